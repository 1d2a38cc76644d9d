/*
 * Named event kinds for plan selection, with success and fail outcomes for each period, plus
 * continue, close and at-launch actions. @Keep keeps the constant names intact through code
 * shrinking.
 */
package com.brinedor.aimusic.utils.ads

import androidx.annotation.Keep

@Keep
enum class EventV220 {
    View,

    Yearly,
    Monthly,
    Weekly,

    Yearly_Success,
    Monthly_Success,
    Weekly_Success,

    Yearly_Fail,
    Monthly_Fail,
    Weekly_Fail,

    Continue,
    Close,

    AtLaunch,
    AtLaunch_Close,
}
