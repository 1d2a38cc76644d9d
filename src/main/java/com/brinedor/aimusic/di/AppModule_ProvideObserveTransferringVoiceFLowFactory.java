/*
 * Provides Dagger a Map from String keys to MutableSharedFlow streams of
 * Resource<VoiceTransferResult>, obtained from AppModule.provideObserveTransferringVoiceFLow. The
 * binding has no dependencies and no qualifier. The factory keeps no map itself, so whether
 * callers share one map depends on the scoping applied around it.
 */
package com.brinedor.aimusic.di;

import com.brinedor.aimusic.data.Resource;
import com.brinedor.aimusic.data.dto.voice_transfer_result.VoiceTransferResult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import kotlinx.coroutines.flow.MutableSharedFlow;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideObserveTransferringVoiceFLowFactory implements Factory<Map<String, MutableSharedFlow<Resource<VoiceTransferResult>>>> {
  private final AppModule module;

  public AppModule_ProvideObserveTransferringVoiceFLowFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Map<String, MutableSharedFlow<Resource<VoiceTransferResult>>> get() {
    // No Provider is involved; each call goes straight to the module method.
    return provideObserveTransferringVoiceFLow(module);
  }

  public static AppModule_ProvideObserveTransferringVoiceFLowFactory create(AppModule module) {
    return new AppModule_ProvideObserveTransferringVoiceFLowFactory(module);
  }

  public static Map<String, MutableSharedFlow<Resource<VoiceTransferResult>>> provideObserveTransferringVoiceFLow(
      AppModule instance) {
    // A null map from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideObserveTransferringVoiceFLow());
  }
}
