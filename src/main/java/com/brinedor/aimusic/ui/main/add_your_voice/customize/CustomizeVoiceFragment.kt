/*
 * Lets the user name a newly trained voice and pick its thumbnail, then saves it as a ModelVoice
 * and moves on to the next screen. initData reads the trainer id, the incoming model voice, the
 * trending item and the flow flags from the arguments. initView wires the listeners, builds the
 * thumbnail grid and pre-fills the name. A thumbnail comes either from the grid callback (a path
 * in urlImageModel) or from a gallery pick (imageUri, copied to a local file on Continue), and
 * because Continue checks imageUri first, the most recent choice wins. checkSelectItem keeps
 * Continue enabled only when both a name and an image are present, while Back and Continue log
 * events chosen by the argument flags.
 */
package com.brinedor.aimusic.ui.main.add_your_voice.customize

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentCustomizeVoiceBinding
import com.brinedor.aimusic.data.dto.modelvoice.ModelVoice
import com.brinedor.aimusic.data.dto.trending_item.TrendingItem
import com.brinedor.aimusic.data.dto.voice_trainer_model.VoiceTrainerId
import com.brinedor.aimusic.ui.custom_view.CustomTrimView
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.model.ModelDataHelper
import com.brinedor.aimusic.utils.number.toDateTime
import com.brinedor.aimusic.utils.view.getFileFromUri
import com.brinedor.aimusic.utils.view.hideKeyboard
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.utils.view.viewPerformClick
import com.brinedor.aimusic.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomizeVoiceFragment :
    Hilt_CustomizeVoiceFragment<FragmentCustomizeVoiceBinding>() {
    companion object {
        /**
         * Ties the gallery intent started from imgEditImage to the result handled in
         * onActivityResult.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 100
    }
    /**
     * Scoped to the host activity, so this fragment and other fragments in that activity share one
     * HomeViewModel instance.
     */
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * Becomes true once a thumbnail is chosen from the grid or the gallery and is never cleared,
     * so after that only the name decides whether Continue is enabled.
     */
    private var checkSelectImage = false
    /**
     * Length of the name after spaces are removed, e.g. " a b " gives 2; zero keeps Continue
     * disabled.
     */
    private var characterCount = 0

    /**
     * Lazy because requireContext throws before the fragment is attached; the first read happens
     * in initRecycleView.
     */
    private val thumbCustomModelsPath by lazy {
        ModelDataHelper.getThumbModelPath(requireContext())
    }
    private lateinit var chooseAvatarAdapter: ChooseAvatarAdapter
    private var voiceTrainerId: VoiceTrainerId? = null
    private var modelVoice: ModelVoice? = null
    /**
     * Chooses the Continue destination: trendingStep1Fragment when true, generateStep1Fragment
     * otherwise; it is also passed back on Back.
     */
    private var isFromTrendingStep1ToAddYourVoiceScreen = false
    private var trendingItem: TrendingItem? = null
    /**
     * Path of the grid thumbnail, used as thumbUrl when no gallery image is set; it stays empty
     * until the grid callback fires.
     */
    private var urlImageModel: String = ""
    /**
     * Gallery image set in onActivityResult; when non-null it takes precedence on Continue and is
     * copied to a local file first.
     */
    private var imageUri: Uri? = null

    private fun initRecycleView() {
        // The grid callback records the tapped thumbnail, previews it with 18 dp rounded corners
        // and clears imageUri so that Continue uses this path rather than an earlier gallery pick.
        chooseAvatarAdapter = ChooseAvatarAdapter(requireContext(), thumbCustomModelsPath) { thumbNail ->
            checkSelectImage = true
            urlImageModel = thumbNail
            Glide.with(binding.root)
                .load(thumbNail)
                .apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(
                                CustomTrimView.dpToPx(
                                    requireContext(),
                                    18
                                ).toInt()
                            )
                        )
                )
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivImage)
            imageUri = null
            checkSelectItem()
        }
        binding.rcvImage.apply {
            adapter = chooseAvatarAdapter
            // Three vertical columns; the item animator is removed so full-range change
            // notifications rebind without change animations.
            layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            itemAnimator = null
        }
    }

    /**
     * Set after an insert so that later Continue taps return before inserting a duplicate
     * ModelVoice.
     */
    private var isLibraryItemInserted = false
    /**
     * Starts at construction time and is reset after each insert, feeding the 1.5 s debounce on
     * Continue.
     */
    private var timeStartScreen = System.currentTimeMillis()
    private fun handleClick() {
        handleEditTextChange()
        binding.ivBack.setOnClickListener {
            handleBackEvent()
        }

        // Opens the system picker for any image type; the result arrives in onActivityResult with
        // REQUEST_CODE_PICK_IMAGE.
        binding.imgEditImage.viewPerformClick(1500) {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE)
        }
        binding.tvContinue.setOnClickListener { view ->
            // Taps within 1.5 s of the screen start or the last insert only reset the timer
            if (System.currentTimeMillis() - timeStartScreen < 1500L) {
                timeStartScreen = System.currentTimeMillis()
                return@setOnClickListener
            } else {
                binding.root.isEnabled = true
                // Shows progress and hides the grid and the button itself before the insert check,
                // so the UI changes even when the insert is skipped below.
                binding.frProgress.toVisible()
                // Rebinds every item with the payload false.
                chooseAvatarAdapter.notifyItemRangeChanged(
                    0,
                    chooseAvatarAdapter.itemCount,
                    false
                )
                binding.rcvImage.toGone()
                view.toGone()
                if (isLibraryItemInserted) {
                    return@setOnClickListener
                }
                // Gallery path: the URI is copied to a file inside a lifecycleScope coroutine, and
                // its absolute path becomes thumbUrl. Navigation runs in the same coroutine after
                // the copy, and the click handler returns at once. Here isLibraryItemInserted is
                // set even when voiceTrainerId is null.
                imageUri?.let {
                    lifecycleScope.launch {
                        val localFileFromUri = requireContext().getFileFromUri(it, this)
                        voiceTrainerId?.let { id ->
                            viewModel.insertModelVoice(
                                ModelVoice(
                                    modelId = id.modelId,
                                    uuid = id.userId,
                                    thumbUrl = localFileFromUri.absolutePath,
                                    name = binding.edtMyVoice.text.toString(),
                                    category = "My Voice"
                                )
                            )
                        }
                        isLibraryItemInserted = true
                        timeStartScreen = System.currentTimeMillis()
                        // Both flags are checked independently, so when both are true both events
                        // are logged.
                        arguments?.let { args ->
                            if (args.getBoolean("from_recording_to_customize_screen")) {
                                logFirebaseEvent("AddVoice_Record_Customize_Success")
                            }
                            if (args.getBoolean("from_upload_files_to_customize_screen")) {
                                logFirebaseEvent("AddVoice_UploadFile_Customize_Success")
                            }
                        }

                        // Passes on the modelVoice received in the arguments, not the ModelVoice
                        // just inserted.
                        navigate(if (isFromTrendingStep1ToAddYourVoiceScreen) R.id.trendingStep1Fragment else R.id.generateStep1Fragment,
                            bundleOf( "model_voice" to modelVoice, "trending_item" to trendingItem))
                    }
                    return@setOnClickListener
                }
                // Grid path: inserts with urlImageModel directly from the click handler. When
                // voiceTrainerId is null nothing is inserted and the flag stays false, yet the
                // navigation below still happens.
                voiceTrainerId?.let {
                    viewModel.insertModelVoice(
                        ModelVoice(
                            modelId = it.modelId,
                            uuid = it.userId,
                            thumbUrl = urlImageModel,
                            name = binding.edtMyVoice.text.toString(),
                            category = "My Voice"
                        )
                    )
                    isLibraryItemInserted = true
                    timeStartScreen = System.currentTimeMillis()
                    arguments?.let { args ->
                        if (args.getBoolean("from_recording_to_customize_screen")) {
                            logFirebaseEvent("AddVoice_Record_Customize_Success")
                        }
                        if (args.getBoolean("from_upload_files_to_customize_screen")) {
                            logFirebaseEvent("AddVoice_UploadFile_Customize_Success")
                        }
                    }
                }

                navigate(if (isFromTrendingStep1ToAddYourVoiceScreen) R.id.trendingStep1Fragment else R.id.generateStep1Fragment,
                    bundleOf( "model_voice" to modelVoice, "trending_item" to trendingItem))
            }
        }
    }

    private fun handleEditTextChange() {
        // Tapping empty space on the root dismisses the keyboard.
        binding.root.setOnClickListener {
            binding.root.hideKeyboard()
        }
        binding.edtMyVoice.addTextChangedListener(object : TextWatcher {
            // Runs with the count from before the edit, so the button reflects the previous state
            // until afterTextChanged recomputes it.
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                checkSelectItem()
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Only space characters are stripped, so a name of only spaces counts as zero,
                // while tabs or newlines still count.
                val text = editable.toString().replace(" ", "")
                characterCount = text.length
                checkSelectItem()
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // handleClick registers the text watcher before the setText below, so the pre-filled name
        // sets characterCount. chooseAvatarAdapter is only read inside click lambdas, so building
        // it afterwards is fine.
        handleClick()
        initRecycleView()
        // The default name is Voice_ plus the current time as formatted by toDateTime; Continue
        // still stays disabled until an image is chosen.
        binding.edtMyVoice.setText("Voice_" + System.currentTimeMillis().toDateTime())
    }

    override fun addObservers() {
        super.addObservers()
    }

    override fun initData() {
        super.initData()
        // Missing keys leave the fields null or false; a null voiceTrainerId makes Continue skip
        // the insert.
        arguments?.let {
            voiceTrainerId =
                it.getParcelable("voice_trainer_id") as? VoiceTrainerId
            modelVoice = it.getParcelable("model_voice") as? ModelVoice
            isFromTrendingStep1ToAddYourVoiceScreen =
                it.getBoolean("from_trending_step1_to_add_your_voice")
            trendingItem = it.getParcelable("trending_item")
        }
    }

    /**
     * Logs the flow-specific back event, then returns to addYourVoiceFragment carrying the same
     * model voice, trending flag and trending item.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        arguments?.let { args ->
            if (args.getBoolean("from_recording_to_customize_screen")) {
                logFirebaseEvent("AddVoice_Record_Customize_Click_Back")
            }
            if (args.getBoolean("from_upload_files_to_customize_screen")) {
                logFirebaseEvent("AddVoice_UploadFile_Customize_Click_Back")
            }
        }

        navigate(R.id.addYourVoiceFragment,
            bundleOf("model_voice" to modelVoice, "from_trending_step1_to_add_your_voice" to isFromTrendingStep1ToAddYourVoiceScreen, "trending_item" to trendingItem)
        )
    }

    override fun getDataBinding(): FragmentCustomizeVoiceBinding {
        return FragmentCustomizeVoiceBinding.inflate(layoutInflater)
    }

    /**
     * Enables Continue only when the name has a non-space character and an image was chosen. The
     * second check is the exact complement of the first, so it always holds when reached, and the
     * image frame background is cleared only when enabling.
     */
    private fun checkSelectItem() {
        if (characterCount == 0 || !checkSelectImage) {
            binding.tvContinue.setBackgroundResource(R.drawable.bg_btn_noenable)
            binding.tvContinue.setTextColor(ContextCompat.getColor(requireContext(), R.color.c8b8b8f))
            binding.tvContinue.isEnabled = false
            return
        }
        if (characterCount > 0 && checkSelectImage) {
            binding.tvContinue.setBackgroundResource(R.drawable.bg_uses_left)
            binding.tvContinue.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvContinue.isEnabled = true
            binding.frImage.setBackgroundResource(R.color.tranparent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for the pick request are handled; cancelling leaves the previous
        // choice intact.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            val selectedImageUri = data?.data
            imageUri = selectedImageUri
            // Marks an image as chosen and updates the button before the preview starts loading.
            checkSelectImage = true
            checkSelectItem()
            Glide.with(binding.root)
                .load(imageUri)
                .apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(
                                CustomTrimView.dpToPx(
                                    requireContext(),
                                    18
                                ).toInt()
                            )
                        )
                )
                .into(binding.ivImage)
            // Resets the grid's state because the gallery image now replaces any grid choice;
            // urlImageModel keeps its value, but imageUri is checked first on Continue.
            chooseAvatarAdapter.resetStateAdapter()
        }
    }
}
