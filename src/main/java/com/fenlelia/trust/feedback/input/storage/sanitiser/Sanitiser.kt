package com.fenlelia.trust.feedback.input.storage.sanitiser

/**
 * Returns a sanitised version of an item, such as answers rescaled
 * to the SDK configuration.
 */
internal interface Sanitiser<T> {

    /**
     * Returns an item of the same type, possibly a new instance.
     */
    fun sanitise(item: T): T

}
