package com.fenlelia.messaging.core.logger

/**
 * Log messages from the Messaging SDK
 */
interface MessagingLoggerCallback {

    /**
     * Level of the logger. It checks before calling log
     */
    val level: Level

    /**
     * Logs event
     *
     * @param level log level
     * @param message log message
     * @param metadata specific details of the current event. Multiple properties can be logged.
     */
    fun log(level: Level, message: String, metadata: Map<String, String>)

    /**
     * Available log levels
     *
     * @property name Log level
     * @property priority Defines the priority of the logger
     */
    sealed class Level(val name: String, val priority: Int) {
        // Priorities order the levels; callbacks compare them with >=, so Info passes every
        // threshold except higher ones.
        object Info : Level("INFO", 0)
        object Warn : Level("WARN", 1)
        object Error : Level("ERROR", 2)
        // Highest priority, so a callback set to NoLog never receives a message, since Error (2)
        // is below 3.
        object NoLog : Level("NO_LOG", 3)
    }
}
