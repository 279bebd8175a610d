/*
 * Job formation section with the same four overridable fields and the same defaults as the other
 * ad parameter models.
 */
package com.alberio.addetail.viewmodel

data class DetailJobFormationViewModel(
    override val title: String = "",
    override val adParams: List<AdExtraViewModel> = listOf(),
    override val columns: Int = 1,
    override val inverseKeys: Boolean = false
) : AdParamsViewModel()
