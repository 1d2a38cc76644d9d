/*
 * Builds an Error for a numeric code by pairing it with the entry that ErrorMapper's map holds for
 * that code.
 */
package com.brinedor.aimusic.usecase.errors

import com.brinedor.aimusic.data.error.Error
import com.brinedor.aimusic.data.error.mapper.ErrorMapper
import javax.inject.Inject

class ErrorManager @Inject constructor(
    private val errorMapper: ErrorMapper
) : ErrorUseCase {
    override fun getError(errorCode: Int): Error {
        return errorMapper.getErrorsMap().let {
            Error(errorCode, it.getValue(errorCode))
        }
    }
}
