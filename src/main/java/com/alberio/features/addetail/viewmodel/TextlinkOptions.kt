/*
 * Carries textlink visibility flags, and only the premium flag can be read from outside the class.
 */
package com.alberio.features.addetail.viewmodel

data class TextlinkOptions(
    val premiumTextlinkIsVisible: Boolean = false,
    private val additionalServiceIsVisible: Boolean = false,
)
