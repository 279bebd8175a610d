/*
 * Caches a single questions list as Gson JSON in private SharedPreferences, tagged with a hash of
 * its key and the time it was written. put overwrites that one stored entry. get and invalidate
 * reload and parse it on every call, and act only when the stored hash matches their own key; get
 * also needs the TimestampValidator to accept the stored timestamp.
 */
package com.fenlelia.trust.feedback.input.storage

import android.content.Context
import android.content.SharedPreferences
import com.fenlelia.trust.common.core.repository.TimestampValidator
import com.fenlelia.trust.common.core.repository.datasource.DataCache
import com.fenlelia.trust.feedback.input.model.QuestionsList
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

internal class QuestionsPrefsDataCache(context: Context,
                                       private val gson: Gson,
                                       private val timestampValidator: TimestampValidator) :
    DataCache<String, QuestionsList?> {

    companion object {
        private const val KEY_QUESTIONS = "questions"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(
        "current_question_cache",
        Context.MODE_PRIVATE
    )

    private fun loadCachedQuestionList(): CachedQuestionList? {
        var result: CachedQuestionList? = null
        preferences.getString(KEY_QUESTIONS, null)?.let {
            // Unparseable cache content is treated as no cache
            result = try {
                gson.fromJson<CachedQuestionList>(it, object : TypeToken<CachedQuestionList>() {}.type)
            } catch (e: JsonParseException) {
                null
            }
        }
        return result
    }

    /**
     * The stored id is the key's string hash, so the token itself is never written; get, put and
     * invalidate must all use this same derivation.
     */
    private fun makeIdFromToken(token: String) = token.hashCode().toString()

    override fun get(key: String): QuestionsList? {
        val cachedList = loadCachedQuestionList()
        val cachedListId = makeIdFromToken(key)

        return when {
            // A missing or unparseable entry makes cachedList null, so the id check fails and null
            // is returned; an entry stored with a null list also yields null.
            cachedList?.id == cachedListId && timestampValidator.isValid(cachedList.timestamp) -> cachedList.questionsList
            else -> null
        }
    }

    override fun invalidate(key: String) {
        val cachedList = loadCachedQuestionList()
        val currentTokenId = makeIdFromToken(key)
        // An entry written for a different key is left in place.
        if (cachedList?.id == currentTokenId) {
            preferences.edit().remove(KEY_QUESTIONS).apply()
        }
    }

    override fun put(key: String, value: QuestionsList?) {
        CachedQuestionList(makeIdFromToken(key), value, timestampValidator.currentTimestamp).let {
            preferences.edit().putString(KEY_QUESTIONS, gson.toJson(it)).apply()
        }
    }

    data class CachedQuestionList(var id: String,
                                  var questionsList: QuestionsList?,
                                  var timestamp: Long)

}
