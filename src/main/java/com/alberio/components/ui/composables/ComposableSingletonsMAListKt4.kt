/*
 * Shows a short "Retry clicked" toast in the given context.
 */
package com.alberio.components.ui.composables

import android.content.Context
import android.widget.Toast

internal fun showRetryToast(context: Context) {
    Toast.makeText(context, "Retry clicked", Toast.LENGTH_SHORT).show()
}
