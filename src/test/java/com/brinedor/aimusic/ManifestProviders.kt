package com.brinedor.aimusic

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Creates the content providers the manifest declares (Picasso's, WorkManager's initializer,
 * OkDownload's, the file provider), as a device does when the app starts; Robolectric does not.
 */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
    }
}
