/*
 * Holds a detail section's title and ad parameters, overriding all four AdParamsViewModel
 * properties with defaults.
 */
package com.alberio.features.addetail.viewmodel

data class DetailJobLanguagesViewModel(
    override val title: String = "",
    override val adParams: List<AdExtraViewModel> = emptyList(),
    override val columns: Int = 1,
    override val inverseKeys: Boolean = false
) : AdParamsViewModel()
