/*
 * Registers with Koin how to build the public-profile screen's presenters, view models, mappers,
 * actions and use cases. Calling get() yields a module whose bindings either call the private
 * provide functions or a constructor reference, and Koin resolves each get() inside them by the
 * parameter type of the function it feeds. Presenters and view models that need a profile identity
 * take it as runtime parameters, which callers must supply with parametersOf in the declared
 * order. Every binding is a factory, so each injection builds a new instance and nothing is shared
 * between screens. Types not declared here, such as Navigator, Locale or TrackingDispatcher, must
 * be resolvable from the same Koin application at injection time or resolution throws.
 */
package com.alberio.publicProfile.di

import com.alberio.adListCommon.viewModel.mapper.AdListHeaderViewModelMapper
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper
import com.alberio.core.dates.Time
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.domain.common.ads.blacklist.FilterAdPhotosUseCase
import com.alberio.domain.common.ads.blacklist.FilterAdsWithBlacklistedKeywordUseCase
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.features.trust.common.feedback.MATrustFeedbackConfigBuilder
import com.alberio.navigation.Navigator
import com.alberio.navigation.publicProfile.PublicProfileNavigator
import com.alberio.profile.GetPublicProfileUseCase
import com.alberio.profile.GetSearchByUserAdsUseCase
import com.alberio.profile.StoresRepository
import com.alberio.publicProfile.PublicProfilePresenter
import com.alberio.publicProfile.actions.GetProfileAction
import com.alberio.publicProfile.actions.GetProfileAdsAction
import com.alberio.publicProfile.data.DateFormatter
import com.alberio.publicProfile.data.DateFormatterImpl
import com.alberio.publicProfile.logic.GetStoreAdsUseCase
import com.alberio.publicProfile.logic.UserReviewsUseCase
import com.alberio.publicProfile.navigation.PublicProfileNavigatorImpl
import com.alberio.publicProfile.storeInfo.StoreInfoViewModel
import com.alberio.publicProfile.ui.MemberSinceMapper
import com.alberio.publicProfile.ui.PublicProfileAdListRowMapper
import com.alberio.publicProfile.ui.PublicProfileViewModelMapper
import com.alberio.publicProfile.ui.StoreProfileViewModelMapper
import com.alberio.publicProfile.ui.UserReviewsViewModel
import com.alberio.publicProfile.userAds.UserAdsPresenter
import com.alberio.share.usecase.ShareContentUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.userPrefs.UserPreferencesAgent
import java.util.Locale
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds only the module definition and its builder helpers, with no state of its own.
 */
object PublicProfileModule {

