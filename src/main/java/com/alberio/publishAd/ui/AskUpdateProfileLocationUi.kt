/*
 * Declares the callbacks a profile location prompt exposes: close, confirm, dismiss.
 */
package com.alberio.publishAd.ui

import com.alberio.core.base.BaseUi

interface AskUpdateProfileLocationUi : BaseUi {
    fun close()
    fun confirm()
    fun dismiss()
}
