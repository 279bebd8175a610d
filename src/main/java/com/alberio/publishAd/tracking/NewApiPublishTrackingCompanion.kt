/*
 * Turns activity on the publish or edit form into analytics events and log entries. The host calls
 * onCreate with the category and an optional ad id, which sets the mode and subscribes to the form
 * builder's event stream. onStart then reports the screen, and onDestroy drops the subscription.
 * Form events are routed by type to handlers, which pick publish or edit variants depending on
 * whether an ad id was given. After a successful submit, onSubmitRequestSuccess builds
 * published-ad info asynchronously and then sends an insertion or edit event with the ad quality
 * flattened into comma-separated labels.
 */
package com.alberio.publishAd.tracking

import android.annotation.SuppressLint

import com.alberio.category.data.KnownCategories
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.formbuilder.repositories.FormTrackerEventsRepository
import com.alberio.formbuilder.usecases.AreUploadImageAdviceTipsAvailableUseCase
import com.alberio.publish.events.PublishedAdEventInfoBuilder
import com.alberio.publishAd.logic.C2BCheckoutRulesUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.publish.AdEditEvent
import com.alberio.tracking.events.publish.AdEditionFailedEvent
import com.alberio.tracking.events.publish.AdInsertionEvent
import com.alberio.tracking.events.publish.AdInsertionFailedEvent
import com.alberio.tracking.events.publish.AdPublishButtonClicked
import com.alberio.tracking.events.publish.AdPublishButtonHitOrigin
import com.alberio.tracking.events.publish.AdQuality as TrackingAdQuality
import com.alberio.tracking.events.publish.AdQualityProgressBarViewed
import com.alberio.tracking.events.publish.AdQualityProgressBarViewedHitOrigin
import com.alberio.tracking.events.publish.CarPublishedWithCVFieldFilledEvent
import com.alberio.tracking.events.publish.ClickInDisabledTextField
import com.alberio.tracking.events.publish.EditInvalidField
import com.alberio.tracking.events.publish.EditValidationErrorEvent
import com.alberio.tracking.events.publish.InvalidPublishField
import com.alberio.tracking.events.publish.OnEditExitEvent
import com.alberio.tracking.events.publish.OnExitPublishEvent
import com.alberio.tracking.events.publish.PTAAddPhotos
import com.alberio.tracking.events.publish.PTAAddPhotosHint
import com.alberio.tracking.events.publish.PTAAddPhotosHitOrigin
import com.alberio.tracking.events.publish.PublishAdFormErrorEvent
import com.alberio.tracking.events.publish.PublishAdValidationErrorEvent
import com.alberio.tracking.screens.EditAdScreen
import com.alberio.tracking.screens.NewPublishScreen
import com.alberio.ui.adQuality.AdQuality
import com.alberio.ui.adQuality.Quality
import com.alberio.ui.adQuality.Rule
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.tracker.FormBuilderEvent

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

import timber.log.Timber

/**
 * Holds mutable per-session state. Until onCreate runs, every call treats the session as a publish
 * in category "0".
 */
