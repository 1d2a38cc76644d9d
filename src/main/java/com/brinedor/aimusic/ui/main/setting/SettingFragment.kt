/*
 * Settings screen that shows rate, share, language, terms and privacy entries in a vertical list,
 * shows a premium banner to users who have not purchased, and routes the back button to the screen
 * it came from. The item list is built lazily from string resources, so it is first created inside
 * initRecycleView, when the fragment already has a context. Purchase state and screen changes go
 * through the activity-scoped HomeViewModel, which other fragments of the same activity share.
 */
package com.brinedor.aimusic.ui.main.setting

import android.net.Uri
import android.text.Html
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinedor.aimusic.CHANGE_LANGUAGE_FROM_SETTING
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentSettingBinding
import com.google.ads.pro.base.NativeAds
import com.brinedor.aimusic.adapter.SettingsAdapter
import com.brinedor.aimusic.data.dto.settings.SettingsItem
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.language.LanguageActivity
import com.brinedor.aimusic.utils.ads.PushRateUtils
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.share.ShareUtils
import com.brinedor.aimusic.utils.view.goToActivity
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.openInBrowser
import com.brinedor.aimusic.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@Suppress("DEPRECATION")
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {
    companion object {
        /**
         * Extra key, set to true in the bundle passed to BaseIapActivity when the premium banner
         * is tapped.
         */
        const val FROM_SETTING_BANNER_TO_IAP = "from_setting_banner_to_iap"
    }

    /**
     * Released in onDestroyView; the ?. call does nothing while this stays null.
     */
    private var nativeAds: NativeAds<*>? = null

    private lateinit var settingsAdapter: SettingsAdapter
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Lazy so that getString runs only once the fragment is attached; each lambda runs when its
     * row is tapped.
     */
    private val settingItems by lazy {
        listOf(
            settingsItem(
                R.drawable.icon_settings_rate,
                R.string.rate_app
            ) {
                logFirebaseEvent("Setting_Click_Rate")
                PushRateUtils.showAlways(childFragmentManager)
            },
            settingsItem(
                R.drawable.icon_settings_share,
                R.string.share_app
            ) {
                logFirebaseEvent("Setting_Click_ShareApp")
                ShareUtils.shareEvent(requireContext())
            },
            settingsItem(
                R.drawable.icon_settings_language,
                R.string.language
            ) {
                // Passes CHANGE_LANGUAGE_FROM_SETTING as true so the language screen receives that
                // flag in its extras.
                requireActivity().goToActivity(LanguageActivity::class.java, bundleOf(CHANGE_LANGUAGE_FROM_SETTING to true))
            },
            settingsItem(
                msgTitle = R.string.terms_of_service
            ) {
                logFirebaseEvent("Setting_Click_Terrms")
                openPrivacyAndPolicyBrowser()
            },
            settingsItem(
                msgTitle = R.string.privacy_policy
            ) {
                logFirebaseEvent("Setting_Click_Policy")
                openPrivacyAndPolicyBrowser()
            }
        )
    }

    private fun initRecycleView() {
        settingsAdapter = SettingsAdapter().apply {
            setSettingItems(settingItems)
        }
        binding.settingsRV.adapter = settingsAdapter
        binding.settingsRV.layoutManager = LinearLayoutManager(requireContext())
        binding.settingsRV.addItemDecoration(
            DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        )
    }

    /**
     * Resolves the title resource to a string right away, so titles use the locale active when
     * settingItems is first read.
     */
    private fun settingsItem(
        iconId: Int,
        msgTitle: Int,
        onClickListener: () -> Unit
    ): SettingsItem {
        return SettingsItem(iconId, getString(msgTitle), onClickListener)
    }

    // Item without an icon: the icon keeps the SettingsItem default
    private fun settingsItem(
        msgTitle: Int,
        onClickListener: () -> Unit
    ): SettingsItem {
        return SettingsItem(name = getString(msgTitle), action = onClickListener)
    }

    /**
     * Runs for each value the purchase stream emits: true hides the banner, and false shows it
     * again.
     */
    private fun observeUserPurchase(isPurchased: Boolean) {
        binding.bannerPremiumLayout.root.isVisible = !isPurchased
    }


    private fun openPrivacyAndPolicyBrowser() {
        Uri.parse("https://app.example/Privacy/Privacy.html").openInBrowser(requireContext())
    }


    override fun addEvent() {
        super.addEvent()
        binding.imgBack.setOnClickListener {
            handleBackEvent()
        }

        // Logs two events, the second tagged with condition "setting_screen", before opening the
        // purchase screen.
        binding.bannerPremiumLayout.root.setOnClickListener {
            logFirebaseEvent("IAP_Setting_Banner_Click")
            val bundle = bundleOf("condition" to "setting_screen")
            logFirebaseEvent("IAP_View", bundle)

            BaseIapActivity.start(requireActivity(), bundleOf(FROM_SETTING_BANNER_TO_IAP to true))

        }

    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.observeUserPurchase, ::observeUserPurchase)

    }

    override fun handleBackEvent() {
        super.handleBackEvent()
        logFirebaseEvent("Setting_Click_Back")
        // Flags are checked in order, so the library flag wins when both are set. getBoolean
        // returns false for a missing key, so with no arguments or no true flag, control reaches
        // the trending fallback below.
        arguments?.let {
            it.getBoolean("from_library_screen_to_setting").let { isTrue ->
                if (isTrue) {
                    navigate(R.id.libraryFragment)
                    viewModel.setScreenChange(Screen.LIBRARY)
                    // The return skips the trending fallback and the later flag check.
                    return
                }
            }
            it.getBoolean("from_trending_screen_to_setting_screen").let { isTrue ->
                if (isTrue) {
                    navigate(R.id.trendingFragment)
                    viewModel.setScreenChange(Screen.TRENDING)
                    return
                }
            }
        }
       // Default destination when no origin flag is true.
       viewModel.setScreenChange(Screen.TRENDING)
       navigate(R.id.trendingFragment)
    }

    override fun initView() {
        super.initView()
        initRecycleView()
       // Builds the text from viewModel.usesLeft. For example, 3 gives "You only have 3 free
       // generations" in bold followed by plain " remaining". The flag 0 is FROM_HTML_MODE_LEGACY.
       binding.bannerPremiumLayout.txtBannerContentRemaining.text = Html.fromHtml("<b>You only have "+viewModel.usesLeft+" free generations</b> remaining", 0)
    }

    override fun onDestroyView() {
        // Ads are released before super.onDestroyView tears down the view.
        nativeAds?.destroyAds()
        super.onDestroyView()
    }

    override fun getDataBinding(): FragmentSettingBinding {
        // Inflates with no parent view.
        return FragmentSettingBinding.inflate(layoutInflater)
    }
}
