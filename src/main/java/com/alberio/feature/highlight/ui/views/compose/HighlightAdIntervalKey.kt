/*
 * Index-to-key function that looks up the item, yet always returns null.
 */
package com.alberio.feature.highlight.ui.views.compose

private class HighlightAdIntervalKey<T>(private val items: List<T>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
