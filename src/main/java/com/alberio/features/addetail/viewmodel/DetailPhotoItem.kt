/*
 * Pairs a photo URL with the kind of slider entry it represents.
 */
package com.alberio.features.addetail.viewmodel

data class DetailPhotoItem(val photoUrl: String, val type: DetailPhotoItemType)
