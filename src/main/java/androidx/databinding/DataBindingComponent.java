package androidx.databinding;

/**
 * Data-binding component of this app. The app declares no instance binding adapters, so the
 * component has no getters.
 */
public interface DataBindingComponent {
}
