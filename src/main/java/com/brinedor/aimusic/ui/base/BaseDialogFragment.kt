package com.brinedor.aimusic.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's dialogs: a borderless window showing the binding from [initBinding], full
 * width (a dialog that wants a margin sets an inset background in initView), with the hooks of
 * [BaseFragment] in the same order. The caller's answer goes to [listener].
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB
        private set

    var listener: DialogListener? = null
        protected set

    fun setDialogListener(listener: DialogListener) {
        this.listener = listener
    }

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is made before the window is touched. With no dialog, as when the fragment
        // is shown as a plain view, the window steps are skipped.
        binding = initBinding(inflater, container)
        // requestFeature must run before the dialog's content is set, which happens after this
        // method returns.
        dialog?.window?.apply {
            // A transparent window lets the layout's own background and shape show instead of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        addEvent()
        addObservers()
    }

    override fun onStart() {
        super.onStart()
        // This is set on every start, once the dialog is showing, so the window spans the full
        // width and wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    open fun initView() {}

    open fun initData() {}

    open fun addEvent() {}

    open fun addObservers() {}
}
