/*
 * Serves as a single Koin definition lambda for thirty definitions, three from
 * AppRatingFeatureModule and twenty-seven from FeatureFlagsModule. Koin calls invoke with the
 * resolving Scope and the ParametersHolder, and the stored type code routes both to one static
 * definition method whose result becomes the provided instance. Instances differ only in their
 * type, so the mapping from code to method must stay fixed for each registration to resolve the
 * object it was built for.
 */
package app.featureflags.di;

import com.alberio.apprating.di.AppRatingFeatureModule;
import com.alberio.experiments.di.FeatureFlagsModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition factory; the type selects which module definition is created.
 */
public final class FeatureModuleFactory implements Function2 {
    /**
     * Fixed at construction and read on every invoke; codes 0 through 26 map to the feature-flags
     * definition with the same number, 27 and 28 to app-rating definitions 0 and 1, and anything
     * else to app-rating definition 2.
     */
    public final int type;

    public FeatureModuleFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Object result;
        // Both arguments are cast unconditionally, so the caller must pass a Scope first and a
        // ParametersHolder second; any other objects throw ClassCastException before a definition
        // runs.
        switch (this.type) {
            // Any code outside 0 to 28, such as 29 or -1, ends here and yields
            // appRatingDefinition2, so an out-of-range code produces an object rather than an
            // error.
            default: {
                result = AppRatingFeatureModule.appRatingDefinition2((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            // App-rating definitions count down as the codes count up: 27 gives definition 0, 28
            // gives definition 1 and the default gives definition 2; app-rating definitions 3 to 5
            // are reached through KoinModuleDispatcher codes 0 to 2.
            case 28: {
                result = AppRatingFeatureModule.appRatingDefinition1((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 27: {
                result = AppRatingFeatureModule.appRatingDefinition0((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            // From here down the suffix equals the code, for example type 12 runs
            // featureFlagsDefinition12; renumbering existing cases would change which object every
            // already-built lambda returns.
            case 26: {
                result = FeatureFlagsModule.featureFlagsDefinition26((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 25: {
                result = FeatureFlagsModule.featureFlagsDefinition25((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 24: {
                result = FeatureFlagsModule.featureFlagsDefinition24((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 23: {
                result = FeatureFlagsModule.featureFlagsDefinition23((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 22: {
                result = FeatureFlagsModule.featureFlagsDefinition22((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 21: {
                result = FeatureFlagsModule.featureFlagsDefinition21((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 20: {
                result = FeatureFlagsModule.featureFlagsDefinition20((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 19: {
                result = FeatureFlagsModule.featureFlagsDefinition19((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 18: {
                result = FeatureFlagsModule.featureFlagsDefinition18((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 17: {
                result = FeatureFlagsModule.featureFlagsDefinition17((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 16: {
                result = FeatureFlagsModule.featureFlagsDefinition16((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 15: {
                result = FeatureFlagsModule.featureFlagsDefinition15((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 14: {
                result = FeatureFlagsModule.featureFlagsDefinition14((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 13: {
                result = FeatureFlagsModule.featureFlagsDefinition13((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 12: {
                result = FeatureFlagsModule.featureFlagsDefinition12((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 11: {
                result = FeatureFlagsModule.featureFlagsDefinition11((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 10: {
                result = FeatureFlagsModule.featureFlagsDefinition10((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 9: {
                result = FeatureFlagsModule.featureFlagsDefinition9((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 8: {
                result = FeatureFlagsModule.featureFlagsDefinition8((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 7: {
                result = FeatureFlagsModule.featureFlagsDefinition7((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 6: {
                result = FeatureFlagsModule.featureFlagsDefinition6((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 5: {
                result = FeatureFlagsModule.featureFlagsDefinition5((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 4: {
                result = FeatureFlagsModule.featureFlagsDefinition4((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 3: {
                result = FeatureFlagsModule.featureFlagsDefinition3((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 2: {
                result = FeatureFlagsModule.featureFlagsDefinition2((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            case 1: {
                result = FeatureFlagsModule.featureFlagsDefinition1((Scope)scope, (ParametersHolder)parameters);
                break;
            }
            // Final case; it exits the switch without a break, and result is assigned on every
            // path, so the return is always reached.
            case 0: {
                result = FeatureFlagsModule.featureFlagsDefinition0((Scope)scope, (ParametersHolder)parameters);
            }
        }
        return result;
    }
}
