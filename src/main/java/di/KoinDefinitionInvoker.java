/*
 * Adapts a fixed set of static two-argument functions to Kotlin's Function2, so one class can
 * stand in for thirty distinct lambdas. The final kind field, set once in the constructor, picks
 * the target, and invoke casts both arguments to that target's parameter types and returns its
 * result unchanged. Most targets take a Koin Scope and ParametersHolder, while kinds 24 and 25
 * take view-level arguments instead.
 */
package di;

import com.alberio.adList.ui.AdListView;
import com.alberio.adListCommon.viewModel.AdListRow;
import com.alberio.application.di.ApplicationModule;
import com.alberio.kollection.KollectionItemView;
import com.alberio.searchFilters.di.SearchFormModule;
import com.alberio.searchFilters.di.SearchModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KoinDefinitionInvoker implements Function2 {
    /**
     * Selector for invoke's switch; because it is final, a given instance always forwards to the
     * same target.
     */
    public final int kind;

    /**
     * No range check is made: any int is accepted, and values outside 0–28 all reach the default
     * branch.
     */
    public KoinDefinitionInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Casts are unchecked, so pairing a kind with arguments of the wrong type fails with
        // ClassCastException at the cast rather than at construction.
        switch (this.kind) {
            // Kinds 0–16 map one-to-one onto searchFormDefinition0–16, so the kind equals the
            // definition suffix.
            case 0:
                return SearchFormModule.searchFormDefinition0((Scope) p0, (ParametersHolder) p1);
            case 1:
                return SearchFormModule.searchFormDefinition1((Scope) p0, (ParametersHolder) p1);
            case 2:
                return SearchFormModule.searchFormDefinition2((Scope) p0, (ParametersHolder) p1);
            case 3:
                return SearchFormModule.searchFormDefinition3((Scope) p0, (ParametersHolder) p1);
            case 4:
                return SearchFormModule.searchFormDefinition4((Scope) p0, (ParametersHolder) p1);
            case 5:
                return SearchFormModule.searchFormDefinition5((Scope) p0, (ParametersHolder) p1);
            case 6:
                return SearchFormModule.searchFormDefinition6((Scope) p0, (ParametersHolder) p1);
            case 7:
                return SearchFormModule.searchFormDefinition7((Scope) p0, (ParametersHolder) p1);
            case 8:
                return SearchFormModule.searchFormDefinition8((Scope) p0, (ParametersHolder) p1);
            case 9:
                return SearchFormModule.searchFormDefinition9((Scope) p0, (ParametersHolder) p1);
            case 10:
                return SearchFormModule.searchFormDefinition10((Scope) p0, (ParametersHolder) p1);
            case 11:
                return SearchFormModule.searchFormDefinition11((Scope) p0, (ParametersHolder) p1);
            case 12:
                return SearchFormModule.searchFormDefinition12((Scope) p0, (ParametersHolder) p1);
            case 13:
                return SearchFormModule.searchFormDefinition13((Scope) p0, (ParametersHolder) p1);
            case 14:
                return SearchFormModule.searchFormDefinition14((Scope) p0, (ParametersHolder) p1);
            case 15:
                return SearchFormModule.searchFormDefinition15((Scope) p0, (ParametersHolder) p1);
            case 16:
                return SearchFormModule.searchFormDefinition16((Scope) p0, (ParametersHolder) p1);
            case 17:
                // Kinds 17–23 are offset by 17: kind 20, for example, calls searchDefinition3.
                return SearchModuleKt.searchDefinition0((Scope) p0, (ParametersHolder) p1);
            case 18:
                return SearchModuleKt.searchDefinition1((Scope) p0, (ParametersHolder) p1);
            case 19:
                return SearchModuleKt.searchDefinition2((Scope) p0, (ParametersHolder) p1);
            case 20:
                return SearchModuleKt.searchDefinition3((Scope) p0, (ParametersHolder) p1);
            case 21:
                return SearchModuleKt.searchDefinition4((Scope) p0, (ParametersHolder) p1);
            case 22:
                return SearchModuleKt.searchDefinition5((Scope) p0, (ParametersHolder) p1);
            case 23:
                return SearchModuleKt.searchDefinition6((Scope) p0, (ParametersHolder) p1);
            case 24:
                // Unlike the Koin definitions around it, this case compares two AdListRow values,
                // and kind 25 takes a KollectionItemView and an Integer, so these two kinds expect
                // different argument types from their neighbours.
                return AdListView.areSameRow((AdListRow) p0, (AdListRow) p1);
            case 25:
                return AdListView.bindKollectionItem((KollectionItemView) p0, (Integer) p1);
            case 26:
                // Kinds 26–28 are offset by 26, giving applicationDefinition0–2.
                return ApplicationModule.applicationDefinition0((Scope) p0, (ParametersHolder) p1);
            case 27:
                return ApplicationModule.applicationDefinition1((Scope) p0, (ParametersHolder) p1);
            case 28:
                return ApplicationModule.applicationDefinition2((Scope) p0, (ParametersHolder) p1);
            // Catches kind 29 and every unmatched value, all routed to applicationDefinition3.
            default:
                return ApplicationModule.applicationDefinition3((Scope) p0, (ParametersHolder) p1);
        }
    }
}
