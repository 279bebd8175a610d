/*
 * Supplies Koin definition bodies for several core modules from one class. Each instance holds an
 * index, and invoke passes the scope and parameters to the static factory method that index
 * selects, returning whatever it builds. Koin calls a definition as a two-argument function, so
 * both arguments arrive as Object and are cast. The index is fixed at construction, so one
 * instance always produces the same kind of object.
 */
package app.di.core;

import com.alberio.core.permissions.di.PermissionsModule;
import com.alberio.crashreporting.di.CrashReportingCoreModule;
import com.alberio.database.di.DatabaseCoreModule;
import com.alberio.features.favoritelist.di.FavoriteListFeatureModule;
import com.alberio.features.itemconditionfilter.di.ItemConditionFilterModule;
import com.alberio.spotlight.di.SpotlightModuleKt;
import com.alberio.statistics.di.AdStatisticsModule;
import com.alberio.statstracker.di.StatsTrackerCoreModule;
import com.alberio.storage.di.StorageCoreModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements the raw Function2 interface, so the compiler checks no argument or return types and
 * the casts inside invoke carry that burden.
 */
public final class CoreModuleDefinitions implements Function2 {
    /**
     * Indexes 0 to 28 each pick a distinct target; everything else, including negatives and 29,
     * reaches the last DatabaseCoreModule method.
     */
    public final int index;

    public CoreModuleDefinitions(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object rawScope, Object rawParameters) {
        int index = this.index;
        // Both casts throw ClassCastException if the caller passes anything other than a Koin
        // Scope and ParametersHolder, and they run before any index is checked.
        Scope scope = (Scope)rawScope;
        ParametersHolder parametersHolder = (ParametersHolder)rawParameters;
        // Cases group by module: 0 to 2 and 9 each hit a single module, 3 to 8 cover
        // FavoriteListFeatureModule, 10 and 11 the item condition filter, 12 to 17 stats tracking,
        // 18 to 23 storage, and 24 onward the database module. Renumbering a case changes what
        // every instance created with that index builds.
        switch (index) {
            case 0:
                return SpotlightModuleKt.b(scope, parametersHolder);
            case 1:
                return PermissionsModule.a(scope, parametersHolder);
            case 2:
                return AdStatisticsModule.a(scope, parametersHolder);
            case 3:
                return FavoriteListFeatureModule.e(scope, parametersHolder);
            case 4:
                return FavoriteListFeatureModule.f(scope, parametersHolder);
            case 5:
                return FavoriteListFeatureModule.a(scope, parametersHolder);
            case 6:
                return FavoriteListFeatureModule.g(scope, parametersHolder);
            case 7:
                return FavoriteListFeatureModule.c(scope, parametersHolder);
            case 8:
                return FavoriteListFeatureModule.d(scope, parametersHolder);
            case 9:
                return CrashReportingCoreModule.a(scope, parametersHolder);
            case 10:
                return ItemConditionFilterModule.b(scope, parametersHolder);
            case 11:
                return ItemConditionFilterModule.c(scope, parametersHolder);
            case 12:
                return StatsTrackerCoreModule.a(scope, parametersHolder);
            case 13:
                return StatsTrackerCoreModule.d(scope, parametersHolder);
            case 14:
                return StatsTrackerCoreModule.f(scope, parametersHolder);
            case 15:
                return StatsTrackerCoreModule.b(scope, parametersHolder);
            case 16:
                return StatsTrackerCoreModule.e(scope, parametersHolder);
            case 17:
                return StatsTrackerCoreModule.g(scope, parametersHolder);
            case 18:
                return StorageCoreModule.f(scope, parametersHolder);
            case 19:
                return StorageCoreModule.c(scope, parametersHolder);
            case 20:
                return StorageCoreModule.e(scope, parametersHolder);
            case 21:
                return StorageCoreModule.d(scope, parametersHolder);
            case 22:
                return StorageCoreModule.b(scope, parametersHolder);
            case 23:
                return StorageCoreModule.a(scope, parametersHolder);
            case 24:
                return DatabaseCoreModule.b(scope, parametersHolder);
            case 25:
                return DatabaseCoreModule.j(scope, parametersHolder);
            case 26:
                return DatabaseCoreModule.c(scope, parametersHolder);
            case 27:
                return DatabaseCoreModule.h(scope, parametersHolder);
            case 28:
                return DatabaseCoreModule.k(scope, parametersHolder);
            // A catch-all rather than a guard, so an out-of-range index silently yields the
            // DatabaseCoreModule object instead of failing.
            default:
                return DatabaseCoreModule.a(scope, parametersHolder);
        }
    }
}
