/*
 * Signals a shipping response lacking MA Express, naming the requested ad ids.
 */
package com.alberio.paymentDelivery.shipping.mapper

internal class MAExpressShippingResponseException(adIds: List<String>) :
    Exception("Error on Shipping response: MA Express is null when asking for $adIds")
