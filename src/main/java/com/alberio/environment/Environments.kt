/*
 * Resolves a Backend constant to its environment. getDefaultEnvironment gives the PRO object,
 * getMSPreEnvironment gives the PRE object or null, and getEnvironmentClassForBackend gives the
 * KClass that groups that backend's objects. Each when is an expression with no else branch, so
 * the compiler requires a branch for every Backend constant. A new constant therefore has to be
 * added to all three functions, and each row should name the same type in every table so the class
 * and its objects stay in step.
 */
package com.alberio.environment

import kotlin.reflect.KClass

/**
 * This lookup always returns a value and never null, because every branch yields a PRO object. For
 * example, MS_PAYMENT resolves to PaymentsEnvironment.PRO.
 */
fun getDefaultEnvironment(backend: Backend): Environment =
    when (backend) {
        Backend.MONOLITH -> MAEnvironment.PRO
        Backend.MS_COMMON_PTA -> PTAEnvironment.PRO
        Backend.MS_CONTACT -> ContactMSEnvironment.PRO
        Backend.MESSAGING_MS_PROXY -> MessagingMsProxyEnvironment.PRO
        Backend.MS_USER_PROFILE -> UserProfileEnvironment.PRO
        Backend.MS_PRODUCTS -> ProductsEnvironment.PRO
        Backend.MS_ADS -> AdsEnvironment.PRO
        Backend.MS_NEW_ADS -> NewAdsEnvironment.PRO
        Backend.MS_PAYMENT -> PaymentsEnvironment.PRO
        Backend.TRUST_PROFILE -> TrustProfileEnvironment.PRO
        Backend.TRUST_RATING -> TrustRatingEnvironment.PRO
        Backend.MS_PRIVACY -> PrivacyEnvironment.PRO
        Backend.MS_PROMOTIONS -> PromotionsEnvironment.PRO
        Backend.MS_SHIPPING -> ShippingEnvironment.PRO
        Backend.TRUST_PRESENCE -> TrustPresenceEnvironment.PRO
        Backend.MS_SEARCH -> SearchEnvironment.PRO
        Backend.FRONTEND -> FrontendEnvironment.PRO
        Backend.MS_WALLET -> WalletsEnvironments.PRO
        // AI_SEARCH and MS_AI_SEARCH are separate constants mapped to separate types,
        // AiSearchEnvironments and AiSearchEnvironment, whose names differ only by the trailing s.
        Backend.AI_SEARCH -> AiSearchEnvironments.PRO
        Backend.MS_AI_SEARCH -> AiSearchEnvironment.PRO
        Backend.MS_AUTHENTICATION -> AuthenticationEnvironment.PRO
        Backend.STORES_GATEWAY -> StoresGatewayEnvironment.PRO
        Backend.RELATED_ITEMS -> RelatedItemsGatewayEnvironment.PRO
        Backend.MS_USER_VERIFICATION -> UserVerificationEnvironments.PRO
        Backend.MS_OUTER_CONTENT_SHARING -> OuterContentSharingEnvironment.PRO
        Backend.MS_NOTIFICATIONS -> NotificationsEnvironments.PRO
    }

/**
 * Returns a KClass rather than an instance. Its rows name the same types as the other two
 * functions, so an edit to one table has to be mirrored here.
 */
