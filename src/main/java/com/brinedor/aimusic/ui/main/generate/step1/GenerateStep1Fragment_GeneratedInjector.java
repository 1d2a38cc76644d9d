/*
 * Hilt entry point for GenerateStep1Fragment, installed in FragmentComponent; the generated
 * fragment component implements injectGenerateStep1Fragment by filling the given fragment's
 * injected members.
 */
package com.brinedor.aimusic.ui.main.generate.step1;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenerateStep1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenerateStep1Fragment_GeneratedInjector {
  void injectGenerateStep1Fragment(GenerateStep1Fragment fragment);
}
