/*
 * Records the user's voice with AiVoiceRecord, plays the take back through an ExoPlayer, and sends
 * the finished file for voice training once the user accepts it. Button presses do not act
 * directly: they call recordViewModel.setRecordingState, and the observed value comes back to
 * onRecordingState. That method stores it in recordingState, runs the recorder or player work in
 * handleRecordEvent, and then redraws the views through updateUIRecording. Elapsed recording time
 * arrives in observeTimeRecording, which caches it in timeRecording and forces a stop at
 * MIN_TIME_VALID, while updateRunnable polls the player position on a main-thread handler during
 * playback. Purchase state from homeViewModel shows or removes the banner and can resume a "use
 * this recording" tap that was waiting on an in-app purchase.
 */
package com.brinedor.aimusic.ui.main.add_your_voice.recording

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentRecordingBinding
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.NativeAds
import com.google.android.material.snackbar.Snackbar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerId
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerModel
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.dialog.UpLoadFileDialog
import com.brinedor.aimusic.utils.ads.showBannerAds
import com.brinedor.aimusic.utils.ads.showInterAds
import com.brinedor.aimusic.utils.ads.loadInterAds
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.clickeffect.setOnSingleClickListener
import com.brinedor.aimusic.utils.extractor.getDurationOfSongFileInSeconds
import com.brinedor.aimusic.utils.number.toTimeDuration
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.others.observeEvent
import com.brinedor.aimusic.utils.record.AiVoiceRecord
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.showAlertDialog
import com.brinedor.aimusic.utils.view.showSnackbar
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toInvisible
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.RecordViewModel
import com.brinedor.aimusic.viewmodel.UploadFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID

@AndroidEntryPoint
class RecordingFragment : Hilt_RecordingFragment<FragmentRecordingBinding>() {

    /**
     * Scoped to the host activity, so the purchase state read here comes from the same instance
     * other fragments of that activity use.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val uploadFilesViewModel by viewModels<UploadFilesViewModel>()

    /**
     * Fragment-scoped source of every state change; the fragment both writes to it and observes
     * it, so each setRecordingState call loops back into onRecordingState.
     */
    private val recordViewModel by viewModels<RecordViewModel>()
    /**
     * Created on the first record tap or after the permission is granted. observeRecording must
     * run right after creation, or no elapsed time reaches this screen.
     */
    internal var aiVoiceRecord: AiVoiceRecord? = null
    private var player: ExoPlayer? = null
    /**
     * Snapshot of timeRecording taken when stopping or pausing, used for the two-second check and
     * the logged duration in seconds.
     */
    private var timeRecord: Long? = null
    /**
     * Set from the recorder's outputPathRecord when a take stops. Playback, the duration label,
     * retake deletion and model creation all read it.
     */
    private var pathFile: String? = null
    private var modelVoice: ModelVoice? = null

    private val handler = Handler(Looper.getMainLooper())
    private var banner: BannerAds<*>? = null
    private var nativeAds: NativeAds<*>? = null
    /**
     * Set when a non-purchaser taps "use this recording" and cleared in observeUserPurchase, which
     * then continues with handleCreateModelEvent once the purchase shows up.
     */
    private var showIapWhenClickUseThisRecording = false
    private var upLoadFileDialog: UpLoadFileDialog? = null
    /**
     * Built in handleCreateModelEvent and passed on by the upload dialog's callback to the
     * customize screen.
     */
    private var voiceTrainerId: VoiceTrainerId? = null
    private var isFromTrendingStep1ToAddYourVoiceScreen = false
    private var trendingItem: TrendingItem? = null
    /**
     * Latest elapsed recording time in milliseconds, as pushed by the recorder through
     * observeTimeRecording.
     */
    private var timeRecording = 0L
    /**
     * Set to true by enableUseThisRecording and back to false when resetRecordingEvent starts a
     * new take.
     */
    private var canUseTheRecording = false
    /**
     * Mirror of the last state delivered from recordViewModel. The click handlers and
     * handlePauseState branch on it, so it must be updated before any side effect runs.
     */
    private var recordingState: RecordingState = RecordingState.NOT_RECORDING

