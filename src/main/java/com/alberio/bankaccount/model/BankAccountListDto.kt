/*
 * Gson wrapper for the response that lists a user's bank accounts.
 */
package com.alberio.bankaccount.model

import com.google.gson.annotations.SerializedName

data class BankAccountListDto(
    @SerializedName("bankAccounts") var bankAccounts: List<BankAccountDto>,
)
