/*
 * Keeps publish-form drafts on disk in one SharedPreferences file per category id, holding the
 * form values as a JSON string plus the save time in milliseconds. save and clear wrap their work
 * in Single.fromCallable, so nothing runs until the Single is subscribed. get reads synchronously
 * and returns an empty map when no draft exists. getLastSavedCategoryId scans every preferences
 * file in the app's shared_prefs directory and picks the one with the newest save time, so it
 * depends on save having written that timestamp.
 */
package com.alberio.data.pta.datasources

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alberio.core.gson.DefaultGson
import com.alberio.domain.pta.datasources.DiskDraftDataSource
import io.reactivex.rxjava3.core.Single
import java.io.File
import timber.log.Timber

class DiskDraftDataSourceImpl(
    private val context: Context,
    gson: DefaultGson,
) : DiskDraftDataSource {
    private val gson: Gson = gson.gson

    override fun clear(categoryId: String): Single<Boolean> =
        Single.fromCallable { clearDraftPrefs(categoryId) }

    override fun get(categoryId: String): Map<String, String> {
        val sharedPreferences = context.getSharedPreferences(categoryId, Context.MODE_PRIVATE)
        // A missing key means no draft was saved for this category, so the JSON parse is skipped.
        if (!sharedPreferences.contains(FIELDS_VALUE)) return mapOf()
        val data = sharedPreferences.getString(FIELDS_VALUE, "{}")
        return gson.fromJson(data, object : TypeToken<Map<String, String>>() {}.type) ?: mapOf()
    }

    override fun getLastSavedCategoryId(): String? {
        val sharedPrefsDir = File(context.applicationInfo.dataDir, SHARED_PREFS)
        val files = sharedPrefsDir.listFiles()
        // Example: drafts 10.xml saved at 1000 and 20.xml saved at 2000 give "20". Files without a
        // positive timestamp, including unrelated preference files, are skipped. A null directory
        // listing or no matching file gives null.
        return files?.asSequence()
            ?.mapNotNull { lastSavedDraftEntry(it) }
            ?.maxByOrNull { it.second }
            ?.first
    }

    private fun clearDraftPrefs(categoryId: String): Boolean {
        // The deletion result is passed through the Single as its value.
        val cleared = context.deleteSharedPreferences(categoryId)
        Timber.tag("DiskDraftDatasource").d("Deleted sharedPrefs file for $categoryId: $cleared")
        return cleared
    }

    private fun lastSavedDraftEntry(file: File): Pair<String, Long>? {
        val fileName = file.nameWithoutExtension

        // The file name without its extension is used as the category id, e.g. 42.xml opens
        // preferences "42". The default of -1 makes files that lack the key fail the check below.
        val lastSaved = context
            .getSharedPreferences(fileName, Context.MODE_PRIVATE)
            .getLong(LAST_SAVED_TIMESTAMP, -1)

        return if (lastSaved > 0) {
            fileName to lastSaved
        } else {
            null
        }
    }

    override fun save(categoryId: String, formValues: Map<String, String>): Single<Boolean> =
        Single.fromCallable { saveDraftPrefs(categoryId, formValues) }

    private fun saveDraftPrefs(categoryId: String, formValues: Map<String, String>): Boolean {
        val sharedPreferences = context.getSharedPreferences(categoryId, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(FIELDS_VALUE, gson.toJson(formValues))
        editor.putLong(LAST_SAVED_TIMESTAMP, System.currentTimeMillis())
        // apply writes asynchronously, so the returned true does not mean the write has reached
        // disk.
        editor.apply()
        Timber.tag("DiskDraftDatasource").d("Saved draft for category id $categoryId")
        return true
    }

    companion object {
        const val SHARED_PREFS = "shared_prefs"
        private const val FIELDS_VALUE = "fieldsValue"
        private const val LAST_SAVED_TIMESTAMP = "last_saved_timestamp"
    }
}
