/*
 * Forwards a Koin definition call to one of thirty static factory methods, chosen by the index set
 * at construction. Index 0 builds LocationFilterModule's search view model and indexes 1–4 map to
 * PermissionDomainModule's four definitions. Indexes 5 through 28 and the default map in order to
 * DeeplinkCoreModule's first through twenty-fifth definitions. Both arguments are cast to Scope
 * and ParametersHolder and the built object is returned as-is.
 */
package app.di.singletons;

import com.alberio.deeplink.di.DeeplinkCoreModule;
import com.alberio.features.locationfilter.di.LocationFilterModule;
import com.alberio.permissions.di.PermissionDomainModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingletonDefinitionDispatcher implements Function2 {
    // Selects which Koin definition lambda this instance forwards to.
    public final int caseIndex;
    /**
     * No bounds check is made; the switch alone interprets the value.
     */
    public SingletonDefinitionDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // For the deeplink run the target is the definition numbered index minus four, for example
        // index 12 gives eighthDefinition and index 24 gives twentiethDefinition.
        switch (this.caseIndex) {
            // This is the only LocationFilterModule entry in this class.
            case 0:
                return LocationFilterModule.createSearchViewModel((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return PermissionDomainModule.firstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return PermissionDomainModule.secondDefinition((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return PermissionDomainModule.thirdDefinition((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return PermissionDomainModule.fourthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DeeplinkCoreModule.firstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return DeeplinkCoreModule.secondDefinition((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return DeeplinkCoreModule.thirdDefinition((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return DeeplinkCoreModule.fourthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return DeeplinkCoreModule.fifthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return DeeplinkCoreModule.sixthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return DeeplinkCoreModule.seventhDefinition((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return DeeplinkCoreModule.eighthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return DeeplinkCoreModule.ninthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return DeeplinkCoreModule.tenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return DeeplinkCoreModule.eleventhDefinition((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return DeeplinkCoreModule.twelfthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return DeeplinkCoreModule.thirteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return DeeplinkCoreModule.fourteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return DeeplinkCoreModule.fifteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return DeeplinkCoreModule.sixteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return DeeplinkCoreModule.seventeenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return DeeplinkCoreModule.eighteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return DeeplinkCoreModule.nineteenthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return DeeplinkCoreModule.twentiethDefinition((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return DeeplinkCoreModule.twentyFirstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return DeeplinkCoreModule.twentySecondDefinition((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return DeeplinkCoreModule.twentyThirdDefinition((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return DeeplinkCoreModule.twentyFourthDefinition((Scope) obj, (ParametersHolder) obj2);
            // Index 29 and any value outside 0–28, including negatives, fall here.
            // DeeplinkCoreModule's numbering continues at twentySixthDefinition in
            // FactoryDefinitionDispatcher.
            default:
                return DeeplinkCoreModule.twentyFifthDefinition((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
