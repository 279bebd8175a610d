/*
 * Shows a dialog that lists ad diagnostics, one entry per heading with its values below it. The
 * "Copy to clipboard" button copies the whole list as plain text and confirms with a snackbar.
 * "Debug menu" opens the Mobile Ads debug menu when an ad unit id is known, and closing the dialog
 * runs the caller's onDismiss. The listeners are built in the companion so they can be shared or
 * made per call.
 */
package com.jalsalin.fuseappsdk

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector

internal class AndroidFuseAdViewInspector(private val view: View) : FuseAdViewInspector() {
  override fun doShow(adUnitId: String?, title: String, items: Map<String, List<String>>, onDismiss: () -> Unit) {
    // Each entry is the key, a newline, then its values joined by newlines, plus a trailing
    // newline. For example, "Size" with ["320x50"] gives "Size\n320x50\n", and an empty list gives
    // "Size\n\n".
    val displayItmes = items.map {
      SpannableString("${it.key}\n${it.value.joinToString("\n")}\n").apply {
        // Only the key's characters, 0 to key.length, are bold. INCLUSIVE_EXCLUSIVE means text
        // inserted at the start would turn bold, but text added at the end would not.
        setSpan(StyleSpan(Typeface.BOLD), 0, it.key.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
      }
    }

    val context = view.context
    // Tapping a list item only closes the dialog; it selects nothing.
    AlertDialog.Builder(context)
      .setTitle(title)
      .setItems(displayItmes.toTypedArray(), dismissDialog)
      .setNeutralButton("Copy to clipboard", copyItemsToClipboard(displayItmes, context, this)).apply {
        // Without an ad unit id, the dialog has no "Debug menu" button.
        if (adUnitId != null) {
          setPositiveButton("Debug menu", openDebugMenu(context, adUnitId))
        }
      }
      .setOnDismissListener(runOnDismiss(onDismiss))
      .show()
  }

  internal companion object {
    private val dismissDialog = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    private fun openDebugMenu(context: Context, adUnitId: String) =
      DialogInterface.OnClickListener { _, _ -> MobileAds.openDebugMenu(context, adUnitId) }

    private fun copyItemsToClipboard(displayItems: List<SpannableString>, context: Context, inspector: AndroidFuseAdViewInspector) =
      DialogInterface.OnClickListener { _, _ ->
        val clip = ClipData.newPlainText("", displayItems.joinToString("\n"))
        // The safe cast yields null when the service is not a ClipboardManager, and then the copy
        // is skipped.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(clip)
        // The inspector is passed in because the companion has no access to an instance's view for
        // anchoring the snackbar.
        Snackbar.make(inspector.view, "Copied to clipboard", Snackbar.LENGTH_SHORT).show()
      }


    private fun runOnDismiss(function: () -> Unit) = DialogInterface.OnDismissListener { function() }
  }
}
