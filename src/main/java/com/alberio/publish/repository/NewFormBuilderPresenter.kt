package com.alberio.publish.repository

import android.location.Location
import com.alberio.core.android.extensions.addOrUpdate
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.safeToInt
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.subscribeAndForget
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.core.session.SessionRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.common.category.extensions.isCarsCategory
import com.alberio.domain.common.category.extensions.isOffRoadCategory
import com.alberio.extensions.getLatitude
import com.alberio.extensions.getLongitude
import com.alberio.formbuilder.fields.v2.compose.disclaimer.DisclaimerUIModel
import com.alberio.formbuilder.handler.ComposedLocationIdBuilder
import com.alberio.formbuilder.repository.FormTrackerEventsRepository
import com.alberio.location.ProdLocationRepository
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.data.ProfileLocation
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getField
import com.alberio.domain.pta.extensions.getValue
import com.alberio.publishAd.logic.C2BCheckoutRulesUseCase
import com.alberio.publishAd.recommended.categoryHasRecommendedPrice
import com.alberio.publishAd.recommended.getRecommendedPrice
import com.alberio.userPrefs.UserPreferencesRepository
import com.oblera.formbuilder.entities.DataItem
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
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Presenter generic over the submit result type T, which is passed unchanged from DoSubmit to the
 * view's onFormSubmited.
 */
