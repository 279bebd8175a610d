/*
 * Holds the seller's profile picture reference, which may be absent, and their online status.
 */
package com.alberio.features.addetail.viewmodel

data class NewDetailProfileImageState(
    val image: String?,
    val isOnline: Boolean,
)
