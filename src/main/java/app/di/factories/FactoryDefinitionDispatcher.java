/*
 * Forwards a Koin definition call to one of thirty static factory methods, chosen by the index
 * given at construction. Indexes 0–3 reach DeeplinkCoreModule's twenty-sixth through twenty-ninth
 * definitions, which continue the numbering used by SingletonDefinitionDispatcher. Indexes 4–28
 * cover phone verification, abandoned cart, deferred deep links, purchase, suggested searches, dev
 * metrics and pickup points. The default branch goes to ThreatMetrixModule. Each call casts its
 * two arguments and returns the built object unchanged.
 */
package app.di.factories;

import com.alberio.abandoned_cart.di.AbandonedCartModule;
import com.alberio.deeplink.di.DeeplinkCoreModule;
import com.alberio.deferredDeepLink.di.DeferredDeepLinkCoreModule;
import com.alberio.devMetrics.di.DevMetricsCoreModule;
import com.alberio.features.purchase.di.PurchaseFeatureModule;
import com.alberio.phoneverification.di.PhoneVerificationModule;
import com.alberio.pickuppoints.di.PickupPointsModule;
import com.alberio.suggested.di.SuggestedSearchesModule;
import com.alberio.threatmetrix.di.ThreatMetrixModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FactoryDefinitionDispatcher implements Function2 {
    // Selects which Koin definition lambda this instance forwards to.
    public final int caseIndex;
    /**
     * The index is kept unchecked and never changes, so one instance always builds the same kind
     * of object.
     */
    public FactoryDefinitionDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases are grouped by module in contiguous runs, for example 5–8 for AbandonedCartModule
        // and 24–28 for PickupPointsModule, so a new definition for a module must be placed so
        // that existing indexes keep their targets.
        switch (this.caseIndex) {
            // This run continues DeeplinkCoreModule's numbered definitions; the first through
            // twenty-fifth are reached from SingletonDefinitionDispatcher instead.
            case 0:
                return DeeplinkCoreModule.twentySixthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DeeplinkCoreModule.twentySeventhDefinition((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DeeplinkCoreModule.twentyEighthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return DeeplinkCoreModule.twentyNinthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return PhoneVerificationModule.providePhoneVerificationService((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return AbandonedCartModule.createViewModel((Scope) obj, (ParametersHolder) obj2);
            case 6:
                return AbandonedCartModule.createAdViewModelMapper((Scope) obj, (ParametersHolder) obj2);
            case 7:
                return AbandonedCartModule.createNavigator((Scope) obj, (ParametersHolder) obj2);
            // createSearchFromAdIdListUseCase is reached only at index 8, the last of the
            // abandoned-cart run.
            case 8:
                return AbandonedCartModule.createSearchFromAdIdListUseCase((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return DeferredDeepLinkCoreModule.firstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return DeferredDeepLinkCoreModule.secondDefinition((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return PurchaseFeatureModule.firstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return PurchaseFeatureModule.secondDefinition((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return PurchaseFeatureModule.thirdDefinition((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return PurchaseFeatureModule.fourthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return PurchaseFeatureModule.fifthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return PurchaseFeatureModule.sixthDefinition((Scope) obj, (ParametersHolder) obj2);
            // Indexes 17 to 22 map in order to SuggestedSearchesModule's first through sixth
            // definitions, so index 19 yields thirdDefinition.
            case 17:
                return SuggestedSearchesModule.firstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return SuggestedSearchesModule.secondDefinition((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return SuggestedSearchesModule.thirdDefinition((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return SuggestedSearchesModule.fourthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return SuggestedSearchesModule.fifthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return SuggestedSearchesModule.sixthDefinition((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return DevMetricsCoreModule.firstDefinition((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return PickupPointsModule.createUseCase((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return PickupPointsModule.createRepository((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return PickupPointsModule.createPresenter((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return PickupPointsModule.createNavigator((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return PickupPointsModule.createService((Scope) obj, (ParametersHolder) obj2);
            // Index 29 and any value outside 0–28, including negatives, reach
            // provideThreatMetrixWrapper.
            default:
                return ThreatMetrixModule.provideThreatMetrixWrapper((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
