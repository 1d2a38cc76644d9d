/*
 * Places UploadFilesAiCoverFragment_GeneratedInjector in Hilt's FragmentComponent as an entry
 * point, letting that fragment draw on fragment, activity and singleton bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.main.upload_files.UploadFilesAiCoverFragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_main_upload_files_UploadFilesAiCoverFragment_GeneratedInjector {
}
