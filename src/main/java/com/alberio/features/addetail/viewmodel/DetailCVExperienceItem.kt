/*
 * Pairs a time range text with a title, both kept as plain strings.
 */
package com.alberio.features.addetail.viewmodel

data class DetailCVExperienceItem(
    val rangeTime: String,
    val title: String
)
