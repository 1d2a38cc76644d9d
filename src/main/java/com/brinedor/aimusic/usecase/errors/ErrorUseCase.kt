/*
 * The contract ErrorManager fulfils: turn an error code into an Error.
 */
package com.brinedor.aimusic.usecase.errors

import com.brinedor.aimusic.data.error.Error

interface ErrorUseCase {
    fun getError(errorCode: Int): Error
}
