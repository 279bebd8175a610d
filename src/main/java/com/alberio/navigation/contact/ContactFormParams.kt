/*
 * Bundles the ad id, contact screen context, optional search origin, filtered provinces and label
 * as one Serializable value.
 */
package com.alberio.navigation.contact

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.navigation.ads.SearchOrigin

import java.io.Serializable

data class ContactFormParams(
  val adId: String,
  val contactScreenContext: ContactScreenContext,
  val searchOrigin: SearchOrigin?,
  val filteredProvinces: String,
  val label: String,
  val predefinedMessage: String? = null
) : Serializable
