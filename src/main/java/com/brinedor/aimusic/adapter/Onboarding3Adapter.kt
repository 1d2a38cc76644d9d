/*
 * Plays one of three Lottie animations per page and reports back to the caller when a page's
 * animation ends. Each bind sets the page's animation, adds an end listener that passes the bound
 * position to onAnimationEnd, starts playback at once and logs a view event for that page.
 */
package com.brinedor.aimusic.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutOnboarding3ItemBinding
import com.google.ads.pro.utils.logFirebaseEvent

/**
 * onAnimationEnd receives the zero-based position of the page whose animation finished; the
 * default ignores it.
 */
class Onboarding3Adapter(private var onAnimationEnd: (Int) -> Unit = {}) :
    RecyclerView.Adapter<Onboarding3Adapter.Onboarding3ViewHolder>() {
    private val animationResList: List<Int> = listOf(
        R.raw.animation_ob3_page1,
        R.raw.animation_ob3_page2,
        R.raw.animation_ob3_page3
    )

    override fun getItemCount(): Int {
        return animationResList.size
    }

    override fun onBindViewHolder(holder: Onboarding3ViewHolder, position: Int) {
        holder.bindView(animationResList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Onboarding3ViewHolder {
        val binding = LayoutOnboarding3ItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Onboarding3ViewHolder(binding)
    }

    inner class Onboarding3ViewHolder(private val binding: LayoutOnboarding3ItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context by lazy { binding.root.context }

        fun bindView(animationRes: Int, position: Int) {
            binding.lottieView.setAnimation(animationRes)
            binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // position is captured when the listener is added, so the callback reports the
                    // page this holder was bound to at that moment.
                    onAnimationEnd.invoke(position)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            binding.lottieView.playAnimation()
            // The event name is one-based: position 0 logs "ob1_view" and position 2 logs
            // "ob3_view".
            logFirebaseEvent("ob".plus("${position+1}_view"))
        }
    }

}
