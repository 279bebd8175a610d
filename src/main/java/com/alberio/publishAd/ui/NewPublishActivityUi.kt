/*
 * Declares the one screen action the publishing presenter triggers.
 */
package com.alberio.publishAd.ui

import com.alberio.core.base.BaseUi

interface NewPublishActivityUi : BaseUi {
    fun showNewPtaFragment()
}
