/*
 * Provides a Koin definition callback that takes a Scope and a ParametersHolder and forwards them
 * to one static definition method, chosen by an integer fixed at construction. Cases 0 to 12 cover
 * SearchDomainModule's definitions thirty-one to forty-three, continuing the numbering that
 * SearchDomainResolver handles for one to thirty. Cases 13 to 16 call GenerateSessionIdModule
 * providers, 17 to 20 call RecommendedAdListModule, 21 to 27 call NavigationApplicationModule, and
 * the remaining cases go to SearchResultsDomainModule. Whatever the chosen method returns is
 * passed back untyped as Object.
 */
package app.di;

import com.alberio.application.navigation.di.NavigationApplicationModule;
import com.alberio.domain.search.di.SearchDomainModule;
import com.alberio.domain.searchResults.di.SearchResultsDomainModule;
import com.alberio.login.generateSessionId.di.GenerateSessionIdModule;
import com.alberio.recommendedads.di.RecommendedAdListModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppModuleResolver implements Function2 {
    // Selects which module definition this function forwards to
    public final int kind;

    /**
     * In every case obj is cast to Scope and obj2 to ParametersHolder, so callers must pass them
     * in that order. Swapping them makes the cast throw ClassCastException before any module code
     * runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because kind never changes, a given instance always resolves to the same definition. For
        // example, an instance built with 15 calls provideRemoteDataSource on every invocation.
        switch (this.kind) {
            case 0:
                // These cases start at definitionThirtyOne because definitions one to thirty are
                // reached through SearchDomainResolver. Renumbering either switch would shift
                // which definition each existing instance resolves to.
                return SearchDomainModule.definitionThirtyOne((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return SearchDomainModule.definitionThirtyTwo((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return SearchDomainModule.definitionThirtyThree((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return SearchDomainModule.definitionThirtyFour((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return SearchDomainModule.definitionThirtyFive((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return SearchDomainModule.definitionThirtySix((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return SearchDomainModule.definitionThirtySeven((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return SearchDomainModule.definitionThirtyEight((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return SearchDomainModule.definitionThirtyNine((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return SearchDomainModule.definitionForty((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return SearchDomainModule.definitionFortyOne((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return SearchDomainModule.definitionFortyTwo((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return SearchDomainModule.definitionFortyThree((Scope) obj, (ParametersHolder) obj2);
            case 13:
                // Cases 13 to 16 use GenerateSessionIdModule's named provider methods rather than
                // numbered definitions, but they are called the same way, with scope and
                // parameters.
                return GenerateSessionIdModule.provideIoDispatcher((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return GenerateSessionIdModule.provideDefaultDispatcher((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return GenerateSessionIdModule.provideRemoteDataSource((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return GenerateSessionIdModule.provideRepository((Scope) obj, (ParametersHolder) obj2);
            case 17:
                // Each module's block runs its definitions in ascending order. For example, kind
                // 17 maps to definitionOne and kind 20 to definitionFour.
                return RecommendedAdListModule.definitionOne((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return RecommendedAdListModule.definitionTwo((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return RecommendedAdListModule.definitionThree((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return RecommendedAdListModule.definitionFour((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return NavigationApplicationModule.definitionOne((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return NavigationApplicationModule.definitionTwo((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return NavigationApplicationModule.definitionThree((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return NavigationApplicationModule.definitionFour((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return NavigationApplicationModule.definitionFive((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return NavigationApplicationModule.definitionSix((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return NavigationApplicationModule.definitionSeven((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return SearchResultsDomainModule.definitionOne((Scope) obj, (ParametersHolder) obj2);
            // Every kind of 29 or more, and any negative kind, lands here.
            // SearchResultsDomainModule.definitionTwo is therefore the fallback for out-of-range
            // selectors, not only the handler for 29.
            default:
                return SearchResultsDomainModule.definitionTwo((Scope) obj, (ParametersHolder) obj2);
        }
    }

    /**
     * The constructor does no range check, so an unexpected kind surfaces only at invoke time, and
     * then silently as the default definition.
     */
    public AppModuleResolver(int i) {
        this.kind = i;
    }
}
