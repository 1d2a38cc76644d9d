package com.brinedor.aimusic.ui.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brinedor.aimusic.LANGUAGE_CODE
import com.brinedor.aimusic.utils.wrapper.ContextWrapperUtil
import com.orhanobut.hawk.Hawk

/**
 * Base of the app's activities: the content is the binding from [getDataBinding], and the hooks
 * run after it is set, in the same order as in [BaseFragment].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    abstract fun getDataBinding(): VB

    /**
     * Every screen opens in the language chosen on the language screen (Hawk "language_code");
     * with none stored the system language stays.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextWrapperUtil.wrap(newBase, Hawk.get(LANGUAGE_CODE, "")))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before setContentView and before every hook, so each hook may read it
        // and find it attached.
        binding = getDataBinding()
        setContentView(binding.root)
        initView()
        initData()
        addEvent()
        addObservers()
    }

    open fun initView() {}

    open fun initData() {}

    open fun addEvent() {}

    open fun addObservers() {}
}
