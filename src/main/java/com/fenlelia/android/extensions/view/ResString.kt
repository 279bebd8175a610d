/*
 * Wraps a string resource ID as a TextValue, resolved when shown.
 */
package com.fenlelia.android.extensions.view

import androidx.annotation.StringRes

data class ResString(@StringRes val value: Int) : TextValue()
