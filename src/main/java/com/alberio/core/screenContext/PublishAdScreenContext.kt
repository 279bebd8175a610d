/*
 * TrackingScreenContext maps only onto ACCOUNT, HOME, LIST and MY_ADS.
 */
package com.alberio.core.screenContext

enum class PublishAdScreenContext {
  LOGIN,
  LIST,
  DEEP_LINK,
  HOME,
  MY_ADS,
  ACCOUNT,
  PTA_DRAFT
}
