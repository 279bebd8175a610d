/*
 * Turns an ad list row into a view id by adding the row's numeric id to one of three fixed
 * offsets, and sorts an id back into native, banner or AdSense by comparing it with those offsets.
 * For example, row id 5 gives native 1005, banner 50005 and AdSense 75005.
 */
package com.alberio.adListCommon.ui

import com.alberio.adListCommon.viewModel.AdListRow

object AdvertisingRowViewIdGenerator {

  fun generateAdSenseId(row: AdListRow): Int {
    return ADSENSE_AD_VIEW_ID_OFFSET + row.id.toInt()
  }

  fun generateNativeAdId(row: AdListRow): Int {
    return NATIVE_AD_VIEW_ID_OFFSET + row.id.toInt()
  }

  fun generateBannerId(row: AdListRow): Int {
    return BANNER_AD_VIEW_ID_OFFSET + row.id.toInt()
  }

  /**
   * Any id below 50000 counts as native, including ids under 1000 and negative ones.
   */
  fun isNativeId(id: Int): Boolean {
    return id < BANNER_AD_VIEW_ID_OFFSET
  }

  fun isBannerId(id: Int): Boolean {
    return id >= BANNER_AD_VIEW_ID_OFFSET && id < ADSENSE_AD_VIEW_ID_OFFSET
  }

  fun isAdSenseId(id: Int): Boolean {
    return id >= ADSENSE_AD_VIEW_ID_OFFSET
  }

  private const val NATIVE_AD_VIEW_ID_OFFSET = 1_000
  private const val BANNER_AD_VIEW_ID_OFFSET = 50_000
  private const val ADSENSE_AD_VIEW_ID_OFFSET = 75_000
}
