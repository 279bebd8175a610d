package com.fenlelia.android.saitama.domain.product

/**
 * Data class holding the timestamps of a product's lifecycle stages and the time spent between them.
 */
internal data class SelfContainedProductTimeRegistry(
    val page: Int? = null,
    private var created: Long = System.currentTimeMillis(),
    private var requested: Long = FAKE_INIT,
    private var responded: Long = FAKE_INIT,
    private var displayed: Long = FAKE_INIT,
    private var clicked: Long = FAKE_INIT,
    private var failed: Long = FAKE_INIT,
) {

    /**
     * Durations are plain differences, so a stage not yet recorded still holds 0 and yields a
     * large negative value, e.g. -created before requested() runs.
     */
    fun timeToRequest() = requested - created
    fun timeToRespond() = responded - requested
    fun timeToDisplay() = displayed - responded
    fun timeToFail() = failed - created
    fun timeToClick() = clicked - displayed

    /**
     * Each stage call overwrites its timestamp with the current time, so calling it twice keeps
     * only the latest moment.
     */
    fun requested() {
        requested = System.currentTimeMillis()
    }

    fun responded() {
        responded = System.currentTimeMillis()
    }

    fun displayed() {
        displayed = System.currentTimeMillis()
    }

    fun clicked() {
        clicked = System.currentTimeMillis()
    }

    fun failed() {
        failed = System.currentTimeMillis()
    }

    companion object {
        /**
         * Initial value of a timestamp whose action has not happened yet.
         */
        private const val FAKE_INIT = 0L
    }
}
