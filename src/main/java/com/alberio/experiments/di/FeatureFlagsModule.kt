/*
 * Builds the Koin module that makes every feature flag class available through dependency
 * injection, both by its own class and as a FeatureFlag. FeatureFlagsModule.get creates a Module
 * and fills it through the private registerFeatureFlags extension, which adds exactly one factory
 * definition per flag class. Building the module constructs no flag: a flag object is made only
 * when something resolves it, and its constructor arguments are then taken from whatever other
 * modules are loaded into the same Koin container. Because every definition is a factory, each
 * lookup produces a new flag object, so two lookups never share a flag instance.
 */
package com.alberio.experiments.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.alberio.experiments.featureFlags.AppOpenAdFeatureFlag
import com.alberio.experiments.featureFlags.AdDetailBannerFeatureFlag
import com.alberio.experiments.featureFlags.AdDetailRelatedItemListAfterLeadFeatureFlag
import com.alberio.experiments.featureFlags.AdDetailSellerCarouselFeatureFlag
import com.alberio.experiments.featureFlags.AssistedAiSearchFeatureFlag
import com.alberio.experiments.featureFlags.CategoryAggregationsFeatureFlag
import com.alberio.experiments.featureFlags.ClearCachesFeatureFlag
import com.alberio.experiments.featureFlags.ConfirmShareMessageFeatureFlag
import com.alberio.experiments.featureFlags.ContactFormRefactorFeatureFlag
import com.alberio.experiments.featureFlags.DeeplinkUrlProcessorEndpointFeatureFlag
import com.alberio.experiments.featureFlags.DisableAdvertisingFeatureFlag
import com.alberio.experiments.featureFlags.DisableAlertsFeatureFlag
import com.alberio.experiments.featureFlags.DisableC2BAppointmentReminderFixFeatureFlag
import com.alberio.experiments.featureFlags.DisableCancelOrderFeatureFlag
import com.alberio.experiments.featureFlags.DisableCollectionAndPaymentMethodsFeatureFlag
import com.alberio.experiments.featureFlags.DisableDiscountsFeatureFlag
import com.alberio.experiments.featureFlags.DisableWelrorelFeatureFlag
import com.alberio.experiments.featureFlags.DisableGeolocationOnAlertsFeatureFlag
import com.alberio.experiments.featureFlags.DisableIAPFeatureFlag
import com.alberio.experiments.featureFlags.DisableKlarnaFeatureFlag
import com.alberio.experiments.featureFlags.DisableMaProLandingPageFeatureFlag
import com.alberio.experiments.featureFlags.DisableNewFavoritesFeatureFlag
import com.alberio.experiments.featureFlags.DisableNewOfferPriceBreakdownFeatureFlag
import com.alberio.experiments.featureFlags.DisablePTARefactorFeatureFlag
import com.alberio.experiments.featureFlags.DisablePausedAndSoldAdsFeatureFlag
import com.alberio.experiments.featureFlags.DisablePayPerAdBannerFeatureFlag
import com.alberio.experiments.featureFlags.DisablePayPerAdFeatureFlag
import com.alberio.experiments.featureFlags.DisablePublishUpdateV2FeatureFlag
import com.alberio.experiments.featureFlags.DisableRedeemBackgroundIAPFeatureFlag
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
import com.alberio.experiments.featureFlags.DisableSCAFeatureFlag
import com.alberio.experiments.featureFlags.DisableSignUpWithAccountTypeFeatureFlag
import com.alberio.experiments.featureFlags.DisableWalletMovementsFeatureFlag
import com.alberio.experiments.featureFlags.EnableAdDetailComposeMigrationFeatureFlag
import com.alberio.experiments.featureFlags.EnableCategoryRecommenderFeatureFlag
import com.alberio.experiments.featureFlags.EnableDetailBannerRealEstateAndMotorFeatureFlag
import com.alberio.experiments.featureFlags.EnableMyLinkFeatureFlag
import com.alberio.experiments.featureFlags.EnableOuterLeadsMigrationFlag
import com.alberio.experiments.featureFlags.EnablePTAViewsComposeMigrationFeatureFlag
import com.alberio.experiments.featureFlags.EnableThreatMetrixFeatureFlag
import com.alberio.experiments.featureFlags.EnableThreatMetrixGenerateSessionIdFeatureFlag
import com.alberio.experiments.featureFlags.EnableThreatMetrixProfilingFeatureFlag
import com.alberio.experiments.featureFlags.FavoritesComposeFeatureFlag
import com.alberio.experiments.featureFlags.FinancedPriceCtaFeatureFlag
import com.alberio.experiments.featureFlags.GooglePayFeatureFlag
import com.alberio.experiments.featureFlags.HideHomeHeaderFeatureFlag
import com.alberio.experiments.featureFlags.HomeBannerFeatureFlag
import com.alberio.experiments.featureFlags.HomeComposeFeatureFlag
import com.alberio.experiments.featureFlags.HomeForceUpdateFeatureFlag
import com.alberio.experiments.featureFlags.HomeRecommendedAdCarouselFeatureFlag
import com.alberio.experiments.featureFlags.MessagingIntegrationsForceUpdateFeatureFlag
import com.alberio.experiments.featureFlags.MsFormMigrationFeatureFlag
import com.alberio.experiments.featureFlags.MushroomFeatureFlag
import com.alberio.experiments.featureFlags.NearToMeFeatureFlag
import com.alberio.experiments.featureFlags.NewAdDetailUiFeatureFlag
import com.alberio.experiments.featureFlags.NewHomeRecommenderDataSourceFeatureFlag
import com.alberio.experiments.featureFlags.OneTapFilterCarsFeatureFlag
import com.alberio.experiments.featureFlags.PTAPublishPhoneDescriptionValidationFeatureFlag
import com.alberio.experiments.featureFlags.PayWithNativeCreditCardsFeatureFlag
import com.alberio.experiments.featureFlags.PredefinedMessageCNetProFeatureFlag
import com.alberio.experiments.featureFlags.PredefinedMessageComposeFeatureFlag
import com.alberio.experiments.featureFlags.PriceAggregationsFeatureFlag
import com.alberio.experiments.featureFlags.PriceDropFeatureFlag
import com.alberio.experiments.featureFlags.JalsaLinFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationAdListUiChangesFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationContactButtonLeadSelectionFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationContactFavoriteContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationFavoritePostLeadContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationGenericButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationPausedFavoriteContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationPriceDropContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationRecommendedAdsContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationReservedFavoriteContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationSoldFavoriteContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.RecommenderV2EndpointFeatureFlag
import com.alberio.experiments.featureFlags.RelatedItemsFeatureFlag
import com.alberio.experiments.featureFlags.RemoveLoginRequestFromOnBoardingFeatureFlag
import com.alberio.experiments.featureFlags.RetargetingHomeCarouselsFeatureFlag
import com.alberio.experiments.featureFlags.SaitamaNativeV1Feature
import com.alberio.experiments.featureFlags.SaveRecentSearchFeatureFlag
import com.alberio.experiments.featureFlags.SavedSearchAlertSearchResultsFeatureFlag
import com.alberio.experiments.featureFlags.SavedSearchNewEndpointsFeatureFlag
import com.alberio.experiments.featureFlags.SavedSearchNewFiltersFeatureFlag
import com.alberio.experiments.featureFlags.ScapeFromMonolithFavoritesFeatureFlag
import com.alberio.experiments.featureFlags.ScapeFromMonolithListingFeatureFlag
import com.alberio.experiments.featureFlags.SearchFiltersPickerFilterWithSearchBarFeatureFlag
import com.alberio.experiments.featureFlags.SearchResultsCertificatedLabelFeatureFlag
import com.alberio.experiments.featureFlags.SearchResultsComposeFeatureFlag
import com.alberio.experiments.featureFlags.SearchResultsComposeViewModelFeatureFlag
import com.alberio.experiments.featureFlags.ShowSingleShippingMethodMessageFeatureFlag
import com.alberio.experiments.featureFlags.StreamReportFeatureFlag
import com.alberio.experiments.featureFlags.SuggestedSearchesComposeMigrationFeatureFlag
import com.alberio.experiments.featureFlags.TopAdsFeatureFlag
import com.alberio.experiments.featureFlags.TrustedUserBadgeFeatureFlag
import com.alberio.experiments.featureFlags.UserAccountComposeFeatureFlag
import com.alberio.experiments.featureFlags.ZeroResultAdListingFeatureFlag
import com.alberio.experiments.featureFlags.debug.DisableChuckerFeatureFlag
import com.alberio.experiments.featureFlags.debug.DisableLeakCanaryFeatureFlag
import com.alberio.experiments.featureFlags.debug.LoadLocalAdFeatureFlag
import com.alberio.experiments.featureFlags.debug.LoadLocalPublishFormFeatureFlag
import com.alberio.experiments.featureFlags.debug.StubLocationFeatureFlag

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds no state and caches nothing, so every call to get builds a new Module with its own copy of
 * all the definitions. Load the result into the Koin application once, next to the modules that
 * supply the flags' constructor dependencies. Loading two results from it would register each flag
 * definition a second time.
 */
