/*
 * Dagger qualifier kept in the compiled classes but hidden from runtime reflection.
 */
package com.brinedor.aimusic.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class FoxApiRetrofit
