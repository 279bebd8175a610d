/*
 * Wraps thirty static one-argument functions behind Kotlin's Function1 so each can be passed where
 * a lambda is expected. The constructor fixes kind, and invoke uses it to select the target, casts
 * the single argument to that target's parameter type, and returns whatever the target returns.
 * Targets range over Koin module declarations, mappers that pull labels, values and keys out of ad
 * attributes and details, error callbacks, and option-selection handlers taking a String.
 */
package di;

import android.content.Context;

import com.alberio.abandoned_cart.composable.AbandonedCartContentKt;
import com.alberio.abandoned_cart.composable.AbandonedCartScreenKt;
import com.alberio.ad.Detail;
import com.alberio.ad.dto.info.Attribute;
import com.alberio.adList.ui.SearchResultsPresenter;
import com.alberio.adList.viewmodel.ActiveFiltersViewModelMapper;
import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel;
import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.adListCommon.viewModel.mapper.AdCarouselParamsLabelBuilder;
import com.alberio.adListCommon.viewModel.mapper.AdParamsLabelBuilder;
import com.alberio.address.AddressDto;
import com.alberio.address.AddressRepository;
import com.alberio.application.di.ApplicationModule;
import com.alberio.bankAccount.IbanFormatValidator;
import com.alberio.bankaccount.CollectionsAndPaymentMethodsRoute;
import com.alberio.bankaccount.payments.PaymentMethodsScreenKt;
import com.alberio.bottombar.BottomBarPresenter;
import com.alberio.category.entities.AdCategory;
import com.alberio.categorypicker.ui.views.PTAIconCategoryItemView;
import com.alberio.components.ui.ProfileImageView;
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialog;
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialogV2;
import com.alberio.components.ui.dialogs.RadioOptionItemView;
import com.alberio.components.ui.dialogs.RadioOptionsBottomSheetDialog;
import com.alberio.navigation.NavigationParameter;
import com.alberio.paymentMethods.PaymentCard;
import com.alberio.searchFilters.di.SearchModuleKt;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ModuleFunctionDispatcher implements Function1 {
    /**
     * Chosen once at construction with no validation, so an out-of-range value silently selects
     * the default target.
     */
    public final int kind;

    public ModuleFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument is cast without checks; a mismatch between kind and argument type throws
        // ClassCastException here.
        switch (this.kind) {
            // Kinds 0 and 16 both receive a Koin Module, routed to SearchModuleKt and
            // ApplicationModule respectively.
            case 0:
                return SearchModuleKt.searchModuleDeclarations((org.koin.core.module.Module) p0);
            case 1:
                return AbandonedCartContentKt.cardKey((AdListRow.AdCard) p0);
            case 2:
                return AbandonedCartScreenKt.createErrorView((Context) p0);
            case 3:
                return SearchResultsPresenter.onSearchError((Throwable) p0);
            case 4:
                return ActiveFiltersViewModelMapper.filterItemLabel((ActiveSearchFilterItemViewModel) p0);
            // Kinds 5–8 use AdCarouselParamsLabelBuilder and 9–14 use AdParamsLabelBuilder, but in
            // different orders: detailLabel is 6 in the first group and 9 in the second, so a kind
            // cannot be translated between builders by a fixed offset.
            case 5:
                return AdCarouselParamsLabelBuilder.attributeLabel((Attribute) p0);
            case 6:
                return AdCarouselParamsLabelBuilder.detailLabel((Detail) p0);
            case 7:
                return AdCarouselParamsLabelBuilder.attributeValue((Attribute) p0);
            case 8:
                return AdCarouselParamsLabelBuilder.detailValue((Detail) p0);
            case 9:
                return AdParamsLabelBuilder.detailLabel((Detail) p0);
            case 10:
                return AdParamsLabelBuilder.attributeLabel((Attribute) p0);
            case 11:
                return AdParamsLabelBuilder.attributeValue((Attribute) p0);
            case 12:
                return AdParamsLabelBuilder.detailValue((Detail) p0);
            case 13:
                return AdParamsLabelBuilder.detailKey((Detail) p0);
            case 14:
                return AdParamsLabelBuilder.attributeKey((Attribute) p0);
            case 15:
                return AddressRepository.toAddress((AddressDto) p0);
            case 16:
                return ApplicationModule.applicationModuleDeclarations((org.koin.core.module.Module) p0);
            // The argument is a kotlin.text.MatchResult, the type Kotlin's Regex.replace passes to
            // its per-match transform.
            case 17:
                return IbanFormatValidator.mapLetterToDigits((MatchResult) p0);
            // Kinds 18 and 19 take the same NavigationParameter and differ only in which
            // route-segment builder is called.
            case 18:
                return CollectionsAndPaymentMethodsRoute.requiredParamSegment((NavigationParameter) p0);
            case 19:
                return CollectionsAndPaymentMethodsRoute.optionalParamSegment((NavigationParameter) p0);
            case 20:
                return PaymentMethodsScreenKt.paymentCardKey((PaymentCard) p0);
            case 21:
                return BottomBarPresenter.onLoadError((Throwable) p0);
            case 22:
                return PTAIconCategoryItemView.noOpItemClick((AdCategory) p0);
            case 23:
                return ProfileImageView.onImageLoadError((Exception) p0);
            // Kinds 24–29 each take a String; 25 and 27 target nested Builder classes rather than
            // the dialogs themselves.
            case 24:
                return OptionsBottomSheetDialog.onOptionSelected((String) p0);
            case 25:
                return OptionsBottomSheetDialog.Builder.defaultOnOptionSelected((String) p0);
            case 26:
                return OptionsBottomSheetDialogV2.onOptionSelected((String) p0);
            case 27:
                return OptionsBottomSheetDialogV2.Builder.defaultOnOptionSelected((String) p0);
            case 28:
                return RadioOptionItemView.onRadioOptionClick((String) p0);
            // Reached for kind 29 and for any value outside 0–28.
            default:
                return RadioOptionsBottomSheetDialog.onOptionSelected((String) p0);
        }
    }
}
