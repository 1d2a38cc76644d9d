/*
 * A Bitmap callback that ignores its argument and does nothing.
 */
package com.brinedor.aimusic.ui.main.get_notified

import android.graphics.Bitmap

internal object BitmapNoOpConsumer : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) = Unit
}
