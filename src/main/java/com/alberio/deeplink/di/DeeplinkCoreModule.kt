/*
 * Registers the deep-link feature's objects with Koin so they can be injected elsewhere. Every
 * entry is a factory, so each lookup builds a fresh instance and nothing here is shared between
 * callers. The categorizer is the one hand-wired entry: it takes each matcher through its own
 * lookup, and those matchers must also be registered below for that lookup to succeed.
 */
package com.alberio.deeplink.di

import com.alberio.deeplink.DeepLinkCategorizer
import com.alberio.deeplink.DeepLinkPresenter
import com.alberio.deeplink.GetRedirectUriUseCase
import com.alberio.deeplink.SaveSearchFiltersByUrlUseCase
import com.alberio.deeplink.SetSaveSearchAsCurrentSearchUseCase
import com.alberio.deeplink.matchers.LinkChangePasswordMatcher
import com.alberio.deeplink.matchers.LinkContactMatcher
import com.alberio.deeplink.matchers.LinkDataExportMatcher
import com.alberio.deeplink.matchers.LinkFavoritesMatcher
import com.alberio.deeplink.matchers.LinkHomeMatcher
import com.alberio.deeplink.matchers.LinkLegalConditionsMatcher
import com.alberio.deeplink.matchers.LinkLegalCookiesMatcher
import com.alberio.deeplink.matchers.LinkLegalPrivacyMatcher
import com.alberio.deeplink.matchers.LinkMyAdsMatcher
import com.alberio.deeplink.matchers.LinkMyAdsPrivacyMatcher
import com.alberio.deeplink.matchers.LinkMyMessagesMatcher
import com.alberio.deeplink.matchers.LinkPtaEditMatcher
import com.alberio.deeplink.matchers.LinkPtaPublishMatcher
import com.alberio.deeplink.matchers.LinkRechargeCreditsMatcher
import com.alberio.deeplink.matchers.LinkSavedSearchMatcher
import com.alberio.deeplink.matchers.LinkSearchMatcher
import com.alberio.deeplink.matchers.LinkSearchNoFiltersMatcher
import com.alberio.deeplink.matchers.LinkStoreMatcher
import com.alberio.deeplink.matchers.LinkUserAdsMatcher
import com.alberio.deeplink.navigator.DeepLinkObsoleteNavigator
import com.alberio.deeplink.referrer.DeepLinkReferrerInfoExtractor
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Holds no state; each call to get builds a new Module, which the caller must load into Koin
 * before any of these types can be resolved.
 */
object DeeplinkCoreModule {
    /**
     * Declaration order within the module does not matter to Koin, because lookups run only when
     * an instance is requested, after the whole module is loaded.
     */
    fun get(): Module = module {
        // Matchers are resolved in the order the categorizer checks them
        factory {
            // The arguments are positional, so reordering these lookups changes which matcher
            // fills each constructor slot; a missing registration fails at runtime when the
            // categorizer is first requested, not at build time.
            DeepLinkCategorizer(
                get<LinkHomeMatcher>(),
                get<LinkPtaPublishMatcher>(),
                get<LinkFavoritesMatcher>(),
                get<LinkRechargeCreditsMatcher>(),
                get<LinkMyAdsMatcher>(),
                get<LinkContactMatcher>(),
                get<LinkMyMessagesMatcher>(),
                get<LinkSearchNoFiltersMatcher>(),
                get<LinkLegalConditionsMatcher>(),
                get<LinkLegalPrivacyMatcher>(),
                get<LinkLegalCookiesMatcher>(),
                get<LinkMyAdsPrivacyMatcher>(),
                get<LinkStoreMatcher>(),
                get<LinkUserAdsMatcher>(),
                get<LinkChangePasswordMatcher>(),
                get<LinkDataExportMatcher>(),
                get<LinkSearchMatcher>(),
                get<LinkSavedSearchMatcher>(),
                get<LinkPtaEditMatcher>()
            )
        }
        // factoryOf resolves every constructor parameter with its own lookup, so each dependency
        // of these types must be registered somewhere Koin can reach.
        factoryOf(::DeepLinkPresenter)
        factoryOf(::SaveSearchFiltersByUrlUseCase)
        // The nineteen matcher registrations match the nineteen lookups above one for one.
        factoryOf(::LinkFavoritesMatcher)
        factoryOf(::LinkHomeMatcher)
        factoryOf(::LinkContactMatcher)
        factoryOf(::LinkLegalConditionsMatcher)
        factoryOf(::LinkLegalCookiesMatcher)
        factoryOf(::LinkLegalPrivacyMatcher)
        factoryOf(::LinkMyAdsMatcher)
        factoryOf(::LinkMyAdsPrivacyMatcher)
        factoryOf(::LinkMyMessagesMatcher)
        factoryOf(::LinkPtaPublishMatcher)
        factoryOf(::LinkPtaEditMatcher)
        factoryOf(::LinkRechargeCreditsMatcher)
        factoryOf(::LinkSearchNoFiltersMatcher)
        factoryOf(::LinkStoreMatcher)
        factoryOf(::LinkUserAdsMatcher)
        factoryOf(::LinkChangePasswordMatcher)
        factoryOf(::LinkDataExportMatcher)
        factoryOf(::LinkSearchMatcher)
        factoryOf(::LinkSavedSearchMatcher)
        // The remaining helpers are built on demand like the rest.
        factoryOf(::DeepLinkReferrerInfoExtractor)
        factoryOf(::GetRedirectUriUseCase)
        factoryOf(::SetSaveSearchAsCurrentSearchUseCase)
        factoryOf(::DeepLinkObsoleteNavigator)
    }
}
