/*
 * Serves as one reusable Koin definition lambda for the data-layer modules. Each instance holds a
 * fixed index, and invoke passes the resolving Scope and ParametersHolder to the one static
 * definition that index selects, returning what it builds. Consecutive index ranges cover API
 * services (0–5), category picker (6–7), HTTP (8–13), implementations (14–25) and legacy (26
 * upward), and each range calls its module's definitions in ascending order.
 */
package di.factories;

import com.alberio.core.di.modules.ApiServicesModuleKt;
import com.alberio.core.di.modules.CategoryPickerModuleKt;
import com.alberio.core.di.modules.HttpModuleKt;
import com.alberio.core.di.modules.ImplementationsModule;
import com.alberio.core.di.modules.LegacyModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DataModulesFactory implements Function2 {
    /**
     * Fixed at construction; only 0–28 match explicit cases, and any other value, negatives
     * included, falls to the default without raising an error.
     */
    public final int index;

    public DataModulesFactory(int i) {
        this.index = i;
    }

    // Runs the Koin definition selected by index.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect the Scope first and the ParametersHolder second; swapped or foreign
        // arguments throw ClassCastException before any module code runs.
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Within a range the definition number is the offset from the range start plus one: index
        // 10 is HTTP offset 2, so thirdDefinition, and index 20 is implementations offset 6, so
        // seventhDefinition.
        switch (this.index) {
            case 0:
                return ApiServicesModuleKt.firstDefinition(scope, it);
            case 1:
                return ApiServicesModuleKt.secondDefinition(scope, it);
            case 2:
                return ApiServicesModuleKt.thirdDefinition(scope, it);
            case 3:
                return ApiServicesModuleKt.fourthDefinition(scope, it);
            case 4:
                return ApiServicesModuleKt.fifthDefinition(scope, it);
            case 5:
                return ApiServicesModuleKt.sixthDefinition(scope, it);
            case 6:
                return CategoryPickerModuleKt.firstDefinition(scope, it);
            case 7:
                return CategoryPickerModuleKt.secondDefinition(scope, it);
            case 8:
                return HttpModuleKt.firstDefinition(scope, it);
            case 9:
                return HttpModuleKt.secondDefinition(scope, it);
            case 10:
                return HttpModuleKt.thirdDefinition(scope, it);
            case 11:
                return HttpModuleKt.fourthDefinition(scope, it);
            case 12:
                return HttpModuleKt.fifthDefinition(scope, it);
            case 13:
                return HttpModuleKt.sixthDefinition(scope, it);
            case 14:
                return ImplementationsModule.firstDefinition(scope, it);
            case 15:
                return ImplementationsModule.secondDefinition(scope, it);
            case 16:
                return ImplementationsModule.thirdDefinition(scope, it);
            case 17:
                return ImplementationsModule.fourthDefinition(scope, it);
            case 18:
                return ImplementationsModule.fifthDefinition(scope, it);
            case 19:
                return ImplementationsModule.sixthDefinition(scope, it);
            case 20:
                return ImplementationsModule.seventhDefinition(scope, it);
            case 21:
                return ImplementationsModule.eighthDefinition(scope, it);
            case 22:
                return ImplementationsModule.ninthDefinition(scope, it);
            case 23:
                return ImplementationsModule.tenthDefinition(scope, it);
            case 24:
                return ImplementationsModule.eleventhDefinition(scope, it);
            case 25:
                return ImplementationsModule.twelfthDefinition(scope, it);
            case 26:
                return LegacyModuleKt.firstDefinition(scope, it);
            case 27:
                return LegacyModuleKt.secondDefinition(scope, it);
            case 28:
                return LegacyModuleKt.thirdDefinition(scope, it);
            // Index 29 and every unmatched value, for example -1, resolve to the fourth legacy
            // definition.
            default:
                return LegacyModuleKt.fourthDefinition(scope, it);
        }
    }
}
