/*
 * Carries a titled list of ad extras for a detail section, defaulting to no title, no entries and
 * one column.
 */
package com.alberio.addetail.viewmodel

data class DetailAdParamsViewModel(
    override val title: String = "",
    override val adParams: List<AdExtraViewModel> = listOf(),
    override val columns: Int = 1,
    override val inverseKeys: Boolean = false
) : AdParamsViewModel()
