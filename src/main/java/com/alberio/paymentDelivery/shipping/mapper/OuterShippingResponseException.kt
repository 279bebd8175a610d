/*
 * The message lists the requested ad ids, for when the outer shipping data came back null.
 */
package com.alberio.paymentDelivery.shipping.mapper

class OuterShippingResponseException(adIds: List<String>) :
    Exception("Error on Shipping response: Outer is null when asking for $adIds")
