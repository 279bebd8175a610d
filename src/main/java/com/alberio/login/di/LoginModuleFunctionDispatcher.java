/*
 * Packs many two-argument callbacks into one Function2 class, selected by an integer fixed at
 * construction. Most cases receive a Koin Scope and ParametersHolder and return an object built by
 * a provide or create method. The other cases map saved-search filter values in both directions
 * using a SavedSearchFilterDtoDictionary, compare two view models or menu items, or combine a
 * Compose Modifier with a Function0. invoke casts both arguments to the types its case expects and
 * returns the callee's result unchanged, so a selector paired with the wrong argument types fails
 * with ClassCastException.
 */
package com.alberio.login.di;

import androidx.compose.ui.Modifier;

import com.alberio.components.di.UiCommonModule;
import com.alberio.features.accounttypeconfirmation.di.AccountTypeConfirmationModule;
import com.alberio.features.addetail.di.AdDetailModule;
import com.alberio.paymentDelivery.PaymentAndDeliveryRepositoryModule;
import com.alberio.paymentDelivery.views.v3.ShippingMethodSelectorKt;
import com.alberio.savedsearch.datasource.entity.FuelType;
import com.alberio.savedsearch.datasource.entity.Garage;
import com.alberio.savedsearch.datasource.entity.SellerType;
import com.alberio.savedsearch.datasource.entity.TransactionType;
import com.alberio.savedsearch.datasource.entity.TransmissionType;
import com.alberio.savedsearch.datasource.mappers.SavedSearchFilterDtoDictionary;
import com.alberio.savedsearch.datasource.mappers.SavedSearchFilterDtoToSearchValueMapper;
import com.alberio.savedsearch.datasource.mappers.SearchValueToSavedSearchFilterDtoMapper;
import com.alberio.search.common.di.SearchCommonModule;
import com.alberio.segment.di.SegmentCoreModule;
import com.alberio.suggested.ui.SuggestedSearchesActivity;
import com.alberio.suggested.vm.SuggestedSearchViewModel;
import com.alberio.userArea.consents.ui.UserConsentViewModel;
import com.alberio.userArea.consents.ui.UserConsentsActivity;
import com.alberio.userArea.di.CommonUserAreaFeatureModuleKt;
import com.alberio.userArea.userAccount.ui.UserAccountFragment;
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoginModuleFunctionDispatcher implements Function2 {
    /**
     * Never changes after construction, so each instance always runs the same branch.
     */
    public final /* synthetic */ int selector;

    public /* synthetic */ LoginModuleFunctionDispatcher(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The Scope-then-ParametersHolder order matches the receiver-then-parameters shape
                // of a Koin definition function, and every provider case keeps that order.
                return LoginDomainModuleKt.provideLoginUseCase((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return LoginDomainModuleKt.provideLoginRepository((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return LoginDomainModuleKt.provideSmartLockUseCase((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return PaymentAndDeliveryRepositoryModule.providePaymentAndDeliveryRepository((Scope) obj, (ParametersHolder) obj2);
            case 4:
                // This is the only case that takes a Modifier and a Function0. The second argument
                // is cast to the raw Function0 type, so its return type is not checked here.
                return ShippingMethodSelectorKt.clickableModifier((Modifier) obj, (Function0) obj2);
            case 5:
                // Cases 5 to 9 turn typed filter entities into search values, and cases 10 to 14
                // turn String values the other way. Every case in both ranges takes the dictionary
                // as its first argument. For example, selector 6 takes a FuelType and selector 11
                // takes a String.
                return SavedSearchFilterDtoToSearchValueMapper.mapGarage((SavedSearchFilterDtoDictionary) obj, (Garage) obj2);
            case 6:
                return SavedSearchFilterDtoToSearchValueMapper.mapFuelType((SavedSearchFilterDtoDictionary) obj, (FuelType) obj2);
            case 7:
                return SavedSearchFilterDtoToSearchValueMapper.mapSellerType((SavedSearchFilterDtoDictionary) obj, (SellerType) obj2);
            case 8:
                return SavedSearchFilterDtoToSearchValueMapper.mapTransmissionType((SavedSearchFilterDtoDictionary) obj, (TransmissionType) obj2);
            case 9:
                return SavedSearchFilterDtoToSearchValueMapper.mapTransactionType((SavedSearchFilterDtoDictionary) obj, (TransactionType) obj2);
            case 10:
                return SearchValueToSavedSearchFilterDtoMapper.mapGarageValue((SavedSearchFilterDtoDictionary) obj, (String) obj2);
            case 11:
                return SearchValueToSavedSearchFilterDtoMapper.mapFuelTypeValue((SavedSearchFilterDtoDictionary) obj, (String) obj2);
            case 12:
                return SearchValueToSavedSearchFilterDtoMapper.mapSellerTypeValue((SavedSearchFilterDtoDictionary) obj, (String) obj2);
            case 13:
                return SearchValueToSavedSearchFilterDtoMapper.mapTransmissionTypeValue((SavedSearchFilterDtoDictionary) obj, (String) obj2);
            case 14:
                return SearchValueToSavedSearchFilterDtoMapper.mapTransactionTypeValue((SavedSearchFilterDtoDictionary) obj, (String) obj2);
            case 15:
                return SearchCommonModule.provideSearchRepository((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return SearchCommonModule.provideSearchUseCase((Scope) obj, (ParametersHolder) obj2);
            case 17:
                // Cases 17, 18 and 21 take two values of the same type, so a value of any other
                // type in either argument fails its cast.
                return SuggestedSearchesActivity.areSameViewModel((SuggestedSearchViewModel) obj, (SuggestedSearchViewModel) obj2);
            case 18:
                return UserConsentsActivity.areSameViewModel((UserConsentViewModel) obj, (UserConsentViewModel) obj2);
            case 19:
                return CommonUserAreaFeatureModuleKt.provideUserAreaNavigator((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return CommonUserAreaFeatureModuleKt.provideUserAreaPresenter((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return UserAccountFragment.areSameMenuItem((AccountMenuItemViewModel) obj, (AccountMenuItemViewModel) obj2);
            case 22:
                return UiCommonModule.provideNavigator((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return UiCommonModule.provideResourceProvider((Scope) obj, (ParametersHolder) obj2);
            case 24:
                // Case 24 calls a create method rather than a provide method but takes the same
                // Scope and ParametersHolder pair.
                return AccountTypeConfirmationModule.createNavigator((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return SegmentCoreModule.provideSegmentRepository((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return SegmentCoreModule.provideSegmentDataSource((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return SegmentCoreModule.provideSegmentMapper((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return SegmentCoreModule.provideSegmentUseCase((Scope) obj, (ParametersHolder) obj2);
            // Handles selector 29 and every value not listed above, including negatives, so no
            // selector is rejected.
            default:
                return AdDetailModule.provideNewDetailSummaryMapper((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
