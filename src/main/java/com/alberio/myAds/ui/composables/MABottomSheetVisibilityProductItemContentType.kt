/*
 * Resolves a lazy-list index's content type by applying contentType to that element.
 */
package com.alberio.myAds.ui.composables

class MABottomSheetVisibilityProductItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
