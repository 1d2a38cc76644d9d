package com.brinedor.aimusic.utils.others

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * App-wide event bus: each listener gets the events of one type sent after it subscribed.
 */
object Rxbus {

    /**
     * A PublishSubject replays nothing. An event sent before anyone listens is lost.
     */
    private val events = PublishSubject.create<Any>()

    /**
     * ofType also passes subclasses of the given type.
     */
    fun <T : Any> listen(type: Class<T>): Observable<T> = events.ofType(type)
}
