/*
 * Reports whether the highlight should show and persists it, passing both calls straight to
 * HighlightRepository and returning its Observables unchanged.
 */
package com.fenlelia.messaging.core.replybar.data.datasource

import io.reactivex.Observable

class HighlightAgent(private val highlightRepository: HighlightRepository) {

    fun hasToShowHighlight(): Observable<Boolean> {
        return highlightRepository.hasToShowHighlight()
    }

    fun persistHighlight(): Observable<Void> {
        return highlightRepository.persistHighlight()
    }

}
