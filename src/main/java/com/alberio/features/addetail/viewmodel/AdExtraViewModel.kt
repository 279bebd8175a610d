/*
 * Holds one name/value pair, which AdParamView shows as key and value text.
 */
package com.alberio.features.addetail.viewmodel

data class AdExtraViewModel(
  val extraName: String,
  val extraValue: String,
)
