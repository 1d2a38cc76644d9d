/*
 * Lets a bottom sheet subclass supply only its binding and two hooks. The binding is made in
 * onCreateView and kept for later, and initView then addEvent run once the view exists, so both
 * hooks can use binding.
 */
package com.brinedor.aimusic.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the bottom sheets: shows the binding from [createViewBinding], then runs initView and
 * addEvent; the caller's answer goes to [listener].
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB
        private set

    /**
     * Stays null until a caller sets it, so subclasses have to allow for no listener when they
     * report an answer.
     */
    var listener: DialogListener? = null
        protected set

    fun setDialogListener(listener: DialogListener) {
        this.listener = listener
    }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * The binding is assigned here, before onViewCreated, so reading it in the hooks never meets
     * an unset lateinit.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        addEvent()
    }

    open fun initView() {}

    open fun addEvent() {}
}
