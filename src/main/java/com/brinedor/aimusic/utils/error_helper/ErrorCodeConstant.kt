/*
 * Declares two compile-time integer error codes, 11 and 10, as top-level constants.
 */
package com.brinedor.aimusic.utils.error_helper

const val OUTPUT_LINK_ERROR_CODE  = 11

const val TIME_OUT_ERROR_CODE = 10
