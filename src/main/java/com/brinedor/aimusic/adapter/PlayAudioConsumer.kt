/*
 * Updates one suggestion row's play button when a PlayAudio event arrives on the bus, and hides
 * that row's progress bar either way.
 */
package com.brinedor.aimusic.adapter

import com.example.aimusic.R
import com.brinedor.aimusic.utils.others.PlayAudio
import com.brinedor.aimusic.utils.view.toGone
import io.reactivex.rxjava3.functions.Consumer

internal class PlayAudioConsumer(private val position: Int, private val holder: SuggestAdapter.SuggestViewHolder) :
    Consumer<PlayAudio> {
    override fun accept(it: PlayAudio) {
        // Only the row bound at the event's position gets the resume icon; every other row reverts
        // to pause.
        if (it.position == position) {
            holder.binding.ivPlayMusic.setImageResource(R.drawable.ic_resume_v201)
        } else {
            holder.binding.ivPlayMusic.setImageResource(R.drawable.ic_pause_v201)
        }
        holder.binding.progressBar.toGone()
    }
}
