/*
 * Shows genre items as cards with an icon and a title, outlining the selected card with a 1 dp
 * stroke. The selection can be preset through the constructor and is kept both as the item and as
 * the binding showing it. bind repaints each row from the item; a click repaints the old and new
 * bindings directly, then calls onItemClick. Items start from GenreItem.getItems() and setItems
 * replaces them all.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.databinding.LayoutGenreItemBinding
import com.brinedor.aimusic.data.dto.genre_item.GenreItem
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.number.toDp

class GenreAdapter(
    defaultClickedGenreItem: GenreItem? = null,
    private var onItemClick: (GenreItem) -> Unit = {}
) :
    RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {

    private val items: MutableList<GenreItem> = GenreItem.getItems().toMutableList()
    private var lastClickedBinding: LayoutGenreItemBinding? = null
    // Compared with == against each bound item, so the preset selection shows once its row is
    // bound.
    private var lastClickedItem: GenreItem? = defaultClickedGenreItem

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<GenreItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenreViewHolder {
        val binding =
            LayoutGenreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GenreViewHolder(binding)
    }

    inner class GenreViewHolder(private val binding: LayoutGenreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context by lazy { binding.root.context }
        /**
         * One dp in pixels, the stroke width of a selected card.
         */
        private val _1dp by lazy {
            1f.toDp(context).toInt()
        }

        private fun updateView(binding: LayoutGenreItemBinding, isClicked: Boolean) {
            binding.genreCV.apply {
                strokeWidth = if (isClicked) _1dp else 0
                strokeColor = if (isClicked) {
                    "#C028F7"
                } else {
                    "#00000000"
                }.color()
            }
        }

        fun bind(item: GenreItem) {
            binding.apply {
                imgGenre.setImageResource(item.icon)
                txtGenre.text = item.title

                if (lastClickedItem == item) {
                    updateView(binding, true)
                    lastClickedBinding = binding
                } else {
                    updateView(binding, false)
                    // A recycled view now showing another item drops the stored reference, so a
                    // later click does not unmark this row by mistake.
                    if (lastClickedBinding == binding) lastClickedBinding = null
                }

                root.setOnClickListener {
                    // Clicks compare bindings, not items; clicking the selected row does nothing.
                    if (lastClickedBinding == binding) return@setOnClickListener
                    // The new row is outlined first and the old one cleared after.
                    updateView(binding, true)
                    lastClickedBinding?.also {
                        updateView(it, false)
                    }
                    lastClickedBinding = binding
                    lastClickedItem = item
                    onItemClick(item)
                }
            }
        }
    }
}
