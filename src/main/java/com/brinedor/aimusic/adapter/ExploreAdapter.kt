/*
 * Shows explore items in cells sized to half the parent's width, each with an image, a scrolling
 * name and a blurred strip made from the loaded image. Items start from ExploreItem.items and
 * setItems replaces them all. Once the image has loaded, its bitmap is cut and the piece is
 * blurred into imgBlurText; a click passes the item to onItemClick.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.databinding.LayoutExploreItemBinding
import com.brinedor.aimusic.data.dto.explore_item.ExploreItem
import com.brinedor.aimusic.utils.view.cutBitmap
import com.brinedor.aimusic.utils.view.loadBlurImageWithGlide
import com.brinedor.aimusic.utils.view.loadImageWithGlideAndListener

class ExploreAdapter(
    private var onItemClick: (ExploreItem) -> Unit = {}
) :
    RecyclerView.Adapter<ExploreAdapter.ExploreViewHolder>() {

    private val items: MutableList<ExploreItem> = ExploreItem.items.toMutableList()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ExploreItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ExploreViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExploreViewHolder {
        val binding =
            LayoutExploreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.updateLayoutParams {
            // Height keeps a 164:180 ratio in integer math: a 1000 px parent gives 500 wide and
            // 500 * 180 / 164 = 548 high.
            width = parent.width / 2
            height = width * 180/164
        }
        return ExploreViewHolder(binding)
    }

    inner class ExploreViewHolder(private val binding: LayoutExploreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context by lazy {
            binding.root.context
        }

        fun bind(item: ExploreItem) {
            binding.imgExplore.loadImageWithGlideAndListener(item.imgUrl) { bitmap ->
                val textHeight = 50f
                val h = bitmap.height
                // The cut height is 50/180 of the bitmap height, multiplied before the integer
                // division: a 360 px bitmap gives 360 * 50 / 180 = 100.
                val newBitmap = cutBitmap(
                    bitmap,
                    bitmap.width,
                    h * textHeight.toInt() / 180
                )

                binding.imgBlurText.loadBlurImageWithGlide(
                    newBitmap,
                    blurRadius = 40
                )
            }

            binding.txtExplore.apply {
                text = item.name
                // A TextView only runs a marquee while selected.
                isSelected = true
            }

            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
