/*
 * Caches form field data in reactive storage, keyed by field id plus the values of the fields it
 * depends on, so get and put with equal inputs reach the same entry.
 */
package com.alberio.formbuilder.cache

import com.alberio.core.android.extensions.removeEmptyStrings
import com.alberio.core.storage.ReactiveStorageComponent
import com.oblera.formrepository.entities.FieldDataDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FormBuilderDictionaryCache(
    private val storageComponent: ReactiveStorageComponent
) {
    private fun buildKey(fieldId: String, fieldValues: Map<String, String>): String {
        // After removeEmptyStrings, the remaining values are sorted by their keys and only the
        // values are joined, so {b=2, a=1} gives "1_2" whatever the map order.
        val fieldValuesConcatenated = fieldValues.removeEmptyStrings().toSortedMap().values.joinToString(separator = "_")
        // For fieldId "city" and the map above, the key is "form_dictionary_city_1_2".
        return "$FORM_DICTIONARY_CACHE_KEY_PREFIX" + "_" + fieldId + "_" + fieldValuesConcatenated
    }

    fun get(fieldId: String, fieldValues: Map<String, String>): Single<FieldDataDto> =
        storageComponent.get(buildKey(fieldId, fieldValues), FieldDataDto::class.java)

    fun put(
        fieldId: String,
        fieldValues: Map<String, String>,
        value: FieldDataDto
    ): Completable {
        // Entries live for one day
        return storageComponent.put(buildKey(fieldId, fieldValues), 86400000L, value)
    }

    companion object {
        private const val FORM_DICTIONARY_CACHE_KEY_PREFIX = "form_dictionary"
    }
}
