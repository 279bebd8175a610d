/*
 * Returns a null content type for every item, so all items share one.
 */
package com.alberio.myAds.ui.composables

object MABottomSheetVisibilityProductItemType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
