/*
 * Hosts a horizontal strip of genres inside one list item. The GenreAdapter is built once with an
 * optional preselected genre and the click callback, then attached when the view is initialized.
 */
package com.brinedor.aimusic.ui.groupie_item

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutGenreGroupieItemBinding
import com.brinedor.aimusic.adapter.GenreAdapter
import com.brinedor.aimusic.data.dto.genre_item.GenreItem
import com.brinedor.aimusic.ui.base.BaseItem

class GenreGroupieItem(
    defaultClickedGenreItem: GenreItem? = null,
    onItemClick: (item: GenreItem) -> Unit = {}
) : BaseItem<LayoutGenreGroupieItemBinding>(
    R.layout.layout_genre_groupie_item
) {
    private val genreAdapter = GenreAdapter(defaultClickedGenreItem, onItemClick)

    override fun initializeViewBinding(view: View) = LayoutGenreGroupieItemBinding.bind(view)

    override fun initView() {
        super.initView()
        binding.genreRV.adapter = genreAdapter
        // Because reverseLayout is false, the first genre sits at the start edge.
        binding.genreRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    }
}
