/*
 * Abstracts storage of a flag that decides whether the highlight still shows.
 */
package com.fenlelia.messaging.core.replybar.data.datasource

interface HighlightDataSource {
    fun hasToShowHighlight(): Boolean
    fun persistHighlight()
}
