/*
 * Hilt entry point for LibraryFragment, installed in FragmentComponent; the generated fragment
 * component implements injectLibraryFragment by filling the given fragment's injected members.
 */
package com.brinedor.aimusic.ui.main.library;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryFragment_GeneratedInjector {
  void injectLibraryFragment(LibraryFragment fragment);
}
