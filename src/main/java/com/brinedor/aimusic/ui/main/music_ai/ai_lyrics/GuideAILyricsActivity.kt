package com.brinedor.aimusic.ui.main.music_ai.ai_lyrics

import com.brinedor.aimusic.ui.base.BaseActivity
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.example.aimusic.databinding.ActivityGuideAilyricsBinding

/**
 * The three-step guide to AI lyrics, opened from the guide icon and on the first visit of the AI
 * lyrics screen; closing it or "Get started" returns there.
 */
class GuideAILyricsActivity : BaseActivity<ActivityGuideAilyricsBinding>() {

    override fun getDataBinding(): ActivityGuideAilyricsBinding = ActivityGuideAilyricsBinding.inflate(layoutInflater)

    override fun addEvent() {
        super.addEvent()
        binding.imgClose.setOnClickListener { finish() }
        // Both exits just finish, so the screen below resumes; nothing here records that the guide
        // was seen.
        binding.btnGetStarted.setOnClickShrinkEffectListener { finish() }
    }
}
