package com.example.aimusic.utils.network

import android.content.Context
import com.brinedor.aimusic.utils.network.Network

/**
 * Static form of the connection check for code without an injected NetworkConnectivity.
 */
object NetworkUtil {
    /**
     * Builds a new Network on every call; nothing is cached.
     */
    fun isConnection(context: Context): Boolean = Network(context).isConnected()
}
