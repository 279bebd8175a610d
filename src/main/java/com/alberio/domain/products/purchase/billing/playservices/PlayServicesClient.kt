/*
 * Abstraction over the Play services availability check, implemented by GooglePlayServicesClient.
 */
package com.alberio.domain.products.purchase.billing.playservices

interface PlayServicesClient {

    val isAvailable: Boolean
}
