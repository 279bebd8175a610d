/*
 * Ad-renew event whose private cause string still counts in equals and toString.
 */
package com.alberio.tracking.events.adRenew

data class AdRenewFailure(private val cause: String) : AdRenewEvent()
