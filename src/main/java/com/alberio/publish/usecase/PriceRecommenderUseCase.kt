package com.alberio.publish.usecase

import com.alberio.publish.repository.PriceRecommenderRepository
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The recommended price lookup of the publish form; onCleared drops any lookup still running when
 * the form goes away.
 */
class PriceRecommenderUseCase(private val priceRecommenderRepository: PriceRecommenderRepository) {

    private val disposables = CompositeDisposable()

    fun onCleared() {
        disposables.clear()
    }
}
