/*
 * Supplies the typeface and text style values for partner names in the inbox, one pair for
 * highlighted names and one for default names. The typeface getters take a context and may return
 * null.
 */
package com.fenlelia.messaging.core.common.ui.utils

import android.content.Context
import android.graphics.Typeface

public interface MessagingInboxTypefaceProvider {
    public fun getHighlightedPartnerTypeFace(context: Context): Typeface?

    public fun getHighlightedPartnerTextStyle(): Int

    public fun getDefaultPartnerTypeFace(context: Context): Typeface?

    public fun getDefaultPartnerTextStyle(): Int

    @Retention(AnnotationRetention.SOURCE)
    public annotation class TextStyle
}
