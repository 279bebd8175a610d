/*
 * Provides a Koin definition callback that forwards a Scope and a ParametersHolder to one of
 * SearchDomainModule's first thirty numbered definitions, chosen by an integer fixed at
 * construction. The selector maps one-to-one in ascending order: selector n calls the definition
 * numbered n plus one. Definitions thirty-one onward are reached through AppModuleResolver
 * instead. Whatever the chosen definition returns is passed back untyped as Object.
 */
package app.di;

import com.alberio.domain.search.di.SearchDomainModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SearchDomainResolver implements Function2 {
    // Selects which module definition this function forwards to
    public final int kind;

    /**
     * Both arguments are cast in every case, the first to Scope and the second to
     * ParametersHolder. Passing them in the other order throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The mapping is offset by one. For example, kind 0 calls definitionOne, kind 12 calls
        // definitionThirteen, and kind 28 calls definitionTwentyNine.
        switch (this.kind) {
            case 0:
                // Inserting a case in the middle would shift the definition that every later
                // selector value resolves to, so existing constructor arguments elsewhere depend
                // on this exact order.
                return SearchDomainModule.definitionOne((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return SearchDomainModule.definitionTwo((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return SearchDomainModule.definitionThree((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return SearchDomainModule.definitionFour((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return SearchDomainModule.definitionFive((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return SearchDomainModule.definitionSix((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return SearchDomainModule.definitionSeven((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return SearchDomainModule.definitionEight((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return SearchDomainModule.definitionNine((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return SearchDomainModule.definitionTen((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return SearchDomainModule.definitionEleven((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return SearchDomainModule.definitionTwelve((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return SearchDomainModule.definitionThirteen((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return SearchDomainModule.definitionFourteen((Scope) obj, (ParametersHolder) obj2);
            case 14:
                // All cases share one signature and differ only in which numbered definition they
                // call, so adding a definition means adding a case and a selector value together.
                return SearchDomainModule.definitionFifteen((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return SearchDomainModule.definitionSixteen((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return SearchDomainModule.definitionSeventeen((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return SearchDomainModule.definitionEighteen((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return SearchDomainModule.definitionNineteen((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return SearchDomainModule.definitionTwenty((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return SearchDomainModule.definitionTwentyOne((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return SearchDomainModule.definitionTwentyTwo((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return SearchDomainModule.definitionTwentyThree((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return SearchDomainModule.definitionTwentyFour((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return SearchDomainModule.definitionTwentyFive((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return SearchDomainModule.definitionTwentySix((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return SearchDomainModule.definitionTwentySeven((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return SearchDomainModule.definitionTwentyEight((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return SearchDomainModule.definitionTwentyNine((Scope) obj, (ParametersHolder) obj2);
            // Kind 29 and any value outside 0 to 28, negatives included, end up here.
            // definitionThirty therefore doubles as the fallback.
            default:
                return SearchDomainModule.definitionThirty((Scope) obj, (ParametersHolder) obj2);
        }
    }

    /**
     * The constructor stores the selector without validation. An out-of-range value is not
     * rejected and behaves like 29.
     */
    public SearchDomainResolver(int i) {
        this.kind = i;
    }
}
