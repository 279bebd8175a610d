package com.fenlelia.messaging.core.common.ui.utils

import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.data.utils.isNull
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Subject instances wrapper class, which keep connectivity information changes.
 * This class provide listeners for state and status cases
 *
 * State related to listen for change of state between true or false, used part of logic
 * which need know about new connection state
 *
 * Status related just to know the state, emitted on every update.
 */
class IsNetworkAvailable(
    private val subjectChanges: BehaviorSubject<Boolean>,
    private val subjectStatus: BehaviorSubject<Boolean>
) {

    constructor() : this(BehaviorSubject.create<Boolean>(), BehaviorSubject.create<Boolean>())

    fun changes(isNetworkAvailable: Boolean) {
        if ((subjectChanges.value.isNull() && !isNetworkAvailable) ||
            (subjectChanges.value.isNotNull() && subjectChanges.value != isNetworkAvailable)
        ) {
            subjectChanges.onNext(isNetworkAvailable)
        }
    }

    fun listenChanges(): Observable<Boolean> = subjectChanges

    fun listenStatus(): Observable<Boolean> = subjectStatus

    fun status(isNetworkAvailable: Boolean) {
        subjectStatus.onNext(isNetworkAvailable)
    }
}
