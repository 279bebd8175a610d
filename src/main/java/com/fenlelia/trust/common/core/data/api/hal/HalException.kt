/*
 * Unchecked exception thrown by HAL link lookup and URL templating; it is open so that subtypes
 * can extend it.
 */
package com.fenlelia.trust.common.core.data.api.hal

open class HalException(msg: String) : RuntimeException(msg)
