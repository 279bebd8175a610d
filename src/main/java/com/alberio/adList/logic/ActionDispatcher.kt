/*
 * Wraps one of nine UI or navigation calls in a zero-argument function object, so it can be stored
 * and run later, for example as a callback. The kind decides the cast applied to target and both
 * arguments. A mismatched type only throws ClassCastException when invoke runs, not at
 * construction. Any kind outside 0 to 7, including negative values, falls through to the
 * payment-card branch.
 */
package com.alberio.adList.logic

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.alberio.ad.dto.AdDetail
import com.alberio.adList.viewmodel.ChangeableFilterViewModel
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorUiInteractions
import com.alberio.bankaccount.payments.select.SelectedPaymentMethod
import com.alberio.bankaccount.payments.select.confirmSelection
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.domain.ad.ShareAdUseCase
import com.alberio.features.addetail.ui.ContactButtonsEventHandler
import com.alberio.features.addetail.ui.onPaymentButtonClick
import com.alberio.features.addetail.viewmodel.DetailContactViewModel
import com.alberio.login.launcher.LoginSignUpLauncherInteractions
import com.alberio.login.launcher.onGoogleLoginClick
import com.alberio.myAds.ui.MyAdsPresenter
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsEvents
import com.alberio.paymentDelivery.views.v3.addPaymentMethodClicked
import com.alberio.paymentMethods.PaymentCard

import kotlin.jvm.internal.Ref

// Deferred action: kind selects which call runs with the target and both arguments
class ActionDispatcher(
    val target: Any?,
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : () -> Any? {
    /**
     * Returns whatever the chosen call returns, typed as Any?. Casting a null to any non-null type
     * here also throws when invoke runs.
     */
    override operator fun invoke(): Any? =
        when (kind) {
            // Kinds 0 to 2 take the same arguments: a navigation-aware component first and the
            // filter view model second. Only the target type and the called helper differ.
            0 -> ChangeActiveItemConditionFilterUseCase.runItemConditionNavigation(target as ChangeActiveItemConditionFilterUseCase, firstArg as NavigationAwareComponent, secondArg as ChangeableFilterViewModel)
            1 -> ChangeActiveLocationFilterUseCase.runLocationNavigation(target as ChangeActiveLocationFilterUseCase, firstArg as NavigationAwareComponent, secondArg as ChangeableFilterViewModel)
            2 -> OnActiveSearchFilterClickedAction.navigateToCategoryPicker(target as OnActiveSearchFilterClickedAction, firstArg as NavigationAwareComponent, secondArg as ChangeableFilterViewModel)
            // Here the target is the selected payment method value itself rather than a use case.
            // The second argument is a MutableState holding a nullable SelectedPaymentMethod.
            3 -> confirmSelection(target as SelectedPaymentMethod, firstArg as PaymentMethodSelectorUiInteractions, secondArg as MutableState<SelectedPaymentMethod?>)
            4 -> ShareAdUseCase.shareAd(target as ShareAdUseCase, firstArg as NavigationAwareComponent, secondArg as AdDetail)
            5 -> onPaymentButtonClick(target as DetailContactViewModel, firstArg as ContactButtonsEventHandler, secondArg as MutableState<Boolean>)
            6 -> onGoogleLoginClick(target as LoginSignUpLauncherInteractions, firstArg as ManagedActivityResultLauncher<Intent, ActivityResult>, secondArg as Intent)
            // Both arguments are Strings, so swapping them still passes the casts. Their order
            // must match the parameters of sendAdAction.
            7 -> MyAdsPresenter.sendAdAction(target as MyAdsPresenter, firstArg as String, secondArg as String)
            else -> addPaymentMethodClicked(target as OfferFormFieldsEvents, firstArg as Ref.ObjectRef<Any?>, secondArg as PaymentCard)
        }
}
