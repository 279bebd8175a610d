/*
 * Enumerates the screens that a contact action can be attributed to.
 */
package com.alberio.core.screenContext

enum class ContactScreenContext {
  AD_LIST,
  AD_DETAIL,
  CTA_CNET_PRO,
  AD_HOME,
  NOTIFICATION
}
