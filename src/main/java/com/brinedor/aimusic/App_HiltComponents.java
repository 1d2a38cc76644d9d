/*
 * Declares the Dagger component tree that Hilt uses for this app, as nested types inside a holder
 * class that cannot be instantiated. SingletonC is the root component. Each small module names one
 * subcomponent as a child of whichever component lists it, which gives SingletonC, then
 * ActivityRetainedC, ActivityC, FragmentC and ViewWithFragmentC, with ViewModelC under
 * ActivityRetainedC, ViewC under ActivityC and ServiceC under SingletonC. A child resolves every
 * binding of its ancestors, and each scope annotation caches a binding once per instance of its
 * component. Each component extends injector interfaces, so Dagger implements the inject method
 * for every listed application, activity, fragment and service class.
 */
package com.brinedor.aimusic;

import com.brinedor.aimusic.di.AppModule;
import com.brinedor.aimusic.di.ErrorModule;
import com.brinedor.aimusic.di.NetworkModule;
import com.brinedor.aimusic.service.ConvertingVideoService_GeneratedInjector;
import com.brinedor.aimusic.service.ProcessingService_GeneratedInjector;
import com.brinedor.aimusic.service.TransferringService_GeneratedInjector;
import com.brinedor.aimusic.ui.dialog.FreeUseDialog_GeneratedInjector;
import com.brinedor.aimusic.ui.dialog.UpLoadFileDialog_GeneratedInjector;
import com.brinedor.aimusic.ui.explore.ExploreActivity_GeneratedInjector;
import com.brinedor.aimusic.ui.iap.iap1.IapActivity_GeneratedInjector;
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity_GeneratedInjector;
import com.brinedor.aimusic.ui.iap.iap3.Iap3Activity_GeneratedInjector;
import com.brinedor.aimusic.ui.iap.iap3.fragments.SongItemIapFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.iap.iap6.Iap6Activity_GeneratedInjector;
import com.brinedor.aimusic.ui.iap.iap6.fragments.Iap6ItemFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.language.LanguageActivity_GeneratedInjector;
import com.brinedor.aimusic.ui.main.MainActivity_GeneratedInjector;
import com.brinedor.aimusic.ui.main.add_your_voice.AddYourVoiceFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.add_your_voice.customize.CustomizeVoiceFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.add_your_voice.recording.RecordingFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.generate.step1.GenerateStep1Fragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.generate.step2.GenerateStep2Fragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.generate.step3.GenerateStep3Fragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.get_notified.GetNotifiedFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.library.LibraryFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.music_ai.MusicAIFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.music_ai.ai_lyrics.AiLyricsFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.music_ai.ai_prompt.AiPromptFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.result.ResultFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.setting.SettingFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.trending.TrendingFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.trending.slider_item.SliderAdsFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.trending.slider_item.SliderItemFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.trending.step1.TrendingStep1Fragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.trending.step2.TrendingStep2Fragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.trending.trending_detail.TrendingDetailFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemAdsFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.trending.trending_detail.trending_item.TrendingItemDetailFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.main.upload_files.UploadFilesAiCoverFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.onboarding.OnBoarding2Activity_GeneratedInjector;
import com.brinedor.aimusic.ui.onboarding.OnBoardingActivity_GeneratedInjector;
import com.brinedor.aimusic.ui.onboarding.item_fragments.OnBoardingItemFragment_GeneratedInjector;
import com.brinedor.aimusic.ui.splash.SplashActivity_GeneratedInjector;
import com.brinedor.aimusic.viewmodel.DatabaseViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.GenerateViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.HomeViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.Iap3ViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.MusicAIViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.OnboardingViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.RecordViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.ResultViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.SearchYoutubeViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.SplashViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.TrendingViewModel_HiltModules;
import com.brinedor.aimusic.viewmodel.UploadFilesViewModel_HiltModules;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * A class containing each component and module that Hilt generates.
 */
