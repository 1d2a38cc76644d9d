/*
 * Builds the app's dependency graph as a tree of nested component objects. A singleton root is
 * built once from three modules and holds lazily built, memoized providers for networking,
 * databases, caches and helpers. Child components for retained activity state, activities,
 * fragments, views, services and view models keep references up to their parents. Each child is
 * made through its own builder, which refuses to build until its Android object has been supplied.
 * Activities, fragments and services get fields through inject methods that read the singleton
 * providers, while view models are looked up by class name in a map whose providers build a new
 * instance on every call.
 */
package com.brinedor.aimusic;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.brinedor.aimusic.data.DataRepository;
import com.brinedor.aimusic.data.database.library.LibraryDao;
import com.brinedor.aimusic.data.database.library.LibraryDatabase;
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDao;
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDatabase;
import com.brinedor.aimusic.data.database.processing.ProcessingModelDao;
import com.brinedor.aimusic.data.database.processing.ProcessingModelDatabase;
import com.brinedor.aimusic.data.error.mapper.ErrorMapper;
import com.brinedor.aimusic.data.local.LocalData;
import com.brinedor.aimusic.data.remote.RemoteData;
import com.brinedor.aimusic.data.remote.ServiceGenerator;
import com.brinedor.aimusic.data.remote.server.AiMusicServerV1;
import com.brinedor.aimusic.data.remote.server.AiMusicServerV2;
import com.brinedor.aimusic.data.remote.server.FoxApi;
import com.brinedor.aimusic.data.remote.server.JsonServer;
import com.brinedor.aimusic.data.remote.server.SearchMusicServer;
import com.brinedor.aimusic.data.remote.server.TrendingServer;
import com.brinedor.aimusic.di.AppModule;
import com.brinedor.aimusic.di.AppModule_ProvideAudioCacheHelperFactory;
import com.brinedor.aimusic.di.AppModule_ProvideAudioToVideoConverterFactory;
import com.brinedor.aimusic.di.AppModule_ProvideConvertingVideoHelperFactory;
import com.brinedor.aimusic.di.AppModule_ProvideCoroutineContextFactory;
import com.brinedor.aimusic.di.AppModule_ProvideDownloadHelperFactory;
import com.brinedor.aimusic.di.AppModule_ProvideLibraryDaoFactory;
import com.brinedor.aimusic.di.AppModule_ProvideLibraryDatabaseFactory;
import com.brinedor.aimusic.di.AppModule_ProvideLocalRepositoryFactory;
import com.brinedor.aimusic.di.AppModule_ProvideModelVoiceDaoFactory;
import com.brinedor.aimusic.di.AppModule_ProvideModelVoiceDatabaseFactory;
import com.brinedor.aimusic.di.AppModule_ProvideNetworkConnectivityFactory;
import com.brinedor.aimusic.di.AppModule_ProvideProcessingHelperFactory;
import com.brinedor.aimusic.di.AppModule_ProvideProcessingModelDaoFactory;
import com.brinedor.aimusic.di.AppModule_ProvideProcessingModelDatabaseFactory;
import com.brinedor.aimusic.di.AppModule_ProvideServiceGeneratorFactory;
import com.brinedor.aimusic.di.AppModule_ProvideStorageFirebaseHelperFactory;
import com.brinedor.aimusic.di.AppModule_ProvideTransferringHelperFactory;
import com.brinedor.aimusic.di.AppModule_ProvideVideoCacheHelperFactory;
import com.brinedor.aimusic.di.AppModule_ProvideYoutubeExtractorHelperFactory;
import com.brinedor.aimusic.di.NetworkModule;
import com.brinedor.aimusic.di.NetworkModule_ProvideAiMusicNowTechRetrofitFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideAiMusicServerV1Factory;
import com.brinedor.aimusic.di.NetworkModule_ProvideAiMusicServerV2Factory;
import com.brinedor.aimusic.di.NetworkModule_ProvideFoxApiFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideFoxApiRetrofitFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideGetJsonRetrofitFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideGetJsonServerFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideGsonConverterFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideGsonFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideHeaderInterceptorFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideOkHttpClientFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideScalarsConverterFactoryFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideSearchMusicRetrofitFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideSearchMusicServerFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideTrendingServerFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideUrlV1RetrofitFactory;
import com.brinedor.aimusic.di.NetworkModule_ProvideUrlV2RetrofitFactory;
import com.brinedor.aimusic.service.ConvertingVideoService;
import com.brinedor.aimusic.service.ConvertingVideoService_MembersInjector;
import com.brinedor.aimusic.service.ProcessingService;
import com.brinedor.aimusic.service.TransferringService;
import com.brinedor.aimusic.service.TransferringService_MembersInjector;
import com.brinedor.aimusic.ui.base.BaseViewModel_MembersInjector;
import com.brinedor.aimusic.ui.dialog.FreeUseDialog;
import com.brinedor.aimusic.ui.dialog.UpLoadFileDialog;
import com.brinedor.aimusic.ui.explore.ExploreActivity;
import com.brinedor.aimusic.ui.explore.ExploreActivity_MembersInjector;
import com.brinedor.aimusic.ui.iap.iap1.IapActivity;
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity;
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity_MembersInjector;
import com.brinedor.aimusic.ui.iap.iap3.Iap3Activity;
import com.brinedor.aimusic.ui.iap.iap3.fragments.SongItemIapFragment;
import com.brinedor.aimusic.ui.iap.iap6.Iap6Activity;
import com.brinedor.aimusic.ui.iap.iap6.fragments.Iap6ItemFragment;
import com.brinedor.aimusic.ui.language.LanguageActivity;
import com.brinedor.aimusic.ui.main.MainActivity;
import com.brinedor.aimusic.ui.main.MainActivity_MembersInjector;
import com.brinedor.aimusic.ui.main.add_your_voice.AddYourVoiceFragment;
import com.brinedor.aimusic.ui.main.add_your_voice.customize.CustomizeVoiceFragment;
import com.brinedor.aimusic.ui.main.add_your_voice.recording.RecordingFragment;
import com.brinedor.aimusic.ui.main.generate.step1.GenerateStep1Fragment;
import com.brinedor.aimusic.ui.main.generate.step2.GenerateStep2Fragment;
import com.brinedor.aimusic.ui.main.generate.step3.GenerateStep3Fragment;
import com.brinedor.aimusic.ui.main.generate.step3.GenerateStep3Fragment_MembersInjector;
import com.brinedor.aimusic.ui.main.get_notified.GetNotifiedFragment;
import com.brinedor.aimusic.ui.main.library.LibraryFragment;
import com.brinedor.aimusic.ui.main.music_ai.MusicAIFragment;
import com.brinedor.aimusic.ui.main.music_ai.ai_lyrics.AiLyricsFragment;
import com.brinedor.aimusic.ui.main.music_ai.ai_prompt.AiPromptFragment;
import com.brinedor.aimusic.ui.main.result.ResultFragment;
import com.brinedor.aimusic.ui.main.result.ResultFragment_MembersInjector;
import com.brinedor.aimusic.ui.main.setting.SettingFragment;
import com.brinedor.aimusic.ui.main.trending.TrendingFragment;
import com.brinedor.aimusic.ui.main.trending.slider_item.SliderAdsFragment;
import com.brinedor.aimusic.ui.main.trending.slider_item.SliderItemFragment;
import com.brinedor.aimusic.ui.main.trending.step1.TrendingStep1Fragment;
import com.brinedor.aimusic.ui.main.trending.step2.TrendingStep2Fragment;
import com.brinedor.aimusic.ui.main.trending.trending_detail.TrendingDetailFragment;
import com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemAdsFragment;
import com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemDetailFragment;
import com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemDetailFragment_MembersInjector;
import com.brinedor.aimusic.ui.main.upload_files.UploadFilesAiCoverFragment;
import com.brinedor.aimusic.ui.onboarding.OnBoarding2Activity;
import com.brinedor.aimusic.ui.onboarding.OnBoarding2Activity_MembersInjector;
import com.brinedor.aimusic.ui.onboarding.OnBoardingActivity;
import com.brinedor.aimusic.ui.onboarding.item_fragments.OnBoardingItemFragment;
import com.brinedor.aimusic.ui.onboarding.item_fragments.OnBoardingItemFragment_MembersInjector;
import com.brinedor.aimusic.ui.splash.SplashActivity;
import com.brinedor.aimusic.usecase.errors.ErrorManager;
import com.brinedor.aimusic.utils.audio.AudioCacheHelper;
import com.brinedor.aimusic.utils.cache.VideoCacheHelper;
import com.brinedor.aimusic.utils.download.DownloadHelper;
import com.brinedor.aimusic.utils.extractor.YoutubeExtractorHelper;
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter;
import com.brinedor.aimusic.utils.firebase.StorageFirebaseHelper;
import com.brinedor.aimusic.utils.network.NetworkConnectivity;
import com.brinedor.aimusic.utils.processing.helper.ConvertingVideoHelper;
import com.brinedor.aimusic.utils.processing.helper.ProcessingHelper;
import com.brinedor.aimusic.utils.processing.helper.TransferringHelper;
import com.brinedor.aimusic.viewmodel.DatabaseViewModel;
import com.brinedor.aimusic.viewmodel.DatabaseViewModel_Factory;
import com.brinedor.aimusic.viewmodel.DatabaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.GenerateViewModel;
import com.brinedor.aimusic.viewmodel.GenerateViewModel_Factory;
import com.brinedor.aimusic.viewmodel.GenerateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.HomeViewModel;
import com.brinedor.aimusic.viewmodel.HomeViewModel_Factory;
import com.brinedor.aimusic.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.Iap3ViewModel;
import com.brinedor.aimusic.viewmodel.Iap3ViewModel_Factory;
import com.brinedor.aimusic.viewmodel.Iap3ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel;
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel_Factory;
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.MusicAIViewModel;
import com.brinedor.aimusic.viewmodel.MusicAIViewModel_Factory;
import com.brinedor.aimusic.viewmodel.MusicAIViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.OnboardingViewModel;
import com.brinedor.aimusic.viewmodel.OnboardingViewModel_Factory;
import com.brinedor.aimusic.viewmodel.OnboardingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.RecordViewModel;
import com.brinedor.aimusic.viewmodel.RecordViewModel_Factory;
import com.brinedor.aimusic.viewmodel.RecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.ResultViewModel;
import com.brinedor.aimusic.viewmodel.ResultViewModel_Factory;
import com.brinedor.aimusic.viewmodel.ResultViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.SearchYoutubeViewModel;
import com.brinedor.aimusic.viewmodel.SearchYoutubeViewModel_Factory;
import com.brinedor.aimusic.viewmodel.SearchYoutubeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.SplashViewModel;
import com.brinedor.aimusic.viewmodel.SplashViewModel_Factory;
import com.brinedor.aimusic.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.TrendingViewModel;
import com.brinedor.aimusic.viewmodel.TrendingViewModel_Factory;
import com.brinedor.aimusic.viewmodel.TrendingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.brinedor.aimusic.viewmodel.UploadFilesViewModel;
import com.brinedor.aimusic.viewmodel.UploadFilesViewModel_Factory;
import com.brinedor.aimusic.viewmodel.UploadFilesViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Outer holder for all component implementations and builders. It is never instantiated itself;
 * the only public entry is builder(), and every other type inside is private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApp_HiltComponents_SingletonC {
  // Private so no instance of the outer class can exist; callers must start from builder().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call, so modules set on one builder never leak into another
  // graph.
  public static Builder builder() {
    return new Builder();
  }

  // Gathers the three modules before the root component is made. AppModule and NetworkModule get
  // default instances in build() when unset, but the application context module has no default and
  // must be supplied.
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * checkNotNull throws at set time, so a null module is caught here rather than deep inside a
     * provider later; calling the setter again simply replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // The argument is only null-checked and then dropped: no field stores it and nothing in the
      // graph reads this module, so passing it changes nothing.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Holds the source of the application Context that nearly every AppModule binding and the
      // OkHttpClient binding read, so this setter is the one a caller cannot skip.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Optional, like appModule: when left unset, build() falls back to a NetworkModule made with
      // its no-argument constructor.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Fills the defaults, checks the one required module, then creates the root; each call makes
     * an independent SingletonCImpl with its own memoized objects.
     */
    public App_HiltComponents.SingletonC build() {
      // A module passed earlier wins; the default is created only when the field is still null.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Fails the build when applicationContextModule(...) was never called, because every case
      // that asks for a Context reads this module when it runs.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The root creates all its provider wrappers at once in its constructor but builds no bound
      // object until something first asks for it.
      return new SingletonCImpl(appModule, applicationContextModule, networkModule);
    }
  }

  // Component that outlives the individual activity objects it parents. It keeps a reference to
  // the root and hands both itself and the root to every activity component it builds.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to builders and providers so that they can reach this instance under
     * the same field name used by every component class.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize(); read only through getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run in the constructor, before any caller can reach getActivityRetainedLifecycle(),
      // or that method would dereference a null provider.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck memoizes the provider, so every call to getActivityRetainedLifecycle on this
      // component returns the same lifecycle object, created on the first call.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; one retained component can therefore parent many activity
      // components, all of which share the same retained lifecycle and the same root.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // First call triggers creation through the switch below; later calls return the stored
      // instance.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Provider that chooses what to build by an integer id fixed at construction; this component
     * defines only id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatch happens at get() time, not at construction, so the provider holds no built
        // object itself; memoization comes from the DoubleCheck wrapper around it.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id without a case means the wiring is inconsistent and fails loudly: a provider
          // made with id 1 here would throw AssertionError(1) on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Per-service component. It owns no providers; it injects services straight from the root's
  // memoized providers, so every service instance receives the same shared objects.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the root is kept; services sit directly under the singleton component, with no activity
     * or retained component above them.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectTransferringService(TransferringService transferringService) {
      // Delegates to the private helper, which sets fields through the members injector after the
      // service object already exists.
      injectTransferringService2(transferringService);
    }

    /**
     * Leaves ProcessingService untouched; no field is set on it by this graph.
     */
    @Override
    public void injectProcessingService(ProcessingService processingService) {
    }

    @Override
    public void injectConvertingVideoService(ConvertingVideoService convertingVideoService) {
      // Same pattern as injectTransferringService: the public override forwards to a private
      // helper that performs the field assignments.
      injectConvertingVideoService2(convertingVideoService);
    }

    /**
     * Sets the converter first and the download helper second. Both come from memoized root
     * providers (ids 35 and 33), which are also the inputs of ConvertingVideoHelper in case 34, so
     * the service and that helper share one converter and one download helper.
     */
    @CanIgnoreReturnValue
    private ConvertingVideoService injectConvertingVideoService2(
        ConvertingVideoService instance) {
      ConvertingVideoService_MembersInjector.injectAudioToVideoConverter(instance, singletonCImpl.audioToVideoConverterProvider.get());
      ConvertingVideoService_MembersInjector.injectDownloadHelper(instance, singletonCImpl.provideDownloadHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TransferringService injectTransferringService2(TransferringService instance) {
      // Gives the service the single LibraryDao from case 27, the same instance LocalData receives
      // in case 22, so both reach the library through one DAO object.
      TransferringService_MembersInjector.injectLibraryDao(instance, singletonCImpl.provideLibraryDaoProvider.get());
      return instance;
    }
  }

  // Component for a view hosted inside a fragment. It stores its four ancestors and offers no
  // bindings or inject methods of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is required by the builder but not kept in a field here.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Per-fragment component. Most inject methods have empty bodies; only four fragments get a
  // field, each a cache helper from the root.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the chain up to the root so view-with-fragment builders created here can pass the
     * full parent chain down.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the host activity component, so a fragment's view model factory is built from
      // the same key set and the same retained component as its activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call, carrying this fragment component as the parent of the view component
      // it will build.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty override: the dialog gets no fields from this graph, and the same holds for each other
     * empty inject method in this class.
     */
    @Override
    public void injectFreeUseDialog(FreeUseDialog freeUseDialog) {
    }

    @Override
    public void injectUpLoadFileDialog(UpLoadFileDialog upLoadFileDialog) {
    }

    @Override
    public void injectGenerateStep1Fragment(GenerateStep1Fragment generateStep1Fragment) {
    }

    @Override
    public void injectGenerateStep2Fragment(GenerateStep2Fragment generateStep2Fragment) {
    }

    @Override
    public void injectGenerateStep3Fragment(GenerateStep3Fragment generateStep3Fragment) {
      // Forwards to the helper that sets the audio cache helper; only this fragment and three
      // others in this class receive any field.
      injectGenerateStep3Fragment2(generateStep3Fragment);
    }

    @Override
    public void injectAddYourVoiceFragment(AddYourVoiceFragment addYourVoiceFragment) {
    }

    @Override
    public void injectCustomizeVoiceFragment(CustomizeVoiceFragment customizeVoiceFragment) {
    }

    @Override
    public void injectRecordingFragment(RecordingFragment recordingFragment) {
    }

    @Override
    public void injectResultFragment(ResultFragment resultFragment) {
      // Forwards to the helper that sets the shared audio cache helper on the result fragment.
      injectResultFragment2(resultFragment);
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
    }

    @Override
    public void injectGetNotifiedFragment(GetNotifiedFragment getNotifiedFragment) {
    }

    @Override
    public void injectTrendingFragment(TrendingFragment trendingFragment) {
    }

    @Override
    public void injectSliderAdsFragment(SliderAdsFragment sliderAdsFragment) {
    }

    @Override
    public void injectSliderItemFragment(SliderItemFragment sliderItemFragment) {
    }

    @Override
    public void injectTrendingStep1Fragment(TrendingStep1Fragment trendingStep1Fragment) {
    }

    @Override
    public void injectTrendingStep2Fragment(TrendingStep2Fragment trendingStep2Fragment) {
    }

    @Override
    public void injectTrendingDetailFragment(TrendingDetailFragment trendingDetailFragment) {
    }

    @Override
    public void injectTrendingItemAdsFragment(TrendingItemAdsFragment trendingItemAdsFragment) {
    }

    @Override
    public void injectTrendingItemDetailFragment(TrendingItemDetailFragment trendingItemDetailFragment) {
      // Forwards to the helper that sets the shared video cache helper.
      injectTrendingItemDetailFragment2(trendingItemDetailFragment);
    }

    @Override
    public void injectUploadFilesAiCoverFragment(
        UploadFilesAiCoverFragment uploadFilesAiCoverFragment) {
    }

    @Override
    public void injectOnBoardingItemFragment(OnBoardingItemFragment onBoardingItemFragment) {
      // Forwards to the helper that sets the shared video cache helper on the onboarding item.
      injectOnBoardingItemFragment2(onBoardingItemFragment);
    }

    @Override
    public void injectIap6ItemFragment(Iap6ItemFragment iap6ItemFragment) {
    }

    @Override
    public void injectMusicAIFragment(MusicAIFragment musicAIFragment) {
    }

    @Override
    public void injectAiLyricsFragment(AiLyricsFragment aiLyricsFragment) {
    }

    @Override
    public void injectAiPromptFragment(AiPromptFragment aiPromptFragment) {
    }

    @Override
    public void injectSongItemIapFragment(SongItemIapFragment songItemIapFragment) {
    }

    /**
     * The helper comes from a memoized root provider (id 0), so this fragment, ResultFragment,
     * ExploreActivity and Iap2Activity all receive one shared AudioCacheHelper for the life of the
     * root.
     */
    @CanIgnoreReturnValue
    private GenerateStep3Fragment injectGenerateStep3Fragment2(
        GenerateStep3Fragment instance) {
      GenerateStep3Fragment_MembersInjector.injectAudioCacheHelper(instance, singletonCImpl.provideAudioCacheHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResultFragment injectResultFragment2(ResultFragment instance) {
      // Same AudioCacheHelper instance as every other receiver, because the provider is wrapped in
      // DoubleCheck.
      ResultFragment_MembersInjector.injectAudioCacheHelper(instance, singletonCImpl.provideAudioCacheHelperProvider.get());
      return instance;
    }

    /**
     * The VideoCacheHelper from id 1 is shared in the same way with OnBoardingItemFragment,
     * MainActivity and OnBoarding2Activity.
     */
    @CanIgnoreReturnValue
    private TrendingItemDetailFragment injectTrendingItemDetailFragment2(
        TrendingItemDetailFragment instance) {
      TrendingItemDetailFragment_MembersInjector.injectVideoCacheHelper(instance, singletonCImpl.provideVideoCacheHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoardingItemFragment injectOnBoardingItemFragment2(OnBoardingItemFragment instance) {
      // Field set after construction, so the fragment cannot read videoCacheHelper in its
      // constructor; it is present from the moment this call returns.
      OnBoardingItemFragment_MembersInjector.injectVideoCacheHelper(instance, singletonCImpl.provideVideoCacheHelperProvider.get());
      return instance;
    }
  }

  // Component for a view hosted directly by an activity. It only stores its three ancestors and
  // adds no bindings.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The view argument is demanded by ViewCBuilder but not kept here.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component. It builds fragment, view and view-model builders tied to its retained
  // parent, and injects a cache helper into four of its activities.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity is required by ActivityCBuilder but not kept; nothing here reads it after
     * construction.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty override: OnBoardingActivity gets no fields, as do the other activities whose inject
     * methods are empty.
     */
    @Override
    public void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity) {
    }

    @Override
    public void injectOnBoarding2Activity(OnBoarding2Activity onBoarding2Activity) {
      // Forwards to the helper that sets the shared video cache helper.
      injectOnBoarding2Activity2(onBoarding2Activity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Forwards to the helper that sets the shared video cache helper on the main activity.
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {
    }

    @Override
    public void injectExploreActivity(ExploreActivity exploreActivity) {
      // Forwards to the helper that sets the shared audio cache helper.
      injectExploreActivity2(exploreActivity);
    }

    @Override
    public void injectIap2Activity(Iap2Activity iap2Activity) {
      // Forwards to the helper that sets the shared audio cache helper on this purchase screen.
      injectIap2Activity2(iap2Activity);
    }

    @Override
    public void injectIap3Activity(Iap3Activity iap3Activity) {
    }

    @Override
    public void injectIap6Activity(Iap6Activity iap6Activity) {
    }

    @Override
    public void injectIapActivity(IapActivity iapActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new factory on each call from the 13 view model keys and a fresh
      // ViewModelCBuilder bound to this activity's retained component. Every build() on that
      // builder makes a separate ViewModelCImpl, so view models never share their component,
      // though all reach the same root.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call; fragments built through it see this activity component as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call for views attached directly to the activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One key per view model class, 13 in all, matching the 13 entries of getHiltViewModelMap.
      // ImmutableSet.of discards duplicates, so repeating a key would silently leave fewer than 13
      // elements instead of failing.
      return ImmutableSet.<String>of(DatabaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GenerateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), Iap3ViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoadAdsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MusicAIViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OnboardingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResultViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchYoutubeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrendingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UploadFilesViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same kind of builder as the one inside the factory above, again a new instance per call.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Sets the video cache helper after construction; the instance is the same memoized object
     * fragments and other activities get.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectVideoCacheHelper(instance, singletonCImpl.provideVideoCacheHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExploreActivity injectExploreActivity2(ExploreActivity instance) {
      // Audio cache helper from id 0, shared with every other receiver of that type.
      ExploreActivity_MembersInjector.injectAudioCacheHelper(instance, singletonCImpl.provideAudioCacheHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private Iap2Activity injectIap2Activity2(Iap2Activity instance) {
      // Same shared AudioCacheHelper; the return value is not needed by the caller.
      Iap2Activity_MembersInjector.injectAudioCacheHelper(instance, singletonCImpl.provideAudioCacheHelperProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnBoarding2Activity injectOnBoarding2Activity2(OnBoarding2Activity instance) {
      // Same shared VideoCacheHelper as MainActivity and the two onboarding-related fragments.
      OnBoarding2Activity_MembersInjector.injectVideoCacheHelper(instance, singletonCImpl.provideVideoCacheHelperProvider.get());
      return instance;
    }
  }

  // Per-view-model component. Its providers are not memoized, so each get() builds a new view
  // model with its own repository and error manager, while every heavier collaborator comes from
  // the root.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 13 provider fields below are assigned only in initialize(); they are read through
     * getHiltViewModelMap() and never directly.
     */
    private Provider<DatabaseViewModel> databaseViewModelProvider;

    private Provider<GenerateViewModel> generateViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<Iap3ViewModel> iap3ViewModelProvider;

    private Provider<LoadAdsViewModel> loadAdsViewModelProvider;

    private Provider<MusicAIViewModel> musicAIViewModelProvider;

    private Provider<OnboardingViewModel> onboardingViewModelProvider;

    private Provider<RecordViewModel> recordViewModelProvider;

    private Provider<ResultViewModel> resultViewModelProvider;

    private Provider<SearchYoutubeViewModel> searchYoutubeViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<TrendingViewModel> trendingViewModelProvider;

    private Provider<UploadFilesViewModel> uploadFilesViewModelProvider;

    /**
     * The saved-state handle and lifecycle are passed along to initialize(); the providers it
     * creates capture only the three component references.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must complete before getHiltViewModelMap() is called, since the map is built from these
      // provider fields.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new RemoteData on every call from eight root-scoped arguments: the service
     * generator, the connectivity checker and six API interfaces. Only the wrapper is new; its
     * arguments are the same instances for every view model.
     */
    private RemoteData remoteData() {
      return new RemoteData(singletonCImpl.serviceGeneratorProvider.get(), singletonCImpl.networkConnectivityProvider.get(), singletonCImpl.trendingServerProvider.get(), singletonCImpl.aiMusicServerV1Provider.get(), singletonCImpl.aiMusicServerV2Provider.get(), singletonCImpl.searchMusicServerProvider.get(), singletonCImpl.jsonServerProvider.get(), singletonCImpl.foxApiProvider.get());
    }

    /**
     * Called once per view model construction, so two view models never share a DataRepository or
     * RemoteData, yet all of them receive the same LocalData, coroutine context and helpers from
     * the root.
     */
    private DataRepository dataRepository() {
      return new DataRepository(remoteData(), singletonCImpl.provideLocalRepositoryProvider.get(), singletonCImpl.provideCoroutineContextProvider.get(), singletonCImpl.youtubeExtractorHelperProvider.get(), singletonCImpl.processingHelperProvider.get(), singletonCImpl.transferringHelperProvider.get(), singletonCImpl.provideDownloadHelperProvider.get(), singletonCImpl.provideConvertingVideoHelperProvider.get(), singletonCImpl.provideStorageFirebaseHelperProvider.get());
    }

    private ErrorManager errorManager() {
      // A new ErrorManager per call, wrapping a new ErrorMapper; no view model shares its error
      // manager with another.
      return new ErrorManager(errorMapper());
    }

    private ErrorMapper errorMapper() {
      // The mapper receives the Context held by the application context module, the same module
      // the root reads for its Context-taking bindings.
      return new ErrorMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // None of these are wrapped in DoubleCheck, so each get() constructs a new view model. The
      // ids 0 to 12 follow field order here and must match the cases in the SwitchingProvider
      // below.
      this.databaseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.generateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.iap3ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.loadAdsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.musicAIViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.onboardingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.recordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.resultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.searchYoutubeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.trendingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.uploadFilesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Rebuilt on every call. Keys are fully qualified class names; the raw Provider cast is
      // needed because Java generics are invariant, so Provider<DatabaseViewModel> is not a
      // Provider<ViewModel>. ImmutableMap's build() throws on a duplicate key, so each name may
      // appear once; the expected size of 13 only presizes the builder.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(13).put("com.brinedor.aimusic.viewmodel.DatabaseViewModel", ((Provider) databaseViewModelProvider)).put("com.brinedor.aimusic.viewmodel.GenerateViewModel", ((Provider) generateViewModelProvider)).put("com.brinedor.aimusic.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.brinedor.aimusic.viewmodel.Iap3ViewModel", ((Provider) iap3ViewModelProvider)).put("com.brinedor.aimusic.viewmodel.LoadAdsViewModel", ((Provider) loadAdsViewModelProvider)).put("com.brinedor.aimusic.viewmodel.MusicAIViewModel", ((Provider) musicAIViewModelProvider)).put("com.brinedor.aimusic.viewmodel.OnboardingViewModel", ((Provider) onboardingViewModelProvider)).put("com.brinedor.aimusic.viewmodel.RecordViewModel", ((Provider) recordViewModelProvider)).put("com.brinedor.aimusic.viewmodel.ResultViewModel", ((Provider) resultViewModelProvider)).put("com.brinedor.aimusic.viewmodel.SearchYoutubeViewModel", ((Provider) searchYoutubeViewModelProvider)).put("com.brinedor.aimusic.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.brinedor.aimusic.viewmodel.TrendingViewModel", ((Provider) trendingViewModelProvider)).put("com.brinedor.aimusic.viewmodel.UploadFilesViewModel", ((Provider) uploadFilesViewModelProvider)).build();
    }

    /**
     * Runs right after the constructor: the new view model gets its ErrorManager through the base
     * class injector and is then returned, so the error manager is not yet set while the
     * constructor runs.
     */
    @CanIgnoreReturnValue
    private DatabaseViewModel injectDatabaseViewModel(DatabaseViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private GenerateViewModel injectGenerateViewModel(GenerateViewModel instance) {
      // Same pattern: a fresh ErrorManager per instance, never shared between view models.
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      // Same base class injection; this and the remaining inject methods differ only in the view
      // model type they accept.
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private Iap3ViewModel injectIap3ViewModel(Iap3ViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoadAdsViewModel injectLoadAdsViewModel(LoadAdsViewModel instance) {
      // LoadAdsViewModel still gets an ErrorManager even though its constructor takes no
      // repository.
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private MusicAIViewModel injectMusicAIViewModel(MusicAIViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private OnboardingViewModel injectOnboardingViewModel(OnboardingViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private RecordViewModel injectRecordViewModel(RecordViewModel instance) {
      // RecordViewModel, like LoadAdsViewModel, is built without a repository but still receives
      // an ErrorManager.
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResultViewModel injectResultViewModel(ResultViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private SearchYoutubeViewModel injectSearchYoutubeViewModel(SearchYoutubeViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private TrendingViewModel injectTrendingViewModel(TrendingViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    @CanIgnoreReturnValue
    private UploadFilesViewModel injectUploadFilesViewModel(UploadFilesViewModel instance) {
      BaseViewModel_MembersInjector.injectErrorManager(instance, errorManager());
      return instance;
    }

    /**
     * Provider that builds one view model type chosen by id, calling back into the enclosing
     * component for the repository and for field injection.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs first and injects second; reordering would hand out a view model
        // whose error manager is still unset.
        switch (id) {
          case 0: // com.brinedor.aimusic.viewmodel.DatabaseViewModel 
          // Example for id 0: dataRepository() builds a new RemoteData and DataRepository, the
          // DatabaseViewModel constructor receives it, then injectDatabaseViewModel sets a fresh
          // ErrorManager and the object is returned.
          return (T) viewModelCImpl.injectDatabaseViewModel(DatabaseViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 1: // com.brinedor.aimusic.viewmodel.GenerateViewModel 
          return (T) viewModelCImpl.injectGenerateViewModel(GenerateViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 2: // com.brinedor.aimusic.viewmodel.HomeViewModel 
          return (T) viewModelCImpl.injectHomeViewModel(HomeViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 3: // com.brinedor.aimusic.viewmodel.Iap3ViewModel 
          return (T) viewModelCImpl.injectIap3ViewModel(Iap3ViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 4: // com.brinedor.aimusic.viewmodel.LoadAdsViewModel 
          // No constructor arguments, so no DataRepository or RemoteData is created for this view
          // model.
          return (T) viewModelCImpl.injectLoadAdsViewModel(LoadAdsViewModel_Factory.newInstance());

          case 5: // com.brinedor.aimusic.viewmodel.MusicAIViewModel 
          return (T) viewModelCImpl.injectMusicAIViewModel(MusicAIViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 6: // com.brinedor.aimusic.viewmodel.OnboardingViewModel 
          return (T) viewModelCImpl.injectOnboardingViewModel(OnboardingViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 7: // com.brinedor.aimusic.viewmodel.RecordViewModel 
          // Also built with no arguments; only the ErrorManager injection happens.
          return (T) viewModelCImpl.injectRecordViewModel(RecordViewModel_Factory.newInstance());

          case 8: // com.brinedor.aimusic.viewmodel.ResultViewModel 
          return (T) viewModelCImpl.injectResultViewModel(ResultViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 9: // com.brinedor.aimusic.viewmodel.SearchYoutubeViewModel 
          return (T) viewModelCImpl.injectSearchYoutubeViewModel(SearchYoutubeViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 10: // com.brinedor.aimusic.viewmodel.SplashViewModel 
          return (T) viewModelCImpl.injectSplashViewModel(SplashViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 11: // com.brinedor.aimusic.viewmodel.TrendingViewModel 
          return (T) viewModelCImpl.injectTrendingViewModel(TrendingViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          case 12: // com.brinedor.aimusic.viewmodel.UploadFilesViewModel 
          return (T) viewModelCImpl.injectUploadFilesViewModel(UploadFilesViewModel_Factory.newInstance(viewModelCImpl.dataRepository()));

          // An id outside 0 to 12 is a wiring error and throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for a view inside a fragment. It is created with its full parent chain and waits only
  // for the view.
  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected immediately, so build() can only fail when view(...) was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Fails the build if no view was given; the parents came from the constructor and are always
      // present.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for a fragment component, created by an activity component with that activity as
  // parent.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments are rejected here rather than in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails unless fragment(...) was called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builder for a view attached directly to an activity.
  private static final class ViewCBuilder implements ViewComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null; calling again replaces the earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails unless view(...) was called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder for one view model component. Both savedStateHandle and viewModelLifecycle must be set
  // before build().
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle immediately.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle immediately.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Either missing value fails the build; the handle is checked first, so when both are
      // missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for an activity component, created by a retained component and carrying both it and
  // the root.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity immediately.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Fails unless activity(...) was called before build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Needs only the root: services sit directly under the singleton component, outside any activity
  // chain.
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects a null service immediately.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Fails unless service(...) was called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for the retained component; it takes no inputs beyond the root.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // With nothing to check, build() always succeeds, and each call yields a new retained
      // component with its own memoized lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Root of the graph. It holds the three modules and 37 providers, each wrapped in DoubleCheck,
  // so each bound object is built at most once on first use and then shared by every child
  // component.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final NetworkModule networkModule;

    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to each SwitchingProvider so provider code can reach the modules and
     * sibling providers.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<CoroutineContext> provideCoroutineContextProvider;

    private Provider<YoutubeExtractorHelper> youtubeExtractorHelperProvider;

    private Provider<ProcessingHelper> processingHelperProvider;

    private Provider<TransferringHelper> transferringHelperProvider;

    private Provider<DownloadHelper> provideDownloadHelperProvider;

    private Provider<AudioToVideoConverter> audioToVideoConverterProvider;

    private Provider<ConvertingVideoHelper> provideConvertingVideoHelperProvider;

    private Provider<StorageFirebaseHelper> provideStorageFirebaseHelperProvider;

    private Provider<AudioCacheHelper> provideAudioCacheHelperProvider;

    private Provider<VideoCacheHelper> provideVideoCacheHelperProvider;

    private Provider<ServiceGenerator> serviceGeneratorProvider;

    private Provider<NetworkConnectivity> networkConnectivityProvider;

    private Provider<TrendingServer> trendingServerProvider;

    private Provider<AiMusicServerV1> aiMusicServerV1Provider;

    private Provider<AiMusicServerV2> aiMusicServerV2Provider;

    private Provider<SearchMusicServer> searchMusicServerProvider;

    private Provider<JsonServer> jsonServerProvider;

    private Provider<FoxApi> foxApiProvider;

    private Provider<LibraryDao> provideLibraryDaoProvider;

    /**
     * The header interceptor and logging interceptor below are inputs of the single OkHttpClient
     * only.
     */
    private Provider<Interceptor> provideHeaderInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GsonConverterFactory> provideGsonConverterProvider;

    private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;

    /**
     * Six separate Retrofit providers, told apart only by field and id (5, 13, 15, 17, 19, 21);
     * each one backs exactly one API interface.
     */
    private Provider<Retrofit> provideAiMusicNowTechRetrofitProvider;

    private Provider<Retrofit> provideUrlV1RetrofitProvider;

    private Provider<Retrofit> provideUrlV2RetrofitProvider;

    private Provider<Retrofit> provideSearchMusicRetrofitProvider;

    private Provider<Retrofit> provideGetJsonRetrofitProvider;

    private Provider<Retrofit> provideFoxApiRetrofitProvider;

    /**
     * Each database provider below is read only by its own DAO provider; the DAOs in turn feed
     * LocalData.
     */
    private Provider<ProcessingModelDatabase> provideProcessingModelDatabaseProvider;

    private Provider<ProcessingModelDao> provideProcessingModelDaoProvider;

    private Provider<ModelVoiceDatabase> provideModelVoiceDatabaseProvider;

    private Provider<ModelVoiceDao> provideModelVoiceDaoProvider;

    private Provider<LibraryDatabase> provideLibraryDatabaseProvider;

    private Provider<LocalData> provideLocalRepositoryProvider;

    /**
     * Stores the modules before calling initialize(), because provider code reads these fields
     * when it runs.
     */
    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      this.networkModule = networkModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Creates only provider wrappers; no network client, database or helper is built during
      // construction.
      initialize(appModuleParam, applicationContextModuleParam, networkModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final NetworkModule networkModuleParam) {
      // SwitchingProvider reads sibling fields when get() runs, not here, so assignment order
      // creates no dependency; no get() may happen before this method returns. The id, not the
      // field position, picks the switch case: provideOkHttpClientProvider is assigned seventh yet
      // uses id 6.
      this.provideAudioCacheHelperProvider = DoubleCheck.provider(new SwitchingProvider<AudioCacheHelper>(singletonCImpl, 0));
      this.provideVideoCacheHelperProvider = DoubleCheck.provider(new SwitchingProvider<VideoCacheHelper>(singletonCImpl, 1));
      this.serviceGeneratorProvider = DoubleCheck.provider(new SwitchingProvider<ServiceGenerator>(singletonCImpl, 2));
      this.networkConnectivityProvider = DoubleCheck.provider(new SwitchingProvider<NetworkConnectivity>(singletonCImpl, 3));
      this.provideHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 7));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 8));
      // Assigned after its inputs (ids 7 and 8) purely by order of lines; since lookup is deferred
      // to get(), it would also work if placed earlier.
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 6));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 10));
      this.provideGsonConverterProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 9));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ScalarsConverterFactory>(singletonCImpl, 11));
      this.provideAiMusicNowTechRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.trendingServerProvider = DoubleCheck.provider(new SwitchingProvider<TrendingServer>(singletonCImpl, 4));
      this.provideUrlV1RetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.aiMusicServerV1Provider = DoubleCheck.provider(new SwitchingProvider<AiMusicServerV1>(singletonCImpl, 12));
      this.provideUrlV2RetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 15));
      this.aiMusicServerV2Provider = DoubleCheck.provider(new SwitchingProvider<AiMusicServerV2>(singletonCImpl, 14));
      this.provideSearchMusicRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 17));
      this.searchMusicServerProvider = DoubleCheck.provider(new SwitchingProvider<SearchMusicServer>(singletonCImpl, 16));
      this.provideGetJsonRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
      this.jsonServerProvider = DoubleCheck.provider(new SwitchingProvider<JsonServer>(singletonCImpl, 18));
      this.provideFoxApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.foxApiProvider = DoubleCheck.provider(new SwitchingProvider<FoxApi>(singletonCImpl, 20));
      this.provideProcessingModelDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ProcessingModelDatabase>(singletonCImpl, 24));
      this.provideProcessingModelDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProcessingModelDao>(singletonCImpl, 23));
      this.provideModelVoiceDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ModelVoiceDatabase>(singletonCImpl, 26));
      this.provideModelVoiceDaoProvider = DoubleCheck.provider(new SwitchingProvider<ModelVoiceDao>(singletonCImpl, 25));
      this.provideLibraryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LibraryDatabase>(singletonCImpl, 28));
      this.provideLibraryDaoProvider = DoubleCheck.provider(new SwitchingProvider<LibraryDao>(singletonCImpl, 27));
      // LocalData (id 22) is assigned after all three DAO providers it reads, though again that
      // order only matters once get() is called.
      this.provideLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LocalData>(singletonCImpl, 22));
      this.provideCoroutineContextProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineContext>(singletonCImpl, 29));
      this.youtubeExtractorHelperProvider = DoubleCheck.provider(new SwitchingProvider<YoutubeExtractorHelper>(singletonCImpl, 30));
      this.processingHelperProvider = DoubleCheck.provider(new SwitchingProvider<ProcessingHelper>(singletonCImpl, 31));
      this.transferringHelperProvider = DoubleCheck.provider(new SwitchingProvider<TransferringHelper>(singletonCImpl, 32));
      this.provideDownloadHelperProvider = DoubleCheck.provider(new SwitchingProvider<DownloadHelper>(singletonCImpl, 33));
      // The converter (id 35) is assigned before ConvertingVideoHelper (id 34), which takes it and
      // the download helper as inputs.
      this.audioToVideoConverterProvider = DoubleCheck.provider(new SwitchingProvider<AudioToVideoConverter>(singletonCImpl, 35));
      this.provideConvertingVideoHelperProvider = DoubleCheck.provider(new SwitchingProvider<ConvertingVideoHelper>(singletonCImpl, 34));
      this.provideStorageFirebaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<StorageFirebaseHelper>(singletonCImpl, 36));
    }

    @Override
    public void injectApp(App app) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no value is contributed for this flag from this graph.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // New builder per call; each retained component it builds has its own lifecycle but shares
      // this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New builder per call; every service component built from it reads the same root providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Provider that picks a binding by id and builds it from the modules and sibling providers;
     * memoization is added by the DoubleCheck wrapper around each instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases request their inputs through sibling providers, so asking for one object can build
        // a chain of others, each of which is then stored by its own DoubleCheck.
        switch (id) {
          case 0: // com.brinedor.aimusic.utils.audio.AudioCacheHelper 
          // Example: the first get() on provideAudioCacheHelperProvider reaches case 0, which
          // calls the AppModule factory with the application Context; DoubleCheck stores the
          // result, so case 0 runs at most once per root.
          return (T) AppModule_ProvideAudioCacheHelperFactory.provideAudioCacheHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.brinedor.aimusic.utils.cache.VideoCacheHelper 
          return (T) AppModule_ProvideVideoCacheHelperFactory.provideVideoCacheHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.brinedor.aimusic.data.remote.ServiceGenerator 
          // Built once and passed into every RemoteData, so all view models share this single
          // ServiceGenerator.
          return (T) AppModule_ProvideServiceGeneratorFactory.provideServiceGenerator(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.brinedor.aimusic.utils.network.NetworkConnectivity 
          // Also shared by every RemoteData instance through its memoized provider.
          return (T) AppModule_ProvideNetworkConnectivityFactory.provideNetworkConnectivity(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.brinedor.aimusic.data.remote.server.TrendingServer 
          // First call on id 4 pulls id 5 (its Retrofit), which pulls 6 (OkHttpClient, which pulls
          // 7, 8 and the Context), 9 (the Gson converter, which pulls 10) and 11; later calls
          // return stored values.
          return (T) NetworkModule_ProvideTrendingServerFactory.provideTrendingServer(singletonCImpl.networkModule, singletonCImpl.provideAiMusicNowTechRetrofitProvider.get());

          case 5: // retrofit2.Retrofit 
          // All six Retrofit cases receive the one OkHttpClient and the same two converter
          // factories, because those three providers are memoized.
          return (T) NetworkModule_ProvideAiMusicNowTechRetrofitFactory.provideAiMusicNowTechRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideScalarsConverterFactoryProvider.get());

          case 6: // okhttp3.OkHttpClient 
          // Single client for every Retrofit instance, so the header and logging interceptors
          // apply to all six APIs alike.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.networkModule, singletonCImpl.provideHeaderInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // okhttp3.Interceptor 
          // Takes only the module, so it has no further dependencies in this graph.
          return (T) NetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(singletonCImpl.networkModule);

          case 8: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.networkModule);

          case 9: // retrofit2.converter.gson.GsonConverterFactory 
          // Wraps the single Gson from id 10, so every Retrofit parses JSON with the same Gson
          // configuration.
          return (T) NetworkModule_ProvideGsonConverterFactory.provideGsonConverter(singletonCImpl.networkModule, singletonCImpl.provideGsonProvider.get());

          case 10: // com.google.gson.Gson 
          return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule);

          case 11: // retrofit2.converter.scalars.ScalarsConverterFactory 
          // Built once and shared by all six Retrofit instances, alongside the Gson converter.
          return (T) NetworkModule_ProvideScalarsConverterFactoryFactory.provideScalarsConverterFactory(singletonCImpl.networkModule);

          case 12: // com.brinedor.aimusic.data.remote.server.AiMusicServerV1 
          // Uses the Retrofit from id 13, distinct from the one behind any other API interface.
          return (T) NetworkModule_ProvideAiMusicServerV1Factory.provideAiMusicServerV1(singletonCImpl.networkModule, singletonCImpl.provideUrlV1RetrofitProvider.get());

          case 13: // retrofit2.Retrofit 
          // Same client and converters as case 5; only the module method differs, and that method
          // decides this instance's settings.
          return (T) NetworkModule_ProvideUrlV1RetrofitFactory.provideUrlV1Retrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideScalarsConverterFactoryProvider.get());

          case 14: // com.brinedor.aimusic.data.remote.server.AiMusicServerV2 
          // Backed by the Retrofit from id 15.
          return (T) NetworkModule_ProvideAiMusicServerV2Factory.provideAiMusicServerV2(singletonCImpl.networkModule, singletonCImpl.provideUrlV2RetrofitProvider.get());

          case 15: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideUrlV2RetrofitFactory.provideUrlV2Retrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideScalarsConverterFactoryProvider.get());

          case 16: // com.brinedor.aimusic.data.remote.server.SearchMusicServer 
          // Backed by the Retrofit from id 17.
          return (T) NetworkModule_ProvideSearchMusicServerFactory.provideSearchMusicServer(singletonCImpl.networkModule, singletonCImpl.provideSearchMusicRetrofitProvider.get());

          case 17: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideSearchMusicRetrofitFactory.provideSearchMusicRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideScalarsConverterFactoryProvider.get());

          case 18: // com.brinedor.aimusic.data.remote.server.JsonServer 
          // Backed by the Retrofit from id 19.
          return (T) NetworkModule_ProvideGetJsonServerFactory.provideGetJsonServer(singletonCImpl.networkModule, singletonCImpl.provideGetJsonRetrofitProvider.get());

          case 19: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideGetJsonRetrofitFactory.provideGetJsonRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideScalarsConverterFactoryProvider.get());

          case 20: // com.brinedor.aimusic.data.remote.server.FoxApi 
          // Backed by the Retrofit from id 21.
          return (T) NetworkModule_ProvideFoxApiFactory.provideFoxApi(singletonCImpl.networkModule, singletonCImpl.provideFoxApiRetrofitProvider.get());

          case 21: // retrofit2.Retrofit 
          return (T) NetworkModule_ProvideFoxApiRetrofitFactory.provideFoxApiRetrofit(singletonCImpl.networkModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterProvider.get(), singletonCImpl.provideScalarsConverterFactoryProvider.get());

          case 22: // com.brinedor.aimusic.data.local.LocalData 
          // LocalData pulls all three DAOs, and each DAO pulls its own database (23 then 24, 25
          // then 26, 27 then 28), so the first request for LocalData builds all three database
          // objects.
          return (T) AppModule_ProvideLocalRepositoryFactory.provideLocalRepository(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideProcessingModelDaoProvider.get(), singletonCImpl.provideModelVoiceDaoProvider.get(), singletonCImpl.provideLibraryDaoProvider.get());

          case 23: // com.brinedor.aimusic.data.database.processing.ProcessingModelDao 
          // Reads the database from id 24; the DAO and the database are both stored once.
          return (T) AppModule_ProvideProcessingModelDaoFactory.provideProcessingModelDao(singletonCImpl.appModule, singletonCImpl.provideProcessingModelDatabaseProvider.get());

          case 24: // com.brinedor.aimusic.data.database.processing.ProcessingModelDatabase 
          return (T) AppModule_ProvideProcessingModelDatabaseFactory.provideProcessingModelDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // com.brinedor.aimusic.data.database.model_voice.ModelVoiceDao 
          // Reads the database from id 26.
          return (T) AppModule_ProvideModelVoiceDaoFactory.provideModelVoiceDao(singletonCImpl.appModule, singletonCImpl.provideModelVoiceDatabaseProvider.get());

          case 26: // com.brinedor.aimusic.data.database.model_voice.ModelVoiceDatabase 
          return (T) AppModule_ProvideModelVoiceDatabaseFactory.provideModelVoiceDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // com.brinedor.aimusic.data.database.library.LibraryDao 
          // Reads the database from id 28; the resulting LibraryDao is the same instance
          // TransferringService receives directly.
          return (T) AppModule_ProvideLibraryDaoFactory.provideLibraryDao(singletonCImpl.appModule, singletonCImpl.provideLibraryDatabaseProvider.get());

          case 28: // com.brinedor.aimusic.data.database.library.LibraryDatabase 
          return (T) AppModule_ProvideLibraryDatabaseFactory.provideLibraryDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29: // kotlin.coroutines.CoroutineContext 
          // Built from the module alone, with no other dependency; every DataRepository receives
          // this one context.
          return (T) AppModule_ProvideCoroutineContextFactory.provideCoroutineContext(singletonCImpl.appModule);

          case 30: // com.brinedor.aimusic.utils.extractor.YoutubeExtractorHelper 
          // Shared by every DataRepository through its memoized provider.
          return (T) AppModule_ProvideYoutubeExtractorHelperFactory.provideYoutubeExtractorHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.brinedor.aimusic.utils.processing.helper.ProcessingHelper 
          return (T) AppModule_ProvideProcessingHelperFactory.provideProcessingHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // com.brinedor.aimusic.utils.processing.helper.TransferringHelper 
          return (T) AppModule_ProvideTransferringHelperFactory.provideTransferringHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // com.brinedor.aimusic.utils.download.DownloadHelper 
          // Read by DataRepository, by ConvertingVideoService and by case 34, all receiving this
          // one instance.
          return (T) AppModule_ProvideDownloadHelperFactory.provideDownloadHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34: // com.brinedor.aimusic.utils.processing.helper.ConvertingVideoHelper 
          // Depends on ids 35 and 33, the same memoized converter and download helper that
          // ConvertingVideoService receives directly.
          return (T) AppModule_ProvideConvertingVideoHelperFactory.provideConvertingVideoHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.audioToVideoConverterProvider.get(), singletonCImpl.provideDownloadHelperProvider.get());

          case 35: // com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter 
          // Built once; both ConvertingVideoHelper and ConvertingVideoService hold this same
          // converter.
          return (T) AppModule_ProvideAudioToVideoConverterFactory.provideAudioToVideoConverter(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 36: // com.brinedor.aimusic.utils.firebase.StorageFirebaseHelper 
          // Shared by every DataRepository through its memoized provider.
          return (T) AppModule_ProvideStorageFirebaseHelperFactory.provideStorageFirebaseHelper(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id outside 0 to 36 is a wiring error and throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
