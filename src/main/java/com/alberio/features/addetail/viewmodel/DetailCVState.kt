/*
 * Bundles background, education and language sections; each defaults to null, so any mix may be
 * set.
 */
package com.alberio.features.addetail.viewmodel

data class DetailCVState(
    val background: DetailCVExperienceSection? = null,
    val education: DetailCVExperienceSection? = null,
    val languages: DetailCVLanguageSection? = null,
): DetailItemViewModel()
