package com.google.ads.pro.cache

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The ads config tree (remote config JSON): a global switch, the network, the AppsFlyer settings
 * and one group per ad format.
 */
@Keep
class Ads {
    /**
     * Gson builds these through the no-arg constructor, so a key missing from the JSON keeps the
     * default written here.
     */
    @SerializedName("status")
    var status: Boolean = true

    @SerializedName("ads_type")
    var adsType: String = "admob"

    @SerializedName("keyaf")
    var keyaf: String? = null

    /**
     * Nullable, so an absent key stays distinguishable from false.
     */
    @SerializedName("roi360")
    var roi360: Boolean? = null

    @SerializedName("app_open")
    var appOpen: AppOpen = AppOpen()

    @SerializedName("splash")
    var splash: Splash = Splash()

    @SerializedName("banners")
    var banners: Banners = Banners()

    @SerializedName("natives")
    var natives: Natives = Natives()

    @SerializedName("interstitials")
    var interstitials: Interstitials = Interstitials()

    @SerializedName("rewards")
    var rewards: Rewards = Rewards()

    /**
     * Same shape as rewards, so it reuses the Rewards type.
     */
    @SerializedName("reward_interstitials")
    var rewardInterstitials: Rewards = Rewards()
}
