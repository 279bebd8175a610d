/*
 * Ad-params model defaulting to an empty title and params, a single column and inverseKeys false.
 */
package com.alberio.features.addetail.viewmodel

data class DetailJobFormationViewModel(
    override val title: String = "",
    override val adParams: List<AdExtraViewModel> = emptyList(),
    override val columns: Int = 1,
    override val inverseKeys: Boolean = false,
) : AdParamsViewModel()
