/*
 * Factory functions choosing the FragmentArgumentDelegate mode, plus a fragment shortcut to
 * FullScreenProgress.
 */
package com.alberio.components.ui.extensions

import android.app.Dialog

import androidx.annotation.CheckResult
import androidx.fragment.app.Fragment

import com.alberio.components.ui.dialogs.FullScreenProgress

import kotlin.jvm.JvmOverloads

/**
 * Required with no default, so reading an absent argument throws.
 */
fun <T> Fragment.argument(): FragmentArgumentDelegate<T> =
    FragmentArgumentDelegate(null, true)

fun <T> Fragment.argument(defaultValue: T): FragmentArgumentDelegate<T> =
    FragmentArgumentDelegate(defaultValue, true)

/**
 * Reads return null when the argument is absent, with no error.
 */
fun <T> Fragment.optionalArgument(): FragmentArgumentDelegate<T?> =
    FragmentArgumentDelegate(null, false)

@JvmOverloads
@CheckResult
fun Fragment.showFullScreenProgress(cancelable: Boolean = false): Dialog =
    FullScreenProgress.show(requireContext(), cancelable)
