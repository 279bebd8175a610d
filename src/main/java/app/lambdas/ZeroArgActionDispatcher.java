/*
 * Wraps two captured values as a no-argument callback: invoke casts first and second to the types
 * required by the handler that classId selects and calls that static handler with them. Each id
 * from 0 to 28 and the default has its own handler, and the types and order of the pair change
 * from id to id, so the creator must pass them in the order the chosen branch casts. The handler's
 * return value is passed back as Object.
 */
package app.lambdas;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.alberio.adList.AdsCellType;
import com.alberio.adList.logic.OnActiveSearchFilterClickedAction;
import com.alberio.adList.logic.UpdateSearchOnCategorySelected;
import com.alberio.adList.ui.AdListView;
import com.alberio.adList.ui.errors.SaveSearchErrorHandler;
import com.alberio.adListCommon.BaseAdListPresenter;
import com.alberio.address.Address;
import com.alberio.components.ui.dialogs.DialogOption;
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialog;
import com.alberio.components.ui.spotlight.SpotlightScreenKt;
import com.alberio.contact.ui.PredefinedMessageDialogFragment;
import com.alberio.core.base.BaseUi;
import com.alberio.core.base.NavigationAwareComponent;
import com.alberio.feature.highlight.ui.HighlightAdPresenter;
import com.alberio.feature.highlight.ui.HighlightAdPresenterState;
import com.alberio.feature.permissions.location.LocationPermissionPopUpDisplayer;
import com.alberio.features.addetail.ui.ContactButtonsEventHandler;
import com.alberio.features.addetail.ui.DetailContactButtonsViewKt;
import com.alberio.features.addetail.ui.views.childs.AdPhotoItemView;
import com.alberio.features.addetail.viewmodel.AdPhotoViewModel;
import com.alberio.features.auctiondetail.AuctionDetailPresenter;
import com.alberio.features.purchase.products.PurchasableProductsPresenter;
import com.alberio.formbuilder.fields.v2.PickerFieldView;
import com.alberio.invalidAuth.InvalidAuthCodeToExceptionConverter;
import com.alberio.login.resetPassword.presentation.view.ResetPasswordScreenKt;
import com.alberio.login.smartlock.SmartLockSignInPopUpDisplayer;
import com.alberio.myadresses.createAddress.CreateAddressPresenter;
import com.alberio.navigation.phoneVerification.PhoneVerificationReason;
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetail;
import com.alberio.paymentDelivery.steps.offerDetail.PaymentDeliveryOfferDetailPresenter;
import com.alberio.paymentDelivery.steps.offerDetail.views.OfferTrackingLinkButtonKt;
import com.alberio.phoneverification.codeVerification.CodeVerificationInteractions;
import com.alberio.phoneverification.codeVerification.CodeVerificationScreenKt;
import com.alberio.phoneverification.sendVerificationCode.PhoneVerificationScreenKt;
import com.alberio.phoneverification.sendVerificationCode.SendVerificationCodeInteractions;
import com.alberio.profileSettings.ProfileSettingsPresenter;
import com.alberio.protection.converter.WelrorelCodeToExceptionConverter;
import com.alberio.savedSearch.SavedSearchesPresenter;
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemView;
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.presenters.FieldActions;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Response;

public final class ZeroArgActionDispatcher implements Function0 {
    public final int classId;
    /**
     * Usually the object that owns the handler, such as a presenter, view or converter, but in
     * some branches a plain value like an AttributeSet, List, Field, String or Function1.
     */
    public final Object first;
    /**
     * Usually the handler's input, such as a Response, String, MutableState, Context or domain
     * value; cast only when invoke runs, so a wrong type surfaces at call time, not at
     * construction.
     */
    public final Object second;