@Suppress("TooManyFunctions")
class NewFormBuilderPresenter<T> internal constructor(
    private val scheduler: Scheduler,
    private val subscribeOnScheduler: Scheduler,
    private val doLoad: DoLoad,
    private val doSubmit: DoSubmit<T>,
    private val doSetFieldValue: DoSetFieldValue,
    private val doGetFormPage: DoGetFormPage,
    imagesUseCases: ImagesUseCases?,
    private val doSaveFormStatus: DoSaveFormStatus?,
    private val sessionRepository: SessionRepository,
    private val formTrackerEventsRepository: FormTrackerEventsRepository?,
    private val carClassifierRepository: CarClassifierRepository?,
    private val localCategoryRepository: LocalCategoryRepository?,
    private val userPreferencesRepository: UserPreferencesRepository?,
    private val priceRecommenderRepository: PriceRecommenderRepository?,
    private val locationRepository: ProdLocationRepository,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val c2BCheckoutRulesUseCase: C2BCheckoutRulesUseCase
) : FormPresenter {
    /**
     * Loaded form; null until onNextLoadForm runs, and most handlers below do nothing or queue
     * work while it is null.
     */
    private var form: Form? = null

    /**
     * Set the first time the no-package-weight warning is shown, so a second submit goes past the
     * warning instead of repeating it.
     */
    private var packageWeightWaning = false

    private val nullView = MAFormViewInterface.NullView()
    /**
     * Starts as, and returns to on stop, the null view built above, so callbacks that arrive
     * without an attached view reach that object instead of a detached screen.
     */
    private var view: MAFormViewInterface = nullView
    private val nullImagesView = FormImagesViewInterface.NullImagesView()
    private var imagesView: FormImagesViewInterface = nullImagesView
    private val nullMapView = FormMapViewInterface.NullMapView()
    private var mapView: FormMapViewInterface = nullMapView

    /**
     * Holds every form, page, save and field-stream subscription; stop clears it and start
     * replaces it with a new instance.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from compositeDisposable so that clearing it before each price request cancels
     * only the previous, still delayed price request.
     */
    private var recommendedPriceRequestQueue = CompositeDisposable()

    /**
     * Image add, remove, move and refresh calls are delegated to this helper, which uses the same
     * scheduler pair as the presenter.
     */
    private val imageFieldPresenterHelper: ImageFieldPresenterHelper =
        ImageFieldPresenterHelper(imagesUseCases, subscribeOnScheduler, scheduler)
    /**
     * Work requested before the form exists; each Runnable dereferences form with !!, so it may
     * run only after form is set, which applyQueuedChanges guarantees.
     */
    private val queuedFieldUpdates: MutableList<Runnable> = ArrayList()

    private val isViewAvailablePublisher: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    /**
     * True while the description text matches the phone pattern in isPhoneNumber; recomputed after
     * every field value is applied.
     */
    private val _isPhoneDetectedState = MutableStateFlow(false)
    val isPhoneDetectedState: MutableStateFlow<Boolean> = _isPhoneDetectedState

    private val _shouldIgnoreAwarenessState = MutableStateFlow(false)
    /**
     * Mirrors the value last passed to shouldIgnoreAwareness; starts false.
     */
    val shouldIgnoewAwarenessState: MutableStateFlow<Boolean> = _shouldIgnoreAwarenessState

    /**
     * Last subscription to the field update stream, kept so a new subscription can dispose the old
     * one first.
     */
    private var fieldUpdateDisposable: Disposable? = null

    /**
     * Subscribes before the executor property below is initialised; this only touches
     * doSetFieldValue, compositeDisposable, fieldUpdateDisposable and scheduler, which are set above.
     */
    init {
        provideSubscribeToSetFieldValue()
    }

    // Field value changes are applied one at a time, off the caller's thread
    private var changeValueQueue: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * One-way flag: once the profile location prompt has been acknowledged, onSubmit stops asking
     * for the rest of this presenter's life.
     */
    private var updateProfileLocationAsked = false
    private var profileLocation: ProfileLocation? = null

    /**
     * Called once the user has answered the profile location prompt so the next onSubmit proceeds
     * to the actual submission.
     */
    fun updateProfileLocationAsked() {
        updateProfileLocationAsked = true
    }

    /**
     * With a loaded form, back goes to the previous page; on the first page getPreviousFormPage
     * fails with FirstFormPageException and onLoadPageError closes the form.
     */
    override fun onBackPressed() {
        if (form != null) {
            loadPreviousFormPage()
        } else {
            view.onCloseForm()
        }
    }

    /**
     * Loads the form identified by the view with its stored values; the result goes to
     * onNextLoadForm or onErrorLoadForm.
     */
    override fun startForm() {
        FormTracker.send(FormBuilderEvent.OnFormLoad(""))
        view.onLoadForm()
        compositeDisposable.add(
            doLoad.execute(view.getFormIdentifier())
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onNextLoadForm, this::onErrorLoadForm)
        )
    }

    /**
     * Same as startForm but passes initial field values to DoLoad, for example prefilled values
     * from the caller.
     */
    override fun startForm(fieldsValues: Map<String, String>) {
        FormTracker.send(FormBuilderEvent.OnFormLoad(""))
        view.onLoadForm()
        compositeDisposable.add(
            doLoad.execute(view.getFormIdentifier(), fieldsValues)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onNextLoadForm, this::onErrorLoadForm)
        )
    }

    /**
     * Moves forward one page; on the last page DoGetFormPage raises LastFormPageException, which
     * onLoadPageError turns into onSubmit.
     */
    override fun loadNextFormPage() {
        form?.let { FormTracker.send(FormBuilderEvent.OnNextPage(it.id)) }
        view.onLoadFormPage()
        // Validation errors already stored on the form are only reported to the tracker here; they
        // do not stop the page request.
        if (form?.errors?.isNotEmpty() == true) {
            form?.let { FormTracker.send(FormBuilderEvent.OnValidationError(it.id, it.errors)) }
        }
        compositeDisposable.add(
            doGetFormPage.getNextFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe({ formPage -> onLoadPage(formPage) }) { e ->
                    onLoadPageError(
                        e
                    )
                }
        )
    }

    /**
     * Requests the previous page; a FirstFormPageException from it closes the form in
     * onLoadPageError.
     */
    override fun loadPreviousFormPage() {
        form?.let { FormTracker.send(FormBuilderEvent.OnPreviousPage(it.id)) }
        view.onLoadFormPage()
        compositeDisposable.add(
            doGetFormPage.getPreviousFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe({ formPage -> onLoadPage(formPage) }) { e ->
                    onLoadPageError(
                        e
                    )
                }
        )
    }

    /**
     * Submission passes through gates in order: login, a one-time missing package weight warning,
     * the profile location prompt, and only then DoSubmit.
     */
    override fun onSubmit() {
        if (sessionRepository.isUserLogged()) {
            // The warning fires only when PackageWeight holds "NONE" and the field is enabled;
            // after it has been shown once, the same state submits.
            if (!packageWeightWaning && form?.getValue(NewPublishFormField.PackageWeight) == "NONE" &&
                form?.getField(NewPublishFormField.PackageWeight)?.isEnabled() == true
            ) {
                packageWeightWaning = true
                view.showWarnNoWeight()
            } else if (requiresUpdateProfileLocationModal()) {
                // The !! depends on requiresUpdateProfileLocationModal returning false whenever
                // getFormLocation is null.
                view.askUpdateProfileLocation(getFormLocation()!!)
            } else {
                form?.let {
                    FormTracker.send(
                        FormBuilderEvent.OnSubmit(
                            it.id,
                            it,
                            it.formValues
                        )
                    )
                }
                // doOnSubscribe tells the view the submit started only when the chain is actually
                // subscribed; success goes to onSubmitNext, failure to onSubmitError.
                compositeDisposable.add(
                    doSubmit.execute(form)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .doOnSubscribe { view.onSubmitForm() }
                        .subscribe(this::onSubmitNext, this::onSubmitError)
                )
            }
        } else {
            view.showLoginSignUp()
        }
    }

    /**
     * Tracking only; requires a loaded form, because form!! throws when it is null.
     */
    override fun onTextFieldClicked(id: String, disabled: Boolean) {
        FormTracker.send(FormBuilderEvent.OnTextFieldClicked(id, disabled, form!!.id))
    }

    @Suppress("NewApi")
    override fun onOpenActivity(field: Field) {
        // Price and Geolocation get dedicated screens; every other field opens the generic
        // activity and becomes the form's current field.
        when (field.id) {
            NewPublishFormField.Price.id -> {
                // The recommended price is read from the field, parsed as a float and formatted; a
                // missing or unparsable value passes null to the info view.
                val recommended = field.getRecommendedPrice()
                    ?.toFloatOrNull()
                    ?.toFormattedPrice()

                view.openRecommendedPriceInfoView(recommended)
            }
            NewPublishFormField.Geolocation.id -> {
                // Geolocation is assumed to be a MapField; the cast throws ClassCastException
                // otherwise.
                val locationMap = field as MapField
                // Coordinates of exactly 0.0 are treated as unset and replaced by the default
                // coordinates in the companion object.
                view.openLekuMap(
                    locationMap.getLatitude().notZeroOrDefault(MAD_LATITUDE),
                    locationMap.getLongitude().notZeroOrDefault(MAD_LONGITUDE)
                )
            }
            else -> {
                form?.let {
                    // Remembering the opened field lets the form know which field the returned
                    // activity result belongs to.
                    it.currentField = field.id
                    FormTracker.send(FormBuilderEvent.OnOpenActivity(it.id))
                }

                view.onOpenActivity(field)
            }
        }
    }

    override fun onRemoveImageClick(imageField: ImageField, image: ImageContainer) {
        form?.let { imageFieldPresenterHelper.onRemoveImageClick(it, imageField, image) }
    }

    /**
     * Opens the image picker through the generic onOpenActivity path; the Images field is assumed
     * to be an ImageField.
     */
    fun onOpenImageSelector() {
        form?.let { onOpenActivity(it.getField(NewPublishFormField.Images) as ImageField) }
    }

    override fun onRefreshImage(imageField: ImageField, imageContainer: ImageContainer) {
        form?.let { imageFieldPresenterHelper.onRefreshImage(it, imageField, imageContainer) }
    }

    override fun onImageMove(imageField: ImageField, container: ImageContainer, newPosition: Int) {
        form?.let { imageFieldPresenterHelper.onImageMove(it, imageField, container, newPosition) }
    }

    override fun onNewImageSelection(imagePaths: List<String>) {
        // With no form yet, the selection is queued and replayed by applyQueuedChanges right after
        // the form loads.
        form?.let { imageFieldPresenterHelper.onNewImageSelection(it, imagePaths) } ?: queuedFieldUpdates.add(Runnable { imageFieldPresenterHelper.onNewImageSelection(form!!, imagePaths) })
    }

    override fun onImageClick(imageField: ImageField, container: ImageContainer) {
        form?.let { imageFieldPresenterHelper.onImageClick(it, imageField, container) }
    }

    /**
     * Resets the form: with a save-status use case the stored status is cleared first and the form
     * reloaded on success; without one the form is just reloaded.
     */
    override fun clearForm() {
        form?.let { FormTracker.send(FormBuilderEvent.OnClear(it.id)) }
        view.onClearForm()
        if (doSaveFormStatus != null && form != null) {
            compositeDisposable.add(
                doSaveFormStatus.clearFormStatus(form)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(scheduler)
                    .subscribe({
                        form?.let { FormTracker.send(FormBuilderEvent.OnCleared(it.id)) }
                        view.onFormCleared()
                        // Reloading after clearing builds the form again from the now empty stored
                        // status and goes back to its first page.
                        startForm()
                    }) { throwable ->
                        form?.let {
                            FormTracker.send(
                                FormBuilderEvent.OnClearError(it.id, throwable)
                            )
                        }
                        view.onFailedClearForm(throwable)
                    }
            )
        } else {
            startForm()
        }
    }

    /**
     * Kept for the interface; it only records the page id as current and ignores the other
     * arguments.
     */
    @Deprecated("")
    override fun setFieldSet(listId: String, fields: List<Field>, label: String, action: String) {
        form?.currentPage = listId
    }

    /**
     * Applies a map pick: province and locality ids are written as their own field values, then
     * the map field itself is set through DoSetFieldValue.
     */
    override fun setFieldValue(fieldId: String, locationMap: LocationMap) {
        form?.let {
            FormTracker.send(
                FormBuilderEvent.OnMapFieldSetValue(
                    it.id,
                    fieldId,
                    locationMap
                )
            )
            val field = it.fieldsMap[fieldId] as MapField?
            if (field != null) {
                // These go through the executor queue via setValueField, while the map value below
                // is set through an Rx chain, so the two run independently.
                setValueField(NewPublishFormField.ProvinceId.id, locationMap.provinceId.toString())
                setValueField(NewPublishFormField.LocalityId.id, locationMap.localityId.toString())
                // Each emitted field refreshes the view via onSetFieldValueNext; failures are only
                // tracked for that map field.
                compositeDisposable.add(
                    doSetFieldValue.setFieldValue(it, field, locationMap)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe(
                            { field: Field -> onSetFieldValueNext(field) },
                            { throwable -> onSetFieldValueError(field, throwable) }
                        )
                )
            }
        }
    }

    /**
     * Persists the form status; the branches report a tracked error when either the save use case
     * or the form is missing.
     */
    override fun saveForm() {
        view.onSaveForm()

        var t: Throwable? = null

        if (doSaveFormStatus != null && form != null) {
            form?.let {
                FormTracker.send(FormBuilderEvent.OnSave(it.id))
                compositeDisposable.add(
                    doSaveFormStatus.saveFormStatus(form)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe({
                            FormTracker.send(FormBuilderEvent.OnSaved(form!!.id))
                            view.onFormSaved()
                        }, {
                            FormTracker.send(
                                FormBuilderEvent.OnSaveError(form!!.id, it)
                            )
                            view.onSaveFormFailed(it)
                        })
                )
            }
        } else if (doSaveFormStatus == null && form != null) {
            // No save use case was configured in the Builder, because fieldsValueRepository was
            // not given.
            t = IllegalStateException("doSaveFormStatus can't be null")
            FormTracker.send(
                FormBuilderEvent.OnSaveError(
                    form!!.id,
                    t
                )
            )
            view.onSaveFormFailed(t)
        } else {
            // Reached when the form has not loaded; the error is tracked with an empty form id.
            t = IllegalStateException("form can't be null")
            FormTracker.send(
                FormBuilderEvent.OnSaveError(
                    "",
                    t
                )
            )
            view.onSaveFormFailed(t)
        }
    }

    /**
     * The main view is the form root: no form yet, an empty current page, or a current page equal
     * to the form id.
     */
    override fun isMainFormView(): Boolean {
        return form == null ||
            "" == form?.currentPage ||
            form?.currentPage == form?.id
    }

    /**
     * Cancels all subscriptions and detaches views; the single-thread executor is left running, so
     * tasks already submitted may still run.
     */
    override fun stop() {
        imageFieldPresenterHelper.onStop()
        compositeDisposable.clear()
        recommendedPriceRequestQueue.clear()
        doSetFieldValue.stop()
        // Views are reset to null views so late callbacks from tasks still in flight reach no
        // detached screen.
        view = nullView
        imagesView = nullImagesView
        mapView = nullMapView
    }

    /**
     * Must run after stop to resubscribe: fresh disposables, a new field update subscription and a
     * new profile location fetch.
     */
    override fun start() {
        compositeDisposable = CompositeDisposable()
        recommendedPriceRequestQueue = CompositeDisposable()
        provideSubscribeToSetFieldValue()
        fetchProfileLocation()
    }

    override fun setFormImagesListener(formImagesListener: FormImagesListener) {
        imageFieldPresenterHelper.setFormImagesListener(formImagesListener)
    }

    override fun reloadField(field: Field) {
        form?.let { FormTracker.send(FormBuilderEvent.OnFieldReload(it.id, field)) }
        // Reloading runs on the field executor so it stays ordered after any value writes
        // submitted before it.
        changeValueQueue.submit(Runnable { reloadFieldAsync(field) })
    }

    override fun setValueField(field: Field, value: String) {
        form?.let { FormTracker.send(FormBuilderEvent.OnFieldSetValue(it.id, field, value)) }
        // All value writes go through the single-thread executor, so two quick edits apply in
        // submission order and never at the same time.
        changeValueQueue.submit(Runnable { applyFieldValue(value, field) })
    }

    /**
     * By-id variant: without a form the write is queued and replayed after load; an unknown id is
     * silently ignored.
     */
    override fun setValueField(fieldId: String, value: String) {
        if (form != null) {
            view.onFieldUpdated(fieldId)

            form?.let {
                it.fieldsMap[fieldId]?.also { field ->
                    setValueField(field, value)
                }
            }
        } else {
            // Replayed after load through applyValueToField, which resolves the id against the
            // loaded form.
            queuedFieldUpdates.add(Runnable { applyValueToField(fieldId, value) })
        }
    }

    override fun setImagesView(imagesView: FormImagesViewInterface) {
        this.imagesView = imagesView
        imageFieldPresenterHelper.setImagesView(imagesView)
    }

    override fun setView(view: FormViewInterface) {
        // The presenter needs the wider view interface, so passing any other FormViewInterface
        // throws ClassCastException.
        this.view = view as MAFormViewInterface
    }

    override fun getForm(): Form? {
        return form
    }

    /**
     * Order matters: form must be set before queued updates run, because they use form!!, and the
     * recommended price is computed before the page is shown.
     */
    private fun onNextLoadForm(generatedForm: Form) {
        form = generatedForm
        view.onFormLoaded()
        form?.let {
            FormTracker.send(
                FormBuilderEvent.OnFormLoaded(it.id, generatedForm)
            )
        }
        // Replays image selections and value writes that arrived while the form was loading.
        applyQueuedChanges()
        reCalculateOnStartup()
        // An empty current page means a fresh form and starts at the first page; any stored page
        // id, or a null one, reloads that page instead.
        if (form?.currentPage?.length == 0) {
            loadFirstFormPage()
        } else {
            loadFormPage()
        }
    }

    /**
     * Runs queued work once on the calling thread, then empties the list so nothing is replayed
     * twice.
     */
    private fun applyQueuedChanges() {
        queuedFieldUpdates.forEach { it.run() }
        queuedFieldUpdates.clear()
    }

    private fun onErrorLoadForm(error: Throwable?) {
        view.onFormNotLoaded(error)
        FormTracker.send(FormBuilderEvent.OnFormLoadError("", error))
    }

    private fun loadFirstFormPage() {
        form?.let { FormTracker.send(FormBuilderEvent.OnLoadFirstPage(it.id)) }
        view.onLoadFormPage()
        compositeDisposable.add(
            doGetFormPage.getFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe({ formPage -> onLoadPage(formPage) }) { e ->
                    onLoadPageError(
                        e
                    )
                }
        )
    }

    private fun loadFormPage() {
        view.onLoadFormPage()
        form?.let { FormTracker.send(FormBuilderEvent.OnPageLoad(it.id)) }
        compositeDisposable.add(
            doGetFormPage.getFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe({ formPage -> onLoadPage(formPage) }) { e ->
                    onLoadPageError(
                        e
                    )
                }
        )
    }

    /**
     * Records the page id returned by DoGetFormPage as the form's current page before the view
     * renders it, which isMainFormView then relies on.
     */
    fun onLoadPage(formPage: FormPage) {
        form?.also {
            it.currentPage = formPage.currentPageId

            FormTracker.send(FormBuilderEvent.OnPageLoaded(it.id))
        }
        view.onFormPageLoaded(formPage)
    }

    /**
     * Page navigation reports boundaries as exceptions: going back past the first page closes the
     * form, going forward past the last page submits it.
     */
    private fun onLoadPageError(throwable: Throwable?) {
        when (throwable) {
            is FirstFormPageException -> {
                form?.let { FormTracker.send(FormBuilderEvent.OnClose(it.id)) }
                view.onCloseForm()
            }
            is LastFormPageException -> {
                // This makes the next action on the last page behave as a submit, with all of
                // onSubmit's gates applied.
                onSubmit()
            }
            else -> {
                throwable?.let {
                    form?.let { FormTracker.send(FormBuilderEvent.OnPageLoadError(it.id, throwable)) }
                }
                view.onFormPageNotLoaded(throwable)
            }
        }
    }

    private fun onSubmitNext(t: T) {
        form?.let { FormTracker.send(FormBuilderEvent.OnSubmitted(it.id, it, it.formValues)) }
        view.onFormSubmited(t, form)
    }

    /**
     * Validation failures jump to the first page with errors; other failures are only tracked, and
     * in both cases the view is told the submit failed.
     */
    private fun onSubmitError(throwable: Throwable) {
        if (throwable is FieldsBadFilledException) {
            // Navigation is requested before the view's failure callback below runs, but the page
            // itself arrives asynchronously.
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
            form?.let { FormTracker.send(FormBuilderEvent.OnSubmitError(it.id, throwable, form!!.formValues)) }
        }
        view.onFormUnsubmitted(throwable)
    }

    /**
     * Shows the first page containing invalid fields, using the same page handlers as normal
     * navigation.
     */
    fun loadFirstErrorFormPage(throwable: Throwable) {
        form?.let {
            FormTracker.send(FormBuilderEvent.OnLoadFirstPageError(it.id, throwable))
        }
        view.onLoadFormPage()
        compositeDisposable.add(
            doGetFormPage.getFirstErrorFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe({ formPage -> onLoadPage(formPage) }) { e ->
                    onLoadPageError(
                        e
                    )
                }
        )
    }

    /**
     * Invoked both for the DoSetFieldValue update stream and directly after a price update; it
     * does nothing without a form.
     */
    private fun onSetFieldValueNext(field: Field) {
        form?.let {
            FormTracker.send(FormBuilderEvent.OnFieldUpdateFromRules(it, field))
            view.onFieldUpdated(field.id)
        }
    }

    private fun onSetFieldValueError(field: Field?, throwable: Throwable) {
        form?.let { it2 ->
            field?.let {
                FormTracker.send(FormBuilderEvent.OnSetFieldValueError(it2, it, throwable))
            }
        }
    }

    /**
     * Subscribes to the fields that DoSetFieldValue reports as changed by form rules, delivering
     * them on the observe scheduler.
     */
    private fun provideSubscribeToSetFieldValue() {
        val fieldToUpdateStream: Observable<Field> =
            doSetFieldValue.getFieldToUpdateStream()
        // Disposing the previous subscription keeps start from leaving two subscribers that would
        // refresh each field twice.
        fieldUpdateDisposable?.dispose()
        // share lets the stream be multicast; errors are only logged and end this subscription
        // until the next start.
        compositeDisposable.add(
            fieldToUpdateStream.share()
                .observeOn(scheduler)
                .subscribe(this::onSetFieldValueNext) { Timber.d(it) }
                .also { fieldUpdateDisposable = it }
        )
    }

    /**
     * Only a present Description field updates the state; a null description value counts as no
     * phone number.
     */
    private fun onDescriptionListener() {
        val descriptionField = form?.getField(NewPublishFormField.Description)
        descriptionField?.let {
            _isPhoneDetectedState.update { _ ->
                descriptionField.value?.let { isPhoneNumber(it) } ?: false
            }
        }
    }

    /**
     * check if description contains phone number
     */
    private fun isPhoneNumber(text: String): Boolean {
        // For example "llamar al 612345678" matches: no prefix, a leading 6 and eight more digits;
        // a messaging or phone keyword anywhere also matches.
        val regexPhone =
            "(?:(?:\\+34|0034|34)?[6|7|8|9][0-9]{8}|teléfono|telefono|whatsapp|wasap|" +
                    "watsap|wathsapp|Wathapps|whatsap|wassap|tlf|Tlfn|tlfn|tifn)"
        val regex = Regex(regexPhone)

        // The text is lowercased before matching, and contains accepts a match at any position.
        return text.lowercase().contains(regex)
    }

    /**
     * Runs right after load so a restored car form shows its recommended price without waiting for
     * a field change.
     */
    private fun reCalculateOnStartup() {
        if (hasRecommendedPrice()) {
            loadRecommendedPrice()
        }
    }

    /**
     * Depends only on the current Category value; a missing form passes null to
     * categoryHasRecommendedPrice.
     */
    private fun hasRecommendedPrice() = form?.getValue(NewPublishFormField.Category).categoryHasRecommendedPrice()

    /**
     * Copies the recommended price stored on the form into the Price field through the normal
     * queued write; nothing happens if none is stored.
     */
    fun onPriceRecommendedUsed() {
        form?.also {
            val price = it.getRecommendedPrice()
            if (price != null) {
                setValueField(NewPublishFormField.Price.id, price)
            }
        }
    }

    /**
     * Stores the price as a data item tagged RECOMMENDED_PRICE_TAG on the Price field; 0 is used
     * as the "no recommendation" value.
     */
    private fun setRecommendedPrice(price: Int) {
        // Posted to the observe scheduler because callers include the field executor thread and
        // the view is refreshed at the end.
        scheduler.scheduleDirect {
            form?.also {
                val priceField = it.fieldsMap[NewPublishFormField.Price.id]
                val recommendedPrice = DataItem(price.toString(), RECOMMENDED_PRICE_TAG)
                // Matches the existing item by its text equal to the tag, so repeated calls keep
                // one recommended price item.
                priceField?.dataItems?.addOrUpdate({ it.text == RECOMMENDED_PRICE_TAG }, recommendedPrice)
                onSetFieldValueNext(priceField ?: return@also)
            }
        }
    }

    /**
     * Writes the visibility flag as a tagged data item on the Price field, then reloads that field
     * through the executor; ignored for categories without recommendations.
     */
    private fun setRecommenderVisibility(isVisible: Boolean) {
        if (!hasRecommendedPrice()) return

        form?.also {
            val priceField = it.fieldsMap[NewPublishFormField.Price.id]
            val recommenderVisibilityField = DataItem(isVisible.toString(), RECOMMENDER_VISIBILITY_TAG)
            priceField?.dataItems?.addOrUpdate({ it.text == RECOMMENDER_VISIBILITY_TAG }, recommenderVisibilityField)
            // When the form has no Price field the elvis returns from also and nothing is
            // reloaded.
            reloadField(priceField ?: return@also)
        }
    }

    /**
     * Only TransactionType matters: "OFFER" shows the recommender, any other value hides it and
     * resets its inputs.
     */
    private fun updateRecommenderVisibilityIfNeeded(field: Field, value: String) {
        if (field.id == NewPublishFormField.TransactionType.id) {
            setPriceRecommenderVisibility(value == "OFFER")
        }
    }

    /**
     * Refetches the recommendation only when one of the listed car or location fields actually
     * changed.
     */
    private fun updateRecommenderFieldView(field: Field, oldValue: String?) {
        if (!hasRecommendedPrice()) return
        if (field.id !in listOf(
                NewPublishFormField.CarBrand.id, NewPublishFormField.CarModel.id, NewPublishFormField.Doors.id,
                NewPublishFormField.TransmissionType.id, NewPublishFormField.Fuel.id, NewPublishFormField.Km.id,
                NewPublishFormField.Year.id, NewPublishFormField.Location.id, NewPublishFormField.ProvinceId.id
            )
        ) {
            return
        }
        // Compares the value after DoSetFieldValue with the one captured before it, so rewriting
        // the same km, for example "50000" to "50000", triggers no request.
        if (field.value == oldValue) return

        loadRecommendedPrice()
    }

    /**
     * Clears the recommendation to 0 and blanks the brand, model, km, fuel and year inputs stored
     * on the Price field, then reloads that field.
     */
    private fun resetPriceRecommender() {
        setRecommendedPrice(0)

        val priceFieldValues = mapOf(
            "brand" to "",
            "model" to "",
            "km" to "",
            "fuel" to "",
            "year" to ""
        )

        form?.also {
            val priceField = it.fieldsMap[NewPublishFormField.Price.id]

            priceFieldValues.keys.forEach { key ->
                val newPrice = DataItem(priceFieldValues[key] ?: "", key)

                priceField?.dataItems?.addOrUpdate({ key == it.text }, newPrice)
            }
            reloadField(priceField ?: return@also)
        }
    }

    /**
     * Collects the car fields, stores them as tagged inputs on the Price field, then requests a
     * new recommendation if enough of them are set.
     */
    private fun loadRecommendedPrice() {
        val brand = form?.getValue(NewPublishFormField.CarBrand)
        val model = form?.getValue(NewPublishFormField.CarModel)
        val doors = form?.getValue(NewPublishFormField.Doors)
        val transmission = form?.getValue(NewPublishFormField.TransmissionType)
        val fuel = form?.getValue(NewPublishFormField.Fuel)
        val km = form?.getValue(NewPublishFormField.Km)
        val year = form?.getValue(NewPublishFormField.Year)
        val location = form?.getValue(NewPublishFormField.Location)
        val provinceId = form?.getValue(NewPublishFormField.ProvinceId)

        // A location without a comma gets ",0" appended before decoding, so "28" is decoded as
        // "28,0".
        val locationId =
            if (location == null) null
            else if (location.contains(",")) ComposedLocationIdBuilder.decode(location)
            else ComposedLocationIdBuilder.decode("$location,0")

        // Province comes from the decoded location first, then the ProvinceId field, then an empty
        // string, which blocks the request later.
        val finalProvinceId = locationId?.provinceId ?: provinceId ?: ""

        val priceFieldValues = mapOf(
            "brand" to brand,
            "model" to model,
            "km" to km,
            "fuel" to fuel,
            "year" to year,
            "location" to finalProvinceId
        )

        form?.also {
            // Without a Price field no inputs are stored and no request is made.
            val priceField = it.fieldsMap[NewPublishFormField.Price.id] ?: return@also

            priceFieldValues.keys.forEach { key ->
                val newPrice = DataItem(priceFieldValues[key] ?: "", key)

                priceField.dataItems.addOrUpdate({ key == it.text }, newPrice)
            }
            onUpdatedRecommendedFields(brand, model, doors, transmission, fuel, km, year, finalProvinceId)
        }
    }

    private fun onUpdatedRecommendedFields(
        brand: String?,
        model: String?,
        doors: String?,
        transmissionType: String?,
        fuel: String?,
        km: String?,
        year: String?,
        provinceId: String?
    ) {
        // Brand, model, km, fuel, year and province are required; doors and transmission are
        // optional and sent as null when missing or, for doors, non-numeric.
        if (brand.isNotNullOrEmpty() && model.isNotNullOrEmpty() && km.isNotNullOrEmpty() && fuel.isNotNullOrEmpty() && year.isNotNullOrEmpty() && provinceId.isNotNullOrEmpty()) {
            // Clearing the queue cancels any request still waiting, so only the latest set of
            // inputs leads to a network call.
            priceRecommenderRepository?.let { repository ->
                recommendedPriceRequestQueue.clear()
                // The 600 ms delayed subscription means edits made within 600 ms of each other
                // cancel the earlier request before it starts; a failure resets the price to 0.
                recommendedPriceRequestQueue.add(
                    repository.getRecommendedPrice(
                        brand!!, model!!, doors?.toIntOrNull(), transmissionType, fuel, km!!.safeToInt(), year!!.safeToInt(), provinceId!!
                    )
                        .delaySubscription(600, TimeUnit.MILLISECONDS)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe({ setRecommendedPrice(it) }, { setRecommendedPrice(0) })
                )
            }
        } else {
            // Incomplete inputs clear any previously shown recommendation.
            setRecommendedPrice(0)
        }
    }

    /**
     * Shows the car classifier dialog once for cars and off-road category trees, using a stored
     * preference to remember it was seen.
     */
    fun onDisplayCarClassifierDialog(categoryId: String) {
        if (form != null) {
            localCategoryRepository?.getCategoryTree(categoryId)?.let { tree ->
                userPreferencesRepository
                    ?.getBooleaUserPreference(CAR_CLASSIFIER_VIEWED, false)
                    ?.applySchedulers()
                    ?.subscribeBy(
                        onSuccess = {
                            if (it.not()) {
                                if (tree.isCarsCategory() || tree.isOffRoadCategory()) {
                                    view.showCarClassifierDialog()
                                    // The flag is written only after the dialog is shown, so other
                                    // categories leave it unset.
                                    userPreferencesRepository!!
                                        .updateBooleaUserPreference(CAR_CLASSIFIER_VIEWED, true)
                                        .applySchedulers()
                                        .subscribeAndForget()
                                }
                            }
                        },
                        onError = {
                            if (tree.isCarsCategory() || tree.isOffRoadCategory()) {
                                // If the preference cannot be read the dialog is shown again and
                                // nothing is stored.
                                view.showCarClassifierDialog()
                            }
                        }
                    )?.addTo(compositeDisposable)
            }
        }
    }

    /**
     * Hiding also resets the inputs and price, so a later OFFER starts from an empty
     * recommendation.
     */
    private fun setPriceRecommenderVisibility(isVisible: Boolean) {
        setRecommenderVisibility(isVisible)
        if (!isVisible) resetPriceRecommender()
    }

    /**
     * Reacts only to the first OnImageAdded event tracked, sending that image to the classifier
     * and applying its suggestions.
     */
    fun startListeningFormBuilderEvents() {
        formTrackerEventsRepository
            ?.getStream()
            ?.doOnError { Timber.wtf(it) }
            ?.ofType(FormBuilderEvent.OnImageAdded::class.java)
            ?.take(1)
            ?.flatMapSingle { uploadImageToCarClassifier() }
            ?.applySchedulers()
            ?.subscribeBy(
                onError = { Timber.d(it) },
                onNext = this::applyCarClassifierSuggestions
            )
            ?.addTo(compositeDisposable)
    }

    /**
     * Caches the profile location for the submit check; a user that is not logged in leaves it
     * null.
     */
    private fun fetchProfileLocation() {
        getPrivateProfileUseCase()
            .applySchedulers()
            .subscribeByLoggingErrors {
                profileLocation = when (it) {
                    GetPrivateProfileResponse.UserNotLogged -> null
                    is GetPrivateProfileResponse.Success -> it.privateProfile.location
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * No form location means no prompt; a missing profile location always asks, otherwise the two
     * must differ by more than 2.
     */
    private fun isProfileLocationChangeRequired(): Boolean {
        val formLocation = getFormLocation() ?: return false
        val profileLocation = profileLocation ?: return true
        val distance = distanceBetween(formLocation, profileLocation)
        // Location.distanceBetween reports metres, so 2.9 metres truncates to 2 and does not
        // prompt, while 3.4 becomes 3 and does.
        return distance > 2
    }

    /**
     * True only while the prompt has not been answered and the locations differ.
     */
    private fun requiresUpdateProfileLocationModal(): Boolean {
        return !updateProfileLocationAsked && isProfileLocationChangeRequired()
    }

    /**
     * Uses Android's Location.distanceBetween, which writes the distance in metres into the first
     * array slot.
     */
    private fun distanceBetween(formLocation: LocationMap, profileLocation: ProfileLocation): Int {
        val distance = FloatArray(1)
        Location.distanceBetween(
            formLocation.latitude,
            formLocation.longitude,
            profileLocation.lat,
            profileLocation.long,
            distance
        )
        // Truncated toward zero, which the threshold in isProfileLocationChangeRequired works
        // with.
        return distance[0].toInt()
    }

    /**
     * Returns null when the Geolocation field is missing or is not a MapField.
     */
    private fun getFormLocation(): LocationMap? {
        val formlocation = form?.getField(NewPublishFormField.Geolocation)

        return (formlocation as? MapField)?.location
    }

    /**
     * Classifies the first image only when images exist and CarBrand has no value; any other case,
     * or a missing repository, yields an empty SuggestionsModel.
     */
    private fun uploadImageToCarClassifier(): Single<SuggestionsModel> {
        return form?.let { nonNullForm ->
            val imageField = nonNullForm.getField(NewPublishFormField.Images) as ImageField

            // A missing CarBrand field compares null with false, so it also skips the classifier.
            if (imageField.images.isNotEmpty() &&
                nonNullForm.getField(NewPublishFormField.CarBrand)?.hasValue() == false
            ) {
                carClassifierRepository?.invoke(imageField.images.first().localPath)
            } else {
                null
            }
        } ?: Single.just(SuggestionsModel())
    }

    private fun applyCarClassifierSuggestions(model: SuggestionsModel) {
        setCarClassifiedValues(model)
    }

    private fun reloadFieldAsync(field: Field) {
        doSetFieldValue.reloadField(form, field)
    }

    /**
     * Runs on the field executor: writes the value, updates the price recommender from the old and
     * new values, then rechecks the description.
     */
    private fun applyFieldValue(value: String, field: Field) {
        // Captured before the write so updateRecommenderFieldView can tell whether the value
        // really changed.
        val oldValue = field.value
        doSetFieldValue.setFieldValue(form, field, value)
        updateRecommenderVisibilityIfNeeded(field, value)
        updateRecommenderFieldView(field, oldValue)
        onDescriptionListener()
    }

    /**
     * Lets the view recheck the description on demand, for example right after showing it.
     */
    fun checkDescription() {
        onDescriptionListener()
    }

    // Give information about changes of [Field]
    private fun applyValueToField(fieldId: String, value: String) {
        // Runs after load for queued by-id writes, refreshing the view before the queued write is
        // applied.
        view.onFieldUpdated(fieldId)
        form?.fieldsMap?.get(fieldId)?.also { field ->
            setValueField(field, value)
        }
    }

    /**
     * Fills car fields from classifier suggestions; model is set only with a make, and year only
     * with a model, while colour stands alone.
     */
    private fun setCarClassifiedValues(model: SuggestionsModel) {
        if (form != null) {
            if (model.color.isNotNullOrEmpty()) setValueField(NewPublishFormField.Color.id, model.color!!)

            if (model.make.isNotNullOrEmpty()) {
                setValueField(NewPublishFormField.CarBrand.id, model.make!!)

                if (model.model.isNotNullOrEmpty()) {
                    setValueField(NewPublishFormField.CarModel.id, model.model!!)

                    if (model.year.isNotNullOrEmpty()) {
                        setValueField(NewPublishFormField.Year.id, model.year!!)
                    }
                }
            }
        }
    }

    /**
     * Only exact 0.0 is replaced, as unset map coordinates arrive as zero.
     */
    private fun Double.notZeroOrDefault(default: Double) = if (this == 0.0) default else this

    fun getDisclaimerModel(
        title: String,
        iconResource: Int,
        leftButtonText: String,
        rightButtonText: String
    ): DisclaimerUIModel =
        DisclaimerUIModel(
            title,
            iconResource,
            leftButtonText,
            rightButtonText
        )

    /**
     * False without a form; a missing category is passed to the C2B rules as an empty string.
     */
    fun isC2BAd(): Boolean {
        return form?.let {
            c2BCheckoutRulesUseCase.execute(
                form?.getValue(NewPublishFormField.Category) ?: "",
                form!!
            )
        } ?: false
    }

    /**
     * MutableStateFlow.tryEmit always succeeds, so the returned Boolean is always true.
     */
    fun shouldIgnoreAwareness(shouldIgnore: Boolean) = _shouldIgnoreAwarenessState.tryEmit(shouldIgnore)

    companion object {

        // Text keys of the Price field data items holding the recommended price and the
        // recommender visibility.
        private const val RECOMMENDED_PRICE_TAG = "RecommendedPrice"

        private const val RECOMMENDER_VISIBILITY_TAG = "RecommenderVisibility"

        // Preference key marking that the car classifier dialog has already been shown.
        private const val CAR_CLASSIFIER_VIEWED = "CAR_CLASSIFIER_VIEWED"

        // Default map coordinates used when the Geolocation field holds 0.0 values.
        private const val MAD_LATITUDE = 40.41131865597912
        private const val MAD_LONGITUDE = -3.7053715822082087
    }

    /**
     * Collects optional repositories and builds the presenter; use cases whose repository was not
     * given are either created without it or left null.
     */
    class Builder<T>(
        formRepository: FormRepository,
        submitRepository: SubmitRepository<T>,
        private val locationRepository: ProdLocationRepository,
        private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
        private val c2BCheckoutRulesUseCase: C2BCheckoutRulesUseCase
    ) {
        private val formRepository: FormRepository
        private val submitRepository: SubmitRepository<T>
        private var fieldDataRepository: FieldDataRepository? = null
        private var imageRepository: ImageRepository? = null
        private var fieldsValueRepository: FieldsValueRepository? = null
        private var subscribeOnScheduler: Scheduler
        private var  observeOnScheduler: Scheduler
        /**
         * Must be set through sessionRepository before build, or build throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sessionRepository: SessionRepository
        private var formTrackerEventsRepository: FormTrackerEventsRepository? = null
        private var carClassifierRepository: CarClassifierRepository? = null
        private var localCategoryRepository: LocalCategoryRepository? = null
        private var userPreferencesRepository: UserPreferencesRepository? = null
        private var priceRecommenderRepository: PriceRecommenderRepository? = null

        fun fieldDataRepository(repository: FieldDataRepository?): Builder<*> {
            fieldDataRepository =
                repository
            return this
        }

        fun fieldsValueRepository(repository: FieldsValueRepository?): Builder<*> {
            fieldsValueRepository =
                repository
            return this
        }

        fun imageRepository(repository: ImageRepository?): Builder<*> {
            imageRepository =
                repository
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

        fun priceRecommenderRepository(priceRecommenderRepository: PriceRecommenderRepository): Builder<*> {
            this.priceRecommenderRepository = priceRecommenderRepository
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

        /**
         * Defaults: work runs on the io scheduler and results are observed on the Android main
         * thread.
         */
        init {
            subscribeOnScheduler = Schedulers.io()
            observeOnScheduler = AndroidSchedulers.mainThread()
            this.formRepository = formRepository
            this.submitRepository = submitRepository
        }

        /**
         * DoLoad receives the shared DoSetFieldValue and the optional values repository, so stored
         * values are applied through the same use case that edits fields.
         */
        private fun provideDoLoad(doSetFieldValue: DoSetFieldValue): DoLoad {
            return fieldsValueRepository?.let {
                DoLoad(
                    formRepository,
                    doSetFieldValue,
                    it
                )
            } ?: DoLoad(
                formRepository,
                doSetFieldValue,
                null
            )
        }

        private fun provideDoSetFieldValue(): DoSetFieldValue {
            return fieldDataRepository?.let { DoSetFieldValue(it) } ?: DoSetFieldValue()
        }

        private fun provideDoGetFormPage(): DoGetFormPage {
            return DoGetFormPage()
        }

        /**
         * Null without fieldsValueRepository, which makes saveForm report an error and clearForm
         * only reload.
         */
        private fun provideDoSaveFormStatus(): DoSaveFormStatus? {
            return fieldsValueRepository?.let { DoSaveFormStatus(it) }
        }

        /**
         * Null without imageRepository; the image helper receives that null.
         */
        private fun provideImagesUseCases(): ImagesUseCases? {
            return imageRepository?.let { ImagesUseCases(it) }
        }

        private fun provideDoSubmit(): DoSubmit<T> {
            return DoSubmit(submitRepository)
        }

        /**
         * Creates one DoSetFieldValue and hands it to both DoLoad and the presenter, so both work
         * on the same instance and its update stream.
         */
        fun build(): NewFormBuilderPresenter<T> {
            val setFieldValue = provideDoSetFieldValue()
            return NewFormBuilderPresenter(
                observeOnScheduler,
                subscribeOnScheduler,
                provideDoLoad(setFieldValue),
                provideDoSubmit(),
                setFieldValue,
                provideDoGetFormPage(),
                provideImagesUseCases(),
                provideDoSaveFormStatus(),
                sessionRepository,
                formTrackerEventsRepository,
                carClassifierRepository,
                localCategoryRepository,
                userPreferencesRepository,
                priceRecommenderRepository,
                locationRepository,
                getPrivateProfileUseCase,
                c2BCheckoutRulesUseCase
            )
        }
    }
}
