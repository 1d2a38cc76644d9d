package com.example.aimusic.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Moshi adapters for Kotlin classes (constructor parameters, defaults, nullability), as
 * moshi-kotlin builds them.
 */
class MyKotlinJsonAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
