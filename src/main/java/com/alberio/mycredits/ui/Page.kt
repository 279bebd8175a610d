/*
 * Names the two transaction lists whose views the tracker maps to screens.
 */
package com.alberio.mycredits.ui

enum class Page {
    CREDIT_TRANSACTIONS,
    PURCHASE_TRANSACTIONS,
}
