/*
 * Lets the user pick an audio file for the AI cover flow, either from a flat list of device audio
 * or by browsing folders, and then returns it to the generate step or, in the add-voice flow,
 * starts voice training before moving on. initData reads which flow opened the screen. initView
 * fills the list once permissions are granted and builds the upload dialog. addEvent wires Back
 * and Next. Folder browsing keeps the current folder plus a stack of entered folders, so Back
 * lists the parent and scrolls to the folder just left, and the flow flags decide where Back and
 * the dialog lead.
 */
package com.brinedor.aimusic.ui.main.upload_files

import android.net.Uri
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentUploadFilesAiCoverBinding
import com.google.ads.pro.base.NativeAds
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brinedor.aimusic.adapter.UploadFilesAdapter
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.processing.ProcessingModel
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerId
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerModel
import com.brinedor.aimusic.pathExternalStorage
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.dialog.UpLoadFileDialog
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.file.getAudios
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.UploadFilesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID

@AndroidEntryPoint
class UploadFilesAiCoverFragment : Hilt_UploadFilesAiCoverFragment<FragmentUploadFilesAiCoverBinding>() {

    private lateinit var uploadFilesAdapter: UploadFilesAdapter
    /**
     * Activity-scoped; supplies the storage listings, the purchase check and the stream of
     * purchase updates.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * The folder currently listed. It stays uninitialized until the user opens a folder from the
     * list, which is how Back tells the flat audio list apart from folder browsing.
     */
    private lateinit var folder: File
    /**
     * Flow flags read from the arguments in initData; each is false when its key is absent, and
     * together they pick where Back and the dialog callback navigate.
     */
    private var isFromGenerateStep2ToUploadFilesScreen = false
    private var isFromAddYourVoiceToUploadFilesScreen = false
    private var isFromTrendingStep1ToUploadFilesScreen = false
    /**
     * Fragment-scoped; runs the training request and its progress model.
     */
    private val uploadFilesViewModel: UploadFilesViewModel by viewModels()
    private var modelVoice: ModelVoice? = null
    /**
     * The last file tapped in the list; Next refuses to proceed while it is null.
     */
    private var fileToCover: File? = null
    private var upLoadFileDialog: UpLoadFileDialog? = null
    /**
     * Built on the purchased add-voice path and later passed to the customize screen by the dialog
     * callback.
     */
    private var voiceTrainerId: VoiceTrainerId? = null
    /**
     * Folders entered, oldest first. Each forward step pushes one and each Back into a parent pops
     * one, so the last entry is the folder being left.
     */
    private val previousFolderBackStack: MutableList<File> = mutableListOf()
    private var trendingItem: TrendingItem? = null
    /**
     * Released when a purchase arrives and when the view is destroyed.
     */
    private var nativeAds: NativeAds<*>? = null

    override fun getDataBinding(): FragmentUploadFilesAiCoverBinding {
        return FragmentUploadFilesAiCoverBinding.inflate(layoutInflater)
    }

