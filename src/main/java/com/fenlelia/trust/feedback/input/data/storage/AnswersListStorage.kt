/*
 * Persists one item's in-progress answers as a Gson-serialized AnswersList in private
 * SharedPreferences, next to the item id they belong to. No state is kept in memory: every method
 * reads and parses the stored JSON, changes that copy and writes it back whole. initOrLoad is
 * meant to run first for an item, since it wipes the answers of any other item.
 */
package com.fenlelia.trust.feedback.input.data.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.fenlelia.trust.feedback.input.data.api.models.Answer
import com.fenlelia.trust.feedback.input.data.api.models.AnswersList
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Storage for the current [Answer]s done for a particular itemId.
 */
class AnswersListStorage constructor(
    context: Context,
    private val gson: Gson
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("current_answer", Context.MODE_PRIVATE)

    /**
     * Unparseable JSON is logged and treated like a missing entry, so callers always get an
     * AnswersList and never null; the bad entry is overwritten by the next write.
     */
    private fun getStoredAnswersList(): AnswersList = preferences.getString(KEY_ANSWERS, "")
        ?.let {
            try {
                gson.fromJson(it, AnswersList::class.java)
            } catch (e: JsonSyntaxException) {
                Log.e(AnswersListStorage::class.simpleName, "parsing error", e)
                null
            }
        } ?: AnswersList()

    /**
     * apply writes to disk in the background, but the next getString already sees the new value,
     * so the read-modify-write methods below can follow one another directly.
     */
    private fun setStoredAnswersList(value: AnswersList) {
        val edit = preferences.edit()
        edit.putString(KEY_ANSWERS, gson.toJson(value))
        edit.apply()
    }

    fun answersList(): AnswersList = getStoredAnswersList()

    /**
     * Removes the item id as well, so the next initOrLoad starts from an empty list whatever id it
     * gets.
     */
    fun clearStorage() {
        val edit = preferences.edit()
        edit.remove(KEY_ANSWERS)
        edit.remove(KEY_ITEM_ID)
        edit.apply()
    }

    /**
     * Only the completion flag changes; answers, comment and label text are kept.
     */
    fun completeAnswers() {
        val answerListToStore = getStoredAnswersList().copy(isComplete = true)
        setStoredAnswersList(answerListToStore)
    }

    fun getAnswer(questionLink: String): Answer? {
        val mutableListAnswers = getStoredAnswersList()
        return mutableListAnswers.answers.firstOrNull { it.questionLink == questionLink }
    }

    fun getCommentQuestionLabelText(): String? {
        return getStoredAnswersList().commentQuestionLabelText
    }

    fun getConfirmedAnswersCount(): Int {
        val mutableListAnswers = getStoredAnswersList()
        return mutableListAnswers.answers.count { it.confirmed }
    }

    /**
     * The same id keeps the stored answers so an interrupted session resumes; a different id, or
     * none stored yet, clears everything before the new id is recorded.
     */
    fun initOrLoad(itemId: String) {
        if (itemId != preferences.getString(KEY_ITEM_ID, null)) {
            clearStorage()
        }
        val edit = preferences.edit()
        edit.putString(KEY_ITEM_ID, itemId)
        edit.apply()
    }

    /**
     * Keeps at most one answer per questionLink: the old one is removed and the clone is appended
     * at the end.
     */
    fun putAnswer(answer: Answer) {
        val mutableListAnswers = getStoredAnswersList()
        mutableListAnswers.answers.removeAll { it.questionLink == answer.questionLink }
        mutableListAnswers.answers.add(answer.clone())
        setStoredAnswersList(mutableListAnswers)
    }

    fun setCommentQuestionLabelText(value: String?) {
        val mutableListAnswers = getStoredAnswersList()
        mutableListAnswers.commentQuestionLabelText = value
        setStoredAnswersList(mutableListAnswers)
    }

    fun submitComment(comment: String?) {
        val mutableListAnswers = getStoredAnswersList()
        mutableListAnswers.textReview = comment
        setStoredAnswersList(mutableListAnswers)
    }

    /**
     * Merges answers by questionLink. With override, stored answers sharing a link with a new one
     * are dropped; otherwise new answers whose link is already stored are dropped. Example: stored
     * {a1}, new {a2, b}, where a1 and a2 share link a: override gives {b… a2, b}, otherwise {a1,
     * b}. Survivors go after the remaining stored answers. toMutableList copies the list, so the
     * caller's list is untouched, and duplicate links inside newAnswers are both kept.
     */
    fun sync(newAnswers: List<Answer>, overrideStoredAnswers: Boolean) {
        val cloned = newAnswers.toMutableList()
        val mutableListAnswers = getStoredAnswersList()
        val current = mutableListAnswers.answers

        if (overrideStoredAnswers) {
            cloned.forEach { newAnswer -> current.removeAll { it.questionLink == newAnswer.questionLink } }
        } else {
            current.forEach { oldAnswer -> cloned.removeAll { it.questionLink == oldAnswer.questionLink } }
        }
        current.addAll(cloned)
        mutableListAnswers.answers = current
        setStoredAnswersList(mutableListAnswers)
    }

    companion object {
        private const val KEY_ANSWERS = "answers"
        private const val KEY_ITEM_ID = "itemId"
    }
}
