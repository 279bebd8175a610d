/*
 * Acts as a Koin definition factory: each instance stores one index, and when Koin calls it with a
 * Scope and a ParametersHolder it builds the matching object by calling one of the static lambda
 * methods of the saved-search, bottom-bar, logout or ad-category module. One class covers thirty
 * definitions, so the index given at construction is the only thing tying an instance to its
 * definition. Indexes 0 to 20 map to the saved-search module, 21 to 23 to the bottom bar, 24 to 26
 * to logout and 27 upward to ad category.
 */
package app.di.modules3;

import com.alberio.bottombar.di.BottomBarUiModule;
import com.alberio.category.di.AdCategoryModuleKt;
import com.alberio.logout.di.LogoutModuleKt;
import com.alberio.savedsearch.di.SavedSearchModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements Function2 because a Koin definition is a function of a scope and parameters; both
 * arguments arrive as Object and are cast inside invoke.
 */
public final class KoinModuleDefinition implements Function2 {
    // Selects which module definition this instance delegates to.
    public final int definitionIndex;

    /**
     * No range check is done here; an index outside 0 to 29 is accepted and later behaves like 29.
     */
    public KoinModuleDefinition(int definitionIndex) {
        this.definitionIndex = definitionIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object parameters) {
        // Example: index 3 calls savedSearchModule$lambda$3, index 21 calls
        // BottomBarUiModule.module$lambda$0 and index 28 calls adCategoryModule$lambda$1; within
        // each module the lambda suffix is the index minus that module's first index (0, 21, 24 or
        // 27).
        switch (this.definitionIndex) {
            // Cases 0 through 20 map one-to-one to the saved-search lambdas with the same suffix
            // number, each cast throwing ClassCastException if Koin passes something other than a
            // Scope and a ParametersHolder.
            case 0:
                return SavedSearchModuleKt.savedSearchModule$lambda$0((Scope) scope, (ParametersHolder) parameters);
            case 1:
                return SavedSearchModuleKt.savedSearchModule$lambda$1((Scope) scope, (ParametersHolder) parameters);
            case 2:
                return SavedSearchModuleKt.savedSearchModule$lambda$2((Scope) scope, (ParametersHolder) parameters);
            case 3:
                return SavedSearchModuleKt.savedSearchModule$lambda$3((Scope) scope, (ParametersHolder) parameters);
            case 4:
                return SavedSearchModuleKt.savedSearchModule$lambda$4((Scope) scope, (ParametersHolder) parameters);
            case 5:
                return SavedSearchModuleKt.savedSearchModule$lambda$5((Scope) scope, (ParametersHolder) parameters);
            case 6:
                return SavedSearchModuleKt.savedSearchModule$lambda$6((Scope) scope, (ParametersHolder) parameters);
            case 7:
                return SavedSearchModuleKt.savedSearchModule$lambda$7((Scope) scope, (ParametersHolder) parameters);
            case 8:
                return SavedSearchModuleKt.savedSearchModule$lambda$8((Scope) scope, (ParametersHolder) parameters);
            case 9:
                return SavedSearchModuleKt.savedSearchModule$lambda$9((Scope) scope, (ParametersHolder) parameters);
            case 10:
                return SavedSearchModuleKt.savedSearchModule$lambda$10((Scope) scope, (ParametersHolder) parameters);
            case 11:
                return SavedSearchModuleKt.savedSearchModule$lambda$11((Scope) scope, (ParametersHolder) parameters);
            case 12:
                return SavedSearchModuleKt.savedSearchModule$lambda$12((Scope) scope, (ParametersHolder) parameters);
            case 13:
                return SavedSearchModuleKt.savedSearchModule$lambda$13((Scope) scope, (ParametersHolder) parameters);
            case 14:
                return SavedSearchModuleKt.savedSearchModule$lambda$14((Scope) scope, (ParametersHolder) parameters);
            case 15:
                return SavedSearchModuleKt.savedSearchModule$lambda$15((Scope) scope, (ParametersHolder) parameters);
            case 16:
                return SavedSearchModuleKt.savedSearchModule$lambda$16((Scope) scope, (ParametersHolder) parameters);
            case 17:
                return SavedSearchModuleKt.savedSearchModule$lambda$17((Scope) scope, (ParametersHolder) parameters);
            case 18:
                return SavedSearchModuleKt.savedSearchModule$lambda$18((Scope) scope, (ParametersHolder) parameters);
            case 19:
                return SavedSearchModuleKt.savedSearchModule$lambda$19((Scope) scope, (ParametersHolder) parameters);
            case 20:
                return SavedSearchModuleKt.savedSearchModule$lambda$20((Scope) scope, (ParametersHolder) parameters);
            // Bottom-bar definitions occupy indexes 21 to 23.
            case 21:
                return BottomBarUiModule.module$lambda$0((Scope) scope, (ParametersHolder) parameters);
            case 22:
                return BottomBarUiModule.module$lambda$1((Scope) scope, (ParametersHolder) parameters);
            case 23:
                return BottomBarUiModule.module$lambda$2((Scope) scope, (ParametersHolder) parameters);
            // Logout definitions occupy indexes 24 to 26.
            case 24:
                return LogoutModuleKt.logoutModule$lambda$0((Scope) scope, (ParametersHolder) parameters);
            case 25:
                return LogoutModuleKt.logoutModule$lambda$1((Scope) scope, (ParametersHolder) parameters);
            case 26:
                return LogoutModuleKt.logoutModule$lambda$2((Scope) scope, (ParametersHolder) parameters);
            // Ad-category definitions start at index 27.
            case 27:
                return AdCategoryModuleKt.adCategoryModule$lambda$0((Scope) scope, (ParametersHolder) parameters);
            case 28:
                return AdCategoryModuleKt.adCategoryModule$lambda$1((Scope) scope, (ParametersHolder) parameters);
            // Index 29 and every other unlisted value, including negatives, land here and build
            // the third ad-category definition rather than failing.
            default:
                return AdCategoryModuleKt.adCategoryModule$lambda$2((Scope) scope, (ParametersHolder) parameters);
        }
    }
}
