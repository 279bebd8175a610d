/*
 * Display data for a store profile. The description is never null, while most other fields may be
 * absent.
 */
package com.alberio.publicProfile.ui

data class StoreProfileViewModel(
    override val name: String?,
    val description: String,
    val image: String?,
    val location: String?,
    val province: String?,
    val extraLocations: List<String>,
    val phone: String?,
    val memberSince: String?
) : ProfileViewModel()
