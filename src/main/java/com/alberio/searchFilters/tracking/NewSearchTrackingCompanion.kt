/*
 * Turns the search filters form's events into analytics events and log entries, like the publish
 * form's tracking companion: onCreate subscribes to the form builder's event stream and onDestroy
 * drops the subscription. A submitted form tracks the search it made; a reset tracks the clear.
 */
package com.alberio.searchFilters.tracking

import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.formbuilder.repositories.FormTrackerEventsRepository
import com.alberio.searchFilters.events.FormBuilderSearchToSearchEventTransformer
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.search.SearchButtonClickEvent
import com.alberio.tracking.events.search.SearchFiltersClearedEvent
import com.alberio.tracking.events.search.SearchTrackingEventData
import com.oblera.formbuilder.tracker.FormBuilderEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class NewSearchTrackingCompanion(
    private val trackingDispatcher: TrackingDispatcher,
    private val formTrackerEventsRepository: FormTrackerEventsRepository,
    private val formBuilderSearchToSearchEventTransformer: FormBuilderSearchToSearchEventTransformer,
) {
    private val disposables = CompositeDisposable()

    fun onCreate() {
        formTrackerEventsRepository
            .getStream()
            .doOnError { e -> Timber.wtf(e) }
            .subscribeBy(onNext = { event -> handleFormBuilderEvent(event) })
            .addTo(disposables)
    }

    fun onStart() = Unit

    fun onDestroy() {
        disposables.clear()
    }

    fun onFiltersReset() {
        trackingDispatcher.trackEvent(SearchFiltersClearedEvent)
    }

    private fun handleFormBuilderEvent(event: FormBuilderEvent) {
        when (event) {
            is FormBuilderEvent.OnFormLoadError -> Timber.e(FiltersLoadFormError(event.error))
            is FormBuilderEvent.OnSubmitError -> Timber.e(FiltersSubmitFormError(event.error))
            is FormBuilderEvent.OnSubmitted ->
                formBuilderSearchToSearchEventTransformer.transform()
                    .subscribeByLoggingErrors { trackSearch(it) }
                    .addTo(disposables)
            else -> Unit
        }
    }

    private fun trackSearch(searchTrackingEventData: SearchTrackingEventData) {
        trackingDispatcher.trackEvent(SearchButtonClickEvent(searchTrackingEventData))
    }
}
