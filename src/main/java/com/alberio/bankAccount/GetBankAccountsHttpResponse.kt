/*
 * Gson body of the account list response, read from the "bankAccounts" key.
 */
package com.alberio.bankAccount

import com.google.gson.annotations.SerializedName

data class GetBankAccountsHttpResponse(
    @SerializedName("bankAccounts")
    val bankAccounts: List<BankAccountDTO>
)