public final class App_HiltComponents {
  /**
   * The private constructor blocks instantiation, because the class only serves as a namespace for
   * the nested component and module types that Dagger reads.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedSubcomponentModule.class,
          ServiceSubcomponentModule.class,
          ApplicationContextModule.class,
          ErrorModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  abstract interface ServiceSubcomponentModule {
  }

  /**
   * SingletonC lists this module, which puts ActivityRetainedC under the root. SingletonC also
   * extends the retained-builder entry point, so Hilt's retained component manager can obtain that
   * child's builder from the application component.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  abstract interface ActivityRetainedSubcomponentModule {
  }

  /**
   * ActivityRetainedC lists this module, so each ActivityC is built as a child of a retained
   * component. Activity injection therefore sees bindings that outlive a single activity instance.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  abstract interface ActivitySubcomponentModule {
  }

  /**
   * ActivityRetainedC also lists this module, so ViewModelC sits beside ActivityC and not below
   * it. Its builder is visible from ActivityC as an inherited binding, which is how
   * getViewModelComponentBuilder can be satisfied.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  abstract interface ViewModelSubcomponentModule {
  }

  /**
   * ActivityC lists this module, making ViewC a child of the activity component.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  abstract interface ViewSubcomponentModule {
  }

  /**
   * ActivityC lists this module, making FragmentC a child of the activity component. Fragments
   * therefore resolve activity-scoped, retained and singleton bindings.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  abstract interface FragmentSubcomponentModule {
  }

  /**
   * FragmentC lists this module, making ViewWithFragmentC a child of the fragment component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  abstract interface ViewWithFragmentSubcomponentModule {
  }

  @Subcomponent(
      modules = {
          ActivitySubcomponentModule.class,
          ViewModelSubcomponentModule.class,
          DatabaseViewModel_HiltModules.KeyModule.class,
          GenerateViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          Iap3ViewModel_HiltModules.KeyModule.class,
          LoadAdsViewModel_HiltModules.KeyModule.class,
          MusicAIViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          RecordViewModel_HiltModules.KeyModule.class,
          ResultViewModel_HiltModules.KeyModule.class,
          SearchYoutubeViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TrendingViewModel_HiltModules.KeyModule.class,
          UploadFilesViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          FragmentSubcomponentModule.class,
          ViewSubcomponentModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ExploreActivity_GeneratedInjector,
      IapActivity_GeneratedInjector,
      Iap2Activity_GeneratedInjector,
      Iap3Activity_GeneratedInjector,
      Iap6Activity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnBoarding2Activity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // @Override shows the method is required by one of the view model entry point supertypes. The
    // @HiltViewModelMap.KeySet qualifier selects the multibound set that the KeyModules in
    // ActivityRetainedC contribute. The factory uses this set to decide whether a requested view
    // model class is built through ViewModelC.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // The builder binding comes from ViewModelSubcomponentModule in the parent ActivityRetainedC.
    // Calling it yields a new ViewModelC, so @ViewModelScoped bindings are shared only within one
    // view model's creation.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * Each BindsModule adds a provider for one view model class to the map that
   * ViewModelFactoriesEntryPoint exposes. The factory looks up a class there only after the key
   * set from ActivityRetainedC has matched it. The Hilt view model module supplies the bindings
   * that the view model factory itself needs.
   */
  @Subcomponent(
      modules = {
          DatabaseViewModel_HiltModules.BindsModule.class,
          GenerateViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          Iap3ViewModel_HiltModules.BindsModule.class,
          LoadAdsViewModel_HiltModules.BindsModule.class,
          MusicAIViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          RecordViewModel_HiltModules.BindsModule.class,
          ResultViewModel_HiltModules.BindsModule.class,
          SearchYoutubeViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TrendingViewModel_HiltModules.BindsModule.class,
          UploadFilesViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  /**
   * Has no modules or injectors of its own. Apart from instances passed to its builder, every
   * binding it resolves comes from ActivityC and that component's ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = ViewWithFragmentSubcomponentModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FreeUseDialog_GeneratedInjector,
      UpLoadFileDialog_GeneratedInjector,
      SongItemIapFragment_GeneratedInjector,
      Iap6ItemFragment_GeneratedInjector,
      AddYourVoiceFragment_GeneratedInjector,
      CustomizeVoiceFragment_GeneratedInjector,
      RecordingFragment_GeneratedInjector,
      GenerateStep1Fragment_GeneratedInjector,
      GenerateStep2Fragment_GeneratedInjector,
      GenerateStep3Fragment_GeneratedInjector,
      GetNotifiedFragment_GeneratedInjector,
      LibraryFragment_GeneratedInjector,
      MusicAIFragment_GeneratedInjector,
      AiLyricsFragment_GeneratedInjector,
      AiPromptFragment_GeneratedInjector,
      ResultFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      TrendingFragment_GeneratedInjector,
      SliderAdsFragment_GeneratedInjector,
      SliderItemFragment_GeneratedInjector,
      TrendingStep1Fragment_GeneratedInjector,
      TrendingStep2Fragment_GeneratedInjector,
      TrendingDetailFragment_GeneratedInjector,
      TrendingItemAdsFragment_GeneratedInjector,
      TrendingItemDetailFragment_GeneratedInjector,
      UploadFilesAiCoverFragment_GeneratedInjector,
      OnBoardingItemFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ConvertingVideoService_GeneratedInjector,
      ProcessingService_GeneratedInjector,
      TransferringService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }
}
