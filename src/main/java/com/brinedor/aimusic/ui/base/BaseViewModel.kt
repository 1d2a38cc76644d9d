/*
 * Common base for view models, giving each subclass a field-injected error manager.
 */
package com.brinedor.aimusic.ui.base

import androidx.lifecycle.ViewModel
import com.brinedor.aimusic.usecase.errors.ErrorManager
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {

    @Inject
    lateinit var errorManager: ErrorManager
}
