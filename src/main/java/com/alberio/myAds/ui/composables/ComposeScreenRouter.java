/*
 * Recomposes one of sixteen composables, chosen by kind, as a Function2 that Compose calls with a
 * Composer and boxed Integer flags. Besides the my-ads list and searcher, the targets cover
 * addresses, offers, payment delivery steps, phone verification, wallet KYC screens and the ad
 * detail's flexible delivery, so one class serves screens across several features. No branch
 * captures anything beyond kind and changed, so each target takes the same three arguments.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.views.composables.DetailFlexibleDeliveryKt;
import com.alberio.myadresses.MyAddressesScreenKt;
import com.alberio.paymentDelivery.myoffers.MyOffersScreenKt;
import com.alberio.paymentDelivery.myoffers.views.OfferCardRowKt;
import com.alberio.paymentDelivery.steps.offerAccepted.OfferAcceptedScreenKt;
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailScreenKt;
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferSurveyDialogKt;
import com.alberio.paymentDelivery.steps.offerSuccess.OfferSuccessScreenKt;
import com.alberio.paymentDelivery.steps.summary.PaymentDeliverySummaryScreenKt;
import com.alberio.paymentDelivery.views.v3.OfferFormFieldsKt;
import com.alberio.phoneverification.sendVerificationCode.PhoneVerificationScreenKt;
import com.alberio.wallet.kyc.form.success.KycFormSuccessScreenKt;
import com.alberio.wallet.kyc.onboarding.KycOnboardingScreenKt;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenRouter implements Function2 {
	// Selects which composable invoke() recomposes.
	public final int kind;
	/**
	 * Change flags fixed when the instance is built and passed unchanged as the first argument of
	 * every target.
	 */
	public final int changed;

	public ComposeScreenRouter(int changed, int kind) {
		this.kind = kind;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArgument, Object flagsArgument) {
		int kind = this.kind;
		int changed = this.changed;
		// A first argument that is not a Composer throws ClassCastException before any target is
		// chosen.
		Composer composer = (Composer) composerArgument;
		// The second argument must be a non-null Integer, otherwise unboxing or casting fails.
		int intValue = ((Integer) flagsArgument).intValue();
		switch (kind) {
			case 0:
				return MAMyAdsListKt.recomposeMyAdsList(changed, composer, intValue);
			case 1:
				return MAMyAdsSearcherKt.recomposeSearcher(changed, composer, intValue);
			case 2:
				// Kind 2 reaches the searcher preview, and kind 1 the searcher itself.
				return MAMyAdsSearcherKt.recomposeSearcherPreview(changed, composer, intValue);
			case 3:
				return MyAddressesScreenKt.recomposeMyAddressesScreen(changed, composer, intValue);
			case 4:
				return MyOffersScreenKt.recomposeMyOffersScreen(changed, composer, intValue);
			case 5:
				return OfferCardRowKt.recomposeOfferCardRow(changed, composer, intValue);
			case 6:
				return OfferAcceptedScreenKt.recomposeOfferAcceptedScreen(changed, composer, intValue);
			case 7:
				return PaymentDeliveryOfferDetailScreenKt.recomposeOfferDetailScreen(changed, composer, intValue);
			case 8:
				return OfferSurveyDialogKt.recomposeOfferSurveyDialog(changed, composer, intValue);
			case 9:
				return OfferSuccessScreenKt.recomposeOfferSuccessScreen(changed, composer, intValue);
			case 10:
				return PaymentDeliverySummaryScreenKt.recomposeSummaryScreen(changed, composer, intValue);
			case 11:
				return OfferFormFieldsKt.recomposeOfferFormFields(changed, composer, intValue);
			case 12:
				return PhoneVerificationScreenKt.recomposePhoneVerificationScreen(changed, composer, intValue);
			case 13:
				return KycFormSuccessScreenKt.recomposeKycFormSuccessScreen(changed, composer, intValue);
			case 14:
				return KycOnboardingScreenKt.recomposeKycOnboardingScreen(changed, composer, intValue);
			default:
				// Any kind outside 0 to 14, negative values included, falls through to this
				// target.
				return DetailFlexibleDeliveryKt.recomposeDetailFlexibleDelivery(changed, composer, intValue);
		}
	}
}
