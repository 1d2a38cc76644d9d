package com.brinedor.aimusic.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Base of every screen fragment: the subclass inflates its binding in [getDataBinding], and the
 * hooks run once the view exists, in the order initView, initData, addEvent, addObservers, so
 * that data may adjust the views just built and observers start after the click handlers.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView; read by listeners outside the fragment too, so it is not private.
     */
    lateinit var binding: VB
        private set

    abstract fun getDataBinding(): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = getDataBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        addEvent()
        addObservers()
        // The system Back press goes to this screen's handleBackEvent while its view is started.
        // Pages that keep no Back handling of their own (the pager items inside a screen) register
        // nothing, so the press reaches the screen that holds them.
        if (javaClass.getMethod("handleBackEvent").declaringClass != BaseFragment::class.java) {
            // getMethod finds public members only. handleBackEvent is public, so an override is
            // found and its declaring class differs from BaseFragment. The callback follows
            // viewLifecycleOwner and goes away with the view.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { handleBackEvent() }
        }
    }

    open fun initView() {}

    open fun initData() {}

    open fun addEvent() {}

    open fun addObservers() {}

    open fun handleBackEvent() {}
}
