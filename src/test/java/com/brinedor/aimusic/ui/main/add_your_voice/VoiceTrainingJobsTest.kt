/*
 * Robolectric tests drive MainActivity from the cover tab's add-voice card, through recording a
 * voice or picking a device file, to a training run by ProcessingService and the customize screen
 * where the voice is named. Each test must call openAddYourVoice first, because it builds the
 * activity and sets main, which destination, current and waitFor all read. start grants
 * permissions, registers free disk space and marks a premium purchase. reset undoes the purchase,
 * removes one Hawk key and empties both databases. The Hawk values for training time and minimum
 * recording length are put before the cover tab opens, so the flow reads them.
 */
package com.brinedor.aimusic.ui.main.add_your_voice

import android.media.MediaMetadataRetriever
import android.view.View
import androidx.fragment.app.Fragment
import com.brinedor.aimusic.awaitRemoteConfigLoad
import com.brinedor.aimusic.data.database.library.LibraryDatabase
import com.brinedor.aimusic.data.database.model_voice.ModelVoiceDatabase
import com.brinedor.aimusic.data.dto.time_processing.TimeProcessingTraining
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerId
import com.brinedor.aimusic.service.ProcessingService
import com.brinedor.aimusic.startManifestProviders
import com.brinedor.aimusic.ui.main.MainActivity
import com.brinedor.aimusic.ui.main.currentFragment
import com.brinedor.aimusic.ui.main.destination
import com.brinedor.aimusic.ui.main.putSongInMediaStore
import com.brinedor.aimusic.ui.main.row
import com.brinedor.aimusic.ui.main.waitFor
import com.brinedor.aimusic.ui.main.add_your_voice.customize.CustomizeVoiceFragment
import com.brinedor.aimusic.ui.main.add_your_voice.recording.RecordingFragment
import com.brinedor.aimusic.ui.main.generate.step1.GenerateStep1Fragment
import com.brinedor.aimusic.ui.main.upload_files.UploadFilesAiCoverFragment
import com.brinedor.purchase.PurchaseUtils
import com.example.aimusic.R
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowStatFs
import stubserver.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** A premium user adds a voice from the cover tab: records it or uploads a file, the trainer takes it, the user names it. */
@RunWith(RobolectricTestRunner::class)
class VoiceTrainingJobsTest {
    /**
     * Runs once before any test of the class, so the server answers the app's calls before the
     * first activity is built.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StubServer.ensureStarted()
        }
    }

    /**
     * The Robolectric application: permissions, started services and both databases are all
     * reached through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set only by openAddYourVoice; any helper that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: MainActivity

    @Before
    fun start() {
        startManifestProviders()
        // Registers total, free and available block counts for the path "/", so a free-space check
        // on the device sees room.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000)
        // Granted up front, so the notification, recording and media checks in the flow report
        // these permissions as granted.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS", "android.permission.RECORD_AUDIO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
        // With this product id bought, the flow runs for the premium user of the class comment;
        // reset calls it with no argument after each test.
        PurchaseUtils.setPurchasedForTest("aimusic_premium_weekly2")
    }

    @After
    fun reset() {
        PurchaseUtils.setPurchasedForTest()
        // Removes the minimum recording length put by openAddYourVoice before the next test builds
        // its activity.
        Hawk.delete("time_min_recording")
        // Room does not allow clearAllTables on the main thread, and the Robolectric test thread
        // is that thread, so the clearing runs on a new thread and join waits for it to finish.
        kotlin.concurrent.thread {
            LibraryDatabase.getInstance(app).clearAllTables()
            ModelVoiceDatabase.getInstance(app).clearAllTables()
        }.join()
    }

    private fun destination() = main.destination()

    private fun current(): Fragment = main.currentFragment()

    /**
     * Every wait in this class passes the same limit of 400 to the shared waitFor, together with a
     * description of what it waits for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) = main.waitFor(what, 400, condition)

    /** The cover tab's "Add your voice" card opens the screen offering to record or upload. */
    private fun openAddYourVoice(): AddYourVoiceFragment {
        // Robolectric's setup takes the activity through create, start, resume and visible, so its
        // bottom bar can be clicked.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Hawk values are put after the remote config has loaded and before the tab is
        // clicked, so the screens that follow find them.
        awaitRemoteConfigLoad()
        Hawk.put("time_training", TimeProcessingTraining(2_000))
        Hawk.put("time_min_recording", 4_000L)
        main.binding.bottomBar.coverAILayout.performClick()
        waitFor("the voice step") { destination() == R.id.generateStep1Fragment }
        val step1 = current() as GenerateStep1Fragment
        // The wait only proves the card row is bound; the next line looks it up again and clicks
        // its createVoiceCV.
        waitFor("the add card") { row(step1.binding.voicesRV, R.id.txtModelVoice, "Add your voice") != null }
        row(step1.binding.voicesRV, R.id.txtModelVoice, "Add your voice")!!.findViewById<View>(R.id.createVoiceCV).performClick()
        waitFor("the add screen") { destination() == R.id.addYourVoiceFragment }
        return current() as AddYourVoiceFragment
    }

