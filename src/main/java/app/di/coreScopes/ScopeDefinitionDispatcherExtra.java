/*
 * Routes a Koin definition callback, which receives a Scope and a ParametersHolder, to one of
 * thirty static methods picked by an index fixed at construction. Each instance acts as one
 * distinct two-argument function, so many definitions can share this single class. invoke casts
 * both arguments before branching, and every branch hands them on unchanged. The settings entries
 * here continue the ones in app.di.featureScopes.ScopeDefinitionDispatcher. The notification,
 * active-task and API-service entries sit beside the Module-level calls for the same classes in
 * ModuleInitializer.
 */
package app.di.coreScopes;

import com.alberio.core.di.modules.ActiveTasksModule;
import com.alberio.core.di.modules.ApiServicesModuleKt;
import com.alberio.features.advertising.di.AdvertisingFeatureModule;
import com.alberio.features.auctiondetail.di.AuctionDetailFeatureModule;
import com.alberio.notifications.di.NotificationsCoreModule;
import com.alberio.settings.di.SettingsFeatureModule;
import com.alberio.share.di.ShareContentModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScopeDefinitionDispatcherExtra implements Function2 {
    /**
     * Read once per invoke: 0 to 28 map to their own case, and any other value goes to the default
     * branch.
     */
    public final int index;

    public ScopeDefinitionDispatcherExtra(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArgument, Object parametersArgument) {
        int index = this.index;
        // Both casts run before the switch, so a wrong argument type throws ClassCastException
        // whatever the index, and no target is reached.
        Scope scope = (Scope) scopeArgument;
        ParametersHolder parameters = (ParametersHolder) parametersArgument;
        switch (index) {
            case 0:
                // Indices 0 and 1 hold the seventh and eighth settings definitions, while the
                // first six sit at 24 onward in the other dispatcher. A new settings entry
                // therefore needs an index that is unused in the class it is added to.
                return SettingsFeatureModule.seventhSettingsDefinition(scope, parameters);
            case 1:
                return SettingsFeatureModule.eighthSettingsDefinition(scope, parameters);
            case 2:
                return AdvertisingFeatureModule.firstAdvertisingDefinition(scope, parameters);
            case 3:
                return AdvertisingFeatureModule.secondAdvertisingDefinition(scope, parameters);
            case 4:
                return ShareContentModule.createShareContentUseCase(scope, parameters);
            case 5:
                return ShareContentModule.createShareContentRepository(scope, parameters);
            case 6:
                return ShareContentModule.createShareUrlDataSource(scope, parameters);
            case 7:
                // Indices 7 to 11 reach AuctionDetailFeatureModule. The switch imposes no order
                // among them, since each invoke calls exactly one target.
                return AuctionDetailFeatureModule.createBidValidator(scope, parameters);
            case 8:
                return AuctionDetailFeatureModule.createPostBidUseCase(scope, parameters);
            case 9:
                return AuctionDetailFeatureModule.createTrackingHelper(scope, parameters);
            case 10:
                return AuctionDetailFeatureModule.createPresenter(scope, parameters);
            case 11:
                return AuctionDetailFeatureModule.createViewModelMapper(scope, parameters);
            case 12:
                // Indices 12 to 22 cover the eleven numbered notification definitions in order, so
                // index n reaches the (n − 11)th: 12 gives the first and 22 the eleventh.
                return NotificationsCoreModule.firstNotificationsDefinition(scope, parameters);
            case 13:
                return NotificationsCoreModule.secondNotificationsDefinition(scope, parameters);
            case 14:
                return NotificationsCoreModule.thirdNotificationsDefinition(scope, parameters);
            case 15:
                return NotificationsCoreModule.fourthNotificationsDefinition(scope, parameters);
            case 16:
                return NotificationsCoreModule.fifthNotificationsDefinition(scope, parameters);
            case 17:
                return NotificationsCoreModule.sixthNotificationsDefinition(scope, parameters);
            case 18:
                return NotificationsCoreModule.seventhNotificationsDefinition(scope, parameters);
            case 19:
                return NotificationsCoreModule.eighthNotificationsDefinition(scope, parameters);
            case 20:
                return NotificationsCoreModule.ninthNotificationsDefinition(scope, parameters);
            case 21:
                return NotificationsCoreModule.tenthNotificationsDefinition(scope, parameters);
            case 22:
                return NotificationsCoreModule.eleventhNotificationsDefinition(scope, parameters);
            case 23:
                // Indices 23 to 26 give the first to fourth active-task definitions, so index n
                // reaches the (n − 22)th.
                return ActiveTasksModule.firstActiveTasksDefinition(scope, parameters);
            case 24:
                return ActiveTasksModule.secondActiveTasksDefinition(scope, parameters);
            case 25:
                return ActiveTasksModule.thirdActiveTasksDefinition(scope, parameters);
            case 26:
                return ActiveTasksModule.fourthActiveTasksDefinition(scope, parameters);
            case 27:
                return ApiServicesModuleKt.firstApiServiceDefinition(scope, parameters);
            case 28:
                return ApiServicesModuleKt.secondApiServiceDefinition(scope, parameters);
            // The default handles 29 and any index outside 0 to 28, e.g. -1 or 40, and all of them
            // reach thirdApiServiceDefinition.
            default:
                return ApiServicesModuleKt.thirdApiServiceDefinition(scope, parameters);
        }
    }
}
