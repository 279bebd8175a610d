/*
 * Dispatches one Koin definition callback to one of thirty definition functions in three modules,
 * chosen by an integer fixed at construction. Koin calls the Function2 with the resolving Scope
 * and the ParametersHolder, and invoke casts both and forwards them unchanged, returning whatever
 * the selected definition builds. Selectors 0–5 go to PurchaseDomainModule, 6–19 go to
 * LocationModuleKt, and 20 and above go to PublishAdUiModuleKt. The selector is the only state.
 */
package app.di.definitions;

import com.alberio.domain.products.purchase.di.PurchaseDomainModule;
import com.alberio.location.di.LocationModuleKt;
import com.alberio.publishAd.di.PublishAdUiModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModuleFunction implements Function2 {
    /**
     * Final and read on every invoke, so a given instance always forwards to the same definition
     * function.
     */
    public final int selector;

    public ModuleFunction(int i5) {
        this.selector = i5;
    }

    /**
     * Both casts run before the call, so a wrong argument type throws ClassCastException and no
     * definition runs; a null argument passes the cast unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Within a module, the definition number is the selector minus that module's first
        // selector plus one; for example, selector 7 gives 7 − 6 + 1, which is
        // LocationModuleKt.definition2.
        switch (this.selector) {
            case 0:
                return PurchaseDomainModule.definition1((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return PurchaseDomainModule.definition2((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return PurchaseDomainModule.definition3((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return PurchaseDomainModule.definition4((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return PurchaseDomainModule.definition5((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return PurchaseDomainModule.definition6((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return LocationModuleKt.definition1((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return LocationModuleKt.definition2((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return LocationModuleKt.definition3((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return LocationModuleKt.definition4((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return LocationModuleKt.definition5((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return LocationModuleKt.definition6((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return LocationModuleKt.definition7((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return LocationModuleKt.definition8((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return LocationModuleKt.definition9((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return LocationModuleKt.definition10((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return LocationModuleKt.definition11((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return LocationModuleKt.definition12((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return LocationModuleKt.definition13((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return LocationModuleKt.definition14((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return PublishAdUiModuleKt.definition1((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return PublishAdUiModuleKt.definition2((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return PublishAdUiModuleKt.definition3((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return PublishAdUiModuleKt.definition4((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return PublishAdUiModuleKt.definition5((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return PublishAdUiModuleKt.definition6((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return PublishAdUiModuleKt.definition7((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return PublishAdUiModuleKt.definition8((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return PublishAdUiModuleKt.definition9((Scope) obj, (ParametersHolder) obj2);
            // Catches 29 and every unmatched value, including negatives and 30 or more, so any
            // out-of-range selector still returns the result of PublishAdUiModuleKt.definition10.
            default:
                return PublishAdUiModuleKt.definition10((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
