/*
 * Holds which of three block kinds applies: incident, dispute or unknown.
 */
package com.alberio.paymentDelivery.offer.model

data class Blocked(val type: BlockedType) {
    enum class BlockedType {
        INCIDENT, DISPUTE, UNKNOWN
    }
}
