/*
 * Maps a deep link path to the DeepLinkCategory whose matcher accepts it. The constructor takes
 * injected matchers and pairs them with their categories in a single map, along with matchers
 * referenced directly by name. matchCategory then walks the categories in enum declaration order
 * and asks each one's matcher about the path, returning the first category that accepts it.
 * Precedence between overlapping matchers therefore comes from the enum order, not from the order
 * of the map entries.
 */
package com.alberio.deeplink

import com.alberio.deeplink.matchers.HighlightAdMatcher
import com.alberio.deeplink.matchers.LinkAbandonedCartMatcher
import com.alberio.deeplink.matchers.LinkAccountTypeConfirmationMatcher
import com.alberio.deeplink.matchers.LinkAdDetailMatcher
import com.alberio.deeplink.matchers.LinkChangePasswordMatcher
import com.alberio.deeplink.matchers.LinkContactFavoriteMatcher
import com.alberio.deeplink.matchers.LinkContactMatcher
import com.alberio.deeplink.matchers.LinkConversationMatcher
import com.alberio.deeplink.matchers.LinkDataExportMatcher
import com.alberio.deeplink.matchers.LinkFavoritesMatcher
import com.alberio.deeplink.matchers.LinkGenericCrmListMatcher
import com.alberio.deeplink.matchers.LinkHighlightHelpMatcher
import com.alberio.deeplink.matchers.LinkHomeMatcher
import com.alberio.deeplink.matchers.LinkLegalConditionsMatcher
import com.alberio.deeplink.matchers.LinkLegalCookiesMatcher
import com.alberio.deeplink.matchers.LinkLegalPrivacyMatcher
import com.alberio.deeplink.matchers.LinkMatcher
import com.alberio.deeplink.matchers.LinkMyAdsMatcher
import com.alberio.deeplink.matchers.LinkMyAdsPrivacyMatcher
import com.alberio.deeplink.matchers.LinkMyMessagesMatcher
import com.alberio.deeplink.matchers.LinkMyWalletMatcher
import com.alberio.deeplink.matchers.LinkNotificationSettingsMatcher
import com.alberio.deeplink.matchers.LinkObsoleteAdMatcher
import com.alberio.deeplink.matchers.LinkPausedFavoriteMatcher
import com.alberio.deeplink.matchers.LinkPriceDropMatcher
import com.alberio.deeplink.matchers.LinkPtaEditMatcher
import com.alberio.deeplink.matchers.LinkPtaPublishMatcher
import com.alberio.deeplink.matchers.LinkRechargeCreditsMatcher
import com.alberio.deeplink.matchers.LinkRecommendedAdListMatcher
import com.alberio.deeplink.matchers.LinkRecommendedFavoriteMatcher
import com.alberio.deeplink.matchers.LinkReservedFavoriteMatcher
import com.alberio.deeplink.matchers.LinkSavedSearchAlertMatcher
import com.alberio.deeplink.matchers.LinkSavedSearchMatcher
import com.alberio.deeplink.matchers.LinkSavedSearchesAlertMatcher
import com.alberio.deeplink.matchers.LinkSavedSearchesMatcher
import com.alberio.deeplink.matchers.LinkSearchMatcher
import com.alberio.deeplink.matchers.LinkSearchNoFiltersMatcher
import com.alberio.deeplink.matchers.LinkSoldFavoriteMatcher
import com.alberio.deeplink.matchers.LinkStoreMatcher
import com.alberio.deeplink.matchers.LinkTrustRatingMatcher
import com.alberio.deeplink.matchers.LinkUserAdsMatcher
import com.alberio.deeplink.matchers.LinkUserAreaMatcher
import com.alberio.deeplink.matchers.LinkUserProfileSettingsMatcher
import com.alberio.deeplink.matchers.LinkUserValidationMatcher
import com.alberio.deeplink.matchers.RecommendedAdsMatcher
import com.alberio.deeplink.matchers.SellCarToProfessionalDealerMatcher

/**
 * Only nineteen matchers arrive through the constructor, and the others are referenced by name
 * inside the map. Adding a category means supplying its matcher either as a parameter here or as a
 * direct reference below, plus adding an enum entry.
 */
