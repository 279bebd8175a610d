/*
 * Screen contexts for reports: either the ad list or ad detail.
 */
package com.alberio.core.screenContext

enum class ReportScreenContext {
  AD_LIST,
  AD_DETAIL
}
