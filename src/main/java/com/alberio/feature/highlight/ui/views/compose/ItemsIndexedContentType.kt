/*
 * Gives every index a null content type, after first reading that index from the list.
 */
package com.alberio.feature.highlight.ui.views.compose

private class ItemsIndexedContentType(
    private val items: List<Pair<String, String>>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
