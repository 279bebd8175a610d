/*
 * Holds fixed thresholds for deciding when the app rating dialog may show.
 */
package com.alberio.apprating

import java.util.concurrent.TimeUnit

class AppRatingDialogRules {
  val leads: Int = 2
  val lastLeadTime: Long = TimeUnit.DAYS.toMillis(3)
  val adsPublished: Int = 1
  val lastAdPublishedTime: Long = TimeUnit.DAYS.toMillis(3)
  /**
   * TimeUnit saturates on overflow, so this equals Long.MAX_VALUE milliseconds.
   */
  val showInterval: Long = TimeUnit.DAYS.toMillis(Long.MAX_VALUE)
}
