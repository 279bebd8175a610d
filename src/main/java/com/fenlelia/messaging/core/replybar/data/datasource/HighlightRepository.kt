/*
 * Passes both highlight calls straight to the injected data source, adding nothing.
 */
package com.fenlelia.messaging.core.replybar.data.datasource

class HighlightRepository(private val dataSource: HighlightDataSource) {

    fun hasToShowHighlight(): Boolean = dataSource.hasToShowHighlight()

    fun persistHighlight() = dataSource.persistHighlight()
}
