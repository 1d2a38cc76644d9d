package com.brinedor.aimusic.ui.main

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import java.time.Duration

/** The main screen's current navigation destination. */
fun MainActivity.destination() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
    .first().navController.currentDestination?.id

/** The fragment the main screen shows. */
fun MainActivity.currentFragment(): Fragment = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
    .first().childFragmentManager.primaryNavigationFragment!!

/** Runs the main looper until [condition] holds, [tries] times 50 ms at most. */
fun MainActivity.waitFor(what: String, tries: Int, condition: () -> Boolean) {
    // Each try runs 50 ms of looper time, then sleeps 20 ms real time so background threads can
    // post. With 400 tries, that is up to 20 s of looper time and about 8 s of sleep.
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(20)
    }
    // The message names the destination reached, for example "generateStep1Fragment".
    throw AssertionError("timed out waiting for $what, at ${resources.getResourceEntryName(destination()!!)}")
}

/** The row of [rv] whose text view [textId] reads [text], once laid out. */
fun row(rv: RecyclerView, textId: Int, text: String): View? {
    // An exact 20000 px height lays out every row at once, so rows far down the list are found
    // too. The returned view belongs to this pass, so look it up again after the data changes.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 20000)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(textId)?.text?.toString() == text }
}

/** Draws the trim view as the screen does, once its waveform is read: it then reports its first range. */
fun drawTrimView(v: View) = repeat(40) {
    // Each of the 40 rounds measures, lays out and draws into a real bitmap so onDraw runs, then
    // gives 50 ms of looper time and a 20 ms sleep, about 2.8 s in all.
    v.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
    v.layout(0, 0, 1000, 200)
    v.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1000, 200, android.graphics.Bitmap.Config.ARGB_8888)))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    Thread.sleep(20)
}

/** What a device gives an app that saves: the storage and notification permissions granted. */
fun grantSavePermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS)

/** The device's media store lists one song, [name] (a copy of a stand-in server track), as the app reads it. */
fun putSongInMediaStore(name: String) {
    val app = RuntimeEnvironment.getApplication()
    val song = File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), name)
    // The relative path resolves against the directory the tests run in, so the file must exist
    // there.
    File("target/stub-media/t1.mp3").copyTo(song, overwrite = true)
    // Every MediaStore query gets this one row, whatever its URI, selection or sort order.
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { addRow(arrayOf(1L, song.name, 3000L, song.path)) }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    })
}
