/*
 * Forwards a single-argument call to one of eighteen static methods, chosen by an index fixed at
 * construction. Unlike the two-argument dispatchers, the expected argument type depends on the
 * case. Indexes 0 and 1 take an AppDatabase, index 9 takes a NavigationParameter, and the default
 * branch takes a Context. Every other index takes a Koin Module and hands it to that feature's
 * module-building method. The return value of the target is passed straight back.
 */
package app.di.modules4;

import android.content.Context;

import com.alberio.abandoned_cart.di.AbandonedCartModule;
import com.alberio.ad.di.AdModuleKt;
import com.alberio.database.AppDatabase;
import com.alberio.database.di.DatabaseCoreModule;
import com.alberio.deeplink.di.DeeplinkCoreModule;
import com.alberio.deferredDeepLink.di.DeferredDeepLinkCoreModule;
import com.alberio.devMetrics.di.DevMetricsCoreModule;
import com.alberio.domain.category.di.CategoryDomainModule;
import com.alberio.features.locationfilter.di.LocationFilterModule;
import com.alberio.features.purchase.di.PurchaseFeatureModule;
import com.alberio.features.savedsearches.di.SavedSearchesFeatureModule;
import com.alberio.navigation.NavigationParameter;
import com.alberio.permissions.di.PermissionDomainModule;
import com.alberio.phoneverification.di.PhoneVerificationModule;
import com.alberio.phoneverification.navigation.PhoneVerificationRoute;
import com.alberio.pickuppoints.di.PickupPointsModule;
import com.alberio.pickuppoints.navigation.PickupPointsNavigatorImpl;
import com.alberio.suggested.di.SuggestedSearchesModule;
import com.alberio.threatmetrix.di.ThreatMetrixModule;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class ModuleInitDispatcher implements Function1 {
    // Selects which single-argument lambda this instance forwards to.
    public final int caseIndex;
    /**
     * The caller must pair this index with an argument of the matching type, because invoke trusts
     * the index to decide the cast.
     */
    public ModuleInitDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched argument, for example a Module passed with index 0, fails with
        // ClassCastException at the AppDatabase cast before any target runs.
        switch (this.caseIndex) {
            // The two DAO providers receive the database instance itself rather than a scope, so
            // they run only once an AppDatabase exists.
            case 0:
                return DatabaseCoreModule.provideFirstDao((AppDatabase) obj);
            case 1:
                return DatabaseCoreModule.provideSecondDao((AppDatabase) obj);
            case 2:
                return LocationFilterModule.registerDefinitions((Module) obj);
            case 3:
                return PermissionDomainModule.defineModule((Module) obj);
            case 4:
                return DeeplinkCoreModule.defineModule((Module) obj);
            case 5:
                return PhoneVerificationModule.configureModule((Module) obj);
            case 6:
                return AbandonedCartModule.defineModule((Module) obj);
            case 7:
                return DeferredDeepLinkCoreModule.defineModule((Module) obj);
            case 8:
                return PurchaseFeatureModule.defineModule((Module) obj);
            // This is the only case taking a NavigationParameter, the input handed to
            // PhoneVerificationRoute.parseParameter.
            case 9:
                return PhoneVerificationRoute.parseParameter((NavigationParameter) obj);
            case 10:
                return SuggestedSearchesModule.defineModule((Module) obj);
            case 11:
                return DevMetricsCoreModule.defineModule((Module) obj);
            // Pickup points is the only module here whose method is named defineDependencies
            // rather than defineModule or configureModule; it still takes a Module like its
            // neighbours.
            case 12:
                return PickupPointsModule.defineDependencies((Module) obj);
            case 13:
                return ThreatMetrixModule.configureModule((Module) obj);
            case 14:
                return AdModuleKt.defineModule((Module) obj);
            case 15:
                return CategoryDomainModule.defineModule((Module) obj);
            case 16:
                return SavedSearchesFeatureModule.defineModule((Module) obj);
            // Index 17 and every unlisted value reach this branch, so an out-of-range index casts
            // its argument to Context.
            default:
                return PickupPointsNavigatorImpl.createIntent((Context) obj);
        }
    }
}
