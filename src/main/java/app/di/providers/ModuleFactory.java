/*
 * Dispatches one Koin definition callback to one of thirty definition functions, chosen by an
 * integer fixed at construction. invoke casts the Scope and ParametersHolder it receives and
 * passes them straight to the target, returning the built object. Selectors 0–11 map to
 * PublishAdUiModuleKt.definition11 through definition22, and 12 and above map to
 * ApiClientCoreModule.definition1 through definition18.
 */
package app.di.providers;

import com.alberio.apiClient.di.ApiClientCoreModule;
import com.alberio.publishAd.di.PublishAdUiModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModuleFactory implements Function2 {
    /**
     * Never changes after construction, so each instance is bound to a single target definition.
     */
    public final int selector;

    public ModuleFactory(int i5) {
        this.selector = i5;
    }

    /**
     * A non-Scope first argument or a non-ParametersHolder second argument throws
     * ClassCastException before any definition runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // For the first block, the definition number is the selector plus 11; for example,
        // selector 3 gives definition14. For the second block it is the selector minus 11; for
        // example, selector 15 gives definition4.
        switch (this.selector) {
            case 0:
                return PublishAdUiModuleKt.definition11((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return PublishAdUiModuleKt.definition12((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return PublishAdUiModuleKt.definition13((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return PublishAdUiModuleKt.definition14((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return PublishAdUiModuleKt.definition15((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return PublishAdUiModuleKt.definition16((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return PublishAdUiModuleKt.definition17((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return PublishAdUiModuleKt.definition18((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return PublishAdUiModuleKt.definition19((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return PublishAdUiModuleKt.definition20((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return PublishAdUiModuleKt.definition21((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return PublishAdUiModuleKt.definition22((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return ApiClientCoreModule.definition1((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return ApiClientCoreModule.definition2((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return ApiClientCoreModule.definition3((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return ApiClientCoreModule.definition4((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return ApiClientCoreModule.definition5((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return ApiClientCoreModule.definition6((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return ApiClientCoreModule.definition7((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return ApiClientCoreModule.definition8((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return ApiClientCoreModule.definition9((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return ApiClientCoreModule.definition10((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return ApiClientCoreModule.definition11((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return ApiClientCoreModule.definition12((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return ApiClientCoreModule.definition13((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return ApiClientCoreModule.definition14((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return ApiClientCoreModule.definition15((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return ApiClientCoreModule.definition16((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return ApiClientCoreModule.definition17((Scope) obj, (ParametersHolder) obj2);
            // Selector 29, any negative value and anything above 29 all reach
            // ApiClientCoreModule.definition18.
            default:
                return ApiClientCoreModule.definition18((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
