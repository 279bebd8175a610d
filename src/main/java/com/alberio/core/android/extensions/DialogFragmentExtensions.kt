/*
 * Adds the dialog with commitAllowingStateLoss, so it is shown even after state is saved but may
 * be lost when the state is restored.
 */
package com.alberio.core.android.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showAllowingStateLoss(fragmentManager: FragmentManager, tag: String) {
    fragmentManager.beginTransaction().apply {
        add(this@showAllowingStateLoss, tag)
        commitAllowingStateLoss()
    }
}
