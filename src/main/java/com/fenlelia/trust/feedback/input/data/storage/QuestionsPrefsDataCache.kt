/*
 * Caches a questions list per key in private SharedPreferences, wrapped with an id derived from
 * the key and the time it was saved. put stores the wrapper as JSON under the key itself. get
 * returns the list only if the wrapper parses, its id matches the key and the TimestampValidator
 * still accepts its timestamp, and otherwise returns null.
 */
package com.fenlelia.trust.feedback.input.data.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.core.content.edit

import com.fenlelia.trust.common.core.data.api.repository.TimestampValidator
import com.fenlelia.trust.common.core.data.api.repository.datasource.DataCache
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList

/**
 * Storage for the [QuestionsList] that represents the list of questions that need
 * to be asked.
 */
internal class QuestionsPrefsDataCache(
    context: Context,
    private val timestampValidator: TimestampValidator,
    private val serializer: Serializer
) : DataCache<String, QuestionsList> {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("current_question_cache", Context.MODE_PRIVATE)

    /**
     * The Serializer already returns null on JSON parse errors, so this catch handles any other
     * failure: it logs it and clears the key (putString with null removes it), so the bad entry is
     * not parsed again.
     */
    private fun loadCachedQuestionList(key: String): CachedQuestionList? =
        try {
            preferences.getString(key, null)?.let {
                serializer.deserialize(it, CachedQuestionList::class.java)
            }
        } catch (e: Exception) {
            Log.e(QuestionsPrefsDataCache::class.java.name, "Parsing error", e)
            preferences.edit {
                putString(key, null)
            }
            null
        }

    /**
     * The id is the key's String hash in decimal, e.g. "abc" gives "96354".
     */
    private fun makeIdFromToken(key: String) = key.hashCode().toString()

    /**
     * An expired or mismatched entry is reported as missing but left in storage until put
     * overwrites it or invalidate removes it.
     */
    override fun get(key: String): QuestionsList? {
        val storedQuestionList = loadCachedQuestionList(key)
        val validId = makeIdFromToken(key)
        return if (storedQuestionList != null && storedQuestionList.id == validId &&
            timestampValidator.isValid(storedQuestionList.timestamp)
        ) {
            storedQuestionList.questionsList
        } else {
            null
        }
    }

    /**
     * Removes the entry only when it parses and its id matches; an entry that fails to load has
     * already been cleared by loadCachedQuestionList.
     */
    override fun invalidate(key: String) {
        val storedQuestionList = loadCachedQuestionList(key)
        val validId = makeIdFromToken(key)
        if (storedQuestionList != null && storedQuestionList.id == validId) {
            preferences.edit {
                remove(key)
            }
        }
    }

    /**
     * A null value is still stored with a fresh timestamp, and get then returns null for it, the
     * same as for a miss.
     */
    override fun put(key: String, value: QuestionsList) {
        val cached = CachedQuestionList(
            id = makeIdFromToken(key),
            questionsList = value,
            timestamp = timestampValidator.currentTimestamp
        )
        val listAndKey = serializer.serialize(cached)
        preferences.edit {
            putString(key, listAndKey)
        }
    }

    data class CachedQuestionList(
        var id: String,
        var questionsList: QuestionsList?,
        var timestamp: Long
    )

    companion object
}
