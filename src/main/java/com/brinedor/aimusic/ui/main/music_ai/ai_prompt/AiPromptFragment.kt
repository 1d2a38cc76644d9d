/*
 * A prompt screen where the user types or picks a music prompt and asks the parent's
 * MusicAIViewModel to generate music from it. Typing, suggestion taps and results returned from
 * ExploreActivity all write into edtPrompt and end in enableButtonGenerate, which keeps the
 * generate button's tint and the additional image in step with whether any text is present.
 * Explore data comes from the activity-scoped HomeViewModel and is pushed into the explore Groupie
 * item, while the genre item stores the user's choice in genreItem.
 * clearFocusWhenTouchOutsideEditText is public so a host can forward touch events to it, and back
 * presses go to the parent MusicAIFragment when the prompt field has no focus.
 */
package com.brinedor.aimusic.ui.main.music_ai.ai_prompt

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentAiPromptBinding
import com.example.aimusic.utils.network.NetworkUtil
import com.brinedor.aimusic.adapter.ExploreAdapter
import com.brinedor.aimusic.adapter.GenreAdapter
import com.brinedor.aimusic.adapter.SuggestedPromptAdapter
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.explore_item.ExploreDataResponse
import com.brinedor.aimusic.data.dto.genre_item.GenreItem
import com.brinedor.aimusic.ui.base.BaseFragment
import com.brinedor.aimusic.ui.explore.ExploreActivity
import com.brinedor.aimusic.ui.groupie_item.ExploreGroupieItem
import com.brinedor.aimusic.ui.groupie_item.GenreGroupieItem
import com.brinedor.aimusic.ui.main.music_ai.MusicAIFragment
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.clickeffect.setOnClickShrinkEffectListener
import com.brinedor.aimusic.utils.color.color
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.view.hideKeyboard
import com.brinedor.aimusic.utils.view.showToast
import com.brinedor.aimusic.utils.view.slide
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.viewmodel.HomeViewModel
import com.brinedor.aimusic.viewmodel.MusicAIEvent
import com.brinedor.aimusic.viewmodel.MusicAIViewModel
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiPromptFragment :
    Hilt_AiPromptFragment<FragmentAiPromptBinding>() {

    private val viewModel by activityViewModels<HomeViewModel>()
    /**
     * Scoped to the parent fragment, so this instance is shared with MusicAIFragment;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val musicAIViewModel by viewModels<MusicAIViewModel>(
        ownerProducer = { requireParentFragment() },
    )

    /**
     * Set when a suggestion is tapped and never reset in this class, so the extra generate event
     * is logged even if the text was edited afterwards.
     */
    private var isSuggestionClicked = false

    private lateinit var suggestedPromptAdapter: SuggestedPromptAdapter
    private lateinit var exploreAdapter: ExploreAdapter
    private lateinit var genreAdapter: GenreAdapter

    private val groupieAdapter by lazy {
        GroupieAdapter()
    }
    private lateinit var genreGroupieItem: GenreGroupieItem
    private lateinit var exploreGroupieItem: ExploreGroupieItem

    /**
     * Starts as the first genre from GenreItem.getItems(), or null if that list is empty, and is
     * replaced whenever the genre item reports a selection.
     */
    private var genreItem: GenreItem? = GenreItem.getItems().firstOrNull()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started. On RESULT_OK the PROMPT extra, or an empty string if it is missing,
     * replaces the text and the cursor moves to its end.
     */
    private val exploreLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val prompt = it.data?.getStringExtra(PROMPT).orEmpty()
                binding.edtPrompt.apply {
                    setText(prompt)
                    setSelection(prompt.length)
                }
                enableButtonGenerate(prompt.isNotEmpty())
            }
        }

    /**
     * A null tint falls back to the button's default tint from its style, and the grey tint marks
     * the disabled look. The button stays clickable either way, so the blank check in its click
     * handler is still needed.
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
        // isInvisible keeps the view's layout space, so the layout does not shift when the image
        // is shown or hidden.
        binding.imgAdditionalLayout.isInvisible = !enable
    }

    private fun initRecyclerView() {
        suggestedPromptAdapter = SuggestedPromptAdapter {
            logFirebaseEvent("AIBeat_Click_PromptSuggestion")
            isSuggestionClicked = true
            // A non-zero string resource id takes priority over the raw text. For example, an item
            // with idResText 0 uses it.text as is.
            val prompt = if (it.idResText != 0) getString(it.idResText) else it.text
            binding.edtPrompt.apply {
                setText(prompt)
                setSelection(prompt.length)
            }
            enableButtonGenerate(true)
        }
        binding.suggestedPromptRV.apply {
            adapter = suggestedPromptAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        // The genre and explore sections are two rows of a single Groupie adapter, with genre
        // first in the order passed to addAll.
        genreGroupieItem = GenreGroupieItem(genreItem) {
            logFirebaseEvent("AIBeat_Click_Genre_${it.title}")
            genreItem = it
        }
        exploreGroupieItem = ExploreGroupieItem {
            logFirebaseEvent("AIBeat_Click_Explore")
            ExploreActivity.start(requireActivity(), exploreLauncher, it)
        }
        groupieAdapter.addAll(listOf(genreGroupieItem, exploreGroupieItem))
        binding.genreExploreRV.apply {
            adapter = groupieAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Only a Success whose nested data is non-null updates the explore row, with items sorted by
     * ascending id. A DataError shows a toast only when there is no connection, so other errors
     * and all remaining states are silently ignored.
     */
    private fun observeExploreResponse(res: Resource<ExploreDataResponse>) {
        when (res) {
            is Resource.Success -> {
                res.data?.data?.let {
                    exploreGroupieItem.setItems(it.sortedBy { it.id })
                    // A cache of two matches the two rows, so scrolling does not rebind either
                    // one.
                    binding.genreExploreRV.setItemViewCacheSize(2)
                }
            }
            is Resource.DataError -> {
                if (!NetworkUtil.isConnection(requireContext())) {
                    showToast(getString(R.string.no_internet))
                }
            }
            else -> {}
        }
    }

    override fun getDataBinding() = FragmentAiPromptBinding.inflate(layoutInflater)

    override fun addEvent() {
        super.addEvent()
        binding.edtPrompt.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, end: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    (s?.length ?: 0).toString().also {
                        binding.txtCountText.text = it
                    }
                    enableButtonGenerate(s?.isNotEmpty() == true)
                }

            })
            // The counter is visible only while the field has focus. On gaining focus the count is
            // refreshed, because the text may have changed while the counter was hidden.
            setOnFocusChangeListener { v, hasFocus ->
                binding.countTextLayout.isVisible = hasFocus
                if (hasFocus) {
                    binding.txtCountText.text = text?.length.toString()
                    logFirebaseEvent("AIBeat_Enter_Prompt")
                }
            }
        }
        // setText("") already runs the watcher, and the counter is then reset explicitly and
        // hidden. Clearing focus hides the counter again through the focus listener.
        binding.imgDeleteText.setOnClickListener {
            binding.edtPrompt.setText("")
            binding.txtCountText.text = "0"
            binding.countTextLayout.toGone()
            binding.edtPrompt.clearFocus()
            enableButtonGenerate(false)
            it.hideKeyboard()
        }
        // A prompt made only of whitespace is rejected first, then connectivity is checked. The
        // untrimmed text is sent as a GeneratePrompt event only after both checks pass.
        binding.btnGenerate.setOnClickShrinkEffectListener {
            val prompt = binding.edtPrompt.text.toString()
            if (prompt.isBlank()) {
                showToast("Please enter a prompt")
                return@setOnClickShrinkEffectListener
            }
            if (!NetworkUtil.isConnection(requireContext())) {
                showToast(getString(R.string.no_internet))
                return@setOnClickShrinkEffectListener
            }
            if (isSuggestionClicked) {
                logFirebaseEvent("AIBeat_Enter_Prompt_Generate")
            }
            logFirebaseEvent("AIBeat_Generate")
            musicAIViewModel.setEvent(MusicAIEvent.GeneratePrompt(prompt))
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.observeExploreData, ::observeExploreResponse)
    }

    /**
     * Only ACTION_DOWN is handled. getGlobalVisibleRect gives screen coordinates, which match rawX
     * and rawY. Touches on the field, the delete icon or the suggestion row keep the keyboard
     * open, and any other touch hides it and drops focus.
     */
    fun clearFocusWhenTouchOutsideEditText(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val edtTextRect = Rect()
            binding.edtPrompt.getGlobalVisibleRect(edtTextRect)

            val imgDeleteTextRect = Rect()
            binding.imgDeleteText.getGlobalVisibleRect(imgDeleteTextRect)

            val rvRecyclerViewRect = Rect()
            binding.suggestedPromptRV.getGlobalVisibleRect(rvRecyclerViewRect)

            if (!edtTextRect.contains(event.rawX.toInt(), event.rawY.toInt()) &&
                !imgDeleteTextRect.contains(event.rawX.toInt(), event.rawY.toInt()) &&
                !rvRecyclerViewRect.contains(event.rawX.toInt(), event.rawY.toInt())
            ) {
                binding.root.hideKeyboard()
                binding.edtPrompt.clearFocus()
            }
        }
    }

    /**
     * While the prompt is focused, back only hides the keyboard. Otherwise handling is passed to
     * the parent, and the cast throws if the parent is not a MusicAIFragment.
     */
    override fun handleBackEvent() {
        super.handleBackEvent()
        if (binding.edtPrompt.isFocused) {
            binding.root.hideKeyboard()
        } else {
            (requireParentFragment() as MusicAIFragment).handleBackEvent()
        }
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
        // The button starts in its disabled look until text arrives.
        enableButtonGenerate(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shared view model always knows this screen is the visible
        // one.
        musicAIViewModel.setScreen(Screen.AI_PROMPT)
    }

    companion object {

        fun newInstance() = AiPromptFragment().apply {
            arguments = bundleOf()
        }

        /**
         * Intent extra key that exploreLauncher reads the chosen prompt from.
         */
        const val PROMPT = "prompt"
    }
}
