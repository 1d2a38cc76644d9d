/*
 * Shows a library entry that is still being generated as a list item, inflated from the
 * layout_library_item_generating layout.
 */
package com.brinedor.aimusic.ui.groupie_item

import android.view.View
import com.example.aimusic.R
import com.example.aimusic.databinding.LayoutLibraryItemGeneratingBinding
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.ui.base.BaseItem

class GeneratingGroupieItem(
    private val libraryItem: LibraryItem,
) : BaseItem<LayoutLibraryItemGeneratingBinding>(
    R.layout.layout_library_item_generating
) {
    override fun initializeViewBinding(view: View): LayoutLibraryItemGeneratingBinding {
        return LayoutLibraryItemGeneratingBinding.bind(view)
    }

    /**
     * This override only forwards to BaseItem's bind, so each position is bound exactly as the
     * base class binds it.
     */
    override fun bind(
        viewBinding: LayoutLibraryItemGeneratingBinding,
        position: Int,
        payloads: List<Any>
    ) {
        super.bind(viewBinding, position, payloads)
    }
}
