/*
 * Shows the ad publishing form, built on a generic form-builder fragment, for a given category
 * and, when editing, an existing ad. The category, ad id and screen context come from the
 * arguments bundle that `with` builds, and the category and ad id also feed the injected presenter
 * and the form identifier. Lifecycle callbacks forward to a tracking companion, and the form is
 * saved whenever state is saved or the view is torn down. A successful submit is tracked, hands
 * navigation to the after-publish use case, clears the saved form and finishes the host activity,
 * while a failed submit shows an error dialog.
 */
package com.alberio.publishAd.ui

import android.os.Bundle
import android.view.View
import com.alberio.components.ui.display.DialogErrorDisplayer
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.pta.entities.PublishFormIdentifier
import com.alberio.pta.R
import com.alberio.publish.NavigateAfterPublishUseCase
import com.alberio.publish.responses.PublishAdResponse
import com.alberio.publishAd.tracking.NewPublishTrackingCompanion
import com.alberio.session.SessionRepository
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.entities.FormPage
import com.oblera.formbuilder.presenters.FormBuilderPresenter
import com.oblera.formui.fragment.FormBuilderFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class NewPublishFragment : FormBuilderFragment() {
    val categoryId: String by stringExtra(EXTRA_CATEGORY_ID)
    val adId: String by stringExtra(EXTRA_AD_ID)
    val publishAdScreenContext: PublishAdScreenContext by serializableExtra(EXTRA_SCREEN_CONTEXT)

    val formBuilderPresenter: FormBuilderPresenter<PublishAdResponse> by inject {
        // Koin's `inject` is lazy, so these parameters are read on first access in `onCreate`, by
        // which point the arguments bundle is attached.
        parametersOf(categoryId, adId, activity)
    }
    val errorDispatcher: ErrorDispatcher by inject()
    val trackingCompanion: NewPublishTrackingCompanion by inject()
    val sessionRepository: SessionRepository by inject()
    val afterPublishUseCase: NavigateAfterPublishUseCase by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
		// Set before calling super so the base class already holds this presenter when its own
		// `onCreate` runs.
		presenter = formBuilderPresenter
        super.onCreate(savedInstanceState)
        trackingCompanion.onCreate(categoryId, adId)
    }

    override fun onStart() {
        super.onStart()
        trackingCompanion.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        trackingCompanion.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving happens both here and in `onDestroyView`, so a draft is stored whether the
        // fragment's state is saved or only its view is destroyed.
        presenter.saveForm()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.saveForm()
    }

    override fun getFormIdentifier(): FormIdentifier = PublishFormIdentifier(categoryId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableViewRecyclingForTextFields()
    }

    override fun onFormPageLoaded(formPage: FormPage) {
        super.onFormPageLoaded(formPage)
        updateTitle(formPage.title)

        // For every category other than "245" the button reads "continue"; for "245" it keeps
        // whatever text the base class gives it.
        if (categoryId != "245") {
            actionButton.setText(R.string.publish_ad_action_button_continue)
        }
    }

    override fun onFormUnsubmitted(throwable: Throwable) {
        super.onFormUnsubmitted(throwable)
        errorDispatcher.dispatchError(
            throwable,
            requireActivity(),
            DialogErrorDisplayer(showIcon = true)
        )
    }

    override fun onFormSubmited(submitEntity: Any, form: Form) {
        // The cast throws if the presenter submits anything other than a `PublishAdResponse`.
        val response = submitEntity as PublishAdResponse
        // A missing user id is tracked as an empty string rather than null.
        trackingCompanion.onSubmitRequestSuccess(response.adId.toString(), form, categoryId, publishAdScreenContext, sessionRepository.getUserId() ?: "")
        // Any non-empty ad id counts as an edit, so an ad id passed as "" behaves like a new ad.
        val isEditing = adId.isNotEmpty()
        // Navigation runs to completion before the form is cleared and the activity finishes, so
        // the saved form survives if the use case throws.
        afterPublishUseCase.executeBlocking(response, categoryId, requireActivity() as NavigationAwareComponent, isEditing)
        presenter.clearForm()
        requireActivity().finish()
    }

    fun onBackConfirmation() {
        trackingCompanion.onBackConfirmation()
    }

    fun updateTitle(title: String?) {
        (requireActivity() as? NewPublishActivity)?.supportActionBar?.title = title
    }

    /**
     * Disables recycling of text field view holders, so every text field gets a freshly created holder.
     */
    fun disableViewRecyclingForTextFields() {
        recyclerView.recycledViewPool.setMaxRecycledViews(com.oblera.formui.R.layout.formbuilder_field_text_view_holder, 0)
    }

    companion object {
        private const val EXTRA_SCREEN_CONTEXT = "extra_screen_context"
        private const val EXTRA_CATEGORY_ID = "com.alberio.publishAd.ui.NewPublishFragment.categoryId"
        private const val EXTRA_AD_ID = "com.alberio.publishAd.ui.NewPublishFragment.adId"

        @JvmStatic
        fun with(
            categoryId: String,
            fieldViewMap: HashMap<FieldType, HashMap<String, Int>>,
            screenContext: PublishAdScreenContext,
            adId: String?
        ): NewPublishFragment =
            NewPublishFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CATEGORY_ID, categoryId)
                    // The "fieldViews" and "formTheme" entries use literal keys and are never read
                    // back by this class.
                    putSerializable("fieldViews", fieldViewMap)
                    putSerializable(EXTRA_SCREEN_CONTEXT, screenContext)
                    putInt("formTheme", R.style.MAFormBuilderTheme)
                    putString(EXTRA_AD_ID, adId)
                }
            }
    }
}