    /**
     * module { } builds a fresh Module on every call, so loading it twice registers duplicate
     * definitions.
     */
    fun get() = module {
        // Destructuring is positional: parametersOf(userId, isOwnProfile) must pass the String
        // first and the Boolean second. The four get() calls resolve GetProfileAction,
        // TrackingDispatcher, ShareContentUseCase and Navigator, matching the helper's parameter
        // order.
        factory { (userId: String, isOwnProfile: Boolean) -> providePublicProfilePresenter(userId, isOwnProfile, get(), get(), get(), get()) }
        // factoryOf resolves every constructor argument of PublicProfileViewModelMapper by type,
        // so adding a constructor parameter needs a matching binding somewhere in the graph.
        factoryOf(::PublicProfileViewModelMapper)
        factory { providePublicProfileNavigator() }
        factory { providePublicProfileAdListRowMapper(get()) }
        factory { provideStoreProfileViewModelMapper(get()) }
        // Resolves Time, Locale and StringResourcesRepository, in that order.
        factory { provideMemberSinceMapper(get(), get(), get()) }
        factory { provideGetProfileAction(get(), get(), get(), get()) }
        factory { provideGetProfileAdsAction(get(), get()) }
        factory { provideGetStoreAdsUseCase(get(), get(), get(), get()) }
        factory { provideUserReviewsUseCase(get()) }
        // bind adds DateFormatter as a second type for this definition, so injecting the interface
        // yields DateFormatterImpl.
        factoryOf(::DateFormatterImpl) bind DateFormatter::class
        // The single runtime parameter becomes the view model's userId; the two get() calls supply
        // UserReviewsUseCase and DateFormatter.
        factory { (id: String) -> provideUserReviewsViewModel(id, get(), get()) }
        // Ten get() calls fill, in order, the ten dependencies after userId and isOwnProfile in
        // provideUserAdsPresenter; the runtime parameters follow the same String-then-Boolean
        // order as the profile presenter.
        factory { (userId: String, isOwnProfile: Boolean) -> provideUserAdsPresenter(userId, isOwnProfile, get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        // Built inline rather than through a helper; the runtime pair must be passed as
        // parametersOf(userId, name), and the third argument is resolved by StoreInfoViewModel's
        // constructor type.
        factory { (userId: String, name: String) -> StoreInfoViewModel(userId, name, get()) }
    }

    private fun providePublicProfilePresenter(
        userId: String,
        isOwnProfile: Boolean,
        getProfileAction: GetProfileAction,
        trackingDispatcher: TrackingDispatcher,
        shareContentUseCase: ShareContentUseCase,
        navigator: Navigator,
    ): PublicProfilePresenter =
        PublicProfilePresenter(
            sellerId = userId,
            isStoreProfile = isOwnProfile,
            getProfileAction = getProfileAction,
            trackingDispatcher = trackingDispatcher,
            shareUC = shareContentUseCase,
            navigator = navigator,
        )

    /**
     * Returns the implementation typed as the navigator interface, so injection by
     * PublicProfileNavigator finds it.
     */
    private fun providePublicProfileNavigator(): PublicProfileNavigator = PublicProfileNavigatorImpl()

    private fun providePublicProfileAdListRowMapper(adViewModelMapper: AdViewModelMapper) = PublicProfileAdListRowMapper(
        adViewModelMapper = adViewModelMapper,
    )

    private fun provideStoreProfileViewModelMapper(memberSinceMapper: MemberSinceMapper) =
        StoreProfileViewModelMapper(memberSinceMapper = memberSinceMapper)

    /**
     * Locale comes from the container rather than the device default, so whichever Locale binding
     * is loaded controls the formatting locale.
     */
    private fun provideMemberSinceMapper(time: Time, locale: Locale, stringResourcesRepository: StringResourcesRepository) =
        MemberSinceMapper(time, locale, stringResourcesRepository)

    private fun provideGetProfileAction(
        getPublicProfileUseCase: GetPublicProfileUseCase,
        storesRepository: StoresRepository,
        publicProfileViewModelMapper: PublicProfileViewModelMapper,
        storeProfileViewModelMapper: StoreProfileViewModelMapper,
    ) = GetProfileAction(
        getPublicProfile = getPublicProfileUseCase,
        storesRepository = storesRepository,
        publicProfileViewModelMapper = publicProfileViewModelMapper,
        storeProfileViewModelMapper = storeProfileViewModelMapper,
    )

    /**
     * The argument named publicProfileAdsUseCase is the GetSearchByUserAdsUseCase and is forwarded
     * under that name.
     */
    private fun provideGetProfileAdsAction(
        publicProfileAdsUseCase: GetSearchByUserAdsUseCase,
        getStoreAdsUseCase: GetStoreAdsUseCase,
    ) = GetProfileAdsAction(
        getSearchByUserAdsUseCase = publicProfileAdsUseCase,
        getStoreAdsUseCase = getStoreAdsUseCase,
    )

    /**
     * Arguments are passed positionally, so their order must match GetStoreAdsUseCase's
     * constructor.
     */
    private fun provideGetStoreAdsUseCase(
        storesRepository: StoresRepository,
        favoritesRepository: FavoriteRepository,
        filterAdPhotosUseCase: FilterAdPhotosUseCase,
        filterAdsUseCase: FilterAdsWithBlacklistedKeywordUseCase,
    ) = GetStoreAdsUseCase(
        storesRepository,
        favoritesRepository,
        filterAdPhotosUseCase,
        filterAdsUseCase,
    )

    private fun provideUserReviewsUseCase(maTrustFeedbackConfigBuilder: MATrustFeedbackConfigBuilder) = UserReviewsUseCase(
        trustFeedbackConfigBuilder = maTrustFeedbackConfigBuilder,
    )

    /**
     * Passed positionally into UserReviewsViewModel, so reordering its constructor would silently
     * misroute same-typed arguments only if types coincide; here all three differ.
     */
    private fun provideUserReviewsViewModel(userId: String, maGetUserReviewsUseCase: UserReviewsUseCase, dateFormatter: DateFormatter) = UserReviewsViewModel(
        userId,
        maGetUserReviewsUseCase,
        dateFormatter,
    )

    /**
     * Silences the LongParameterList static-analysis check for this helper, which mirrors
     * UserAdsPresenter's twelve constructor parameters.
     */
    @Suppress("LongParameterList")
    private fun provideUserAdsPresenter(
        userId: String,
        isOwnProfile: Boolean,
        trackingDispatcher: TrackingDispatcher,
        getProfileAdsAction: GetProfileAdsAction,
        navigator: Navigator,
        favoriteRepository: FavoriteRepository,
        addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
        adListRowMapper: PublicProfileAdListRowMapper,
        userPreferencesAgent: UserPreferencesAgent,
        adListHeaderViewModelMapper: AdListHeaderViewModelMapper,
        contactViaMessageUseCase: ContactViaMessageUseCase,
        callPhoneUseCase: CallPhoneUseCase,
    ) = UserAdsPresenter(
        sellerId = userId,
        isStoreProfile = isOwnProfile,
        trackingDispatcher = trackingDispatcher,
        getProfileAdsAction = getProfileAdsAction,
        navigator = navigator,
        favoriteRepository = favoriteRepository,
        addOrRemoveFavoriteUseCase = addOrRemoveFavoriteUseCase,
        adListItemViewModelMapper = adListRowMapper,
        userPreferencesAgent = userPreferencesAgent,
        adListHeaderViewModelMapper = adListHeaderViewModelMapper,
        contactViaMessageUseCase = contactViaMessageUseCase,
        callPhoneUseCase = callPhoneUseCase,
    )
}
