/*
 * Deprecated marker interface that adds no members to TrustEvent and names
 * ScaleQuestionAnswerEvent as its replacement.
 */
package com.fenlelia.trust.feedback.input.tracking

import com.fenlelia.trust.common.core.tracking.TrustEvent

@Deprecated(message = "Use `ScaleQuestionAnswerEvent` instead. This interface will be deleted in the next major release",
    replaceWith = ReplaceWith("ScaleQuestionAnswerEvent"))
interface QuestionAnswerEvent : TrustEvent
