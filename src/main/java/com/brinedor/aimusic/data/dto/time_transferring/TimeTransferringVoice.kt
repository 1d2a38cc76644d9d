/*
 * Holds a mutable voice transfer duration in milliseconds; 60 * 15 * 1000 = 900,000.
 */
package com.brinedor.aimusic.data.dto.time_transferring

data class TimeTransferringVoice(
    /**
     * Default 15 minutes
     */
    var time: Long = 60 * 15 * 1000,
)
