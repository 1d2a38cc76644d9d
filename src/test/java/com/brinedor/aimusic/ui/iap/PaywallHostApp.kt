package com.brinedor.aimusic.ui.iap

import android.app.Activity
import android.app.Application
import com.brinedor.aimusic.ui.iap.iap1.IapActivity
import com.brinedor.aimusic.ui.iap.iap1.IapActivity_GeneratedInjector
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity_GeneratedInjector
import com.brinedor.aimusic.ui.iap.iap2.Iap2Activity_MembersInjector
import com.brinedor.aimusic.utils.audio.AudioCacheHelper
import com.brinedor.purchase.PurchaseUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The paywalls' host in tests until App and its Hilt component join the build: it sets up
 * Firebase and Hawk and registers the products as App.onCreate does, and hands each paywall what
 * DaggerApp_HiltComponents_SingletonC's ActivityCImpl hands it (Iap2Activity its AudioCacheHelper).
 */
class PaywallHostApp : Application(), GeneratedComponentManager<Any> {

    override fun onCreate() {
        super.onCreate()
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("aimusic").build())
        Hawk.init(this).build()
        val subscriptions = listOf("premium_weekly", "premium_monthly", "premium_yearly", "aimusic_premium_weekly2",
            "aimusic_premium_yearly2", "premium_yearly3", "premium_yearly_sale")
        PurchaseUtils.addSubscriptionId(subscriptions)
        PurchaseUtils.setListRemoveAdsId(subscriptions)
    }

    private val activityComponent = object : ActivityComponent, GeneratedComponent,
        IapActivity_GeneratedInjector, Iap2Activity_GeneratedInjector {
        override fun injectIapActivity(iapActivity: IapActivity) {}
        override fun injectIap2Activity(iap2Activity: Iap2Activity) =
            Iap2Activity_MembersInjector.injectAudioCacheHelper(iap2Activity, AudioCacheHelper(this@PaywallHostApp))
    }

    private val retainedComponent = object : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build(): ActivityComponent = activityComponent
        }
        override fun getActivityRetainedLifecycle() = RetainedLifecycleImpl()
    }

    private val component = object : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { retainedComponent }
    }

    override fun generatedComponent(): Any = component
}