    /**
     * Lists the entered folder on a forward move, or the parent on Back. It leaves the screen
     * instead when Back is pressed before any folder was opened or while at the storage root R.
     * Example: entering A then B under R gives stack [A, B]. Back lists A, scrolls to B, makes A
     * current and pops to [A]. Back again lists R and pops to []. A third Back exits.
     */
    private fun handleFolderActionEvent(pressBack: Boolean) {
        if (!::folder.isInitialized) {
            // xu li khi nguoi dung nhan back phan tu storage
            if (isFromGenerateStep2ToUploadFilesScreen) {
                navigate(
                    this,
                    R.id.generateStep2Fragment,
                    bundleOf("model_voice" to modelVoice),
                )
                return
            } else if (isFromAddYourVoiceToUploadFilesScreen) {
                logFirebaseEvent("AddVoice_UploadFile_Back")
                navigate(
                    this,
                    R.id.addYourVoiceFragment,
                    bundleOf(
                        "model_voice" to modelVoice,
                        "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToUploadFilesScreen,
                        "trending_item" to trendingItem
                    ),
                )
                return
            }
        }
        // At the storage root, Back exits to the screen of the active flow, passing on the same
        // voice and trending arguments.
        if (folder.absolutePath == pathExternalStorage && pressBack) {
            if (isFromGenerateStep2ToUploadFilesScreen) {
                navigate(
                    this,
                    R.id.generateStep2Fragment,
                    bundleOf("model_voice" to modelVoice),
                )
                return
            } else if (isFromAddYourVoiceToUploadFilesScreen) {
                logFirebaseEvent("AddVoice_UploadFile_Back")
                navigate(
                    this,
                    R.id.addYourVoiceFragment,
                    bundleOf(
                        "model_voice" to modelVoice,
                        "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToUploadFilesScreen,
                        "trending_item" to trendingItem
                    ),
                )
                return
            }
        }
        // The listing needs a parent; a folder without one lists nothing, for forward moves too.
        folder.parentFile?.let { parentFile ->
            val files = viewModel.getFileAndFolderInStorage(
                if (pressBack) parentFile.absolutePath.toString()
                else folder.absolutePath
            )

            uploadFilesAdapter.setFiles(files)
            if (pressBack) {
                // Scrolls before popping, so the row of the folder just left, the stack's last
                // entry, comes into view.
                binding.filesRV.scrollToPosition(files.indexOf(previousFolderBackStack.last()))
                // The current folder and the stack change only after the listing, so both still
                // point at the child while scrolling.
                folder = parentFile
                previousFolderBackStack.removeLast()
            }
        }
    }

