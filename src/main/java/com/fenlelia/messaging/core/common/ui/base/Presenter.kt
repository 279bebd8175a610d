package com.fenlelia.messaging.core.common.ui.base

import android.os.Bundle

/**
 * Every method defaults to a no-op, so a presenter overrides only the steps it needs. Hosts call
 * initialize on creation, update on resume, pause, save, and terminate on destroy.
 */
interface Presenter {
    /**
     * Initializes the presenter.
     *
     * @see initialize(android.os.Bundle)
     */
    fun initialize() {
        // Same as starting with no saved state.
        initialize(null)
    }

    /**
     * Initializes the presenter.
     *
     * @param savedState Restore the presenter state to the given states.
     */
    fun initialize(savedState: Bundle?) {
        // no-op
    }

    /**
     * Pauses the presenter.
     *
     * @see update
     */
    fun pause() {
        // no-op
    }

    /**
     * Saves the Presenter state to given [outState].
     *
     * @param outState to save state information.
     */
    fun save(outState: Bundle) {
        // no-op
    }

    /**
     * This method finishes the presenter object.
     *
     * After a call to this method the presenter object should be considered in an
     * undefined state. Presenters must not throw termination
     * exceptions when this method is called.
     */
    fun terminate() {
        // no-op
    }

    /**
     * Prepares the presenter for use.
     *
     * Note that the initialization state does not imply functionality.
     * It is still up to the presenter to determine whether it should function
     * in the current configuration or not.
     */
    fun update() {
        // no-op
    }
}
