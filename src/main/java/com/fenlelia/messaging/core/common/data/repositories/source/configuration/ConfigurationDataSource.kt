/*
 * Sets the contract for configuration sources; populate and clear do nothing by default, so
 * read-only sources need not override them.
 */
package com.fenlelia.messaging.core.common.data.repositories.source.configuration

import com.fenlelia.messaging.core.common.data.model.Configuration

interface ConfigurationDataSource {

    suspend fun getConfiguration(userId: String): Configuration?

    fun populate(configuration1: Configuration) {}

    fun clear() {}

}
