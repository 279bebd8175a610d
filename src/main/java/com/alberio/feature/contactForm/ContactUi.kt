/*
 * Defines what the contact form screen provides: filling fields, showing a captcha, hiding the
 * conditions switch and reporting the lead outcome.
 */
package com.alberio.feature.contactForm

import com.alberio.core.base.BaseUi

interface ContactUi : BaseUi {
    fun fillData(
        email: String?,
        name: String?,
        phone: String?,
        sellerName: String?,
        message: String?
    )

    fun showCaptcha(captchaCode: String, captchaURL: String)
    fun acceptAndHideConditionsSwitch()
    fun addFavoriteSuccess()
    fun sendResult()
}
