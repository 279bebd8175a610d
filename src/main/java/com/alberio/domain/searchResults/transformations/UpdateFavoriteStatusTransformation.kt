/*
 * Declares a class that holds a FavoriteRepository and defines no methods.
 */
package com.alberio.domain.searchResults.transformations

import com.alberio.favorites.FavoriteRepository

class UpdateFavoriteStatusTransformation(
    private val favoriteRepository: FavoriteRepository
)
