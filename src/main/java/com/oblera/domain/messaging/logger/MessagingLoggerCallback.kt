package com.oblera.domain.messaging.logger

/**
 * A callback for Messaging SDK logging.
 */
interface MessagingLoggerCallback {

    /**
     * @param level Currently INFO, WARN & ERROR
     * @param message SoftLogger message
     * @param metadata SoftLogger metadata
     */
    fun log(level: Level, message: String, metadata: Map<String, String>)

    /**
     * Messaging level of the external logger. Log output will be delivered when output log level is >= of the one set
     * in this variable
     */
    val level: Level

    /**
     * Priorities rise from Info 0 to NoLog 3; setting NoLog drops Info, Warn and Error messages.
     */
    sealed class Level(val name: String, val priority: Int) {
        object Info : Level("INFO", 0)
        object Warn : Level("WARN", 1)
        object Error : Level("ERROR", 2)
        /**
         * No shown level has a higher priority, so NoLog as a callback level silences Info, Warn
         * and Error.
         */
        object NoLog : Level("NO_LOG", 3)
    }
}
