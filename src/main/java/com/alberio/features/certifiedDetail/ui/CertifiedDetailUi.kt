/*
 * View contract that CertifiedDetailPresenter drives, with close to dismiss the screen.
 */
package com.alberio.features.certifiedDetail.ui

import com.alberio.core.base.BaseUi

interface CertifiedDetailUi : BaseUi {
    fun close()
}
