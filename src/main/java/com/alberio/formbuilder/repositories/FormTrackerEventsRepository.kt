/*
 * Returns the FormTracker events stream as it is, with no filtering or buffering added.
 */
package com.alberio.formbuilder.repositories

import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import io.reactivex.rxjava3.core.Observable

class FormTrackerEventsRepository {

    fun getStream(): Observable<FormBuilderEvent> {
        return FormTracker.getEventsStream()
    }
}
