/*
 * Runtime-kept annotation holding string constants for the splash values inter and open.
 */
package com.google.ads.pro.type

@Retention(AnnotationRetention.RUNTIME)
annotation class SplashType {
    companion object {
        const val INTER = "inter"
        const val OPEN = "open"
    }
}
