/*
 * Runtime-kept annotation holding string constants for the ad networks admob and max.
 */
package com.google.ads.pro.type

import androidx.annotation.Keep

@Retention(AnnotationRetention.RUNTIME)
@Keep
annotation class AdsType{
    companion object {
        const val ADMOB = "admob"
        const val MAX = "max"
    }
}
