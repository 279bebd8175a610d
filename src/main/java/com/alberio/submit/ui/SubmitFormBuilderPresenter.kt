/*
 * Drives a paged ad-publishing form: it loads a form, shows one page at a time, writes field
 * values, and submits, saves or clears it, reporting each step to the view and to FormTracker. Rx
 * use cases run on the subscribe scheduler and deliver on the observe scheduler, and every
 * subscription goes into one CompositeDisposable that start() replaces and stop() clears. Field
 * writes go through a single-thread executor so they apply in order, and writes requested before
 * the form exists are queued until onNextLoadForm replays them. Side features such as drafts,
 * price and category recommendation, ad quality, phone-in-description and profile location are
 * delegated to helper objects, some exposed as flows that init collects. The nested Builder turns
 * optional repositories into use cases and wires them into the constructor.
 */
package com.alberio.submit.ui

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
import com.alberio.extensions.latitude
import com.alberio.extensions.longitude
import com.alberio.extensions.isEdit
import com.alberio.extensions.isFirstPage
import com.alberio.formbuilder.fields.v2.compose.disclaimer.DisclaimerUIModel
import com.alberio.formbuilder.repositories.FormTrackerEventsRepository
import com.alberio.publish.repository.CarClassifierRepository
import com.alberio.publish.repository.SuggestionsModel
import com.alberio.publishAd.ui.Action.FieldAction
import com.alberio.publishAd.ui.Action.FormAction
import com.alberio.publishAd.ui.MAFormViewInterface
import com.alberio.publishAd.ui.helpers.AdQualityHelper
import com.alberio.publishAd.ui.helpers.AskChangeProfileLocationHelper
import com.alberio.publishAd.ui.helpers.C2BHelper
import com.alberio.publishAd.ui.helpers.CategoryRecommenderHelper
import com.alberio.publishAd.ui.helpers.DraftHelper
import com.alberio.publishAd.ui.helpers.PhoneOnDescriptionHelper
import com.alberio.publishAd.ui.helpers.PriceRecommenderHelper
import com.alberio.publishAd.ui.helpers.SaveDraftOrigin
import com.alberio.submit.repository.SubmitAdResponse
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
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Each helper interface is implemented by delegation, so members not overridden here, such as the
 * flows priceRecommenderFieldActions, categoryRecommenderFieldActions and draftFormActions, come
 * straight from the injected helper objects. Many members are also overridden explicitly, and each
 * override forwards to the same helper.
 */
