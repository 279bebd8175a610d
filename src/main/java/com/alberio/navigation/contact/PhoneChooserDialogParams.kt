/*
 * Serializable bundle of an ad id, a required first phone and optional second one, screen context,
 * search origin and calling flag.
 */
package com.alberio.navigation.contact

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.navigation.ads.SearchOrigin

import java.io.Serializable

data class PhoneChooserDialogParams(
  val adId: String,
  val phone1: String,
  val phone2: String?,
  val screenContext: ContactScreenContext,
  val searchOrigin: SearchOrigin?,
  val allowCalling: Boolean
) : Serializable
