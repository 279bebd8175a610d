/*
 * Maps an integer fixed at construction to one of thirty static calls, so that one Function1 class
 * can stand in for many distinct one-argument functions. Each instance keeps its index in a final
 * field, so every invoke on it reaches the same target. Most targets receive a Koin Module. Index
 * 13 takes an Android Context instead, and indices 27 onward take an AppDatabase. The caller must
 * pass an argument whose type matches the index, or the cast inside invoke throws
 * ClassCastException.
 */
package app.di.appModules;

import android.content.Context;

import com.alberio.core.di.modules.ActiveTasksModule;
import com.alberio.core.di.modules.ApiServicesModuleKt;
import com.alberio.core.di.modules.CategoryPickerModuleKt;
import com.alberio.core.di.modules.HttpModuleKt;
import com.alberio.core.di.modules.ImplementationsModule;
import com.alberio.core.di.modules.LegacyModuleKt;
import com.alberio.core.di.modules.NavigationModuleKt;
import com.alberio.core.di.modules.PhotoUploadModuleKt;
import com.alberio.core.di.modules.TrackingCoreModule;
import com.alberio.core.errors.ErrorHandlingModuleKt;
import com.alberio.core.invalidVersion.di.InvalidVersionModule;
import com.alberio.core.permissions.di.PermissionsModule;
import com.alberio.crashreporting.di.CrashReportingCoreModule;
import com.alberio.database.AppDatabase;
import com.alberio.database.di.DatabaseCoreModule;
import com.alberio.features.certifiedDetail.di.CertifiedDetailModule;
import com.alberio.features.favoritelist.di.FavoriteListFeatureModule;
import com.alberio.features.itemconditionfilter.di.ItemConditionFilterModule;
import com.alberio.notifications.di.NotificationsCoreModule;
import com.alberio.onboarding.di.OnboardingModule;
import com.alberio.onboarding.navigation.OnboardingNavigatorImpl;
import com.alberio.paymentDelivery.di.PaymentDeliveryModule;
import com.alberio.shared.search.di.SearcherModuleKt;
import com.alberio.soldOnSite.di.SoldOnSiteModuleKt;
import com.alberio.spotlight.di.SpotlightModuleKt;
import com.alberio.statistics.di.AdStatisticsModule;
import com.alberio.statstracker.di.StatsTrackerCoreModule;
import com.alberio.storage.di.StorageCoreModule;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class ModuleInitializer implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 each pick their own case, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * No range check is made here, so an out-of-range index only shows up later, when invoke takes
     * the default branch.
     */
    public ModuleInitializer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The selected target's result is returned unchanged, typed as Object; nothing is cached,
        // so each invoke calls the target again.
        switch (index) {
            case 0:
                return NotificationsCoreModule.registerDefinitions((Module) obj);
            case 1:
                return ActiveTasksModule.registerDefinitions((Module) obj);
            case 2:
                return ApiServicesModuleKt.registerDefinitions((Module) obj);
            case 3:
                return CategoryPickerModuleKt.registerDefinitions((Module) obj);
            case 4:
                return HttpModuleKt.registerDefinitions((Module) obj);
            case 5:
                return ImplementationsModule.registerDefinitions((Module) obj);
            case 6:
                return LegacyModuleKt.registerDefinitions((Module) obj);
            case 7:
                return NavigationModuleKt.registerDefinitions((Module) obj);
            case 8:
                return PhotoUploadModuleKt.registerDefinitions((Module) obj);
            case 9:
                return TrackingCoreModule.registerDefinitions((Module) obj);
            case 10:
                return OnboardingModule.registerDefinitions((Module) obj);
            case 11:
                return SearcherModuleKt.registerDefinitions((Module) obj);
            case 12:
                return ErrorHandlingModuleKt.registerDefinitions((Module) obj);
            case 13:
                // Index 13 is the only Context-taking entry among the Module ones, so an instance
                // built with 13 must be invoked with a Context, e.g. new
                // ModuleInitializer(13).invoke(context).
                return OnboardingNavigatorImpl.navigateWithContext((Context) obj);
            case 14:
                return SoldOnSiteModuleKt.registerDefinitions((Module) obj);
            case 15:
                return InvalidVersionModule.registerDefinitions((Module) obj);
            case 16:
                return CertifiedDetailModule.defineModule((Module) obj);
            case 17:
                return PaymentDeliveryModule.registerDefinitions((Module) obj);
            case 18:
                return SpotlightModuleKt.applySpotlightModule((Module) obj);
            case 19:
                return PermissionsModule.registerDefinitions((Module) obj);
            case 20:
                return AdStatisticsModule.registerDefinitions((Module) obj);
            case 21:
                return FavoriteListFeatureModule.registerDefinitions((Module) obj);
            case 22:
                return CrashReportingCoreModule.registerDefinitions((Module) obj);
            case 23:
                return ItemConditionFilterModule.registerDefinitions((Module) obj);
            case 24:
                return StatsTrackerCoreModule.registerDefinitions((Module) obj);
            case 25:
                return StorageCoreModule.registerDefinitions((Module) obj);
            case 26:
                // Index 26 and the three entries below all go to DatabaseCoreModule, but 26 takes
                // a Module while 27, 28 and the default take an AppDatabase.
                return DatabaseCoreModule.registerDefinitions((Module) obj);
            case 27:
                return DatabaseCoreModule.firstDatabaseDefinition((AppDatabase) obj);
            case 28:
                return DatabaseCoreModule.secondDatabaseDefinition((AppDatabase) obj);
            // The default covers 29 and every value outside 0 to 28, so new ModuleInitializer(29)
            // and new ModuleInitializer(-1) both call thirdDatabaseDefinition, and both need an
            // AppDatabase argument.
            default:
                return DatabaseCoreModule.thirdDatabaseDefinition((AppDatabase) obj);
        }
    }
}
