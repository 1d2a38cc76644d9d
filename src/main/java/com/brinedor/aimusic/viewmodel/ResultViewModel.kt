/*
 * A Hilt-injected view model that keeps a DataRepository reference but defines no state or methods
 * of its own.
 */
package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResultViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel()
