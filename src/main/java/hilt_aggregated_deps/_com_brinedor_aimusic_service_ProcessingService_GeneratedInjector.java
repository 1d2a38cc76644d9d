/*
 * Declares ProcessingService_GeneratedInjector as an entry point of Hilt's ServiceComponent;
 * removing this class would leave the service without its injector.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.brinedor.aimusic.service.ProcessingService_GeneratedInjector"
)
public class _com_brinedor_aimusic_service_ProcessingService_GeneratedInjector {
}
