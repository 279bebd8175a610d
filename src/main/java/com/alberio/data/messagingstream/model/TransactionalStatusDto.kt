/*
 * Parses a channel's transaction flags from a response, each defaulting to false when its key is
 * absent. Outside code can read two of them, while isAdRemoved stays private and counts only in
 * equality, hashing and toString.
 */
package com.alberio.data.messagingstream.model

import com.google.gson.annotations.SerializedName

class TransactionalStatusDto {
    @SerializedName("isAdRemoved")
    private var isAdRemoved = false

    @SerializedName("isActiveTransaction")
    var isActiveTransaction = false
        private set

    @SerializedName("canMakeOffer")
    var canMakeOffer = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionalStatusDto) return false

        if (canMakeOffer != other.canMakeOffer) return false
        if (isActiveTransaction != other.isActiveTransaction) return false
        if (isAdRemoved != other.isAdRemoved) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes canMakeOffer, isActiveTransaction and isAdRemoved in that order, the same fields
        // equals compares, so equal objects hash alike.
        var result = canMakeOffer.hashCode()
        result = 31 * result + isActiveTransaction.hashCode()
        result = 31 * result + isAdRemoved.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionalStatusDto(canMakeOffer=$canMakeOffer, isActiveTransaction=$isActiveTransaction, isAdRemoved=$isAdRemoved)"
    }
}
