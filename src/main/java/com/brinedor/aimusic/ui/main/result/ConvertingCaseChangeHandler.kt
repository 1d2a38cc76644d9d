/*
 * Forwards each converting-case update to the result fragment's handler unchanged, and a null
 * update is passed on as null.
 */
package com.brinedor.aimusic.ui.main.result

import com.brinedor.aimusic.data.dto.converting_case.ConvertingCase

class ConvertingCaseChangeHandler(private val fragment: ResultFragment) : (ConvertingCase?) -> Unit {
    override fun invoke(p1: ConvertingCase?) {
        fragment.onConvertingCaseChanged(p1)
    }
}
