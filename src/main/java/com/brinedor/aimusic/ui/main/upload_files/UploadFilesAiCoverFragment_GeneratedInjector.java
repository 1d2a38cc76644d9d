package com.brinedor.aimusic.ui.main.upload_files;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; the fragment's component is cast to this type to inject
 * its fields.
 */
@OriginatingElement(
    topLevelClass = UploadFilesAiCoverFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadFilesAiCoverFragment_GeneratedInjector {
  void injectUploadFilesAiCoverFragment(UploadFilesAiCoverFragment uploadFilesAiCoverFragment);
}
