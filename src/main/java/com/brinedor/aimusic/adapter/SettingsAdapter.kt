/*
 * Lists settings rows supplied through setSettingItems and runs a row's own action when it is
 * tapped. The adapter keeps its own list; binding hands the item at a position to the holder,
 * which fills the label and icon and sets the click.
 */
package com.brinedor.aimusic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.example.aimusic.databinding.LayoutSettingsItemBinding
import com.brinedor.aimusic.data.dto.settings.SettingsItem

class SettingsAdapter : RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    private val settingsItems: MutableList<SettingsItem> = mutableListOf()

    inner class SettingsViewHolder(private val binding: LayoutSettingsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(item: SettingsItem) {
            // The forward arrow shows only for items whose imgStart is 0; setImageResource(0)
            // below then leaves the start icon empty.
            binding.imgForward.isVisible = item.imgStart == 0
            binding.txtSettings.text = item.name
            binding.imgIconSetting.setImageResource(item.imgStart)
            // The listener is replaced on every bind, so a recycled row runs the action of the
            // item it shows now.
            binding.root.setOnClickListener {
                item.action.invoke()
            }
        }
    }


    override fun getItemCount(): Int {
        return settingsItems.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSettingItems(items: List<SettingsItem>) {
        // Copying into the adapter's list keeps later changes to the caller's list out;
        // notifyDataSetChanged then rebinds every row because no diff is computed.
        settingsItems.clear()
        settingsItems.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        holder.bindView(settingsItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val itemBinding = LayoutSettingsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingsViewHolder(itemBinding)
    }


}