@Suppress("TooManyFunctions", "LargeClass", "PrintStackTrace", "MaxLineLength", "LongParameterList")
class SubmitFormBuilderPresenter(
    private var scheduler: Scheduler,
    private var subscribeOnScheduler: Scheduler,
    private var doLoad: DoLoad,
    private val doSubmit: DoSubmit<SubmitAdResponse>,
    private var doSetFieldValue: DoSetFieldValue,
    private var doGetFormPage: DoGetFormPage,
    imagesUseCases: ImagesUseCases?,
    private var doSaveFormStatus: DoSaveFormStatus?,
    private val sessionRepository: SessionRepository,
    private val formTrackerEventsRepository: com.alberio.formbuilder.repositories.FormTrackerEventsRepository?,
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

    // Null until doLoad emits in onNextLoadForm, so almost every public method starts with
    // form?.let and does nothing, or queues the work, while no form is loaded.
    private var form: Form? = null

    // Hash of formValues taken when the form was loaded. hasFormBeenModified compares the current
    // hash against it, and it stays 0 until the first load.
    private var formLatestLoadedHashCode: Int = 0

    // Set the first time onSubmit shows the missing-weight warning. Nothing here sets it back, so
    // the warning appears at most once per presenter and the next submit goes ahead.
    private var packageWeightWarning = false

    // The null views are kept as fields so stop() can swap them back in, letting late callbacks
    // reach a harmless object instead of a detached screen.
    private val nullView = MAFormViewInterface.NullView()
    private var view: MAFormViewInterface = nullView

    private val nullImagesView = FormImagesViewInterface.NullImagesView()
    private var imagesView: FormImagesViewInterface = nullImagesView

    private val nullMapView = FormMapViewInterface.NullMapView()
    private var mapView: FormMapViewInterface = nullMapView

    private var compositeDisposable = CompositeDisposable()
    // The field-update subscription, disposed before the next one is made so each update is
    // handled once.
    private var fieldToUpdateDisposable: Disposable? = null

    // Built once in the constructor from the optional ImagesUseCases, so image handling uses the
    // same pair of schedulers as the rest of the presenter.
    private val imageFieldPresenterHelper = ImageFieldPresenterHelper(
        imagesUseCases,
        subscribeOnScheduler,
        scheduler
    )

    // Updates requested before the form is loaded; they are run once it is
    private val queuedFieldUpdates = mutableListOf<Runnable>()
    // A processor that keeps only the latest Boolean and replays it to each new subscriber.
    private val isViewAvailablePublisher = BehaviorProcessor.create<Boolean>()

    // Field value changes are processed one at a time, in order
    private var changeValueQueue: ExecutorService

    // The field-update stream is subscribed before the executor exists. This only sets up
    // observation; no value is written through changeValueQueue until setValueField or reloadField
    // is called.
    init {
        provideSubscribeToSetFieldValue()
        changeValueQueue = Executors.newSingleThreadExecutor()
        listenFieldActions()
        listenFormActions()
    }

    // Runs the updates in the order they were queued, then empties the list so a later form load
    // does not replay them. Each runnable checks form again itself.
    private fun applyQueuedChanges() {
        queuedFieldUpdates.forEach { it.run() }
        queuedFieldUpdates.clear()
    }

    // Both recommenders emit field actions. A set value is written through setValueField, which
    // goes through the executor, and the view is told at once that the field changed.
    @VisibleForTesting
    internal fun listenFieldActions() {
        DispatchersProvider.presenterScope().launch {
            merge(priceRecommenderFieldActions, categoryRecommenderFieldActions)
                .collect { action ->
                    when (action) {
                        is FieldAction.SetFieldValue -> {
                            setValueField(action.fieldId, action.value)
                            view.onFieldUpdated(action.fieldId)
                        }
                        is FieldAction.SetFieldValueNext -> onSetFieldValueNext(action.field)
                        is FieldAction.ReloadFieldAction -> reloadField(action.field)
                    }
                }
        }
    }

    // flowOf wraps the one draft flow and flatMapConcat collects it in place, so every draft
    // action becomes the matching view call or form step.
    @VisibleForTesting
    internal fun listenFormActions() {
        DispatchersProvider.presenterScope().launch {
            flowOf(draftFormActions)
                .flatMapConcat { it }
                .collect { action ->
                    when (action) {
                        is FormAction.CloseForm -> view.onCloseForm()
                        is FormAction.AskRestoreDraft -> view.showRestoreDraftDialog()
                        is FormAction.RestoreDraft -> view.restoreDraft()
                        is FormAction.PublishDraft -> view.publishDraft()
                        is FormAction.SaveForm -> saveForm()
                        is FormAction.ClearForm -> clearForm()
                        is FormAction.SaveFormSuccess -> view.saveFormSuccess()
                        is FormAction.Draft -> view.draftButton(action.isEnabled)
                    }
                }
        }
    }

    // Launched in presenterScope so any failure is dropped instead of crashing; start() calls it
    // on every start.
    private fun fetchAdQualityRules() {
        DispatchersProvider.presenterScope().launchIgnoringErrors {
            onAdQualityRulesFetch()
        }
    }

    // Like fetchAdQualityRules, this runs the suspend fetch fire-and-forget in presenterScope and
    // ignores any error.
    private fun fetchProfileLocation() {
        DispatchersProvider.presenterScope().launchIgnoringErrors {
            onFetchProfileLocation()
        }
    }

    // Null when there is no form, when the Geolocation field is missing or not a MapField, or when
    // it has no location; onSubmit relies on it being non-null once a location prompt is needed.
    private val formLocation: LocationMap?
        get() {
            val mapField = form?.getField(NewPublishFormField.Geolocation) as? MapField
            return mapField?.location
        }

    // Called after a FieldsBadFilledException on submit. doGetFormPage picks the first page with
    // an invalid field, so the user is taken back to the error.
    private fun loadFirstErrorFormPage(throwable: Throwable) {
        view.onLoadFormPage()
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnLoadFirstPageError(form.id, throwable))
            compositeDisposable.add(
                doGetFormPage.getFirstErrorFormPage(form)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(scheduler)
                    .subscribe(
                        { formPage -> onLoadPage(formPage) },
                        { throwable -> onLoadPageError(throwable) }
                    )
            )
        }
    }

    // Used when a loaded form has an empty currentPage. It differs from loadFormPage only in the
    // tracking event sent, since both ask doGetFormPage.getFormPage for the page.
    private fun loadFirstFormPage() {
        view.onLoadFormPage()
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnLoadFirstPage(form.id))
            compositeDisposable.add(
                doGetFormPage.getFormPage(form)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(scheduler)
                    .subscribe(
                        { formPage -> onLoadPage(formPage) },
                        { throwable -> onLoadPageError(throwable) }
                    )
            )
        }
    }

    // Values are filled as a chain: colour is set on its own, model only if make was set, and year
    // only if model was set. A suggestion with an empty make and a non-empty year therefore sets
    // only colour.
    private fun setCarClassifiedValues(suggestionsModel: SuggestionsModel) {
        if (form == null) return
        suggestionsModel.color.takeIf { !it.isNullOrEmpty() }?.let { color ->
            setValueField(NewPublishFormField.Color.id, color)
        }
        suggestionsModel.make.takeIf { !it.isNullOrEmpty() }?.let { make ->
            setValueField(NewPublishFormField.Brand.id, make)
            suggestionsModel.model.takeIf { !it.isNullOrEmpty() }?.let { model ->
                setValueField(NewPublishFormField.Model.id, model)
                suggestionsModel.year.takeIf { !it.isNullOrEmpty() }?.let { year ->
                    setValueField(NewPublishFormField.Year.id, year)
                }
            }
        }
    }

    // Loads the page named by form.currentPage, as after reopening a form that was saved mid-way.
    // Success and failure both go to the shared page handlers.
    private fun loadFormPage() {
        view.onLoadFormPage()
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnPageLoad(form.id))
            compositeDisposable.add(
                doGetFormPage.getFormPage(form)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(scheduler)
                    .subscribe(
                        { formPage -> onLoadPage(formPage) },
                        { throwable -> onLoadPageError(throwable) }
                    )
            )
        }
    }

    // Exact comparison with 0.0 (which -0.0 also equals). For example 0.0 gives the default and
    // 41.5 is returned unchanged.
    private fun notZeroOrDefault(value: Double, default: Double): Double {
        return if (value == 0.0) {
            default
        } else {
            value
        }
    }

    // No form is loaded yet, so the tracking event carries an empty form id.
    private fun onErrorLoadForm(error: Throwable) {
        view.onFormNotLoaded(error)
        FormTracker.send(FormBuilderEvent.OnFormLoadError("", error))
    }

    // Stores the shown page id in form.currentPage, which isMainFormView, loadFormPage and the
    // next and previous use cases read later.
    private fun onLoadPage(formPage: FormPage) {
        view.onFormPageLoaded(formPage)
        form?.let { form ->
            form.currentPage = formPage.currentPageId
            FormTracker.send(FormBuilderEvent.OnPageLoaded(form.id))
        }
    }

    // The page use cases signal the edges of the form with exceptions. Going back past the first
    // page closes the form, and going forward past the last page submits it, so any other error is
    // shown as a page failure.
    private fun onLoadPageError(throwable: Throwable?) {
        if (throwable is FirstFormPageException) {
            view.onCloseForm()
            form?.let { form ->
                FormTracker.send(FormBuilderEvent.OnClose(form.id))
            }
        } else if (throwable is LastFormPageException) {
            onSubmit()
        } else {
            view.onFormPageNotLoaded(throwable)
            if (form != null && throwable != null) {
                FormTracker.send(FormBuilderEvent.OnPageLoadError(requireNotNull(form).id, throwable))
            }
        }
    }

    // Order matters. The hash is taken from the freshly loaded values before any queued updates
    // change them. The form is assigned before applyQueuedChanges so the queued runnables find it,
    // and before the price recalculation, which reads it.
    private fun onNextLoadForm(generatedForm: Form) {
        updateLatestLoadedFormHasCode(generatedForm)
        checkHasDraft()
        view.onFormLoaded()
        FormTracker.send(FormBuilderEvent.OnFormLoaded(generatedForm.id, generatedForm))
        form = generatedForm
        applyQueuedChanges()
        reCalculateOnStartup()
        if (generatedForm.currentPage.isEmpty()) {
            loadFirstFormPage()
        } else {
            loadFormPage()
        }
    }

    // Stores the hash of the values as loaded, so edits made afterwards, including replayed queued
    // updates, count as modifications.
    private fun updateLatestLoadedFormHasCode(form: Form) {
        formLatestLoadedHashCode = form.formValues.hashCode()
    }

    // Calls the classifier only when the Images field has at least one image and the Brand field
    // exists with no value. A missing Brand field yields null, which is not false, so it is
    // skipped. Every other case, including a missing repository, yields an empty SuggestionsModel.
    private fun uploadImageToCarClassifier(): Single<SuggestionsModel> {
        val imageField = form?.getField(NewPublishFormField.Images) as? ImageField

        return if (imageField == null) {
            Single.just(SuggestionsModel())
        } else {
            val hasImage = imageField.images?.isNotEmpty() == true
            val brandFieldNotFilled = form?.getField(NewPublishFormField.Brand)?.hasValue() == false
            if (hasImage && brandFieldNotFilled) {
                carClassifierRepository?.invoke(imageField.images.first().localPath) ?: Single.just(SuggestionsModel())
            } else {
                Single.just(SuggestionsModel())
            }
        }
    }

    // Only tracked. The view gets no error callback when a map value fails to apply.
    private fun onSetFieldValueError(field: Field?, throwable: Throwable) {
        if (form != null && field != null) {
            FormTracker.send(FormBuilderEvent.OnSetFieldValueError(requireNotNull(form), field, throwable))
        }
    }

    // Receives fields changed by form rules as well as direct map writes, and asks the view to
    // redraw that field by id.
    private fun onSetFieldValueNext(field: Field) {
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnFieldUpdateFromRules(form, field))
            view.onFieldUpdated(field.id)
        }
    }

    // Validation failures send the user to the first page with errors and are tracked as
    // validation errors, while all other failures are tracked as submit errors with the current
    // values. In both cases the view is told that submission failed.
    private fun onSubmitError(throwable: Throwable) {
        if (throwable is FieldsBadFilledException) {
            loadFirstErrorFormPage(throwable)
            form?.let { form ->
                FormTracker.send(FormBuilderEvent.OnValidationError(form.id, throwable.errors, throwable.cause))
            }
        } else {
            form?.let { form ->
                FormTracker.send(FormBuilderEvent.OnSubmitError(form.id, throwable, form.formValues))
            }
        }
        view.onFormUnsubmitted(throwable)
    }

    private fun onSubmitNext(submitAdResponse: SubmitAdResponse) {
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnSubmitted(form.id, form, form.formValues))
            view.onFormSubmited(submitAdResponse, form)
        }
    }

    // share() multicasts the use case's stream. The subscription sits in compositeDisposable, so
    // it ends on stop(), and start() must call this again after creating the new container.
    private fun provideSubscribeToSetFieldValue() {
        fieldToUpdateDisposable?.dispose()
        compositeDisposable.add(
            doSetFieldValue.fieldToUpdateStream
                .share()
                .observeOn(scheduler)
                .subscribe(
                    { field -> onSetFieldValueNext(field) },
                    { it.printStackTrace() }
                )
                .also { fieldToUpdateDisposable = it }
        )
    }

    // Runs right after load and queued updates, so the recommendation reflects prefilled or
    // replayed values.
    private fun reCalculateOnStartup() {
        form?.let { reCalculateRecommendedPrice(it) }
    }

    fun checkDescription() {
        form?.let { onDescriptionListener(it) }
    }

    // False with no form. Otherwise it compares hashes, so any change to formValues since load
    // normally counts, even one later set back to the old value only if the hashes differ.
    private fun hasFormBeenModified() =
        form != null && (form?.formValues?.hashCode() ?: 0) != formLatestLoadedHashCode

    fun onStickyInputHelperSubmitClick() {
        loadNextFormPage()
    }

    // Marks the draft use as coming from the PTA dialog before restoring, so the helper records
    // that origin.
    fun restoreDraftFromDialog() {
        form?.let {
            updateDraftHitOrigin(PTADraftUsedEventOrigin.PTA)
            restoreDraft(it.formValues)
        }
    }

    // Goes through the same single-thread executor as value writes, so a reload never interleaves
    // with a pending setValueField.
    override fun reloadField(field: Field) {
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnFieldReload(form.id, field))
            changeValueQueue.submit(
                Runnable { doSetFieldValue.reloadField(form, field) }
            )
        }
    }

    override fun setFormImagesListener(formImagesListener: FormImagesListener) {
        imageFieldPresenterHelper.setFormImagesListener(formImagesListener)
    }

    val isUserLogged: Boolean
        get() = sessionRepository.isUserLogged()

    val userName: String?
        get() = sessionRepository.getUserName()

    // Empty string when the session has no user id.
    val userId: String
        get() = sessionRepository.getUserId() ?: ""

    override fun getForm(): Form? = form

    // True when the form is on its root page, meaning currentPage is empty or equal to the form's
    // own id, and false when no form is loaded.
    override fun isMainFormView(): Boolean =
        form?.let {
            it.currentPage?.isEmpty() == true ||
                it.currentPage == form?.id
        } ?: false

    // Clears the persisted status first, then reloads the form from scratch. Without a
    // DoSaveFormStatus it reloads right away, and a failed clear is reported as a load failure.
    override fun clearForm() {
        form?.let { form ->
            view.onClearForm()
            FormTracker.send(FormBuilderEvent.OnClear(form.id))
            // Copied to a local val so the null check smart-casts; the property is a var and
            // cannot be smart-cast.
            val doSaveFormStatus = doSaveFormStatus
            if (doSaveFormStatus != null) {
                compositeDisposable.add(
                    doSaveFormStatus.clearFormStatus(form)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe(
                            { startForm() },
                            { throwable -> onErrorLoadForm(throwable) }
                        )
                )
            } else {
                startForm()
            }
        }
    }

    // Validation errors are only tracked here. The request for the next page still goes out, and
    // DoGetFormPage decides whether the user may advance.
    override fun loadNextFormPage() {
        view.onLoadFormPage()

        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnNextPage(form.id))
            val errors = form.errors
            if (errors.isNotEmpty()) {
                FormTracker.send(FormBuilderEvent.OnValidationError(form.id, errors))
            }
            compositeDisposable.add(
                doGetFormPage.getNextFormPage(form)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(scheduler)
                    .subscribe(
                        { formPage -> onLoadPage(formPage) },
                        { throwable -> onLoadPageError(throwable) }
                    )
            )
        }
    }

    // Asking for the page before the first fails with FirstFormPageException, which
    // onLoadPageError turns into closing the form.
    override fun loadPreviousFormPage() {
        view.onLoadFormPage()

        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnPreviousPage(form.id))
            compositeDisposable.add(
                doGetFormPage.getPreviousFormPage(form)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(scheduler)
                    .subscribe(
                        { formPage -> onLoadPage(formPage) },
                        { throwable -> onLoadPageError(throwable) }
                    )
            )
        }
    }

    // Must be called again after stop(), because stop() clears the container, and clear() disposes
    // everything it holds. A fresh container takes the new field-update subscription and the later
    // operations.
    override fun start() {
        if (changeValueQueue.isShutdown) {
            changeValueQueue = Executors.newSingleThreadExecutor()
        }
        compositeDisposable = CompositeDisposable()
        provideSubscribeToSetFieldValue()
        fetchProfileLocation()
        fetchAdQualityRules()
    }

    // Stops the image helper, disposes Rx work, clears the price recommender, stops the set-value
    // use case and shuts the executor down (start makes a new one), then puts the null views back
    // so callbacks that arrive late reach no screen.
    override fun stop() {
        imageFieldPresenterHelper.onStop()
        compositeDisposable.clear()
        clearPriceRecommender()
        doSetFieldValue.stop()
        changeValueQueue.shutdown()
        view = nullView
        imagesView = nullImagesView
        mapView = nullMapView
    }

    // The cast throws if the view is not an MAFormViewInterface, since the extra view callbacks
    // used here exist only on that type.
    override fun setView(view: FormViewInterface) {
        this.view = view as MAFormViewInterface
    }

    override fun setImagesView(imagesView: FormImagesViewInterface) {
        this.imagesView = imagesView
        imageFieldPresenterHelper.setImagesView(imagesView)
    }

    fun onOpenImageSelector() {
        form?.let { form ->
            (form.getField(NewPublishFormField.Images) as? ImageField)?.let { imageField ->
                onOpenActivity(imageField)
            }
        }
    }

    // Sets the Images field as the current field before opening the picker, as onOpenActivity does
    // for other fields, but uses the untracked picker.
    fun onUploadPhotosFromAdviceBottomSheet() {
        form?.let { form ->
            val imageField = (form.getField(NewPublishFormField.Images) as? ImageField)

            imageField?.let {
                form.currentField = it.id
                FormTracker.send(FormBuilderEvent.OnOpenActivity(form.id))
                view.openUntrackedImagePicker(field = it)
            }
        }
    }

    // Shown only for car or off-road category trees, and only when both the category and the
    // preferences repositories are present. If reading the flag fails, the dialog is shown without
    // marking it as seen. If it succeeds, the dialog is shown only when not yet seen, and the flag
    // is then set to true.
    fun onDisplayCarClassifierDialog(categoryId: String) {
        val categoryTree = localCategoryRepository?.getCategoryTree(categoryId)
        if (categoryTree != null && userPreferencesRepository != null) {
            userPreferencesRepository.getBooleaUserPreference(CAR_CLASSIFIER_VIEWED_KEY, false)
                .applySchedulers()
                .subscribeBy(
                    onError = {
                        if (categoryTree.isCarsCategory() || categoryTree.isOffRoadCategory()) {
                            view.showCarClassifierDialog()
                        }
                    },
                    onSuccess = { viewed ->
                        if ((categoryTree.isCarsCategory() || categoryTree.isOffRoadCategory()) && !viewed) {
                            view.showCarClassifierDialog()
                            userPreferencesRepository.updateBooleaUserPreference(CAR_CLASSIFIER_VIEWED_KEY, true)
                                .applySchedulers()
                                .subscribeAndForget()
                        }
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    // take(1) means only the first image-added event sends an image to the classifier. Later
    // images never reach it while this subscription lives, and it is cleared on stop().
    fun startListeningFormBuilderEvents() {
        formTrackerEventsRepository?.let { repository ->
            repository.getStream()
                .doOnError { Timber.wtf(it) }
                .ofType(FormBuilderEvent.OnImageAdded::class.java)
                .take(1)
                .flatMapSingle { uploadImageToCarClassifier() }
                .applySchedulers()
                .subscribeBy(
                    onError = { Timber.d(it) },
                    onNext = { response -> setCarClassifiedValues(response) }
                )
                .addTo(compositeDisposable)
        }
    }

    override fun onImageAdviceClick() {
        view.openImageAdvice()
    }

    // The geolocation field opens the map instead of the generic activity. A latitude or longitude
    // of exactly 0.0 is replaced by the default constant. Any other field becomes
    // form.currentField before the view opens it.
    override fun onOpenActivity(field: Field) {
        if (field.getId() == NewPublishFormField.Geolocation.id) {
            val mapField: MapField = (field as MapField)
            view.openLekuMap(
                notZeroOrDefault(
                    mapField.latitude,
                    DEFAULT_LATITUDE
                ),
                notZeroOrDefault(
                    mapField.longitude,
                    DEFAULT_LONGITUDE
                )
            )
        } else {
            form?.let { form ->
                form.currentField = field.id
                FormTracker.send(FormBuilderEvent.OnOpenActivity(form.id))
            }
            view.onOpenActivity(field)
        }
    }

    // Tracks the click and lets the ad-quality helper react to the field id.
    override fun onTextFieldClicked(id: String, disabled: Boolean) {
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnTextFieldClicked(id, disabled, form.id))
            onAdQualityFieldClicked(form, id)
        }
    }

    fun exitConfirmation() {
        view.onCloseForm()
    }

    // Back on an inner page goes to the previous page. On the first page, edits ask for exit
    // confirmation, a new ad with changes offers to save a draft, and an unchanged new ad closes,
    // as it also does when no form is loaded.
    override fun onBackPressed() {
        if (form == null) {
            view.onCloseForm()
        } else if (form!!.isFirstPage) {
            if (form!!.isEdit) {
                view.showExitConfirmationDialog()
            } else {
                if (hasFormBeenModified()) {
                    view.showSaveDraftDialog()
                } else {
                    view.onCloseForm()
                }
            }
        } else {
            loadPreviousFormPage()
        }
    }

    // Checks run in order: login, then a one-time warning when PackageWeight is "NONE" and the
    // field is enabled, then the profile-location prompt, and only then the real submit. The
    // view's submitting state is shown on subscribe, before any result.
    override fun onSubmit() {
        if (!sessionRepository.isUserLogged()) {
            view.showLoginSignUp()
        } else {
            form?.let { form ->
                if (!packageWeightWarning &&
                    form.getValue(NewPublishFormField.PackageWeight) == "NONE" &&
                    form.getField(NewPublishFormField.PackageWeight)?.isEnabled == true
                ) {
                    packageWeightWarning = true
                    view.showWarnNoWeight()
                } else {
                    if (requiresUpdateProfileLocationModal(form)) {
                        // The non-null assertion expects formLocation to be set whenever the
                        // helper asks for a location update.
                        view.askUpdateProfileLocation(formLocation!!)
                    } else {
                        FormTracker.send(FormBuilderEvent.OnSubmit(form.id, form, form.formValues))
                        compositeDisposable.add(
                            doSubmit.execute(form)
                                .subscribeOn(subscribeOnScheduler)
                                .observeOn(scheduler)
                                .doOnSubscribe { view.onSubmitForm() }
                                .subscribe(
                                    { submitAdResponse -> onSubmitNext(submitAdResponse) },
                                    { throwable -> onSubmitError(throwable) }
                                )
                        )
                    }
                }
            }
        }
    }

    // Always a full reload keyed by the view's form identifier. onNextLoadForm handles success,
    // which also replays queued updates.
    override fun startForm() {
        FormTracker.send(FormBuilderEvent.OnFormLoad(""))
        view.onLoadForm()
        compositeDisposable.add(
            doLoad.execute(view.formIdentifier)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    { form -> onNextLoadForm(form) },
                    { error -> onErrorLoadForm(error) }
                )
        )
    }

    // Same as startForm() but passes initial field values to DoLoad, so they are part of the
    // loaded values and of the hash taken for change detection.
    override fun startForm(fieldsValues: Map<String, String>) {
        FormTracker.send(FormBuilderEvent.OnFormLoad(""))
        view.onLoadForm()
        compositeDisposable.add(
            doLoad.execute(view.formIdentifier, fieldsValues)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                    { form -> onNextLoadForm(form) },
                    { error -> onErrorLoadForm(error) }
                )
        )
    }

    // With a form, a fieldId not found in fieldsMap returns early, after the view was already told
    // the field changed. Without a form, the write is queued and checks for both the form and the
    // field when replayed.
    override fun setValueField(fieldId: String, value: String) {
        form?.let { form ->
            view.onFieldUpdated(fieldId)
            setValueField(form.fieldsMap[fieldId] ?: return, value)
        } ?: queuedFieldUpdates.add(
            Runnable {
                form?.let { form ->
                    view.onFieldUpdated(fieldId)
                    form.fieldsMap[fieldId]?.let { setValueField(it, value) }
                }
            }
        )
    }

    // oldValue is read on the executor just before the write, so the price recommender gets both
    // values. For example, a price going from "100" to "120" passes value "120" and oldValue
    // "100". The description, ad-quality and draft listeners then run on the executor thread with
    // the updated form.
    override fun setValueField(field: Field, value: String) {
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnFieldSetValue(form.id, field, value))
            changeValueQueue.submit(
                Runnable {
                    // The field value is read here, inside the queued runnable, so earlier writes
                    // already in the queue are reflected.
                    val oldValue = field.value
                    doSetFieldValue.setFieldValue(form, field, value)
                    onPriceRecommenderListener(form, field, value, oldValue)
                    onDescriptionListener(form)
                    onAdQualityListener(form, field)
                    onDraftListener()
                }
            )
        }
    }

    // Province and locality ids are written as strings through the ordered executor, while the map
    // value itself goes through the Rx use case. The map write can therefore finish before or
    // after those two writes. A field that is not a MapField makes the cast fail instead of
    // returning.
    override fun setFieldValue(fieldId: String, locationMap: LocationMap) {
        form?.let { form ->
            FormTracker.send(FormBuilderEvent.OnMapFieldSetValue(form.id, fieldId, locationMap))
            val field: MapField = form.fieldsMap[fieldId] as MapField? ?: return

            setValueField(NewPublishFormField.ProvinceId.id, locationMap.provinceId.toString())
            setValueField(NewPublishFormField.LocalityId.id, locationMap.localityId.toString())
            compositeDisposable.add(
                doSetFieldValue.setFieldValue(form, field, locationMap)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(scheduler)
                    .subscribe(
                        { field -> onSetFieldValueNext(field) },
                        { throwable -> onSetFieldValueError(field, throwable) }
                    )
            )
        }
    }

    // Only records listId as the current page; the fields, label and action are ignored.
    @Deprecated("")
    override fun setFieldSet(listId: String, fields: List<Field>, label: String, action: String) {
        form?.let { form ->
            form.currentPage = listId
        }
    }

    override fun onImageClick(imageField: ImageField, container: ImageContainer) {
        form?.let { form ->
            imageFieldPresenterHelper.onImageClick(form, imageField, container)
        }
    }

    // The remove, refresh and move handlers notify the ad-quality helper before handing the change
    // to the image helper.
    override fun onRemoveImageClick(imageField: ImageField, image: ImageContainer) {
        form?.let { form ->
            onAdQualityFieldClicked(form, imageField.id)
            imageFieldPresenterHelper.onRemoveImageClick(form, imageField, image)
        }
    }

    override fun onRefreshImage(imageField: ImageField, imageContainer: ImageContainer) {
        form?.let { form ->
            onAdQualityFieldClicked(form, imageField.id)
            imageFieldPresenterHelper.onRefreshImage(form, imageField, imageContainer)
        }
    }

    override fun onImageMove(imageField: ImageField, container: ImageContainer, newPosition: Int) {
        form?.let { form ->
            onAdQualityFieldClicked(form, imageField.id)
            imageFieldPresenterHelper.onImageMove(form, imageField, container, newPosition)
        }
    }

    // Like setValueField, a selection made before the form loads is queued and replayed by
    // onNextLoadForm, so picking images early is not lost.
    override fun onNewImageSelection(imagePaths: List<String>) {
        form?.let { form ->
            imageFieldPresenterHelper.onNewImageSelection(form, imagePaths)
            onAdQualityFieldClicked(form, NewPublishFormField.Images.id)
        } ?:
            queuedFieldUpdates.add(
                Runnable {
                    form?.let { form ->
                        imageFieldPresenterHelper.onNewImageSelection(form, imagePaths)
                        onAdQualityFieldClicked(form, NewPublishFormField.Images.id)
                    }
                }
            )
    }

    override fun clearPriceRecommender() = priceRecommenderHelper.clearPriceRecommender()

    fun getDisclaimerModel(
        title: String,
        iconResource: Int,
        leftButtonText: String,
        rightButtonText: String
    ): DisclaimerUIModel = DisclaimerUIModel(title, iconResource, leftButtonText, rightButtonText)

    companion object {
        // Preference key that records that the car-classifier dialog was already shown.
        private const val CAR_CLASSIFIER_VIEWED_KEY = "CAR_CLASSIFIER_VIEWED"
        // Fallback coordinates used by onOpenActivity when the map field reports exactly 0.0.
        private const val DEFAULT_LATITUDE = 40.41131865597912
        private const val DEFAULT_LONGITUDE = -3.7053715822082087
    }

    override fun requiresUpdateProfileLocationModal(form: Form?): Boolean {
        return askChangeProfileLocationHelper.requiresUpdateProfileLocationModal(form)
    }

    override fun updateProfileLocationAsked() {
        askChangeProfileLocationHelper.updateProfileLocationAsked()
    }

    override suspend fun onFetchProfileLocation() {
        askChangeProfileLocationHelper.onFetchProfileLocation()
    }

    override suspend fun onAdQualityRulesFetch() {
        adQualityHelper.onAdQualityRulesFetch()
    }

    // Convenience overload that does nothing when no form is loaded.
    fun onAdQualityListener(field: Field) {
        form?.let {
            onAdQualityListener(it, field)
        }
    }

    override fun onAdQualityListener(form: Form, field: Field) {
        adQualityHelper.onAdQualityListener(form, field)
    }

    override fun onAdQualityFieldClicked(form: Form, id: String) {
        adQualityHelper.onAdQualityFieldClicked(form, id)
    }

    override fun onDescriptionListener(form: Form) {
        phoneOnDescriptionHelper.onDescriptionListener(form)
    }

    override fun shouldIgnoreAwareness(shouldIgnore: Boolean) {
        phoneOnDescriptionHelper.shouldIgnoreAwareness(shouldIgnore)
    }

    override fun reCalculateRecommendedPrice(form: Form) {
        priceRecommenderHelper.reCalculateRecommendedPrice(form)
    }

    override fun onPriceRecommenderListener(form: Form, field: Field, value: String, oldValue: String?) {
        priceRecommenderHelper.onPriceRecommenderListener(form, field, value, oldValue)
    }

    override fun checkHasDraft() {
        draftHelper.checkHasDraft()
    }

    override fun restoreDraft(formValues: Map<String, String>) {
        draftHelper.restoreDraft(formValues)
    }

    // These no-argument draft overloads pass the current form values to the helper and do nothing
    // without a form.
    fun restoreDraft() {
        form?.let { restoreDraft(it.formValues) }
    }

    override fun discardDraft(formValues: Map<String, String>) {
        draftHelper.discardDraft(formValues)
    }

    fun discardDraft() {
        form?.let { discardDraft(it.formValues) }
    }

    override fun discardSaveDraft(formValues: Map<String, String>) {
        draftHelper.discardSaveDraft(formValues)
    }

    fun discardSaveDraft() {
        form?.let { discardSaveDraft(it.formValues) }
    }

    override fun saveDraft(formValues: Map<String, String>, origin: SaveDraftOrigin) {
        draftHelper.saveDraft(formValues, origin)
    }

    fun saveDraft(origin: SaveDraftOrigin) {
        form?.let { saveDraft(it.formValues, origin) }
    }

    // False when no form is loaded; otherwise the C2B helper decides from the form.
    fun isC2BAd(): Boolean = form?.let { isC2BAd(it) } ?: false

    // Saving needs DoSaveFormStatus, which exists only when the Builder got a
    // FieldsValueRepository. A successful save closes the form. Without it, an
    // IllegalStateException is tracked and passed to the view as a save failure.
    override fun saveForm() {
        form?.let { form ->
            view.onSaveForm()
            if (doSaveFormStatus != null) {
                FormTracker.send(FormBuilderEvent.OnSave(form.id))
                compositeDisposable.add(
                    doSaveFormStatus!!.saveFormStatus(form)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(scheduler)
                        .subscribe(
                            { view.onCloseForm() },
                            { throwable ->
                                FormTracker.send(FormBuilderEvent.OnSaveError(form.id, throwable))
                                view.onSaveFormFailed(throwable)
                            }
                        )
                )
            } else {
                val throwable = IllegalStateException("doSaveFormStatus can't be null")
                FormTracker.send(FormBuilderEvent.OnSaveError(form.id, throwable))
                view.onSaveFormFailed(throwable)
            }
        }
    }

    override fun updateDraftHitOrigin(origin: PTADraftUsedEventOrigin) {
        draftHelper.updateDraftHitOrigin(origin)
    }

    // The form and submit repositories and all helpers are required. Every other dependency is set
    // through chained setters before build(), which reads them once. sessionRepository is
    // lateinit, so calling build() without setting it throws.
    class Builder(
        private val formRepository: FormRepository,
        private val submitRepository: SubmitRepository<SubmitAdResponse>,
        private val adQualityHelper: AdQualityHelper,
        private val phoneOnDescriptionHelper: PhoneOnDescriptionHelper,
        private val askChangeProfileLocationHelper: AskChangeProfileLocationHelper,
        private val priceRecommenderHelper: PriceRecommenderHelper,
        private val draftHelper: DraftHelper,
        private val c2BHelper: C2BHelper,
        private val categoryRecommenderHelper: CategoryRecommenderHelper
    ) {
        private var carClassifierRepository: CarClassifierRepository? = null
        private var fieldDataRepository: FieldDataRepository? = null
        private var fieldsValueRepository: FieldsValueRepository? = null
        private var formTrackerEventsRepository: FormTrackerEventsRepository? = null
        private var imageRepository: ImageRepository? = null
        private var localCategoryRepository: LocalCategoryRepository? = null
        private lateinit var sessionRepository: SessionRepository
        private var userPreferencesRepository: UserPreferencesRepository? = null
        /**
         * The default schedulers deliver results on the Android main thread and run work on the io
         * pool.
         */
        private var observeOnScheduler = AndroidSchedulers.mainThread()
        private var subscribeOnScheduler: Scheduler = Schedulers.io()

        private fun provideDoGetFormPage(): DoGetFormPage = DoGetFormPage()

        private fun provideDoLoad(doSetFieldValue: DoSetFieldValue): DoLoad =
            DoLoad(formRepository, doSetFieldValue, fieldsValueRepository)

        /**
         * Null without a FieldsValueRepository, which disables saveForm and makes clearForm reload
         * without clearing stored status.
         */
        private fun provideDoSaveFormStatus(): DoSaveFormStatus? =
            fieldsValueRepository?.let { DoSaveFormStatus(it) }

        /**
         * Falls back to a DoSetFieldValue built without a data repository when none was given.
         */
        private fun provideDoSetFieldValue(): DoSetFieldValue =
            fieldDataRepository?.let { DoSetFieldValue(it) } ?: DoSetFieldValue()

        private fun provideDoSubmit(): DoSubmit<SubmitAdResponse> = DoSubmit(submitRepository)

        private fun provideImagesUseCases(): ImagesUseCases? =
            imageRepository?.let { ImagesUseCases(it) }

        /**
         * One DoSetFieldValue instance goes both into DoLoad and to the presenter, so loading and
         * later edits share the same field-update stream the presenter subscribes to.
         */
        fun build(): SubmitFormBuilderPresenter {
            val doSetFieldValue = provideDoSetFieldValue()
            return SubmitFormBuilderPresenter(
                observeOnScheduler,
                subscribeOnScheduler,
                provideDoLoad(doSetFieldValue),
                provideDoSubmit(),
                doSetFieldValue,
                provideDoGetFormPage(),
                provideImagesUseCases(),
                provideDoSaveFormStatus(),
                sessionRepository,
                formTrackerEventsRepository,
                carClassifierRepository,
                localCategoryRepository,
                userPreferencesRepository,
                adQualityHelper,
                phoneOnDescriptionHelper,
                askChangeProfileLocationHelper,
                priceRecommenderHelper,
                draftHelper,
                c2BHelper,
                categoryRecommenderHelper
            )
        }

        fun carClassifierRepository(carClassifierRepository: CarClassifierRepository): Builder {
            this.carClassifierRepository = carClassifierRepository
            return this
        }

        fun fieldDataRepository(repository: FieldDataRepository?): Builder {
            fieldDataRepository = repository
            return this
        }

        fun fieldsValueRepository(repository: FieldsValueRepository?): Builder {
            fieldsValueRepository = repository
            return this
        }

        fun formTrackerEventsRepository(formTrackerEventsRepository: FormTrackerEventsRepository): Builder {
            this.formTrackerEventsRepository = formTrackerEventsRepository
            return this
        }

        fun imageRepository(repository: ImageRepository?): Builder {
            imageRepository = repository
            return this
        }

        fun localCategoryRepository(localCategoryRepository: LocalCategoryRepository): Builder {
            this.localCategoryRepository = localCategoryRepository
            return this
        }

        fun sessionRepository(sessionRepository: SessionRepository): Builder {
            this.sessionRepository = sessionRepository
            return this
        }

        fun userPreferencesRepository(userPreferencesRepository: UserPreferencesRepository): Builder {
            this.userPreferencesRepository = userPreferencesRepository
            return this
        }
    }
}
