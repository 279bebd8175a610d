/*
 * Callback contract that receives a name and IBAN when address creation is requested.
 */
package com.alberio.bankaccount.form

interface BankAccountFormInteractions {
    fun onCreateAddressClicked(name: String, iban: String)
}
