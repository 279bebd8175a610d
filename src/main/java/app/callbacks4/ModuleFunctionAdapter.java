/*
 * Turns one integer into a Function1 that calls one of thirty static targets, so a single class
 * can stand in for many small lambdas. Most targets fill a Koin Module with a feature's
 * definitions; others build an intent from a Context, map an error value, or handle a Throwable.
 * The caller must pass an argument of the type its id's branch casts to, since each branch casts
 * without checking.
 */
package app.callbacks4;

import android.content.Context;

import com.alberio.application.rxjava.RxJavaErrorHandlers;
import com.alberio.apprating.di.AppRatingFeatureModule;
import com.alberio.auctions.di.AuctionsDomainModuleKt;
import com.alberio.bankaccount.di.BankAccountModule;
import com.alberio.bankaccount.navigation.CollectionsAndPaymentMethodsNavigatorImpl;
import com.alberio.bottombar.di.BottomBarUiModule;
import com.alberio.category.di.AdCategoryModuleKt;
import com.alberio.categorypicker.di.IconCategoryPickerFeatureModule;
import com.alberio.experiments.di.ActiveExperimentsModule;
import com.alberio.experiments.di.CommonExperimentsModule;
import com.alberio.experiments.di.FeatureFlagsModule;
import com.alberio.favoriteSync.di.FavoriteSyncFeatureModule;
import com.alberio.feature.contactForm.di.ContactFormFeatureModule;
import com.alberio.feature.highlight.di.HighlightFeatureModules;
import com.alberio.feature.permissions.di.PermissionsModule;
import com.alberio.login.navigation.LoginNavigatorImpl;
import com.alberio.login.resetPassword.di.ResetPasswordModule;
import com.alberio.login.signinEmail.di.SignInEmailModule;
import com.alberio.login.signinEmail.login.di.LoginModuleKt;
import com.alberio.login.signinEmail.signup.di.SignUpModuleKt;
import com.alberio.logout.di.LogoutModuleKt;
import com.alberio.maintenance.di.MaintenanceCoreModule;
import com.alberio.messaging.di.MessagingFeatureModule;
import com.alberio.renew.RenewAdErrorMapper;
import com.alberio.renew.dto.RenewAdErrorDto;
import com.alberio.report.di.ReportDialogModuleKt;
import com.alberio.savedSearch.di.SavedSearchesModule;
import com.alberio.savedsearch.di.SavedSearchModuleKt;
import com.alberio.savedsearch.errors.ApiError;
import com.alberio.savedsearch.errors.SaveSearchErrorResponse;
import com.alberio.searchFilters.di.SearchFormModule;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class ModuleFunctionAdapter implements Function1 {
    /**
     * Chooses the target in invoke. Ids 0 to 28 have their own branches, and any other value goes
     * to SearchFormModule.
     */
    public final int id;

    public ModuleFunctionAdapter(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every case returns, so no branch falls through into the next; an unlisted id such as 29
        // or -1 leaves the switch and reaches the final return.
        switch (this.id) {
            case 0:
                // Id 0 expects a Throwable, so passing a Module here would throw a
                // ClassCastException before the handler runs.
                return RxJavaErrorHandlers.handleThrowable((Throwable) obj);
            case 1:
                return ActiveExperimentsModule.defineModule((Module) obj);
            case 2:
                return CommonExperimentsModule.defineModule((Module) obj);
            case 3:
                return FeatureFlagsModule.defineModule((Module) obj);
            case 4:
                // Ids 4, 16 and 17 take a Context rather than a Module and return whatever the
                // navigator builds from it.
                return LoginNavigatorImpl.createLoginIntent((Context) obj);
            case 5:
                // Id 5 maps an action enum-like value from the renew-ad error DTO; the argument
                // must be a RenewAdErrorDto.Action.
                return RenewAdErrorMapper.mapAction((RenewAdErrorDto.Action) obj);
            case 6:
                return AppRatingFeatureModule.defineModule((Module) obj);
            case 7:
                return ResetPasswordModule.defineModule((Module) obj);
            case 8:
                return ReportDialogModuleKt.defineModule((Module) obj);
            case 9:
                return AuctionsDomainModuleKt.defineModule((Module) obj);
            case 10:
                return FavoriteSyncFeatureModule.defineModule((Module) obj);
            case 11:
                return SignInEmailModule.defineModule((Module) obj);
            case 12:
                return SavedSearchesModule.defineModule((Module) obj);
            case 13:
                // Unlike its neighbours, the bank account module uses a register method name, but
                // it is called the same way with the Module.
                return BankAccountModule.registerBankAccountDefinitions((Module) obj);
            case 14:
                return ContactFormFeatureModule.defineModule((Module) obj);
            case 15:
                return LoginModuleKt.defineModule((Module) obj);
            case 16:
                return CollectionsAndPaymentMethodsNavigatorImpl.collectionsAndPaymentMethodsIntent((Context) obj);
            case 17:
                return CollectionsAndPaymentMethodsNavigatorImpl.createBankAccountIntent((Context) obj);
            case 18:
                return HighlightFeatureModules.defineModule((Module) obj);
            case 19:
                return SignUpModuleKt.defineModule((Module) obj);
            case 20:
                return SavedSearchModuleKt.defineModule((Module) obj);
            case 21:
                return BottomBarUiModule.defineModule((Module) obj);
            case 22:
                return LogoutModuleKt.defineModule((Module) obj);
            case 23:
                // Id 23 converts a saved-search ApiError through SaveSearchErrorResponse, not a
                // Module.
                return SaveSearchErrorResponse.mapApiError((ApiError) obj);
            case 24:
                return AdCategoryModuleKt.defineModule((Module) obj);
            case 25:
                return MaintenanceCoreModule.defineModule((Module) obj);
            case 26:
                return IconCategoryPickerFeatureModule.defineModule((Module) obj);
            case 27:
                return MessagingFeatureModule.defineModule((Module) obj);
            case 28:
                return PermissionsModule.defineModule((Module) obj);
        }
        // Default for every id outside 0 to 28. It still casts to Module, so a non-Module argument
        // with an unknown id also fails with ClassCastException.
        return SearchFormModule.defineModule((Module) obj);
    }
}
