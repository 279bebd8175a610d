/*
 * Routes a Koin definition call to one of twenty static factory methods, picked by an index fixed
 * when the instance is built. Koin calls invoke with a Scope and a ParametersHolder. The method
 * casts both and returns whatever the selected method builds. Indexes 1 through 16 go to
 * AdModuleKt, 0 goes to ThreatMetrixModule, 17 goes to CategoryDomainModule, and the rest go to
 * SavedSearchesFeatureModule.
 */
package app.di.ads;

import com.alberio.ad.di.AdModuleKt;
import com.alberio.domain.category.di.CategoryDomainModule;
import com.alberio.features.savedsearches.di.SavedSearchesFeatureModule;
import com.alberio.threatmetrix.di.ThreatMetrixModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AdDefinitionDispatcher implements Function2 {
    // Selects which Koin definition lambda this instance forwards to.
    public final int caseIndex;
    /**
     * The index is stored as given with no range check, so the meaning of each number is set
     * entirely by the switch in invoke.
     */
    public AdDefinitionDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without a check, so a caller passing anything other than a Scope
        // and a ParametersHolder gets a ClassCastException from the chosen case.
        switch (this.caseIndex) {
            case 0:
                return ThreatMetrixModule.provideTmxProfiling((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return AdModuleKt.firstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return AdModuleKt.secondDefinition((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return AdModuleKt.thirdDefinition((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return AdModuleKt.fourthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return AdModuleKt.fifthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return AdModuleKt.sixthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return AdModuleKt.seventhDefinition((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return AdModuleKt.eighthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return AdModuleKt.ninthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return AdModuleKt.tenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return AdModuleKt.eleventhDefinition((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return AdModuleKt.twelfthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return AdModuleKt.thirteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return AdModuleKt.fourteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return AdModuleKt.fifteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return AdModuleKt.sixteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return CategoryDomainModule.firstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return SavedSearchesFeatureModule.createSavedSearchesNotificationProcessor((Scope) obj, (ParametersHolder) obj2);
            // Index 19 lands here, and so does every unlisted value, such as 25 or -1, so
            // inserting a case above shifts what those indexes create.
            default:
                return SavedSearchesFeatureModule.createClearRecentSearchesOnHomeCreateTask((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
