/*
 * Places Iap6ItemFragment_GeneratedInjector in Hilt's FragmentComponent as an entry point, so the
 * fragment is injected within its hosting activity's scope.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.brinedor.aimusic.ui.iap.iap6.fragments.Iap6ItemFragment_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_iap_iap6_fragments_Iap6ItemFragment_GeneratedInjector {
}
