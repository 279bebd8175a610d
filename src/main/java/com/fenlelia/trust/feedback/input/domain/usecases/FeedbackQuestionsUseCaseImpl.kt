/*
 * Loads the feedback form for a user token. It reads the questions list, requires an open trade,
 * opens answer storage for this feedback and trade role, then links answers to their questions.
 * The linked answers are synced to storage and sanitised before being mapped to FeedbackQuestions.
 */
package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.common.core.data.api.repository.Repository
import com.fenlelia.trust.feedback.input.data.api.errors.FeedbackExpiredException
import com.fenlelia.trust.feedback.input.data.api.models.Answer
import com.fenlelia.trust.feedback.input.data.api.models.Question
import com.fenlelia.trust.feedback.input.data.api.models.QuestionsList
import com.fenlelia.trust.feedback.input.data.api.models.toQuestionItems
import com.fenlelia.trust.feedback.input.data.api.models.toFeedbackAnswer
import com.fenlelia.trust.feedback.input.data.storage.AnswersListStorage
import com.fenlelia.trust.feedback.input.data.storage.sanitiser.QuestionsListSanitiser
import com.fenlelia.trust.feedback.input.domain.models.FeedbackQuestions
import com.fenlelia.trust.feedback.input.domain.models.Role

internal const val KEY_SUFFIX_SEPARATOR = '-'

class FeedbackQuestionsUseCaseImpl(
    private val questionsRepository: Repository<String, QuestionsList>,
    private val questionsListSanitiser: QuestionsListSanitiser,
    private val answersListStorage: AnswersListStorage,
) : FeedbackQuestionsUseCase {

    /**
     * Clones each answer, points it at its matching question's self link and marks it confirmed.
     * Answers with no matching key are dropped, and so are all answers when questions is null.
     * Example: answers keyed a and b with only question a give one answer.
     */
    private fun List<Answer>.withQuestionLinks(questions: List<Question>?) =
        map { answer ->
            answer.clone()
                .apply {
                    questionLink = questions?.find { answer.questionKey == it.key }?.selfLink()
                    confirmed = true
                }
        }
            .filter { it.questionLink != null }
            .toMutableList()

    override suspend fun invoke(userToken: String) = userToken.let { token ->
        val questionsList = questionsRepository.read(token)
        // A missing trade counts as not open, so storage is never opened for it.
        if (questionsList.trade?.isOpen() != true) {
            throw FeedbackExpiredException()
        }

        // A feedback key of f1 and a role of SELLER give the key f1-SELLER.
        val storageListKey =
            "${questionsList.feedbackKey}$KEY_SUFFIX_SEPARATOR${questionsList.tradeRole}"
        answersListStorage.initOrLoad(storageListKey)

        questionsList.answers.orEmpty()
            .withQuestionLinks(questionsList.questions)
            .let {
                answersListStorage.sync(it, true)
                // The sanitiser sees the linked answers in place of the raw ones.
                questionsListSanitiser.sanitise(questionsList.copy(answers = it))
            }
            .run {
                // Questions and answers come from the sanitised list, and the other fields from
                // the raw one. A missing feedback key or segment becomes an empty string, and
                // autosave is on only when the toggle is true.
                FeedbackQuestions(
                    feedbackKey = questionsList.feedbackKey.orEmpty(),
                    itemDetails = questionsList.item,
                    questions = toQuestionItems(),
                    answers = answers?.mapNotNull { it.toFeedbackAnswer() }.orEmpty(),
                    authorUser = questionsList.authorUser,
                    tradeRole = questionsList.tradeRole ?: Role.BUYER,
                    trade = questionsList.trade,
                    segmentId = questionsList.segmentId.orEmpty(),
                    autosaveEnabled = questionsList.featureToggles?.autoSaverEnabled == true
                )
            }
    }
}
