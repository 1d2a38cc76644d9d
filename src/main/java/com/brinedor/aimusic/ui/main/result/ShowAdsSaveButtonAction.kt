/*
 * Makes the fragment's ads save image visible again, reversing HideAdsSaveButtonAction.
 */
package com.brinedor.aimusic.ui.main.result

import com.brinedor.aimusic.utils.view.toVisible

class ShowAdsSaveButtonAction(
    private val fragment: ResultFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.imgAdsSave.toVisible()
    }
}
