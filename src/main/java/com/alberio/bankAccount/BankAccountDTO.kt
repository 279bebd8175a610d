/*
 * Wire form of a bank account, sent as request bodies and read from responses, with Gson field
 * names fixed by annotations and value equality over all fields.
 */
package com.alberio.bankAccount

import com.google.gson.annotations.SerializedName

class BankAccountDTO(
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("id")
    val id: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccountDTO) return false

        if (fullName != other.fullName) return false
        if (iban != other.iban) return false
        if (id != other.id) return false

        return true
    }

    /**
     * Covers the same three fields as equals so equal DTOs hash alike.
     */
    override fun hashCode(): Int {
        var result = fullName.hashCode()
        result = 31 * result + iban.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String = "BankAccountDTO(fullName=$fullName, iban=$iban, id=$id)"
}
