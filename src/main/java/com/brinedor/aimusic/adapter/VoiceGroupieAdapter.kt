/*
 * Shows a grid of selectable voice cards, each sized to a third of the list width, with selection,
 * premium/ads badges and audio play/pause control. VoiceGroupieAdapter holds the state shared by
 * every card: the chosen voice, the purchase flag, the parent width and the currently highlighted
 * card view. ModelVoiceGroupieItem does a full bind from that state, or applies a partial update
 * when the adapter sends a payload. A Boolean payload updates the premium badge, a ModelVoice
 * payload moves the selection and an Int payload sets the play state. Click events are handed back
 * to the caller through the lambdas passed to createModelVoiceGroupieItem.
 */
package com.brinedor.aimusic.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.example.aimusic.R
import com.example.aimusic.databinding.ItemChooseVoiceBinding
import com.facebook.shimmer.Shimmer
import com.google.android.material.card.MaterialCardView
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.ui.base.BaseItem
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.number.toDp
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import com.brinedor.aimusic.utils.view.loadImageWithGlideAndListener
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class VoiceGroupieAdapter : GroupieAdapter() {
    companion object {
        /**
         * Play-state codes sent as Int payloads and handled by setStatePlayPause; STATE_BUFFERING
         * swaps the play icon for the progress bar.
         */
        const val STATE_PLAY = 0
        const val STATE_PAUSE = 1
        const val STATE_BUFFERING = 2
    }

    /**
     * Compared with each card's voice using equals to decide which card is highlighted and whether
     * a click selects or toggles playback.
     */
    private var choseModelVoice: ModelVoice? = null
    /**
     * Recorded before any view binding is created, because initializeViewBinding divides it by
     * three to size each card.
     */
    private var widthOfParentView = 0
    /**
     * Card view of the highlighted item, kept so that handleChoseModelVoice can clear its
     * highlight without rebinding that item.
     */
    private var modelVoiceClicked: MaterialCardView? = null
    private var isUserPurchase = false
    /**
     * Adapter-wide flag, so handleInitChoseModelVoiceEvent fires for the first bound selected card
     * only; releaseInstance does not reset it.
     */
    private var isFirstInitChoseModel = false

    /**
     * Copies the current items, clears the adapter and then re-adds the same items, so every card
     * is bound again from the updated shared state instead of through a payload.
     */
    private fun refreshAllItems() {
        val currentList = mutableListOf<Item<*>>()
        for (index in 0 until itemCount) {
            val item = getItem(index)
            currentList.add(item)
        }

        clear()
        updateAsync(currentList)
    }

    /**
     * Items must be created through the adapter because ModelVoiceGroupieItem is an inner class;
     * mainScope has no default, while the callbacks default to no-ops.
     */
    fun createModelVoiceGroupieItem(
        voice: ModelVoice,
        handleCreateVoiceEvent: () -> Unit = {},
        handleInitChoseModelVoiceEvent: (ModelVoice) -> Unit = {},
        handleClickModelVoiceEvent: (ModelVoice) -> Unit = {},
        handlePlayPauseAudio: (ModelVoice, isPlay: Boolean) -> Unit = { _, _ -> },
        isCurrentVoicePlaying: () -> Boolean = { false },
        isNewModel: Boolean = false,
        mainScope: CoroutineScope,
    ): ModelVoiceGroupieItem {
        return ModelVoiceGroupieItem(
            voice,
            handleCreateVoiceEvent,
            handleInitChoseModelVoiceEvent,
            handleClickModelVoiceEvent,
            handlePlayPauseAudio,
            isCurrentVoicePlaying,
            isNewModel,
            mainScope,
        )
    }

    /**
     * Sets purchase and selection together and then rebinds everything, so badges and highlight
     * both change in one pass.
     */
    fun notifyUIWithClickedModelPremium(isPurchase: Boolean, modelVoice: ModelVoice) {
        isUserPurchase = isPurchase
        choseModelVoice = modelVoice
        refreshAllItems()
    }

    /**
     * Drops the reference to a bound card view and the selected voice; the purchase flag and the
     * first-init flag are left as they are.
     */
    fun releaseInstance() {
        modelVoiceClicked = null
        choseModelVoice = null
    }

    /**
     * Changes only the field; already bound cards keep their look until they are rebound.
     */
    fun setChoseModelVoice(modelVoice: ModelVoice) {
        choseModelVoice = modelVoice
    }

    /**
     * The Boolean payload makes each visible item run only its setPurchase branch in bind, instead
     * of a full rebind.
     */
    fun setPurchase(isPurchase: Boolean, refreshLayout: Boolean) {
        isUserPurchase = isPurchase

        if (refreshLayout) {
            notifyItemRangeChanged(0, itemCount, isPurchase)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupieViewHolder {
        // Must run before super, which builds the binding through initializeViewBinding; a parent
        // that has not been laid out yet has width 0, so cards get width 0.
        widthOfParentView = parent.width

        val vh = super.onCreateViewHolder(parent, viewType)
        return vh
    }

    inner class ModelVoiceGroupieItem(
        private val voice: ModelVoice,
        private var handleCreateVoiceEvent: () -> Unit = {},
        private var handleInitChoseModelVoiceEvent: (modelVoice: ModelVoice) -> Unit = {},
        private var handleClickModelVoiceEvent: (modelVoice: ModelVoice) -> Unit = {},
        private var handlePlayPauseAudio: (modelVoice: ModelVoice, isPlay: Boolean) -> Unit = { _, _ -> },
        private var isCurrentVoicePlaying: () -> Boolean = { false },
        private val isNewModel: Boolean = false,
        private val mainScope: CoroutineScope,
    ) : BaseItem<ItemChooseVoiceBinding>(R.layout.item_choose_voice) {

        // Holds -1 until a play-state payload arrives, which matches none of the state codes, so
        // clicks are not blocked as buffering.
        private var state = -1
        private var isPlaying = false

        override fun initView() {
            super.initView()

            // A placeholder voice shows a shimmer instead of content, and none of the listeners or
            // badges are set up for it.
            if (voice.isLoadingModelVoice()) {
                bindLoadingView()
            } else {
                bindVoice(voice)
            }
        }

        private fun bindLoadingView() {
            binding.apply {
                voiceLayout.toGone()
                txtModelVoice.toInvisible()
                shimmerLayout.toVisible()
                val shimmerBuilder = Shimmer.AlphaHighlightBuilder().build()
                shimmerLayout.setShimmer(shimmerBuilder)
                shimmerLayout.startShimmer()
            }
        }

        // Each branch resets every view it touches, because recycled views may still show the
        // state of a different voice.
        private fun bindVoice(voice: ModelVoice) {
            binding.apply {
                shimmerLayout.apply {
                    elevation = 0f
                    stopShimmer()
                    toGone()
                }

                voiceLayout.toVisible()
                txtModelVoice.toVisible()


                // Keeps the pause icon only if a card was already highlighted and the caller
                // reports audio playing, so a rebind does not reset an ongoing playback icon.
                if (voice == choseModelVoice) {
                    this@VoiceGroupieAdapter.logInfo("bind select item")
                    modelVoiceCV.strokeColor = Color.parseColor("#9C96F2")
                    modelVoiceCV.strokeWidth = 4f.toDp(context!!).toInt()
                    modelVoiceCV.findViewById<View>(R.id.viewClicked).toVisible()
                    if (modelVoiceClicked != null && isCurrentVoicePlaying.invoke()) {
                        imgPlayPause.setImageResource(R.drawable.icon_pause_result)
                        isPlaying = true
                    }
                    modelVoiceClicked = modelVoiceCV
                    if (!isFirstInitChoseModel) {
                        handleInitChoseModelVoiceEvent.invoke(voice)
                        isFirstInitChoseModel = true
                    }
                } else {
                    // Transparent stroke and zero width remove the highlight left by a recycled
                    // selected card.
                    modelVoiceCV.strokeColor = Color.parseColor("#00000000")
                    modelVoiceCV.strokeWidth = 0
                    viewClicked.toGone()
                    imgPlayPause.setImageResource(R.drawable.icon_play_result)
                    isPlaying = false
                }

                txtEmoji.text = ModelDataHelper.getEmojiCodeFromCategory(voice.category.toString())
                // Exactly one of the two cards is visible: with thumb 0 and an empty thumbUrl the
                // create-voice card shows, otherwise the voice card shows.
                createVoiceCV.visibility =
                    if (voice.thumb == 0 && voice.thumbUrl.isEmpty()) View.VISIBLE else View.GONE
                modelVoiceCV.visibility =
                    if (voice.thumb != 0 || voice.thumbUrl.isNotEmpty()) View.VISIBLE else View.GONE

                // When not purchased, haveToPurchase takes precedence over showAds; the ads icon
                // variant depends on the stored "config_icon_ads" flag, which defaults to false.
                if (!isUserPurchase) {
                    imgPremiumVoice.toVisible()
                    if (voice.haveToPurchase) {
                        imgPremiumVoice.loadImageWithGlide(R.drawable.icon_premium_voice)
                    } else if (voice.showAds) {
                        val configIconAds = Hawk.get("config_icon_ads", false)
                        imgPremiumVoice.loadImageWithGlide(if (configIconAds) R.drawable.ic_ads_model2 else R.drawable.ic_ads_model1)
                    } else {
                        imgPremiumVoice.toGone()
                    }
                } else {
                    imgPremiumVoice.toGone()
                }

                // Only voices whose modelId starts with "MD" get the play button; this also sends
                // their clicks into the playback branch below.
                imgPlayPause.visibility =
                    if (voice.modelId.startsWith("MD")) View.VISIBLE else View.GONE
                progressBar.visibility = View.GONE

                imgNewModel.visibility = if (isNewModel) View.VISIBLE else View.GONE
                txtEmoji.visibility = if (isNewModel) View.GONE else View.VISIBLE

                txtModelVoice.apply {
                    text = voice.name
                    // Selected state is what a TextView needs for marquee scrolling of long names.
                    isSelected = true
                    typeface = ResourcesCompat.getFont(
                        root.context,
                        if (voice.name == this@ModelVoiceGroupieItem.context.getString(R.string.add_your_voice)) R.font.lexend_semi_bold else R.font.lexend_regular
                    )
                }

                // A resource id takes precedence over a URL; either an Int or a String is passed
                // to the image loader.
                val modelThumb = when {
                    voice.thumb != 0 -> voice.thumb
                    voice.thumbUrl.isNotEmpty() -> voice.thumbUrl
                    else -> null
                }

                mainScope.launch {
                    modelThumb?.let {
                        imgModelVoice.layout(0, 0, 0, 0)
                        imgModelVoice.loadImageWithGlideAndListener(it)
                    }
                }

                createVoiceCV.setOnClickListener {
                    handleCreateVoiceEvent.invoke()
                }

                modelVoiceCV.apply {
                    isEnabled = true
                    setOnClickListener {
                        // Cards without a play button only report the click and never toggle
                        // playback.
                        if (imgPlayPause.visibility == View.GONE) {
                            handleClickModelVoiceEvent.invoke(voice)
                            return@setOnClickListener
                        }

                        // Clicks are ignored while audio is buffering.
                        if (state == STATE_BUFFERING) return@setOnClickListener

                        if (choseModelVoice != voice) { //bấm cái khác
                            handleClickModelVoiceEvent.invoke(voice)
                            return@setOnClickListener
                        }

                        // bấm cái đang chọn
                        isPlaying = !isPlaying
                        imgPlayPause.apply {
                            setImageResource(if (isPlaying) R.drawable.icon_pause_result else R.drawable.icon_play_result)
                        }
                        handlePlayPauseAudio.invoke(voice, isPlaying)
                    }
                }
            }
        }

        override fun bind(
            viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<ItemChooseVoiceBinding>,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // Only the first payload is read; a payload of another type is ignored without a full
            // rebind.
            if (payloads.isNotEmpty()) {
                when (val data = payloads[0]) {
                    is Boolean -> {
                        setPurchase(data)
                    }

                    is ModelVoice -> {
                        handleChoseModelVoice(binding.modelVoiceCV, data)
                    }

                    is Int -> {
                        setStatePlayPause(data)
                    }
                }
            } else {
                super.bind(viewHolder, position, payloads)
            }
        }

        // Runs only when the selection actually changes: it clears the old card through the stored
        // view, highlights this card and starts in the buffering state.
        private fun handleChoseModelVoice(
            modelVoiceCardView: MaterialCardView,
            data: ModelVoice
        ) {
            if (choseModelVoice != data) {
                modelVoiceClicked?.apply {
                    strokeWidth = 0
                    strokeColor = Color.parseColor("#00000000")
                    findViewById<View>(R.id.viewClicked).toGone()
                    findViewById<ImageView>(R.id.imgPlayPause).apply {
                        setImageResource(R.drawable.icon_play_result)
                        toVisible()
                    }
                    findViewById<View>(R.id.progressBar).toGone()
                }

                modelVoiceCardView.apply {
                    strokeColor = Color.parseColor("#9C96F2")
                    strokeWidth = 4f.toDp(context).toInt()
                    findViewById<View>(R.id.viewClicked).toVisible()
                    findViewById<ImageView>(R.id.imgPlayPause).setImageResource(R.drawable.icon_pause_result)
                }
                // Buffering hides the play icon just set and shows the progress bar until an Int
                // payload of STATE_PLAY or STATE_PAUSE arrives.
                setStatePlayPause(STATE_BUFFERING)

                modelVoiceClicked = modelVoiceCardView
                choseModelVoice = data
            }
        }

        // Same badge rules as the full bind, repeated here so a Boolean payload updates only the
        // badge.
        private fun setPurchase(data: Boolean) {
            isUserPurchase = data
            binding.apply {
                if (!isUserPurchase) {
                    imgPremiumVoice.toVisible()
                    if (voice.haveToPurchase){
                        imgPremiumVoice.loadImageWithGlide(R.drawable.icon_premium_voice)
                    }else if (voice.showAds) {
                        val configIconAds = Hawk.get("config_icon_ads", false)
                        imgPremiumVoice.loadImageWithGlide(if (configIconAds) R.drawable.ic_ads_model2 else R.drawable.ic_ads_model1)
                    } else {
                        imgPremiumVoice.toGone()
                    }
                } else {
                    imgPremiumVoice.toGone()
                }
            }
        }


        // Each card is given a third of the parent width, for example 360 px when the parent is
        // 1080 px wide.
        override fun initializeViewBinding(view: View): ItemChooseVoiceBinding {
            // Lấy LayoutParams hiện tại của view gốc
            val layoutParams = view.layoutParams

            // Đặt chiều rộng của view gốc bằng 1/3 chiều rộng parent
            layoutParams.width = widthOfParentView / 3
            // Áp dụng LayoutParams mới cho view gốc
            view.layoutParams = layoutParams

            return ItemChooseVoiceBinding.bind(view)
        }

        // isPlaying becomes true only for STATE_PLAY; any other code, including buffering, counts
        // as not playing, so the next click on the selected card sends play.
        private fun setStatePlayPause(state: Int) {
            this.state = state
            this.isPlaying = state == STATE_PLAY
            binding.imgPlayPause.visibility = if (state == STATE_BUFFERING) View.GONE else View.VISIBLE
            binding.progressBar.visibility = if (state == STATE_BUFFERING) View.VISIBLE else View.GONE
            this@VoiceGroupieAdapter.logInfo("progressBar visible: " + (binding.progressBar.visibility == View.VISIBLE))
            // Buffering and unknown codes leave the icon image unchanged and only switch
            // visibility.
            when (state) {
                STATE_PLAY -> {
                    binding.imgPlayPause.setImageResource(R.drawable.icon_pause_result)
                }
                STATE_PAUSE -> {
                    binding.imgPlayPause.setImageResource(R.drawable.icon_play_result)
                }
                else -> {
                }
            }
        }

        override fun onViewAttachedToWindow(viewHolder: com.xwray.groupie.viewbinding.GroupieViewHolder<ItemChooseVoiceBinding>) {
            super.onViewAttachedToWindow(viewHolder)
        }
    }
}
