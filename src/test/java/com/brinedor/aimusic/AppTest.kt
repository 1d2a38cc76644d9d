package com.brinedor.aimusic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.database.library.LibraryDatabase
import com.brinedor.aimusic.service.ConvertingVideoService
import com.brinedor.aimusic.service.TransferringService
import com.brinedor.aimusic.ui.base.BaseViewModel
import com.brinedor.aimusic.ui.language.LanguageActivity
import com.brinedor.aimusic.utils.file.converter.AudioToVideoConverter
import com.brinedor.aimusic.viewmodel.DatabaseViewModel
import com.brinedor.aimusic.viewmodel.GenerateViewModel
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.Iap3ViewModel
import com.brinedor.aimusic.viewmodel.LoadAdsViewModel
import com.brinedor.aimusic.viewmodel.MusicAIViewModel
import com.brinedor.aimusic.viewmodel.OnboardingViewModel
import com.brinedor.aimusic.viewmodel.RecordViewModel
import com.brinedor.aimusic.viewmodel.ResultViewModel
import com.brinedor.aimusic.viewmodel.SearchYoutubeViewModel
import com.brinedor.aimusic.viewmodel.SplashViewModel
import com.brinedor.aimusic.viewmodel.TrendingViewModel
import com.brinedor.aimusic.viewmodel.UploadFilesViewModel
import com.brinedor.purchase.PurchaseUtils
import com.example.aimusic.R
import com.google.ads.pro.application.AdsApplication
import com.google.ads.pro.manager.admob.AdmobManager
import com.google.ads.pro.manager.remote.AdsManagerRemote
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The application as the manifest starts it, and what its Hilt component hands the app's classes. */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun takeBackThePurchase() = PurchaseUtils.setPurchasedForTest()

    @Test
    fun theApplicationSetsUpStorageAdsAndBillingWhenItStarts() {
        assertTrue(app is App)
        assertSame(app, AdsApplication.instance)
        assertTrue(Hawk.isBuilt())
        // the ads library reads its config under the app's versioned key, uses the app's native layouts
        // and shows no open ad over the splash
        assertEquals("config_ads_ver224", AdsManagerRemote.getInstance().keyRemoteConfig)
        assertEquals(R.layout.custom_native_fullscreen, AdmobManager.instance.getStyleNativeAdsStorage(4723))
        // the app's products are known to billing, and a subscription removes ads while the lifetime product does not
        assertTrue(PurchaseUtils.getPrice("premium_yearly_sale").isNotEmpty())
        assertTrue(PurchaseUtils.getPrice("premium_lifetime").isNotEmpty())
        assertFalse(PurchaseUtils.isRemoveAds())
        PurchaseUtils.setPurchasedForTest("premium_lifetime")
        assertFalse(PurchaseUtils.isRemoveAds())
        PurchaseUtils.setPurchasedForTest("aimusic_premium_weekly2")
        assertTrue(PurchaseUtils.isRemoveAds())
    }

    @Test
    fun hiltViewModelFactoryHandsEachViewModelItsRepositoryAndErrorManager() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertTrue(activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        val withRepository = listOf(DatabaseViewModel::class, GenerateViewModel::class, HomeViewModel::class,
            Iap3ViewModel::class, MusicAIViewModel::class, OnboardingViewModel::class, ResultViewModel::class,
            SearchYoutubeViewModel::class, SplashViewModel::class, TrendingViewModel::class, UploadFilesViewModel::class)
        (withRepository + listOf(LoadAdsViewModel::class, RecordViewModel::class)).forEach { cls ->
            val viewModel: ViewModel = ViewModelProvider(activity)[cls.java]
            assertNotNull(cls.simpleName, (viewModel as BaseViewModel).errorManager)
            val repository = cls.java.declaredFields.singleOrNull { it.type == DataRepository::class.java }
            assertEquals(cls.simpleName, cls in withRepository, repository != null)
            repository?.let { assertNotNull(cls.simpleName, it.apply { isAccessible = true }.get(viewModel)) }
        }
    }

    @Test
    fun theServicesGetTheAppsDatabaseAndConverter() {
        val transferring = Robolectric.buildService(TransferringService::class.java).create().get()
        assertSame(LibraryDatabase.getInstance(app).getLibraryDao(), transferring.libraryDao)
        val converting = Robolectric.buildService(ConvertingVideoService::class.java).create().get()
        assertSame(AudioToVideoConverter.getInstance(app), converting.audioToVideoConverter)
        assertNotNull(converting.downloadHelper)
    }
}
