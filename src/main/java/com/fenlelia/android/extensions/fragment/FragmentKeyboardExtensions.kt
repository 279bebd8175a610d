/*
 * Closes the soft keyboard of the fragment's activity.
 */
package com.fenlelia.android.extensions.fragment

import androidx.fragment.app.Fragment
import com.alberio.core.android.extensions.hideKeyboard

fun Fragment.closeKeyboard() {
    activity?.hideKeyboard()
}
