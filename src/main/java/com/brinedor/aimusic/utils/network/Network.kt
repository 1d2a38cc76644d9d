package com.brinedor.aimusic.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Asks the system's ConnectivityManager for the active network; no active network counts as not
 * connected.
 */
class Network(private val context: Context) : NetworkConnectivity {

    @Suppress("DEPRECATION")
    override fun getNetworkInfo(): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean = getNetworkInfo()?.isConnected == true
}
