package com.brinedor.aimusic.utils.others

/**
 * Bus event: the suggested song at [position] started playing.
 */
data class PlayAudio(val position: Int)

/**
 * Bus event: every suggested song stopped playing.
 */
object PauseAllAudio
