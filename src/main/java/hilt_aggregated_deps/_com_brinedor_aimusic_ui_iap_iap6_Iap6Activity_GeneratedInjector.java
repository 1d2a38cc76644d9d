/*
 * Registers Iap6Activity_GeneratedInjector as an entry point of Hilt's ActivityComponent; the
 * class body stays empty because only the annotation matters.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.brinedor.aimusic.ui.iap.iap6.Iap6Activity_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_iap_iap6_Iap6Activity_GeneratedInjector {
}
