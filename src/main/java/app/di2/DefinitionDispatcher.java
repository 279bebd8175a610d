/*
 * Provides Koin definitions through one Function2 class. Each id selects a static provider that
 * receives the resolving Scope and its ParametersHolder. Id 0 serves search results, ids 1 to 12
 * the login and sign-up launcher, 13 active experiments, 14 to 16 common experiments, and 17
 * onward feature flags. Both arguments are always cast before the call, so Koin must invoke this
 * with a Scope and a ParametersHolder.
 */
package app.di2;

import com.alberio.domain.searchResults.di.SearchResultsDomainModule;
import com.alberio.experiments.di.ActiveExperimentsModule;
import com.alberio.experiments.di.CommonExperimentsModule;
import com.alberio.experiments.di.FeatureFlagsModule;
import com.alberio.login.launcher.di.LoginSignUpLauncherModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefinitionDispatcher implements Function2 {
    /**
     * Fixed at construction; each instance therefore produces exactly one kind of definition, and
     * the same id always resolves through the same provider.
     */
    public final int id;

    public DefinitionDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // Ids 0 to 28 have explicit branches; every case returns, so nothing falls through, and
        // any other id reaches the final feature flag provider.
        switch (this.id) {
            case 0:
                // The only search results entry, sharing the dispatcher with unrelated modules
                // because routing depends solely on id.
                return SearchResultsDomainModule.provideDefinition((Scope) scope, (ParametersHolder) parameters);
            case 1:
                // Ids 1 to 12 map in order to the launcher module's first through twelfth
                // providers, so id n calls the nth one; for example, id 7 calls
                // provideSeventhDefinition.
                return LoginSignUpLauncherModuleKt.provideFirstDefinition((Scope) scope, (ParametersHolder) parameters);
            case 2:
                return LoginSignUpLauncherModuleKt.provideSecondDefinition((Scope) scope, (ParametersHolder) parameters);
            case 3:
                return LoginSignUpLauncherModuleKt.provideThirdDefinition((Scope) scope, (ParametersHolder) parameters);
            case 4:
                return LoginSignUpLauncherModuleKt.provideFourthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 5:
                return LoginSignUpLauncherModuleKt.provideFifthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 6:
                return LoginSignUpLauncherModuleKt.provideSixthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 7:
                return LoginSignUpLauncherModuleKt.provideSeventhDefinition((Scope) scope, (ParametersHolder) parameters);
            case 8:
                return LoginSignUpLauncherModuleKt.provideEighthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 9:
                return LoginSignUpLauncherModuleKt.provideNinthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 10:
                return LoginSignUpLauncherModuleKt.provideTenthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 11:
                return LoginSignUpLauncherModuleKt.provideEleventhDefinition((Scope) scope, (ParametersHolder) parameters);
            case 12:
                return LoginSignUpLauncherModuleKt.provideTwelfthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 13:
                // Active experiments contribute one definition, so a single id covers it.
                return ActiveExperimentsModule.provideDefinition((Scope) scope, (ParametersHolder) parameters);
            case 14:
                // Ids 14, 15 and 16 call the common experiments providers in order, first to
                // third.
                return CommonExperimentsModule.provideFirstDefinition((Scope) scope, (ParametersHolder) parameters);
            case 15:
                return CommonExperimentsModule.provideSecondDefinition((Scope) scope, (ParametersHolder) parameters);
            case 16:
                return CommonExperimentsModule.provideThirdDefinition((Scope) scope, (ParametersHolder) parameters);
            case 17:
                // Feature flags use ids 17 to 28 for the first twelve providers, so id 17 + k
                // calls the (k + 1)th; id 20 therefore reaches provideFourthDefinition.
                return FeatureFlagsModule.provideFirstDefinition((Scope) scope, (ParametersHolder) parameters);
            case 18:
                return FeatureFlagsModule.provideSecondDefinition((Scope) scope, (ParametersHolder) parameters);
            case 19:
                return FeatureFlagsModule.provideThirdDefinition((Scope) scope, (ParametersHolder) parameters);
            case 20:
                return FeatureFlagsModule.provideFourthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 21:
                return FeatureFlagsModule.provideFifthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 22:
                return FeatureFlagsModule.provideSixthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 23:
                return FeatureFlagsModule.provideSeventhDefinition((Scope) scope, (ParametersHolder) parameters);
            case 24:
                return FeatureFlagsModule.provideEighthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 25:
                return FeatureFlagsModule.provideNinthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 26:
                return FeatureFlagsModule.provideTenthDefinition((Scope) scope, (ParametersHolder) parameters);
            case 27:
                return FeatureFlagsModule.provideEleventhDefinition((Scope) scope, (ParametersHolder) parameters);
            case 28:
                return FeatureFlagsModule.provideTwelfthDefinition((Scope) scope, (ParametersHolder) parameters);
        }
        // The thirteenth feature flag provider is reached by any id not matched above, including
        // 29 and negative values, so an unexpected id still yields a definition rather than an
        // error.
        return FeatureFlagsModule.provideThirteenthDefinition((Scope) scope, (ParametersHolder) parameters);
    }
}
