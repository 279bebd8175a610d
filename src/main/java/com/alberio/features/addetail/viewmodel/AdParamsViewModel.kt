/*
 * Base for detail items listing AdExtraViewModel pairs. By default it is untitled, empty,
 * single-column and not inverted.
 */
package com.alberio.features.addetail.viewmodel

abstract class AdParamsViewModel(
  open val title: String = "",
  open val adParams: List<AdExtraViewModel> = emptyList(),
  open val columns: Int = 1,
  open val inverseKeys: Boolean = false,
) : DetailItemViewModel()
