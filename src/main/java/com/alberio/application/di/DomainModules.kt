/*
 * Gathers the domain-layer Koin modules into one lazy sequence, mixing single modules from
 * features with whole groups supplied by shared collections. Entries are produced in the listed
 * order only when the sequence is iterated, so whoever consumes it controls when each module is
 * built.
 */
package com.alberio.application.di

import com.alberio.bankaccount.di.BankAccountDomainModule
import com.alberio.deeplink.di.DeeplinkDomainModule
import com.alberio.di.CommonDomainModules
import com.alberio.domain.categoryrecommender.di.CategoryRecommenderDomainModule
import com.alberio.domain.contact.di.ContactDomainModule
import com.alberio.domain.products.di.ProductsDomainModules
import com.alberio.domain.pta.di.PTADomainModule
import com.alberio.domain.search.di.SearchDomainModule
import com.alberio.domain.searchResults.di.SearchResultsDomainModule
import com.alberio.domain.sellcartoprofessionaldealer.di.SellCarToProfessionalDealerDomainModule
import com.alberio.formbuilder.di.FormBuilderDomainModule
import com.alberio.paymentDelivery.di.PaymentDeliveryDomainModule
import com.alberio.payperad.di.PayPerAdDomainModule
import com.alberio.retargeting.di.RetargetingDomainModule
import com.alberio.statistics.di.StatisticsDomainModule
import com.alberio.twoFactorAuthentication.di.TwoFactorAuthenticationDomainModule
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import org.koin.core.module.Module

object DomainModules {

    /**
     * Every pass over the returned sequence reruns this block, so each feature's get() is called
     * once per iteration, not once per call to this function.
     */
    fun get(): Sequence<Module> = sequence {
        yield(ContactDomainModule.get())
        yield(SearchDomainModule.get())
        yield(SearchResultsDomainModule.get())
        yield(PaymentDeliveryDomainModule.get())
        yield(SellCarToProfessionalDealerDomainModule.get())
        yield(TwoFactorAuthenticationDomainModule.get())
        yield(PayPerAdDomainModule.get())
        // yieldAll emits every module that this group returns, one by one at this position, so the
        // sequence holds more modules than these lines show. A plain yield would not fit here,
        // because a single element must be a Module.
        yieldAll(ProductsDomainModules.get())
        yieldAll(CommonDomainModules.get())
        yield(BankAccountDomainModule.get())
        yield(FormBuilderDomainModule.get())
        yield(PTADomainModule.get())
        yield(CategoryRecommenderDomainModule.get())
        yield(StatisticsDomainModule.get())
        yield(DeeplinkDomainModule.get())
        yield(RetargetingDomainModule.get())
    }
}
