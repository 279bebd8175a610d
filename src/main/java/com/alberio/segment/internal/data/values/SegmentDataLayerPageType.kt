/*
 * Enumerates page-type values and converts the two screen-context enums into them. Each constant
 * emits its label through get(). The companion's from overloads are exhaustive when expressions
 * with no else branch. Adding a constant to either context enum therefore fails to compile until
 * it is given a page type here.
 */
package com.alberio.segment.internal.data.values

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.core.screenContext.TrackingScreenContext

enum class SegmentDataLayerPageType(val label: String) : SegmentDataLayerValue {
  Login("login"),
  HomePage("homepage"),
  AdDetail("detail"),
  AdList("list"),
  MySearches("my searches"),
  Messaging("chat"),
  Settings("settings"),
  Account("account"),
  PublishAd("ad post"),
  AdRenew("destacar"),
  Other("others"),
  Statistics("statistics"),
  CtaCnetPro("Check Fee Viewed"),
  Game("");

  override fun get(): String {
    return label
  }

  companion object {
    /**
     * Many contexts collapse into one page type. SEARCH_RESULTS, MY_ADS, FAVORITES and
     * RECOMMENDED_ADS all yield AdList, while AUCTION yields Account, so the result alone cannot
     * tell which screen was shown.
     */
    fun from(screenContext: TrackingScreenContext) =
      when (screenContext) {
        TrackingScreenContext.HOME -> HomePage
        TrackingScreenContext.SEARCH_RESULTS -> AdList
        TrackingScreenContext.DETAIL -> AdDetail
        TrackingScreenContext.MY_ADS -> AdList
        TrackingScreenContext.FAVORITES -> AdList
        TrackingScreenContext.ACCOUNT -> Account
        TrackingScreenContext.SAVED_SEARCHES -> MySearches
        TrackingScreenContext.MESSAGING_INBOX -> Messaging
        TrackingScreenContext.OTHER -> Other
        TrackingScreenContext.RECENT_SEARCHES -> MySearches
        TrackingScreenContext.AUCTION -> Account
        TrackingScreenContext.SETTINGS -> Settings
        // Credits, payment and highlight contexts are grouped and all report AdRenew.
        TrackingScreenContext.CREDITS,
        TrackingScreenContext.PAYMENT,
        TrackingScreenContext.HIGHLIGHT,
        -> AdRenew

        TrackingScreenContext.AD_STATISTICS -> Statistics
        TrackingScreenContext.RECOMMENDED_ADS -> AdList
      }

    /**
     * Maps contact contexts. NOTIFICATION reports Messaging, and CTA_CNET_PRO is the only path
     * here that yields CtaCnetPro.
     */
    fun from(contactScreenContext: ContactScreenContext) = when (contactScreenContext) {
      ContactScreenContext.AD_LIST -> AdList
      ContactScreenContext.AD_DETAIL -> AdDetail
      ContactScreenContext.AD_HOME -> HomePage
      ContactScreenContext.NOTIFICATION -> Messaging
      ContactScreenContext.CTA_CNET_PRO -> CtaCnetPro
    }
  }
}
