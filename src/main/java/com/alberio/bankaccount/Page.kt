/*
 * Closed set of two singleton pages, payments and collections, so a when over them is exhaustive.
 */
package com.alberio.bankaccount

internal sealed class Page {
    object PAYMENTS : Page()
    object COLLECTIONS : Page()
}
