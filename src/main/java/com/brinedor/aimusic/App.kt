/*
 * App is the application class that sets up the app at launch. onCreate gives AdsUtils an ad
 * config key, native ad layouts and a screen to register, gives PurchaseUtils its product ids, and
 * starts Hawk storage. It then calls loadRemoteConfig, which fetches Firebase Remote Config. When
 * the fetch succeeds, an IO coroutine parses the values with Gson and stores them in Hawk and in
 * UsesLeftUtils fields. Hawk must be initialized before that coroutine writes, which is why the
 * fetch starts last.
 */
package com.brinedor.aimusic

import android.util.Log
import com.example.aimusic.R
import com.example.aimusic.utils.others.RegexUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.aimusic.data.dto.onboard_video.OnboardVideoItem
import com.brinedor.aimusic.data.dto.push_update.PushUpdateModel
import com.brinedor.aimusic.data.dto.server_toast.ServerToast
import com.brinedor.aimusic.data.dto.song_iap_item.SongIapResponse
import com.brinedor.aimusic.data.dto.suggested_data.SuggestedYoutubeData
import com.brinedor.aimusic.data.dto.time_processing.TimeProcessingTraining
import com.brinedor.aimusic.data.dto.time_transferring.TimeTransferringVoice
import com.brinedor.aimusic.ui.splash.SplashActivity
import com.brinedor.aimusic.utils.uses_left.UsesLeftUtils
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.HiltAndroidApp
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@HiltAndroidApp
class App : Hilt_App() {


    companion object {
        /**
         * Returned unchanged by getAppsFlyerKey.
         */
        private const val KEY_AF = "YOUR_APPSFLYER_DEV_KEY"
    }

    /**
     * Overrides a base class hook with a constant true and reads no state.
     */
    override fun getRoi360(): Boolean {
        return true
    }

