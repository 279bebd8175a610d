/*
 * Models end-date validation errors as a closed set, each carrying the string resource id of its
 * message.
 */
package com.alberio.formbuilder.handler.jobAttributes

import androidx.annotation.StringRes
import com.alberio.formbuilder.R

sealed class JobAttributesEndDateError(@StringRes val resId: Int) {
    data object InvalidEndDate : JobAttributesEndDateError(R.string.mafb_jobattributes_experience_date_error)
}
