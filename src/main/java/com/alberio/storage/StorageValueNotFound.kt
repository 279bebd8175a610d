/*
 * Error for a storage key lacking a usable value, naming the key.
 */
package com.alberio.storage

import com.alberio.core.errors.exceptions.MAException

class StorageValueNotFound(key: String) : MAException(message = "Key ($key) not found")
