/*
 * Shows a grid of survey options of one kind, chosen by the typeSurvey string: artists, feelings
 * or genres. The same string picks the static item list, the layout and the view holder, so the
 * list each holder reads always matches its type, and any other string throws when counting or
 * creating. Selection lives in the adapter's selectedPositions set. Each holder reads that set
 * when bound, and updates it on click before calling onItemClicked with the item and its new
 * state. Each cell's width is set from the parent's width when its holder is created.
 */
package com.brinedor.aimusic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.example.aimusic.databinding.LayoutSurveyArtistItemBinding
import com.example.aimusic.databinding.LayoutSurveyFeelingItemBinding
import com.example.aimusic.databinding.LayoutSurveyGenresItemBinding
import com.brinedor.aimusic.data.dto.survey_item.SurveyItem
import com.brinedor.aimusic.data.dto.survey_item.survey_artist_item.SurveyArtistItem
import com.brinedor.aimusic.data.dto.survey_item.survey_feeling_item.SurveyFeelingItem
import com.brinedor.aimusic.data.dto.survey_item.survey_genre_item.SurveyGenreItem
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.number.toDp
import com.brinedor.aimusic.utils.view.cutBitmap
import com.brinedor.aimusic.utils.view.getBitmapFromAssets
import com.brinedor.aimusic.utils.view.loadImageWithGlide
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * onItemClicked defaults to a no-op, so without a callback a click only changes the shown state
 * and the selection set.
 */
