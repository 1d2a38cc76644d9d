/*
 * Holds UI state for the AI music flow in three StateFlows: the current screen, the last event and
 * the result of fetching random lyrics. Every stored value is wrapped with eventOf. Callers write
 * through setScreen, setEvent and genRandomLyrics and read only through asStateFlow views.
 */
package com.brinedor.aimusic.viewmodel

import androidx.lifecycle.viewModelScope
import com.brinedor.aimusic.data.DataRepository
import com.brinedor.aimusic.data.Resource
import com.brinedor.aimusic.data.dto.ai_lyrics_response.response.GenerateLyricsResponse
import com.brinedor.aimusic.ui.base.BaseViewModel
import com.brinedor.aimusic.utils.next_screen.Screen
import com.brinedor.aimusic.utils.others.SingleEvent
import com.brinedor.aimusic.utils.others.eventOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MusicAIViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : BaseViewModel() {
    /**
     * The screen flow starts on Screen.AI_PROMPT and the event flow on MusicAIEvent.None, so a new
     * collector always gets a value at once.
     */
    private val _observeScreenChange: MutableStateFlow<SingleEvent<Screen>> =
        MutableStateFlow(eventOf(Screen.AI_PROMPT))
    private val _observeEventChange: MutableStateFlow<SingleEvent<MusicAIEvent>> =
        MutableStateFlow(eventOf(MusicAIEvent.None))

    /**
     * Starts as Loading. Because it is internal rather than private, other code in the module can
     * also write to it.
     */
    internal val _stateGenRandomLyrics: MutableStateFlow<SingleEvent<Resource<GenerateLyricsResponse>>> =
        MutableStateFlow(eventOf(Resource.Loading()))

    /**
     * Each call launches its own IO coroutine and does not cancel earlier ones. The coroutine
     * resets the state to Loading, then stores each Resource the repository flow emits, wrapped in
     * a fresh event, until the flow ends or viewModelScope is cancelled.
     */
    fun genRandomLyrics() =
        viewModelScope.launch(Dispatchers.IO) {
            _stateGenRandomLyrics.value = eventOf(Resource.Loading())
            val flow = dataRepository.getRandomLyrics()
            flow.collect {
                _stateGenRandomLyrics.value = eventOf(it)
            }
        }

    val observeEventChange get() = _observeEventChange.asStateFlow()


    val observeScreenChange get() = _observeScreenChange.asStateFlow()

    fun setEvent(event: MusicAIEvent) {
        _observeEventChange.value = eventOf(event)
    }

    fun setScreen(screen: Screen) {
        _observeScreenChange.value = eventOf(screen)
    }

    val stateGenRandomLyrics: StateFlow<SingleEvent<Resource<GenerateLyricsResponse>>> get() = _stateGenRandomLyrics.asStateFlow()
}