class NewApiPublishTrackingCompanion(
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository,
    private val formTrackerEventsRepository: FormTrackerEventsRepository,
    private val publishedAdEventInfoBuilder: PublishedAdEventInfoBuilder,
    private val c2BCheckoutRulesUseCase: C2BCheckoutRulesUseCase,
    private val areUploadImageAdviceTipsAvailableUseCase: AreUploadImageAdviceTipsAvailableUseCase,
) {
    /**
     * Only the form event subscription is added here, so clearing it stops all form-event
     * tracking.
     */
    private val disposables = CompositeDisposable()

    private var categoryId: String = "0"
    /**
     * Null means publish mode, and a non-null value means edit mode; isPublish reads this on every
     * call.
     */
    private var adId: String? = null

    // Without an ad id a new ad is being published rather than an existing one edited
    private val isPublish: Boolean
        get() = adId == null

    fun onCreate(categoryId: String, adId: String?) {
        this.categoryId = categoryId
        // The id passes through takeIfNotEmpty, and the result decides the mode for the rest of
        // the session.
        this.adId = adId.takeIfNotEmpty()
        // Each call adds another subscription to disposables, so onCreate should run once per
        // onDestroy; otherwise every form event is handled once per subscription.
        startListeningFormBuilderEvents()
    }

    fun onDestroy() {
        // clear disposes the subscription but keeps the composite usable, so a later onCreate can
        // subscribe again.
        disposables.clear()
    }

    fun onStart() {
        // Reads the stored categoryId, so it relies on onCreate having run first.
        trackScreen(categoryId)
    }

    /**
     * Publish and edit failures are wrapped in different exception types, so the two modes show up
     * as distinct errors in Timber.
     */
    private fun logFormLoadError(error: Throwable) {
        if (isPublish) {
            Timber.e(PublishLoadFormError(error))
        } else {
            Timber.e(EditLoadFormError(error))
        }
    }

    /**
     * Sends a generic form error whose only id is the exception's string, then a mode-specific
     * failure event carrying the same string.
     */
    private fun logSubmitError(error: Throwable) {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
        trackingDispatcher.trackEvent(
            PublishAdFormErrorEvent(
                categoryTree = categoryTree.toTrackingCategoryTree(),
                formErrors = listOf(error.toString())
            )
        )
        if (isPublish) {
            trackingDispatcher.trackEvent(AdInsertionFailedEvent(cause = error.toString()))
        } else {
            trackingDispatcher.trackEvent(AdEditionFailedEvent(cause = error.toString()))
        }
    }

    private fun logTextFieldClicked(event: FormBuilderEvent.OnTextFieldClicked) {
        // Only taps on disabled fields are reported; taps on enabled fields produce nothing.
        if (event.isDisabled) {
            trackingDispatcher.trackEvent(ClickInDisabledTextField(event.fieldId))
        }
    }

    /**
     * Only the map keys, which are the failing field ids, are used. For example, errors for
     * "title" and "price" give one form error event listing both ids, one validation error event
     * for the category, and two per-field events.
     */
    private fun logValidationError(errors: Map<String, List<String>>) {
        val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
        trackingDispatcher.trackEvent(
            PublishAdFormErrorEvent(
                categoryTree = categoryTree.toTrackingCategoryTree(),
                formErrors = errors.keys.toList()
            )
        )
        if (isPublish) {
            trackingDispatcher.trackEvent(PublishAdValidationErrorEvent(categoryId))
            errors.keys.forEach { e -> trackingDispatcher.trackEvent(InvalidPublishField(e)) }
        } else {
            trackingDispatcher.trackEvent(EditValidationErrorEvent(categoryId))
            errors.keys.forEach { e -> trackingDispatcher.trackEvent(EditInvalidField(e)) }
        }
    }

    /**
     * doOnError only logs. An error still ends the stream, so no further form events are tracked
     * after it.
     */
    @SuppressLint("RxSubscribeOnError")
    private fun startListeningFormBuilderEvents() {
        formTrackerEventsRepository
            .getStream()
            .doOnError { e -> Timber.wtf(e) }
            .subscribeBy(onNext = { event -> handleFormBuilderEvent(event) })
            .addTo(disposables)
    }

    private fun handleFormBuilderEvent(event: FormBuilderEvent) {
        Timber.i("event " + event.javaClass.simpleName)
        // Event types not listed fall through to Unit and are ignored.
        when (event) {
            is FormBuilderEvent.OnFormLoadError -> logFormLoadError(event.error)
            is FormBuilderEvent.OnSubmitError -> logSubmitError(event.error)
            is FormBuilderEvent.OnValidationError -> logValidationError(event.errors)
            is FormBuilderEvent.OnTextFieldClicked -> logTextFieldClicked(event)
            is FormBuilderEvent.OnSubmitted -> trackFormSubmitted(event)
            is FormBuilderEvent.OnClose -> trackOnClose()
            else -> Unit
        }
    }

    private fun trackFormSubmitted(formEvent: FormBuilderEvent.OnSubmitted) {
        // Only new ads in the cars category are checked. The event fires only when the engine
        // horsepower field holds a non-empty string.
        if (isPublish && categoryId == KnownCategories.CARS.id) {
            val engineHPValue = formEvent.formValues[NewPublishFormField.EngineHp.id] as String?
            if (engineHPValue.takeIfNotEmpty() != null) {
                trackingDispatcher.trackEvent(CarPublishedWithCVFieldFilledEvent)
            }
        }
    }

    private fun trackOnClose() {
        if (isPublish) {
            trackingDispatcher.trackEvent(OnExitPublishEvent)
        } else {
            trackingDispatcher.trackEvent(OnEditExitEvent)
        }
    }

    /**
     * The publish screen carries the category tree, while the edit screen carries no category.
     */
    private fun trackScreen(categoryId: String) {
        if (isPublish) {
            val categoryTree = localCategoryRepository.getCategoryTree(categoryId)
            trackingDispatcher.trackScreen(NewPublishScreen(categoryTree.toTrackingCategoryTree()))
        } else {
            trackingDispatcher.trackScreen(EditAdScreen)
        }
    }

    /**
     * The categoryId parameter, not the stored field, goes into the info builder and the events.
     * isPublish is read inside the callback, when the info arrives. If building fails,
     * subscribeByLoggingErrors logs the error and no event is sent.
     */
    fun onSubmitRequestSuccess(
        adId: String,
        form: Form,
        categoryId: String,
        publishAdScreenContext: PublishAdScreenContext,
        userId: String,
        isPriceRecommended: Boolean,
        isPriceRecommendedUsed: Boolean,
        isContentSharing: Boolean,
        adQuality: AdQuality?,
    ) {
        publishedAdEventInfoBuilder.build(adId, form, categoryId, userId)
            .applySchedulers()
            .subscribeByLoggingErrors { info ->
                if (isPublish) {
                    // C2B checkout rules are evaluated only for new ads, and the result is
                    // attached as the eligibility context.
                    val execute = c2BCheckoutRulesUseCase.execute(categoryId, form)
                    trackingDispatcher.trackEvent(
                        AdInsertionEvent(
                            publishedAdInfo = info,
                            screenContext = publishAdScreenContext,
                            isPriceRecommended = isPriceRecommended,
                            isPriceRecommendedUsed = isPriceRecommendedUsed,
                            isC2B = execute,
                            isContentSharing = isContentSharing
                        )
                    )
                } else {
                    trackingDispatcher.trackEvent(
                        AdEditEvent(info, adQuality?.toTrackingAdQuality())
                    )
                }
            }
    }

    /**
     * For example, quality High with Title fulfilled and Photo not fulfilled gives quality "high
     * quality" and rules "title:true,images:false".
     */
    private fun AdQuality.toTrackingAdQuality() =
        TrackingAdQuality(label = toLabel(quality), fields = toLabel(rules))

    /**
     * An empty rule list yields an empty string.
     */
    private fun toLabel(rules: List<Rule>): String =
        rules.joinToString(separator = ",", transform = { ruleToLabel(it) })

    /**
     * The when is used as an expression without an else branch, so every Rule subtype needs a
     * branch here.
     */
    private fun ruleToLabel(rule: Rule): String = when (rule) {
        is Rule.Description -> "description:${rule.isFulfilled}"
        is Rule.Photo -> "images:${rule.isFulfilled}"
        is Rule.Price -> "price:${rule.isFulfilled}"
        is Rule.ProductState -> "itemCondition:${rule.isFulfilled}"
        is Rule.Title -> "title:${rule.isFulfilled}"
    }

    /**
     * Every Quality value must be listed, because this when has no else branch.
     */
    private fun toLabel(quality: Quality) = when (quality) {
        Quality.Excellent -> "excellent quality"
        Quality.High -> "high quality"
        Quality.Low -> "low quality"
        Quality.Medium -> "medium quality"
    }

    fun trackAdPublishButtonClicked(origin: AdPublishButtonHitOrigin) {
        trackingDispatcher.trackEvent(
            AdPublishButtonClicked(origin)
        )
    }

    fun trackImageAdviceClick() {
        trackingDispatcher.trackEvent(PTAAddPhotosHint)
    }

    fun trackImageAdviceUploadButtonClick() {
        trackingDispatcher.trackEvent(PTAAddPhotos(PTAAddPhotosHitOrigin.BOTTOM_SHEET))
    }

    fun trackImageUploadButtonClick() {
        // Photo upload clicks from the main form are tracked only when advice tips are available
        // for the stored category.
        if (areUploadImageAdviceTipsAvailableUseCase.execute(categoryId)) {
            trackingDispatcher.trackEvent(PTAAddPhotos(PTAAddPhotosHitOrigin.PTA))
        }
    }

    fun trackProgressBarViewed() {
        // A publish session reports the ad-post origin, and an edit session reports the my-account
        // origin.
        val origin = if (isPublish) {
            AdQualityProgressBarViewedHitOrigin.AD_POST
        } else {
            AdQualityProgressBarViewedHitOrigin.MY_ACCOUNT
        }
        trackingDispatcher.trackEvent(AdQualityProgressBarViewed(origin))
    }
}
