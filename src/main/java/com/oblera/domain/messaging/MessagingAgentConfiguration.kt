/*
 * Holds messaging feature toggles and a counter polling period kept between 30 and 120 seconds. By
 * default only location messages are on, and the companion supplies the bounds and a preset with
 * nearly every toggle on.
 */
package com.oblera.domain.messaging

import java.util.concurrent.TimeUnit

data class MessagingAgentConfiguration(
  val activeUserTypingIndicator: Boolean = false,
  val activeUserPresenceIndicator: Boolean = false,
  val activeSendMessageAttachments: Boolean = false,
  val activeDisplayAvatars: Boolean = false,
  val activeDisplayMessageStatus: Boolean = false,
  val activeLocationMessage: Boolean = true,
  val activeItemTypeIdAdInfo: Boolean = false,
  val activeMessageTemplate: Boolean = false,
  val activeReportUser: Boolean = false
) {
  /**
   * Starts at the 30-second minimum, stored in milliseconds.
   */
  var counterPollingPeriod: Int = DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS
      set(value) {
          // Setting the current value again does nothing; otherwise out-of-range values are
          // clamped, so 10000 becomes 30000 and 200000 becomes 120000.
          if (value != field) {
              field = when {
                  value < MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS -> MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS
                  value > MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS -> MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS
                  else -> value
              }
          }
      }


  companion object {
      val MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(30).toInt()
      val MAX_VALUE_COUNTER_PERIOD_IN_MILLISECONDS = TimeUnit.SECONDS.toMillis(120).toInt()
      val DEFAULT_COUNTER_PERIOD_IN_MILLISECONDS = MIN_VALUE_COUNTER_PERIOD_IN_MILLISECONDS
      /**
       * Arguments follow constructor order, so the seventh, activeItemTypeIdAdInfo, stays false
       * while the rest are true.
       */
      fun enableAll() = MessagingAgentConfiguration(true, true, true, true, true, true, false, true, true)
  }
}