    /** The upload dialog follows the trainer's progress, run by the processing service the job starts. */
    private fun trainUntilCustomize(): CustomizeVoiceFragment {
        // peek waits for the job's service start without taking the intent; the next line takes it
        // with nextStartedService.
        waitFor("the processing service") { shadowOf(app).peekNextStartedService() != null }
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and given startCommand with flags 0 and start id 1.
        Robolectric.buildService(ProcessingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor("the customize screen") { destination() == R.id.customizeVoiceFragment }
        val customize = current() as CustomizeVoiceFragment
        // getParcelable without a class is deprecated on newer APIs; the !! fails the test if the
        // customize screen got no voice_trainer_id.
        @Suppress("DEPRECATION")
        val id = customize.requireArguments().getParcelable<VoiceTrainerId>("voice_trainer_id")!!
        // the trainer's answer for this training is stored under its id
        assertTrue(Hawk.contains("voice_trainer_key_${id.userId}"))
        // the model id goes out as plain text, as the trainer names the voice by it
        assertEquals("Voice model ${id.modelId}", Hawk.get<String>("voice_trainer_key_${id.userId}").substringBefore(" trained"))
        return customize
    }

    @Test
    fun aRecordedVoiceIsTrained() {
        openAddYourVoice().binding.lnRecord.performClick()
        waitFor("the recording screen") { destination() == R.id.recordingFragment }
        val recording = current() as RecordingFragment
        // Starts the recording; the wait below depends on the 4000 ms minimum length set in
        // openAddYourVoice.
        recording.binding.imgRecording.performClick()
        // the recording stops by itself at the configured length
        waitFor("the end of the recording") { recording.binding.tvUseThisRecording.visibility == View.VISIBLE }
        // Gives the recorded file a duration of 4000 ms, the same as time_min_recording, so a
        // duration read of that path through MediaMetadataRetriever returns it.
        ShadowMediaMetadataRetriever.addMetadata(recording.aiVoiceRecord!!.outputPathRecord, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
        recording.binding.tvUseThisRecording.performClick()
        trainUntilCustomize()
    }

    @Test
    fun anUploadedFileIsTrainedAndTheVoiceNamedWithAnAvatar() {
        // Adds a song named My Voice.mp3, which the upload list below shows as a row.
        putSongInMediaStore("My Voice.mp3")
        openAddYourVoice().binding.lnUploadFile.performClick()
        waitFor("the device's files") { destination() == R.id.uploadFilesAiCoverFragment }
        val upload = current() as UploadFilesAiCoverFragment
        waitFor("the file") { row(upload.binding.filesRV, R.id.txtFileName, "My Voice.mp3") != null }
        row(upload.binding.filesRV, R.id.txtFileName, "My Voice.mp3")!!.performClick()
        // Next hands the chosen file to the voice job, which trainUntilCustomize then follows.
        upload.binding.nextCV.performClick()
        val customize = trainUntilCustomize()

        customize.binding.edtMyVoice.setText("Studio Me")
        // The avatar list only has children once it has been laid out, so the click waits for the
        // first one.
        waitFor("the avatars") { customize.binding.rcvImage.childCount > 0 }
        // The first avatar is the one the last assertion expects: avatar_1.png from the app's
        // assets.
        customize.binding.rcvImage.getChildAt(0).performClick()
        // Waits 1.5 s of real time, not looper time, between picking the avatar and Continue.
        Thread.sleep(1500)
        customize.binding.tvContinue.performClick()
        waitFor("the voice step") { destination() == R.id.generateStep1Fragment }
        val step1 = current() as GenerateStep1Fragment
        waitFor("the named voice") { row(step1.binding.voicesRV, R.id.txtModelVoice, "Studio Me") != null }
        // A height above zero shows the card was laid out, not only bound.
        assertTrue(row(step1.binding.voicesRV, R.id.txtModelVoice, "Studio Me")!!.findViewById<View>(R.id.modelVoiceCV).height > 0)
        // first takes the Flow's first list and single requires exactly one saved voice, which
        // holds because reset empties the voice database after each test.
        val voice = runBlocking { ModelVoiceDatabase.getInstance(app).getDao().getModelVoices().first() }.single()
        assertEquals("file:///android_asset/thumb/avatar_1.png", voice.thumbUrl)
    }
}
