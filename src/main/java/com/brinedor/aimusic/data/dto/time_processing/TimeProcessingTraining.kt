/*
 * Holds a mutable training duration in milliseconds; 60 * 60 * 1000 = 3,600,000.
 */
package com.brinedor.aimusic.data.dto.time_processing

data class TimeProcessingTraining(
    /**
     * Default 1 hour
     */
    var time: Long = 60 * 60 * 1000,
)
