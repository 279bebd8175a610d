package com.alberio.core.android.extensions

import android.view.View
import androidx.annotation.ColorRes

/**
 * Resolves a colour resource against the view's own context, so it follows the view's theme.
 */
fun View.getColor(@ColorRes id: Int): Int = context.getColorCompat(id)
