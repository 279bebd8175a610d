/*
 * The shared alert-dialog builder of the UI kit: a Material alert dialog builder on the given
 * context, with the kit's custom title view.
 */
package com.alberio.components.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.getString
import com.alberio.core.base.ContextHolder
import com.google.android.material.dialog.MaterialAlertDialogBuilder

object DialogBuilder {

    fun get(context: Context): AlertDialog.Builder = MaterialAlertDialogBuilder(context)

    fun get(contextHolder: ContextHolder): AlertDialog.Builder = get(contextHolder.holdContext)
}

fun AlertDialog.Builder.setCustomTitle(context: Context, title: TextValue): AlertDialog.Builder =
    setCustomTitle(CustomDialogTitleView.build(context, context.getString(title)))