    private fun initRecycleView() {
        // Opening a folder pushes it and makes it current before listing it; tapping a file only
        // records it as the cover source.
        uploadFilesAdapter = UploadFilesAdapter(
            handleFolderForwardEvent = {
                previousFolderBackStack.add(it)
                folder = it
                handleFolderActionEvent(false)
            },
            handleFileAICoverEvent = {
                fileToCover = it
            },
            category = "ai_cover"
        )
        binding.filesRV.apply {
            adapter = uploadFilesAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(), DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * Drops the ad once the observed purchase state is true; false leaves it untouched.
     */
    private fun observeUserPurchase(check: Boolean) {
        if (check) {
            nativeAds?.destroyAds()
            nativeAds = null
        }
    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {
            imgBack.setOnClickListener {
                handleFolderActionEvent(true)
            }
            // Next needs a chosen file. In the add-voice flow it also needs a purchase: without
            // one the purchase screen opens and no dialog is shown, and with one training starts
            // before the dialog. The generate flow goes straight to the dialog.
            nextCV.setOnClickListener {
                if (fileToCover == null) {
                    showToast(
                        this@UploadFilesAiCoverFragment,
                        getString(R.string.please_choose_a_file_first)
                    )
                    return@setOnClickListener
                }
                if (isFromAddYourVoiceToUploadFilesScreen) {
                    if (!viewModel.isPurchase()) {
                        logFirebaseEvent(
                            "IAP_View", bundleOf(
                                "condition" to "record_upload_files_screen"
                            )
                        )
                        BaseIapActivity.start(requireActivity())
                        return@setOnClickListener
                    } else {
                        logFirebaseEvent("AddVoice_Click_UploadFile_Purchased")

                        val timeTrainingProcessing =
                            uploadFilesViewModel.timeTrainingProcessing

                        // A fresh progress model at 0 with the view model's expected duration; its
                        // uuid ties the training request to this progress.
                        val processingModel = ProcessingModel(
                            progress = 0f, name = "", timeProcessing = timeTrainingProcessing
                        )

                        uploadFilesViewModel.processingModelInBackground(
                            processingModel
                        )
                        uploadFilesViewModel.setProcessingListener(
                            processingModel
                        )

                        // The training id is a random UUID with an _1 suffix, and the processing
                        // uuid links the request to the progress model above.
                        val voiceTrainerModel = VoiceTrainerModel(
                            fileToCover!!,
                            "${UUID.randomUUID()}_1",
                            processingModel.uuid.toString()
                        )

                        // Kept so the dialog callback can hand it to the customize screen.
                        voiceTrainerId = voiceTrainerModel.toVoiceTrainerId()

                        uploadFilesViewModel.voiceTrainer(
                            voiceTrainerModel,
                            "add_voice_upload_file"
                        )
                        // Marks the dialog for the training case before it is shown below.
                        upLoadFileDialog?.isTrainerVoice = true
                    }
                }
                showUploadFileDialog()
            }
        }
    }

    /**
     * System back uses the same folder-or-exit logic as the toolbar Back button.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        handleFolderActionEvent(true)
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            // as? yields null when the stored parcelable is absent or of another type.
            modelVoice = it.getParcelable<Parcelable>("model_voice") as? ModelVoice
            trendingItem = it.getParcelable<Parcelable>("trending_item") as? TrendingItem
            // Missing keys give false, so with no arguments neither flow is active.
            isFromGenerateStep2ToUploadFilesScreen =
                it.getBoolean("from_generate_step2_to_upload_files")
            isFromAddYourVoiceToUploadFilesScreen =
                it.getBoolean("from_add_your_voice_to_upload_files")
            isFromTrendingStep1ToUploadFilesScreen =
                it.getBoolean("from_trending_step1_to_add_your_voice")
        }
    }

    override fun initView() {
        super.initView()
        // The adapter must exist before the permission callback can fill it.
        initRecycleView()
        XXPermissions.with(this)
            .permission(
                listOf(
                    "android.permission.READ_MEDIA_AUDIO",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
            )
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                }

                // Only a full grant loads the list, with every device audio path wrapped as a
                // File. A partial grant or a denial loads nothing.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        uploadFilesAdapter.setFiles(getAudios(requireContext()).map { File(it) })
                    }
                }
            })

        // Dialog callback. With a chosen file, the generate flow returns the file as a Uri and the
        // add-voice flow goes to customization with the training id. With no file, nothing
        // happens.
        upLoadFileDialog = UpLoadFileDialog {
            fileToCover?.let {
                if (isFromGenerateStep2ToUploadFilesScreen) {
                    navigate(
                        this,
                        R.id.generateStep2Fragment,
                        bundleOf(
                            "model_voice" to modelVoice,
                            "file_cover_from_upload_files" to Uri.fromFile(it),
                        ),
                    )
                } else if (isFromAddYourVoiceToUploadFilesScreen) {
                    navigate(
                        this,
                        R.id.customizeVoiceFragment,
                        bundleOf(
                            "voice_trainer_id" to voiceTrainerId,
                            "model_voice" to modelVoice,
                            "from_upload_files_to_customize_screen" to true,
                            "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToUploadFilesScreen,
                            "trending_item" to trendingItem
                        ),
                    )
                }
            }
        }
    }

    private fun showDialog(dialog: DialogFragment, tag: String) {
        // Avoids showing the same instance twice, which the fragment manager rejects, when Next is
        // tapped again while the dialog is up.
        if (dialog.isAdded) return
        dialog.show(childFragmentManager, tag)
    }

    private fun showUploadFileDialog() {
        showDialog(upLoadFileDialog!!, "Upload File")
    }

    override fun addObservers() {
        super.addObservers()

        // Runs observeUserPurchase with each purchase state emitted.
        observe(this, viewModel.observeUserPurchase, ::observeUserPurchase)
    }

    override fun onDestroyView() {
        // Frees the ad before the superclass tears down the view.
        nativeAds?.destroyAds()
        super.onDestroyView()
    }
}
