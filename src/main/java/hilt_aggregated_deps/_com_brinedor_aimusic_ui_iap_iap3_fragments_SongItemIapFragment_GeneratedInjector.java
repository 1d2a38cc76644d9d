/*
 * Places SongItemIapFragment_GeneratedInjector in Hilt's FragmentComponent as an entry point, so
 * that fragment receives fragment-scoped bindings when it attaches.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.iap.iap3.fragments.SongItemIapFragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_iap_iap3_fragments_SongItemIapFragment_GeneratedInjector {
}
