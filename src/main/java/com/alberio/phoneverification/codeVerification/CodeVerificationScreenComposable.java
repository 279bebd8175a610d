/*
 * Captures three arguments and an int and, when invoked with a Composer and an Integer, passes
 * them in order to one of ten composable functions chosen by variant. The targets span code
 * verification, email verification, saved searches, the ad carousel, KYC forms, the wallet,
 * avatars and flexible delivery. Each target takes the three captured values, then the int, the
 * Composer and the Integer. The arguments are stored as Object and cast in invoke, so building
 * this with the wrong variant for its values fails only at invocation, with ClassCastException.
 */
package com.alberio.phoneverification.codeVerification;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.alberio.components.ui.composables.avatar.AvatarSize;
import com.alberio.components.ui.composables.avatar.AvatarViewKt;
import com.alberio.components.ui.composables.avatar.AvatarViewModel;
import com.alberio.features.addetail.ui.views.composables.DetailFlexibleDeliveryKt;
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpPresenter;
import com.alberio.profileSettings.verifyEmailPopUp.VerifyEmailPopUpScreenKt;
import com.alberio.savedSearch.ui.item.ItemSavedSearchViewInteractions;
import com.alberio.savedSearch.ui.item.ItemSavedSearchViewKt;
import com.alberio.ui.carousel.AdCarouselItemViewModel;
import com.alberio.ui.carousel.composables.NewAdCarouselCardKt;
import com.alberio.wallet.kyc.form.document.KycDocumentScreenKt;
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataInteractions;
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataScreenKt;
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataUiState;
import com.alberio.wallet.mywallet.MyWalletInteractions;
import com.alberio.wallet.mywallet.MyWalletScreenKt;
import com.alberio.wallet.mywallet.MyWalletUiState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodeVerificationScreenComposable implements Function2 {
    public final int variant;
    /**
     * Its type depends on variant: for example, CodeVerificationUiState for 0, Throwable for 7 and
     * String for 9 or any other value past 8.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    /**
     * Passed unchanged as the fourth argument to whichever target is selected.
     */
    public final int changed;

    public CodeVerificationScreenComposable(Object firstArgument, Object secondArgument, Object thirdArgument, int changed, int variant) {
        this.variant = variant;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        // Variants 0 to 8 each select one target. Anything else, including 9 or a negative number,
        // falls to the flexible-delivery case.
        switch (this.variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                return CodeVerificationScreenKt.codeVerificationContentRestart((CodeVerificationUiState) this.firstArgument, (CodeVerificationInteractions) this.secondArgument, (MutableState) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                // Both secondArgument and thirdArgument must be Function0 here. The casts check
                // only the raw interface, not the return type, so a mismatch would surface only
                // when a callback is called.
                return VerifyEmailPopUpScreenKt.verifyEmailPopUpRestart((VerifyEmailPopUpPresenter.PresenterState) this.firstArgument, (Function0) this.secondArgument, (Function0) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            case 2: {
                Composer composer2 = (Composer) composer;
                return ItemSavedSearchViewKt.itemSavedSearchRestart((Function0) this.firstArgument, (ItemSavedSearchViewInteractions) this.secondArgument, (Function0) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            case 3: {
                Composer composer2 = (Composer) composer;
                // Both later arguments are Function1 callbacks, checked only as the raw interface.
                return NewAdCarouselCardKt.newAdCarouselCardRestart((AdCarouselItemViewModel) this.firstArgument, (Function1) this.secondArgument, (Function1) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            case 4: {
                Composer composer2 = (Composer) composer;
                // A null secondArgument passes the String cast, while any other non-String value
                // throws.
                return KycDocumentScreenKt.kycDocumentScreenRestart((NavHostController) this.firstArgument, (String) this.secondArgument, (Function2) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            case 5: {
                Composer composer2 = (Composer) composer;
                return KycPersonalDataScreenKt.kycPersonalDataRestart((Modifier) this.firstArgument, (KycPersonalDataUiState) this.secondArgument, (KycPersonalDataInteractions) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            case 6: {
                Composer composer2 = (Composer) composer;
                // Variants 6 and 7 both target MyWalletScreenKt and take MyWalletInteractions as
                // thirdArgument. Variant 6 passes a MyWalletUiState and a Function0.
                return MyWalletScreenKt.myWalletContentRestart((MyWalletUiState) this.firstArgument, (Function0) this.secondArgument, (MyWalletInteractions) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            case 7: {
                Composer composer2 = (Composer) composer;
                // Variant 7 passes a Throwable with a SnackbarHostState in place of the state and
                // the callback.
                return MyWalletScreenKt.myWalletErrorRestart((Throwable) this.firstArgument, (SnackbarHostState) this.secondArgument, (MyWalletInteractions) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            case 8: {
                Composer composer2 = (Composer) composer;
                // Unlike variant 5, the Modifier comes last here, after the AvatarViewModel and
                // the AvatarSize.
                return AvatarViewKt.avatarViewRestart((AvatarViewModel) this.firstArgument, (AvatarSize) this.secondArgument, (Modifier) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
            default: {
                Composer composer2 = (Composer) composer;
                // The List is cast as a raw type, so the types of its elements are not checked
                // here.
                return DetailFlexibleDeliveryKt.detailFlexibleDeliveryRestart((String) this.firstArgument, (List) this.secondArgument, (Function0) this.thirdArgument, this.changed, composer2, (Integer) intValue);
            }
        }
    }
}
