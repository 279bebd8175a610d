/*
 * Job experience section built from ad extras; unset fields fall back to an empty title and
 * entries, one column and inverseKeys off.
 */
package com.alberio.addetail.viewmodel

data class DetailJobExperienceViewModel(
    override val title: String = "",
    override val adParams: List<AdExtraViewModel> = listOf(),
    override val columns: Int = 1,
    override val inverseKeys: Boolean = false
) : AdParamsViewModel()
