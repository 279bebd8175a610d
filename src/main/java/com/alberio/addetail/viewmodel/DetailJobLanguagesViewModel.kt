/*
 * Job languages section; as a data class, its equality compares title, entries, column count and
 * inverseKeys.
 */
package com.alberio.addetail.viewmodel

data class DetailJobLanguagesViewModel(
    override val title: String = "",
    override val adParams: List<AdExtraViewModel> = listOf(),
    override val columns: Int = 1,
    override val inverseKeys: Boolean = false
) : AdParamsViewModel()
