package unnamed

import com.alberio.domain.products.purchase.consume.ConsumePurchaseRepository
import com.alberio.domain.products.purchase.consume.impl.ProdConsumePurchaseRepository
import com.alberio.domain.products.purchase.payment.PaymentRepository
import com.alberio.domain.products.purchase.payment.impl.ProdPaymentRepository
import com.alberio.domain.products.purchase.pending.PendingPurchasesRepository
import com.alberio.domain.products.purchase.pending.impl.ProdPendingPurchasesRepository
import com.alberio.domain.products.purchase.purchasableProducts.PurchasableProductsRepository
import com.alberio.domain.products.purchase.purchasableProducts.impl.ProdPurchasableProductsRepository
import com.alberio.domain.products.purchase.redeem.RedeemPurchaseRepository
import com.alberio.domain.products.purchase.redeem.impl.ProdRedeemPurchaseRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The repositories of the purchase domain, each bound to its interface; every lookup builds a new
 * one over the shared billing client and payments service.
 */
object PurchaseRepositoriesModule {

    fun get(): Module = module {
        factory<PaymentRepository> { ProdPaymentRepository(get(), get()) }
        factory<PendingPurchasesRepository> { ProdPendingPurchasesRepository(get(), get()) }
        factory<ConsumePurchaseRepository> { ProdConsumePurchaseRepository(get()) }
        factory<RedeemPurchaseRepository> { ProdRedeemPurchaseRepository(get(), get()) }
        factory<PurchasableProductsRepository> { ProdPurchasableProductsRepository(get()) }
    }
}
