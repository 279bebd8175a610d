/*
 * Routes contact screens from a NavigationAwareComponent to concrete fragments and activities,
 * reading feature flags at call time to choose between two versions of the contact form and two
 * versions of the predefined-message picker. The contact form opens for a result through a custom
 * intent. The message picker hands back its answer as an RxJava Single taken from the dialog
 * fragment it shows. The phone chooser is shown as a dialog and returns nothing to the caller.
 */
package com.alberio.application.navigation

import com.alberio.contact.ui.PhoneSelectorDialogFragment
import com.alberio.contact.ui.PredefinedMessageDialogFragment
import com.alberio.contact.ui.compose.PredefinedMessageComposeDialogFragment
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.experiments.featureFlags.ContactFormRefactorFeatureFlag
import com.alberio.experiments.featureFlags.PredefinedMessageComposeFeatureFlag
import com.alberio.feature.contactForm.ui.ContactFormActivity
import com.alberio.feature.contactForm.ui.ContactFormActivityNew
import com.alberio.navigation.contact.ContactFormParams
import com.alberio.navigation.contact.ContactNavigator
import com.alberio.navigation.contact.PhoneChooserDialogParams
import com.alberio.navigation.contact.PredefinedPhraseResult
import com.alberio.navigation.contact.PredefinedPhraseResultHandler

import io.reactivex.rxjava3.core.Single

/**
 * The flags are injected once but checked on every call, so a flag change applies to the next
 * navigation without rebuilding this object.
 */
internal class ContactNavigatorImpl(
    private val contactFormRefactorFeatureFlag: ContactFormRefactorFeatureFlag,
    private val predefinedMessageComposeFeatureFlag: PredefinedMessageComposeFeatureFlag,
) : ContactNavigator {

    override fun navigateToContactForm(
        navigationAwareComponent: NavigationAwareComponent,
        contactFormParams: ContactFormParams,
    ) {
        // The intent is built inside the lambda from the context the component supplies, so the
        // flag is read at that moment. Both branches get the same ContactFormParams and the same
        // fixed request code, 57738.
        navigationAwareComponent.navigateForResultWithCustomIntent(57738) { context ->
            if (contactFormRefactorFeatureFlag.isEnabled()) {
                ContactFormActivityNew.buildIntent(context, contactFormParams)
            } else {
                ContactFormActivity.buildIntent(context, contactFormParams)
            }
        }
    }

    override fun navigateToPredefinedMessageSelector(
        adId: String,
        categoryIds: List<String>,
        sellerName: String,
        filters: Map<String, String>,
        navigationAwareComponent: NavigationAwareComponent,
        screenContext: ContactScreenContext,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?,
    ): Single<PredefinedPhraseResult> {
        // The Compose fragment takes sellerName but not screenContext, and the older fragment
        // takes screenContext but not sellerName. Each of those parameters is therefore ignored by
        // one branch.
        val result = if (predefinedMessageComposeFeatureFlag.isEnabled()) {
            val fragment = PredefinedMessageComposeDialogFragment.newInstance(
                adId = adId,
                categoryIds = categoryIds,
                sellerName = sellerName,
                filters = filters,
                predefinedPhraseResultHandler = predefinedPhraseResultHandler
            )
            // `also` returns the fragment's own result Single while showing the fragment as a side
            // effect. The caller's stream is the one owned by the fragment being displayed.
            fragment.getResult().also {
                navigationAwareComponent.navigateTo(fragment)
            }
        } else {
            val fragment = PredefinedMessageDialogFragment.newInstance(
                adId = adId,
                screenContext = screenContext,
                categoryIds = categoryIds
            )
            fragment.getResult().also {
                navigationAwareComponent.navigateTo(fragment)
            }
        }

        return result
    }

    override fun showPhoneChooseDialog(
        params: PhoneChooserDialogParams,
        navigationAwareComponent: NavigationAwareComponent
    ) {
        // The params are passed unchanged to the fragment factory.
        navigationAwareComponent.navigateTo(PhoneSelectorDialogFragment.newInstance(params))
    }
}
