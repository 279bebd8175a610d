/*
 * Pairs a language name with its proficiency, both as plain strings.
 */
package com.alberio.publish.service

data class HttpLanguage(
    val name: String,
    val proficiency: String,
)
