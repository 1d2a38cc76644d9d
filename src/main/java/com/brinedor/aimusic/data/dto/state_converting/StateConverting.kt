/*
 * Three conversion outcomes: in progress, finished, or failed.
 */
package com.brinedor.aimusic.data.dto.state_converting

enum class StateConverting{
    CONVERTING,DONE,FAIL
}
