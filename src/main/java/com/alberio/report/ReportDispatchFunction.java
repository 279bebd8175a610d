/*
 * Gathers thirty stateless single-argument callbacks from many features behind one Function1
 * class, so call sites differ only in the int given to the constructor. invoke() switches on that
 * int, casts the argument to the type the chosen static method expects and returns its result as
 * is. Cases 0 to 28 each map to one method, and every other value, including negatives, falls to
 * the default. The mapping is positional, so renumbering or inserting a case changes which
 * callback every existing instance runs.
 */
package com.alberio.report;

import com.alberio.components.di.UiCommonModule;
import com.alberio.currentSearch.SearchValue;
import com.alberio.features.accounttypeconfirmation.di.AccountTypeConfirmationModule;
import com.alberio.features.addetail.di.AdDetailModule;
import com.alberio.myAds.di.NewMyAdsModuleKt;
import com.alberio.navigation.NavigationParameter;
import com.alberio.navigation.itemcondition.ItemData;
import com.alberio.savedsearch.SavedSearchRepository;
import com.alberio.search.common.di.SearchCommonModule;
import com.alberio.searchFilters.BrandAndModelRepository;
import com.alberio.searchFilters.SearchToSearchFiltersMapper;
import com.alberio.searchFilters.custom.ItemConditionFilterPickerHandler;
import com.alberio.searchFilters.internal.VehicleModelDTO;
import com.alberio.searchFilters.ui.SearchFiltersFragment;
import com.alberio.segment.di.SegmentCoreModule;
import com.alberio.segment.internal.myAddresses.CreateAddressFormEventTransformer;
import com.alberio.settings.SettingsViewModelBuilder;
import com.alberio.settings.ui.SettingItemView;
import com.alberio.settings.ui.SettingItemViewModel;
import com.alberio.suggested.ui.SuggestedSearchesActivity;
import com.alberio.suggested.vm.SuggestedSearchViewModel;
import com.alberio.tracking.events.myAddresses.CreateAddressFormError;
import com.alberio.ui.carousel.AdCarouselItemViewModel;
import com.alberio.ui.carousel.AdCarouselView;
import com.alberio.ui.carousel.NewAdCarouselView;
import com.alberio.userArea.di.CommonUserAreaFeatureModuleKt;
import com.alberio.wallet.kyc.form.KycFormRoute;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class ReportDispatchFunction implements Function1 {
    // Selects which of the shared callbacks invoke() forwards to.
    public final int classId;

    /**
     * Any int is accepted, and values outside 0 to 28 silently select the default branch.
     */
    public ReportDispatchFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        switch (i) {
            // Cases 0 and 1 expect a String of edited text. A non-String argument throws
            // ClassCastException before the handler runs.
            case 0:
                return CompleteReportBottomSheetDialog.onTextChanged((String) obj);
            case 1:
                return ReportAdDialog.onTextChanged((String) obj);
            // Cases 2, 9, 10 and 11 all take a Throwable but call different error handlers. The
            // same exception therefore gets different handling depending on the selector.
            case 2:
                return SavedSearchRepository.handleError((Throwable) obj);
            // Cases 3, 21, 24, 25, 26, 27 and the default are each passed a Koin Module. These
            // instances can serve wherever a module-configuring function is expected.
            case 3:
                return SearchCommonModule.defineModule((Module) obj);
            // Cases 4 and 5 map the same VehicleModelDTO input two ways: one to a model and one to
            // a filter option.
            case 4:
                return BrandAndModelRepository.mapToModel((VehicleModelDTO) obj);
            case 5:
                return BrandAndModelRepository.mapToFilterOption((VehicleModelDTO) obj);
            // Case 6 receives a Kotlin Pair and case 7 a SearchValue, and both go to the
            // search-to-filters mapper.
            case 6:
                return SearchToSearchFiltersMapper.mapPair((Pair) obj);
            case 7:
                return SearchToSearchFiltersMapper.mapSearchValue((SearchValue) obj);
            case 8:
                return ItemConditionFilterPickerHandler.mapItemData((ItemData) obj);
            case 9:
                return SearchFiltersFragment.onLoadError((Throwable) obj);
            case 10:
                return SearchFiltersFragment.onUpdateError((Throwable) obj);
            case 11:
                return SearchFiltersFragment.onSaveError((Throwable) obj);
            // Cases 12 to 14 take a SettingItemViewModel. Cases 12 and 13 go to the builder and
            // case 14 to the item view.
            case 12:
                return SettingsViewModelBuilder.onSettingClicked((SettingItemViewModel) obj);
            case 13:
                return SettingsViewModelBuilder.onSettingToggled((SettingItemViewModel) obj);
            case 14:
                return SettingItemView.onItemClicked((SettingItemViewModel) obj);
            case 15:
                return SuggestedSearchesActivity.onSuggestionClicked((SuggestedSearchViewModel) obj);
            // Cases 15 to 20 are click callbacks. Suggestion and ad clicks get a view model, while
            // link and action clicks get a String.
            case 16:
                return AdCarouselView.onAdClicked((AdCarouselItemViewModel) obj);
            case 17:
                return AdCarouselView.onLinkClicked((String) obj);
            case 18:
                return NewAdCarouselView.onAdClicked((AdCarouselItemViewModel) obj);
            case 19:
                return NewAdCarouselView.onLinkClicked((String) obj);
            case 20:
                return NewAdCarouselView.onActionClicked((String) obj);
            case 21:
                return CommonUserAreaFeatureModuleKt.defineModule((Module) obj);
            // Cases 22 and 23 pass a NavigationParameter to the route's required and optional
            // describers respectively.
            case 22:
                return KycFormRoute.describeRequiredParameter((NavigationParameter) obj);
            case 23:
                return KycFormRoute.describeOptionalParameter((NavigationParameter) obj);
            case 24:
                return UiCommonModule.defineModule((Module) obj);
            case 25:
                return AccountTypeConfirmationModule.registerModule((Module) obj);
            case 26:
                return SegmentCoreModule.defineModule((Module) obj);
            case 27:
                return AdDetailModule.defineAdDetailDefinitions((Module) obj);
            // Case 28 maps a CreateAddressFormError through the address form event transformer.
            case 28:
                return CreateAddressFormEventTransformer.mapError((CreateAddressFormError) obj);
            // Every selector above 28 or below 0 reaches this branch and expects a Module.
            default:
                return NewMyAdsModuleKt.defineModule((Module) obj);
        }
    }
}
