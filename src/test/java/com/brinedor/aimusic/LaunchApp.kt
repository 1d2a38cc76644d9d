package com.brinedor.aimusic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Starts the stand-in server for the remote hosts (before the application is created), then the
 * app's launcher activity (as the manifest names it) under Robolectric, follows the screens it
 * opens as far as they go on their own, prints the last one's view tree and writes a screenshot.
 * Not matched by surefire's default includes, so `mvn test` skips it:
 *   mvn test -Dtest=LaunchApp            (or run main() with the test class path)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest declares no launcher activity; the test then passes without
        // opening a screen.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("Started ${app.javaClass.name} (${app.packageName}); the manifest has no launcher activity yet")
            return
        }
        // The providers must exist before the first activity is built, as they do on a device.
        startManifestProviders()
        // follow the screens as far as they go on their own (the splash's delay, no ad fills)
        var next: Intent? = intent
        var activity: Activity? = null
        while (next != null) {
            // The activity class is loaded by name from the intent, so any screen the app starts
            // can be followed.
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, next).setup().get()
            println("Screen: ${cls.name}")
            // Moves the main looper's clock on by SPLASH_DELAY so a delayed start fires.
            // nextStartedActivity then hands over each started intent only once, so the loop moves
            // forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SPLASH_DELAY.toLong()))
            next = shadowOf(activity).nextStartedActivity
        }
        // Not null: the intent was not null, so the loop ran at least once.
        val root = activity!!.window.decorView
        println("Launched ${app.packageName}; the last screen's view tree:\n" + root.dump())
        val png = root.saveAsPng(File(System.getProperty("screenshot", "target/screenshots/launch.png")))
        println("Screenshot: ${png.absolutePath}")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            println("Stand-in server: ${StubServer.ensureStarted()}")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 1 on any failure, so scripts can check the result.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
