/*
 * Hosts the ad publish and edit form as a FormBuilderFragment and links it to
 * SubmitFormBuilderPresenter, tracking, navigation and the publish loading and error views. The
 * presenter is built from argument values, handed to the base class in onCreate, and calls back
 * through the MAFormViewInterface overrides to show dialogs, open pickers and enable the draft
 * button. Results from the location picker, login and profile-location screens can arrive before
 * the form or view is ready. They are held in pendingUpdate or pendingOnViewReady until
 * onFormLoaded or onStart releases them. A global layout listener feeds keyboardOpeningState,
 * which the Compose input helpers and the form buttons observe.
 */
package com.alberio.submit.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.android.extensions.fragment.bindView
import com.fenlelia.leku.LocationPickerActivity
import com.alberio.components.ui.MAAlertDialogFragment
import com.alberio.components.ui.MADialogFragment
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.composables.snackbar.MASnackbar
import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.MASnackbarVisuals
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.intExtra
import com.alberio.core.android.extensions.nullableSerializableArg
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.openBrowser
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.core.android.extensions.toPx
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.domain.pta.entities.NewPublishFormField
import com.alberio.domain.pta.entities.PublishFormIdentifier
import com.alberio.domain.pta.extensions.getValue
import com.alberio.experiments.featureFlags.EnablePTAViewsComposeMigrationFeatureFlag
import com.alberio.extensions.locationMap
import com.alberio.formbuilder.R as FormBuilderR
import com.alberio.formbuilder.fields.v2.compose.disclaimer.MAFBDisclaimer
import com.alberio.formbuilder.handler.PhotoPickerAdviceActivity
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.FormLocation
import com.alberio.navigation.Navigator
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.pta.R
import com.alberio.publishAd.recommended.getPrice
import com.alberio.publishAd.recommended.getRecommendedPrice
import com.alberio.publishAd.tracking.NewApiPublishTrackingCompanion
import com.alberio.publishAd.ui.AdInsertionOpenActivitiesManager
import com.alberio.publishAd.ui.BottomOffsetDecoration
import com.alberio.publishAd.ui.LocationPickerActivityIntentFactory
import com.alberio.publishAd.ui.MAFormViewInterface
import com.alberio.publishAd.ui.NewPublishActivity
import com.alberio.publishAd.ui.compose.InputHelperSetup
import com.alberio.publishAd.ui.compose.StickyInputHelperSetup
import com.alberio.publishAd.ui.helpers.SaveDraftOrigin
import com.alberio.submit.repository.SubmitAdResponse
import com.alberio.tracking.events.publish.AdPublishButtonHitOrigin
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.entities.FormPage
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formui.base.adapter.FieldViewSelector
import com.oblera.formui.base.fragment.OpenActivitiesManager
import com.oblera.formui.fragment.FormBuilderFragment
import com.oblera.formui.map.adapter.MapFieldViewSelector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import java.util.HashMap
import kotlin.reflect.KClass

/**
 * Besides the form screen, the class acts as a NavigationAwareComponent, but navigation through
 * navigationComponent goes via the host activity, which must implement that interface.
 */
