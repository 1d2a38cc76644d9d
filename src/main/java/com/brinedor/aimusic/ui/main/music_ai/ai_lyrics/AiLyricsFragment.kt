/*
 * Runs the AI lyrics screen. The user types a song title and a lyrics prompt, picks a genre, and
 * then either asks the shared view model for random lyrics or sends a generate request built from
 * the three inputs. Text and focus listeners keep the Generate button's look and the prompt
 * field's height in step through stateTextPrompt and updateUIPrompt. Random-lyrics results come
 * back through observeEvent into onStateGenLyrics, which re-enables the controls that the suggest
 * click disabled. The hosting activity or parent must forward touch events to
 * clearFocusWhenTouchOutsideEditText for outside taps to dismiss the keyboard.
 */
package com.brinedor.aimusic.ui.main.music_ai.ai_lyrics

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentAiLyricsBinding
import com.example.aimusic.utils.network.NetworkUtil
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.brinedor.aimusic.adapter.GenreAdapter
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.request.GenerateRequest
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponse
import com.brinedor.aimusic.data.dto.genre_item.GenreItem
import com.brinedor.aimusic.ui.main.music_ai.MusicAIFragment
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.number.toDp
import com.brinedor.aimusic.utils.others.logInfo
import com.brinedor.aimusic.utils.others.observeEvent
import com.brinedor.aimusic.utils.string.isNotBlankAndEmpty
import com.brinedor.aimusic.utils.view.afterTextChanged
import com.brinedor.aimusic.utils.view.goToActivity
import com.brinedor.aimusic.utils.view.hideKeyboard
import com.brinedor.aimusic.utils.view.shake
import com.brinedor.aimusic.utils.view.showSnackbar
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.slide
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.utils.wrapper.copyTextToClipboard
import com.brinedor.aimusic.viewmodel.MusicAIEvent
import com.brinedor.aimusic.viewmodel.MusicAIViewModel
import com.brinedor.purchase.PurchaseUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiLyricsFragment : Hilt_AiLyricsFragment<FragmentAiLyricsBinding>() {

    /**
     * Scoped to the parent fragment's ViewModelStore, so this fragment shares one MusicAIViewModel
     * instance with its parent; requireParentFragment throws if the fragment is not nested.
     */
    private val musicAIViewModel by viewModels<MusicAIViewModel>({ requireParentFragment() })

    private val handler = Handler(Looper.getMainLooper())

    private lateinit var genreAdapter: GenreAdapter
    /**
     * Starts as the first entry of GenreItem.getItems(), or null if that list is empty. The
     * adapter receives it as the preselected genre, the genre click callback replaces it, and the
     * Generate click reads it to build the tags.
     */
    private var genreItem: GenreItem? = GenreItem.getItems().firstOrNull()

    /**
     * Changed by the expand icon, by prompt focus changes and by a successful suggestion; each
     * change is followed by updateUIPrompt so the field's height matches.
     */
    private var stateTextPrompt = PromptState.Collapse

    private var canTextEditable = true

    /**
     * Changes only the button's appearance, not its clickability: a null tint restores the
     * button's own background, and any other value greys it out. Generate validation still runs on
     * every click. The extra image animates and shows when enabled, and when disabled its
     * animation is cleared and it is hidden while still taking up layout space.
     */
    private fun enableButtonGenerate(enable: Boolean) {
        binding.btnGenerate.backgroundTintList = if (enable) {
            null
        } else {
            ColorStateList.valueOf(color("#858597"))
        }
        if (enable) {
            binding.imgAdditionalLayout.slide()
        } else {
            binding.imgAdditionalLayout.clearAnimation()
        }
        binding.imgAdditionalLayout.isInvisible = !enable
    }

    /**
     * Sets up a horizontal list. The selection callback logs an event named after the genre's
     * title and stores the genre for the next Generate click.
     */
    private fun initRecyclerView() {
        genreAdapter = GenreAdapter(genreItem) { genre ->
            logFirebaseEvent("AILyric_Click_Genre_${genre.title}")
            genreItem = genre
        }
        binding.genreGroupieItemLayout.genreRV.apply {
            adapter = genreAdapter
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }

    /**
     * Both Success and DataError hide the waiting view and re-enable the suggest, copy and title
     * controls that the suggest click disabled. Loading does nothing, so those controls stay
     * disabled until one of the other two states arrives.
     */
    private fun onStateGenLyrics(res: Resource<GenerateLyricsResponse>) {
        when (res) {
            is Resource.Success -> {
                binding.waitingLyricsView.toGone()
                binding.suggestMeCV.isEnabled = true
                binding.copyCV.isEnabled = true
                binding.edtNameSong.isEnabled = true
                // When data is null, the title and prompt fields keep their current text.
                res.data?.let {
                    binding.edtNameSong.setText(it.title)
                    binding.edtNameSong.setSelection((it.title.length - 1).coerceAtLeast(0))
                    // Expands the prompt before filling it so that the WRAP_CONTENT height shows
                    // the whole suggested lyric.
                    stateTextPrompt = PromptState.Expand
                    updateUIPrompt(stateTextPrompt)
                    binding.edtPrompt.setText(it.text)
                    binding.edtPrompt.setSelection((it.text.length - 1).coerceAtLeast(0))

                    // When isRemoveAds_2() is false, the prompt becomes read-only: not focusable,
                    // disabled, with no key listener. Nothing in this fragment turns editing back
                    // on, so a later Generate sends the suggested text.
                    if (!PurchaseUtils.isRemoveAds_2()) {
                        canTextEditable = false
                        binding.edtPrompt.apply {
                            isFocusable = false
                            isEnabled = false
                            keyListener = null
                            isCursorVisible = false
                        }
                        binding.root.showSnackbar("You can't edit the lyrics from now on", Snackbar.LENGTH_LONG)
                    }
                }
            }
            is Resource.DataError -> {
                binding.waitingLyricsView.toGone()
                binding.suggestMeCV.isEnabled = true
                binding.copyCV.isEnabled = true
                binding.edtNameSong.isEnabled = true
                val message = "Error in getting lyrics: ${res.messageError}"
                binding.root.showSnackbar(message, Snackbar.LENGTH_SHORT)
                logInfo(message)
            }
            is Resource.Loading -> {

            }
        }
    }

    private enum class PromptState {
        Collapse, Expand
    }

    /**
     * Expand sets the height to WRAP_CONTENT. Collapse uses a fixed 80f passed through toDp and
     * truncated to an Int. The expand icon is rotated 90 degrees while the prompt is expanded.
     */
    private fun updateUIPrompt(stateText: PromptState) {
        binding.edtPrompt.apply {
            updateLayoutParams {
                height = if (stateText == PromptState.Expand) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    80f.toDp(requireContext()).toInt()
                }
            }
        }
        binding.imgExpand.rotation =
            if (stateText == PromptState.Expand) 90f else 0f
    }

    override fun addEvent() {
        super.addEvent()
        binding.copyCV.setOnClickShrinkEffectListener {
            logFirebaseEvent("AILyric_prompt_copy")
            // Copies only when the prompt passes isNotBlankAndEmpty. The "copied" label is shown,
            // shaken for 2000, and hidden again in the completion callback.
            with(binding.edtPrompt.text.toString()) {
                if (isNotBlankAndEmpty()) {
                    requireContext().copyTextToClipboard(this)
                    binding.txtCopied.toVisible()
                    binding.txtCopied.shake(2000) { binding.txtCopied.toGone() }
                } else {
                    binding.root.showSnackbar(getString(R.string.nothing_to_copy), Snackbar.LENGTH_SHORT)
                }
            }
        }
        // Disables the controls before the request so a second suggestion can't start while one is
        // pending; onStateGenLyrics re-enables them.
        binding.suggestMeCV.setOnClickShrinkEffectListener {
            logFirebaseEvent("AILyric_prompt_suggest")
            binding.waitingLyricsView.toVisible()
            binding.suggestMeCV.isEnabled = false
            binding.copyCV.isEnabled = false
            binding.edtNameSong.isEnabled = false
            musicAIViewModel.genRandomLyrics()
        }

        // Checks run in order: prompt, then title, then connectivity. The first failure shows
        // feedback and returns, so nothing is sent. For an empty field, the red stroke and hint
        // are set when the shake starts and reset when it stops.
        binding.btnGenerate.setOnClickShrinkEffectListener {
            val prompt = binding.edtPrompt.text.toString()
            if (!prompt.isNotBlankAndEmpty()) {
                binding.inputPromptLayout.shake(onStart = {
                    val colorError = color("#EE2F38")
                    binding.edtPrompt.setHintTextColor(colorError)
                    binding.edtPrompt.hint = "Enter a prompt"
                    binding.inputPromptLayout.strokeWidth = 1.5f.toDp(requireContext()).toInt()
                    binding.inputPromptLayout.strokeColor = colorError
                }, onStop = {
                    binding.edtPrompt.setHintTextColor(color("#858597"))
                    binding.edtPrompt.hint = ""
                    binding.inputPromptLayout.strokeWidth = 0
                    binding.inputPromptLayout.strokeColor = color("#00000000")
                })
                binding.root.showSnackbar(getString(R.string.please_enter_a_prompt), Snackbar.LENGTH_SHORT)
                return@setOnClickShrinkEffectListener
            }

            val nameSong = binding.edtNameSong.text.toString()
            if (!nameSong.isNotBlankAndEmpty()) {
                binding.inputNameSongLayout.shake(onStart = {
                    val colorError = color("#EE2F38")
                    binding.edtNameSong.setHintTextColor(colorError)
                    binding.inputNameSongLayout.strokeWidth = 1.5f.toDp(requireContext()).toInt()
                    binding.inputNameSongLayout.strokeColor = colorError
                }, onStop = {
                    binding.edtNameSong.setHintTextColor(color("#858597"))
                    binding.inputNameSongLayout.strokeWidth = 0
                    binding.inputNameSongLayout.strokeColor = color("#00000000")
                })
                binding.root.showSnackbar(getString(R.string.please_enter_a_name_song), Snackbar.LENGTH_SHORT)
                return@setOnClickShrinkEffectListener
            }

            if (!NetworkUtil.isConnection(requireContext())) {
                showToast(getString(R.string.no_internet))
                return@setOnClickShrinkEffectListener
            }

            logFirebaseEvent("AILyric_Generate")

            // A "None" genre becomes empty tags, and any other title is lowercased; for example,
            // "Pop" is sent as "pop".
            var genreStr = genreItem?.title.toString()
            genreStr = if (genreStr == "None") {
                ""
            } else {
                genreStr.lowercase()
            }
            val generateRequest = GenerateRequest(
                prompt = prompt, tags = genreStr, title = nameSong
            )
            // Generation goes through setEvent on the shared view model, while this fragment
            // observes only the random-lyrics state.
            musicAIViewModel.setEvent(
                MusicAIEvent.GenerateLyrics(generateRequest)
            )
        }

        binding.imgGuide.setOnClickShrinkEffectListener {
            logFirebaseEvent("AILyric_click_guide")
            requireActivity().goToActivity(GuideAILyricsActivity::class.java)
        }

        binding.imgExpand.setOnClickShrinkEffectListener {
            // Toggles between the two states and logs a separate event for each direction.
            stateTextPrompt = when (stateTextPrompt) {
                PromptState.Collapse -> {
                    logFirebaseEvent("AILyric_prompt_expand")
                    PromptState.Expand
                }
                PromptState.Expand -> {
                    logFirebaseEvent("AILyric_prompt_collap")
                    PromptState.Collapse
                }
            }
            updateUIPrompt(stateTextPrompt)
        }

        // Gaining focus expands the prompt and losing focus collapses it, which overrides any
        // earlier manual toggle.
        binding.edtPrompt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                logFirebaseEvent("AILyric_enter_prompt")
            }
            stateTextPrompt = if (hasFocus) {
                PromptState.Expand
            } else {
                PromptState.Collapse
            }
            updateUIPrompt(stateTextPrompt)
        }

        // Both text watchers recompute the button's look from both fields, so it appears enabled
        // only while the title and the prompt are both non-blank. The counter shows the prompt's
        // character count.
        binding.edtPrompt.afterTextChanged {
            enableButtonGenerate(
                it.isNotBlankAndEmpty() && binding.edtNameSong.text.toString().isNotBlankAndEmpty()
            )
            binding.txtCountText.text = "${it.length}"
        }

        binding.edtNameSong.afterTextChanged {
            enableButtonGenerate(
                it.isNotBlankAndEmpty() && binding.edtPrompt.text.toString().isNotBlankAndEmpty()
            )
        }

        binding.edtNameSong.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                logFirebaseEvent("AILyric_enter_titlesong")
            }
        }

    }

    override fun addObservers() {
        super.addObservers()
        // Routes each emitted random-lyrics state to onStateGenLyrics.
        observeEvent(musicAIViewModel.stateGenRandomLyrics, ::onStateGenLyrics)
    }

    /**
     * Reacts only to ACTION_DOWN. It compares the raw screen coordinates with each field's global
     * visible rect. A tap outside both fields hides the keyboard and clears their focus, and
     * clearing the prompt's focus also collapses it through the focus listener. A tap inside
     * either field leaves everything as it is.
     */
    fun clearFocusWhenTouchOutsideEditText(event: MotionEvent) {
        // Check if touch is on the edit text
        if (event.action == MotionEvent.ACTION_DOWN) {
            val outRectEdtPrompt = Rect()
            binding.edtPrompt.run { getGlobalVisibleRect(outRectEdtPrompt) }

            val outRectEdtName = Rect()
            binding.edtNameSong.run { getGlobalVisibleRect(outRectEdtName) }

            if (!outRectEdtPrompt.contains(
                    event.rawX.toInt(),
                    event.rawY.toInt()
                ) && !outRectEdtName.contains(event.rawX.toInt(), event.rawY.toInt())
            ) {
                binding.root.hideKeyboard()
                binding.edtPrompt.clearFocus()
                binding.edtNameSong.clearFocus()
            }
        }
    }

    /**
     * If either field has focus, Back only hides the keyboard. Otherwise the event goes to the
     * parent, and the cast throws if the parent is not a MusicAIFragment.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        if (binding.edtPrompt.isFocused || binding.edtNameSong.isFocused) {
            binding.root.hideKeyboard()
        } else {
            (requireParentFragment() as MusicAIFragment).handleBackEvent()
        }
    }

    /**
     * The fields start empty, so the button starts with its disabled look; the text watchers take
     * over from here.
     */
    override fun initView() {
        super.initView()
        initRecyclerView()
        enableButtonGenerate(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Reports this screen to the view model on every resume. The guide opens only once: the Hawk
     * flag defaults to true and is set to false right after the guide is launched.
     */
    override fun onResume() {
        super.onResume()
        musicAIViewModel.setScreen(Screen.AI_LYRICS)
        if (Hawk.get("first_enter_ai_lyrics_screen", true)) {
            requireActivity().goToActivity(GuideAILyricsActivity::class.java)
            Hawk.put("first_enter_ai_lyrics_screen", false)
        }
    }

    override fun getDataBinding(): FragmentAiLyricsBinding {
        return FragmentAiLyricsBinding.inflate(layoutInflater)
    }

    /**
     * Creates the fragment with an empty arguments bundle, because the fragment reads no
     * arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance(
        ) = AiLyricsFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

}
