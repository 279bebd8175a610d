package com.alberio.cv.ui

import com.alberio.ad.CVElement
import com.alberio.cv.ui.dialogs.NewCVElementDialogFragment

/** Receives the CV entry that the entry dialog saved (new or edited). */
interface CVElementCallback : NewCVElementDialogFragment.OnNewCVElementDialogCallback {
    fun onCVElementSaved(cvElement: CVElement)
}