fun getEnvironmentClassForBackend(backend: Backend): KClass<out Environment> =
    when (backend) {
        Backend.MONOLITH -> MAEnvironment::class
        Backend.MS_COMMON_PTA -> PTAEnvironment::class
        Backend.MS_CONTACT -> ContactMSEnvironment::class
        Backend.MESSAGING_MS_PROXY -> MessagingMsProxyEnvironment::class
        Backend.MS_USER_PROFILE -> UserProfileEnvironment::class
        Backend.MS_PRODUCTS -> ProductsEnvironment::class
        Backend.MS_ADS -> AdsEnvironment::class
        Backend.MS_NEW_ADS -> NewAdsEnvironment::class
        Backend.MS_PAYMENT -> PaymentsEnvironment::class
        Backend.TRUST_PROFILE -> TrustProfileEnvironment::class
        Backend.TRUST_RATING -> TrustRatingEnvironment::class
        Backend.MS_PRIVACY -> PrivacyEnvironment::class
        Backend.MS_PROMOTIONS -> PromotionsEnvironment::class
        Backend.MS_SHIPPING -> ShippingEnvironment::class
        Backend.TRUST_PRESENCE -> TrustPresenceEnvironment::class
        Backend.MS_SEARCH -> SearchEnvironment::class
        Backend.FRONTEND -> FrontendEnvironment::class
        Backend.MS_WALLET -> WalletsEnvironments::class
        Backend.AI_SEARCH -> AiSearchEnvironments::class
        Backend.MS_AI_SEARCH -> AiSearchEnvironment::class
        Backend.MS_AUTHENTICATION -> AuthenticationEnvironment::class
        Backend.STORES_GATEWAY -> StoresGatewayEnvironment::class
        Backend.RELATED_ITEMS -> RelatedItemsGatewayEnvironment::class
        Backend.MS_USER_VERIFICATION -> UserVerificationEnvironments::class
        Backend.MS_OUTER_CONTENT_SHARING -> OuterContentSharingEnvironment::class
        Backend.MS_NOTIFICATIONS -> NotificationsEnvironments::class
    }

/**
 * Callers must handle a null result instead of assuming every backend has a pre environment.
 */
fun getMSPreEnvironment(backend: Backend): Environment? =
    when (backend) {
        // MONOLITH is the only backend that yields null here. Every other branch returns the PRE
        // object from the same holder whose PRO getDefaultEnvironment returns.
        Backend.MONOLITH -> null
        Backend.MS_COMMON_PTA -> PTAEnvironment.PRE
        Backend.MS_CONTACT -> ContactMSEnvironment.PRE
        Backend.MESSAGING_MS_PROXY -> MessagingMsProxyEnvironment.PRE
        Backend.MS_USER_PROFILE -> UserProfileEnvironment.PRE
        Backend.MS_PRODUCTS -> ProductsEnvironment.PRE
        Backend.MS_ADS -> AdsEnvironment.PRE
        Backend.MS_NEW_ADS -> NewAdsEnvironment.PRE
        Backend.MS_PAYMENT -> PaymentsEnvironment.PRE
        Backend.TRUST_PROFILE -> TrustProfileEnvironment.PRE
        Backend.TRUST_RATING -> TrustRatingEnvironment.PRE
        Backend.MS_PRIVACY -> PrivacyEnvironment.PRE
        Backend.MS_PROMOTIONS -> PromotionsEnvironment.PRE
        Backend.MS_SHIPPING -> ShippingEnvironment.PRE
        Backend.TRUST_PRESENCE -> TrustPresenceEnvironment.PRE
        Backend.MS_SEARCH -> SearchEnvironment.PRE
        Backend.FRONTEND -> FrontendEnvironment.PRE
        Backend.MS_WALLET -> WalletsEnvironments.PRE
        Backend.AI_SEARCH -> AiSearchEnvironments.PRE
        Backend.MS_AI_SEARCH -> AiSearchEnvironment.PRE
        Backend.MS_AUTHENTICATION -> AuthenticationEnvironment.PRE
        Backend.STORES_GATEWAY -> StoresGatewayEnvironment.PRE
        Backend.RELATED_ITEMS -> RelatedItemsGatewayEnvironment.PRE
        Backend.MS_USER_VERIFICATION -> UserVerificationEnvironments.PRE
        Backend.MS_OUTER_CONTENT_SHARING -> OuterContentSharingEnvironment.PRE
        Backend.MS_NOTIFICATIONS -> NotificationsEnvironments.PRE
    }
