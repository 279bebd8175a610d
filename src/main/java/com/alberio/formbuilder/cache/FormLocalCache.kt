/*
 * Stores whole form resources in blocking storage under "cached_form_key_" plus the form id,
 * running every storage call on Dispatchers.IO so callers can suspend without blocking their own
 * thread. get returns a nullable form, put keeps entries for a day, and clear drops every cached
 * form at once.
 */
package com.alberio.formbuilder.cache

import com.alberio.core.storage.BlockingStorageComponent
import com.oblera.formrepository.entities.FormResourceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormLocalCache(
    private val storageComponent: BlockingStorageComponent
) {
    suspend fun get(formIdentifier: String): FormResourceDto? {
        return withContext(Dispatchers.IO) {
            storageComponent.get(buildKey(formIdentifier), FormResourceDto::class.java)
        }
    }

    suspend fun put(formId: String, form: FormResourceDto) {
        withContext(Dispatchers.IO) {
            // Entries live for one day
            storageComponent.put(buildKey(formId), form, 86400000L)
        }
    }

    suspend fun clear() {
        withContext(Dispatchers.IO) {
            // Removes every entry written by put, since buildKey always starts keys with this
            // prefix; any other key sharing the prefix goes too.
            storageComponent.clearAllKeysStartingWith(FORM_CACHE_KEY_PREFIX)
        }
    }

    private fun buildKey(formIdentifier: String): String = "$FORM_CACHE_KEY_PREFIX$formIdentifier"

    companion object {
        private const val FORM_CACHE_KEY_PREFIX = "cached_form_key_"
    }
}
