/*
 * Hosts a two-column grid of explore entries inside one list item. Its single ExploreAdapter lives
 * as long as the item, so setItems works whether or not a view is bound.
 */
package com.brinedor.aimusic.ui.groupie_item

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutExploreGroupieItemBinding
import com.brinedor.aimusic.adapter.ExploreAdapter
import com.brinedor.aimusic.data.dto.explore_item.ExploreItem
import com.brinedor.aimusic.ui.base.BaseItem

class ExploreGroupieItem(
    onItemClick: (item: ExploreItem) -> Unit = {}
) : BaseItem<LayoutExploreGroupieItemBinding>(
    R.layout.layout_explore_groupie_item
) {
    private val exploreAdapter = ExploreAdapter(onItemClick)

    override fun initializeViewBinding(view: View) = LayoutExploreGroupieItemBinding.bind(view)

    override fun initView() {
        super.initView()
        val exploreRV = binding.exploreRV
        // Attachment is posted, so it runs on a later pass of the view's message queue rather than
        // during binding.
        exploreRV.post {
            exploreRV.adapter = exploreAdapter
            exploreRV.layoutManager = GridLayoutManager(context, 2)
        }
    }

    fun setItems(items: List<ExploreItem>) {
        exploreAdapter.setItems(items)
    }
}
