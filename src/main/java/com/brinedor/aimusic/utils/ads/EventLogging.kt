package com.brinedor.aimusic.utils.ads

import com.google.ads.pro.utils.logFirebaseEvent

/**
 * Logs a paywall (v2.2.0) analytics event; the enum constant's name is the event's suffix.
 */
fun logEvent(event: EventV220) {
    // For example, a constant named VIEW logs "IAP_V220_VIEW".
    logFirebaseEvent("IAP_V220_${event.name}")
}
