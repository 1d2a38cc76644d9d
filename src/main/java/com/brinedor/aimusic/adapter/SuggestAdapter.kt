/*
 * Shows suggested songs from a LiveData list in a RecyclerView, passing row taps to rootCallBack
 * with the video link and play taps to playCallBack with the mp3 URL and position. Each bind
 * subscribes the row to PlayAudio and PauseAllAudio events on Rxbus, which keep its play icon in
 * step. currentPosition, shared by all rows, records the last tapped row so the previously tapped
 * row can be rebound.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.aimusic.R
import com.example.aimusic.databinding.ItemSongSuggestBinding
import com.example.aimusic.utils.others.RegexUtils
import com.brinedor.aimusic.data.dto.Suggest.SuggestModel
import com.brinedor.aimusic.utils.others.PauseAllAudio
import com.brinedor.aimusic.utils.others.PlayAudio
import com.brinedor.aimusic.utils.others.Rxbus
import com.brinedor.aimusic.utils.view.toGone
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SuggestAdapter(
    var list: MutableLiveData<List<SuggestModel>>,
    var rootCallBack: (linkVideo: String) -> Unit,
    var playCallBack: (urlMp3: String, position: Int) -> Unit
) : RecyclerView.Adapter<SuggestAdapter.SuggestViewHolder>() {
    /**
     * Position of the last row whose play button was tapped; -1 means none yet.
     */
    private var currentPosition = -1

    override fun getItemCount(): Int {
        return list.value?.size ?: 0
    }

    /**
     * Sets the LiveData value directly, so this must run on the main thread; every row is then
     * rebound.
     */
    fun updateList(newList: List<SuggestModel>) {
        list.value = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
        // A null LiveData value leaves the row unbound, though getItemCount already reports zero
        // in that case.
        val model = list.value?.get(position)
        model?.let { holder.bindView(it, position) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestViewHolder {
        return SuggestViewHolder(ItemSongSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class SuggestViewHolder(val binding: ItemSongSuggestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The bus subscriptions of the row's current bind; a new bind disposes them first.
        private val busSubscriptions = CompositeDisposable()

        @SuppressLint("CheckResult")
        fun bindView(data: SuggestModel, position: Int) {
            with(binding) {
                tvTitle.text = data.title
                tViewCount.text = RegexUtils.formatViewYTB(data.viewCount)
                tvVideoLength.text = RegexUtils.formatSeconds(data.videoLength)
                root.setOnClickListener {
                    rootCallBack.invoke(data.linkVideo)
                }
                ivPlayMusic.setOnClickListener {
                    binding.ivPlayMusic.setImageResource(R.drawable.ic_pause_v201)
                    playCallBack(data.urlMp3, position)
                    // currentPosition is updated below before the queued rebind runs, so tapping
                    // row 3 after row 1 rebinds row 1 with a position different from
                    // currentPosition, which hides its spinner and shows the pause icon.
                    if (currentPosition != -1 && currentPosition != position) {
                        notifyItemChanged(currentPosition)
                    }
                    currentPosition = position
                }
                Glide.with(ivDemoVideo.context).load(data.thumbUrl).into(ivDemoVideo)

                // A recycled holder would otherwise keep listening with its old position, so the
                // previous bind's subscriptions are dropped before new ones are added.
                busSubscriptions.clear()
                busSubscriptions.add(Rxbus.listen(PlayAudio::class.java).subscribe(PlayAudioConsumer(position, this@SuggestViewHolder)))
                busSubscriptions.add(Rxbus.listen(PauseAllAudio::class.java).subscribe {
                    binding.ivPlayMusic.setImageResource(R.drawable.ic_pause_v201)
                })
                // Rows other than the tapped one are reset to their idle look whenever they are
                // bound.
                if (position != currentPosition) {
                    progressBar.toGone()
                    binding.ivPlayMusic.setImageResource(R.drawable.ic_pause_v201)
                }
            }
        }



    }
}
