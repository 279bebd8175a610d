/*
 * Carries nullable contact fields, a message and a captcha code-value pair.
 */
package com.alberio.ad

data class ContactAdvertiserInfo(
    val name: String?,
    val phone: String?,
    val email: String?,
    val message: String?,
    val captchaCode: String?,
    val captchaValue: String?
)
