/*
 * Single-method callback that receives every item event; being a fun interface, a lambda can
 * implement it.
 */
package com.alberio.suggested.ui

fun interface SuggestedSearchItemEventHandler {
    fun handleSuggestedSearchItemEvent(suggestedSearchItemEvent: SuggestedSearchItemEvent)
}
