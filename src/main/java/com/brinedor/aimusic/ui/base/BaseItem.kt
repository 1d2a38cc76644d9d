package com.brinedor.aimusic.ui.base

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Base of the Groupie rows: the row's layout is given to the constructor, and each bind keeps the
 * row's binding in [binding] (and the context it is shown in in [context]) and then runs
 * initView and addEvent.
 */
abstract class BaseItem<VB : ViewBinding>(@LayoutRes private val layout: Int) : BindableItem<VB>() {

    lateinit var binding: VB

    lateinit var context: Context

    override fun getLayout(): Int = layout

    override fun bind(viewBinding: VB, position: Int) {
        // Each bind overwrites binding and context, so they refer to the view this item was last
        // bound to.
        binding = viewBinding
        context = viewBinding.root.context
        // The hooks run on every bind, not once, so they must set all the view state they rely on.
        initView()
        addEvent()
    }

    open fun initView() {}

    open fun addEvent() {}
}
