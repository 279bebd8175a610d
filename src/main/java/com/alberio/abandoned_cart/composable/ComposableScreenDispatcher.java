/*
 * Bundles thirty parameterless composable calls behind one Function2. The constructor stores a
 * branch selector and an int. Invoke takes a Composer and a boxed Integer, and forwards the stored
 * int, the Composer and the unboxed Integer to the function the selector picks. Unlike
 * AbandonedCartComposableDispatcher, it carries no payload objects, so only the two invoke
 * arguments are ever cast. The fields are final, so an instance repeats the same call each time it
 * is invoked.
 */
package com.alberio.abandoned_cart.composable;

import androidx.compose.runtime.Composer;

import com.alberio.adList.ui.compose.AdCardLabelsKt;
import com.alberio.bankaccount.list.BankAccountListScreenKt;
import com.alberio.bankaccount.payments.PaymentMethodsScreenKt;
import com.alberio.bankaccount.payments.add.AddCreditCardScreenKt;
import com.alberio.bankaccount.payments.funnel3ds.Funnel3dsFailedScreenKt;
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorScreenKt;
import com.alberio.components.ui.composables.DetailMultiProvinceKt;
import com.alberio.feature.highlight.ui.views.compose.HighlightAdComposableKt;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationLandingScreenKt;
import com.alberio.features.addetail.ui.compose.DetailSummaryBannerKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryLocationKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryPriceKt;
import com.alberio.features.certifiedDetail.ui.CertifiedDetailScreenKt;
import com.alberio.features.sharead.ui.ShareAdAfterFavScreenKt;
import com.alberio.formbuilder.fields.PackageWeightByDefaultMessageViewKt;
import com.alberio.login.launcher.LoginSignUpLauncherScreenKt;
import com.alberio.login.tmx.TmxRejectScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposableScreenDispatcher implements Function2 {
    /**
     * Values 0 to 28 pick a case; anything else, negatives included, reaches
     * TmxRejectScreenKt.recompose.
     */
    public final int condition;
    /**
     * Passed through as the first argument of every target; it is never used to choose the branch.
     */
    public final int switchingKey;

    /**
     * The first int is stored as switchingKey and the second as condition. For example, new
     * ComposableScreenDispatcher(7, 22) makes invoke call
     * CertifiedDetailScreenKt.recomposeLoading(7, composer, intValue).
     */
    public ComposableScreenDispatcher(int i, int i2) {
        this.condition = i2;
        this.switchingKey = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int condition = this.condition;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (condition) {
            case 0:
                // Branches 0 and 1 are the two targets in AbandonedCartScreenKt. The other cases
                // reach functions in other packages, each with the same (int, Composer, int)
                // shape.
                return AbandonedCartScreenKt.updateShowLoading(this.switchingKey, composer, intValue);
            case 1:
                return AbandonedCartScreenKt.updateShowError(this.switchingKey, composer, intValue);
            case 2:
                return AdCardLabelsKt.invokePhotoZoomLabel(this.switchingKey, composer, intValue);
            case 3:
                return BankAccountListScreenKt.loadingUpdate(this.switchingKey, composer, intValue);
            case 4:
                return PaymentMethodsScreenKt.loadingUpdate(this.switchingKey, composer, intValue);
            case 5:
                return AddCreditCardScreenKt.updateTitle(this.switchingKey, composer, intValue);
            case 6:
                return Funnel3dsFailedScreenKt.recomposeFailedScreen(this.switchingKey, composer, intValue);
            case 7:
                return PaymentMethodSelectorScreenKt.loadingRecomposeScope(this.switchingKey, composer, intValue);
            case 8:
                // Several targets share a file, and the case number alone tells which function
                // runs. Cases 8 to 10 call DetailMultiProvinceKt, 11 to 14
                // HighlightAdComposableKt, and 21 to 23 CertifiedDetailScreenKt.
                return DetailMultiProvinceKt.recomposeDetailMultiProvince(this.switchingKey, composer, intValue);
            case 9:
                return DetailMultiProvinceKt.recomposeMultiProvinceHeader(this.switchingKey, composer, intValue);
            case 10:
                return DetailMultiProvinceKt.recomposeMultiProvinceLabel(this.switchingKey, composer, intValue);
            case 11:
                return HighlightAdComposableKt.renderToolbarHighLight(this.switchingKey, composer, intValue);
            case 12:
                return HighlightAdComposableKt.renderHighlightAdNotEnough(this.switchingKey, composer, intValue);
            case 13:
                return HighlightAdComposableKt.renderHighlightAdTitle(this.switchingKey, composer, intValue);
            case 14:
                return HighlightAdComposableKt.renderLoadingBody(this.switchingKey, composer, intValue);
            case 15:
                return AccountTypeConfirmationLandingScreenKt.invokeLoading(this.switchingKey, composer, intValue);
            case 16:
                return DetailSummaryBannerKt.updateDetailSummaryBannerBackground(this.switchingKey, composer, intValue);
            case 17:
                return DetailSummaryBannerKt.updateDetailSummaryMoreInfo(this.switchingKey, composer, intValue);
            case 18:
                return NewDetailSummaryLocationKt.recomposeFlexibleDeliveryLabel(this.switchingKey, composer, intValue);
            case 19:
                return NewDetailSummaryLocationKt.recomposeMultiProvinceLabel(this.switchingKey, composer, intValue);
            case 20:
                return NewDetailSummaryPriceKt.recomposeNewDetailSummaryPrice(this.switchingKey, composer, intValue);
            case 21:
                return CertifiedDetailScreenKt.recomposeError(this.switchingKey, composer, intValue);
            case 22:
                return CertifiedDetailScreenKt.recomposeLoading(this.switchingKey, composer, intValue);
            case 23:
                return CertifiedDetailScreenKt.recomposePullIndicator(this.switchingKey, composer, intValue);
            case 24:
                return ShareAdAfterFavScreenKt.invokePullIndicator(this.switchingKey, composer, intValue);
            case 25:
                return PackageWeightByDefaultMessageViewKt.invokePackageWeightByDefaultMessage(this.switchingKey, composer, intValue);
            case 26:
                // Cases 26 to 28 all call LoginSignUpLauncherScreenKt functions. Swapping their
                // numbers changes which message composable runs without any type error.
                return LoginSignUpLauncherScreenKt.invokeCallContextualMessage(this.switchingKey, composer, intValue);
            case 27:
                return LoginSignUpLauncherScreenKt.invokeLoginMessages(this.switchingKey, composer, intValue);
            case 28:
                return LoginSignUpLauncherScreenKt.invokeChatContextualMessage(this.switchingKey, composer, intValue);
            default:
                // This branch is reached by condition 29 and by every value outside 0 to 28. A new
                // case numbered 29 would therefore take over callers that currently reach this
                // target with 29.
                return TmxRejectScreenKt.recompose(this.switchingKey, composer, intValue);
        }
    }
}
