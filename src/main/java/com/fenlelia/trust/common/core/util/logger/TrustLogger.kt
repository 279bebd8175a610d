/*
 * Sends each log call to every registered LogWorker, in list order. Each worker's info, warn and
 * error defaults attach a Level and go through prepareLog, which calls log only when isLoggable
 * approves. Workers therefore implement log and may override isLoggable to filter by level or tag.
 * With an empty worker list, every call does nothing.
 */
package com.fenlelia.trust.common.core.util.logger

class TrustLogger (private val logWorkers: List<LogWorker>) {

    interface LogWorker {
        fun info(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) {
            prepareLog(Level.INFO, tag, msg, extras, t)
        }

        fun warn(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) {
            prepareLog(Level.WARN, tag, msg, extras, t)
        }

        fun error(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) {
            prepareLog(Level.ERROR, tag, msg, extras, t)
        }

        fun log(level: Level, tag: String?, msg: String, extras: Map<String, String>, t: Throwable?)

        /**
         * By default every level and tag is accepted; implementations override this to drop
         * entries before log runs.
         */
        fun isLoggable(level: Level, tag: String? = null): Boolean {
            return true
        }

        /**
         * This is the single gate shared by info, warn and error, so the filtering in isLoggable
         * applies to all three.
         */
        private fun prepareLog(level: Level, tag: String? = null, msg: String, extras: Map<String, String>, t: Throwable? = null) {
            if (isLoggable(level, tag)) {
                log(level, tag, msg, extras, t)
            }
        }
    }

    /**
     * JvmOverloads generates Java overloads for the trailing default parameters, so Java callers
     * can leave out extras and t. Because tag comes first, Java callers must still pass it.
     */
    @JvmOverloads
    fun info(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) {
        logWorkers.forEach { it.info(tag, msg, extras, t) }
    }

    @JvmOverloads
    fun warn(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) {
        logWorkers.forEach { it.warn(tag, msg, extras, t) }
    }

    @JvmOverloads
    fun error(tag: String? = null, msg: String, extras: Map<String, String> = emptyMap(), t: Throwable? = null) {
        logWorkers.forEach { it.error(tag, msg, extras, t) }
    }

    enum class Level {
        INFO,
        WARN,
        ERROR,
    }
}