    override fun getDataBinding(): FragmentRecordingBinding {
        return FragmentRecordingBinding.inflate(layoutInflater)
    }

    /**
     * Attaches a listener once to the player built in initView. When playback ends, it sets
     * STOP_RECORDING directly instead of going through recordViewModel, so only the view redraw
     * and the end of polling happen, not the recorder stop logic. When the player becomes ready
     * with playWhenReady set, polling starts.
     */
    private fun checkEndPlayAudio() {
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_ENDED -> {
                        recordingState = RecordingState.STOP_RECORDING
                        updateUIRecording()
                        handler.removeCallbacks(updateRunnable)
                    }
                }
                if (playbackState == ExoPlayer.STATE_READY) {
                    if (player?.playWhenReady == true) {
                        handler.post(updateRunnable)
                    }
                }
            }
        })
    }


    /**
     * Reschedules itself every 50 ms for as long as player is non-null. Only
     * handler.removeCallbacks or a null player ends the loop, so every pause or stop path removes
     * it.
     */
    private val updateRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            player?.let {
                val currentPosition = it.currentPosition
                val duration = it.duration
                // Both values are in milliseconds and passed as position over total, with the
                // sub-second part requested by the true flag.
                val timeDisplay =
                    "${toTimeDuration(currentPosition, true)}/${toTimeDuration(duration, true)}"
                binding.tvTimeRecord.text = timeDisplay
                handler.postDelayed(this, 50)
            }
        }
    }


    /**
     * Turns the button white on the gradient background once a finished take exists.
     * handleEndRecordState calls it on every stop.
     */
    private fun enableUseThisRecording() {
        binding.tvUseThisRecording.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.tvUseThisRecording.setBackgroundResource(R.drawable.bg_gradient_generate_trending_item)
        canUseTheRecording = true
    }

    /**
     * Does nothing when the permission is already held. Otherwise it explains the request in an
     * alert dialog first, and only the dialog's accept action asks the system.
     */
    private fun grantPermissionForRecord() {
        //Check Record audio permission
        if (!XXPermissions.isGranted(
                requireContext(), Permission.RECORD_AUDIO
            )
        ) {
            requireContext().showAlertDialog(
                title = getString(R.string.record_permission),
                msg = getString(R.string.we_need_to_have_a_record_permission_to_record),
                acceptAction = {
                    XXPermissions.with(requireContext())
                        .permission(Permission.RECORD_AUDIO)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                if (allGranted) {
                                    // When the permission is granted, the recorder is created and
                                    // observed and recording starts at once, so the user does not
                                    // need to tap again.
                                    aiVoiceRecord = AiVoiceRecord(requireContext())
                                    observeRecording()
                                    recordViewModel.setRecordingState(RecordingState.START_RECORDING)
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                // On permanent denial, the app's own settings page is opened; if
                                // no activity resolves it, the general application list opens
                                // instead.
                                if (doNotAskAgain) {
                                    try {
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        intent.data = Uri.parse("package:" + requireContext().packageName)
                                        startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        val intent = Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS)
                                        startActivity(intent)
                                    }
                                } else {
                                    Toast.makeText(context, R.string.you_have_to_grant, Toast.LENGTH_SHORT).show()
                                }
                            }
                        })
                }
            )
        }
    }

    private fun handleClick() {
        binding.imgRecording.setOnClickShrinkEffectListener {
            // An existing recorder is reused so its time observer is attached only once. Creating
            // a new one each tap would need another observeRecording call.
            if (XXPermissions.isGranted(requireContext(), Permission.RECORD_AUDIO)) {
                if (aiVoiceRecord == null) {
                    aiVoiceRecord = AiVoiceRecord(requireContext())
                    observeRecording()
                }
                recordViewModel.setRecordingState(RecordingState.START_RECORDING)
            } else {
                grantPermissionForRecord()
            }
        }

        binding.imgStopRecording.setOnSingleClickListener {
            // Stop is honoured only in RESUME_RECORDING, which is the state a successful start
            // moves into. Taps during playback states are ignored.
            if (recordingState == RecordingState.RESUME_RECORDING) {
                recordViewModel.setRecordingState(RecordingState.STOP_RECORDING)
            }
        }

        binding.ivBack.setOnClickListener {
            handleBackEvent()
        }

        // Retake: polling and playback stop first, then resetRecordingEvent clears the recorder
        // and starts a new take, and the file at pathFile is deleted after that call returns.
        binding.tvRecordAgain.setOnClickShrinkEffectListener {
            logFirebaseEvent("AddVoice_Record_Click_PlayAgain")
            handler.removeCallbacks(updateRunnable)
            player?.stop()
            resetRecordingEvent()
            if (pathFile != null) {
                val file = File(pathFile.toString())
                if (file.exists()) {
                    file.delete()
                }
            }
            binding.timeTotalRecord.toGone()
        }

        binding.tvUseThisRecording.setOnClickShrinkEffectListener {
            // Non-purchasers are sent to the purchase screen with the pending flag set. Purchasers
            // go straight to model creation.
            if (!homeViewModel.isPurchase()) {
                showIapWhenClickUseThisRecording = true
                logFirebaseEvent(
                    "IAP_View",
                    bundleOf(
                        "condition" to "recording_screen"
                    )
                )
                BaseIapActivity.start(requireActivity())
            } else {
                handleCreateModelEvent()
            }
        }

        // Runs from the upload dialog. It returns the state to NOT_RECORDING and opens the
        // customize screen with the trainer id and the arguments this screen received.
        upLoadFileDialog = UpLoadFileDialog {
            recordViewModel.setRecordingState(RecordingState.NOT_RECORDING)
            navigate(
                R.id.customizeVoiceFragment,
                bundle = bundleOf(
                    "voice_trainer_id" to voiceTrainerId,
                    "model_voice" to modelVoice,
                    "from_recording_to_customize_screen" to true,
                    "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToAddYourVoiceScreen,
                    "trending_item" to trendingItem
                )
            )
        }

        // This button only toggles playback of a finished take. In every recording state it does
        // nothing.
        binding.imgPauseResumeRecording.setOnClickShrinkEffectListener {
            when (recordingState) {
                RecordingState.PAUSE_PLAYING_RECORDING_FILE -> {
                    recordViewModel.setRecordingState(RecordingState.PLAYING_RECORDING_FILE)
                }

                RecordingState.PLAYING_RECORDING_FILE -> {
                    recordViewModel.setRecordingState(RecordingState.PAUSE_PLAYING_RECORDING_FILE)
                }

                else -> {}
            }
        }
    }

    /**
     * Checks the length twice, by the recorder's elapsed counter and by the decoded file duration,
     * each against half of MIN_TIME_VALID. With the default 120000 ms that means 60000 ms and 60
     * seconds. Only then does it register a background processing entry, start the training upload
     * and show the upload dialog.
     */
    private fun handleCreateModelEvent() {
        if (timeRecording < MIN_TIME_VALID / 2) {
            showNotEnoughTimeRecorded()
            return
        }
        // Check valid here
        pathFile?.let {
            val file = File(it)
            // A missing file ends the method without any message.
            if (!file.exists()) {
                return@handleCreateModelEvent
            }
            if (file.getDurationOfSongFileInSeconds() < MIN_TIME_VALID / 2 / 1000) {
                showNotEnoughTimeRecorded()
                return
            }
            logFirebaseEvent("AddVoice_Record_Click_Continue")
            logFirebaseEvent("AddVoice_Record_Continue_Purchased")
            // The processing entry's uuid becomes the trainer userId, while the model id is a
            // fresh random UUID with "_1" appended, so each tap submits under new ids.
            val processingModel = ProcessingModel(
                progress = 0f,
                name = "",
                timeProcessing = uploadFilesViewModel.timeTrainingProcessing
            )
            uploadFilesViewModel.processingModelInBackground(processingModel)
            uploadFilesViewModel.setProcessingListener(processingModel)
            val voiceTrainerModel = VoiceTrainerModel(
                audio = file,
                modelId = "${UUID.randomUUID()}_1",
                userId = processingModel.uuid.toString()
            )
            voiceTrainerId = voiceTrainerModel.toVoiceTrainerId()
            uploadFilesViewModel.voiceTrainer(
                voiceTrainerModel, "add_voice_record"
            )
            // Marks the dialog for training before it is shown; showDialog skips the show if it is
            // already added.
            upLoadFileDialog?.isTrainerVoice = true
            showUploadFileDialog()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleEndRecordState() {
        binding.apply {
            tvPressToStart.toGone()
            tvTimeRecord.toGone()
            imgStopRecording.toGone()
            imgStopRecording.pauseAnimation()
            imgPauseResumeRecording.toVisible()
            imgPauseResumeRecording.setImageResource(R.drawable.ic_play_file_recording)
            imgPauseResumeRecording.isEnabled = false
            tvUseThisRecording.toVisible()
            enableUseThisRecording()
            tvTimeRecord.toVisible()
            tvTimeRecord.text =
                "00:00/" + pathFile?.let {
                    toTimeDuration(
                        timeInMillisecond = File(it).getDurationOfSongFileInSeconds() * 1000,
                        hasMiliSecond = true
                    )
                }
            tvRecordAgain.toVisible()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleNotRecordingState() {
        binding.imgRecording.toVisible()
        binding.tvPressToStart.toVisible()
        binding.tvPressToStart.text = getString(R.string.press_to_start)
        binding.tvUseThisRecording.toGone()
    }

    @SuppressLint("SetTextI18n")
    private fun handlePausePlayingRecordState() {
        binding.imgPauseResumeRecording.setImageResource(R.drawable.ic_play_file_recording)
        binding.imgPauseResumeRecording.isEnabled = true
    }

    private fun handlePauseRecordingState() {
        binding.imgPauseResumeRecording.setImageResource(R.drawable.ic_resume_recording)
    }

    /**
     * Called from onPause. Playback is paused and active recording is asked to stop. A take
     * shorter than two seconds hits the stop branch's guard and returns to RESUME_RECORDING, so
     * the recorder keeps running.
     */
    private fun handlePauseState() {
        when (recordingState) {
            RecordingState.PLAYING_RECORDING_FILE -> {
                recordViewModel.setRecordingState(RecordingState.PAUSE_PLAYING_RECORDING_FILE)
            }
            RecordingState.RESUME_RECORDING -> {
                recordViewModel.setRecordingState(RecordingState.STOP_RECORDING)
            }
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handlePlayingState() {
        binding.tvLessThan2Minutes.toInvisible()
        binding.imgPauseResumeRecording.setImageResource(R.drawable.ic_pause_recording)
    }

    /**
     * Performs the non-UI work for the current state. Several branches feed a follow-up state back
     * through recordViewModel, so one tap can chain, for example START_RECORDING then
     * RESUME_RECORDING once the recorder reports it is running.
     */
    private fun handleRecordEvent() {
        Log.i("RecordingFragment", "State Record: ${recordingState.name}")
        when (recordingState) {
            RecordingState.NOT_RECORDING -> {
            }

            RecordingState.START_RECORDING -> {
                aiVoiceRecord?.apply {
                    initRecord()
                    startRecording()
                    logFirebaseEvent("AddVoice_Click_Record_Start")
                    // If startRecording has not set isRecording, no follow-up state is sent and
                    // the screen stays in START_RECORDING.
                    if (isRecording) {
                        recordViewModel.setRecordingState(RecordingState.RESUME_RECORDING)
                    }
                }
            }

            RecordingState.STOP_RECORDING -> {
                aiVoiceRecord?.apply {
                    timeRecord = timeRecording
                    // Example: stopping at 1500 ms is below the 2000 ms floor, so a toast is shown
                    // and the recorder keeps going. The field is set right away so taps made
                    // before the event returns already see RESUME_RECORDING.
                    if ((timeRecord ?: 0L) < MIN_VALID_TIME_TO_PRESS_STOP) {
                        val hintTimeInValid =
                            getString(R.string.please_record_at_least_2_seconds)
                        showToast(hintTimeInValid)
                        recordingState = RecordingState.RESUME_RECORDING
                        recordViewModel.setRecordingState(RecordingState.RESUME_RECORDING)
                        return
                    }
                    stopRecording()
                    logFirebaseEvent(
                        "AddVoice_Record_Time", bundleOf(
                            "param" to (timeRecord ?: 0L) / 1000
                        )
                    )
                    pathFile = outputPathRecord
                    if (File(pathFile.toString()).exists()) {
                        // The player loads the new file and loops it. Its ready callback moves to
                        // PAUSE_PLAYING_RECORDING_FILE, which enables the play button without
                        // starting playback.
                        val mediaItem = MediaItem.fromUri(Uri.parse(pathFile))
                        player?.apply {
                            setMediaItem(mediaItem)
                            prepare()
                            addListener(object : Player.Listener {
                                override fun onPlaybackStateChanged(playbackState: Int) {
                                    super.onPlaybackStateChanged(playbackState)
                                    when (playbackState) {
                                        ExoPlayer.STATE_READY -> {
                                            recordViewModel.setRecordingState(
                                                RecordingState.PAUSE_PLAYING_RECORDING_FILE
                                            )
                                        }
                                    }
                                }
                            })
                            repeatMode = ExoPlayer.REPEAT_MODE_ONE
                        }
                    }
                }
            }

            // Returns early when the recorder is already running. That is the normal case right
            // after a start, so resumeRecording runs only after a real pause.
            RecordingState.RESUME_RECORDING -> {
                aiVoiceRecord?.apply {
                    if (isRecording) {
                        return
                    }
                    resumeRecording()
                }
            }

            RecordingState.PAUSE_RECORDING -> {
                aiVoiceRecord?.apply {
                    if (!isRecording) {
                        return
                    }
                    timeRecord = timeRecording
                    // Pausing is refused below the two-second floor. Only a toast is shown and
                    // recordingState keeps the pause value.
                    if ((timeRecord ?: 0L) < MIN_VALID_TIME_TO_PRESS_STOP) {
                        // Show warning
                        val hintTimeInValid =
                            getString(R.string.please_record_at_least_2_seconds)
                        showToast(hintTimeInValid)
                        return
                    }
                    pauseRecording()
                }
            }

            RecordingState.PAUSE_PLAYING_RECORDING_FILE -> {
                // Pauses only when actually playing. Removing the callback freezes the position
                // label at its last value.
                player?.let {
                    if (it.isPlaying) {
                        it.pause()
                        handler.removeCallbacks(updateRunnable)
                    }
                }
            }

            RecordingState.PLAYING_RECORDING_FILE -> {
                player?.let {
                    // Already playing returns early, which keeps a second updateRunnable chain
                    // from being posted.
                    if (it.isPlaying) {
                        return
                    }
                    it.playWhenReady = true
                    handler.postDelayed(updateRunnable, 50)
                    logFirebaseEvent("AddVoice_Record_Click_PlayAgain")
                }
            }
        }
    }

    /**
     * Layout while recording: the animated stop button replaces the record button, and the retake
     * control stays invisible so it still takes up its space.
     */
    private fun handleRecordingState() {
        binding.tvPressToStart.text = getString(R.string.press_to_stop)
        binding.imgRecording.toGone()
        binding.imgStopRecording.toVisible()
        binding.imgStopRecording.playAnimation()
        binding.tvUseThisRecording.toGone()
        binding.tvRecordAgain.toInvisible()
        binding.tvTimeRecord.toGone()
        binding.tvPressToStart.toVisible()
    }

    private fun handleResumeRecordingState() {
        binding.imgPauseResumeRecording.setImageResource(R.drawable.ic_pause_recording)
    }

    /**
     * Inside apply, observeTimeRecording() resolves to the recorder's own source of elapsed time,
     * while the qualified reference points at this fragment's handler. The fragment is the
     * lifecycle owner.
     */
    internal fun observeRecording() {
        aiVoiceRecord?.apply {
            observe(
                this@RecordingFragment,
                observeTimeRecording(),
                this@RecordingFragment::observeTimeRecording
            )
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun observeTimeRecording(time: Long) {
        timeRecording = time
        binding.tvTimeRecord.text =
            "${toTimeDuration(time, true)}/${
                toTimeDuration(
                    MIN_TIME_VALID,
                    true
                )
            }"
        if (time >= MIN_TIME_VALID) {
            recordViewModel.setRecordingState(RecordingState.STOP_RECORDING)
        }
    }

    /**
     * The banner is created once, for non-purchasers only. When a purchase arrives, the banner is
     * destroyed and any "use this recording" tap that was waiting on the purchase continues.
     */
    internal fun observeUserPurchase(isPurchase: Boolean) {
        if (!isPurchase) {
            if (banner == null) {
                banner = showBannerAds(
                    "ID_C_Record_Bottom", binding.bannerAds
                )
                binding.bannerAds.toVisible()
            }
        } else {
            banner?.destroyAds()
            banner = null
            binding.bannerAds.toGone()
            if (showIapWhenClickUseThisRecording) {
                showIapWhenClickUseThisRecording = false
                handleCreateModelEvent()
            }
        }
    }

    /**
     * Stores the state first, because both handleRecordEvent and updateUIRecording read
     * recordingState rather than the parameter.
     */
    internal fun onRecordingState(state: RecordingState) {
        recordingState = state
        handleRecordEvent()
        updateUIRecording()
    }

    @SuppressLint("SetTextI18n")
    private fun resetRecordingEvent() {
        aiVoiceRecord?.apply {
            if (isRecording) {
                if (timeRecording < MIN_VALID_TIME_TO_PRESS_STOP) {
                    val hintTimeInValid =
                        getString(R.string.please_record_at_least_2_seconds)
                    showToast(hintTimeInValid)
                    return
                }
                stopRecording()
            }
            val file = File(outputPathRecord)
            if (file.exists()) {
                file.delete()
            }
            resetTimeRecording()
            canUseTheRecording = false
            recordViewModel.setRecordingState(RecordingState.START_RECORDING)
        }
    }

    /**
     * The isAdded check keeps repeated taps from showing the same dialog fragment twice.
     */
    private fun showDialog(dialog: DialogFragment, tag: String) {
        if (dialog.isAdded) {
            return
        }
        dialog.show(childFragmentManager, tag)
    }

    /**
     * The minutes figure comes from MIN_TIME_VALID as a float. The default 120000 ms gives "2.0",
     * formatted into the string resource.
     */
    private fun showNotEnoughTimeRecorded() {
        binding.root.showSnackbar(
            "${requireContext().getString(R.string.not_enough_time_recorded)}. ${
                String.format(
                    requireContext().getString(R.string.please_record_at_least_s_minutes),
                    (MIN_TIME_VALID.toFloat() / 1000 / 60).toString()
                )
            }",
            Snackbar.LENGTH_SHORT
        )
    }

    /**
     * The non-null assertion depends on handleClick, called from initView, having created the
     * dialog.
     */
    private fun showUploadFileDialog() {
        showDialog(upLoadFileDialog!!, "Upload File")
    }

    /**
     * Maps each state to its layout handler without touching the recorder or player. onResume
     * calls it to redraw the stored state.
     */
    private fun updateUIRecording() {
        when (recordingState) {
            RecordingState.NOT_RECORDING -> {
                handleNotRecordingState()
            }

            RecordingState.START_RECORDING -> {
                handleRecordingState()
            }

            RecordingState.STOP_RECORDING -> {
                handleEndRecordState()
            }

            RecordingState.RESUME_RECORDING -> {
                handleResumeRecordingState()
            }

            RecordingState.PAUSE_RECORDING -> {
                handlePauseRecordingState()
            }

            RecordingState.PAUSE_PLAYING_RECORDING_FILE -> {
                handlePausePlayingRecordState()
            }

            RecordingState.PLAYING_RECORDING_FILE -> {
                handlePlayingState()
            }
        }
    }

    /**
     * Purchase state and recording state are both bound to this fragment as lifecycle owner, and
     * recording state goes through observeEvent.
     */
    override fun addObservers() {
        super.addObservers()
        observe(
            this,
            homeViewModel.observeUserPurchase,
            ::observeUserPurchase
        )
        observeEvent(
            this,
            recordViewModel.observeRecordingState,
            ::onRecordingState
        )
    }

    /**
     * Navigates back to the add-your-voice screen with the same arguments whether the interstitial
     * shows or fails. That interstitial was loaded in initView.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        showInterAds(
            "ID_Inter_Record_Back",
            {
                logFirebaseEvent("AddVoice_Record_Click_Back")
                navigate(
                    R.id.addYourVoiceFragment,
                    bundleOf(
                        "model_voice" to modelVoice,
                        "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToAddYourVoiceScreen,
                        "trending_item" to trendingItem
                    )
                )
            },
            handleAdsShowFailedEvent = {
                logFirebaseEvent("AddVoice_Record_Click_Back")
                navigate(
                    R.id.addYourVoiceFragment,
                    bundleOf(
                        "model_voice" to modelVoice,
                        "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToAddYourVoiceScreen,
                        "trending_item" to trendingItem
                    )
                )
            })
    }

    /**
     * With no arguments, the two parcelables stay null and the flag stays false.
     */
    override fun initData() {
        super.initData()
        modelVoice = arguments?.getParcelable("model_voice")
        isFromTrendingStep1ToAddYourVoiceScreen =
            arguments?.getBoolean("from_trending_step1_to_add_your_voice") ?: false
        trendingItem = arguments?.getParcelable("trending_item")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        loadInterAds(
            "ID_Inter_Record_Back"
        )
        // The reading text comes from Hawk, with the built-in passage as the default. If the
        // stored value is empty, the layout's own text stays.
        val textRead = Hawk.get<String>(
            "text_record", "\n" +
                    "        (Please record up to 2 minutes)\n" +
                    "\n" +
                    "        In a forest, two trees grew side by side, their branches intertwined like old friends. Over time, they blossomed into majestic beings, bearing fruits that tempted the creatures of the woods.\n" +
                    "        \n" +
                    "        One tree radiated generosity, freely sharing its bounty with any creature in need. Birds and squirrels found refuge in its branches, feasting on its fruits and filling the air with their cheerful songs.\n" +
                    "        \n" +
                    "        Conversely, the other tree hoarded its fruits out of fear, watching enviously as its generous neighbor thrived amidst a chorus of companionship.\n" +
                    "        \n" +
                    "        As seasons passed, the selfish tree found itself increasingly isolated, its branches barren and lonely. It realized that its greed had driven away the very companions it craved.\n" +
                    "        \n" +
                    "        With a pang of regret, the selfish tree resolved to change. It cast off its selfish ways and embraced a spirit of generosity, extending a warm invitation to all creatures of the forest.\n" +
                    "        \n" +
                    "        Soon, its branches once again bore fruits, and its canopy echoed with the joyful melodies of newfound friends. Through its act of selflessness, the once lonely tree discovered the true richness of companionship, flourishing alongside its generous counterpart in harmony and contentment.\n" +
                    "    "
        )
        if (textRead.isNotEmpty()) {
            binding.textRead.text = textRead
        }
        // The player must exist before checkEndPlayAudio, because that call attaches its listener
        // through a null-safe call and would silently skip a null player.
        player = ExoPlayer.Builder(requireContext()).build()
        handleClick()
        checkEndPlayAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Releases the player, recorder and ads before super. The player is set to null, which ends
     * any updateRunnable loop at its next tick.
     */
    override fun onDestroyView() {
        player?.let {
            it.stop()
            it.release()
        }
        player = null
        aiVoiceRecord?.let {
            it.releaseRecording()
        }
        nativeAds?.destroyAds()
        banner?.destroyAds()
        nativeAds = null
        banner = null
        super.onDestroyView()
    }

    /**
     * Leaving the screen pauses playback or ends the current take through handlePauseState, and
     * pauses the banner.
     */
    override fun onPause() {
        super.onPause()
        handlePauseState()
        banner?.pauseAds()
    }

    override fun onResume() {
        super.onResume()
        updateUIRecording()
        banner?.resumeAds()
    }

    companion object {
        /**
         * This is the two-second floor in milliseconds for the pause, stop and restart checks.
         */
        private const val MIN_VALID_TIME_TO_PRESS_STOP = 2 * 1000L
        /**
         * A getter, so Hawk is read on every access and a new "time_min_recording" value takes
         * effect without recreating the fragment.
         */
        private val MIN_TIME_VALID
            get() = Hawk.get("time_min_recording", 120 * 1000L) // 2 mins
    }
}
