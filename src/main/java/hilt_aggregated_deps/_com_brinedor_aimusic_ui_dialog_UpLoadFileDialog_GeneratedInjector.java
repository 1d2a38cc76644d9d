/*
 * Adds UpLoadFileDialog_GeneratedInjector to Hilt's FragmentComponent as an entry point, giving
 * that dialog access to fragment-scoped bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.dialog.UpLoadFileDialog_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_dialog_UpLoadFileDialog_GeneratedInjector {
}
