package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's own mapper (and, through
 * it, the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Package-private, so only the loader that finds this class by name creates it.
    addMapper(new com.example.aimusic.DataBinderMapperImpl());
  }
}