    private fun md5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
        }

        return ""
    }
    override fun getAppsFlyerKey(): String {
        return KEY_AF
    }


    /**
     * Fetches Remote Config and, only on a successful fetch, copies about twenty-five keys into
     * Hawk and three into UsesLeftUtils. It returns at once, and the storage happens later on an
     * IO thread.
     */
    private fun loadRemoteConfig() {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Resetting clears previously fetched and activated values and in-app defaults. An absent
        // key then reads as the library's static default: an empty string, 0 or false.
        firebaseRemoteConfig.reset()
        // A minimum interval of zero makes every fetchAndActivate go to the backend instead of
        // reusing a cached fetch.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful && task.isComplete) {
                try {
                    // A failure inside the coroutine never reaches the catch below, so the
                    // coroutine's own handler logs it the same way.
                    CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e -> Log.i("ConfigUpdate", "Error: ${e.message}") }) {
                        // If a key is absent, getString returns an empty string and Gson.fromJson
                        // returns null for it, so a null object can be stored under that Hawk key.
                        // Malformed JSON throws, and the handler above logs it.
                        val gson = Gson()
                        val timeProcessing = gson
                            .fromJson(
                                firebaseRemoteConfig.getString(
                                    "time_processing"
                                ), TimeProcessingTraining::class.java
                            )
                        val dataTimeTransferring = gson
                            .fromJson(
                                firebaseRemoteConfig.getString("time_transferring"),
                                TimeTransferringVoice::class.java
                            )
                        // getLong returns 0 for an absent key. The result is stored as a Long
                        // here, while config_iap_v220 and config_ob_iap are stored as Int.
                        val timeRuleAds = firebaseRemoteConfig.getLong(
                            "time_rule_ads"
                        )
                        val timeOutputLink =
                            firebaseRemoteConfig.getLong("timeout_output_youtube_link")

                        val serverToast = gson
                            .fromJson(
                                firebaseRemoteConfig.getString("config_server_toast"),
                                ServerToast::class.java
                            )
                        val serverNotification =
                            firebaseRemoteConfig.getString("config_server_notification")

                        val turnOnNewVoicesText: Boolean =
                            firebaseRemoteConfig.getBoolean("turn_on_new_voices_text")

                        val suggestedYoutubeData: SuggestedYoutubeData = gson
                            .fromJson(
                                firebaseRemoteConfig.getString("suggested_youtube_data"),
                                SuggestedYoutubeData::class.java
                            )

                        val textRecord: String =
                            firebaseRemoteConfig.getString("TextRecord")

                        val timeMinRecording = if ("2.2.4".contains("dev")) 2 * 60 * 1000L else firebaseRemoteConfig.getLong("time_min_recording")


                        val jsonUpdate = if ("2.2.4".contains("dev")) firebaseRemoteConfig.getString("dev_config_update_version") else firebaseRemoteConfig.getString("config_update_version")
                        val pushUpdateModel = gson
                            .fromJson(
                                jsonUpdate,
                                PushUpdateModel::class.java
                            )
                        val itemSongResponse = gson
                            .fromJson(
                                firebaseRemoteConfig.getString("item_song_iap"),
                                SongIapResponse::class.java
                            )

                        val configObIapValue = firebaseRemoteConfig.getLong("config_ob_iap")
                        // Values below one are raised to one, so 0 or -3 becomes 1 while 5 stays
                        // 5. The result is then narrowed to Int.
                        val configObIap = configObIapValue.coerceAtLeast(1).toInt()


                        val linkVideoOnboard = gson
                            .fromJson(
                                firebaseRemoteConfig.getString("link_video_onboard"),
                                OnboardVideoItem::class.java
                            )

                        val textSearchError = firebaseRemoteConfig.getString("text_error_search_ytb")

                        val configIconAds = firebaseRemoteConfig.getBoolean("config_ic_ads_model")
                        val onOffSurvey = firebaseRemoteConfig.getBoolean("on_off_survey")

                        val onOffPushRateOb = firebaseRemoteConfig.getBoolean("on_off_push_rate_ob")
                        val onOffGenerateStep3 = firebaseRemoteConfig.getBoolean("on_off_generate_step3")
                        val timeScrollOb = firebaseRemoteConfig.getLong("config_time_scroll_ob")
                        var defaultModelId = firebaseRemoteConfig.getString("default_model_id")
                        // Any value that RegexUtils.isModelFromServer rejects is replaced by
                        // "MD1", so Hawk never gets a rejected id under default_model_id.
                        defaultModelId = if (RegexUtils.isModelFromServer(defaultModelId)) defaultModelId else "MD1"

                        val configIapV220 = firebaseRemoteConfig.getLong("config_iap_v220")

                        val onOffRewardAdsAiLyrics =
                            firebaseRemoteConfig.getBoolean("on_off_reward_ads_ai_lyrics")

                        // These Longs are narrowed to Int with toInt, so values outside the Int
                        // range wrap. configError goes to moreUsesAICover, configError2 to
                        // moreUsesAIPrompt and configError3 to moreUsesAILyrics.
                        val configError = firebaseRemoteConfig.getLong("more_uses_ai_cover").toInt()
                        val configError2 = firebaseRemoteConfig.getLong("more_uses_ai_prompt").toInt()
                        val configError3 = firebaseRemoteConfig.getLong("more_uses_ai_lyrics").toInt()

                        Log.i("ConfigUpdate", "onUpdate: $itemSongResponse")

                        // All writes happen after every value has been read and parsed, so an
                        // exception during parsing leaves all of Hawk unchanged for this run.
                        // Several Hawk keys differ from the remote keys: time_processing is stored
                        // as time_training, timeout_output_youtube_link as
                        // timeout_get_output_youtube_link, suggested_youtube_data as
                        // suggested_links_youtube, item_song_iap as item_song_response,
                        // link_video_onboard as onboard_video_item, text_error_search_ytb as
                        // text_search_error, config_ic_ads_model as config_icon_ads and TextRecord
                        // as text_record.
                        Hawk.put("time_training", timeProcessing)
                        Hawk.put("time_transferring", dataTimeTransferring)
                        Hawk.put("time_rule_ads", timeRuleAds)
                        Hawk.put("timeout_get_output_youtube_link", timeOutputLink)
                        Hawk.put("server_toast", serverToast)
                        Hawk.put("server_notification", serverNotification)
                        Hawk.put("turn_on_new_voices_text", turnOnNewVoicesText)
                        Hawk.put("suggested_links_youtube", suggestedYoutubeData)
                        Hawk.put("text_record", textRecord)
                        Hawk.put("time_min_recording", timeMinRecording)

                        // In this build the update model comes from config_update_version and is
                        // stored under push_update_model.
                        Hawk.put("push_update_model", pushUpdateModel)
                        Hawk.put("item_song_response", itemSongResponse)

                        Hawk.put("config_ob_iap", configObIap)
                        Hawk.put("onboard_video_item", linkVideoOnboard)
                        Hawk.put("text_search_error", textSearchError)
                        Hawk.put("config_icon_ads", configIconAds)
                        Hawk.put("on_off_survey", onOffSurvey)
                        Hawk.put("config_time_scroll_ob", timeScrollOb)
                        Hawk.put("on_off_push_rate_ob", onOffPushRateOb)
                        Hawk.put("on_off_generate_step3", onOffGenerateStep3)
                        Hawk.put("default_model_id", defaultModelId)
                        // Stored as Int, so the Long from getLong is truncated. An absent key
                        // gives 0.
                        Hawk.put("config_iap_v220", configIapV220.toInt())

                        Hawk.put("on_off_reward_ads_ai_lyrics", onOffRewardAdsAiLyrics)

                        // These fields are written from the IO thread after every Hawk write
                        // above. Until a fetch succeeds, they keep whatever values they already
                        // had.
                        UsesLeftUtils.moreUsesAILyrics = configError3
                        UsesLeftUtils.moreUsesAIPrompt = configError2
                        UsesLeftUtils.moreUsesAICover = configError

                        // Cancels the throwaway scope created for this single launch. It runs as
                        // the last step, so none of the work above is cut short.
                        this.cancel()
                    }
                } catch (e: Exception) {
                    Log.i("ConfigUpdate", "Error: ${e.message}")
                }
            } else {
                // When the task fails without an exception, the message is the string "null".
                Log.i("RemoteConfig", task.exception?.message.toString())
            }
        })
    }

    /**
     * Supplies the number in the ad config key, which becomes "config_ads_ver224".
     */
    private fun getVerConfigAds(): Int {
        return 224
    }
    override fun onCreate() {
        // Runs before super.onCreate, so AdsUtils has the key before base class startup runs.
        AdsUtils.setKeyRemoteConfig("config_ads_ver${getVerConfigAds()}")
        super.onCreate()
        // Must come before loadRemoteConfig, because the coroutine's Hawk.put calls need an
        // initialized store.
        Hawk.init(applicationContext).build()

        // Passes SplashActivity's class to AdsUtils.registerDisableOpenAdsAt.
        AdsUtils.registerDisableOpenAdsAt(SplashActivity::class.java)

        // Every id passed here is also passed to setListRemoveAdsId below. The two lists are
        // separate, so editing one does not change the other.
        PurchaseUtils.addSubscriptionId(
            listOf(
                "premium_weekly",
                "premium_monthly",
                "premium_yearly",
                "aimusic_premium_weekly2",
                "aimusic_premium_yearly2",
                "premium_yearly3",
                "premium_yearly_sale"
            )
        )
        PurchaseUtils.setListRemoveAdsId(
            listOf(
                "premium_weekly",
                "premium_monthly",
                "premium_yearly",
                "aimusic_premium_weekly2",
                "aimusic_premium_yearly2",
                "premium_yearly3",
                "premium_yearly_sale"
            )
        )
        // The lifetime product is registered as a one-time purchase and is not in the remove-ads
        // list above.
        PurchaseUtils.addOneTimeProductId(listOf("premium_lifetime"))
        // Registers an empty listener, so billing setup finishing triggers nothing here.
        PurchaseUtils.addInitBillingFinishListener { }

        // Each call pairs an integer style key with a native ad layout resource in AdsUtils.
        // Twelve pairs are registered, each with a distinct key.
        AdsUtils.addStyleNative(4716, R.layout.custom_native_ads_medium)
        AdsUtils.addStyleNative(4717, R.layout.custom_native_ads_small)
        AdsUtils.addStyleNative(1604, R.layout.custom_native_recycleview_small)
        AdsUtils.addStyleNative(1608, R.layout.custom_native_library_item)
        AdsUtils.addStyleNative(4718, R.layout.custom_native_ads_onboard2)
        AdsUtils.addStyleNative(4720, R.layout.custom_native_ads_language)
        AdsUtils.addStyleNative(4721, R.layout.custom_native_language_v210)
        AdsUtils.addStyleNative(4722, R.layout.custom_native_ads_popup_v210)
        AdsUtils.addStyleNative(4723, R.layout.custom_native_fullscreen)
        AdsUtils.addStyleNative(4724, R.layout.custom_native_ads_slider)
        AdsUtils.addStyleNative(4725, R.layout.custom_native_onboard_v210)
        AdsUtils.addStyleNative(4726, R.layout.custom_native_ads_popup_exit_v220)

        // Called after Hawk.init and all AdsUtils and PurchaseUtils registration, so the
        // asynchronous config writes happen only once storage is ready.
        loadRemoteConfig()

    }
}