class DeepLinkCategorizer internal constructor(
    linkHomeMatcher: LinkHomeMatcher,
    linkPtaPublishMatcher: LinkPtaPublishMatcher,
    linkFavoritesMatcher: LinkFavoritesMatcher,
    linkRechargeCreditsMatcher: LinkRechargeCreditsMatcher,
    linkMyAdsMatcher: LinkMyAdsMatcher,
    linkContactMatcher: LinkContactMatcher,
    linkMyMessagesMatcher: LinkMyMessagesMatcher,
    linkSearchNoFiltersMatcher: LinkSearchNoFiltersMatcher,
    linkLegalConditionsMatcher: LinkLegalConditionsMatcher,
    linkLegalPrivacyMatcher: LinkLegalPrivacyMatcher,
    linkLegalCookiesMatcher: LinkLegalCookiesMatcher,
    linkMyAdsPrivacyMatcher: LinkMyAdsPrivacyMatcher,
    linkStoreMatcher: LinkStoreMatcher,
    linkUserAdsMatcher: LinkUserAdsMatcher,
    linkChangePasswordMatcher: LinkChangePasswordMatcher,
    linkDataExportMatcher: LinkDataExportMatcher,
    linkSearchMatcher: LinkSearchMatcher,
    linkSavedSearchMatcher: LinkSavedSearchMatcher,
    linkPtaEditMatcher: LinkPtaEditMatcher,
) {
    /**
     * Holds at most one matcher per category. linkedMapOf keeps insertion order, but nothing reads
     * the map in that order, because matchCategory looks entries up by key. A repeated key would
     * silently replace the earlier pair, and a category left out of the map is never returned. The
     * map order differs from the enum order in places: SAVED_SEARCH_ALERT is inserted before
     * SAVED_SEARCHES_ALERT here but comes after it in the enum, and only the enum order counts.
     */
    private val matchers: LinkedHashMap<DeepLinkCategory, LinkMatcher> = linkedMapOf(
        DeepLinkCategory.HOME to linkHomeMatcher,
        DeepLinkCategory.PTA_PUBLISH to linkPtaPublishMatcher,
        DeepLinkCategory.FAVORITES to linkFavoritesMatcher,
        DeepLinkCategory.RECHARGE_CREDITS to linkRechargeCreditsMatcher,
        DeepLinkCategory.MY_ADS to linkMyAdsMatcher,
        DeepLinkCategory.CONTACT to linkContactMatcher,
        DeepLinkCategory.MY_MESSAGES to linkMyMessagesMatcher,
        DeepLinkCategory.AD_DETAIL to LinkAdDetailMatcher,
        DeepLinkCategory.SEARCH_NO_FILTERS to linkSearchNoFiltersMatcher,
        DeepLinkCategory.LEGAL_CONDITIONS to linkLegalConditionsMatcher,
        DeepLinkCategory.LEGAL_PRIVACY to linkLegalPrivacyMatcher,
        DeepLinkCategory.LEGAL_COOKIES to linkLegalCookiesMatcher,
        DeepLinkCategory.MY_ADS_PRIVACY to linkMyAdsPrivacyMatcher,
        DeepLinkCategory.STORE to linkStoreMatcher,
        DeepLinkCategory.USER_ADS to linkUserAdsMatcher,
        DeepLinkCategory.CHANGE_PASSWORD to linkChangePasswordMatcher,
        DeepLinkCategory.DATA_EXPORT to linkDataExportMatcher,
        DeepLinkCategory.AD_LIST_WITH_SEARCH to linkSearchMatcher,
        DeepLinkCategory.HIGHLIGHT_HELP to LinkHighlightHelpMatcher,
        DeepLinkCategory.SAVED_SEARCH to linkSavedSearchMatcher,
        DeepLinkCategory.SAVED_SEARCHES to LinkSavedSearchesMatcher,
        DeepLinkCategory.USER_AREA to LinkUserAreaMatcher,
        DeepLinkCategory.USER_VALIDATION to LinkUserValidationMatcher,
        DeepLinkCategory.USER_PROFILE_SETTINGS to LinkUserProfileSettingsMatcher,
        DeepLinkCategory.HIGHLIGHT_AD to HighlightAdMatcher,
        DeepLinkCategory.OBSOLETE_AD to LinkObsoleteAdMatcher,
        DeepLinkCategory.NOTIFICATION_SETTINGS to LinkNotificationSettingsMatcher,
        DeepLinkCategory.TRUST_RATING to LinkTrustRatingMatcher,
        DeepLinkCategory.CONVERSATION to LinkConversationMatcher,
        DeepLinkCategory.RECOMMENDED_ADS to RecommendedAdsMatcher,
        DeepLinkCategory.PTA_EDIT to linkPtaEditMatcher,
        DeepLinkCategory.MY_WALLET to LinkMyWalletMatcher,
        DeepLinkCategory.ACCOUNT_TYPE_CONFIRMATION to LinkAccountTypeConfirmationMatcher,
        DeepLinkCategory.ABANDONED_CART to LinkAbandonedCartMatcher,
        DeepLinkCategory.RECOMMENDED_FAVORITE to LinkRecommendedFavoriteMatcher,
        DeepLinkCategory.PRICE_DROP to LinkPriceDropMatcher,
        DeepLinkCategory.RECOMMENDED_AD_LIST to LinkRecommendedAdListMatcher,
        DeepLinkCategory.SELL_CAR_TO_PROFESSIONAL_DEALER to SellCarToProfessionalDealerMatcher,
        DeepLinkCategory.SAVED_SEARCH_ALERT to LinkSavedSearchAlertMatcher,
        DeepLinkCategory.SAVED_SEARCHES_ALERT to LinkSavedSearchesAlertMatcher,
        DeepLinkCategory.PAUSED_FAVORITE to LinkPausedFavoriteMatcher,
        DeepLinkCategory.SOLD_FAVORITE to LinkSoldFavoriteMatcher,
        DeepLinkCategory.RESERVED_FAVORITE to LinkReservedFavoriteMatcher,
        DeepLinkCategory.CONTACT_FAVORITE to LinkContactFavoriteMatcher,
        DeepLinkCategory.GENERIC_CRM_LIST to LinkGenericCrmListMatcher,
    )

    /**
     * Returns the first category, in DeepLinkCategory declaration order, whose matcher returns
     * true for path, or null when none does. firstOrNull stops at the first hit, so at most one
     * matches call runs per category. A category with no map entry gives null from the lookup, the
     * ?. call yields null, and null == true is false, so that category is skipped rather than
     * throwing. For example, if a path were accepted by both the SAVED_SEARCH and AD_DETAIL
     * matchers, SAVED_SEARCH is declared earlier in the enum and would be returned.
     */
    fun matchCategory(path: String): DeepLinkCategory? {
        // entries lists the enum constants in declaration order, so CHANGE_PASSWORD is always
        // tried first and GENERIC_CRM_LIST last, on every call.
        return DeepLinkCategory.entries.firstOrNull { category -> matchers[category]?.matches(path) == true }
    }
}
