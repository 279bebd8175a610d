/*
 * Bank-data form errors, each carrying a string value identical to its constant name.
 */
package com.alberio.tracking.events.shipping

enum class BankDataFormError(val value: String) {
    EMPTY_NAME("EMPTY_NAME"),
    EMPTY_IBAN("EMPTY_IBAN"),
    WRONG_FORMAT("WRONG_FORMAT")
}
