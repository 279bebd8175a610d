/*
 * Shared helper that marks a form field as required but empty.
 */
package com.alberio.myadresses.createAddress

import com.alberio.components.ui.views.MaInputText
import com.alberio.myadresses.R

fun MaInputText.showRequiredValueError() {
    error = context.getString(R.string.create_address_required_value)
}
