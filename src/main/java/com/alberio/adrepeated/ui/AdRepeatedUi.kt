package com.alberio.adrepeated.ui

import com.alberio.core.base.BaseUi

/** The repeated-ad screen: renew the older ad, or publish the new one anyway. */
interface AdRepeatedUi : BaseUi {
    fun showAdSuccessfullyRenewedDialog()
}
