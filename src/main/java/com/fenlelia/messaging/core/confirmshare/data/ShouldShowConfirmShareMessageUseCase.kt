/*
 * Decides whether a confirm-share message should be shown for a piece of text sent in a
 * conversation. execute checks, in order, the active flag, the item categories and the
 * already-shown state, and only then scans the text for phone-number-like digit runs. A scan needs
 * a user id and tracks an event when it matches. Only a match hands the final answer to
 * IsConfirmShareMessageEnabledUseCase.
 */
package com.fenlelia.messaging.core.confirmshare.data

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ExperimentsRepository
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import kotlin.coroutines.cancellation.CancellationException

class ShouldShowConfirmShareMessageUseCase(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val activeConfirmShareMessage: Boolean,
    private val confirmShareMessageDatasource: ConfirmShareMessageDatasource,
    private val validCategoryIds: List<String>,
    private val isConfirmShareMessageEnabledUseCase: IsConfirmShareMessageEnabledUseCase,
    private val experimentsRepository: ExperimentsRepository,
) {
    /**
     * The match needs a separator or the start of the text before the number and after it, then
     * one of the prefix alternatives, then 7 to 13 digits, each of which may be followed by one
     * non-digit.
     */
    private val phoneNumberRegex = Regex("(\\D\\s|^)((\\+|00)?3\\s*?[0-9]{1}|351|0[8496]{1}|6|7|9)(\\s*?\\d\\D?){7,13}(\\s\\D|$)")

    private suspend fun containsPhoneNumber(
        text: String,
        request: ConversationRequest
    ): Boolean {
        // A failed user id lookup counts as no user; cancellation is still propagated
        val userId = try {
            getUserIdUseCase.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: return false
        // A match is tracked as a side effect, and the match result is returned unchanged.
        return phoneNumberRegex.containsMatchIn(text).also { phoneNumberDetected ->
            if (phoneNumberDetected) {
                experimentsRepository.track(
                    event = "senza_paura_phone_number_detected",
                    entityId = ConfirmShareMessageExperimentKeys.buildEntityId(
                        userId = userId,
                        request = request
                    ),
                    userId = userId,
                )
            }
        }
    }

    private fun hasValidCategory(categoryIds: List<String>): Boolean {
        // An empty allow-list turns off category filtering. Otherwise one shared id is enough:
        // item ids ["a","b"] pass against the list ["b"].
        if (validCategoryIds.isEmpty()) return true
        return categoryIds.any(validCategoryIds::contains)
    }

    suspend fun execute(
        text: String,
        request: ConversationRequest,
        itemCategoryIds: List<String>
    ): Boolean {
        if (!activeConfirmShareMessage) return false
        if (!hasValidCategory(itemCategoryIds)) return false
        // This runs before the scan, so a request that was already shown skips both the regex and
        // the tracking.
        if (confirmShareMessageDatasource.isShown(request)) return false
        val phoneNumberDetected = containsPhoneNumber(text, request)
        return if (phoneNumberDetected) {
            isConfirmShareMessageEnabledUseCase.execute(request = request)
        } else {
            false
        }
    }
}
