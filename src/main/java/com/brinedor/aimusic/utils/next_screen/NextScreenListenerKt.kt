/*
 * Converts between Screen values and navigation labels of the form "fragment_" plus the lowercased
 * name, finds a destination id by label, and decides whether to show an interstitial ad on a
 * screen change. The ad helpers share MainActivity's last-ad timestamp, ad cooldown and switch
 * counter with the stored "is_purchase" flag. Each one ends by running the caller's continuation,
 * either at once or from the ad's closed or failed callback. Fragment overloads forward to the
 * host activity.
 */
@file:JvmName("NextScreenListenerKt")

package com.brinedor.aimusic.utils.next_screen

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.utils.ads.showInterAds
import java.util.Locale

const val FRAGMENT_LABEL_PREFIX = "fragment_"

/**
 * Scans the graph's direct destinations and returns the id of the first one whose label equals the
 * text exactly, or -1 if none does.
 */
fun NavController.findNavIdByLabelName(label: String): Int {
    graph.forEach {
        if (it.label != null && it.label.toString().equals(label)) {
            return it.id
        }
    }
    return -1
}

fun Fragment.findNavIdByLabelName(label: String): Int {
    return findNavController().findNavIdByLabelName(label)
}

fun Activity.handleShowAdsEvent(
    handleEventAfterShow: () -> Unit, idAds: String =
        "id_interstitial"
) {
    //判断广告距离上次展示广告有多远
    val currentTime = System.currentTimeMillis()

    // Unlike showSwitchScreenAds, this ignores the switch counter: once timeRuleAds has passed and
    // the purchase flag is false, the ad is requested, and every other case runs the continuation
    // at once.
    val lastTimeShownAds = MainActivity.timeStartSwitchScreen

    //true = 广告已过规定时间过得远
    if (currentTime - lastTimeShownAds >= MainActivity.timeRuleAds) {
        //check user buy pro version?
        if (Hawk.get("is_purchase", false) == false) {
            //show ads
            showInterAds(idAds,
                handleAdsClosedEvent = {
                    handleEventAfterShow()
                },
                handleAdsShowFailedEvent = {
                    handleEventAfterShow()
                }
            )
            // The timestamp is reset when the ad is requested, not when it closes, so the cooldown
            // counts from the request.
            MainActivity.timeStartSwitchScreen = System.currentTimeMillis()
        } else {
            handleEventAfterShow()
        }
    } else {
        handleEventAfterShow()
    }
}

fun Fragment.handleShowAdsEvent(
    handleEventAfterShow: () -> Unit, idAds: String =
        "id_interstitial"
) {
    requireActivity().handleShowAdsEvent(handleEventAfterShow, idAds)
}

fun Activity.showSwitchScreenAds(
    idAds: String = "id_interstitial",
    handleEventAfterShow: () -> Unit = {}
) {

    //判断广告距离上次展示广告有多远
    val currentTime = System.currentTimeMillis()

    val lastTimeShownAds = MainActivity.timeStartSwitchScreen

    if (currentTime - lastTimeShownAds < MainActivity.timeRuleAds) {
        MainActivity.timeSwitchScreen++
        MainActivity.timeSwitchScreen
        handleEventAfterShow()
        return
    }

    //check user buy pro version?
    val isPro = Hawk.get<Boolean>("is_purchase", false) == true
    if (isPro) {
        MainActivity.timeSwitchScreen = MainActivity.timeSwitchScreen + 1
        MainActivity.timeSwitchScreen
        handleEventAfterShow()
        return
    }

    // ads may only be shown on every third screen switch
    val timeCanPassShowAds = MainActivity.timeSwitchScreen % 3 == 0
    if (!timeCanPassShowAds) {
        MainActivity.timeSwitchScreen = MainActivity.timeSwitchScreen + 1
        MainActivity.timeSwitchScreen
        handleEventAfterShow()
        return
    }

    // Each early return adds one to the counter and a shown ad sets it to -1, so after an ad the
    // calls step it through -1, 0, 1, 2 and 3; with the modulo 3 check above, the fifth call is
    // the earliest that can show another ad.
    if (MainActivity.timeSwitchScreen == 0) {
        MainActivity.timeSwitchScreen = MainActivity.timeSwitchScreen + 1
        MainActivity.timeSwitchScreen
        handleEventAfterShow()
        return
    }

    //show ads
    showInterAds(idAds,
        handleAdsClosedEvent = {
            MainActivity.timeSwitchScreen = -1
            handleEventAfterShow()
        },
        handleAdsShowFailedEvent = {
            MainActivity.timeSwitchScreen = -1
            handleEventAfterShow()
        }
    )

    MainActivity.timeStartSwitchScreen = System.currentTimeMillis()
}

fun Fragment.showSwitchScreenAds(
    idAds: String = "id_interstitial",
    handleEventAfterShow: () -> Unit = {}
) {
    requireActivity().showSwitchScreenAds(idAds, handleEventAfterShow)
}

/**
 * "fragment_home" gives HOME, and a name with no matching constant makes valueOf throw
 * IllegalArgumentException.
 */
fun String.labelToScreenName(): Screen {
    val screenName = substringAfter(FRAGMENT_LABEL_PREFIX).uppercase()
    return Screen.valueOf(screenName)
}

fun Screen.screenToLabelName(): String {
    val screenName = name.lowercase()
    return FRAGMENT_LABEL_PREFIX+screenName
}
