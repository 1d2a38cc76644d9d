/*
 * Lists suggested prompts in a RecyclerView and reports a tapped prompt through onItemClick, which
 * does nothing unless the caller supplies a handler. The list starts with
 * SuggestedPromptItem.getItems(), and setItems replaces it completely, rebinding every row.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.aimusic.databinding.LayoutSuggestedPromptItemBinding
import com.brinedor.aimusic.data.dto.suggested_prompt_item.SuggestedPromptItem
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener

class SuggestedPromptAdapter(
    private var onItemClick: (item: SuggestedPromptItem) -> Unit = {}
) : RecyclerView.Adapter<SuggestedPromptAdapter.SuggestedPromptViewHolder>() {

    // Rows show the companion's items right away, before any setItems call.
    private val items: MutableList<SuggestedPromptItem> = SuggestedPromptItem.Companion.getItems().toMutableList()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<SuggestedPromptItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SuggestedPromptViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedPromptViewHolder {
        return SuggestedPromptViewHolder(
            LayoutSuggestedPromptItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class SuggestedPromptViewHolder(private val binding: LayoutSuggestedPromptItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context by lazy { binding.root.context }

        fun bind(item: SuggestedPromptItem) {
            // A nonzero idResText wins and is read as a string resource; zero falls back to the
            // item's literal text.
            binding.txtPromptItem.text = if (item.idResText != 0) {
                context.getString(item.idResText)
            } else {
                item.text
            }
            // The listener is reset on every bind so a recycled row reports its current item, not
            // the one it held before.
            binding.root.setOnClickShrinkEffectListener { onItemClick(item) }
        }
    }
}
