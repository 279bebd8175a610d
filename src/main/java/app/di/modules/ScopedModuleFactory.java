/*
 * Serves as a Koin definition function: given a Scope and a ParametersHolder, it calls one of
 * thirty provider functions and returns the instance that provider builds. factoryIndex, fixed at
 * construction, chooses the provider. The providers are grouped by owning module: 0 to 4 search
 * results, 5 to 14 profile, 15 and above ad list. Every branch receives the same two arguments
 * unchanged.
 */
package app.di.modules;

import com.alberio.adList.di.AdListModuleKt;
import com.alberio.features.searchResults.di.SearchResultsFeatureModule;
import com.alberio.profile.di.ProfileModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopedModuleFactory implements Function2 {

    // Selects which definition factory is invoked.
    public final int factoryIndex;

    /**
     * No range check is made here, so an index past 28 or below 0 maps to the last ad list
     * provider.
     */
    public ScopedModuleFactory(int factoryIndex) {
        this.factoryIndex = factoryIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int factoryIndex = this.factoryIndex;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the index, and no provider is called.
        Scope scope = (Scope) o;
        ParametersHolder holder = (ParametersHolder) o1;
        switch (factoryIndex) {
            case 0:
                // Indices 0 to 4 map in order to the first through fifth search results providers;
                // for example, index 2 reaches the third.
                return SearchResultsFeatureModule.provideFirstSearchResultsDefinition(scope, holder);
            case 1:
                return SearchResultsFeatureModule.provideSecondSearchResultsDefinition(scope, holder);
            case 2:
                return SearchResultsFeatureModule.provideThirdSearchResultsDefinition(scope, holder);
            case 3:
                return SearchResultsFeatureModule.provideFourthSearchResultsDefinition(scope, holder);
            case 4:
                return SearchResultsFeatureModule.provideFifthSearchResultsDefinition(scope, holder);
            case 5:
                // The profile group is offset by 5: index 5 reaches the first profile provider and
                // index 14 the tenth, so provider n sits at index n plus 4.
                return ProfileModule.provideFirstProfileDefinition(scope, holder);
            case 6:
                return ProfileModule.provideSecondProfileDefinition(scope, holder);
            case 7:
                return ProfileModule.provideThirdProfileDefinition(scope, holder);
            case 8:
                return ProfileModule.provideFourthProfileDefinition(scope, holder);
            case 9:
                return ProfileModule.provideFifthProfileDefinition(scope, holder);
            case 10:
                return ProfileModule.provideSixthProfileDefinition(scope, holder);
            case 11:
                return ProfileModule.provideSeventhProfileDefinition(scope, holder);
            case 12:
                return ProfileModule.provideEighthProfileDefinition(scope, holder);
            case 13:
                return ProfileModule.provideNinthProfileDefinition(scope, holder);
            case 14:
                return ProfileModule.provideTenthProfileDefinition(scope, holder);
            case 15:
                // The ad list group is offset by 15: index 15 is the first provider and index 28
                // the fourteenth.
                return AdListModuleKt.provideFirstAdListDefinition(scope, holder);
            case 16:
                return AdListModuleKt.provideSecondAdListDefinition(scope, holder);
            case 17:
                return AdListModuleKt.provideThirdAdListDefinition(scope, holder);
            case 18:
                return AdListModuleKt.provideFourthAdListDefinition(scope, holder);
            case 19:
                return AdListModuleKt.provideFifthAdListDefinition(scope, holder);
            case 20:
                return AdListModuleKt.provideSixthAdListDefinition(scope, holder);
            case 21:
                return AdListModuleKt.provideSeventhAdListDefinition(scope, holder);
            case 22:
                return AdListModuleKt.provideEighthAdListDefinition(scope, holder);
            case 23:
                return AdListModuleKt.provideNinthAdListDefinition(scope, holder);
            case 24:
                return AdListModuleKt.provideTenthAdListDefinition(scope, holder);
            case 25:
                return AdListModuleKt.provideEleventhAdListDefinition(scope, holder);
            case 26:
                return AdListModuleKt.provideTwelfthAdListDefinition(scope, holder);
            case 27:
                return AdListModuleKt.provideThirteenthAdListDefinition(scope, holder);
            case 28:
                return AdListModuleKt.provideFourteenthAdListDefinition(scope, holder);
            // The fifteenth ad list provider is reached by index 29 and by every value outside 0
            // to 28.
            default:
                return AdListModuleKt.provideFifteenthAdListDefinition(scope, holder);
        }
    }
}
