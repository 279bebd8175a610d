/*
 * Collects the data-layer Koin modules of each feature into one lazily built sequence for the
 * application's dependency setup. Each feature object's get() builds its own module, and the
 * sequence hands them out in exactly the listed order. Nothing is shared between the entries, and
 * the caller decides when and how often the sequence is walked.
 */
package com.alberio.application.di

import com.alberio.bankaccount.di.BankAccountDataModule
import com.alberio.data.ad.listing.di.AdListModule
import com.alberio.data.ad.recommender.di.RecommendedAdListModule
import com.alberio.data.ad.search.carousel.di.SearchCarouselModule
import com.alberio.data.categoryrecommender.di.CategoryRecommenderDataModule
import com.alberio.data.messagingstream.di.MessagingModuleNew
import com.alberio.data.pta.di.PTADataModule
import com.alberio.data.sellcartoprofessionaldealer.di.SellCarToProfessionalDealerDataModule
import com.alberio.deeplink.di.DeeplinkDataModule
import com.alberio.favorite.di.FavoriteModule
import com.alberio.formbuilder.di.FormBuilderDataModule
import com.alberio.notifications.di.NotificationsDataModule
import com.alberio.payPerAd.di.PayPerAdDataModule
import com.alberio.paymentDelivery.PaymentAndDeliveryRepositoryModule
import com.alberio.paymentDelivery.di.PaymentDeliveryDataModule
import com.alberio.retargeting.di.RetargetingDataModule
import com.alberio.savedsearches.di.SavedSearchesDataModule
import com.alberio.statistics.di.StatisticsDataModule
import com.alberio.twoFactorAuthentication.di.TwoFactorAuthenticationDataModule
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import org.koin.core.module.Module

object DataModules {

    /**
     * Because the body is a sequence builder, no module exists yet when get() returns. Each
     * feature's get() runs only as iteration reaches its yield, and iterating the same sequence
     * again reruns the whole block and builds fresh modules.
     */
    fun get(): Sequence<Module> = sequence {
        // The yield order is the order consumers receive modules. A caller that stops early, for
        // example with take(3), never invokes the feature objects further down.
        yield(PaymentDeliveryDataModule.get())
        yield(TwoFactorAuthenticationDataModule.get())
        yield(PaymentAndDeliveryRepositoryModule.get())
        yield(SellCarToProfessionalDealerDataModule.get())
        yield(AdListModule.get())
        yield(SearchCarouselModule.get())
        yield(BankAccountDataModule.get())
        yield(PayPerAdDataModule.get())
        yield(RecommendedAdListModule.get())
        yield(MessagingModuleNew.get())
        yield(FormBuilderDataModule.get())
        yield(SavedSearchesDataModule.get())
        yield(PTADataModule.get())
        yield(CategoryRecommenderDataModule.get())
        yield(FavoriteModule.get())
        yield(StatisticsDataModule.get())
        yield(NotificationsDataModule.get())
        yield(DeeplinkDataModule.get())
        yield(RetargetingDataModule.get())
    }
}
