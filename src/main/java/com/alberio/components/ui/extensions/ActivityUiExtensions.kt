/*
 * Shows FullScreenProgress over the activity and returns the Dialog, which @CheckResult says the
 * caller must keep to dismiss.
 */
package com.alberio.components.ui.extensions

import android.app.Activity
import android.app.Dialog

import androidx.annotation.CheckResult

import com.alberio.components.ui.dialogs.FullScreenProgress

import kotlin.jvm.JvmOverloads

@JvmOverloads
@CheckResult
fun Activity.showFullScreenProgress(cancelable: Boolean = false): Dialog =
    FullScreenProgress.show(this, cancelable)
