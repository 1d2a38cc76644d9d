package com.brinedor.aimusic

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.brinedor.aimusic.service.awaitOnMainLooper
import com.brinedor.aimusic.utils.network.ServerAddress
import com.orhanobut.hawk.Hawk
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Creates the content providers the manifest declares (Picasso's, WorkManager's initializer,
 * OkDownload's, the file provider), as a device does when the app starts; Robolectric does not.
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    // providers is null when the manifest declares none; nothing is created then.
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        // create(info) hands over the manifest's ProviderInfo, so each provider gets the authority
        // it declares.
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
}

/**
 * Waits for the end of App's Remote Config load: with the stand-in server up, App writes the fetched
 * values into Hawk from a background thread shortly after its start, TIME_PROCESSING_TRAINING first and
 * CONFIG_ON_OFF_REWARD_ADS_AI_LYRICS last. A test that puts one of those keys itself calls this first.
 * The last key without the first is the tail of an earlier test's load that outlived its test: dropped.
 * Without the server the fetch fails at once and nothing is written.
 */
fun awaitRemoteConfigLoad() {
    // With the property unset the server is not running, the fetch fails and no key ever arrives,
    // so waiting would only time out.
    if (System.getProperty(ServerAddress.PROPERTY) == null) return
    awaitOnMainLooper(10_000) {
        // Deleting the last key while the first is missing throws away a write left over from an
        // earlier test's load.
        Hawk.contains(TIME_PROCESSING_TRAINING).also { if (!it) Hawk.delete(CONFIG_ON_OFF_REWARD_ADS_AI_LYRICS) } &&
            Hawk.contains(CONFIG_ON_OFF_REWARD_ADS_AI_LYRICS)
    }
}
