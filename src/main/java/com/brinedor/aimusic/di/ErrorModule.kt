/*
 * Binds two interfaces to implementations with @Binds: ErrorUseCase resolves to ErrorManager and
 * ErrorMapperSource to ErrorMapper, each one shared singleton.
 */
package com.brinedor.aimusic.di

import com.example.aimusic.data.error.mapper.ErrorMapperSource
import com.brinedor.aimusic.data.error.mapper.ErrorMapper
import com.brinedor.aimusic.usecase.errors.ErrorManager
import com.brinedor.aimusic.usecase.errors.ErrorUseCase

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ErrorModule {
    @Binds
    @Singleton
    abstract fun provideErrorFactoryImpl(errorManager: ErrorManager): ErrorUseCase

    @Binds
    @Singleton
    abstract fun provideErrorMapper(errorMapper: ErrorMapper): ErrorMapperSource
}
