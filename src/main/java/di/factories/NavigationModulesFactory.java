/*
 * Serves as one reusable Koin definition lambda. Each instance holds a fixed index, and invoke
 * forwards the resolving Scope and ParametersHolder to the static definition that index picks and
 * returns its result. Ranges run navigation (0–12), photo upload (13–14), tracking core (15–22),
 * onboarding (23–25) and searcher (26–28), each calling its module's definitions in ascending
 * order. Everything else reaches the first error-handling definition, while that module's second
 * and third definitions are reached through DetailModulesFactory indexes 0 and 1.
 */
package di.factories;

import com.alberio.core.di.modules.NavigationModuleKt;
import com.alberio.core.di.modules.PhotoUploadModuleKt;
import com.alberio.core.di.modules.TrackingCoreModule;
import com.alberio.core.errors.ErrorHandlingModuleKt;
import com.alberio.onboarding.di.OnboardingModule;
import com.alberio.shared.search.di.SearcherModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NavigationModulesFactory implements Function2 {
    /**
     * Assigned once in the constructor; values outside 0–28, negatives included, never fail but
     * select the default branch.
     */
    public final int index;

    public NavigationModulesFactory(int i) {
        this.index = i;
    }

    // Runs the Koin definition selected by index.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casting assumes Koin's argument order of Scope then ParametersHolder; other types throw
        // ClassCastException before any module code runs.
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Navigation index n calls definition n + 1, so 12 gives thirteenthDefinition; tracking
        // index 18 sits at offset 3 from 15 and gives fourthDefinition.
        switch (this.index) {
            case 0:
                return NavigationModuleKt.firstDefinition(scope, it);
            case 1:
                return NavigationModuleKt.secondDefinition(scope, it);
            case 2:
                return NavigationModuleKt.thirdDefinition(scope, it);
            case 3:
                return NavigationModuleKt.fourthDefinition(scope, it);
            case 4:
                return NavigationModuleKt.fifthDefinition(scope, it);
            case 5:
                return NavigationModuleKt.sixthDefinition(scope, it);
            case 6:
                return NavigationModuleKt.seventhDefinition(scope, it);
            case 7:
                return NavigationModuleKt.eighthDefinition(scope, it);
            case 8:
                return NavigationModuleKt.ninthDefinition(scope, it);
            case 9:
                return NavigationModuleKt.tenthDefinition(scope, it);
            case 10:
                return NavigationModuleKt.eleventhDefinition(scope, it);
            case 11:
                return NavigationModuleKt.twelfthDefinition(scope, it);
            case 12:
                return NavigationModuleKt.thirteenthDefinition(scope, it);
            case 13:
                return PhotoUploadModuleKt.firstDefinition(scope, it);
            case 14:
                return PhotoUploadModuleKt.secondDefinition(scope, it);
            case 15:
                return TrackingCoreModule.firstDefinition(scope, it);
            case 16:
                return TrackingCoreModule.secondDefinition(scope, it);
            case 17:
                return TrackingCoreModule.thirdDefinition(scope, it);
            case 18:
                return TrackingCoreModule.fourthDefinition(scope, it);
            case 19:
                return TrackingCoreModule.fifthDefinition(scope, it);
            case 20:
                return TrackingCoreModule.sixthDefinition(scope, it);
            case 21:
                return TrackingCoreModule.seventhDefinition(scope, it);
            case 22:
                return TrackingCoreModule.eighthDefinition(scope, it);
            case 23:
                return OnboardingModule.firstDefinition(scope, it);
            case 24:
                return OnboardingModule.secondDefinition(scope, it);
            case 25:
                return OnboardingModule.thirdDefinition(scope, it);
            case 26:
                return SearcherModuleKt.firstDefinition(scope, it);
            case 27:
                return SearcherModuleKt.secondDefinition(scope, it);
            case 28:
                return SearcherModuleKt.thirdDefinition(scope, it);
            // Covers index 29 and every unmatched value such as -1 or 50.
            default:
                return ErrorHandlingModuleKt.firstDefinition(scope, it);
        }
    }
}
