/*
 * Describes snackbar messages by string resource; Saved carries the label of the saved item.
 */
package com.alberio.formbuilder.handler.jobAttributes

import com.alberio.formbuilder.R

internal sealed class JobAttributesSnackBarData(val resId: Int) {

    data class Saved(val label: String) : JobAttributesSnackBarData(R.string.mafb_jobattributes_save_item_toast_message)
}
