/*
 * Resolves a lazy-list index's key by applying key to that element.
 */
package com.alberio.myAds.ui.composables

class MABottomSheetVisibilityProductItemKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
