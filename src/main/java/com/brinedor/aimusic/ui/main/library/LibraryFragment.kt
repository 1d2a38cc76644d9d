/*
 * Shows the user's library of voice-transfer items in a list, with native ads placed between rows
 * and a top banner for users who have not purchased. initData asks the activity-scoped
 * HomeViewModel for all items, and addObservers routes each emitted list into observeLibraryItems,
 * which rebuilds the adapter. Each row gets callbacks for share, play, delete and progress
 * registration. observeProgress waits for one layout pass, then either finishes an
 * already-completed transfer or follows its progress LiveData until it reaches 100 or fails.
 * Purchase changes rebuild the list and add or remove the banner.
 */
package com.brinedor.aimusic.ui.main.library

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.aimusic.R
import com.example.aimusic.databinding.FragmentLibraryBinding
import com.google.ads.pro.base.BannerAds
import com.brinedor.aimusic.adapter.LibraryGroupieAdapter
import com.brinedor.aimusic.data.dto.converting_case.ConvertingCase
import com.brinedor.aimusic.data.dto.library.LibraryItem
import com.brinedor.aimusic.downloadEnvironmentPath
import com.brinedor.aimusic.ui.base.BaseIapActivity
import com.brinedor.aimusic.ui.base.DialogListener
import com.brinedor.aimusic.ui.dialog.DeleteLibraryItemDialog
import com.brinedor.aimusic.ui.groupie_item.LibraryItemView
import com.brinedor.aimusic.ui.groupie_item.NativeGroupieItem
import com.brinedor.aimusic.utils.ads.PushRateUtils
import com.google.ads.pro.utils.logFirebaseEvent
import com.brinedor.aimusic.utils.ads.showBannerAds
import com.brinedor.aimusic.utils.file.audioToConvertingCase
import com.brinedor.aimusic.utils.file.urlAudioToConvertingCase
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.others.observe
import com.brinedor.aimusic.utils.share.ShareUtils
import com.brinedor.aimusic.utils.view.navigate
import com.brinedor.aimusic.utils.view.toGone
import com.brinedor.aimusic.utils.view.toVisible
import com.brinedor.aimusic.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LibraryFragment: Hilt_LibraryFragment<FragmentLibraryBinding>() {

    /**
     * Scoped to the activity, so library state and transfer progress are shared with the other
     * fragments of that activity.
     */
    internal val viewModel by activityViewModels<HomeViewModel>()

    private var banner: BannerAds<*>? = null

    /**
     * Debounce clock for play taps: a tap is handled only when at least 500 ms have passed since
     * the last handled tap. It starts at construction, so a tap within 500 ms of creation is
     * ignored.
     */
    private var timeStartHandlingEvent: Long = System.currentTimeMillis()
    /**
     * Stays false until the first purchase emission, so that emission does not rebuild the list a
     * second time.
     */
    private var isInitLibraryItems = false

    /**
     * Maps uuid to a downloading flag. The share callback treats a missing key as not downloading.
     */
    internal val isItemDownload = mutableMapOf<String, Boolean>()

    /**
     * Assigned by initRecycleView; observeLibraryItems and the row callbacks throw if they run
     * before it.
     */
    internal lateinit var libraryGroupieAdapter: LibraryGroupieAdapter

    private val handler = Handler(Looper.getMainLooper())

    /**
     * A link under downloadEnvironmentPath is a local file and is shared as media to the given
     * packages; any other link is shared as text.
     */
    private fun handleShareLibraryItemEvent(libraryItem: LibraryItem, packageNames: List<String>) {
        val link = libraryItem.outputLink
        if (link.contains(downloadEnvironmentPath)) {
            val file = File(link)
            ShareUtils.shareMedia(requireContext(), file, packageNames)
        } else {
            ShareUtils.shareEvent(requireContext(), "This song is awesome. Give it a try: $link")
        }
    }

    private fun initRecycleView() {
        libraryGroupieAdapter = LibraryGroupieAdapter()
        binding.libraryItemsRV.apply {
            adapter = libraryGroupieAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Turns off item animations, so repeated progress notifyChanged calls redraw rows in
            // place.
            itemAnimator = null
        }
    }

    internal fun observeLibraryItems(items: List<LibraryItem>) {
        Log.i("Library", "Items: $items")
        // onEach marks finished items as seen in place and returns the same list, so the list
        // keeps its incoming order.
        items.onEach { item ->
            if (item.progress > 99f) {
                item.setSeenWhenCompleted()
            }
        }.let { sortedItems ->
            binding.emptyLayout.isVisible = items.isEmpty()
            binding.libraryItemsRV.isVisible = items.isNotEmpty()
            // Reversed so the last item of the incoming list is shown first.
            val groups = sortedItems
                .reversed()
                .map<LibraryItem, com.xwray.groupie.Group> {
                    it.toLibraryItemView()
                }
                .toMutableList().apply {
                    if (viewModel.isPurchase().not() && size >= 5) {
                        // one native ad after every five library items
                        for (i in 0..(size / 5 - 1)) {
                            // The stride of 6 accounts for ads already inserted. With 12 rows,
                            // size / 5 = 2, so ads go at 5 and then 11; after the first insert,
                            // index 11 lands right after the next five rows. The range is computed
                            // once, before any insert.
                            val index = i * 6 + 5
                            add(
                                index, NativeGroupieItem(requireActivity(), "id_native_library") {
                                    logFirebaseEvent("Library_Click_Native")
                                }
                            )
                        }
                    }
                }
            // Clears the adapter, then replaces the whole list asynchronously, so no diff with the
            // old rows is kept.
            libraryGroupieAdapter.clear()
            libraryGroupieAdapter.updateAsync(groups)
        }
    }

    /**
     * Called by a row with its adapter position. The listener removes itself at the end, so each
     * registration handles exactly one layout pass. pos must still point at this item when the
     * updates arrive.
     */
    private fun observeProgress(item: LibraryItem, pos: Int) {
        binding.libraryItemsRV.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Captured by the observer below. It turns true on the first emission at 100
                    // or above, so duplicate completions are skipped, and it is reset after
                    // cleanup.
                    var isTransferDone = false
                    var resultLibraryItem = item
                    // Already finished: the item is saved with progress 100 and its result link,
                    // and the row is refreshed, without observing anything.
                    if (viewModel.isVoiceTransferDone(item.uuid)) {
                        viewModel.stopTransferringVoiceEvent(item.uuid)
                        resultLibraryItem = item.copy(
                            progress = 100f,
                            outputLink = viewModel.getResultLinkOfVoiceTransfer(item.uuid),
                        )
                        viewModel.stopTransferringVoiceEvent(item.uuid)
                        viewModel.updateLibraryItem(resultLibraryItem)
                        libraryGroupieAdapter.getItem(pos).notifyChanged(resultLibraryItem)
                    } else {
                        // A null LiveData means no progress is tracked, so nothing is observed.
                        viewModel.getInfoTransferringVoice(item.uuid)?.observe(viewLifecycleOwner) { progress ->
                            Log.i("Library", "Progress of $item: $progress")
                            // Three outcomes: 100 or above completes, a negative value is a
                            // failure, anything else is intermediate progress.
                            if (progress >= 100f) {
                                if (isTransferDone.not()) {
                                    resultLibraryItem = item.copy(
                                        progress = progress,
                                        outputLink = viewModel.getResultLinkOfVoiceTransfer(item.uuid)
                                    ).apply {
                                        setSeenWhenCompleted()
                                    }
                                    viewModel.updateLibraryItem(resultLibraryItem)
                                    libraryGroupieAdapter.getItem(pos).notifyChanged(resultLibraryItem)
                                    // Runs at most once per fragment instance, and only when
                                    // PushRateUtils reports the first completed generation, which
                                    // it then records.
                                    val showGenDonePopup = {
                                        if (isShowPopupFirstGen.not()) {
                                            val isGenFirstTime = PushRateUtils.isGenDoneFirstTime()
                                            if (isGenFirstTime) {
                                                PushRateUtils.showIfNeeded(childFragmentManager)
                                                PushRateUtils.setGenDoneFirstTime()
                                            }
                                            isShowPopupFirstGen = true
                                        }
                                    }
                                    showGenDonePopup.invoke()
                                    Log.i("Library", "Library is completed")
                                    isTransferDone = true
                                }
                            } else if (progress < 0f) {
                                // On failure the item is deleted from storage and its row is
                                // removed at pos.
                                Toast.makeText(context, "Something is error. We're sorry", Toast.LENGTH_SHORT).show()
                                viewModel.stopTransferringVoiceEvent(item.uuid)
                                viewModel.deleteLibraryItem(item)
                                libraryGroupieAdapter.removeGroupAtAdapterPosition(pos)
                            } else {
                                // Intermediate progress only updates the row; the view model is
                                // not updated.
                                resultLibraryItem = item.copy(
                                    progress = progress,
                                )
                                libraryGroupieAdapter.getItem(pos).notifyChanged(resultLibraryItem)
                            }
                            if (isTransferDone) {
                                // removeObservers drops every observer that viewLifecycleOwner
                                // holds on this LiveData, which ends tracking once the transfer
                                // completes.
                                viewModel.getInfoTransferringVoice(item.uuid)?.let {
                                    it.removeObservers(viewLifecycleOwner)
                                    Log.i("Library", "Observe is removed")
                                }
                                viewModel.stopTransferringVoiceEvent(item.uuid)
                                Log.i("Library", "Transfer is stopped")
                                isTransferDone = false
                            }
                        }
                    }
                    // Removed inside the callback, so later layouts of the list do not re-run this
                    // check.
                    binding.libraryItemsRV.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            }
        )
    }

    /**
     * Wires each row's callbacks back into this fragment; progress and delete use member
     * references.
     */
    private fun LibraryItem.toLibraryItemView(): LibraryItemView {
        return LibraryItemView(
            handleShareSocialAppsEvent = { libraryItem, packageNames ->
                if (isItemDownload[libraryItem.uuid] == true) {
                    Toast.makeText(requireContext(), getString(R.string.please_wait_until_your_file_to_be_downloaded), Toast.LENGTH_SHORT).show()
                } else {
                    handleShareLibraryItemEvent(libraryItem, packageNames)
                }
            },
            handlePlay = {
                if ((System.currentTimeMillis() - timeStartHandlingEvent) >= 500L) {
                    // The converting case is worked out on the IO dispatcher and posted with
                    // postValue. Navigation below does not wait for it; the result screen receives
                    // the item in the bundle.
                    lifecycleScope.launch(context = Dispatchers.IO) {
                        Log.i("Library", "Item to navigate: $it")
                        viewModel.observeConvertingCase.postValue(
                            when {
                                // Order matters. A local path under downloadEnvironmentPath is
                                // read as a file, a link starting with "http" is handled as a URL,
                                // and anything else becomes INVALID.
                                it.outputLink.contains(downloadEnvironmentPath) -> {
                                    audioToConvertingCase(File(it.outputLink))
                                }

                                it.outputLink.startsWith("http") -> {
                                    urlAudioToConvertingCase(it.outputLink)
                                }

                                else -> ConvertingCase.INVALID
                            }
                        )
                    }
                    logFirebaseEvent("Library_Click_Play")
                    navigate(R.id.resultFragment, bundleOf("library_item" to it))
                    // Updated only for handled taps, so a burst of taps keeps being ignored until
                    // 500 ms pass after the last handled one.
                    timeStartHandlingEvent = System.currentTimeMillis()
                }
            },
            libraryItem = this,
            registerObserverProgress = ::observeProgress,
            handleDelete = ::showDeleteDialog,
        )
    }

    /** Asks before deleting a finished item, as the result screen does, then reloads the list. */
    private fun showDeleteDialog(item: LibraryItem) {
        DeleteLibraryItemDialog().apply {
            setDialogListener(object : DialogListener {
                // Cancel does nothing here.
                override fun handleNegativeEvent() {}

                override fun handlePositiveEvent() {
                    // deleteLibraryItem returns a job, and the reload waits for its completion so
                    // the refreshed list no longer holds the item.
                    viewModel.deleteLibraryItem(item).invokeOnCompletion { viewModel.getAllLibraryItem() }
                    // Only an existing local file is removed; for a URL link, File(url) does not
                    // exist and nothing is deleted.
                    File(item.outputLink).takeIf { it.exists() }?.delete()
                    dismiss()
                }
            })
        }.show(childFragmentManager, "Delete Library Items Dialog")
    }

    @SuppressLint("CheckResult")
    override fun addEvent() {
        super.addEvent()
        binding.apply {
            imgSetting.setOnClickListener {
                logFirebaseEvent("Setting_Icon_View", bundleOf("placement" to "Library"))
                // The flag tells the settings screen it was opened from the library.
                val bundle = bundleOf(
                    FROM_LIBRARY_SCREEN_TO_SETTING to true
                )
                navigate(R.id.settingFragment, bundle)
            }
            imgIap.setOnClickListener {
                logFirebaseEvent("IAP_IconPremium_View", bundleOf("condition" to "library"))
                logFirebaseEvent("IAP_View", bundleOf("condition" to "library_screen"))
                BaseIapActivity.start(requireActivity(), bundleOf("from_icon_premium_to_iap" to true))
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Purchase changes and the item list are both watched, because ad insertion depends on
        // purchase state.
        observe(viewModel.observeUserPurchase, ::onUserPurchase)
        observe(viewModel.observeLibraryItems, ::observeLibraryItems)
    }

    override fun handleBackEvent() {
        super.handleBackEvent()
        // Back always goes to trending and updates the shared screen state to match.
        navigate(R.id.trendingFragment)
        viewModel.setScreenChange(Screen.TRENDING)
    }

    override fun initData() {
        super.initData()
        viewModel.getAllLibraryItem()
        // Opening the library clears the unseen-items list.
        viewModel.setListUnseenLibraryItems(listOf())

        arguments?.let {
            // After a first successful generation, the rate popup is shown and recorded only if
            // PushRateUtils still reports a first-time generation.
            if (it.getBoolean("first_time_gen_success")) {
                val isGenFirstTime = PushRateUtils.isGenDoneFirstTime()
                if (isGenFirstTime) {
                    PushRateUtils.showIfNeeded(childFragmentManager, handleCloseEvent = {})
                    PushRateUtils.setGenDoneFirstTime()
                }
            }
            // Checked separately, so both popup requests can fire for the same arguments.
            if (it.getBoolean("need_show_popup_rate")) {
                PushRateUtils.showIfNeeded(childFragmentManager, handleCloseEvent = {})
            }
        }
    }

    /**
     * Limits the completion popup in observeProgress to one per fragment instance.
     */
    private var isShowPopupFirstGen = false

    override fun initView() {
        super.initView()
        logFirebaseEvent("Library_View")
        // The adapter is created here, before observers can deliver items to observeLibraryItems.
        initRecycleView()
        banner = showBannerAds(idAds = "ID_C_Library_Top", container = binding.bannerAds)
        // Set from the current purchase state; onUserPurchase keeps it in sync afterwards.
        binding.imgIap.isVisible = viewModel.isPurchase().not()
    }

    override fun onDestroyView() {
        // The banner is destroyed before the view and its container go away.
        banner?.destroyAds()
        super.onDestroyView()
    }

    override fun getDataBinding(): FragmentLibraryBinding {
        return FragmentLibraryBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        // The banner is paused and resumed together with the fragment.
        banner?.pauseAds()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        banner?.resumeAds()
    }

    private fun onUserPurchase(isPurchase: Boolean) {
        binding.imgIap.isVisible = isPurchase.not()
        // Later emissions rebuild the list so ads are added or removed. A missing list value shows
        // the empty state.
        if (isInitLibraryItems) {
            viewModel.observeLibraryItems.value?.let {
                observeLibraryItems(it)
            } ?: observeLibraryItems(emptyList())
        }
        isInitLibraryItems = true
        // Buying destroys and hides the banner. Otherwise a banner is created only when none
        // exists, so repeated non-purchase emissions do not stack banners.
        if (isPurchase) {
            banner?.destroyAds()
            banner = null
            binding.bannerAds.toGone()
        } else if (banner == null) {
            banner = showBannerAds(
                idAds = "ID_C_Library_Top",
                container = binding.bannerAds
            )
            binding.bannerAds.toVisible()
        }
    }

    companion object {
        /**
         * Bundle key passed to the settings screen from the settings icon.
         */
        const val FROM_LIBRARY_SCREEN_TO_SETTING = "from_library_screen_to_setting"
    }

}
