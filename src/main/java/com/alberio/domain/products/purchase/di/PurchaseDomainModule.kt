/*
 * Builds the Koin module for the purchase domain: the payments backend service, the Google billing
 * client pieces, and the purchase, redeem and highlight use cases. The payments service,
 * PurchaseUpdatesRepository, GoogleBillingClientHolder and ReactiveBillingClient are singletons,
 * so the holder and the reactive client share one PurchaseUpdatesRepository instance. Everything
 * else is a factory, so each resolution builds a new object and a new chain of factory-made
 * collaborators. Each private builder fills its constructor with scope.get(), resolved by type, so
 * every such type needs a definition in the running Koin application.
 */
package com.alberio.domain.products.purchase.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.domain.products.highlight.GetHighlightStatusUseCase
import com.alberio.domain.products.highlight.HighlightAdUseCase
import com.alberio.domain.products.purchase.GetPayPerAdProductUseCase
import com.alberio.domain.products.purchase.PurchaseCreditProductUseCase
import com.alberio.domain.products.purchase.PurchaseProductUseCase
import com.alberio.domain.products.purchase.RedeemLocalPendingPurchaseUseCase
import com.alberio.domain.products.purchase.billing.ReactiveBillingClient
import com.alberio.domain.products.purchase.billing.debug.BillingDebugClient
import com.alberio.domain.products.purchase.billing.debug.GoogleBillingDebugClient
import com.alberio.domain.products.purchase.billing.impl.ReactiveBillingClientImpl
import com.alberio.domain.products.purchase.billing.internal.GoogleBillingClientHolder
import com.alberio.domain.products.purchase.billing.internal.PurchaseUpdatesRepository
import com.alberio.domain.products.purchase.common.service.PaymentsMSService
import com.alberio.domain.products.purchase.pending.RedeemPendingPurchaseTask
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase
import com.alberio.domain.products.purchase.redeem.RedeemAndConsumePurchaseUseCase
import com.alberio.domain.products.purchase.redeem.RedeemBackgroundPendingPurchasesUseCase
import com.alberio.environment.Backend
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object PurchaseDomainModule {

    /**
     * Each call builds a new Module value, so the definitions exist only once that module is
     * loaded into Koin.
     */
    fun get() = module {
        // With createdAtStart false, the service is built lazily on first request. With a null
        // qualifier, it is looked up by type alone.
        single<PaymentsMSService>(
            createdAtStart = false,
            qualifier = null,
            definition = PurchaseDomainModule::buildPaymentsMSService,
        )

        // Callers ask for the BillingDebugClient interface, and each request gets a fresh
        // GoogleBillingDebugClient.
        factory<BillingDebugClient> {
            GoogleBillingDebugClient()
        }

        // factoryOf resolves every constructor parameter of the referenced constructor by type
        // from the scope.
        factoryOf(::PurchaseProductUseCase)

        factoryOf(::PurchaseCreditProductUseCase)

        // The bound type is inferred from the builder's return type. The ParametersHolder passed
        // as it is forwarded but never read by any builder here.
        factory {
            buildRedeemAndConsumePurchaseUseCase(this, it)
        }

        factory {
            buildRedeemBackgroundPendingPurchasesUseCase(this, it)
        }

        factory {
            buildRedeemLocalPendingPurchaseUseCase(this, it)
        }

        // A single instance is kept for the whole Koin application, so the holder and the reactive
        // client below receive this same object.
        single<PurchaseUpdatesRepository>(qualifier = null, definition = PurchaseDomainModule::buildPurchaseUpdatesRepository)

        single<GoogleBillingClientHolder>(qualifier = null, definition = PurchaseDomainModule::buildGoogleBillingClientHolder)

        // Callers depend on the ReactiveBillingClient interface. The implementation is created
        // once and reused, so it keeps one billing client holder for its lifetime.
        single<ReactiveBillingClient>(qualifier = null, definition = PurchaseDomainModule::buildReactiveBillingClient)

        factory<GetHighlightStatusUseCase> {
            buildGetHighlightStatusUseCase(this, it)
        }

        factory<HighlightAdUseCase> {
            buildHighlightAdUseCase(this, it)
        }

        // Resolving this task builds a fresh chain of factories: the combined redeem use case,
        // then the background and local use cases, then a new RedeemAndConsumePurchaseUseCase.
        factory<RedeemPendingPurchaseTask> {
            buildRedeemPendingPurchaseTask(this, it)
        }

        factory<RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase> {
            buildRedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase(this, it)
        }

        factoryOf(::GetPayPerAdProductUseCase)
    }

    private fun buildPaymentsMSService(scope: Scope, parameters: ParametersHolder): PaymentsMSService {
        // The service is created from ApiMSServiceBuilder for the MS_PAYMENT backend. Because this
        // is a single, that happens only on the first resolution.
        return scope.get<ApiMSServiceBuilder>().getService(PaymentsMSService::class.java, Backend.MS_PAYMENT)
    }

    private fun buildPurchaseUpdatesRepository(scope: Scope, parameters: ParametersHolder): PurchaseUpdatesRepository {
        return PurchaseUpdatesRepository()
    }

    private fun buildGoogleBillingClientHolder(scope: Scope, parameters: ParametersHolder): GoogleBillingClientHolder {
        // Both arguments resolve by the constructor's parameter types. The context must be
        // registered elsewhere in the Koin application, while the repository is the singleton
        // declared above.
        return GoogleBillingClientHolder(
            context = scope.get(),
            purchaseUpdatesRepository = scope.get(),
        )
    }

    private fun buildReactiveBillingClient(scope: Scope, parameters: ParametersHolder): ReactiveBillingClient {
        return ReactiveBillingClientImpl(
            googleBillingClientHolder = scope.get(),
            purchaseUpdatesRepository = scope.get(),
        )
    }

    private fun buildRedeemAndConsumePurchaseUseCase(scope: Scope, parameters: ParametersHolder): RedeemAndConsumePurchaseUseCase {
        return RedeemAndConsumePurchaseUseCase(
            redeemPurchaseRepository = scope.get(),
            consumePurchaseRepository = scope.get(),
            pendingPurchasesRepository = scope.get(),
        )
    }

    private fun buildRedeemBackgroundPendingPurchasesUseCase(scope: Scope, parameters: ParametersHolder): RedeemBackgroundPendingPurchasesUseCase {
        return RedeemBackgroundPendingPurchasesUseCase(
            pendingPurchasesRepository = scope.get(),
            redeemPurchasesRepository = scope.get(),
            consumePurchaseRepository = scope.get(),
        )
    }

    private fun buildRedeemLocalPendingPurchaseUseCase(scope: Scope, parameters: ParametersHolder): RedeemLocalPendingPurchaseUseCase {
        // redeemAndConsumePurchaseUseCase comes from the factory at the top of the module, so each
        // local use case gets its own instance.
        return RedeemLocalPendingPurchaseUseCase(
            pendingPurchasesRepository = scope.get(),
            redeemAndConsumePurchaseUseCase = scope.get(),
            devMetricsTracker = scope.get(),
        )
    }

    private fun buildGetHighlightStatusUseCase(scope: Scope, parameters: ParametersHolder): GetHighlightStatusUseCase {
        return GetHighlightStatusUseCase(
            adRenewRepository = scope.get(),
        )
    }

    private fun buildHighlightAdUseCase(scope: Scope, parameters: ParametersHolder): HighlightAdUseCase {
        return HighlightAdUseCase(
            adRenewRepository = scope.get(),
            creditRepository = scope.get(),
        )
    }

    private fun buildRedeemPendingPurchaseTask(scope: Scope, parameters: ParametersHolder): RedeemPendingPurchaseTask {
        return RedeemPendingPurchaseTask(
            pendingPurchasesRepository = scope.get(),
            redeemAndConsumeBackgroundPurchase = scope.get(),
            localNotificationDisplayer = scope.get(),
            sessionRepository = scope.get(),
        )
    }

    private fun buildRedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase(scope: Scope, parameters: ParametersHolder): RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase {
        // The feature-flag dependency resolves by type like the others. The two use cases it
        // receives are new factory instances on every resolution.
        return RedeemAndConsumeBackgroundAndLocalPendingPurchasesUseCase(
            redeemBackgroundPurchases = scope.get(),
            redeemLocalPurchase = scope.get(),
            disableRedeemBackgroundIAPFeatureFlag = scope.get(),
        )
    }

}
