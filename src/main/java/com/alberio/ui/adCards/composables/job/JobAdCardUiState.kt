/*
 * Holds every value that JobAdCard shows for one job ad, as an immutable data class. The favorite
 * state changes only by making a copy, which gives the card a new remember key and new click
 * lambdas. The companion builds sample instances for previews or tests.
 */
package com.alberio.ui.adCards.composables.job

import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.composables.base.AdCardUiState

import kotlin.random.Random

data class JobAdCardUiState(
    val photo: String?,
    val photoCount: Int,
    val title: String,
    val date: String?,
    val location: AdLocationViewModel,
    val isCertified: Boolean,
    val detail: String?,
    val isProfessionalSeller: Boolean,
    val isHighlighted: Boolean,
    val isNew: Boolean,
    val isReserved: Boolean,
    val isLightMode: Boolean,
    val isDemand: Boolean,
    val showFavoriteButton: Boolean,
    override val adId: String,
    override val isFavorite: Boolean
) : AdCardUiState {

    /**
     * Only isFavorite changes; every other field, including adId, is copied unchanged, so the copy
     * still belongs to the same ad.
     */
    override fun updateFavoriteState(isFavorite: Boolean): JobAdCardUiState {
        return copy(isFavorite = isFavorite)
    }

    companion object {
        /**
         * Every field is fixed except isDemand and adId. adId comes from Random.nextInt(), so it
         * can be negative, like "-42", and two calls can give the same id.
         */
        fun random(): JobAdCardUiState {
            val location = AdLocationViewModel(false, false, "Madrid")
            val isDemand = Random.nextBoolean()
            return JobAdCardUiState(
                isLightMode = false,
                photoCount = 0,
                photo = null,
                title = "Job Title",
                date = "2023-10-01",
                location = location,
                isCertified = false,
                detail = "Job details go here.",
                isProfessionalSeller = false,
                isHighlighted = false,
                isNew = false,
                isReserved = false,
                isDemand = isDemand,
                adId = Random.nextInt().toString(),
                isFavorite = false,
                showFavoriteButton = true
            )
        }
    }
}
