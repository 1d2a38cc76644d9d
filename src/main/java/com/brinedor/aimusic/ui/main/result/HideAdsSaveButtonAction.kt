/*
 * Hides the fragment's ads save image through its binding; ShowAdsSaveButtonAction reverses it.
 */
package com.brinedor.aimusic.ui.main.result

import com.brinedor.aimusic.utils.view.toInvisible

class HideAdsSaveButtonAction(
    private val fragment: ResultFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.imgAdsSave.toInvisible()
    }
}
