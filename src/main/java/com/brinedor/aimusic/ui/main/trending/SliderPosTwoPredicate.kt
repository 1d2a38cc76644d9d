/*
 * A predicate on SliderItem that is true only when sliderPos is exactly 2; every other position
 * gives false.
 */
package com.brinedor.aimusic.ui.main.trending

import com.brinedor.aimusic.data.dto.slider_item.SliderItem

internal object SliderPosTwoPredicate : (SliderItem) -> Boolean {
    override fun invoke(it: SliderItem): Boolean {
        return it.sliderPos == 2
    }
}
