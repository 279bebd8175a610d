/*
 * One CV language entry, pairing a language name with its level text.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailCVLanguageItem(
    val language: String,
    val level: String
)
