/*
 * Gathers the Koin modules of the app's features into a single lazy sequence of Module objects.
 * Each entry calls that feature's own factory, either through get() or as a direct call, and the
 * sequence builder runs those factories one at a time, only as the consumer iterates. Single
 * modules are yielded first, then groups that supply several modules are flattened in with
 * yieldAll, and three more single modules close the list. Nothing is cached between calls, so
 * every iteration reruns the builder and creates fresh Module instances.
 */
package com.alberio.application.di

import com.alberio.abandonedcart.di.PushRecommendationAdListModule
import com.alberio.apprating.di.AppRatingFeatureModule
import com.alberio.bankaccount.di.BankAccountModule
import com.alberio.categorypicker.di.IconCategoryPickerFeatureModule
import com.alberio.core.invalidVersion.di.InvalidVersionModule
import com.alberio.di.CommonPTAFeatureModules
import com.alberio.favoriteSync.di.FavoriteSyncFeatureModule
import com.alberio.feature.contactForm.di.ContactFormFeatureModule
import com.alberio.feature.highlight.di.HighlightFeatureModules
import com.alberio.feature.permissions.di.PermissionsModule
import com.alberio.features.accounttypeconfirmation.di.AccountTypeConfirmationModule
import com.alberio.features.addetail.di.AdDetailModule
import com.alberio.features.adrenew.di.AdRenewFeatureModule
import com.alberio.features.advertising.di.AdvertisingFeatureModule
import com.alberio.features.certifiedDetail.di.CertifiedDetailModule
import com.alberio.features.common.ads.di.CommonAdsFeatureModule
import com.alberio.features.favoritelist.di.FavoriteListFeatureModule
import com.alberio.features.locationfilter.di.LocationFilterModule
import com.alberio.features.ptadraft.di.PTADraftModule
import com.alberio.features.purchase.di.PurchaseFeatureModule
import com.alberio.features.savedsearches.di.SavedSearchesFeatureModule
import com.alberio.features.searchResults.di.SearchResultsFeatureModule
import com.alberio.features.sellcartoprofessionaldealer.di.SellCarToProfessionalDealerModule
import com.alberio.features.sharead.di.ShareAdModule
import com.alberio.features.trust.common.di.TrustCommonModule
import com.alberio.home.di.HomeFeatureModule
import com.alberio.howtohighlight.di.HowToHighlightModule
import com.alberio.login.di.CommonLoginFeatureModule
import com.alberio.messagingstream.di.MessagingStreamModule
import com.alberio.myAds.di.myAdsModule
import com.alberio.myadresses.di.MyAddressesModule
import com.alberio.mycredits.di.MyCreditsFeatureModule
import com.alberio.onboarding.di.OnboardingModule
import com.alberio.paymentDelivery.di.PaymentDeliveryModule
import com.alberio.payperad.di.PayPerAdModule
import com.alberio.phoneverification.di.PhoneVerificationModule
import com.alberio.pickuppoints.di.PickupPointsModule
import com.alberio.profileSettings.di.ProfileSettingsModule
import com.alberio.publicProfile.di.PublicProfileModule
import com.alberio.recommendedads.di.RecommendedAdListModule
import com.alberio.related_items.di.RelatedItemListModule
import com.alberio.sca.di.ScaModule
import com.alberio.search.common.di.SearchFeatureModules
import com.alberio.settings.di.SettingsFeatureModule
import com.alberio.statistics.di.AdStatisticsModule
import com.alberio.twofactorautentication.di.TwoFactorAuthenticationModule
import com.alberio.updatemanager.di.UpdateManagerModule
import com.alberio.userArea.di.CommonUserAreaFeatureModule
import com.alberio.userdata.di.UserDataModule
import com.alberio.wallet.di.WalletModule
import kotlin.sequences.sequence
import org.koin.core.module.Module

/**
 * A stateless holder whose only entry point is get(), so no module instances are kept here between
 * calls.
 */
object FeatureModules {
    /**
     * The result is a sequence block rather than a list, so iterating it twice calls every factory
     * twice. A caller that needs the same Module objects again should collect them once, for
     * example with toList().
     */
    fun get(): Sequence<Module> = sequence {
        // These single modules are listed mostly in alphabetical order of their names. The order
        // in which the consumer receives modules is the order of these lines, so a new
        // single-module feature added with yield lands wherever it is placed.
        yield(AccountTypeConfirmationModule.get())
        yield(AdDetailModule())
        yield(AdRenewFeatureModule())
        yield(AdStatisticsModule.get())
        // This factory takes a string argument fixed in the code, so changing the literal changes
        // what the advertising module is built with.
        yield(AdvertisingFeatureModule.get("4.230.4"))
        yield(AppRatingFeatureModule.get())
        yield(BankAccountModule.get())
        yield(CertifiedDetailModule())
        yield(ContactFormFeatureModule.get())
        yield(FavoriteListFeatureModule())
        yield(FavoriteSyncFeatureModule.get())
        yield(HighlightFeatureModules.get())
        yield(HowToHighlightModule.get())
        yield(HomeFeatureModule.get())
        yield(IconCategoryPickerFeatureModule.get())
        yield(InvalidVersionModule.get())
        yield(LocationFilterModule.get())
        yield(MyAddressesModule.get())
        yield(myAdsModule)
        yield(MyCreditsFeatureModule.get())
        yield(OnboardingModule.get())
        yield(PayPerAdModule.get())
        yield(PaymentDeliveryModule.get())
        yield(PermissionsModule.get())
        yield(PhoneVerificationModule.get())
        yield(PickupPointsModule.get())
        yield(ProfileSettingsModule.get())
        yield(PublicProfileModule.get())
        yield(PurchaseFeatureModule.get())
        yield(PushRecommendationAdListModule.get())
        yield(RecommendedAdListModule.get())
        yield(SavedSearchesFeatureModule())
        yield(SearchResultsFeatureModule.get())
        yield(ScaModule.get())
        yield(SellCarToProfessionalDealerModule.get())
        yield(SettingsFeatureModule.get())
        yield(ShareAdModule.get())
        yield(TrustCommonModule())
        yield(TwoFactorAuthenticationModule.get())
        yield(UpdateManagerModule.get())
        yield(UserDataModule.get())
        yield(WalletModule.get())

        // Each of these factories returns several modules. yieldAll emits them one by one in their
        // own order, so the caller sees a flat stream of Module with no nesting.
        yieldAll(CommonAdsFeatureModule.get())
        yieldAll(CommonLoginFeatureModule.get())
        yieldAll(CommonPTAFeatureModules.get())
        yieldAll(CommonUserAreaFeatureModule.get())
        yieldAll(SearchFeatureModules.get())

        // These three sit after the grouped modules rather than in the alphabetical block above,
        // so moving them changes where they fall in the sequence.
        yield(MessagingStreamModule.get())
        yield(PTADraftModule.get())
        yield(RelatedItemListModule.get())
    }
}
