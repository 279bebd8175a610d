/*
 * Item state carrying nothing but a link URL string.
 */
package com.alberio.features.addetail.viewmodel

data class DetailMyLinkState(val url: String) : DetailItemViewModel()
