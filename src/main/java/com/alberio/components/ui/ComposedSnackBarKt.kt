/*
 * An Activity extension that shows the composed snackbar through a new ComposedSnackBar on each
 * call.
 */
@file:JvmName("ComposedSnackBarKt")

package com.alberio.components.ui

import android.app.Activity
import com.alberio.core.android.extensions.TextValue

fun Activity.composableSnackBar(imageModel: Any?, message: TextValue) {
    ComposedSnackBar().showColoredMessage(this, imageModel, message)
}
