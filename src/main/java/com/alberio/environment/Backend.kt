/*
 * Identifies each backend for EnvironmentRepository lookups; a constant's name becomes the suffix
 * of its storage key, so renaming one changes that key.
 */
package com.alberio.environment

enum class Backend {
    MONOLITH,
    MESSAGING_MS_PROXY,
    MS_COMMON_PTA,
    MS_CONTACT,
    MS_USER_PROFILE,
    MS_PRODUCTS,
    MS_ADS,
    MS_NEW_ADS,
    MS_NOTIFICATIONS,
    MS_PAYMENT,
    MS_SEARCH,
    MS_AI_SEARCH,
    TRUST_PROFILE,
    MS_SHIPPING,
    TRUST_RATING,
    TRUST_PRESENCE,
    STORES_GATEWAY,
    RELATED_ITEMS,
    MS_AUTHENTICATION,
    MS_PRIVACY,
    MS_PROMOTIONS,
    MS_WALLET,
    MS_USER_VERIFICATION,
    MS_OUTER_CONTENT_SHARING,
    FRONTEND,
    AI_SEARCH
}
