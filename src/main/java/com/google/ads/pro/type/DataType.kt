/*
 * Runtime-kept annotation holding string constants for data source values: remote config, cache,
 * local and unknown.
 */
package com.google.ads.pro.type

@Retention(AnnotationRetention.RUNTIME)
annotation class DataType {
    companion object {
        const val REMOTE_CONFIG = "remote_config"
        const val CACHE = "cache"
        const val LOCAL = "local"
        const val UNKNOWN = "unknown"
    }
}
