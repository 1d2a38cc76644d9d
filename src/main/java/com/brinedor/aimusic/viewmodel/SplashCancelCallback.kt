package com.brinedor.aimusic.viewmodel

import com.brinedor.aimusic.data.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Cancels the launching scope as soon as the repository delivers a result.
internal class SplashCancelCallback(private val scope: CoroutineScope): (Resource<List<String>>) -> Unit {
	/**
	 * Ignores the result value; any delivered resource, success or failure, ends the scope.
	 */
	override fun invoke(it: Resource<List<String>>) {
		scope.cancel()
	}
}
