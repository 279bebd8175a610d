/*
 * Drives the ad-publishing form. DoLoad builds the form, DoGetFormPage shows it one page at a
 * time, every field change passes through a single-thread queue into DoSetFieldValue, and DoSubmit
 * sends it, with each step reported to FormTracker and to the attached view. Draft, price,
 * category, ad-quality, phone-in-description, profile-location and C2B behaviour is delegated to
 * injected helpers. Their flows of field and form actions feed back into setValueField and
 * startForm. The nullable form is the shared state: most methods do nothing until a load sets it,
 * while setValueField and image selection queue their work until then. Rx work subscribes on one
 * scheduler and observes on another, and all subscriptions go into a CompositeDisposable that stop
 * clears and start replaces, so start must run before new work after a stop.
 */
package com.alberio.publishAd.ui

import com.alberio.publishAd.recommended.getRecommendedPrice
import androidx.annotation.VisibleForTesting
import com.alberio.core.android.extensions.launchIgnoringErrors
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeAndForget
import com.alberio.core.session.SessionRepository
import com.alberio.coroutines.DispatchersProvider
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.extensions.isCarsCategory
import com.alberio.domain.common.category.extensions.isOffRoadCategory
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.domain.pta.extensions.getValue
import com.alberio.extensions.isEdit
import com.alberio.extensions.isFirstPage
import com.alberio.extensions.latitude
import com.alberio.extensions.longitude
import com.alberio.formbuilder.fields.v2.compose.disclaimer.DisclaimerUIModel
import com.alberio.formbuilder.repositories.FormTrackerEventsRepository
import com.alberio.publish.repository.CarClassifierRepository
import com.alberio.publish.repository.SuggestionsModel
import com.alberio.publishAd.ui.helpers.AdQualityHelper
import com.alberio.publishAd.ui.helpers.AskChangeProfileLocationHelper
import com.alberio.publishAd.ui.helpers.C2BHelper
import com.alberio.publishAd.ui.helpers.CategoryRecommenderHelper
import com.alberio.publishAd.ui.helpers.DraftHelper
import com.alberio.publishAd.ui.helpers.PhoneOnDescriptionHelper
import com.alberio.publishAd.ui.helpers.PriceRecommenderHelper
import com.alberio.publishAd.ui.helpers.SaveDraftOrigin
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import com.alberio.userPrefs.UserPreferencesRepository
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormPage
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.entities.MapField
import com.oblera.formbuilder.exception.FieldsBadFilledException
import com.oblera.formbuilder.exception.FirstFormPageException
import com.oblera.formbuilder.exception.LastFormPageException
import com.oblera.formbuilder.presenters.FormImagesListener
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formbuilder.presenters.ImageFieldPresenterHelper
import com.oblera.formbuilder.repository.FieldDataRepository
import com.oblera.formbuilder.repository.FieldsValueRepository
import com.oblera.formbuilder.repository.FormRepository
import com.oblera.formbuilder.repository.ImageRepository
import com.oblera.formbuilder.repository.SubmitRepository
import com.oblera.formbuilder.tracker.FormBuilderEvent
import com.oblera.formbuilder.tracker.FormTracker
import com.oblera.formbuilder.usecases.DoGetFormPage
import com.oblera.formbuilder.usecases.DoLoad
import com.oblera.formbuilder.usecases.DoSaveFormStatus
import com.oblera.formbuilder.usecases.DoSetFieldValue
import com.oblera.formbuilder.usecases.DoSubmit
import com.oblera.formbuilder.usecases.ImagesUseCases
import com.oblera.formbuilder.views.FormImagesViewInterface
import com.oblera.formbuilder.views.FormMapViewInterface
import com.oblera.formbuilder.views.FormViewInterface
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * T is the result type that DoSubmit emits and onFormSubmited receives. The class implements
 * FormPresenter and exposes each helper's interface through Kotlin delegation, so any helper call
 * not overridden below goes straight to the injected helper. Overrides that only forward make the
 * same call explicit. The nullable constructor dependencies are null when the Builder was not
 * given the matching repository, and the code reaches them only behind null checks.
 */