class SurveyAdapter(
    private val typeSurvey: String,
    private var onItemClicked : (SurveyItem, Boolean) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Holds adapter positions, not items, of the selected cells, and outlives recycled holders so
    // a rebound cell can restore its state. Adding a position already present, or removing one
    // that is absent, changes nothing.
    private val selectedPositions = mutableSetOf<Int>()

    // Re-evaluated on every call, so getItemCount and each bind read the list afresh; an unknown
    // typeSurvey throws here.
    private fun getListItems(): List<SurveyItem> {
        return when (typeSurvey) {
            "survey_artist" -> {
                SurveyArtistItem.items
            }

            "survey_feeling" -> {
                SurveyFeelingItem.items
            }

            "survey_genre" -> {
                SurveyGenreItem.getItems()
            }

            else -> {
                throw Exception("Invalid type survey")
            }
        }
    }

    override fun getItemCount(): Int = getListItems().size

    // onCreateViewHolder picked the holder type from typeSurvey, the same key getListItems uses,
    // so the cast to the matching item class holds. A holder of any other type is left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SurveyArtistViewHolder -> {
                val item = getListItems()[position] as SurveyArtistItem
                holder.bindView(item, position)
            }

            is SurveyGenreViewHolder -> {
                val item = getListItems()[position] as SurveyGenreItem
                holder.bindView(item, position)
            }

            is SurveyFeelingViewHolder -> {
                val item = getListItems()[position] as SurveyFeelingItem
                holder.bindView(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (typeSurvey) {
            "survey_artist" -> {
                LayoutSurveyArtistItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    // The return inside apply leaves onCreateViewHolder with the new holder. Width
                    // is a third of the parent, so three cells share a row, and height keeps a
                    // 96:124 ratio using integer maths: a 300px parent gives width 100 and height
                    // 12400 / 96 = 129.
                    root.layoutParams = root.layoutParams.apply {
                        width = parent.width / 3
                        height = width * 124 / 96
                    }
                    return SurveyArtistViewHolder(this)
                }
            }

            "survey_feeling" -> {
                LayoutSurveyFeelingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    root.layoutParams = root.layoutParams.apply {
                        // Feeling and genre cells take half the parent width, two per row.
                        width = parent.width / 2
                    }
                    return SurveyFeelingViewHolder(this)
                }
            }

            "survey_genre" -> {
                LayoutSurveyGenresItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).apply {
                    root.layoutParams = root.layoutParams.apply {
                        width = parent.width / 2
                    }
                    return SurveyGenreViewHolder(this)
                }
            }

            else -> {
                throw Exception("Invalid type survey")
            }
        }
    }

    inner class SurveyArtistViewHolder(private val binding: LayoutSurveyArtistItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Selection is kept per position in the adapter, and bindView restores the holder's
         * toggle state and the tick and gradient views from it.
         */
        private var isClicked = false
        private val context by lazy { binding.root.context }
        private val _3dp by lazy { toDp(3f, context) }

        private fun showClickedState() = binding.apply {
            bgGradient.isVisible = isClicked
            bgGradientStroke.isVisible = isClicked
            imgTick.isVisible = isClicked
        }

        fun bindView(item: SurveyArtistItem, pos: Int) {
            binding.apply {
                // Resets isClicked from the shared set, since a recycled holder may still carry
                // the state of the item it showed before.
                isClicked = pos in selectedPositions
                showClickedState()
                imgSurvey.loadImageWithGlide(item.imgThumb)
                txtSurveyName.apply {
                    text = item.name
                    isSelected = true
                }
                // Set anew on each bind so the listener captures this item and position. The local
                // state and the set are updated first, so onItemClicked runs after the selection
                // is already recorded.
                root.setOnClickListener {
                    isClicked = !isClicked
                    if (isClicked) selectedPositions.add(pos) else selectedPositions.remove(pos)
                    showClickedState()
                    onItemClicked(item, isClicked)
                }
            }

        }
    }

    inner class SurveyFeelingViewHolder(private val binding: LayoutSurveyFeelingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var isClicked = false
        private val context by lazy { binding.root.context }
        /**
         * Converted to Int because it is assigned to strokeWidth below.
         */
        private val _3dp by lazy { toDp(3f, context).toInt() }

        private fun showClickedState() = binding.apply {
            surveyLayout.apply {
                // An unselected cell gets a transparent stroke colour and zero width, so no border
                // is drawn.
                strokeColor = color(if (isClicked) "#C028F7" else "#00000000")
                strokeWidth = if (isClicked) _3dp else 0
            }
            viewClicked.isVisible = isClicked
            imgTick.isVisible = isClicked
        }

        fun bindView(item: SurveyFeelingItem, pos: Int) {
            binding.apply {
                isClicked = pos in selectedPositions
                showClickedState()
                imgSurvey.loadImageWithGlide(item.imgThumb, 0)
                txtSurvey.apply {
                    text = context.getString(item.nameStringRes)
                    isSelected = true
                }
                // The label's background is the asset named by imgThumb, passed to cutBitmap with
                // its full width and half its height (a 400×600 bitmap gives 400×300), then
                // blurred through Glide before display.
                Glide.with(context).load(
                    context.getBitmapFromAssets(item.imgThumb).let {
                        it.cutBitmap(it.width, it.height / 2)
                    })
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 3)))
                    .into(imgBackgroundTextSurvey)
                root.setOnClickListener {
                    isClicked = !isClicked
                    if (isClicked) selectedPositions.add(pos) else selectedPositions.remove(pos)
                    showClickedState()
                    onItemClicked(item,isClicked)
                }
            }
        }

    }

    inner class SurveyGenreViewHolder(private val binding: LayoutSurveyGenresItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var isClicked = false
        private val context by lazy { binding.root.context }
        private val _3dp by lazy { toDp(3f, context) }
        /**
         * Genre cells have no overlay views. Selection is shown only by loading imgChoseThumb
         * instead of imgThumb, both on bind and again on each click.
         */
        fun bindView(item: SurveyGenreItem, pos: Int) {
            binding.apply {
                isClicked = pos in selectedPositions
                imgSurvey.loadImageWithGlide(if (isClicked) item.imgChoseThumb else item.imgThumb, 0)
                root.setOnClickListener {
                    isClicked = !isClicked
                    if (isClicked) selectedPositions.add(pos) else selectedPositions.remove(pos)
                    imgSurvey.loadImageWithGlide(
                        if (isClicked) item.imgChoseThumb else item.imgThumb,
                        0
                    )
                    onItemClicked(item, isClicked)
                }
            }
        }

    }

}
