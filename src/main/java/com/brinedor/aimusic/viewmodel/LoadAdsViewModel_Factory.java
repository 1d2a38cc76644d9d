/*
 * Dagger factory for LoadAdsViewModel, whose constructor takes no arguments, so the factory stores
 * only an ErrorManager provider. get() first creates the view model through newInstance(), then
 * injects the ErrorManager through BaseViewModel_MembersInjector before returning it. create()
 * wraps the provider, and every get() builds a new instance.
 */
package com.brinedor.aimusic.viewmodel;

import com.brinedor.aimusic.ui.base.BaseViewModel_MembersInjector;
import com.brinedor.aimusic.usecase.errors.ErrorManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadAdsViewModel_Factory implements Factory<LoadAdsViewModel> {
  private final Provider<ErrorManager> errorManagerProvider;

  public LoadAdsViewModel_Factory(Provider<ErrorManager> errorManagerProvider) {
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public LoadAdsViewModel get() {
    LoadAdsViewModel instance = newInstance();
    // The ErrorManager is the only dependency and arrives after construction; newInstance() by
    // itself leaves it unset.
    BaseViewModel_MembersInjector.injectErrorManager(instance, errorManagerProvider.get());
    return instance;
  }

  public static LoadAdsViewModel_Factory create(Provider<ErrorManager> errorManagerProvider) {
    return new LoadAdsViewModel_Factory(errorManagerProvider);
  }

  public static LoadAdsViewModel newInstance() {
    return new LoadAdsViewModel();
  }
}
