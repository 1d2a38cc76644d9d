/*
 * Marks App_GeneratedInjector as an entry point of Hilt's SingletonComponent; the empty class only
 * carries this annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.brinedor.aimusic.App_GeneratedInjector"
)
public class _com_brinedor_aimusic_App_GeneratedInjector {
}
