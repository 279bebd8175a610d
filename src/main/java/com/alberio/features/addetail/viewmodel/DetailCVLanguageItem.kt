/*
 * Holds one language name and its level as display strings.
 */
package com.alberio.features.addetail.viewmodel

data class DetailCVLanguageItem(val language: String, val level: String)
