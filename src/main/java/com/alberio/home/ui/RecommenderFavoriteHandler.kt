/*
 * Forwards a favourite tap on a recommended ad id straight to the home presenter.
 */
package com.alberio.home.ui

import com.alberio.home.HomePresenter

internal class RecommenderFavoriteHandler(
    private val homePresenter: HomePresenter
) : (String) -> Unit {
    override fun invoke(id: String) {
        homePresenter.onRecommenderFavoriteClicked(id)
    }
}
