/*
 * Domain model of a bank account (id, holder name, IBAN) that the repository builds from service
 * DTOs, with equality over all three fields.
 */
package com.alberio.bankAccount

class BankAccount(val id: String, val fullName: String, val iban: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BankAccount) return false

        if (id != other.id) return false
        if (fullName != other.fullName) return false
        if (iban != other.iban) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, with the usual 31 multiplier, so equal accounts
     * always hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + iban.hashCode()
        return result
    }

    override fun toString(): String = "BankAccount(id=$id, fullName=$fullName, iban=$iban)"
}
