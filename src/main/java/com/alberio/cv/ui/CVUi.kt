package com.alberio.cv.ui

import com.alberio.core.base.BaseUi

/** The CV screen as its presenter sees it: a rejection message of the server, and closing once the CV is sent. */
interface CVUi : BaseUi {

    fun showCVError(message: String?)

    fun finishView()
}
