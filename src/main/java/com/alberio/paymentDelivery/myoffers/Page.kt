/*
 * Names the two offer pages, buys and sells.
 */
package com.alberio.paymentDelivery.myoffers

internal enum class Page {
    BUYS, SELLS
}
