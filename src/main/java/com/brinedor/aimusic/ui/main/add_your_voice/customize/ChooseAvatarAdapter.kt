/*
 * Lists avatar images from URI strings in a grid and highlights one chosen item with a stroke
 * background. The selected index starts at 0, so the first item is highlighted on its first bind
 * and reported through clickRoot. A tap reports the path, strokes the tapped cell and rebinds the
 * old selection so it loses its stroke. resetStateAdapter clears the selection by using -1, which
 * no index can match.
 */
package com.brinedor.aimusic.ui.main.add_your_voice.customize

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.aimusic.R
import com.example.aimusic.databinding.ItemChooseAvatarBinding
import com.brinedor.aimusic.ui.custom_view.CustomTrimView

class ChooseAvatarAdapter(
    var context: Context,
    var list: List<String>,
    var clickRoot: ((String) -> Unit)
) : RecyclerView.Adapter<ChooseAvatarAdapter.ChooseAvtViewHolder>() {

    /**
     * Index of the highlighted item; -1 means none.
     */
    private var selectedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun resetStateAdapter() {
        selectedPosition = -1
        // Rebinds every row; with -1 no row matches, so all rows get the plain background.
        notifyItemRangeChanged(0, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseAvtViewHolder {
        return ChooseAvtViewHolder(
            ItemChooseAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChooseAvtViewHolder, position: Int) {
        holder.bindView(list[position], position)
    }

    override fun onBindViewHolder(holder: ChooseAvtViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            // A non-empty payload only toggles the view's selected state and skips reloading the
            // image; any other value would fail the Boolean cast.
            holder.setSelected(payloads[0] as Boolean)
        } else
            super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ChooseAvtViewHolder(private val binding: ItemChooseAvatarBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("CheckResult")
        fun bindView(assetPath: String, position: Int) {

            // Decodes at 200x200 px with corners rounded by 18 dp converted to pixels; the same
            // app icon shows while loading and on error.
            Glide.with(binding.root)
                .asDrawable()
                .load(Uri.parse(assetPath))
                .apply(
                    RequestOptions().transform(
                        RoundedCorners(
                            CustomTrimView.dpToPx(context, 18).toInt()
                        )
                    )
                )
                .override(200, 200)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.icon_app_test)
                .error(R.drawable.icon_app_test)
                .into(binding.imgModelVoice)

            if (position != selectedPosition) {
                binding.root.setBackgroundResource(R.drawable.bg_img_choose_avt_no_stroke)
            } else {
                binding.root.setBackgroundResource(R.drawable.bg_img_choose_avt_stroke)
                // Rebinding the selected row calls the callback again, so the caller learns the
                // current choice after scrolls and refreshes too.
                clickRoot(assetPath)
            }
            binding.root.setOnClickListener {
                clickRoot(assetPath)
                binding.root.setBackgroundResource(R.drawable.bg_img_choose_avt_stroke)
                if (selectedPosition != -1 && selectedPosition != position) {
                    // The old row rebinds on a later layout pass, after selectedPosition already
                    // holds the new index. For example, with 2 selected and 5 tapped, row 2 then
                    // rebinds without the stroke.
                    notifyItemChanged(selectedPosition)
                }
                selectedPosition = position
            }
        }

        fun setSelected(select: Boolean) {
            binding.root.isSelected = select
        }
    }

}
