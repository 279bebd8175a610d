/*
 * Lists the deep link destinations that DeepLinkCategorizer can return. Its declaration order
 * decides which category wins when several matchers accept the same path.
 */
package com.alberio.deeplink

enum class DeepLinkCategory {
    CHANGE_PASSWORD,
    CONTACT,
    DATA_EXPORT,
    FAVORITES,
    HIGHLIGHT_HELP,
    HIGHLIGHT_AD,
    HOME,
    LEGAL_CONDITIONS,
    LEGAL_COOKIES,
    LEGAL_PRIVACY,
    MY_ADS,
    MY_ADS_PRIVACY,
    MY_MESSAGES,
    PTA_PUBLISH,

    /**
     * Moving or inserting an entry shifts precedence for every entry after it.
     */
    OBSOLETE_AD,
    RECHARGE_CREDITS,
    SAVED_SEARCH,
    SAVED_SEARCHES,
    SEARCH_NO_FILTERS,
    STORE,
    USER_AREA,
    USER_ADS,
    USER_VALIDATION,
    USER_PROFILE_SETTINGS,
    NOTIFICATION_SETTINGS,
    TRUST_RATING,
    CONVERSATION,
    RECOMMENDED_ADS,
    PTA_EDIT,
    MY_WALLET,
    ABANDONED_CART,
    ACCOUNT_TYPE_CONFIRMATION,
    AD_DETAIL,
    AD_LIST_WITH_SEARCH,
    RECOMMENDED_FAVORITE,
    PRICE_DROP,
    RECOMMENDED_AD_LIST,
    SELL_CAR_TO_PROFESSIONAL_DEALER,
    SAVED_SEARCHES_ALERT,
    SAVED_SEARCH_ALERT,
    PAUSED_FAVORITE,
    SOLD_FAVORITE,
    RESERVED_FAVORITE,
    CONTACT_FAVORITE,
    /**
     * Declared last, so it is returned only when no earlier category's matcher accepts the path.
     */
    GENERIC_CRM_LIST,
}