object FeatureFlagsModule {
    /**
     * The module builder runs its block right away and only records definitions. The flag classes
     * are first touched at resolution time, so a broken constructor dependency does not show up
     * when this Module is created or loaded.
     */
    fun get(): Module = module {
        // Every registration lives in the extension below, so this builder stays a single call and
        // there is only one place to add or remove a flag.
        registerFeatureFlags()
    }

    // Every flag is a factory bound to FeatureFlag, so all of them can be resolved together
    private fun Module.registerFeatureFlags() {
        // This form calls the constructor directly inside the lambda. Koin resolves the bare get()
        // by the type of the constructor's single parameter, which the compiler infers, so the
        // line compiles only while the flag takes exactly one argument. If that parameter type has
        // no definition in a loaded module, Koin throws when this flag is first resolved, not when
        // the module is loaded. The bind adds FeatureFlag as a secondary type of the definition,
        // and the flag class has to implement FeatureFlag for that to hold.
        factory { ClearCachesFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableIAPFeatureFlag(get()) } bind FeatureFlag::class
        factory { AppOpenAdFeatureFlag(get()) } bind FeatureFlag::class
        // This flag is imported from the debug subpackage but is registered with no build-type
        // check. Like DisableChuckerFeatureFlag, DisableLeakCanaryFeatureFlag,
        // StubLocationFeatureFlag and LoadLocalAdFeatureFlag, it can be resolved in every build
        // that loads this module. Any gating by build type has to happen outside this
        // registration.
        factory { LoadLocalPublishFormFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableAlertsFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableChuckerFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableLeakCanaryFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableAdvertisingFeatureFlag(get()) } bind FeatureFlag::class
        factory { EnableDetailBannerRealEstateAndMotorFeatureFlag(get()) } bind FeatureFlag::class
        factory { StubLocationFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableRedeemBackgroundIAPFeatureFlag(get()) } bind FeatureFlag::class
        factory { MessagingIntegrationsForceUpdateFeatureFlag(get()) } bind FeatureFlag::class
        factory { HomeForceUpdateFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableWelrorelFeatureFlag(get()) } bind FeatureFlag::class
        factory { MushroomFeatureFlag(get()) } bind FeatureFlag::class
        factory { JalsaLinFeatureFlag(get()) } bind FeatureFlag::class
        factory { AdDetailBannerFeatureFlag(get()) } bind FeatureFlag::class
        factory { HomeBannerFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableDiscountsFeatureFlag(get()) } bind FeatureFlag::class
        factory { CategoryAggregationsFeatureFlag(get()) } bind FeatureFlag::class
        factory { PriceAggregationsFeatureFlag(get()) } bind FeatureFlag::class
        factory { PTAPublishPhoneDescriptionValidationFeatureFlag(get()) } bind FeatureFlag::class
        factory { EnableThreatMetrixFeatureFlag(get()) } bind FeatureFlag::class
        factory { EnableThreatMetrixProfilingFeatureFlag(get()) } bind FeatureFlag::class
        factory { EnableThreatMetrixGenerateSessionIdFeatureFlag(get()) } bind FeatureFlag::class
        // The class name drops the FeatureFlag suffix, but the definition is the same factory with
        // the same bind, so it joins every FeatureFlag lookup. Resolve it by its exact name.
        factory { SaitamaNativeV1Feature(get()) } bind FeatureFlag::class
        factory { ConfirmShareMessageFeatureFlag(get()) } bind FeatureFlag::class
        factory { HomeRecommendedAdCarouselFeatureFlag(get()) } bind FeatureFlag::class
        factory { TrustedUserBadgeFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableCollectionAndPaymentMethodsFeatureFlag(get()) } bind FeatureFlag::class
        factory { NearToMeFeatureFlag(get()) } bind FeatureFlag::class
        factory { PayWithNativeCreditCardsFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableGeolocationOnAlertsFeatureFlag(get()) } bind FeatureFlag::class
        factory { DisableSignUpWithAccountTypeFeatureFlag(get()) } bind FeatureFlag::class
        factory { GooglePayFeatureFlag(get()) } bind FeatureFlag::class
        factory { TopAdsFeatureFlag(get()) } bind FeatureFlag::class
        // This is the last flag in the lambda form, and 36 definitions use it in total. A single
        // get() supplies only one argument. If any of these constructors gains a parameter, either
        // add another get() to its lambda or move the flag to the factoryOf form below.
        factory { AssistedAiSearchFeatureFlag(get()) } bind FeatureFlag::class

        // factoryOf takes a constructor reference and resolves each constructor parameter with its
        // own get() by parameter type. It therefore fits a flag of any arity and keeps compiling
        // when a constructor gains or loses a dependency. The result is still a factory definition
        // with FeatureFlag bound as a secondary type, so resolution behaves the same as for the
        // lambda lines above. 62 flags use this form, which with the 36 above gives 98 definitions
        // contributed to FeatureFlag.
        factoryOf(::ContactFormRefactorFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableNewOfferPriceBreakdownFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableWalletMovementsFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableCancelOrderFeatureFlag) bind FeatureFlag::class
        factoryOf(::LoadLocalAdFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableKlarnaFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisablePublishUpdateV2FeatureFlag) bind FeatureFlag::class
        factoryOf(::ScapeFromMonolithListingFeatureFlag) bind FeatureFlag::class
        factoryOf(::ZeroResultAdListingFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisablePayPerAdBannerFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisablePausedAndSoldAdsFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableC2BAppointmentReminderFixFeatureFlag) bind FeatureFlag::class
        factoryOf(::SaveRecentSearchFeatureFlag) bind FeatureFlag::class
        // Like the unsuffixed class above, this one is found only through its exact name and the
        // FeatureFlag bind, not through any naming pattern.
        factoryOf(::EnableOuterLeadsMigrationFlag) bind FeatureFlag::class
        factoryOf(::PriceDropFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisablePayPerAdFeatureFlag) bind FeatureFlag::class
        factoryOf(::StreamReportFeatureFlag) bind FeatureFlag::class
        factoryOf(::MsFormMigrationFeatureFlag) bind FeatureFlag::class
        factoryOf(::EnableMyLinkFeatureFlag) bind FeatureFlag::class
        factoryOf(::ShowSingleShippingMethodMessageFeatureFlag) bind FeatureFlag::class
        factoryOf(::FavoritesComposeFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisablePTARefactorFeatureFlag) bind FeatureFlag::class
        factoryOf(::RelatedItemsFeatureFlag) bind FeatureFlag::class
        factoryOf(::EnablePTAViewsComposeMigrationFeatureFlag) bind FeatureFlag::class
        factoryOf(::NewHomeRecommenderDataSourceFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableRetrievingSearchCategoriesFromGatewayFeatureFlag) bind FeatureFlag::class
        factoryOf(::PushRecommendationAdListUiChangesFeatureFlag) bind FeatureFlag::class
        // Each line is an independent definition keyed by its own class. Moving a line or
        // regrouping lines does not change which object is returned when that class is requested
        // by itself.
        factoryOf(::HomeComposeFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableSCAFeatureFlag) bind FeatureFlag::class
        factoryOf(::RemoveLoginRequestFromOnBoardingFeatureFlag) bind FeatureFlag::class
        factoryOf(::SearchResultsComposeFeatureFlag) bind FeatureFlag::class
        factoryOf(::SearchResultsComposeViewModelFeatureFlag) bind FeatureFlag::class
        factoryOf(::EnableCategoryRecommenderFeatureFlag) bind FeatureFlag::class
        factoryOf(::SuggestedSearchesComposeMigrationFeatureFlag) bind FeatureFlag::class
        factoryOf(::FinancedPriceCtaFeatureFlag) bind FeatureFlag::class
        factoryOf(::ScapeFromMonolithFavoritesFeatureFlag) bind FeatureFlag::class
        // The PushRecommendation flags from here down are separate classes with separate
        // definitions. Each is resolved and constructed on its own, and nothing in this module
        // groups them or makes one depend on another.
        factoryOf(::PushRecommendationFavoritePostLeadContactButtonFeatureFlag) bind FeatureFlag::class
        factoryOf(::PushRecommendationPriceDropContactButtonFeatureFlag) bind FeatureFlag::class
        factoryOf(::PushRecommendationRecommendedAdsContactButtonFeatureFlag) bind FeatureFlag::class
        factoryOf(::SavedSearchNewFiltersFeatureFlag) bind FeatureFlag::class
        factoryOf(::SavedSearchAlertSearchResultsFeatureFlag) bind FeatureFlag::class
        factoryOf(::RecommenderV2EndpointFeatureFlag) bind FeatureFlag::class
        factoryOf(::UserAccountComposeFeatureFlag) bind FeatureFlag::class
        factoryOf(::EnableAdDetailComposeMigrationFeatureFlag) bind FeatureFlag::class
        factoryOf(::SavedSearchNewEndpointsFeatureFlag) bind FeatureFlag::class
        // Each of these flags can be requested on its own, and each lookup builds a new object
        // through the constructor reference. No flag object is reused between two callers that ask
        // for the same class.
        factoryOf(::PushRecommendationGenericButtonFeatureFlag) bind FeatureFlag::class
        factoryOf(::PushRecommendationContactFavoriteContactButtonFeatureFlag) bind FeatureFlag::class
        factoryOf(::PushRecommendationPausedFavoriteContactButtonFeatureFlag) bind FeatureFlag::class
        factoryOf(::PushRecommendationReservedFavoriteContactButtonFeatureFlag) bind FeatureFlag::class
        factoryOf(::PushRecommendationSoldFavoriteContactButtonFeatureFlag) bind FeatureFlag::class
        factoryOf(::PushRecommendationContactButtonLeadSelectionFeatureFlag) bind FeatureFlag::class
        factoryOf(::AdDetailRelatedItemListAfterLeadFeatureFlag) bind FeatureFlag::class
        factoryOf(::SearchResultsCertificatedLabelFeatureFlag) bind FeatureFlag::class
        // Resolving all FeatureFlag bindings at once, for example with getAll, constructs a new
        // object for each of the 98 definitions here on every call. A flag whose dependency cannot
        // be resolved makes that whole lookup fail, not just its own entry.
        factoryOf(::DeeplinkUrlProcessorEndpointFeatureFlag) bind FeatureFlag::class
        factoryOf(::RetargetingHomeCarouselsFeatureFlag) bind FeatureFlag::class
        factoryOf(::AdDetailSellerCarouselFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableMaProLandingPageFeatureFlag) bind FeatureFlag::class
        factoryOf(::HideHomeHeaderFeatureFlag) bind FeatureFlag::class
        factoryOf(::OneTapFilterCarsFeatureFlag) bind FeatureFlag::class
        factoryOf(::SearchFiltersPickerFilterWithSearchBarFeatureFlag) bind FeatureFlag::class
        factoryOf(::PredefinedMessageComposeFeatureFlag) bind FeatureFlag::class
        // New flags go at the end of either list with the same bind FeatureFlag::class. A flag
        // registered without the bind can still be resolved by its own class but is missing from
        // any lookup by FeatureFlag. Each class appears once in this function, so add a new flag
        // only after checking that its class is not already listed.
        factoryOf(::PredefinedMessageCNetProFeatureFlag) bind FeatureFlag::class
        factoryOf(::DisableNewFavoritesFeatureFlag) bind FeatureFlag::class
        factoryOf(::NewAdDetailUiFeatureFlag) bind FeatureFlag::class
    }
}
