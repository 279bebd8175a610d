/*
 * Opens a web address in the browser that the system picks for it.
 */
package com.alberio.core.android.extensions

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, url.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
