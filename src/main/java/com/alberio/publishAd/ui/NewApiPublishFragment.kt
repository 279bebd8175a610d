/*
 * Hosts the form-builder screen that publishes a new ad or edits an existing one, sending form
 * events to a presenter and turning its callbacks into views, dialogs and navigation. The
 * category, ad id and screen context are read from the arguments that `with` writes, and they
 * configure the presenter resolved in `onCreate`. Results from login, profile-location,
 * price-recommender and map screens come back while the fragment may be stopped. So submissions
 * wait in `onViewReady` until `onStart`, and map values wait in `pendingUpdate` until
 * `onFormLoaded`. A phone-advice banner is shown from three combined state flows, one of them
 * keyboard visibility read on every layout pass.
 */
package com.alberio.publishAd.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.android.extensions.fragment.bindView
import com.fenlelia.leku.LocationPickerActivity
import com.alberio.components.ui.MADialogFragment
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.composables.string
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.nullableSerializableArg
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.openBrowser
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.extensions.locationMap
import com.alberio.formbuilder.R as FormBuilderR
import com.alberio.formbuilder.fields.v2.compose.disclaimer.MAFBDisclaimer
import com.alberio.domain.pta.entities.PublishFormIdentifier
import com.alberio.formbuilder.ui.PriceRecommenderBottomSheetActivity
import com.alberio.location.LocationRepository
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.FormLocation
import com.alberio.navigation.Navigator
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.pta.R
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.extensions.getValue
import com.alberio.publish.repository.LocationDataSource
import com.alberio.publishAd.ui.MAFormViewInterface
import com.alberio.publishAd.ui.NewFormBuilderPresenter
import com.alberio.components.ui.MAAlertDialogFragment
import com.alberio.publishAd.ui.helpers.SaveDraftOrigin
import com.alberio.publish.repository.NewPublishAdResponse
import com.alberio.publish.service.NewEditAdResponse
import com.alberio.publishAd.CustomLocationsAdapter
import com.alberio.publishAd.recommended.getRecommendedPrice
import com.alberio.publishAd.tracking.NewApiPublishTrackingCompanion
import com.alberio.publishAd.ui.dialogs.CarClassifierDialog
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.entities.FormPage
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formui.base.adapter.FieldViewSelector
import com.oblera.formui.base.fragment.OpenActivitiesManager
import com.oblera.formui.fragment.FormBuilderFragment
import com.oblera.formui.map.adapter.MapFieldViewSelector
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class NewApiPublishFragment : FormBuilderFragment(), MAFormViewInterface, NavigationAwareComponent {

    /**
     * Reads the same key that `with` writes, so the two strings must stay identical. The value
     * must parse as an Int, because the presenter parameters call `toInt()` on it.
     */
    private val categoryId: String by stringExtra("com.alberio.publishAd.ui.NewPublishFragment.categoryId")
    private val adId: String by stringExtra("com.alberio.publishAd.ui.NewPublishFragment.adId")
    private val publishAdScreenContext: PublishAdScreenContext by serializableExtra(
        EXTRA_SCREEN_CONTEXT,
        PublishAdScreenContext::class.java
    )
    /**
     * Resolved lazily on first access, which is in `onCreate`. The parameter list calls
     * `requireActivity()`, so first access needs an attached activity. The draft origin comes from
     * the host activity's intent, not from the fragment arguments.
     */
    private val formBuilderPresenter by inject<NewFormBuilderPresenter<NewPublishAdResponse>> {
        parametersOf(
            sessionRepository.getUserId().orEmpty(),
            adId, publishAdScreenContext, categoryId.toInt(), requireActivity().intent.getSerializableExtra(DRAFT_HIT_ORIGIN_EXTRA), null,
        )
    }
    private val trackingCompanion by inject<NewApiPublishTrackingCompanion>()
    private val sessionRepository by inject<SessionRepository>()
    private val localCategoryRepository by inject<LocalCategoryRepository>()
    private val locationRepository by inject<LocationRepository>()
    private val navigator by inject<Navigator>()
    override fun getFormIdentifier(): FormIdentifier =
        PublishFormIdentifier(categoryId)

    private val awarenessBanner: ComposeView by bindView(R.id.cv_banner)
    private val content: FrameLayout by bindView(R.id.content)
    /**
     * Holds true while the soft keyboard has visible height. It is written by the global layout
     * listener and read by the banner `combine`. StateFlow ignores writes of an equal value, so
     * repeated layout passes do not re-trigger the banner.
     */
    internal val keyboardState = MutableStateFlow(false)

    /**
     * True only between `onStart` and `onStop`, and it decides whether `onViewReady` runs a
     * callback now or defers it.
     */
    private var started: Boolean = false

    /**
     * Assigned in `onViewCreated`. Launching before then throws, because the property is
     * `lateinit`.
     */
    private lateinit var priceRecommenderFieldSetterActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var geoLocationResultLauncher: ActivityResultLauncher<Intent>

    private var isPriceRecommended: Boolean = false
    private var isPriceRecommendedUsed: Boolean = false

    /**
     * Holds at most one deferred callback, so a second deferral before `onStart` replaces the
     * first.
     */
    private var pendingOnViewReady: (() -> Unit)? = null

    private var toolbar: Toolbar? = null
    private var loadingWhenPublishing: LinearLayout? = null
    private var errorWhenPublishing: FrameLayout? = null
    private var userName: TextView? = null

    /**
     * Queue of field id and value pairs that arrived before the form finished loading. It is
     * flushed by `executePendingUpdates`.
     */
    private var pendingUpdate: MutableList<Pair<String, Any>> = mutableListOf()

    /**
     * Set in `onFormLoaded` and never reset, so queued values are applied at once after the first
     * load.
     */
    private var formLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Accessing the presenter here resolves the injection. It is assigned to the inherited
        // `presenter` before `super.onCreate`, so it is already in place when the base class's
        // creation runs.
        formBuilderPresenter.startListeningFormBuilderEvents()
        presenter = formBuilderPresenter

        super.onCreate(savedInstanceState)
        trackingCompanion.onCreate(categoryId = categoryId, adId = adId)
        trackingCompanion.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with a themed clone of the inflater so that form fields use `provideTheme()`.
        // The presenter gets both view roles before `onCreateView` returns.
        val view = provideLayoutInflater(inflater)?.inflate(R.layout.new_formbuilder_fragment, container, false)
        initializeUI(view)
        initializeUIActionButtons(view)
        presenter.setView(this)
        presenter.setImagesView(this)
        openActivitiesManager = provideOpenActivitiesManager()

        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK and RESULT_CANCELED are handled here. Any other result code, and any
        // request code not listed, goes to the base class.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Result of the login launched before submitting the form
                40919 -> if (data?.nullableSerializableExtra(
                        "AFTER_LOGIN_RESULT_EXTRA",
                        AfterLoginResult::class.java
                    ) is AfterLoginResult.SubmitAdInsertionForm
                ) {
                    // Deferred through `onViewReady` because this result can arrive before
                    // `onStart`. Submitting then would happen while the fragment is not started.
                    onViewReady { presenter.onSubmit() }
                } else {
                    Timber.wtf("Login result don't handled")
                }
                // Result of the profile location update question
                40920 -> updateProfileLocationResultOk()
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
            // For the profile-location request, a cancel still resumes the submission through
            // `updateProfileLocationResultCanceled`.
            Activity.RESULT_CANCELED -> if (requestCode == 40920) {
                updateProfileLocationResultCanceled()
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The base handling runs first, then the form state is saved.
        super.onBackPressed()
        presenter.saveForm()
    }

    override fun provideOpenActivitiesManager(): OpenActivitiesManager = AdInsertionOpenActivitiesManager()

    @StyleRes
    private fun provideTheme(): Int {
        // Uses the `formTheme` argument when arguments exist, falling back to FormBuilderTheme.
        // `with` always sets MAFormBuilderTheme.
        return if (arguments != null) {
            requireArguments().getInt("formTheme", R.style.FormBuilderTheme)
        } else {
            R.style.FormBuilderTheme
        }
    }

    private fun provideLayoutInflater(inflater: LayoutInflater): LayoutInflater? {
        return inflater.cloneInContext(ContextThemeWrapper(activity, provideTheme()))
    }

    override fun provideFieldViewSelector(instanceState: Bundle?): FieldViewSelector =
        super.provideFieldViewSelector(instanceState).also { fieldViewSelector ->
            if (instanceState != null && instanceState.containsKey("fieldViews")) {
                // Generic types are erased, so the `as?` below only checks that the value is a
                // Map. A missing or non-Map value gives null, which is passed on to
                // `MapFieldViewSelector`.
                val fieldViews = instanceState.nullableSerializableArg("fieldViews", HashMap::class.java)
                fieldViewSelector.addFieldViewSelectorDelegate(
                    MapFieldViewSelector(
                        fieldViews as? Map<FieldType, Map<String, Int>>,
                        R.layout.formbuilder_field_map_view_holder
                    )
                )
            } else {
                // Without saved field views, a default map selector is registered, so a map
                // delegate is added on every path.
                fieldViewSelector.addFieldViewSelectorDelegate(
                    MapFieldViewSelector()
                )
            }
        }

    override fun onDestroy() {
        trackingCompanion.onDestroy()
        super.onDestroy()
    }

    override fun onFormPageLoaded(formPage: FormPage) {
        super.onFormPageLoaded(formPage)
        // The button label depends on login state: logged-in users see "next", others see
        // "continue".
        updateTitle(formPage.title)
        if (sessionRepository.isUserLogged()) {
            actionButton.setText(R.string.publish_ad_action_button_next)
        } else {
            actionButton.setText(R.string.publish_ad_action_button_continue)
        }
    }

    override fun onSubmitForm() {
        super.onSubmitForm()

        // Clears any earlier failure before the loading view hides the toolbar.
        // `onFormUnsubmitted` shows the error view again if the submit fails.
        hideErrorView()
        showLoading()
    }

    override fun onFormSubmited(submitEntity: Any, form: Form) {
        val userId = sessionRepository.getUserId().orEmpty()
        localCategoryRepository.getCategoryTree(categoryId)

        // A new publish returns its own id. Any other response, such as an edit, keeps the id from
        // the arguments.
        val adIdFinal = when (submitEntity) {
            is NewPublishAdResponse -> submitEntity.id
            else -> adId
        }

        // `isContentSharing` is true only when the field text equals "true" ignoring case, as
        // `toBoolean()` works. For example, "TRUE" gives true, while "yes", empty or null give
        // false.
        trackingCompanion.onSubmitRequestSuccess(
            adId = adIdFinal,
            form = form,
            categoryId = categoryId,
            publishAdScreenContext = publishAdScreenContext,
            userId = userId,
            isPriceRecommended = form.getRecommendedPrice() != null,
            isPriceRecommendedUsed = isPriceRecommendedUsed,
            isContentSharing = form.getValue(NewPublishFormField.ContentSharing).takeIfNotEmpty()?.toBoolean() ?: false,
            adQuality = formBuilderPresenter.getAdQualityForTracking(form)
        )
        hideLoading()

        // The response type picks the destination. A new ad goes to the published checkout and
        // then also to phone verification if required; an edit goes to My Ads with the back stack
        // cleared; anything else goes to the checkout with the argument ad id.
        if (submitEntity is NewPublishAdResponse) {
            navigator.navigateToCheckoutAdPublished(
                component = navigationComponent, adId = adIdFinal, commercializedBadge = null,
                categoryId = categoryId,
                showProPromotion = (presenter as NewFormBuilderPresenter<*>).isC2BAd()
            )
            if (submitEntity.needPhoneVerification) {
                navigator.navigateToPhoneVerification(
                    navigationComponent,
                    PhoneVerificationReason.PTA
                )
            }
        } else if (submitEntity is NewEditAdResponse) {
            navigator.navigateToMyAds(navigationComponent, clearNavigation = true)
        } else {
            navigator.navigateToCheckoutAdPublished(
                component = navigationComponent, adId = adIdFinal, commercializedBadge = null,
                categoryId = categoryId,
                showProPromotion = (presenter as NewFormBuilderPresenter<*>).isC2BAd()
            )
        }
    }

    override fun onFormUnsubmitted(throwable: Throwable) {
        super.onFormUnsubmitted(throwable)
        showErrorView()
    }

    /**
     * The toolbar is hidden while the publishing overlay is visible, and `hideLoading` reverses
     * both.
     */
    private fun showLoading() {
        toolbar?.hide()
        loadingWhenPublishing?.show()
    }

    private fun hideLoading() {
        toolbar?.show()
        loadingWhenPublishing?.hide()
    }

    private fun showErrorView() {
        errorWhenPublishing?.show()
    }

    private fun hideErrorView() {
        errorWhenPublishing?.hide()
    }

    private fun loadMainViews() {
        // These views are looked up in the host activity, not in the fragment layout. Any that are
        // missing stay null, and every later use is null-safe.
        toolbar = activity?.findViewById(R.id.toolbar)
        loadingWhenPublishing = activity?.findViewById(R.id.loadingPublish)
        errorWhenPublishing = activity?.findViewById(R.id.errorPublish)
        userName = activity?.findViewById(R.id.publishingName)
        userName?.text = sessionRepository.getUserName()

        // Retry resubmits through the presenter; the error view is hidden again by `onSubmitForm`.
        activity?.findViewById<MainButton>(R.id.retryButton)?.setOnClickListener {
            presenter.onSubmit()
        }

        activity?.findViewById<MainButton>(R.id.helpButton)?.setOnClickListener {
            navigator.navigateToHelpWebView(activity as NavigationAwareComponent)
        }
    }

    override fun askUpdateProfileLocation(locationMap: LocationMap) {
        // Answered through `onActivityResult` request code 40920, where both OK and cancel resume
        // submission.
        navigator.navigateToAskUpdateProfileLocation(this, locationMap.toFormLocation(), categoryId)
    }

    fun openRecommendedPriceInfoView(recommendedPriceFormatted: String?) {
        // Without a recommended price, the info sheet opens with an empty string as a plain
        // activity, so no result comes back. With a price, it goes through the launcher, whose OK
        // result marks the recommendation as used.
        if (recommendedPriceFormatted == null) {
            requireContext().startActivity(PriceRecommenderBottomSheetActivity.with(requireContext(), ""))
        } else {
            priceRecommenderFieldSetterActivityResultLauncher.launch(
                PriceRecommenderBottomSheetActivity.with(
                    requireContext(),
                    recommendedPriceFormatted
                )
            )
        }
    }

    override fun showCarClassifierDialog() {
        // Does nothing when the fragment has no context. Confirming the dialog opens the image
        // selector.
        context?.let {
            CarClassifierDialog.show(it, layoutInflater) {
                (presenter as NewFormBuilderPresenter<*>).onOpenImageSelector()
            }
        }
    }

    override fun showLoginSignUp() = navigator.navigateToLoginLauncher(this, AfterLoginResult.SubmitAdInsertionForm)

    override fun showWarnNoWeight() {
        // Only the cancel path is wired: choosing "no weight" submits anyway. Accepting just
        // closes the dialog so that the user can pick a weight.
        MADialogFragment
            .newInstance(
                manager = childFragmentManager,
                imagePainter = R.drawable.img_weight_selection,
                title = R.string.publish_confirm_weight_modal_title,
                description = R.string.publish_confirm_weight_modal_subtitle,
                accept = R.string.publish_confirm_weight_modal_select_weight,
                cancel = R.string.publish_confirm_weight_modal_no_weight,
                cancelCallback = { presenter.onSubmit() }
            )
    }

    override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) {
        // The result comes back through `onActivityResult` with the given request code, and
        // unknown codes fall through to the base class.
        runNavigation("navigateForResultWithCustomIntent") { context ->
            startActivityForResult(intentFactory(context), requestCode)
        }
    }

    /**
     * Field-by-field copy. When `street` is null, both street name and number become null.
     */
    private fun LocationMap.toFormLocation(): FormLocation =
        FormLocation(
            latitude = latitude,
            longitude = longitude,
            city = locality,
            province = province,
            zipCode = zipcode,
            streetName = street?.name,
            streetNumber = street?.number
        )

    private fun addPriceRecommenderActivityResultListener() {
        priceRecommenderFieldSetterActivityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Recorded before the deferred call, so tracking in `onFormSubmited` sees it even
                // if the presenter call is still waiting for `onStart`.
                isPriceRecommendedUsed = true
                onViewReady {
                    (presenter as NewFormBuilderPresenter<*>).onPriceRecommendedUsed()
                }
            }
        }
    }

    private fun addGeolocationActivityResultListener() {
        geoLocationResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // The value is applied only when all of these hold: the result is OK, a
                // "transition_bundle" is present, the location is valid, and the bundle carries a
                // field id. Otherwise the result is ignored.
                activityResult.data?.getBundleExtra("transition_bundle")?.let { bundle ->
                    activityResult.locationMap()?.takeIf { it.validLocation() }?.let { locationMap ->
                        bundle.getString("id")?.let { id ->
                            updateOnFormLoaded(id, locationMap)
                        }
                    }
                }
            }
        }
    }

    private fun updateProfileLocationResultOk() {
        // Shows the confirmation, marks the question as asked, and then resubmits.
        onViewReady {
            SnackbarMessageDisplayer().showMessage(
                requireActivity(),
                R.string.publish_confirm_profile_update_completed_message
            )
            (presenter as NewFormBuilderPresenter<*>).updateProfileLocationAsked()
            presenter.onSubmit()
        }
    }

    private fun updateProfileLocationResultCanceled() {
        // Same as the OK path but without the snackbar. In both paths the question is marked as
        // asked before resubmitting.
        onViewReady {
            (presenter as NewFormBuilderPresenter<*>).updateProfileLocationAsked()
            presenter.onSubmit()
        }
    }

    override fun openLekuMap(
        latitude: Double,
        longitude: Double
    ) {
        // The adapter is cleared before the builder sets `CustomLocationsAdapter`.
        LocationPickerActivity.setCustomAdapter(null)
        val intent =
            LocationPickerActivity.Builder(requireContext())
                .withLocation(latitude, longitude)
                .withSearchZone("es_ES")
                .withDefaultLocaleSearchZone()
                .withGoogleTimeZoneEnabled()
                .withUnnamedRoadHidden()
                .withDataSource(LocationDataSource(locationRepository))
                .withGooglePlacesEnabled()
                .withSatelliteViewHidden()
                .withAdapter(CustomLocationsAdapter())
                .build()
        // The geolocation field id goes into the intent. The result handler reads the id back from
        // the "transition_bundle" to know which field to update.
        intent.putExtra("id", NewPublishFormField.Geolocation.id)
        geoLocationResultLauncher.launch(intent)
    }

    private fun updateOnFormLoaded(fieldId: String, locationMap: LocationMap) {
        // Always queued first, so the flush below applies it now if the form is loaded, or later
        // from `onFormLoaded`.
        pendingUpdate.add(Pair(fieldId, locationMap))
        executePendingUpdates()
    }

    override fun onFormLoaded() {
        super.onFormLoaded()
        (presenter as NewFormBuilderPresenter<*>).onDisplayCarClassifierDialog(categoryId = categoryId)
        // Set before flushing, because `executePendingUpdates` checks this flag.
        formLoaded = true
        executePendingUpdates()
        formBuilderPresenter.checkDescription()
    }

    private fun executePendingUpdates() {
        // Only LocationMap values are applied. Other queued values are dropped, because the whole
        // list is cleared after each flush.
        if (pendingUpdate.isNotEmpty() && formLoaded) {
            pendingUpdate.forEach {
                if (it.second is LocationMap) {
                    (presenter as NewFormBuilderPresenter<*>).setFieldValue(it.first, it.second as LocationMap)
                }
            }
            pendingUpdate.clear()
        }
    }

    private fun updateTitle(title: String?) {
        (requireActivity() as? NewPublishActivity)?.supportActionBar?.title = title
    }

    override fun onStart() {
        super.onStart()
        started = true
        // The callback runs before the field is cleared. Any `onViewReady` call made inside it
        // runs at once, because `started` is already true.
        pendingOnViewReady?.let {
            it()
            pendingOnViewReady = null
        }
    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    private fun onViewReady(callback: () -> Unit) {
        // Runs at once while started. Otherwise it is stored, replacing any earlier pending
        // callback, and `onStart` runs it.
        if (started) {
            callback()
        } else {
            pendingOnViewReady = callback
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The form is saved on every configuration change the fragment receives.
        presenter.saveForm()
    }

    private fun disableViewRecyclingForTextFields() {
        // A max of 0 keeps no spare holders of these view types in the pool, so text-type fields
        // always get fresh holders instead of reused ones. Layout ids are passed as the view
        // types.
        recyclerView.recycledViewPool.setMaxRecycledViews(
            FormBuilderR.layout.formbuilder_field_text_view_holder,
            0
        )
        recyclerView.recycledViewPool.setMaxRecycledViews(
            FormBuilderR.layout.mafb_field_numeric_range_holder,
            0
        )
        recyclerView.recycledViewPool.setMaxRecycledViews(
            FormBuilderR.layout.mafb_field_numeric_text_holder,
            0
        )
        recyclerView.recycledViewPool.setMaxRecycledViews(
            FormBuilderR.layout.mafb_field_text_holder,
            0
        )
        recyclerView.recycledViewPool.setMaxRecycledViews(
            FormBuilderR.layout.mafb_field_area_text_holder,
            0
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recycling limits are set before any field is bound. Launchers are registered before any
        // result can be launched, and the keyboard listener is attached before the banner flow
        // collects `keyboardState`.
        disableViewRecyclingForTextFields()
        loadMainViews()
        addPriceRecommenderActivityResultListener()
        addGeolocationActivityResultListener()
        initObserverForSystemKeyboardVisibility()

        // Resets the dismissal for each new view, so the banner can show again after the view is
        // recreated.
        formBuilderPresenter.shouldIgnoreAwareness(false)

        awarenessBanner.setContent {
            MAFBDisclaimer(
                formBuilderPresenter.getDisclaimerModel(
                    title = string(R.string.security_phone_advice),
                    iconResource = R.drawable.ic_info,
                    leftButtonText = string(R.string.know_more),
                    rightButtonText = string(R.string.keep_visible)
                ),
                {
                    // The first callback records the dismissal in the presenter and hides the
                    // banner at once, without waiting for the flow's delay.
                    formBuilderPresenter.shouldIgnoreAwareness(true)
                    onShouldShowAwareness(false)
                },
                {
                    requireContext().apply {
                        val url = getString(R.string.mafb_phone_discaimer_url)
                        openBrowser(url)
                    }
                }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so the banner state is recomputed after returning.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The banner shows only if a phone number is detected, the keyboard is hidden, and
                // the user has not dismissed it. For example, detected=true, keyboard=true,
                // ignored=false gives false.
                combine(
                    formBuilderPresenter.isPhoneDetectedState,
                    keyboardState,
                    formBuilderPresenter.shouldIgnoreAwarenessState
                ) { isDetected: Boolean, isShown: Boolean, shouldIgnore: Boolean ->
                    return@combine isDetected && !isShown && !shouldIgnore
                }.collectLatest {
                    // `collectLatest` cancels this delay when a new value comes within 100 ms. A
                    // quick keyboard open and close therefore applies only the final value.
                    delay(100)
                    onShouldShowAwareness(it)
                }
            }
        }
    }

    fun onShouldShowAwareness(shown: Boolean) {
        if (shown) {
            awarenessBanner.show()
        } else {
            awarenessBanner.hide()
        }
    }

    private fun initObserverForSystemKeyboardVisibility() {
        // Runs on every global layout pass of `content`, so keyboard changes that resize the
        // layout are picked up without other callbacks.
        content.viewTreeObserver.addOnGlobalLayoutListener {
            try {
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hidden API, looked up by reflection
                val heightDiff =
                    InputMethodManager::class.java.getMethod("getInputMethodWindowVisibleHeight")
                        .invoke(imm) as Int
                // Any visible input-method height above 0 counts as shown, so 0 means hidden.
                keyboardState.update { heightDiff > 0 }
            } catch (exception: Exception) {
                // Any failure of the reflective lookup or call is treated as keyboard hidden.
                keyboardState.update { false }
            }
        }
    }

    override fun draftButton(isEnabled: Boolean) {
        // Enables or disables the previous button through this draft callback.
        previousButton.isEnabled = isEnabled
    }

    override fun showRestoreDraftDialog() {
        // Restoring or discarding is left to the presenter. The dialog can also be dismissed
        // without either action.
        MAAlertDialogFragment.newInstance(
            childFragmentManager,
            titleResId = R.string.dialog_message_publish_restore_draft_title,
            descriptionResId = R.string.dialog_message_publish_restore_draft_confirm,
            primaryButtonTextResId = R.string.dialog_button_publish_restore_draft_confirm,
            onPrimaryButtonClick = { formBuilderPresenter.restoreDraftFromDialog() },
            secondaryButtonTextResId = R.string.dialog_button_publish_restore_draft_cancel,
            onSecondaryButtonClick = { formBuilderPresenter.discardDraft() },
            dismissible = true
        )
    }

    override fun showSaveDraftDialog() {
        MAAlertDialogFragment.newInstance(
            childFragmentManager,
            titleResId = R.string.dialog_message_publish_save_draft_title,
            descriptionResId = R.string.dialog_message_publish_save_draft_confirm,
            primaryButtonTextResId = R.string.dialog_button_publish_save_draft_confirm,
            onPrimaryButtonClick = { formBuilderPresenter.saveDraft(SaveDraftOrigin.MODAL) },
            secondaryButtonTextResId = R.string.dialog_button_publish_save_draft_cancel,
            onSecondaryButtonClick = { formBuilderPresenter.discardSaveDraft() },
            dismissible = true
        )
    }

    override fun showExitConfirmationDialog() {
        // Has no title, only the message and the two buttons.
        MAAlertDialogFragment.newInstance(
            childFragmentManager,
            primaryButtonTextResId = R.string.dialog_button_exit_confirm,
            onPrimaryButtonClick = { formBuilderPresenter.exitConfirmation() },
            secondaryButtonTextResId = R.string.dialog_button_cancel,
            descriptionResId = R.string.dialog_message_publish_exit_confirm,
            dismissible = true
        )
    }

    override fun restoreDraft() {
        formBuilderPresenter.restoreDraft()
    }

    override fun saveFormSuccess() {
        SnackbarMessageDisplayer().showMessage(requireActivity(), R.string.publish_ad_previous_button_draft_success_message)
    }

    override fun publishDraft() {
        // A draft is published through the same submit path as the action button.
        presenter.onSubmit()
    }

    override fun openUntrackedImagePicker(field: ImageField) {
        // Opens the picker through the base `onOpenActivity` for this field.
        onOpenActivity(field)
    }

    override fun openImageAdvice() {
        formBuilderPresenter.onUploadPhotosFromAdviceBottomSheet()
    }

    companion object {

        /**
         * Shared by `with` and the `publishAdScreenContext` delegate.
         */
        private const val EXTRA_SCREEN_CONTEXT = "extra_screen_context"
        /** The draft's origin that the publish navigator puts in the publish screen's intent. */
        const val DRAFT_HIT_ORIGIN_EXTRA = "com.alberio.publishAd.ui.NewPublishActivity.draftHitOrigin"

        @JvmStatic
        fun with(
            categoryId: String,
            customFields: HashMap<FieldType, HashMap<String, Int>>,
            screenContext: PublishAdScreenContext,
            adId: String?
        ): NewApiPublishFragment =
            NewApiPublishFragment().apply {
                // The argument keys must match the delegate keys above. The theme is always
                // MAFormBuilderTheme, and "fieldViews" is what `provideFieldViewSelector` reads
                // back.
                arguments = Bundle().apply {
                    putString("com.alberio.publishAd.ui.NewPublishFragment.categoryId", categoryId)
                    putSerializable("fieldViews", customFields)
                    putSerializable(EXTRA_SCREEN_CONTEXT, screenContext)
                    putInt("formTheme", R.style.MAFormBuilderTheme)
                    putString("com.alberio.publishAd.ui.NewPublishFragment.adId", adId)
                }
            }
    }

    /**
     * Evaluated on each use. It needs an attached host activity that implements
     * NavigationAwareComponent, or the call throws.
     */
    private val navigationComponent get() = requireActivity() as NavigationAwareComponent
    /**
     * Created on first access and then reused for the fragment's lifetime.
     */
    override val pendingNavigationStatus by lazy { NavigationAwareComponent.PendingNavigationStatus(this) }
}
