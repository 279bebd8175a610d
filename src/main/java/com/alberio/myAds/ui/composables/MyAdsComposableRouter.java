/*
 * Gives one Function2 shape to twenty-four different composable calls across several features. It
 * stores two untyped arguments, a flags int and a variant, and invoke casts the arguments back to
 * the types the selected target needs. Values 0 through 22 choose explicit cases, and every other
 * variant reaches the default branch, which calls MyWalletScreenKt.showBlockedUserBanner.
 * Construction accepts any pair of objects, so a mismatch between the variant and the stored types
 * is detected only when invoke runs, as a ClassCastException.
 */
package com.alberio.myAds.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.alberio.myAds.viewModel.NewMyAdsFragmentViewModel;
import com.alberio.myadresses.MyAddressesInteractions;
import com.alberio.myadresses.MyAddressesScreenKt;
import com.alberio.navigation.phoneVerification.PhoneVerificationReason;
import com.alberio.paymentDelivery.myoffers.models.DetailedOffer;
import com.alberio.paymentDelivery.myoffers.views.OfferCardRowKt;
import com.alberio.paymentDelivery.steps.sellerNationality.SellerNationalityFormScreenKt;
import com.alberio.phoneverification.codeVerification.CodeVerificationInteractions;
import com.alberio.phoneverification.codeVerification.CodeVerificationScreenKt;
import com.alberio.phoneverification.codeVerification.CodeVerificationUiState;
import com.alberio.phoneverification.sendVerificationCode.PhoneVerificationScreenKt;
import com.alberio.pickuppoints.PickupPoint;
import com.alberio.pickuppoints.PickupPointsInteractions;
import com.alberio.pickuppoints.PickupPointsScreenKt;
import com.alberio.savedSearch.ui.item.ItemSavedSearchViewInteractions;
import com.alberio.savedSearch.ui.item.ItemSavedSearchViewKt;
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel;
import com.alberio.ui.carousel.AdCarouselItemViewModel;
import com.alberio.ui.carousel.composables.AdCarouselCardKt;
import com.alberio.userdata.logic.ExportUserDataStatus;
import com.alberio.userdata.ui.UserDataScreenKt;
import com.alberio.userdata.ui.UserDataUiInteractions;
import com.alberio.wallet.data.Wallet;
import com.alberio.wallet.kyc.form.KycFormData;
import com.alberio.wallet.kyc.form.document.KycDocumentInteractions;
import com.alberio.wallet.kyc.form.document.KycDocumentScreenKt;
import com.alberio.wallet.kyc.form.document.KycDocumentUiState;
import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureInteractions;
import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureScreenKt;
import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureUiState;
import com.alberio.wallet.kyc.form.documentSelectorForPicture.KycDocumentSelectorForPictureInteractions;
import com.alberio.wallet.kyc.form.documentSelectorForPicture.KycDocumentSelectorForPictureScreenKt;
import com.alberio.wallet.kyc.form.documentSelectorForPicture.KycDocumentSelectorForPictureUiState;
import com.alberio.wallet.kyc.form.nationality.KycNationalityInteractions;
import com.alberio.wallet.kyc.form.nationality.KycNationalityScreenKt;
import com.alberio.wallet.kyc.form.nationality.KycNationalityUiState;
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataInteractions;
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataScreenKt;
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataUiState;
import com.alberio.wallet.mywallet.MyWalletInteractions;
import com.alberio.wallet.mywallet.MyWalletScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyAdsComposableRouter implements Function2 {
    public final int variant;
    /**
     * Usually holds the state, model or host object of the target call; in variants 10 and 12 and
     * in the default branch it holds the interactions object instead.
     */
    public final Object first;
    /**
     * Usually holds the callback or interactions object, but its expected type changes per
     * variant: for example, a MutableState for 7, a NavController for 8 and a String for the
     * default branch.
     */
    public final Object second;
    public final int changedFlags;

    /**
     * The caller supplies the variant rather than each constructor fixing it, so this one class
     * serves every case in invoke.
     */
    public MyAdsComposableRouter(int changedFlags, Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts happen only inside the chosen branch, so the stored objects are never checked
        // until that branch runs; a null obj2 fails with NullPointerException when it is unboxed.
        switch (this.variant) {
            case 0:
                // Cases 0 through 2 forward to helpers in MAMyAdsScreenKt and MyAdCardKt; each
                // passes first, second and changedFlags, then the Composer and the unboxed
                // Integer.
                return MAMyAdsScreenKt.recomposeMyAdsTopBar((NewMyAdsFragmentViewModel.State) this.first, (Function0) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MyAdCardKt.invokeMyAdCard$lambda$11((MyAdCardModel) this.first, (MyAdCardActionHandler) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return MyAdCardKt.invokeStatusButton$lambda$18((MyAdCardReservationStatus) this.first, (Function0) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return MyAddressesScreenKt.invokeMyAddresses$lambda$2((List) this.first, (MyAddressesInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return OfferCardRowKt.offerCardRowScopeBlock$lambda$3((DetailedOffer) this.first, (Function0) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return SellerNationalityFormScreenKt.recomposeSellerNationalityFormScreenSetup$lambda$4((FragmentManager) this.first, (Function2) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return CodeVerificationScreenKt.recomposeCodeVerificationContent$lambda$6((CodeVerificationUiState) this.first, (CodeVerificationInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                // Variant 7 takes a CodeVerificationUiState as first, as variant 6 does, but
                // expects a MutableState as second rather than a CodeVerificationInteractions
                // object.
                return CodeVerificationScreenKt.recomposeIntroduceCodeForm$lambda$10((CodeVerificationUiState) this.first, (MutableState) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return PhoneVerificationScreenKt.max_height$lambda$3((PhoneVerificationReason) this.first, (NavController) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return PickupPointsScreenKt.officeDetailContent$lambda$9((PickupPoint) this.first, (PickupPointsInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // The argument order is swapped here: second, cast to Function0, is passed before
                // first, cast to PickupPointsInteractions.
                return PickupPointsScreenKt.topBarContent$lambda$3((Function0) this.second, (PickupPointsInteractions) this.first, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ItemSavedSearchViewKt.itemSavedSearchContent$lambda$1((SavedSearchListItemViewModel.SavedSearch) this.first, (ItemSavedSearchViewInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                // As in case 10, the Function0 in second goes first and the interactions object in
                // first goes second.
                return ItemSavedSearchViewKt.invokeDeleteDialogContent$lambda$5((Function0) this.second, (ItemSavedSearchViewInteractions) this.first, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return AdCarouselCardKt.recomposeAdCarouselCard$lambda$7((AdCarouselItemViewModel) this.first, (Function1) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return UserDataScreenKt.recomposeDataExport$lambda$8((ExportUserDataStatus) this.first, (UserDataUiInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return KycDocumentScreenKt.KycDocumentScreenRestart$lambda$3((KycDocumentUiState) this.first, (KycDocumentInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return KycDocumentPictureScreenKt.rerunKycDocumentPictureScreen$lambda$9((KycDocumentPictureUiState) this.first, (KycDocumentPictureInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return KycDocumentSelectorForPictureScreenKt.renderScreen$lambda$4((KycDocumentSelectorForPictureUiState) this.first, (KycDocumentSelectorForPictureInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                // Variants 18 and 20 expect a NavHostController as first, while 19 and 21 pair the
                // matching UiState with an interactions object.
                return KycNationalityScreenKt.restartKycNationalityScreenSetup$lambda$4((NavHostController) this.first, (Function1) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return KycNationalityScreenKt.restartKycNationalityScreen$lambda$13((KycNationalityUiState) this.first, (KycNationalityInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // Here second must be a KycFormData rather than a callback or interactions object.
                return KycPersonalDataScreenKt.restartKycPersonalDataScreenSetup((NavHostController) this.first, (KycFormData) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return KycPersonalDataScreenKt.restartKycPersonalDataScreen((KycPersonalDataUiState) this.first, (KycPersonalDataInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return MyWalletScreenKt.showKycStatusMessage$lambda$23((Wallet.Kyc) this.first, (MyWalletInteractions) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for variant 23 and for any value outside 0 to 22; first must be a
            // MyWalletInteractions and second a String, the reverse of the usual
            // state-then-handler order.
            default:
                return MyWalletScreenKt.showBlockedUserBanner((MyWalletInteractions) this.first, (String) this.second, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * This constructor takes a Function0 as its first parameter, so the two constructors never
     * clash in overload resolution. Here changedFlags comes third and variant last, but both
     * constructors fill the same four fields.
     */
    public MyAdsComposableRouter(Function0 second, Object first, int changedFlags, int variant) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.changedFlags = changedFlags;
    }
}
