/*
 * Marker read during Hilt's annotation processing. It records com.brinedor.aimusic.App, annotated
 * with @HiltAndroidApp, as the component root. The class has no members.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(
    root = "com.brinedor.aimusic.App",
    rootPackage = "com.brinedor.aimusic",
    originatingRoot = "com.brinedor.aimusic.App",
    originatingRootPackage = "com.brinedor.aimusic",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "App",
    originatingRootSimpleNames = "App"
)
public class _com_brinedor_aimusic_App {
}
