/*
 * Lets one Function2 class act as the restart callback for twenty-seven composables, each taking a
 * single Function0 argument. The caller supplies a Composer and a boxed Integer of flags. invoke
 * unboxes the flags, then passes the captured function and changed value with them to the target
 * picked by the variant, returning whatever that target returns. The variant, function and changed
 * value are fixed at construction, so one instance always re-invokes the same target with the same
 * inputs.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.bankaccount.list.BankAccountEmptyScreenKt;
import com.alberio.bankaccount.payments.add.AddCreditCardScreenKt;
import com.alberio.features.accounttypeconfirmation.ui.AccountTypeConfirmationLandingScreenKt;
import com.alberio.features.addetail.flexibleDelivery.FlexibleDeliveryScreenKt;
import com.alberio.features.addetail.ui.compose.DetailPetsAdviceBannerKt;
import com.alberio.features.addetail.ui.compose.NewDetailMAEShippingCardKt;
import com.alberio.features.addetail.ui.compose.NewDetailPetsAdviceCardKt;
import com.alberio.features.addetail.ui.compose.NewDetailReportAbuseCardKt;
import com.alberio.features.addetail.ui.views.composables.DetailFlexibleDeliveryKt;
import com.alberio.features.certifiedDetail.ui.CertifiedDetailScreenKt;
import com.alberio.features.itemconditionfilter.composables.ItemConditionSearchFilterScreenKt;
import com.alberio.myAds.ui.composables.MyAdCardKt;
import com.alberio.myadresses.MyAddressesScreenKt;
import com.alberio.paymentDelivery.steps.allOk.ProblemInProductScreenKt;
import com.alberio.phoneverification.success.PhoneVerificationSuccessScreenKt;
import com.alberio.publicProfile.PublicProfileActivityKt;
import com.alberio.ui.carfax.NewDetailCarfaxKt;
import com.alberio.wallet.kyc.form.success.KycFormSuccessScreenKt;
import com.alberio.wallet.kyc.onboarding.KycOnboardingScreenKt;
import com.alberio.wallet.mywallet.MyWalletScreenKt;
import com.alberio.wallet.mywallet.onboarding.MyWalletOnboardingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable restart lambda; the variant selects which screen function is re-invoked.
public final class ScreenComposableLambda implements Function2 {

    /**
     * Selects the target in invoke: 0 to 25 map to explicit branches, and every other value,
     * negative ones included, falls to the default.
     */
    public final int variant;
    public final Function0 function;
    /**
     * Passed unchanged to every target as its changed argument, separate from the per-call flags
     * that invoke receives.
     */
    public final int changed;

    /**
     * The parameter order is changed, variant, function, unlike the field order, so swapping the
     * two int arguments at a call site still compiles but selects a different target.
     */
    public ScreenComposableLambda(int changed, int variant, Function0 function) {
        this.variant = variant;
        this.function = function;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Composer composer = (Composer) p1;
        // A null second argument fails here with NullPointerException before any target runs.
        int flags = ((Integer) p2).intValue();
        Function0 function = this.function;
        int changed = this.changed;
        switch (variant) {
            case 0:
                // SortingLegalInfoScreenKt is not imported, so it is declared in this same
                // package.
                return SortingLegalInfoScreenKt.restartLegalInfoContent(function, changed, composer, flags);
            case 1:
                return BankAccountEmptyScreenKt.BankAccountEmptyScreenSetup$lambda$1(function, changed, composer, flags);
            case 2:
                return AddCreditCardScreenKt.CvvInfoDialog$lambda$4(function, changed, composer, flags);
            case 3:
                // Variants 3, 4 and 5 all go to AccountTypeConfirmationLandingScreenKt but to
                // different members, so neighbouring numbers are not interchangeable even within
                // one class.
                return AccountTypeConfirmationLandingScreenKt.AccountTypeConfirmationLandingScreen$lambda$0(function, changed, composer, flags);
            case 4:
                return AccountTypeConfirmationLandingScreenKt.ErrorScreen$lambda$4(function, changed, composer, flags);
            case 5:
                return AccountTypeConfirmationLandingScreenKt.SuccessScreen$lambda$3(function, changed, composer, flags);
            case 6:
                // Variant 6 reaches FlexibleDeliveryScreenKt, which is a different target from the
                // DetailFlexibleDeliveryKt one behind the default branch.
                return FlexibleDeliveryScreenKt.restartFlexibleDeliveryScreen(function, changed, composer, flags);
            case 7:
                return DetailPetsAdviceBannerKt.restartPetsAdviceBanner(function, changed, composer, flags);
            case 8:
                return NewDetailMAEShippingCardKt.restartShippingCard(function, changed, composer, flags);
            case 9:
                return NewDetailPetsAdviceCardKt.restartPetsAdviceCard(function, changed, composer, flags);
            case 10:
                return NewDetailReportAbuseCardKt.restartReportAbuseCard(function, changed, composer, flags);
            case 11:
                return CertifiedDetailScreenKt.access$TitleRow(function, changed, composer, flags);
            case 12:
                return ItemConditionSearchFilterScreenKt.access$TopBar$lambda$4(function, changed, composer, flags);
            case 13:
                return MyAdCardKt.restartMyAdCardAction(function, changed, composer, flags);
            case 14:
                return MyAddressesScreenKt.access$setupMyAddressesScreen$lambda$2(function, changed, composer, flags);
            case 15:
                return ProblemInProductScreenKt.restartProblemInProductScreen(function, changed, composer, flags);
            case 16:
                return PhoneVerificationSuccessScreenKt.restartPhoneVerificationSuccess(function, changed, composer, flags);
            case 17:
                return PublicProfileActivityKt.restartPublicProfileContent(function, changed, composer, flags);
            case 18:
                return NewDetailCarfaxKt.access$NewDetailCarfax$lambda$4(function, changed, composer, flags);
            case 19:
                // KycFormSuccessScreenKt, MyWalletScreenKt and MyWalletOnboardingScreenKt each
                // take two consecutive variants, a screen member followed by a content member.
                return KycFormSuccessScreenKt.restartKycFormSuccessScreen(function, changed, composer, flags);
            case 20:
                return KycFormSuccessScreenKt.restartKycFormSuccessContent(function, changed, composer, flags);
            case 21:
                return KycOnboardingScreenKt.restartKycOnboardingScreen(function, changed, composer, flags);
            case 22:
                return MyWalletScreenKt.restartMyWalletScreen(function, changed, composer, flags);
            case 23:
                return MyWalletScreenKt.restartMyWalletContent(function, changed, composer, flags);
            case 24:
                return MyWalletOnboardingScreenKt.restartWalletOnboardingScreen(function, changed, composer, flags);
            case 25:
                return MyWalletOnboardingScreenKt.restartWalletOnboardingContent(function, changed, composer, flags);
            // Reached by variant 26 and by any value outside 0 to 26, so an out-of-range variant
            // runs this target rather than failing.
            default:
                return DetailFlexibleDeliveryKt.restartFlexibleDeliveryDetail(function, changed, composer, flags);
        }
    }
}
