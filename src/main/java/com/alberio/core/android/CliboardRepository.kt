/*
 * Copies plain text to the system clipboard (the phone selector copies a number when calling is not
 * allowed).
 */
package com.alberio.core.android

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class CliboardRepository(private val context: Context) {

    fun copyToClipboard(value: String, label: String = "") {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value))
    }
}
