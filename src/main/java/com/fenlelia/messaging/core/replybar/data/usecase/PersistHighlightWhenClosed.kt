/*
 * Marks the highlight as seen, so later HasToShowHighlight results are false.
 */
package com.fenlelia.messaging.core.replybar.data.usecase

import com.fenlelia.messaging.core.replybar.data.datasource.HighlightRepository

class PersistHighlightWhenClosed(private val highlightRepository: HighlightRepository) {

    fun execute() = highlightRepository.persistHighlight()
}
