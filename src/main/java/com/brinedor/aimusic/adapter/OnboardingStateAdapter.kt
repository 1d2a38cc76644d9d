/*
 * Feeds a ViewPager2 with one OnBoardingItemFragment per entry of OnboardingItem.getItems(), read
 * once when the adapter is built. Page count and fragment creation use the same list, so every
 * position passed in is in range.
 */
package com.brinedor.aimusic.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brinedor.aimusic.data.dto.onboard_item.OnboardingItem
import com.brinedor.aimusic.ui.onboarding.item_fragments.OnBoardingItemFragment

class OnboardingStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The pages of OnboardingItem.getItems(), fixed for the adapter's life.
     */
    private val onboardingItems: MutableList<OnboardingItem> = OnboardingItem.getItems().toMutableList()

    /**
     * Each call builds a new fragment from the item at that position.
     */
    override fun createFragment(position: Int): Fragment =
        OnBoardingItemFragment.newInstance(onboardingItems[position])

    override fun getItemCount(): Int = onboardingItems.size
}
