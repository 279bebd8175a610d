/*
 * Abstraction for sending one log entry made of a level, a message and string metadata.
 */
package com.oblera.domain.messaging.repositories.source.softlogger

interface SoftLoggerDataSource {

    suspend fun log(level: String, message: String, metadata: Map<String, String>)
}
