/*
 * Holds a nullable profile image string and an online flag; unlike the item states it does not
 * extend DetailItemViewModel.
 */
package com.alberio.features.addetail.viewmodel

data class DetailProfileImageState(
    val image: String?,
    val isOnline: Boolean
)
