/*
 * Declares contact navigation entry points. Only the predefined message selector returns a result,
 * as a Single.
 */
package com.alberio.navigation.contact

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.ContactScreenContext
import io.reactivex.rxjava3.core.Single

interface ContactNavigator {
    fun navigateToContactForm(
        navigationAwareComponent: NavigationAwareComponent,
        contactFormParams: ContactFormParams
    )

    /**
     * The outcome arrives in the returned Single as a PredefinedPhraseResult.
     * predefinedPhraseResultHandler is nullable, so a caller may pass no handler.
     */
    fun navigateToPredefinedMessageSelector(
        adId: String,
        categoryIds: List<String>,
        sellerName: String,
        filters: Map<String, String>,
        navigationAwareComponent: NavigationAwareComponent,
        screenContext: ContactScreenContext,
        predefinedPhraseResultHandler: PredefinedPhraseResultHandler?
    ): Single<PredefinedPhraseResult>

    fun showPhoneChooseDialog(
        params: PhoneChooserDialogParams,
        navigationAwareComponent: NavigationAwareComponent
    )
}
