/*
 * Supplies Koin definitions drawn from four modules, chosen by a fixed selector. Each invoke casts
 * its arguments to Scope and ParametersHolder and returns the chosen provider's result. Selectors
 * 17 to 28 and the default branch call AnalyticsCoreModule getters, 15 and 16 call
 * ContactModuleKt, and 13 and 14 call MyAddressesModule. Selectors 0 to 12 call NewMyAdsModuleKt
 * definitions. Every number-suffixed provider carries the same number as its selector.
 */
package app.modules2;

import com.alberio.contact.di.ContactModuleKt;
import com.alberio.core.analytics.di.AnalyticsCoreModule;
import com.alberio.myAds.di.NewMyAdsModuleKt;
import com.alberio.myadresses.di.MyAddressesModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ModuleDispatcher implements Function2 {
    /**
     * Fixed at construction. Each Koin definition built on this class needs its own instance with
     * a distinct value.
     */
    public final int selector;

    public ModuleDispatcher(int n) {
        this.selector = n;
    }

    /**
     * Both casts come before the switch. Wrong argument types therefore raise ClassCastException
     * no matter which provider the selector names.
     */
    @Override
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int n = this.selector;
        Scope scope = (Scope)scopeObject;
        ParametersHolder parametersHolder = (ParametersHolder)parametersObject;
        switch (n) {
            // Covers any selector outside 0 to 28, such as 29 or -5. These all resolve to the same
            // AnalyticsCoreModule getter.
            default: {
                return AnalyticsCoreModule.getOptimizelyHeadersInterceptor(scope, parametersHolder);
            }
            // Cases 28 down to 17 all call AnalyticsCoreModule getters. For example, selector 17
            // returns getCookieCompliantFeatureFlagRunner.
            case 28: {
                return AnalyticsCoreModule.getBrazeNotificationTokenRefresher(scope, parametersHolder);
            }
            case 27: {
                return AnalyticsCoreModule.getAdobeAnalyticsVendor(scope, parametersHolder);
            }
            case 26: {
                return AnalyticsCoreModule.getAppsFlyerDeferredDeepLinkListener(scope, parametersHolder);
            }
            case 25: {
                return AnalyticsCoreModule.getAppsFlyerInstallBroadcastListener(scope, parametersHolder);
            }
            case 24: {
                return AnalyticsCoreModule.getKnockerAnalyticsVendor(scope, parametersHolder);
            }
            case 23: {
                return AnalyticsCoreModule.getFirebaseAnalyticsVendor(scope, parametersHolder);
            }
            case 22: {
                return AnalyticsCoreModule.getBrazeAnalyticsVendor(scope, parametersHolder);
            }
            case 21: {
                return AnalyticsCoreModule.getOptimizelyAnalyticsVendor(scope, parametersHolder);
            }
            case 20: {
                return AnalyticsCoreModule.getOptimizelyAttributesProvider(scope, parametersHolder);
            }
            case 19: {
                return AnalyticsCoreModule.getAppsFlyerAnalyticsVendor(scope, parametersHolder);
            }
            case 18: {
                return AnalyticsCoreModule.getOptimizelyUserIdProvider(scope, parametersHolder);
            }
            case 17: {
                return AnalyticsCoreModule.getCookieCompliantFeatureFlagRunner(scope, parametersHolder);
            }
            // Selectors 16 and 15 call the ContactModuleKt definition with the same number.
            // Selectors 14 and 13 do the same in MyAddressesModule.
            case 16: {
                return ContactModuleKt.provideContactDefinition16(scope, parametersHolder);
            }
            case 15: {
                return ContactModuleKt.provideContactDefinition15(scope, parametersHolder);
            }
            case 14: {
                return MyAddressesModule.provideMyAddressesDefinition14(scope, parametersHolder);
            }
            case 13: {
                return MyAddressesModule.provideMyAddressesDefinition13(scope, parametersHolder);
            }
            // From 12 down to 1, each selector calls the NewMyAdsModuleKt definition with its own
            // number. For example, selector 7 returns provideMyAdsDefinition7.
            case 12: {
                return NewMyAdsModuleKt.provideMyAdsDefinition12(scope, parametersHolder);
            }
            case 11: {
                return NewMyAdsModuleKt.provideMyAdsDefinition11(scope, parametersHolder);
            }
            case 10: {
                return NewMyAdsModuleKt.provideMyAdsDefinition10(scope, parametersHolder);
            }
            case 9: {
                return NewMyAdsModuleKt.provideMyAdsDefinition9(scope, parametersHolder);
            }
            case 8: {
                return NewMyAdsModuleKt.provideMyAdsDefinition8(scope, parametersHolder);
            }
            case 7: {
                return NewMyAdsModuleKt.provideMyAdsDefinition7(scope, parametersHolder);
            }
            case 6: {
                return NewMyAdsModuleKt.provideMyAdsDefinition6(scope, parametersHolder);
            }
            case 5: {
                return NewMyAdsModuleKt.provideMyAdsDefinition5(scope, parametersHolder);
            }
            case 4: {
                return NewMyAdsModuleKt.provideMyAdsDefinition4(scope, parametersHolder);
            }
            case 3: {
                return NewMyAdsModuleKt.provideMyAdsDefinition3(scope, parametersHolder);
            }
            case 2: {
                return NewMyAdsModuleKt.provideMyAdsDefinition2(scope, parametersHolder);
            }
            case 1: {
                return NewMyAdsModuleKt.provideMyAdsDefinition1(scope, parametersHolder);
            }
            // Case 0 has an empty body and leaves the switch. It reaches the return after it, not
            // the default branch.
            case 0: 
        }
        // Only selector 0 gets here, because all other values return inside the switch.
        return NewMyAdsModuleKt.provideMyAdsDefinition0(scope, parametersHolder);
    }
}
