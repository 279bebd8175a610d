/*
 * Sealed base for attribute payloads, so its subclasses must share its package and module.
 */
package com.alberio.tracking

sealed class TrackingAttribute