    /**
     * Arguments arrive as (first, second, id), with the id last, unlike the field declaration
     * order.
     */
    public ZeroArgActionDispatcher(Object obj, Object obj2, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    // Runs the action selected by classId with the two captured values.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Casts check only raw types, so List and MutableState branches accept any element or
        // state type, and a null value passes every cast and reaches the handler.
        switch (this.classId) {
            case 0:
                return SaveSearchErrorHandler.runWithActivity((SaveSearchErrorHandler) this.first, (Activity) this.second);
            case 1:
                // Ids 1 and 3 share a shape: a code-to-exception converter paired with the okhttp
                // Response it converts.
                return WelrorelCodeToExceptionConverter.convertResponse((WelrorelCodeToExceptionConverter) this.first, (Response) this.second);
            case 2:
                return AccountMenuItemView.onItemClick((AccountMenuItemView) this.first, (AccountMenuItemViewModel) this.second);
            case 3:
                return InvalidAuthCodeToExceptionConverter.convertResponse((InvalidAuthCodeToExceptionConverter) this.first, (Response) this.second);
            case 4:
                return OnActiveSearchFilterClickedAction.openSearchFilters((OnActiveSearchFilterClickedAction) this.first, (NavigationAwareComponent) this.second);
            case 5:
                return UpdateSearchOnCategorySelected.onCategorySelected((UpdateSearchOnCategorySelected) this.first, (NavigationAwareComponent) this.second);
            case 6:
                // The pair here holds no owner object: first is the AttributeSet and second the
                // Context.
                return AdListView.createView((AttributeSet) this.first, (Context) this.second);
            case 7:
                return BaseAdListPresenter.onCellTypeChanged((BaseAdListPresenter) this.first, (AdsCellType) this.second);
            case 8:
                return OptionsBottomSheetDialog.onOptionSelected((OptionsBottomSheetDialog) this.first, (DialogOption) this.second);
            case 9:
                return SpotlightScreenKt.resetProgress((List) this.first, (MutableIntState) this.second);
            case 10:
                return PredefinedMessageDialogFragment.handlePhraseClick((PredefinedMessageDialogFragment) this.first, (String) this.second);
            case 11:
                return HighlightAdPresenter.onLoadedState((HighlightAdPresenter) this.first, (HighlightAdPresenterState.Loaded) this.second);
            case 12:
                return LocationPermissionPopUpDisplayer.showPopUp((LocationPermissionPopUpDisplayer) this.first, (BaseUi) this.second);
            case 13:
                return DetailContactButtonsViewKt.onReservedDialogMessageClick((ContactButtonsEventHandler) this.first, (MutableState) this.second);
            case 14:
                // The view model comes first and the AdPhotoItemView second, the reverse of the
                // owner-first order most branches use.
                return AdPhotoItemView.updateShowMoreLayer((AdPhotoViewModel) this.first, (AdPhotoItemView) this.second);
            case 15:
                return AuctionDetailPresenter.onBidConfirmed((AuctionDetailPresenter) this.first, (String) this.second);
            case 16:
                return PurchasableProductsPresenter.onProductSelected((PurchasableProductsPresenter) this.first, (String) this.second);
            case 17:
                return PickerFieldView.onFieldClick((Field) this.first, (FieldActions) this.second);
            case 18:
                // Both captured values are functions: first a Function1 and second a Function0.
                return ResetPasswordScreenKt.forwardFooterSendLink((Function1) this.first, (Function0) this.second);
            case 19:
                return SmartLockSignInPopUpDisplayer.showPopUp((SmartLockSignInPopUpDisplayer) this.first, (BaseUi) this.second);
            case 20:
                return CreateAddressPresenter.onAddressCreated((CreateAddressPresenter) this.first, (Address) this.second);
            case 21:
                return PaymentDeliveryOfferDetailPresenter.onAcceptBuyerOfferSuccess((PaymentDeliveryOfferDetailPresenter) this.first, (OfferDetail) this.second);
            case 22:
                // String first, Function1 second; id 23 likewise puts its String before the
                // PhoneVerificationReason.
                return OfferTrackingLinkButtonKt.invokeTrackingClickAction((String) this.first, (Function1) this.second);
            case 23:
                return CodeVerificationScreenKt.createViewModelParameters((String) this.first, (PhoneVerificationReason) this.second);
            case 24:
                // Ids 24 and 26 both pair an interactions object with a MutableState, one for code
                // verification and one for sending the code.
                return CodeVerificationScreenKt.onValidateClick((CodeVerificationInteractions) this.first, (MutableState) this.second);
            case 25:
                return CodeVerificationScreenKt.onHelpClick((CodeVerificationInteractions) this.first, (Context) this.second);
            case 26:
                return PhoneVerificationScreenKt.onSendCodeClick((SendVerificationCodeInteractions) this.first, (MutableState) this.second);
            case 27:
                return ProfileSettingsPresenter.onValueChanged((ProfileSettingsPresenter) this.first, (String) this.second);
            case 28:
                return SavedSearchesPresenter.onSearchesLoaded((SavedSearchesPresenter) this.first, (List) this.second);
            default:
                // Any id other than 0–28 lands here and casts second as a String, while id 28 on
                // the same presenter casts it as a List, so the id must match the second value's
                // type.
                return SavedSearchesPresenter.onSearchDeleted((SavedSearchesPresenter) this.first, (String) this.second);
        }
    }
}
