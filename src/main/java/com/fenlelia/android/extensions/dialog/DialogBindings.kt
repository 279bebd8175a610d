/*
 * bindView for dialogs: the view with that id in the dialog's window, or for a dialog fragment in
 * its dialog and else in its own view, looked up on first read.
 */
package com.fenlelia.android.extensions.dialog

import android.app.Dialog
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fenlelia.android.extensions.view.requiredView
import kotlin.properties.ReadOnlyProperty

fun <V : View> Dialog.bindView(id: Int): ReadOnlyProperty<Dialog, V> = requiredView(id) { findViewById(it) }

fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    requiredView(id) { dialog?.findViewById(it) ?: view?.findViewById(it) }
