/*
 * Applies toVisible to the nativeAdsLayout of the fragment's binding each time it is invoked.
 */
package com.brinedor.aimusic.ui.main.generate.step3

import com.brinedor.aimusic.utils.view.toVisible

class ShowNativeAdsCallback(
    private val fragment: GenerateStep3Fragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.nativeAdsLayout.toVisible()
    }
}
