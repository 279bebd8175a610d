/*
 * Models language validation errors as a closed set; Duplicated carries the string resource id of
 * its message.
 */
package com.alberio.formbuilder.handler.jobAttributes

import androidx.annotation.StringRes
import com.alberio.formbuilder.R

sealed class JobAttributesLanguageError(@StringRes val resId: Int) {
    data object Duplicated : JobAttributesLanguageError(R.string.mafb_jobattributes_languages_duplicated_error)
}
