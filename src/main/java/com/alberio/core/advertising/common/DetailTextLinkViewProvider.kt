/*
 * Lets callers get a DetailTextLinkView for a Context without naming its subclass.
 */
package com.alberio.core.advertising.common

import android.content.Context

interface DetailTextLinkViewProvider {
    fun provide(context: Context): DetailTextLinkView
}
