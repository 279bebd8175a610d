/*
 * Turns a single integer into one of thirty static calls, each taking the Koin Scope and
 * ParametersHolder that a definition callback receives, so this one Function2 class can back many
 * definitions. The index is fixed in the constructor. invoke casts its two arguments, switches on
 * the index and returns the selected method's result as Object. The analytics, ad-renew and
 * credits entries appear only here. The settings entries are split with
 * ScopeDefinitionDispatcherExtra, which holds the seventh and eighth.
 */
package app.di.featureScopes;

import com.alberio.core.analytics.di.AnalyticsCoreModule;
import com.alberio.features.adrenew.di.AdRenewFeatureModule;
import com.alberio.mycredits.di.MyCreditsFeatureModule;
import com.alberio.settings.di.SettingsFeatureModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopeDefinitionDispatcher implements Function2 {
    /**
     * Values 0 to 28 each select one case, and any other value, negative ones included, selects
     * the default.
     */
    public final int index;

    public ScopeDefinitionDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArgument, Object parametersArgument) {
        int index = this.index;
        // Casting before the switch means a mistyped scope or parameters argument fails for every
        // index, not only for the branch that would use it.
        Scope scope = (Scope) scopeArgument;
        ParametersHolder parameters = (ParametersHolder) parametersArgument;
        switch (index) {
            case 0:
                // Indices 0 to 7 cover AnalyticsCoreModule, and each call forwards the same two
                // arguments without inspecting them.
                return AnalyticsCoreModule.getMCVIDHeadersInterceptor(scope, parameters);
            case 1:
                return AnalyticsCoreModule.getAnalyticsBuilder(scope, parameters);
            case 2:
                return AnalyticsCoreModule.getAnalytics(scope, parameters);
            case 3:
                return AnalyticsCoreModule.getAnalyticsConfig(scope, parameters);
            case 4:
                return AnalyticsCoreModule.getAnalyticsInitializer(scope, parameters);
            case 5:
                return AnalyticsCoreModule.getAnonymousUserIdProvider(scope, parameters);
            case 6:
                return AnalyticsCoreModule.getConsentsManager(scope, parameters);
            case 7:
                return AnalyticsCoreModule.getAnalyticsComponent(scope, parameters);
            case 8:
                // Indices 8 to 14 go to AdRenewFeatureModule. Indices 15 to 23 go to the nine
                // numbered credits definitions, where index n gives the (n − 14)th: 15 gives the
                // first and 23 the ninth.
                return AdRenewFeatureModule.provideAdRenewServiceV3(scope, parameters);
            case 9:
                return AdRenewFeatureModule.provideRenewLimitCodeToExceptionConverter(scope, parameters);
            case 10:
                return AdRenewFeatureModule.provideHighlightErrorConverter(scope, parameters);
            case 11:
                return AdRenewFeatureModule.provideHighlightAdViewModelMapper(scope, parameters);
            case 12:
                return AdRenewFeatureModule.provideAdRenewService(scope, parameters);
            case 13:
                return AdRenewFeatureModule.provideRenewAdErrorMapper(scope, parameters);
            case 14:
                return AdRenewFeatureModule.provideAdRenewErrorDialog(scope, parameters);
            case 15:
                return MyCreditsFeatureModule.firstCreditsDefinition(scope, parameters);
            case 16:
                return MyCreditsFeatureModule.secondCreditsDefinition(scope, parameters);
            case 17:
                return MyCreditsFeatureModule.thirdCreditsDefinition(scope, parameters);
            case 18:
                return MyCreditsFeatureModule.fourthCreditsDefinition(scope, parameters);
            case 19:
                return MyCreditsFeatureModule.fifthCreditsDefinition(scope, parameters);
            case 20:
                return MyCreditsFeatureModule.sixthCreditsDefinition(scope, parameters);
            case 21:
                return MyCreditsFeatureModule.seventhCreditsDefinition(scope, parameters);
            case 22:
                return MyCreditsFeatureModule.eighthCreditsDefinition(scope, parameters);
            case 23:
                return MyCreditsFeatureModule.ninthCreditsDefinition(scope, parameters);
            case 24:
                // Settings run from 24 (first) to the default branch (sixth), so an index n from
                // 24 to 28 gives the (n − 23)th settings definition.
                return SettingsFeatureModule.firstSettingsDefinition(scope, parameters);
            case 25:
                return SettingsFeatureModule.secondSettingsDefinition(scope, parameters);
            case 26:
                return SettingsFeatureModule.thirdSettingsDefinition(scope, parameters);
            case 27:
                return SettingsFeatureModule.fourthSettingsDefinition(scope, parameters);
            case 28:
                return SettingsFeatureModule.fifthSettingsDefinition(scope, parameters);
            // Besides 29, every out-of-range index such as -1 or 30 ends up here and calls
            // sixthSettingsDefinition.
            default:
                return SettingsFeatureModule.sixthSettingsDefinition(scope, parameters);
        }
    }
}
