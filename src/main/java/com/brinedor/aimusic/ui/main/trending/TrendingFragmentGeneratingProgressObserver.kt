/*
 * Passes each generating-progress Float to the fragment's observeGeneratingProgress; invoke and
 * forwardGeneratingProgress behave the same.
 */
package com.brinedor.aimusic.ui.main.trending

internal class TrendingFragmentGeneratingProgressObserver(private val receiver: TrendingFragment) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        receiver.observeGeneratingProgress(p1)
    }

    fun forwardGeneratingProgress(progress: Float) {
        receiver.observeGeneratingProgress(progress)
    }
}
