/*
 * Registers SplashActivity_GeneratedInjector as an entry point of Hilt's ActivityComponent,
 * letting that activity receive activity-scoped and singleton bindings.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.brinedor.aimusic.ui.splash.SplashActivity_GeneratedInjector"
)
public class _com_brinedor_aimusic_ui_splash_SplashActivity_GeneratedInjector {
}
