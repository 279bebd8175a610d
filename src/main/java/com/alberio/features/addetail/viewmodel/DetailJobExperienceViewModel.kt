/*
 * Ad-params model whose defaults give an empty title and list, one column and non-inverted keys.
 */
package com.alberio.features.addetail.viewmodel

data class DetailJobExperienceViewModel(
    override val title: String = "",
    override val adParams: List<AdExtraViewModel> = emptyList(),
    override val columns: Int = 1,
    override val inverseKeys: Boolean = false,
) : AdParamsViewModel()
