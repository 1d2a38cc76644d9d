/*
 * Shows category strings with an emoji each and keeps at most one highlighted as the selected
 * item. The selected category text decides each row's background on bind, and the binding of the
 * last clicked row lets a click unhighlight the old row directly. resetAllCategory sends a payload
 * so visible rows drop the highlight without a full rebind.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutCategoryItemBinding
import com.brinedor.aimusic.utils.model.ModelDataHelper

class CategoryItemAdapter(
    private val onCategoryItemClicked: (String) -> Unit = {}
) :
    RecyclerView.Adapter<CategoryItemAdapter.CategoryItemViewHolder>() {

    companion object {
        /**
         * Payload marker; the partial bind compares the first payload to it to tell a reset from
         * an ordinary change.
         */
        private const val RESET_CATEGORIES = "Reset Categories"
    }

    private var lastClickedLayoutCategoryItemBinding: LayoutCategoryItemBinding? = null
    // Rows are matched by text, so the highlight follows the category, not the position.
    private var lastClickedCategoryItem: String = ""

    private val categories: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int {
        return categories.size
    }

    fun resetAllCategory() {
        // Every row is marked changed with the reset payload, so rows on screen only clear their
        // background; with no categories the range is empty.
        notifyItemRangeChanged(0, categories.size, RESET_CATEGORIES)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(categories: List<String>) {
        // The selected text is kept, so a new list holding the same category shows it selected
        // again.
        this.categories.clear()
        this.categories.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryItemViewHolder {
        val binding = LayoutCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        holder.bindView(categories[position])
    }

    override fun onBindViewHolder(
        holder: CategoryItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked; with none or another one, super falls back to the
        // two-argument bind, a full rebind.
        when {
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            payloads[0] == RESET_CATEGORIES -> {
                holder.resetClickedView()
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class CategoryItemViewHolder(private val binding: LayoutCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(category: String) {
            binding.apply {
                txtCategory.text = category
                txtEmoji.text = ModelDataHelper.getEmojiCodeFromCategory(category)
                // Set on every bind because a recycled view must drop the highlight of the
                // category it showed before.
                root.setBackgroundResource(
                    if (category == lastClickedCategoryItem) R.drawable.bg_category_item_selected
                    else R.drawable.bg_category_item_unselected
                )
                root.setOnClickListener {
                    // Clicking the selected category does nothing and does not call back again.
                    if (lastClickedCategoryItem == category) return@setOnClickListener
                    lastClickedLayoutCategoryItemBinding?.run {
                        root.setBackgroundResource(R.drawable.bg_category_item_unselected)
                    }
                    binding.apply {
                        root.setBackgroundResource(R.drawable.bg_category_item_selected)
                    }
                    lastClickedLayoutCategoryItemBinding = binding
                    lastClickedCategoryItem = category
                    onCategoryItemClicked(category)
                }
            }
        }

        fun resetClickedView() {
            binding.apply {
                root.setBackgroundResource(R.drawable.bg_category_item_unselected)
            }
            // The shared selection is cleared; lastClickedLayoutCategoryItemBinding keeps its
            // value, but clicks are matched by category text, so a later click goes through.
            lastClickedCategoryItem = ""
        }
    }
}
