/*
 * Error for calling an ad that has no phone; its message carries the ad id.
 */
package com.alberio.domain.contact

data class AdWithoutPhonePresent(private val adId: String) : Exception("Error: Trying to call ad without phone. Ad id = $adId")
