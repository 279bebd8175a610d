/*
 * Lets one Function2 class serve as the Koin definition body for thirty instances spread over
 * three modules. Koin supplies the Scope and the ParametersHolder. invoke casts them and hands
 * both to the module factory selected by the variant, returning the built instance. The variant is
 * the only state, so any two instances with the same variant behave the same.
 */
package com.alberio.application.di;

import com.alberio.core.di.CommonCoreModule;
import com.alberio.di.DomainModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Shared Koin definition; the variant selects which module factory builds the instance.
public final class ModuleDefinitionLambda implements Function2 {

    /**
     * 0 to 5 go to ApplicationModule and 6 to 25 to CommonCoreModule. DomainModule takes 26 to 28,
     * together with every other value.
     */
    public final int variant;

    public ModuleDefinitionLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // Wrong argument types fail here with ClassCastException before any module code runs.
        Scope scope = (Scope) p1;
        ParametersHolder it = (ParametersHolder) p2;
        // Factories are numbered in order within each module, so a case inserted mid-range shifts
        // the meaning of every later number.
        switch (variant) {
            case 0:
                return ApplicationModule.firstApplicationDefinition(scope, it);
            case 1:
                return ApplicationModule.secondApplicationDefinition(scope, it);
            case 2:
                return ApplicationModule.thirdApplicationDefinition(scope, it);
            case 3:
                return ApplicationModule.fourthApplicationDefinition(scope, it);
            case 4:
                return ApplicationModule.fifthApplicationDefinition(scope, it);
            case 5:
                return ApplicationModule.sixthApplicationDefinition(scope, it);
            case 6:
                // CommonCoreModule takes twenty consecutive variants, mapped in order to its first
                // through twentieth definitions.
                return CommonCoreModule.firstCoreDefinition(scope, it);
            case 7:
                return CommonCoreModule.secondCoreDefinition(scope, it);
            case 8:
                return CommonCoreModule.thirdCoreDefinition(scope, it);
            case 9:
                return CommonCoreModule.fourthCoreDefinition(scope, it);
            case 10:
                return CommonCoreModule.fifthCoreDefinition(scope, it);
            case 11:
                return CommonCoreModule.sixthCoreDefinition(scope, it);
            case 12:
                return CommonCoreModule.seventhCoreDefinition(scope, it);
            case 13:
                return CommonCoreModule.eighthCoreDefinition(scope, it);
            case 14:
                return CommonCoreModule.ninthCoreDefinition(scope, it);
            case 15:
                return CommonCoreModule.tenthCoreDefinition(scope, it);
            case 16:
                return CommonCoreModule.eleventhCoreDefinition(scope, it);
            case 17:
                return CommonCoreModule.twelfthCoreDefinition(scope, it);
            case 18:
                return CommonCoreModule.thirteenthCoreDefinition(scope, it);
            case 19:
                return CommonCoreModule.fourteenthCoreDefinition(scope, it);
            case 20:
                return CommonCoreModule.fifteenthCoreDefinition(scope, it);
            case 21:
                return CommonCoreModule.sixteenthCoreDefinition(scope, it);
            case 22:
                return CommonCoreModule.seventeenthCoreDefinition(scope, it);
            case 23:
                return CommonCoreModule.eighteenthCoreDefinition(scope, it);
            case 24:
                return CommonCoreModule.nineteenthCoreDefinition(scope, it);
            case 25:
                return CommonCoreModule.twentiethCoreDefinition(scope, it);
            case 26:
                // Variants 26, 27 and 28 map to the first three DomainModule definitions.
                return DomainModule.firstDomainDefinition(scope, it);
            case 27:
                return DomainModule.secondDomainDefinition(scope, it);
            case 28:
                return DomainModule.thirdDomainDefinition(scope, it);
            // Variant 29 and any value outside 0 to 28, negative ones included, reach the fourth
            // DomainModule definition rather than failing.
            default:
                return DomainModule.fourthDomainDefinition(scope, it);
        }
    }
}
