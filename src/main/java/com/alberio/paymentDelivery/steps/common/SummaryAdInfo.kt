/*
 * Carries an ad's required id with an optional title, image and price.
 */
package com.alberio.paymentDelivery.steps.common

data class SummaryAdInfo(
    val id: String,
    val title: String?,
    val image: String?,
    val price: Float?
) {
    override fun toString() =
        "SummaryAdInfo(id=$id, title=$title, image=${image}, price=$price)"

    companion object
}
