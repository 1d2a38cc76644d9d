/*
 * Dialog result callbacks; the positive overload that takes data does nothing by default.
 */
package com.brinedor.aimusic.ui.base

interface DialogListener {
    fun handlePositiveEvent()
    fun handlePositiveEvent(data: Any? = null) {}
    fun handleNegativeEvent()
}
