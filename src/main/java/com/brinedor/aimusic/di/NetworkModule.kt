/*
 * Builds the app's singleton networking graph for Hilt: one OkHttpClient with a JSON Content-Type
 * header interceptor, a body-level logger, 30-minute timeouts and a 5 MiB disk cache, shared by
 * several Retrofit instances that differ only in base URL. Each Retrofit is told apart by a @Named
 * string or the FoxApiRetrofit qualifier, and each service provider requests the matching
 * qualifier and calls create on it. Every Retrofit tries the scalars converter before Gson, and
 * Gson parses leniently.
 */
package com.brinedor.aimusic.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brinedor.aimusic.data.remote.server.AiMusicServerV1
import com.brinedor.aimusic.data.remote.server.AiMusicServerV2
import com.brinedor.aimusic.data.remote.server.FoxApi
import com.brinedor.aimusic.data.remote.server.JsonServer
import com.brinedor.aimusic.data.remote.server.SearchMusicServer
import com.brinedor.aimusic.data.remote.server.TrendingServer
import com.brinedor.aimusic.utils.network.ServerAddress
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    /**
     * Read as minutes by provideOkHttpClient, so 30 here is a 30-minute timeout, not 30 seconds;
     * the read and write values below work the same way.
     */
    private val timeoutConnect = 30

    private val timeoutRead = 30

    private val timeoutWrite = 30

    private val contentType = "Content-Type"

    private val contentTypeValue = "application/json"
    private val formDataTypeValue = "multipart/form-data"

    @Provides
    @Singleton
    fun provideHeaderInterceptor(): Interceptor {
        // Runs for every call made through the shared client. header() replaces any Content-Type
        // already set rather than adding a second one, and method and body are carried over
        // unchanged.
        return Interceptor { chain ->
            val original = chain.request()
            val request =
                original.newBuilder()
                    .header(contentType, contentTypeValue)
                    .method(original.method, original.body)
                    .build()
            // Hands the rewritten request to the next interceptor, which is the logger because it
            // was added second.
            chain.proceed(request)
        }
    }

    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs request and response lines, headers and full bodies.
        interceptor.run { level = HttpLoggingInterceptor.Level.BODY }
        return interceptor
    }


    @Provides
    @Singleton
    fun provideOkHttpClient(
        headerInterceptor: Interceptor, loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Responses are stored in an http-cache folder under the app's cache directory, and only
        // when their HTTP cache headers allow it.
        val cacheDir = File(context.cacheDir, "http-cache")
        // Application interceptors run in the order they are added, so the logger prints the
        // request after the header has been set. Each timeout of 30 becomes 30 minutes.
        return builder.addInterceptor(headerInterceptor).addInterceptor(loggingInterceptor)
            .connectTimeout(timeoutConnect.toLong(), TimeUnit.MINUTES)
            .readTimeout(timeoutRead.toLong(), TimeUnit.MINUTES)
            .writeTimeout(timeoutWrite.toLong(), TimeUnit.MINUTES)
            .cache(Cache(cacheDir, CACHE_SIZE)).build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names, instead
        // of throwing.
        return GsonBuilder()
            .setLenient()
            .create()
    }

    @Provides
    @Singleton
    fun provideGsonConverter(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideScalarsConverterFactory(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }

    @Provides
    @Named("aimusic")
    @Singleton
    fun provideAiMusicNowTechRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        // Retrofit asks converter factories in order, so String and primitive bodies go to the
        // scalars factory and every other type falls through to Gson. Swapping the order would
        // make Gson handle String bodies as JSON strings.
        val builder = Retrofit.Builder()
            .client(client)
            .baseUrl(ServerAddress.of("http://aimusic.nowtechai.com/now/v1/"))
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
        return builder.build()
    }

    @Provides
    @Named("get_json")
    @Singleton
    fun provideGetJsonRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        val builder = Retrofit.Builder()
            .client(client)
            .baseUrl(ServerAddress.of("https://content.example/"))
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
        return builder.build()
    }

    @Provides
    @Named("urlv1")
    @Singleton
    fun provideUrlV1Retrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        // Shares host and port with the v2 instance below and differs only in the version segment.
        // Retrofit requires the base URL to end in a slash.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(ServerAddress.of("http://203.0.113.10:8014/api/v1/"))
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("urlv2")
    @Singleton
    fun provideUrlV2Retrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .client(client)
            .baseUrl(ServerAddress.of("http://203.0.113.10:8014/api/v2/"))
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    @Provides
    @Named("search_music")
    @Singleton
    fun provideSearchMusicRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        val builder = Retrofit.Builder()
            .client(client)
            .baseUrl(ServerAddress.of("https://www.udio.com/api/"))
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
        return builder.build()
    }

    /**
     * Relative paths declared in the service resolve against the v1 base URL.
     */
    @Provides
    @Singleton
    fun provideAiMusicServerV1(
        @Named("urlv1") retrofit: Retrofit
    ): AiMusicServerV1 = retrofit.create(AiMusicServerV1::class.java)

    @Provides
    @Singleton
    fun provideAiMusicServerV2(
        @Named("urlv2") retrofit: Retrofit
    ): AiMusicServerV2 = retrofit.create(AiMusicServerV2::class.java)


    @Provides
    @Singleton
    fun provideTrendingServer(@Named("aimusic") retrofit: Retrofit): TrendingServer =
        retrofit.create(TrendingServer::class.java)

    @Provides
    @Singleton
    fun provideSearchMusicServer(@Named("search_music") retrofit: Retrofit): SearchMusicServer =
        retrofit.create(SearchMusicServer::class.java)

    @Provides
    @Singleton
    fun provideGetJsonServer(@Named("get_json") retrofit: Retrofit): JsonServer =
        retrofit.create(JsonServer::class.java)

    @Provides
    @Singleton
    fun provideFoxApi(@FoxApiRetrofit retrofit: Retrofit): FoxApi =
        retrofit.create(FoxApi::class.java)

    @Provides
    @Singleton
    @FoxApiRetrofit
    fun provideFoxApiRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        scalarsConverterFactory: ScalarsConverterFactory
    ): Retrofit {
        val builder = Retrofit.Builder()
            .baseUrl(ServerAddress.of("https://api.sunoaiapi.com/api/v1/"))
            .client(client)
            .addConverterFactory(scalarsConverterFactory)
            .addConverterFactory(gsonConverterFactory)
        return builder.build()
    }

    companion object {
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes. OkHttp evicts older entries once the cache grows past
         * this size.
         */
        private const val CACHE_SIZE = 5 * 1024 * 1024L
    }
}
