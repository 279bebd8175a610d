/*
 * Process-wide bus for form builder events: send pushes onto one static subject and
 * getEventsStream exposes that same subject as an Observable.
 */
package com.oblera.formbuilder.tracker;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class FormTracker {

    /**
     * A PublishSubject replays nothing, so only observers subscribed at the time of send receive
     * an event.
     */
    private static PublishSubject<FormBuilderEvent> events = PublishSubject.create();

    public static Observable<FormBuilderEvent> getEventsStream() {
        return events;
    }

    public static void send(@NonNull FormBuilderEvent event) {
        events.onNext(event);
    }
}
