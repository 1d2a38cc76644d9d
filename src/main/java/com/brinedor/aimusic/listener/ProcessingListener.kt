/*
 * Declares a callback that receives a single progress value as a float.
 */
package com.brinedor.aimusic.listener

interface ProcessingListener {
    fun onProgress(progress: Float)
}
