/*
 * Installs NetworkModule into Hilt's SingletonComponent, so its bindings are shared from the
 * application-wide component down to child components.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.brinedor.aimusic.di.NetworkModule"
)
public class _com_brinedor_aimusic_di_NetworkModule {
}
