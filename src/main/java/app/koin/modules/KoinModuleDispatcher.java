/*
 * Acts as one Koin definition lambda for thirty definitions across app rating, reset password,
 * report dialog, auctions, favorite sync, sign-in email, saved searches, bank account, contact
 * form and login modules. Koin passes the resolving Scope and ParametersHolder to invoke, both are
 * cast without checks, and the type stored at construction picks the static method whose return
 * value is the provided instance. Codes for each module form a contiguous run, so the value alone
 * decides the module and the definition within it.
 */
package app.koin.modules;

import com.alberio.apprating.di.AppRatingFeatureModule;
import com.alberio.auctions.di.AuctionsDomainModuleKt;
import com.alberio.bankaccount.di.BankAccountModule;
import com.alberio.favoriteSync.di.FavoriteSyncFeatureModule;
import com.alberio.feature.contactForm.di.ContactFormFeatureModule;
import com.alberio.login.resetPassword.di.ResetPasswordModule;
import com.alberio.login.signinEmail.di.SignInEmailModule;
import com.alberio.login.signinEmail.login.di.LoginModuleKt;
import com.alberio.report.di.ReportDialogModuleKt;
import com.alberio.savedSearch.di.SavedSearchesModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition factory; the type selects which module definition is created.
 */
public final class KoinModuleDispatcher implements Function2 {
    /**
     * Code ranges: 0 to 2 app-rating definitions 3 to 5, 3 to 7 the five ResetPasswordModule
     * providers, 8 and 9 report dialog, 10 and 11 auctions, 12 and 13 favorite sync, 14 and 15
     * sign-in email, 16 to 25 saved searches, 26 bank account, 27 contact form, 28 login
     * definition 0, and anything else login definition 1.
     */
    public final int type;

    public KoinModuleDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Object result;
        switch (this.type) {
            // Any code outside 0 to 28, such as 29 or a negative value, lands here; it returns
            // loginDefinition1 instead of failing, so a mistyped code silently yields a login
            // definition.
            default: {
                result = LoginModuleKt.loginDefinition1((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 28: {
                result = LoginModuleKt.loginDefinition0((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 27: {
                result = ContactFormFeatureModule.contactFormDefinition((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 26: {
                result = BankAccountModule.createBankAccountFormViewModel((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            // Saved-search suffixes equal the code minus 16: type 25 gives definition 9 and, for
            // example, type 21 gives 21 - 16 = definition 5.
            case 25: {
                result = SavedSearchesModule.savedSearchesDefinition9((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 24: {
                result = SavedSearchesModule.savedSearchesDefinition8((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 23: {
                result = SavedSearchesModule.savedSearchesDefinition7((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 22: {
                result = SavedSearchesModule.savedSearchesDefinition6((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 21: {
                result = SavedSearchesModule.savedSearchesDefinition5((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 20: {
                result = SavedSearchesModule.savedSearchesDefinition4((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 19: {
                result = SavedSearchesModule.savedSearchesDefinition3((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 18: {
                result = SavedSearchesModule.savedSearchesDefinition2((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 17: {
                result = SavedSearchesModule.savedSearchesDefinition1((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 16: {
                result = SavedSearchesModule.savedSearchesDefinition0((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 15: {
                result = SignInEmailModule.signInEmailDefinition1((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 14: {
                result = SignInEmailModule.signInEmailDefinition0((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            // Two-code groups pair the lower code with definition 0 and the higher with definition
            // 1, as here for favorite sync and likewise for report dialog, auctions and sign-in
            // email.
            case 13: {
                result = FavoriteSyncFeatureModule.favoriteSyncDefinition1((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 12: {
                result = FavoriteSyncFeatureModule.favoriteSyncDefinition0((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 11: {
                result = AuctionsDomainModuleKt.auctionsDomainDefinition1((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 10: {
                result = AuctionsDomainModuleKt.auctionsDomainDefinition0((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 9: {
                result = ReportDialogModuleKt.reportDialogDefinition1((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 8: {
                result = ReportDialogModuleKt.reportDialogDefinition0((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            // ResetPasswordModule providers run upward from code 3 in the order
            // provideIoDispatcher, provideResetPasswordDataSource, provideResetPasswordRepository,
            // provideResetPasswordUseCase, provideResetPasswordViewModel.
            case 7: {
                result = ResetPasswordModule.provideResetPasswordViewModel((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 6: {
                result = ResetPasswordModule.provideResetPasswordUseCase((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 5: {
                result = ResetPasswordModule.provideResetPasswordRepository((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 4: {
                result = ResetPasswordModule.provideResetPasswordDataSource((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 3: {
                result = ResetPasswordModule.provideIoDispatcher((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            // App-rating definitions here sit 3 above their codes, type 0 giving definition 3,
            // continuing after the definitions 0 to 2 that FeatureModuleFactory reaches.
            case 2: {
                result = AppRatingFeatureModule.appRatingDefinition5((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 1: {
                result = AppRatingFeatureModule.appRatingDefinition4((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            // Final case needs no break; every path assigns result before the return.
            case 0: {
                result = AppRatingFeatureModule.appRatingDefinition3((Scope)scope, (ParametersHolder)parameters);
            }
        }
        return result;
    }
}
