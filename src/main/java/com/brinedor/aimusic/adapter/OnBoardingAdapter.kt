/*
 * Shows three fixed drawable pages in a RecyclerView, one image per row. The page count and
 * onBindViewHolder both read the same images list, so every position RecyclerView asks for maps to
 * an entry.
 */
package com.brinedor.aimusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.aimusic.R
import com.example.aimusic.databinding.ItemOnboardingBinding

class OnBoardingAdapter: RecyclerView.Adapter<OnBoardingAdapter.OnBoardingViewHolder>() {

    private val images = listOf(
        R.drawable.icon_img_onboarding_page1,
        R.drawable.icon_img_onboarding_page2,
        R.drawable.icon_img_onboarding_page3
    )

    inner class OnBoardingViewHolder(private val binding: ItemOnboardingBinding): RecyclerView.ViewHolder(binding.root){
        fun bindView(idImg: Int) {
            binding.imgOnBoarding.setImageResource(idImg)
        }

    }
    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: OnBoardingViewHolder, position: Int) {
        holder.bindView(images[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingViewHolder {
        // Passing false for attachToParent lets RecyclerView attach the row itself, which it
        // requires.
        val binding = ItemOnboardingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnBoardingViewHolder(binding)
    }
}
