/*
 * Analytics screen values, each of which converts to a PublishAdScreenContext.
 */
package com.alberio.core.screenContext

/**
 * Screen context to be sent in analytics
 */
enum class TrackingScreenContext {
  HOME,
  SEARCH_RESULTS,
  MY_ADS,
  FAVORITES,
  ACCOUNT,
  SAVED_SEARCHES,
  RECENT_SEARCHES,
  MESSAGING_INBOX,
  AUCTION,
  SETTINGS,
  OTHER,
  DETAIL,
  HIGHLIGHT,
  CREDITS,
  AD_STATISTICS,
  PAYMENT,
  RECOMMENDED_ADS;

  /**
   * The when has no else branch, so adding a constant breaks compilation until it is mapped. For
   * example, DETAIL yields LIST and CREDITS yields MY_ADS. LOGIN, DEEP_LINK and PTA_DRAFT are
   * never returned.
   */
  fun toPublishAdScreenContext(): PublishAdScreenContext {
    return when (this) {
      SETTINGS, AUCTION, ACCOUNT -> PublishAdScreenContext.ACCOUNT
      HOME -> PublishAdScreenContext.HOME
      SEARCH_RESULTS, FAVORITES, SAVED_SEARCHES, DETAIL, MESSAGING_INBOX, RECENT_SEARCHES, OTHER, RECOMMENDED_ADS -> PublishAdScreenContext.LIST
      MY_ADS, PAYMENT, CREDITS, HIGHLIGHT, AD_STATISTICS -> PublishAdScreenContext.MY_ADS
    }
  }
}
