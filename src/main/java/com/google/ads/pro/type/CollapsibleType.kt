/*
 * Runtime-kept annotation holding string constants for collapsible values bottom, top and normal.
 */
package com.google.ads.pro.type

@Retention(AnnotationRetention.RUNTIME)
annotation class CollapsibleType {
    companion object {
        const val BOTTOM = "bottom"
        const val TOP = "top"
        const val NORMAL = "normal"
    }
}
