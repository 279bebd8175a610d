package com.fenlelia.trust.common.core.repository.datasource

/** A source whose requests run in the background: [cancel] stops the one of that id. */
internal interface DataSource {
    fun cancel(requestId: String)
}
