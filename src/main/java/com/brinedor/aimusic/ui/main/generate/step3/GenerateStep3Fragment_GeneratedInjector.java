/*
 * Hilt entry point for GenerateStep3Fragment, installed in FragmentComponent; the generated
 * fragment component implements injectGenerateStep3Fragment by filling the given fragment's
 * injected members.
 */
package com.brinedor.aimusic.ui.main.generate.step3;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenerateStep3Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GenerateStep3Fragment_GeneratedInjector {
  void injectGenerateStep3Fragment(GenerateStep3Fragment fragment);
}
