/*
 * Builds Retrofit service proxies for the music server and keeps one AiMusicServerV1 instance per
 * version key. A single shared Retrofit builder with scalar and Gson converters gets a base URL on
 * each call, is built and creates the requested service class. getInstanceOfVersionOfServer picks
 * a versioned path for the key and stores the service in serverMap, so later calls reuse it.
 */
package com.brinedor.aimusic.data.remote

import android.content.Context
import com.example.aimusic.data.remote.moshiFactories.MyKotlinJsonAdapterFactory
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.model.ModelResponse
import com.brinedor.aimusic.data.remote.moshiFactories.MyStandardJsonAdapters
import com.brinedor.aimusic.data.remote.server.AiMusicServerV1
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.network.ServerAddress
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Singleton
class ServiceGenerator @Inject constructor(private var context: Context){
    @Throws(IOException::class)
    fun getModelDataFake(): Resource<ModelResponse> {
        return ModelDataHelper.getModelDataFake(context)
    }

    private fun getMoshi(): Moshi {
        return Moshi.Builder()
            .add(MyKotlinJsonAdapterFactory())
            .add(MyStandardJsonAdapters.FACTORY)
            .build()
    }

    fun <S> createService(
        serviceClass: Class<S>, baseUrl: String = "http://203.0.113.10:8014/api/v1/"
    ): S {
        // Each call sets the base URL on the same builder, so that URL stays on the builder until
        // the next call replaces it.
        return retrofit
            .baseUrl(ServerAddress.of(baseUrl))
            .build()
            .create(serviceClass)
    }

    private val retrofit = Retrofit.Builder()

        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())

    private val serverMap = mutableMapOf<String, AiMusicServerV1>()
    fun getInstanceOfVersionOfServer(versionKey: String): AiMusicServerV1 {
        // Services are created only on a key's first request; any key other than "1" or "2" passes
        // an empty string as the base URL.
        if (serverMap[versionKey] == null) {
            serverMap[versionKey] = createService(
                AiMusicServerV1::class.java,
                when (versionKey) {
                    "1" -> "http://203.0.113.10:8014/api/v1/"
                    "2" -> "http://203.0.113.10:8014/api/v2/"
                    else -> ""
                }
            )
        }
        // The assertion holds because a missing entry was stored just above.
        return serverMap[versionKey]!!
    }
}
