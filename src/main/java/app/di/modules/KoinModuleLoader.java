/*
 * Dispatches a single-argument call to one of thirty static functions chosen by moduleIndex, which
 * is fixed at construction. Most indices pass the argument as a Koin Module to a function that
 * registers a group of definitions on it. A few indices take other argument types, so the index
 * and the argument must be chosen together. The callee's return value is handed back unchanged.
 */
package app.di.modules;

import android.content.Context;

import com.alberio.adList.di.AdListModuleKt;
import com.alberio.adList.ui.utils.FilteredProvincesStringBuilder;
import com.alberio.adListCommon.di.AdListCommonModuleKt;
import com.alberio.adListCommon.state.RemoveAdMutationKt;
import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.adconfirmation.di.AdConfirmationModuleKt;
import com.alberio.address.di.AddressModuleKt;
import com.alberio.domain.common.ads.di.AdsDomainModule;
import com.alberio.domain.common.di.CommonDomainModule;
import com.alberio.domain.common.shipping.di.PaymentAndDeliveryDomainModule;
import com.alberio.domain.contact.di.ContactDomainModule;
import com.alberio.domain.listing.di.ListingModule;
import com.alberio.domain.products.ads.di.ProductAdsDomainModule;
import com.alberio.features.searchResults.di.SearchResultsFeatureModule;
import com.alberio.features.sharead.di.ShareAdModule;
import com.alberio.features.sharead.navigation.ShareAdNavigatorImpl;
import com.alberio.features.trust.common.di.TrustCommonModule;
import com.alberio.forcedupdate.di.ForcedUpdateCoreModule;
import com.alberio.formbuilder.di.FormBuilderUiModule;
import com.alberio.home.di.HomeFeatureModule;
import com.alberio.profile.di.ProfileModule;
import com.alberio.profileImageConfirmation.di.ProfileImageConfirmationModuleKt;
import com.alberio.profileSettings.di.ProfileSettingsModule;
import com.alberio.protection.di.ProtectionModule;
import com.alberio.publicProfile.di.PublicProfileModule;
import com.alberio.updatemanager.di.UpdateManagerModule;
import com.alberio.user.di.UserModuleKt;
import com.alberio.userArea.consents.di.UserConsentsModuleKt;
import com.alberio.userArea.userAccount.di.UserAccountModuleKt;
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemView;
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ScopeDSL;

public final class KoinModuleLoader implements Function1 {

    // Selects which target the call is dispatched to.
    public final int moduleIndex;

    /**
     * Any int is accepted here; the index is matched against the switch only when invoke runs, and
     * values outside 0 to 28 all reach the default branch.
     */
    public KoinModuleLoader(int moduleIndex) {
        this.moduleIndex = moduleIndex;
    }

    /**
     * Returns Object because the callees return different types; the caller must cast according to
     * the index it chose.
     */
    @Override
    public final Object invoke(Object o) {
        // Each branch casts to its own callee's parameter type, so a wrong argument throws
        // ClassCastException only for the index in use; for example, index 8 treats the argument
        // as a String, and passing a Module there fails.
        switch (moduleIndex) {
            case 0:
                return SearchResultsFeatureModule.defineSearchResultsModule((Module) o);
            case 1:
                return ProfileModule.defineProfileModule((Module) o);
            case 2:
                return AdListModuleKt.defineAdListModule((Module) o);
            case 3:
                return AdsDomainModule.defineAdsDomainModule((Module) o);
            case 4:
                return ShareAdModule.defineShareAdModule((Module) o);
            case 5:
                return ProfileImageConfirmationModuleKt.defineProfileImageConfirmationModule((Module) o);
            case 6:
                return UpdateManagerModule.defineBeans((Module) o);
            case 7:
                // Index 7 expects an Android Context rather than a Module.
                return ShareAdNavigatorImpl.getShareAdAfterFavIntent((Context) o);
            case 8:
                // Index 8 expects a String and returns whatever lowercaseProvince produces for it.
                return FilteredProvincesStringBuilder.lowercaseProvince((String) o);
            case 9:
                return CommonDomainModule.defineCommonDomainModule((Module) o);
            case 10:
                return TrustCommonModule.defineModule((Module) o);
            case 11:
                return ProfileSettingsModule.defineProfileSettingsModule((Module) o);
            case 12:
                return UserModuleKt.defineUserModule((Module) o);
            case 13:
                return AdListCommonModuleKt.defineAdListCommonModule((Module) o);
            case 14:
                return PaymentAndDeliveryDomainModule.definePaymentAndDeliveryDomainModule((Module) o);
            case 15:
                // Index 15 expects an AdListRow.Header.
                return RemoveAdMutationKt.updateHeader((AdListRow.Header) o);
            case 16:
                return ContactDomainModule.defineContactDomainModule((Module) o);
            case 17:
                return ForcedUpdateCoreModule.defineForcedUpdateCoreModule((Module) o);
            case 18:
                return UserConsentsModuleKt.defineUserConsentsModule((Module) o);
            case 19:
                return ListingModule.defineListingModule((Module) o);
            case 20:
                return FormBuilderUiModule.defineFormBuilderUiModule((Module) o);
            case 21:
                return ProtectionModule.defineProtectionModule((Module) o);
            case 22:
                return UserAccountModuleKt.defineUserAccountModule((Module) o);
            case 23:
                return ProductAdsDomainModule.defineProductAdsDomainModule((Module) o);
            case 24:
                return HomeFeatureModule.defineHomeFeatureModule((Module) o);
            case 25:
                // Index 25 expects a Koin ScopeDSL, the receiver for definitions declared inside a
                // scope, rather than a Module.
                return HomeFeatureModule.defineHomeScope((ScopeDSL) o);
            case 26:
                // Index 26 expects an AccountMenuItemViewModel.
                return AccountMenuItemView.onMenuItemSelected((AccountMenuItemViewModel) o);
            case 27:
                return AdConfirmationModuleKt.defineAdConfirmationModule((Module) o);
            case 28:
                return PublicProfileModule.definePublicProfileModule((Module) o);
            // Reached for index 29 and for any value outside 0 to 28, negatives included; it
            // always treats the argument as a Module.
            default:
                return AddressModuleKt.defineAddressModule((Module) o);
        }
    }
}
