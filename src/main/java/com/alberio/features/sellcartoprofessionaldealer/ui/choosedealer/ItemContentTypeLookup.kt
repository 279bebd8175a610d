/*
 * Maps a list index to a content type by applying the contentType function to the item at that
 * index.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