@Deprecated("Refactor in process, use SubmitFormBuilderPresenter.")
open class NewFormBuilderPresenter<T> constructor(
    private var scheduler: Scheduler,
    private var subscribeOnScheduler: Scheduler,
    private var doLoad: DoLoad,
    private val doSubmit: DoSubmit<T>,
    private var doSetFieldValue: DoSetFieldValue,
    private var doGetFormPage: DoGetFormPage,
    imagesUseCases: ImagesUseCases?,
    private var doSaveFormStatus: DoSaveFormStatus?,
    private val sessionRepository: SessionRepository,
    private val formTrackerEventsRepository: FormTrackerEventsRepository?,
    private val carClassifierRepository: CarClassifierRepository?,
    private val localCategoryRepository: LocalCategoryRepository?,
    private val userPreferencesRepository: UserPreferencesRepository?,
    private val adQualityHelper: AdQualityHelper,
    private val phoneOnDescriptionHelper: PhoneOnDescriptionHelper,
    private val askChangeProfileLocationHelper: AskChangeProfileLocationHelper,
    private val priceRecommenderHelper: PriceRecommenderHelper,
    private val draftHelper: DraftHelper,
    private val c2bHelper: C2BHelper,
    private val categoryRecommenderHelper: CategoryRecommenderHelper
) : FormPresenter,
    AdQualityHelper by adQualityHelper,
    PhoneOnDescriptionHelper by phoneOnDescriptionHelper,
    AskChangeProfileLocationHelper by askChangeProfileLocationHelper,
    PriceRecommenderHelper by priceRecommenderHelper,
    DraftHelper by draftHelper,
    C2BHelper by c2bHelper,
    CategoryRecommenderHelper by categoryRecommenderHelper {

    /**
     * The loaded form, null until onNextLoadForm assigns it. Page, field, image and submit actions
     * all read it, and most of them do nothing while it is null.
     */
    private var form: Form? = null
    /**
     * Hash of form.formValues taken when the form was last loaded. hasFormBeenModified compares
     * against it, and it stays 0 until the first load.
     */
    private var formLatestLoadedHashCode = 0

    /**
     * Becomes true once the missing-package-weight warning has been shown. onSubmit therefore
     * warns only on the first attempt, and a second submit goes through.
     */
    private var packageWeightWarning = false

    /**
     * No-op views used before setView and after stop, so view calls made then reach an object that
     * does nothing instead of a screen that is no longer attached.
     */
    private val nullView: MAFormViewInterface = MAFormViewInterface.NullView()
    private var view: MAFormViewInterface = nullView

    private val nullImagesView: FormImagesViewInterface = FormImagesViewInterface.NullImagesView()
    private var imagesView: FormImagesViewInterface = nullImagesView
        private set

    private val nullMapView: FormMapViewInterface = FormMapViewInterface.NullMapView()
    private var mapView: FormMapViewInterface = nullMapView

    private var compositeDisposable = CompositeDisposable()
    private var fieldValueDisposable: Disposable? = null
    /**
     * Image clicks, moves, refreshes, removals and new selections are delegated here, using the
     * same two schedulers. imagesUseCases is null when the Builder had no ImageRepository.
     */
    private val imageFieldPresenterHelper =
        ImageFieldPresenterHelper(imagesUseCases, subscribeOnScheduler, scheduler)

    /**
     * Work requested before the form exists, such as setValueField by id or a new image selection.
     * onNextLoadForm runs these in insertion order once form is set, then empties the list.
     */
    private val queuedFieldUpdates = mutableListOf<Runnable>()
    private val isViewAvailablePublisher = BehaviorProcessor.create<Boolean>()

    /**
     * Single-threaded executor for every field value change and reload. Changes apply one at a
     * time in submission order, and each change's listeners finish before the next change starts.
     * It runs apart from the Rx schedulers.
     */
    private var changeValueQueue: ExecutorService = Executors.newSingleThreadExecutor()

    companion object {
        // Preference key recording that the car classifier dialog has been shown, so
        // onDisplayCarClassifierDialog shows it only once while the preference reads true.
        private const val CAR_CLASSIFIER_VIEWED_KEY = "CAR_CLASSIFIER_VIEWED"
    }

    /**
     * Assembles the presenter. The constructor takes the mandatory form and submit repositories
     * plus the helpers, the setters fill the optional repositories, and build derives the use
     * cases from whatever was set. sessionRepository is lateinit, so build throws
     * UninitializedPropertyAccessException if sessionRepository(...) was never called. The setters
     * return Builder<*>, so a build() chained after them yields a star-projected presenter type.
     */
    class Builder<T> constructor(
        private val formRepository: FormRepository,
        private val submitRepository: SubmitRepository<T>,
        private val adQualityHelper: AdQualityHelper,
        private val phoneOnDescriptionHelper: PhoneOnDescriptionHelper,
        private val askChangeProfileLocationHelper: AskChangeProfileLocationHelper,
        private val priceRecommenderHelper: PriceRecommenderHelper,
        private val draftHelper: DraftHelper,
        private val c2BHelper: C2BHelper,
        private val categoryRecommenderHelper: CategoryRecommenderHelper
    ) {
        private var imageRepository: ImageRepository? = null
        private var fieldDataRepository: FieldDataRepository? = null
        private var fieldsValueRepository: FieldsValueRepository? = null
        private lateinit var sessionRepository: SessionRepository
        /**
         * Results are observed on the Android main thread and work is subscribed on the IO
         * scheduler. The Builder has no setter for either.
         */
        private var observeOnScheduler = AndroidSchedulers.mainThread()
        private var subscribeOnScheduler: Scheduler = Schedulers.io()
        private var formTrackerEventsRepository: FormTrackerEventsRepository? = null
        private var carClassifierRepository: CarClassifierRepository? = null
        private var localCategoryRepository: LocalCategoryRepository? = null
        private var userPreferencesRepository: UserPreferencesRepository? = null

        /**
         * Passing null makes provideImagesUseCases return null, and the image helper then gets no
         * use cases.
         */
        fun imageRepository(repository: ImageRepository?): Builder<*> {
            imageRepository = repository
            return this
        }

        fun fieldDataRepository(repository: FieldDataRepository?): Builder<*> {
            fieldDataRepository = repository
            return this
        }

        /**
         * Without this repository, provideDoSaveFormStatus returns null. saveForm then reports a
         * failure, and clearForm goes straight to startForm.
         */
        fun fieldsValueRepository(repository: FieldsValueRepository?): Builder<*> {
            fieldsValueRepository = repository
            return this
        }

        fun sessionRepository(sessionRepository: SessionRepository): Builder<*> {
            this.sessionRepository = sessionRepository
            return this
        }

        fun formTrackerEventsRepository(formTrackerEventsRepository: FormTrackerEventsRepository): Builder<*> {
            this.formTrackerEventsRepository = formTrackerEventsRepository
            return this
        }

        fun carClassifierRepository(carClassifierRepository: CarClassifierRepository): Builder<*> {
            this.carClassifierRepository = carClassifierRepository
            return this
        }

        fun localCategoryRepository(localCategoryRepository: LocalCategoryRepository): Builder<*> {
            this.localCategoryRepository = localCategoryRepository
            return this
        }

        fun userPreferencesRepository(userPreferencesRepository: UserPreferencesRepository): Builder<*> {
            this.userPreferencesRepository = userPreferencesRepository
            return this
        }

        private fun provideDoGetFormPage(): DoGetFormPage {
            return DoGetFormPage()
        }

        /**
         * DoLoad receives the same DoSetFieldValue instance that the presenter keeps and listens
         * to, so loading and later edits share one instance.
         */
        private fun provideDoLoad(doSetFieldValue: DoSetFieldValue): DoLoad {
            return DoLoad(formRepository, doSetFieldValue, fieldsValueRepository)
        }

        /**
         * Null when no FieldsValueRepository was given. Callers check for that before saving or
         * clearing status.
         */
        private fun provideDoSaveFormStatus(): DoSaveFormStatus? {
            return if (fieldsValueRepository != null) {
                DoSaveFormStatus(fieldsValueRepository!!)
            } else {
                null
            }
        }

        /**
         * Without a FieldDataRepository, the no-argument DoSetFieldValue is used.
         */
        private fun provideDoSetFieldValue(): DoSetFieldValue {
            return if (fieldDataRepository != null) {
                DoSetFieldValue(fieldDataRepository!!)
            } else {
                DoSetFieldValue()
            }
        }

        private fun provideDoSubmit(): DoSubmit<T> {
            return DoSubmit(submitRepository)
        }

        private fun provideImagesUseCases(): ImagesUseCases? {
            return if (imageRepository != null) ImagesUseCases(imageRepository!!) else null
        }

        /**
         * Creates one DoSetFieldValue and passes it to both DoLoad and the presenter. The
         * positional arguments must keep the constructor's order, with the observe scheduler first
         * and the subscribe scheduler second.
         */
        fun build(): NewFormBuilderPresenter<T> {
            val doSetFieldValue = provideDoSetFieldValue()
            return NewFormBuilderPresenter(
                observeOnScheduler,
                subscribeOnScheduler,
                provideDoLoad(doSetFieldValue),
                provideDoSubmit(),
                doSetFieldValue,
                provideDoGetFormPage(),
                provideImagesUseCases(),
                provideDoSaveFormStatus(),
                sessionRepository = sessionRepository,
                formTrackerEventsRepository = formTrackerEventsRepository,
                carClassifierRepository = carClassifierRepository,
                localCategoryRepository = localCategoryRepository,
                userPreferencesRepository = userPreferencesRepository,
                adQualityHelper = adQualityHelper,
                phoneOnDescriptionHelper = phoneOnDescriptionHelper,
                askChangeProfileLocationHelper = askChangeProfileLocationHelper,
                priceRecommenderHelper = priceRecommenderHelper,
                draftHelper = draftHelper,
                c2bHelper = c2BHelper,
                categoryRecommenderHelper = categoryRecommenderHelper
            )
        }
    }

    /**
     * Subscribes to rule-driven field updates and starts collecting the helpers' action flows as
     * soon as the presenter exists, before any view is attached. The flow collectors run in the
     * presenter coroutine scope and are not added to compositeDisposable, so stop does not cancel
     * them.
     */
    init {
        provideSubscribeToSetFieldValue()
        listenFieldActions()
        listenFormActions()
    }

    /**
     * Runs each queued update once and then clears the list. It is called right after form is
     * assigned, so the runnables see a non-null form.
     */
    private fun applyQueuedChanges() {
        queuedFieldUpdates.forEach { it.run() }
        queuedFieldUpdates.clear()
    }

    /**
     * Launched from start in the presenter scope, so the helper's rule fetch runs alongside form
     * loading rather than ahead of it.
     */
    private fun fetchAdQualityRules() {
        DispatchersProvider.presenterScope().launchIgnoringErrors { onAdQualityRulesFetch() }
    }

    private fun fetchProfileLocation() {
        DispatchersProvider.presenterScope().launchIgnoringErrors { onFetchProfileLocation() }
    }

    /**
     * Current map location of the Geolocation field. It is null when no form is loaded or when
     * that field is not a MapField. onSubmit reads it when the profile-location modal is required.
     */
    private val formLocation: LocationMap?
        get() {
            val locationField = form?.getField(NewPublishFormField.Geolocation)
            return (locationField as? MapField)?.location
        }

    /**
     * Compares the hash of the current formValues with the one stored at load. Example: if the
     * values hashed to 123 at load and an edit changes the map's hash, onBackPressed offers to
     * save a draft. With no form, the null hash (0) is compared instead.
     */
    private fun hasFormBeenModified(): Boolean {
        return form?.formValues.hashCode() != formLatestLoadedHashCode
    }

    /**
     * Used when the loaded form has no current page. It differs from loadFormPage only in sending
     * OnLoadFirstPage, and both feed getFormPage results into onLoadPage or onLoadPageError.
     */
    private fun loadFirstFormPage() {
        form?.let {
            FormTracker.send(FormBuilderEvent.OnLoadFirstPage(it.id))
        }
        view.onLoadFormPage()
        compositeDisposable.add(
            doGetFormPage.getFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    { this.onLoadPage(it) },
                    { err -> this.onLoadPageError(err) }
                )
        )
    }

    /**
     * Used when the loaded form already has a currentPage. It sends OnPageLoad instead of
     * OnLoadFirstPage.
     */
    private fun loadFormPage() {
        view.onLoadFormPage()
        form?.let {
            FormTracker.send(FormBuilderEvent.OnPageLoad(it.id))
        }
        compositeDisposable.add(
            doGetFormPage.getFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    { this.onLoadPage(it) },
                    { err -> this.onLoadPageError(err) }
                )
        )
    }

    /**
     * Treats exactly 0.0 as unset. notZeroOrDefault(0.0, d) returns d, while any other value,
     * including negatives, comes back unchanged.
     */
    private fun notZeroOrDefault(value: Double, default: Double): Double = if (value == 0.0) {
        default
    } else {
        value
    }

    /**
     * The form id is not known when loading fails, so the tracker gets an empty id.
     */
    private fun onErrorLoadForm(error: Throwable) {
        view.onFormNotLoaded(error)
        FormTracker.send(FormBuilderEvent.OnFormLoadError("", error))
    }

    /**
     * Page navigation signals its limits through exceptions. FirstFormPageException closes the
     * form, LastFormPageException submits it, and anything else is reported as a page error. A
     * null throwable skips tracking but still reaches onFormPageNotLoaded.
     */
    private fun onLoadPageError(throwable: Throwable?) {
        when {
            throwable is FirstFormPageException -> {
                form?.let { FormTracker.send(FormBuilderEvent.OnClose(it.id)) }
                view.onCloseForm()
            }
            throwable is LastFormPageException -> onSubmit()
            else -> {
                if (throwable != null) {
                    form?.let { FormTracker.send(FormBuilderEvent.OnPageLoadError(it.id, throwable)) }
                }
                view.onFormPageNotLoaded(throwable)
            }
        }
    }

    /**
     * The order of steps matters. The form and its baseline hash are set before the draft check
     * and the view callback. Queued updates run only after form is assigned. The price
     * recalculation runs on the loaded values before any page is requested.
     */
    private fun onNextLoadForm(generatedForm: Form) {
        form = generatedForm
        updateLatestLoadedFormHasCode(generatedForm)
        checkHasDraft()
        view.onFormLoaded()
        FormTracker.send(FormBuilderEvent.OnFormLoaded(generatedForm.id, generatedForm))
        applyQueuedChanges()
        reCalculateOnStartup(generatedForm)

        // An empty currentPage means no page has been shown yet, so the first page is requested.
        // Otherwise the stored page is reopened.
        if (generatedForm.currentPage.isEmpty()) {
            loadFirstFormPage()
        } else {
            loadFormPage()
        }
    }

    /**
     * Only tracked, with no view callback. Nothing is sent when either the form or the field is
     * null.
     */
    private fun onSetFieldValueError(field: Field?, throwable: Throwable) {
        form?.let { form ->
            field?.let {
                FormTracker.send(FormBuilderEvent.OnSetFieldValueError(form, it, throwable))
            }
        }
    }

    /**
     * Reached for fields changed by the update stream or by a map value. Nothing reaches the view
     * while form is null.
     */
    private fun onSetFieldValueNext(field: Field) {
        form?.let {
            FormTracker.send(FormBuilderEvent.OnFieldUpdateFromRules(it, field))
            view.onFieldUpdated(field.id)
        }
    }

    /**
     * A validation failure first jumps to the first page with errors and is then tracked with its
     * error list. Every failure, of either kind, ends in onFormUnsubmitted.
     */
    private fun onSubmitError(throwable: Throwable) {
        if (throwable is FieldsBadFilledException) {
            loadFirstErrorFormPage(throwable)
            form?.let {
                FormTracker.send(
                    FormBuilderEvent.OnValidationError(
                        it.id,
                        throwable.errors,
                        throwable.cause
                    )
                )
            }
        } else {
            form?.let { FormTracker.send(FormBuilderEvent.OnSubmitError(it.id, throwable, it.formValues)) }
        }
        view.onFormUnsubmitted(throwable)
    }

    private fun onSubmitNext(t: T) {
        form?.let {
            FormTracker.send(FormBuilderEvent.OnSubmitted(it.id, it, it.formValues))
        }
        view.onFormSubmited(t, form)
    }

    /**
     * share() lets one upstream subscription serve this observer. This runs from init and again
     * from start, because stop clears compositeDisposable and this subscription with it.
     */
    private fun provideSubscribeToSetFieldValue() {
        val observable = doSetFieldValue.getFieldToUpdateStream().share()

        fieldValueDisposable?.dispose()
        fieldValueDisposable = observable.observeOn(scheduler)
            .subscribe(
                { onSetFieldValueNext(it) },
                { Timber.e(it) }
            )
        compositeDisposable.add(fieldValueDisposable!!)
    }

    private fun reCalculateOnStartup(form: Form) {
        reCalculateRecommendedPrice(form)
    }

    /**
     * Color is filled whenever it is suggested. Make, model and year form a chain that stops at
     * the first missing or empty value: model is set only when a make was set, and year only when
     * both were. Example: a suggestion with a make and a year but an empty model sets color and
     * brand, but not year.
     */
    private fun setCarClassifiedValues(suggestionsModel: SuggestionsModel) {
        form ?: return
        suggestionsModel.color?.takeIf { it.isNotEmpty() }?.let {
            setValueField(NewPublishFormField.Color.id, it)
        }
        suggestionsModel.make?.takeIf { it.isNotEmpty() }?.let {
            setValueField(NewPublishFormField.Brand.id, it)
        } ?: return
        suggestionsModel.model?.takeIf { it.isNotEmpty() }?.let {
            setValueField(NewPublishFormField.Model.id, it)
        } ?: return
        suggestionsModel.year?.takeIf { it.isNotEmpty() }?.let {
            setValueField(NewPublishFormField.Year.id, it)
        }
    }

    private fun updateLatestLoadedFormHasCode(form: Form) {
        formLatestLoadedHashCode = form.formValues.hashCode()
    }

    /**
     * Sends the first image's local path to the car classifier only when images exist and the
     * Brand field exists without a value. Every other case, including a missing classifier
     * repository, yields an empty SuggestionsModel so the stream still emits.
     */
    private fun uploadImageToCarClassifier(): Single<SuggestionsModel> {
        form?.let {
            val images = (it.getField(NewPublishFormField.Images) as ImageField).images
            if (images.isNotEmpty()) {
                val brandField = it.getField(NewPublishFormField.Brand)
                if (brandField != null && !brandField.hasValue()) {
                    return carClassifierRepository?.invoke(images.first().localPath)
                        ?: Single.just(SuggestionsModel())
                }
            }
        }
        return Single.just(SuggestionsModel())
    }

    /**
     * Re-runs the description check on the current form. Nothing happens before load.
     */
    fun checkDescription() {
        form?.let {
            onDescriptionListener(it)
        }
    }

    override fun checkHasDraft() {
        draftHelper.checkHasDraft()
    }

    /**
     * With a save-status use case and a loaded form, the stored status is cleared first, and the
     * form restarts only after that succeeds. A failure is tracked and shown but does not restart
     * the form. When either the use case or the form is missing, the form restarts directly.
     */
    override fun clearForm() {
        form?.let { FormTracker.send((FormBuilderEvent.OnClear(it.id))) }
        view.onClearForm()
        doSaveFormStatus?.let { clearFormStatus ->
            if (form != null) {
                compositeDisposable.add(
                    clearFormStatus.clearFormStatus(form)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe({
                            form?.let { FormTracker.send((FormBuilderEvent.OnCleared(it.id))) }
                            view.onFormCleared()
                            startForm()
                        }, { error ->
                            form?.let { FormTracker.send((FormBuilderEvent.OnClearError(it.id, error))) }
                            view.onFailedClearForm(error)
                        })
                )
            } else {
                startForm()
            }
        } ?: startForm()
    }

    override fun clearPriceRecommender() {
        priceRecommenderHelper.clearPriceRecommender()
    }

    override fun discardDraft(formValues: Map<String, String>) {
        draftHelper.discardDraft(formValues)
    }

    override fun discardSaveDraft(formValues: Map<String, String>) {
        draftHelper.discardSaveDraft(formValues)
    }

    /**
     * Closes without any draft or modification check.
     */
    fun exitConfirmation() {
        view.onCloseForm()
    }

    fun getDisclaimerModel(
        title: String,
        iconResource: Int,
        leftButtonText: String,
        rightButtonText: String
    ): DisclaimerUIModel {
        return DisclaimerUIModel(title, iconResource, leftButtonText, rightButtonText)
    }

    override fun getForm(): Form? = form

    /**
     * Returns an empty string, not null, when the session has no user id.
     */
    val userId: String
        get() = sessionRepository.getUserId() ?: ""

    val userName: String?
        get() = sessionRepository.getUserName()

    override fun isDraftButtonEnabled(): Boolean {
        return draftHelper.isDraftButtonEnabled()
    }

    /**
     * True before load, when currentPage is empty, or when currentPage equals the form id. Any
     * other page id gives false.
     */
    override fun isMainFormView(): Boolean {
        form?.let {
            if ("" != it.currentPage && it.currentPage != it.id) return false
        }
        return true
    }

    fun isUserLogged(): Boolean {
        return sessionRepository.isUserLogged()
    }

    /**
     * Price and category recommender actions are merged into one collector. Suggestions from
     * either become ordinary setValueField calls, which are queued if the form is not loaded yet.
     */
    @VisibleForTesting
    internal fun listenFieldActions() {
        DispatchersProvider.presenterScope().launch {
            merge(
                priceRecommenderFieldActions,
                categoryRecommenderFieldActions
            ).collect { action ->
                when (action) {
                    is Action.FieldAction.SetFieldValue -> setValueField(action.fieldId, action.value)
                    is Action.FieldAction.ReloadFieldAction -> reloadField(action.field)
                    is Action.FieldAction.SetFieldValueNext -> onSetFieldValueNext(action.field)
                }
            }
        }
    }

    /**
     * flowOf(...).flatMapConcat { it } simply collects draftFormActions. Each draft action is passed
     * on by its type to the view or to the save, clear and draft-button handling.
     */
    @VisibleForTesting
    internal fun listenFormActions() {
        DispatchersProvider.presenterScope().launch {
            flowOf(draftFormActions)
                .flatMapConcat { it }
                .collect { action ->
                    when (action) {
                        is Action.FormAction.CloseForm -> view.onCloseForm()
                        is Action.FormAction.AskRestoreDraft -> view.showRestoreDraftDialog()
                        is Action.FormAction.RestoreDraft -> view.restoreDraft()
                        is Action.FormAction.PublishDraft -> view.publishDraft()
                        is Action.FormAction.SaveForm -> saveForm()
                        is Action.FormAction.ClearForm -> clearForm()
                        is Action.FormAction.SaveFormSuccess -> {
                            form?.let { updateLatestLoadedFormHasCode(it) }
                            view.saveFormSuccess()
                        }
                        is Action.FormAction.Draft -> view.draftButton(action.isEnabled)
                    }
                }
        }
    }

    /**
     * Called after a submit fails validation. getFirstErrorFormPage chooses the page, and the
     * result goes through the same page handlers as normal navigation.
     */
    fun loadFirstErrorFormPage(throwable: Throwable) {
        form?.let {
            FormTracker.send(
                FormBuilderEvent.OnLoadFirstPageError(it.id, throwable)
            )
        }
        view.onLoadFormPage()
        compositeDisposable.add(
            doGetFormPage.getFirstErrorFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    { this.onLoadPage(it) },
                    { err -> this.onLoadPageError(err) }
                )
        )
    }

    /**
     * Existing validation errors are tracked before the next page is requested. If getNextFormPage
     * fails with LastFormPageException, onLoadPageError submits the form.
     */
    override fun loadNextFormPage() {
        form?.let { FormTracker.send(FormBuilderEvent.OnNextPage(it.id)) }
        view.onLoadFormPage()
        if (!form?.errors.isNullOrEmpty()) {
            form?.let { FormTracker.send(FormBuilderEvent.OnValidationError(it.id, it.errors)) }
        }
        compositeDisposable.add(
            doGetFormPage.getNextFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    { this.onLoadPage(it) },
                    { err -> this.onLoadPageError(err) }
                )
        )
    }

    /**
     * A FirstFormPageException from this request closes the form through onLoadPageError.
     */
    override fun loadPreviousFormPage() {
        form?.let { FormTracker.send(FormBuilderEvent.OnPreviousPage(it.id)) }
        view.onLoadFormPage()
        compositeDisposable.add(
            doGetFormPage.getPreviousFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    { this.onLoadPage(it) },
                    { err -> this.onLoadPageError(err) }
                )
        )
    }

    /**
     * On the first page, an edit always asks for exit confirmation, a new ad with changed values
     * offers to save a draft, and an unchanged one closes. On any later page, Back steps to the
     * previous page.
     */
    override fun onBackPressed() {
        when {
            form == null -> view.onCloseForm()
            form!!.isFirstPage -> when {
                form!!.isEdit -> view.showExitConfirmationDialog()
                hasFormBeenModified() -> view.showSaveDraftDialog()
                else -> view.onCloseForm()
            }
            else -> loadPreviousFormPage()
        }
    }

    /**
     * Shows the car classifier dialog only for car or off-road categories, and only while the
     * CAR_CLASSIFIER_VIEWED preference is false; showing it sets the preference to true. If
     * reading the preference fails, the dialog is still shown for those categories but nothing is
     * recorded. Nothing happens before load or when a repository or the category tree is missing.
     */
    fun onDisplayCarClassifierDialog(categoryId: String) {
        form?.let { form ->
            val categoryTree = localCategoryRepository?.getCategoryTree(categoryId)
            categoryTree?.let { tree ->
                userPreferencesRepository?.getBooleaUserPreference(CAR_CLASSIFIER_VIEWED_KEY, false)
                    ?.applySchedulers()
                    ?.subscribeBy(
                        onSuccess = { hasBeenRead ->
                            if ((tree.isCarsCategory() || tree.isOffRoadCategory()) && !hasBeenRead) {
                                view.showCarClassifierDialog()
                                userPreferencesRepository.updateBooleaUserPreference(
                                    CAR_CLASSIFIER_VIEWED_KEY,
                                    true
                                ).applySchedulers().subscribeAndForget()
                            }
                        },
                        onError = {
                            if (tree.isCarsCategory() || tree.isOffRoadCategory()) {
                                view.showCarClassifierDialog()
                            }
                        }
                    )?.addTo(compositeDisposable)
            }
        }
    }

    override fun onDraftListener() {
        draftHelper.onDraftListener()
    }

    override fun onImageAdviceClick() {
        view.openImageAdvice()
    }

    /**
     * Passes the loaded form to the image helper. It is ignored before load.
     */
    override fun onImageClick(imageField: ImageField, container: ImageContainer) {
        form?.let {
            imageFieldPresenterHelper.onImageClick(it, imageField, container)
        }
    }

    /**
     * Moving, refreshing or removing an image first marks the image field for the ad-quality
     * helper, then lets the image helper act.
     */
    override fun onImageMove(imageField: ImageField, container: ImageContainer, newPosition: Int) {
        form?.let {
            onAdQualityFieldClicked(imageField.id)
            imageFieldPresenterHelper.onImageMove(it, imageField, container, newPosition)
        }
    }

    /**
     * Stores the page id on the form so that later navigation and isMainFormView see where the
     * user is. The view still receives the page when form is null.
     */
    fun onLoadPage(formPage: FormPage) {
        form?.let {
            it.currentPage = formPage.currentPageId
            FormTracker.send(FormBuilderEvent.OnPageLoaded(it.id))
        }
        view.onFormPageLoaded(formPage)
    }

    /**
     * Before load, the selection is queued and replayed by applyQueuedChanges. The ad-quality call
     * runs immediately either way and does nothing without a form.
     */
    override fun onNewImageSelection(imagePaths: List<String>) {
        form?.let {
            imageFieldPresenterHelper.onNewImageSelection(it, imagePaths)
        } ?: run {
            queuedFieldUpdates.add(Runnable { imageFieldPresenterHelper.onNewImageSelection(form!!, imagePaths) })
        }
        onAdQualityFieldClicked(NewPublishFormField.Images.id)
    }

    /**
     * The geolocation field opens the map picker at its own coordinates, using fixed default
     * coordinates for any value that is exactly 0.0. Other fields are recorded as currentField,
     * tracked, and opened on their own screen.
     */
    override fun onOpenActivity(field: Field) {
        if (field.id == NewPublishFormField.Geolocation.id) {
            val location = field as MapField

            view.openLekuMap(
                notZeroOrDefault(location.latitude, 40.41131865597912),
                notZeroOrDefault(location.longitude, -3.7053715822082087)
            )
        } else {
            form?.let {
                it.currentField = field.id
                FormTracker.send(FormBuilderEvent.OnOpenActivity(it.id))
            }
            view.onOpenActivity(field)
        }
    }

    fun onPriceRecommendedUsed() {
        form?.also {
            val price = it.getRecommendedPrice()
            if (price != null) {
                setValueField(NewPublishFormField.Price.id, price)
            }
        }
    }

    /**
     * Routes through onOpenActivity with the Images field, so tracking and currentField are
     * handled as for a tapped field.
     */
    fun onOpenImageSelector() {
        form?.let {
            val imageField = it.getField(NewPublishFormField.Images) as ImageField
            onOpenActivity(imageField)
        }
    }

    override fun onRefreshImage(imageField: ImageField, imageContainer: ImageContainer) {
        form?.let {
            onAdQualityFieldClicked(imageField.id)
            imageFieldPresenterHelper.onRefreshImage(it, imageField, imageContainer)
        }
    }

    override fun onRemoveImageClick(imageField: ImageField, image: ImageContainer) {
        form?.let {
            onAdQualityFieldClicked(imageField.id)
            imageFieldPresenterHelper.onRemoveImageClick(it, imageField, image)
        }
    }

    /**
     * Behaves like a Next tap, so on the last page it leads to a submit through onLoadPageError.
     */
    fun onStickyInputHelperSubmitClick() {
        loadNextFormPage()
    }

    /**
     * The guards run in order. A logged-out user is sent to login. The first submit with
     * PackageWeight "NONE" on an enabled field only warns. A required profile-location update
     * opens that modal with the form's location. Otherwise the form is submitted, and the view is
     * told on subscription. Example: with no weight set, the first submit only warns and the
     * second one sends.
     */
    override fun onSubmit() {
        if (sessionRepository.isUserLogged()) {
            if (!packageWeightWarning &&
                form?.getValue(NewPublishFormField.PackageWeight) == "NONE" &&
                form?.getField(NewPublishFormField.PackageWeight)?.isEnabled == true
            ) {
                packageWeightWarning = true
                view.showWarnNoWeight()
                return
            }
            when {
                requiresUpdateProfileLocationModal(form) ->
                    view.askUpdateProfileLocation(
                        formLocation!!
                    )
                else -> {
                    form?.let { FormTracker.send(FormBuilderEvent.OnSubmit(it.id, it, it.formValues)) }
                    compositeDisposable.add(
                        doSubmit.execute(form)
                            .subscribeOn(subscribeOnScheduler)
                            .observeOn(scheduler)
                            .doOnSubscribe { view.onSubmitForm() }
                            .subscribe(
                                { this.onSubmitNext(it) },
                                { err -> this.onSubmitError(err) }
                            )
                    )
                }
            }
        } else {
            view.showLoginSignUp()
        }
    }

    override fun onTextFieldClicked(id: String, disabled: Boolean) {
        form?.let {
            FormTracker.send(FormBuilderEvent.OnTextFieldClicked(id, disabled, it.id))
            onAdQualityFieldClicked(id)
        }
    }

    /**
     * Like onOpenImageSelector, but opens the picker through openUntrackedImagePicker. It still
     * sets currentField and sends OnOpenActivity.
     */
    fun onUploadPhotosFromAdviceBottomSheet() {
        form?.let {
            val imageField = it.getField(NewPublishFormField.Images) as ImageField
            it.currentField = imageField.id
            FormTracker.send(FormBuilderEvent.OnOpenActivity(it.id))
            view.openUntrackedImagePicker(imageField)
        }
    }

    override fun reCalculateRecommendedPrice(form: Form) {
        priceRecommenderHelper.reCalculateRecommendedPrice(form)
    }

    /**
     * The reload goes onto the same executor as value changes, so it runs after any change
     * submitted earlier.
     */
    override fun reloadField(field: Field) {
        form?.let { FormTracker.send(FormBuilderEvent.OnFieldReload(it.id, field)) }
        changeValueQueue.submit(Runnable { doSetFieldValue.reloadField(form, field) })
    }

    override fun requiresUpdateProfileLocationModal(form: Form?) =
        askChangeProfileLocationHelper.requiresUpdateProfileLocationModal(form)

    override fun restoreDraft(formValues: Map<String, String>) {
        draftHelper.restoreDraft(formValues)
    }

    /**
     * Records the PTA origin first, then restores using the current form values. Returns null when
     * no form is loaded.
     */
    fun restoreDraftFromDialog(): Unit? = form?.let {
        updateDraftHitOrigin(PTADraftUsedEventOrigin.PTA)
        restoreDraft(it.formValues)
    }

    override fun saveDraft(formValues: Map<String, String>, origin: SaveDraftOrigin) {
        draftHelper.saveDraft(formValues, origin)
    }

    /**
     * Saves the current status when both the use case and a form exist, then returns early.
     * Otherwise it builds an IllegalStateException naming what is missing and reports it as a save
     * failure. The missing use case is named only when a form is loaded; in every other case the
     * message names the form.
     */
    override fun saveForm() {
        view.onSaveForm()
        doSaveFormStatus?.let { doSaveFormStatus ->
            form?.let { form ->
                FormTracker.send(FormBuilderEvent.OnSave(form.id))
                compositeDisposable.add(
                    doSaveFormStatus.saveFormStatus(this.form)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe(
                            {
                                FormTracker.send(FormBuilderEvent.OnSaved(this.form!!.id))
                                view.onFormSaved()
                            },
                            { throwable ->
                                FormTracker.send(FormBuilderEvent.OnSaveError(this.form!!.id, throwable))
                                view.onSaveFormFailed(throwable)
                            }
                        )
                )
                return
            }
        }
        val exception = if (doSaveFormStatus == null && form != null) {
            val ex = IllegalStateException("doSaveFormStatus can't be null")
            FormTracker.send(FormBuilderEvent.OnSaveError(form!!.id, ex))
            ex
        } else {
            val ex = IllegalStateException("form can't be null")
            FormTracker.send(FormBuilderEvent.OnSaveError("", ex))
            ex
        }
        view.onSaveFormFailed(exception)
    }

    @Deprecated("")
    override fun setFieldSet(listId: String, fields: List<Field>, label: String, action: String) {
        form?.let {
            it.currentPage = listId
        }
    }

    /**
     * Also writes the province and locality ids as strings through setValueField, which uses the
     * executor path. The map value itself goes through an Rx call on the subscribe scheduler.
     * Nothing happens when fieldId is not in fieldsMap.
     */
    override fun setFieldValue(fieldId: String, locationMap: LocationMap) {
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnMapFieldSetValue(form.id, fieldId, locationMap))
            (form.fieldsMap[fieldId] as MapField?)?.let { mapField ->
                setValueField(NewPublishFormField.ProvinceId.id, "${locationMap.provinceId}")
                setValueField(NewPublishFormField.LocalityId.id, "${locationMap.localityId}")
                compositeDisposable.add(
                    doSetFieldValue.setFieldValue(form, mapField, locationMap)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe(
                            { onSetFieldValueNext(it) },
                            { err -> onSetFieldValueError(mapField, err) }
                        )
                )
            }
        }
    }

    override fun setFormImagesListener(formImagesListener: FormImagesListener) {
        imageFieldPresenterHelper.setFormImagesListener(formImagesListener)
    }

    /**
     * The image helper gets the same view, so image updates reach whichever view was set last.
     */
    override fun setImagesView(imagesView: FormImagesViewInterface) {
        this.imagesView = imagesView
        imageFieldPresenterHelper.setImagesView(imagesView)
    }

    /**
     * Each change runs on changeValueQueue. The old value is read before the update so the price
     * recommender can compare old and new. The description, ad-quality and draft listeners then
     * run in that order on the new state. Nothing is queued without a form.
     */
    override fun setValueField(field: Field, value: String) {
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnFieldSetValue(form.id, field, value))
            changeValueQueue.submit(Runnable {
                try {
                    val oldValue = field.value
                    doSetFieldValue.setFieldValue(form, field, value)
                    onPriceRecommenderListener(form, field, value, oldValue)
                    onDescriptionListener(form)
                    onAdQualityListener(form, field)
                    onDraftListener()
                } catch (e: Exception) {
                    onSetFieldValueError(field, e)
                }
            })
        }
    }

    /**
     * The view is told the field updated before the value is set, and an unknown id is dropped
     * after that notification. Before load, the whole step is queued and replayed by
     * applyQueuedChanges.
     */
    override fun setValueField(fieldId: String, value: String) {
        if (form != null) {
            view.onFieldUpdated(fieldId)
            val field = form!!.fieldsMap[fieldId] ?: return
            setValueField(field, value)
        } else {
            // Applied once the form has been loaded
            queuedFieldUpdates.add(Runnable {
                view.onFieldUpdated(fieldId)
                form?.let { form ->
                    form.fieldsMap[fieldId]?.let { setValueField(it, value) }
                }
            })
        }
    }

    /**
     * Requires an MAFormViewInterface; any other FormViewInterface makes the cast throw
     * ClassCastException.
     */
    override fun setView(view: FormViewInterface) {
        this.view = view as MAFormViewInterface
    }

    /**
     * Call after stop to resume. It replaces compositeDisposable, resubscribes the field update
     * stream that stop cleared, and launches the profile-location and ad-quality fetches.
     */
    override fun start() {
        compositeDisposable = CompositeDisposable()
        if (changeValueQueue.isShutdown) {
            changeValueQueue = Executors.newSingleThreadExecutor()
        }
        provideSubscribeToSetFieldValue()
        fetchProfileLocation()
        fetchAdQualityRules()
    }

    /**
     * Loads the form identified by the view, and the result goes to onNextLoadForm or
     * onErrorLoadForm. OnFormLoad carries an empty id because the form id is not known yet.
     */
    override fun startForm() {
        FormTracker.send(FormBuilderEvent.OnFormLoad(""))
        view.onLoadForm()
        compositeDisposable.add(
            doLoad.execute(view.getFormIdentifier())
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    { this.onNextLoadForm(it) },
                    { onErrorLoadForm(it) }
                )
        )
    }

    /**
     * Same as startForm(), but seeds the load with the given values. Draft form actions arrive
     * here.
     */
    override fun startForm(fieldsValues: Map<String, String>) {
        FormTracker.send(FormBuilderEvent.OnFormLoad(""))
        view.onLoadForm()
        compositeDisposable.add(
            doLoad.execute(view.getFormIdentifier(), fieldsValues)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    this::onNextLoadForm,
                    this::onErrorLoadForm
                )
        )
    }

    /**
     * Reacts only to the first OnImageAdded event: that image may go to the car classifier, and
     * the suggestions fill the vehicle fields. take(1) ends the subscription after one event, so
     * later images are not classified.
     */
    fun startListeningFormBuilderEvents() {
        formTrackerEventsRepository?.let { formTracker ->
            formTracker.getStream()
                .doOnError(Timber::wtf)
                .ofType(FormBuilderEvent.OnImageAdded::class.java)
                .take(1)
                .flatMapSingle { uploadImageToCarClassifier() }
                .applySchedulers()
                .subscribeBy(
                    onNext = { setCarClassifiedValues(it) },
                    onError = { Timber.d(it) }
                ).addTo(compositeDisposable)
        }
    }

    /**
     * Image work and Rx subscriptions stop first, then the price recommender and DoSetFieldValue.
     * Last, the views are replaced by the no-op objects so that late callbacks reach nothing on
     * screen. The executor is shut down and recreated by start; the coroutine collectors keep
     * running.
     */
    override fun stop() {
        imageFieldPresenterHelper.onStop()
        compositeDisposable.clear()
        changeValueQueue.shutdown()
        clearPriceRecommender()
        doSetFieldValue.stop()
        view = nullView
        imagesView = nullImagesView
        mapView = nullMapView
    }

    override fun updateDraftHitOrigin(origin: PTADraftUsedEventOrigin) {
        draftHelper.updateDraftHitOrigin(origin)
    }

    /**
     * These no-argument variants use the loaded form's values and return null when there is no
     * form.
     */
    fun discardDraft(): Unit? = form?.let {
        discardDraft(it.formValues)
    }

    fun discardSaveDraft(): Unit? = form?.let {
        discardSaveDraft(it.formValues)
    }

    /**
     * False before load. Otherwise the C2B helper decides from the form.
     */
    fun isC2BAd(): Boolean {
        form?.let {
            return isC2BAd(it)
        }
        return false
    }

    /**
     * Runs the ad-quality check for one field against the loaded form. It is ignored before load.
     */
    fun onAdQualityListener(field: Field) {
        form?.let {
            onAdQualityListener(it, field)
        }
    }

    private fun onAdQualityFieldClicked(id: String) {
        form?.let { onAdQualityFieldClicked(it, id) }
    }

    fun restoreDraft(): Unit? = form?.let {
        restoreDraft(it.formValues)
    }

    fun saveDraft(origin: SaveDraftOrigin): Unit? = form?.let {
        saveDraft(it.formValues, origin)
    }
}
