/*
 * Tracking screen value for a contact form, identified by ad id and contact context.
 */
package com.alberio.tracking.screens.contact

import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.tracking.TrackingScreen

data class ContactFormScreen(
    val adId: String,
    val contactScreenContext: ContactScreenContext
) : TrackingScreen