class SubmitFormBuilderFragment :
    FormBuilderFragment(),
    MAFormViewInterface,
    NavigationAwareComponent {

    /**
     * These delegates read values stored under the keys the `with` factory writes, so build the
     * fragment through `with` or the lookups will not find them.
     */
    private val categoryId by stringExtra(CATEGORY_ID_EXTRA)
    private val adId by stringExtra(AD_ID_EXTRA)

    private val publishAdScreenContext by serializableExtra(SCREEN_CONTEXT_EXTRA, PublishAdScreenContext::class.java)
    private val draftProgress by intExtra(DRAFT_PROGRESS_EXTRA, 0)
    private val draftHitOrigin by nullableSerializableExtra(DRAFT_HIT_ORIGIN_EXTRA, PTADraftUsedEventOrigin::class.java)
    private val title by stringExtraNullable(TITLE_EXTRA)

    /**
     * Koin's inject is lazy, so the presenter is built on first access with these six values in
     * this order; changing the order must match the presenter's definition.
     */
    private val formBuilderPresenter: SubmitFormBuilderPresenter by inject { parametersOf(categoryId, adId, publishAdScreenContext, draftProgress, draftHitOrigin, title) }
    /**
     * Holds field id and value pairs that arrive before the form has loaded; executePendingUpdates
     * applies them once formLoaded is true.
     */
    private var pendingUpdate = mutableListOf<Pair<String, Any>>()
    /**
     * Stops the keyboard layout listener from being added twice; onDestroyView resets it so a new
     * view gets a fresh listener.
     */
    private var keyboardListenerAdded = false
    /**
     * Set only in onFormLoaded; it gates pending field updates and whether onSaveInstanceState
     * calls the base class.
     */
    private var formLoaded = false
    private var toolbar: Toolbar? = null
    private var loadingWhenPublishing: LinearLayout? = null
    private var errorWhenPublishing: FrameLayout? = null
    private var userName: TextView? = null

    private val stickyBottomInputHelper by bindView<ComposeView>(R.id.stickyBottomInputHelper)

    private val stickyTopInputHelper by bindView<ComposeView>(R.id.stickyTopInputHelper)

    private val inputHelper by bindView<ComposeView>(R.id.inputHelper)

    private val awarenessBanner by bindView<ComposeView>(R.id.cv_banner)

    private val content by bindView<FrameLayout>(R.id.content)

    /**
     * Observed by the sticky and inline input helpers and by the form-buttons collector in
     * onViewCreated; it only emits when the open or closed value changes.
     */
    internal var keyboardOpeningState = MutableStateFlow(false)

    // The keyboard is considered open when it hides more than 15% of the root view
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Example: root height 2000 px and visible frame bottom 1600 px gives 400 > 300, so open;
        // a bottom of 1800 px gives 200, so closed.
        val rect = Rect()
        content.getWindowVisibleDisplayFrame(rect)
        val screenHeight = content.rootView.height
        val isKeyboardOpen = screenHeight - rect.bottom > screenHeight * 0.15
        keyboardOpeningState.update { isKeyboardOpen }
    }

    /**
     * Only one deferred callback is kept, so a second result before onStart replaces the first;
     * onStart runs it once and clears it.
     */
    private var pendingOnViewReady: (() -> Unit)? = null
    private var started = false
    /**
     * Both launchers are assigned in onViewCreated, so openImageAdvice and openLekuMap must not
     * run before the view exists or these lateinit fields throw.
     */
    private lateinit var imageAdviceActivityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var geoLocationResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Read through the lambda given to AdInsertionOpenActivitiesManager; openUntrackedImagePicker
     * sets it to false around one picker launch.
     */
    private var isImageFieldPickerTrackingEnabled = true

    private val trackingCompanion: NewApiPublishTrackingCompanion by inject()

    private val enablePTAViewsComposeMigrationFeatureFlag: EnablePTAViewsComposeMigrationFeatureFlag by inject()

    private val snackbar by bindView<ComposeView>(R.id.snackbar)

    /**
     * saveFormSuccess shows messages on this host, and the snackbar ComposeView collects it to
     * draw the current message.
     */
    private val currentSnackbarHostState = MutableStateFlow(SnackbarHostState())

    override val pendingNavigationStatus: NavigationAwareComponent.PendingNavigationStatus by lazy {
        NavigationAwareComponent.PendingNavigationStatus(this)
    }

    private val locationPickerActivityIntentFactory: LocationPickerActivityIntentFactory by inject()
    private val navigator: Navigator by inject()

    /**
     * requireActivity throws when the fragment is detached, and the cast throws if the host
     * activity is not a NavigationAwareComponent.
     */
    private val navigationComponent: NavigationAwareComponent
        get() = requireActivity() as NavigationAwareComponent

    companion object {
        private const val CATEGORY_ID_EXTRA = "com.alberio.submit.ui.SubmitFormBuilderFragment.categoryId"
        private const val AD_ID_EXTRA = "com.alberio.submit.ui.SubmitFormBuilderFragment.adId"
        private const val SCREEN_CONTEXT_EXTRA = "extra_screen_context"
        private const val DRAFT_PROGRESS_EXTRA = "com.alberio.submit.ui.SubmitFormBuilderFragment.draftProgress"
        private const val DRAFT_HIT_ORIGIN_EXTRA = "com.alberio.submit.ui.SubmitFormBuilderFragment.draftHitOrigin"
        private const val TITLE_EXTRA = "com.alberio.submit.ui.SubmitFormBuilderFragment.title"
        private const val DELAY_IN_MILLS = 100L
        private const val FIELD_VIEWS_EXTRA = "fieldViews"

        /**
         * Builds the fragment with every value the delegates and base class read; nullable adId,
         * draftHitOrigin and title are stored even when null, and customFields is kept under
         * FIELD_VIEWS_EXTRA for provideFieldViewSelector.
         */
        @JvmStatic
        fun with(
            categoryId: String,
            customFields: HashMap<FieldType, HashMap<String, Int>>,
            screenContext: PublishAdScreenContext,
            adId: String?,
            draftProgress: Int,
            draftHitOrigin: PTADraftUsedEventOrigin?,
            title: String?
        ): SubmitFormBuilderFragment {
            val submitFormBuilderFragment = SubmitFormBuilderFragment()
            val arguments = Bundle()
            arguments.putString(CATEGORY_ID_EXTRA, categoryId)
            arguments.putSerializable(FIELD_VIEWS_EXTRA, customFields)
            arguments.putSerializable(SCREEN_CONTEXT_EXTRA, screenContext)
            // Stored under the literal key "formTheme" so the form is styled with
            // MAFormBuilderTheme.
            arguments.putInt("formTheme", R.style.MAFormBuilderTheme)

            arguments.putString(AD_ID_EXTRA, adId)
            arguments.putInt(DRAFT_PROGRESS_EXTRA, draftProgress)
            arguments.putSerializable(DRAFT_HIT_ORIGIN_EXTRA, draftHitOrigin)

            arguments.putString(TITLE_EXTRA, title)

            submitFormBuilderFragment.arguments = arguments
            return submitFormBuilderFragment
        }
    }

    override fun getLayout() = R.layout.new_formbuilder_fragment

    override fun getFormIdentifier(): FormIdentifier {
        return PublishFormIdentifier(categoryId)
    }

    /**
     * The trailing lambda reads isImageFieldPickerTrackingEnabled each time it is called, not once
     * here, so later changes to the flag take effect.
     */
    override fun provideOpenActivitiesManager(): OpenActivitiesManager {
        return AdInsertionOpenActivitiesManager(
            trackingCompanion,
            enablePTAViewsComposeMigrationFeatureFlag.isEnabled
        ) {
            isImageFieldPickerTrackingEnabled
        }
    }

    /**
     * The presenter starts listening and is assigned before super.onCreate, so anything the base
     * onCreate does with presenter sees this instance; tracking then records creation and start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        formBuilderPresenter.startListeningFormBuilderEvents()
        presenter = formBuilderPresenter

        super.onCreate(savedInstanceState)

        trackingCompanion.onCreate(categoryId, adId)
        trackingCompanion.onStart()
    }

    override fun onDestroy() {
        trackingCompanion.onDestroy()
        super.onDestroy()
    }

    /**
     * Only LocationMap values are applied through setFieldValue; any other queued type is dropped
     * when the list is cleared. If the form is not loaded yet, nothing runs and the queue is kept.
     */
    private fun executePendingUpdates() {
        if (pendingUpdate.isNotEmpty() && formLoaded) {
            pendingUpdate.forEach {
                when (it.second) {
                    is LocationMap -> {
                        presenter.setFieldValue(it.first, it.second as LocationMap)
                    }
                }
            }
            pendingUpdate.clear()
        }
    }

    fun onShouldShowAwareness(shown: Boolean) {
        if (shown) awarenessBanner.show() else awarenessBanner.hide()
    }

    /**
     * loadMainViews and both launcher registrations run here, before any click can reach
     * openLekuMap or openImageAdvice.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableViewRecyclingForTextFields()
        loadMainViews()
        addGeolocationActivityResultListener()
        addImageAdviceActivityResultListener()

        initObserverForSystemKeyboardVisibility()
        // Resets the dismissal on each new view, so the awareness banner can show again until the
        // user closes it.
        formBuilderPresenter.shouldIgnoreAwareness(false)
        // The submit lambda records a BOTTOM_SHEET publish click before asking the presenter to
        // submit; the visibility lambda adds or clears the list's bottom padding to match the
        // sticky bar.
        stickyBottomInputHelper.setContent {
            StickyInputHelperSetup(
                formBuilderPresenter.adQualityUIState,
                {
                    trackingCompanion.trackAdPublishButtonClicked(AdPublishButtonHitOrigin.BOTTOM_SHEET)
                    formBuilderPresenter.onStickyInputHelperSubmitClick()
                },
                {
                    trackingCompanion.trackProgressBarViewed()
                },
                { isStickyVisible -> updateBottomOffsetDecoration(isStickyVisible) },
                keyboardOpeningState
            )
        }
        inputHelper.setContent {
            InputHelperSetup(formBuilderPresenter.adQualityUIState, keyboardOpeningState)
        }
        // Closing the disclaimer tells the presenter to ignore awareness and hides the banner at
        // once; the second lambda opens the phone disclaimer URL in a browser.
        awarenessBanner.setContent {
            val disclaimerModel = formBuilderPresenter.getDisclaimerModel(
                string(R.string.security_phone_advice),
                R.drawable.ic_info,
                string(R.string.know_more),
                string(R.string.keep_visible)
            )
            MAFBDisclaimer(
                disclaimerModel,
                {
                    formBuilderPresenter.shouldIgnoreAwareness(true)
                    onShouldShowAwareness(false)
                },
                {
                    requireContext().let { context ->
                        context.openBrowser(context.getString(R.string.mafb_phone_discaimer_url))
                    }
                }
            )
        }
        // The snackbar host is only composed when drafts are enabled, which is when
        // saveFormSuccess can be reached from the draft button.
        if (formBuilderPresenter.isDraftButtonEnabled) {
            snackbar.setContent {
                val state = currentSnackbarHostState.collectAsState()
                val message = state.value.currentSnackbarData?.message
                // With no current message nothing is drawn, so the host takes no space until
                // showSnackbar posts one.
                if (message != null) {
                    MATheme {
                        SnackbarHost(state.value, Modifier.fillMaxWidth()) {
                            MASnackbar(MASnackbarVisuals(message, intent = MASnackbarIntent.Success)) {
                                state.value.currentSnackbarData?.dismiss()
                            }
                        }
                    }
                }
            }
        }
        // Runs each time the view reaches STARTED, so the bottom offset is set again after
        // returning from another screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateBottomOffsetDecoration(true)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Hides the form's own buttons while the keyboard is open and shows them when it
                // closes.
                keyboardOpeningState.collect { isKeyboardOpen ->
                    formLayoutButtons.isVisible = !isKeyboardOpen
                }
            }
        }
    }

    private fun addGeolocationActivityResultListener() {
        // Any missing piece returns silently: no data, no transition_bundle, no LocationMap, an
        // invalid location, or no field id in the bundle. Only a full, valid result is queued for
        // the form.
        geoLocationResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data ?: return@registerForActivityResult
                val bundle = data.getBundleExtra("transition_bundle") ?: return@registerForActivityResult
                val locationMap = result.locationMap() ?: return@registerForActivityResult
                if (!locationMap.validLocation()) return@registerForActivityResult
                val fieldId = bundle.getString("id") ?: return@registerForActivityResult
                updateOnFormLoaded(fieldId, locationMap)
            }
        }
    }

    private fun addImageAdviceActivityResultListener() {
        // Only RESULT_OK counts as an upload click; a cancelled advice screen does nothing.
        imageAdviceActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                trackingCompanion.trackImageAdviceUploadButtonClick()
                formBuilderPresenter.onUploadPhotosFromAdviceBottomSheet()
            }
        }
    }

    /**
     * Runs on each loaded page, so the title, draft button and action label follow that page and
     * the current login state.
     */
    override fun onFormPageLoaded(formPage: FormPage) {
        super.onFormPageLoaded(formPage)

        updateTitle(formPage.title)

        if (formBuilderPresenter.isDraftButtonEnabled) {
            initDraftButton()
        }

        if (formBuilderPresenter.isUserLogged) {
            actionButton.setText(R.string.publish_ad_action_button_next)
        } else {
            actionButton.setText(R.string.publish_ad_action_button_continue)
        }
    }

    /**
     * The draft button starts disabled; the presenter enables it later through draftButton.
     */
    private fun initDraftButton() {
        previousButton.visibility = View.VISIBLE
        previousButton.setText(R.string.publish_ad_previous_button_draft)
        draftButton(false)
    }

    /**
     * The ad id for tracking and navigation comes from the response for a new ad and from the adId
     * argument for an edit; any other response type throws.
     */
    override fun onFormSubmited(submitEntity: Any, form: Form) {
        val id = when (submitEntity) {
            is SubmitAdResponse.PublishAdResponse -> submitEntity.id
            is SubmitAdResponse.EditAdResponse -> adId
            else -> error("Invalid submit response: $submitEntity")
        }
        val userId = formBuilderPresenter.userId
        val adQuality = formBuilderPresenter.getAdQualityForTracking(form)

        trackingCompanion.onSubmitRequestSuccess(
            id,
            form,
            categoryId,
            publishAdScreenContext,
            userId,
            isPriceRecommended(form),
            isPriceRecommendedUsed(form),
            form.getValue(NewPublishFormField.ContentSharing)
                .takeIfNotEmpty()?.toBoolean() == true,
            adQuality
        )

        // Restores the toolbar and removes the loading view shown by onSubmitForm before leaving
        // the screen.
        hideLoading()

        val response = submitEntity as SubmitAdResponse
        when (response) {
            is SubmitAdResponse.PublishAdResponse -> {
                navigator.navigateToCheckoutAdPublished(navigationComponent, id, categoryId, formBuilderPresenter.isC2BAd, form.getValue(NewPublishFormField.TransactionType))
                // For a new ad the checkout screen is opened first, and phone verification is
                // opened after it only when the response asks for it.
                if (response.needPhoneVerification) navigator.navigateToPhoneVerification(navigationComponent, PhoneVerificationReason.PTA)
            }
            is SubmitAdResponse.EditAdResponse -> {
                // An edit goes straight to the user's ads list with no checkout.
                navigator.navigateToMyAds(navigationComponent)
            }
            else -> error("Invalid submit ad response: $submitEntity")
        }
    }

    /**
     * True whenever the form holds any recommended price, whether or not the user took it.
     */
    private fun isPriceRecommended(form: Form): Boolean {
        return form.getRecommendedPrice() != null
    }
    /**
     * Example: price 150 and recommended 150 give true; price 140 gives false; with no recommended
     * price it returns false early, and a missing price makes the comparison null, so also false.
     */
    private fun isPriceRecommendedUsed(form: Form): Boolean {
        return form.getPrice()?.compareTo(form.getRecommendedPrice() ?: return false) == 0
    }

    /**
     * Shows the error panel with its retry and help buttons and logs the failure under the tag
     * "SATELLITE".
     */
    override fun onFormUnsubmitted(throwable: Throwable) {
        super.onFormUnsubmitted(throwable)
        showErrorView()
        Timber.tag("SATELLITE").e(throwable)
    }

    /**
     * Both image add and delete hand the field to the presenter so the ad-quality state the input
     * helpers show is recalculated.
     */
    override fun onImageAdded(imageField: ImageField, imageContainer: ImageContainer) {
        super.onImageAdded(imageField, imageContainer)
        formBuilderPresenter.onAdQualityListener(imageField)
    }

    override fun onImageDeleted(imageField: ImageField, imageContainer: ImageContainer) {
        super.onImageDeleted(imageField, imageContainer)
        formBuilderPresenter.onAdQualityListener(imageField)
    }

    /**
     * Records a FORM-origin publish click, then delegates to the base listener so normal
     * submission still happens.
     */
    override fun createActionButtonClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            trackingCompanion.trackAdPublishButtonClicked(AdPublishButtonHitOrigin.FORM)
            super.createActionButtonClickListener().onClick(view)
        }
    }

    /**
     * The left button works only as save-draft; when drafts are disabled the click does nothing.
     */
    override fun createPreviousButtonClickListener(): View.OnClickListener {
        return View.OnClickListener {
            if (formBuilderPresenter.isDraftButtonEnabled) {
                formBuilderPresenter.saveDraft(SaveDraftOrigin.BUTTON)
            }
        }
    }

    /**
     * These views belong to the host activity, not this layout, so each may be null and every use
     * goes through a safe call.
     */
    private fun loadMainViews() {
        toolbar = activity?.findViewById(R.id.toolbar)
        loadingWhenPublishing = activity?.findViewById(R.id.loadingPublish)
        errorWhenPublishing = activity?.findViewById(R.id.errorPublish)

        userName = activity?.findViewById(R.id.publishingName)
        userName?.text = formBuilderPresenter.getUserName()

        val retryButton = activity?.findViewById<MainButton>(R.id.retryButton)
        // Retry submits the form again through the presenter, which leads back to onSubmitForm and
        // the loading view.
        retryButton?.setOnClickListener {
            presenter.onSubmit()
        }

        val helpButton = activity?.findViewById<MainButton>(R.id.helpButton)
        helpButton?.setOnClickListener {
            navigator.navigateToHelpWebView(this.activity as NavigationAwareComponent)
        }
    }

    /**
     * Hides any earlier error before showing loading, so only one of the two panels is visible
     * during a submit.
     */
    override fun onSubmitForm() {
        super.onSubmitForm()
        hideErrorView()
        showLoading()
    }

    private fun showErrorView() {
        errorWhenPublishing?.show()
    }

    private fun hideErrorView() {
        errorWhenPublishing?.hide()
    }

    /**
     * The toolbar is hidden while loading is shown and shown again by hideLoading, so the two
     * calls must stay paired.
     */
    private fun showLoading() {
        toolbar?.hide()
        loadingWhenPublishing?.show()
    }

    private fun hideLoading() {
        toolbar?.show()
        loadingWhenPublishing?.hide()
    }

    /**
     * The title is set only when the host is a NewPublishActivity with an action bar; otherwise
     * the call does nothing.
     */
    private fun updateTitle(title: String?) {
        (requireActivity() as? NewPublishActivity)?.supportActionBar?.title = title
    }

    /**
     * Confirming saves with origin MODAL, and the negative button tells the presenter the draft
     * was discarded; like the other dialogs it is attached to childFragmentManager.
     */
    override fun showSaveDraftDialog() {
        MAAlertDialogFragment.newInstance(
            childFragmentManager,
            title_res_id = R.string.dialog_message_publish_save_draft_title,
            message_res_id = R.string.dialog_message_publish_save_draft_confirm,
            positive_button_res_id = R.string.dialog_button_publish_save_draft_confirm,
            positive_listener = { formBuilderPresenter.saveDraft(SaveDraftOrigin.MODAL) },
            negative_button_res_id = R.string.dialog_button_publish_save_draft_cancel,
            negative_listener = { formBuilderPresenter.discardSaveDraft() },
            cancelable = true
        )
    }

    override fun showExitConfirmationDialog() {
        MAAlertDialogFragment.newInstance(
            childFragmentManager,
            positive_button_res_id = R.string.dialog_button_exit_confirm,
            positive_listener = {
                formBuilderPresenter.exitConfirmation()
            },
            negative_button_res_id = R.string.dialog_button_cancel,
            message_res_id = R.string.dialog_message_publish_exit_confirm,
            cancelable = true
        )
    }

    override fun showRestoreDraftDialog() {
        MAAlertDialogFragment.newInstance(
            childFragmentManager,
            title_res_id = R.string.dialog_message_publish_restore_draft_title,
            message_res_id = R.string.dialog_message_publish_restore_draft_confirm,
            positive_button_res_id = R.string.dialog_button_publish_restore_draft_confirm,
            positive_listener = { formBuilderPresenter.restoreDraftFromDialog() },
            negative_button_res_id = R.string.dialog_button_publish_restore_draft_cancel,
            negative_listener = { formBuilderPresenter.discardDraft() },
            cancelable = true
        )
    }

    /**
     * The login screen is launched from this fragment, and its result comes back through
     * onActivityResult carrying SubmitAdInsertionForm.
     */
    override fun showLoginSignUp() {
        navigator.navigateToLoginLauncher(this, AfterLoginResult.SubmitAdInsertionForm)
    }

    /**
     * The positive button asks the presenter to open the image selector; dismissing adds no
     * action.
     */
    override fun showCarClassifierDialog() {
        MAAlertDialogFragment.newInstance(
            childFragmentManager,
            icon_res_id = R.drawable.img_car_classifier_recognition,
            title_res_id = R.string.car_classifier_dialog_title,
            message_res_id = R.string.car_classifier_dialog_description,
            positive_button_res_id = R.string.car_classifier_positive_button_text,
            positive_listener = { formBuilderPresenter.onOpenImageSelector() },
            negative_button_res_id = R.string.car_classifier_negative_button_text,
            cancelable = true
        )
    }

    /**
     * A pool size of zero means recycled holders of these text and numeric layouts are never kept
     * for reuse, so each one shown again gets a new holder.
     */
    private fun disableViewRecyclingForTextFields() {
        recyclerView.recycledViewPool.setMaxRecycledViews(FormBuilderR.layout.formbuilder_field_text_view_holder, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(FormBuilderR.layout.mafb_field_numeric_range_holder, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(FormBuilderR.layout.mafb_field_numeric_text_holder, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(FormBuilderR.layout.mafb_field_text_holder, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(FormBuilderR.layout.mafb_field_area_text_holder, 0)
    }

    /**
     * The car-classifier check runs first, then formLoaded is set so queued location results can
     * be applied, and the description check runs last.
     */
    override fun onFormLoaded() {
        super.onFormLoaded()
        formBuilderPresenter.onDisplayCarClassifierDialog(categoryId)
        formLoaded = true
        executePendingUpdates()
        formBuilderPresenter.checkDescription()
    }

    override fun draftButton(isEnabled: Boolean) {
        previousButton.isEnabled = isEnabled
    }

    override fun restoreDraft() {
        formBuilderPresenter.restoreDraft()
    }

    /**
     * The result comes back to imageAdviceActivityResultLauncher, which counts an upload only on
     * RESULT_OK.
     */
    override fun openImageAdvice() {
        trackingCompanion.trackImageAdviceClick()
        imageAdviceActivityResultLauncher.launch(PhotoPickerAdviceActivity.buildIntent(requireContext()))
    }

    override fun publishDraft() {
        presenter.onSubmit()
    }

    /**
     * Clears any custom adapter on LocationPickerActivity before building the picker intent for
     * the given coordinates.
     */
    override fun openLekuMap(latitude: Double, longitude: Double) {
        LocationPickerActivity.setCustomAdapter(null)

        // The geolocation field id is added to the intent; the result listener reads a field id
        // under "id" inside "transition_bundle" to decide which field gets the location.
        val intent = locationPickerActivityIntentFactory.build(requireContext(), latitude, longitude)
            .putExtra("id", NewPublishFormField.Geolocation.id)

        geoLocationResultLauncher.launch(intent)
    }

    /**
     * Converts the LocationMap to a FormLocation so the profile-location screen can offer it along
     * with the category.
     */
    override fun askUpdateProfileLocation(locationMap: LocationMap) {
        navigator.navigateToAskUpdateProfileLocation(this, locationMap.toFormLocation(), categoryId)
    }

    /**
     * The flag is false only while onOpenActivity runs, so the manager's tracking lambda sees
     * false during this launch and true for every other picker.
     */
    override fun openUntrackedImagePicker(field: ImageField) {
        isImageFieldPickerTrackingEnabled = false
        onOpenActivity(field)
        isImageFieldPickerTrackingEnabled = true
    }

    /**
     * Routed through runNavigation, so the start is subject to NavigationAwareComponent's handling
     * for the given id.
     */
    override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: Context.() -> Intent) {
        runNavigation("navigateForResultWithCustomIntent") {
            startActivityForResult(intentFactory(), requestCode)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Login request
                    40919 -> {
                        val afterLoginResult = data?.nullableSerializableExtra("AFTER_LOGIN_RESULT_EXTRA", AfterLoginResult::class.java)
                        // Only a SubmitAdInsertionForm result submits the form, deferred until the
                        // fragment is started; any other or missing result is logged and ignored.
                        if (afterLoginResult is AfterLoginResult.SubmitAdInsertionForm) {
                            onViewReady { presenter.onSubmit() }
                        } else {
                            Timber.wtf("Login result don't handled")
                        }
                    }
                    // Ask to update the profile location
                    40920 -> updateProfileLocationResultOk()
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    // Cancelling the profile-location question still marks it asked and submits,
                    // so the user is not blocked.
                    40920 -> updateProfileLocationResultCanceled()
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Runs the callback now when the fragment is started; otherwise keeps it so onStart can run
     * it, since results can arrive before the fragment starts.
     */
    private fun onViewReady(callback: () -> Unit) {
        if (started) {
            callback()
        } else {
            pendingOnViewReady = callback
        }
    }

    /**
     * Shows a confirmation, marks the question as asked so it is not repeated, then submits the
     * form again.
     */
    private fun updateProfileLocationResultOk() = onViewReady {
        SnackbarMessageDisplayer()
            .showMessage(requireActivity(), R.string.publish_confirm_profile_update_completed_message)
        formBuilderPresenter.updateProfileLocationAsked()
        presenter.onSubmit()
    }

    private fun updateProfileLocationResultCanceled() = onViewReady {
        formBuilderPresenter.updateProfileLocationAsked()
        presenter.onSubmit()
    }

    /**
     * started is set before the pending callback runs so that callback passes onViewReady checks
     * of its own.
     */
    override fun onStart() {
        super.onStart()
        started = true
        pendingOnViewReady?.invoke()
        pendingOnViewReady = null
    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    /**
     * Choosing no weight submits the form anyway; the positive button has no listener here.
     */
    override fun showWarnNoWeight() {
        MADialogFragment.newInstance(
            childFragmentManager,
            image_res_id = R.drawable.img_weight_selection,
            title_res = R.string.publish_confirm_weight_modal_title,
            description_res = R.string.publish_confirm_weight_modal_subtitle,
            positive_button_res = R.string.publish_confirm_weight_modal_select_weight,
            negative_button_res = R.string.publish_confirm_weight_modal_no_weight,
            negative_button_click_listener = { presenter.onSubmit() }
        )
    }

    /**
     * Street name and number stay null when the location has no street.
     */
    private fun LocationMap.toFormLocation(): FormLocation {
        return FormLocation(
            latitude,
            longitude,
            city,
            province,
            zipCode,
            street?.name,
            street?.number
        )
    }

    /**
     * Before the form loads nothing is written to outState, so the base class saves state only for
     * a loaded form.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (formLoaded) {
            super.onSaveInstanceState(outState)
        }
    }

    /**
     * When the bundle carries FIELD_VIEWS_EXTRA, the custom field-to-layout map is used with the
     * map view holder layout; otherwise a default MapFieldViewSelector is added.
     */
    override fun provideFieldViewSelector(instanceState: Bundle?): FieldViewSelector {
        val selector = super.provideFieldViewSelector(instanceState)

        if (instanceState != null && instanceState.containsKey(FIELD_VIEWS_EXTRA)) {
            val fieldViews = instanceState.nullableSerializableArg(FIELD_VIEWS_EXTRA, HashMap::class.java) as? HashMap<FieldType, HashMap<String, Int>>
            selector.addFieldViewSelectorDelegate(MapFieldViewSelector(fieldViews, R.layout.formbuilder_field_map_view_holder))
        } else {
            selector.addFieldViewSelectorDelegate(MapFieldViewSelector())
        }
        return selector
    }

    /**
     * Always queued first, so a location that arrives before onFormLoaded is applied later and one
     * that arrives after is applied at once.
     */
    private fun updateOnFormLoaded(fieldId: String, locationMap: LocationMap) {
        pendingUpdate.add(Pair(fieldId, locationMap))
        executePendingUpdates()
    }

    /**
     * Runs in the view lifecycle scope because showSnackbar suspends until the message is
     * dismissed or times out.
     */
    override fun saveFormSuccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            currentSnackbarHostState.value.showSnackbar(
                getString(R.string.publish_ad_previous_button_draft_success_message),
                duration = SnackbarDuration.Short
            )
        }
    }

    /**
     * Listens on the content view's tree; onDestroyView removes the same listener instance and
     * resets the flag.
     */
    private fun initObserverForSystemKeyboardVisibility() {
        if (!keyboardListenerAdded) {
            content.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
            keyboardListenerAdded = true
        }
    }

    /**
     * Example: visible gives 100 converted with toPx; hidden gives 0. An existing decoration is
     * updated in place, a missing one is added only when visible, and hiding with no decoration
     * changes nothing.
     */
    private fun updateBottomOffsetDecoration(isStickyVisible: Boolean) {
        val bottomOffset = if (isStickyVisible) {
            100.toPx(requireContext())
        } else {
            0
        }

        val decoration = BottomOffsetDecoration.find(recyclerView)
        if (decoration != null) {
            decoration.bottomOffset = bottomOffset
            recyclerView.invalidateItemDecorations()
        } else if (isStickyVisible) {
            recyclerView.addItemDecoration(BottomOffsetDecoration(bottomOffset))
            recyclerView.invalidateItemDecorations()
        }
    }

    /**
     * Removing the listener keeps the old view tree from calling into a fragment with no view;
     * resetting the flag lets the next onViewCreated add it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        content.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        keyboardListenerAdded = false
    }

    /**
     * These overrides pass each navigation call to NavigationAwareComponent's own implementation
     * through a qualified super call rather than to another supertype.
     */
    override fun provideActivity() = super<NavigationAwareComponent>.provideActivity()

    override fun <T : Activity> navigateTo(c: Class<T>) = super<NavigationAwareComponent>.navigateTo(c)

    override fun navigateTo(intent: Intent) = super<NavigationAwareComponent>.navigateTo(intent)

    override fun navigateTo(dialogFragment: DialogFragment) = super<NavigationAwareComponent>.navigateTo(dialogFragment)

    override fun navigateToNewStack(klass: KClass<out Activity>) = super<NavigationAwareComponent>.navigateToNewStack(klass)

    override fun navigateToDialog(buildDialog: Context.() -> Dialog) = super<NavigationAwareComponent>.navigateToDialog(buildDialog)

    override fun navigateToWithCustomIntent(buildIntent: Context.() -> Intent) = super<NavigationAwareComponent>.navigateToWithCustomIntent(buildIntent)

    override fun navigateToNewStack(buildIntents: Context.() -> List<Intent>) = super<NavigationAwareComponent>.navigateToNewStack(buildIntents)

    override fun setResult(intent: Intent) = super<NavigationAwareComponent>.setResult(intent)

    override fun runNavigation(id: String, block: Context.() -> Unit) = super<NavigationAwareComponent>.runNavigation(id, block)

    override fun runPendingNavigation(id: String, block: Context.() -> Unit) = super<NavigationAwareComponent>.runPendingNavigation(id, block)

    override fun resumePendingNavigations() = super<NavigationAwareComponent>.resumePendingNavigations()
}
