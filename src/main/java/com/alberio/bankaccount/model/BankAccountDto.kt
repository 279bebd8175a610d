/*
 * Gson-mapped bank account payload sent to and returned by the service; id is optional when built
 * in code.
 */
package com.alberio.bankaccount.model

import com.google.gson.annotations.SerializedName

data class BankAccountDto(
    @SerializedName("fullName") val fullName: String,
    @SerializedName("iban") val iban: String,
    @SerializedName("id") val id: String = "",
)
