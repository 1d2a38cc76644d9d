package com.brinedor.aimusic.data

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.brinedor.aimusic.data.remote.RemoteData
import com.brinedor.aimusic.data.remote.ServiceGenerator
import com.brinedor.aimusic.di.NetworkModule
import com.brinedor.aimusic.utils.network.Network
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The data layer as Hilt assembles it from AppModule and NetworkModule, pointed at the stand-in
 * server (started first, so every base URL goes to it).
 */
object DataLayer {
    fun remoteData(context: Application): RemoteData {
        // Must come before the module's providers run, so the base URLs point at the stub server.
        StubServer.ensureStarted()
        Hawk.init(context).build()
        val net = NetworkModule()
        // One client, with its interceptors, is shared by every Retrofit instance below, as Hilt
        // shares it.
        val client = net.provideOkHttpClient(net.provideHeaderInterceptor(), net.provideHttpLoggingInterceptor(), context)
        val gson = net.provideGsonConverter(net.provideGson())
        val scalars = net.provideScalarsConverterFactory()
        // The arguments follow the order of RemoteData's constructor.
        return RemoteData(
            ServiceGenerator(context),
            Network(context),
            net.provideTrendingServer(net.provideAiMusicNowTechRetrofit(client, gson, scalars)),
            net.provideAiMusicServerV1(net.provideUrlV1Retrofit(client, gson, scalars)),
            net.provideAiMusicServerV2(net.provideUrlV2Retrofit(client, gson, scalars)),
            net.provideSearchMusicServer(net.provideSearchMusicRetrofit(client, gson, scalars)),
            net.provideGetJsonServer(net.provideGetJsonRetrofit(client, gson, scalars)),
            net.provideFoxApi(net.provideFoxApiRetrofit(client, gson, scalars)),
        )
    }
}

/**
 * A bare activity whose component App's Hilt component builds, as it does for a Hilt_ activity:
 * `ViewModelProvider(host)[X::class.java]` gives view model X with the DataRepository the app's
 * screens get.
 */
class HiltViewModelHost : ComponentActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the component is built once and only when it is first asked for.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Wraps the default factory so view models with injected constructors can be created; without
     * it ViewModelProvider cannot build them.
     */
    override val defaultViewModelProviderFactory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}

/** Runs the main looper until [until] holds for the value read by [read], or fails after [seconds]. */
fun <T> awaitValue(seconds: Int = 20, read: () -> T, until: (T) -> Boolean): T {
    // For example, seconds = 20 sets the deadline 20,000 ms from now.
    val deadline = System.currentTimeMillis() + seconds * 1000L
    var last: T
    do {
        // Idles before reading, so work posted to the main looper has landed.
        shadowOf(Looper.getMainLooper()).idle()
        last = read()
        if (until(last)) return last
        // Lets background threads get on in real time between reads.
        Thread.sleep(50)
    } while (System.currentTimeMillis() < deadline)
    throw AssertionError("Still waiting after $seconds s; last value: $last")
}

/** The first value of this LiveData for which [until] holds (observed on the main looper). */
fun <T> LiveData<T>.await(seconds: Int = 20, until: (T) -> Boolean): T {
    // null means no value has arrived yet, so a LiveData that emits null keeps the wait going.
    var last: T? = null
    val observer = Observer<T> { last = it }
    observeForever(observer)
    try {
        @Suppress("UNCHECKED_CAST")
        return awaitValue(seconds, { last }) { it != null && until(it as T) } as T
    } finally {
        // Removed on success and on timeout alike, so no observer outlives the call.
        removeObserver(observer)
    }
}
