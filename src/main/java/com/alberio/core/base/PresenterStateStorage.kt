/*
 * Key-value store a presenter saves and restores its state through.
 */
package com.alberio.core.base

interface PresenterStateStorage {
    fun write(data: Map<String, Any>)

    fun readString(key: String): String?

    fun readBoolean(key: String): Boolean
}
