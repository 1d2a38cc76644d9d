/*
 * Declares TransferringService_GeneratedInjector as an entry point of Hilt's ServiceComponent; the
 * class has no members and exists only for the annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ServiceComponent",
    entryPoints = "com.brinedor.aimusic.service.TransferringService_GeneratedInjector"
)
public class _com_brinedor_aimusic_service_TransferringService_GeneratedInjector {
}
