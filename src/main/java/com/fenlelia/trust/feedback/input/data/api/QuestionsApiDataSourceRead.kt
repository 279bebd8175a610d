/*
 * Reads the question list by passing the key as the user token to QuestionsService.getQuestions,
 * with nothing cached between calls.
 */
package com.fenlelia.trust.feedback.input.data.api

import com.fenlelia.trust.common.core.data.api.repository.datasource.DataSourceRead
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList

class QuestionsApiDataSourceRead(
    private val questionsService: QuestionsService
) : DataSourceRead<String, QuestionsList> {
    override suspend fun get(key: String): QuestionsList =
        questionsService.getQuestions(userToken = key)
}
