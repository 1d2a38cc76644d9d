/*
 * Gives the current network details, which may be null, and whether the device is connected.
 */
package com.brinedor.aimusic.utils.network

import android.net.NetworkInfo

interface NetworkConnectivity {

    fun getNetworkInfo(): NetworkInfo?

    fun isConnected() : Boolean
}
