/*
 * One CV experience entry: a preformatted time range and a title.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailCVExperienceItem(
    val rangeTime: String,
    val title: String
)
