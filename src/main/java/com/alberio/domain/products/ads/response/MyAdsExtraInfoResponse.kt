/*
 * Extends ArrayList so Gson can read a JSON array of extra ad info straight into this type.
 */
package com.alberio.domain.products.ads.response

import com.alberio.domain.products.ads.entity.MyAdExtraInfo

class MyAdsExtraInfoResponse : ArrayList<MyAdExtraInfo>() {

  /**
   * Scans the list in order and returns the first entry whose adId equals the argument, or null if
   * none matches.
   */
  fun findById(adId: String): MyAdExtraInfo? = this.find { it.adId == adId }
}
