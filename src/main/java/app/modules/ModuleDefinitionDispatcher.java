/*
 * Acts as a single Koin definition lambda. Koin calls invoke with the resolving scope and the
 * lookup parameters, and the id fixed at construction picks which static provider builds the
 * instance. Ids 0 to 13 map to publish-ad providers, 14 to 19 to user-data, 20 and 21 to the local
 * tracker, 22 to the wallet, and 23 onward to purchase providers. Because an instance holds one
 * id, each definition needs its own dispatcher.
 */
package app.modules;

import com.alberio.domain.products.purchase.di.PurchaseDomainModule;
import com.alberio.local_tracker.di.LocalTrackerCoreModule;
import com.alberio.publish.di.PublishAdModuleKt;
import com.alberio.publish.di.PublishDomainModule;
import com.alberio.userdata.di.UserDataModule;
import com.alberio.wallet.di.WalletModule;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that forwards to the module factory selected by {@code id}.
 */
public final class ModuleDefinitionDispatcher implements Function2 {
    /**
     * Set once in the constructor, so a given instance always builds the same kind of object.
     */
    public final int id;

    /**
     * There is no range check: a negative id or any id above 28 reaches
     * provideVerifyPurchaseUseCase, so new ModuleDefinitionDispatcher(40) behaves like 29.
     */
    public ModuleDefinitionDispatcher(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArgument, Object parametersArgument) {
        Scope scope = (Scope) scopeArgument;
        ParametersHolder it = (ParametersHolder) parametersArgument;
        switch (this.id) {
            case 0:
                return PublishAdModuleKt.providePublishAdViewModel(scope, it);
            case 1:
                return PublishAdModuleKt.provideEditAdViewModel(scope, it);
            case 2:
                return PublishAdModuleKt.providePublishAdNavigator(scope, it);
            case 3:
                return PublishAdModuleKt.provideAdFormRepository(scope, it);
            case 4:
                return PublishAdModuleKt.providePublishAdUseCase(scope, it);
            case 5:
                return PublishAdModuleKt.provideEditAdUseCase(scope, it);
            case 6:
                return PublishAdModuleKt.provideImageUploader(scope, it);
            case 7:
                return PublishAdModuleKt.provideCategorySelector(scope, it);
            case 8:
                return PublishAdModuleKt.provideAdDraftRepository(scope, it);
            case 9:
                return PublishAdModuleKt.provideLocationSelector(scope, it);
            case 10:
                return PublishAdModuleKt.providePublishAdTracker(scope, it);
            case 11:
                return PublishAdModuleKt.providePublishSuccessViewModel(scope, it);
            case 12:
                return PublishAdModuleKt.provideAdPreviewViewModel(scope, it);
            case 13:
                return PublishDomainModule.providePublishRepository(scope, it);
            case 14:
                return UserDataModule.createDeleteUserAccountUseCase(scope, it);
            case 15:
                return UserDataModule.createUserDataPresenter(scope, it);
            case 16:
                return UserDataModule.createUserDataNavigator(scope, it);
            case 17:
                return UserDataModule.createExportUserDataUseCase(scope, it);
            case 18:
                return UserDataModule.createGetExportUserDataStatusUseCase(scope, it);
            case 19:
                return UserDataModule.createExportUserDataStatusMapper(scope, it);
            case 20:
                return LocalTrackerCoreModule.provideLocalTracker(scope, it);
            case 21:
                return LocalTrackerCoreModule.provideLocalTrackerRepository(scope, it);
            case 22:
                return WalletModule.provideWalletService(scope, it);
            case 23:
                return PurchaseDomainModule.providePurchaseRepository(scope, it);
            case 24:
                return PurchaseDomainModule.provideBillingClientWrapper(scope, it);
            case 25:
                return PurchaseDomainModule.providePurchaseProductUseCase(scope, it);
            case 26:
                return PurchaseDomainModule.provideConsumePurchaseUseCase(scope, it);
            case 27:
                return PurchaseDomainModule.provideGetProductDetailsUseCase(scope, it);
            case 28:
                return PurchaseDomainModule.provideAcknowledgePurchaseUseCase(scope, it);
            // Reached by id 29 and by every id the cases above do not list.
            default:
                return PurchaseDomainModule.provideVerifyPurchaseUseCase(scope, it);
        }
    }
}
