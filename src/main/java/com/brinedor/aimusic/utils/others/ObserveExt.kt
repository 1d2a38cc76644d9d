package com.brinedor.aimusic.utils.others

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Observes a LiveData for as long as this owner lives.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    // Delivers only while the owner is at least started. The observer is removed when the owner is
    // destroyed, and it gets the current value on attach.
    liveData.observe(this) { action(it) }
}

/**
 * Collects a flow while this owner is at least started; collection stops when it stops and
 * starts again (from the flow's current value) when it is started again.
 */
fun <T> LifecycleOwner.observe(flow: Flow<T>, action: (T) -> Unit) {
    lifecycleScope.launch {
        // Each call starts one more collector. It belongs in onCreate or initData, not in a
        // callback that runs again on every start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

// The plain forms have the JVM signatures of the extensions, hence their own JVM names.
@JvmName("observeOf")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) = owner.observe(liveData, action)

/**
 * Like [observe], for values wrapped in [SingleEvent]: the action gets each event's content once,
 * so a re-delivered event is skipped.
 */
fun <T> LifecycleOwner.observeEvent(liveData: LiveData<SingleEvent<T>>, action: (T) -> Unit) {
    // The handled flag lives in the event itself. A second observer of the same LiveData gets
    // nothing from an event the first one took.
    observe(liveData) { event -> event.getContentIfNotHandled()?.let(action) }
}

fun <T> LifecycleOwner.observeEvent(flow: Flow<SingleEvent<T>>, action: (T) -> Unit) {
    // Same for flows. A StateFlow hands its value again on every restart, and the handled flag
    // drops that repeat.
    observe(flow) { event -> event.getContentIfNotHandled()?.let(action) }
}

@JvmName("observeEventOf")
fun <T> observeEvent(owner: LifecycleOwner, liveData: LiveData<SingleEvent<T>>, action: (T) -> Unit) =
    owner.observeEvent(liveData, action)

@JvmName("observeEventOfFlow")
fun <T> observeEvent(owner: LifecycleOwner, flow: Flow<SingleEvent<T>>, action: (T) -> Unit) =
    owner.observeEvent(flow, action)
