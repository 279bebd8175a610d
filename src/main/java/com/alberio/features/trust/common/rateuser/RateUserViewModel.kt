/*
 * Runs a multi-step questionnaire for rating another user. On creation it fetches the questions
 * for the user token and turns each one into a ReviewStep, prefilled with any earlier answer. The
 * result is published as an immutable State on a StateFlow. Each answer callback swaps the
 * answered step into the list, saves the answer through the submit use case and then advances;
 * moving past the last step sends the whole feedback. Navigation events go out on a separate
 * SharedFlow, and every method reads and rewrites the one shared State through currentState, so
 * each change is a copy of the latest snapshot.
 */
package com.alberio.features.trust.common.rateuser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.trust.feedback.input.data.api.errors.FeedbackAlreadyLeftException
import com.fenlelia.trust.feedback.input.data.api.errors.FeedbackExpiredException
import com.fenlelia.trust.feedback.input.domain.models.FeedbackAnswer
import com.fenlelia.trust.feedback.input.domain.models.MultiselectQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.Role
import com.fenlelia.trust.feedback.input.domain.models.ScaleQuestionItem
import com.fenlelia.trust.feedback.input.domain.models.TextReviewQuestionItem
import com.fenlelia.trust.feedback.input.domain.usecases.FeedbackQuestionsUseCase
import com.fenlelia.trust.feedback.input.domain.usecases.SubmitFeedbackUseCase
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.rating.RatingScreenEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
class RateUserViewModel(
    private val userToken: String,
    private val feedbackQuestionsUseCase: FeedbackQuestionsUseCase,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase,
    private val trackingDispatcher: TrackingDispatcher
) : ViewModel(), RateUserInteractions {

    /**
     * Starts with State(), whose isLoading is true and whose steps are empty, so the screen shows
     * loading until loadQuestions replaces it.
     */
    private val _state: MutableStateFlow<State> = MutableStateFlow(State())

    val state: StateFlow<State> = _state

    /**
     * Has no replay and no buffer, so an event emitted while nothing collects is dropped rather
     * than delivered later.
     */
    private val _navigationFlow: MutableSharedFlow<Navigation> = MutableSharedFlow()
    val navigationFlow: SharedFlow<Navigation> get() = _navigationFlow.asSharedFlow()

    /**
     * Reads the latest snapshot on every access, so two reads across a suspension can see
     * different states.
     */
    val currentState: State get() = _state.value

    init {
        // Runs from the constructor, so questions start loading as soon as the ViewModel exists.
        loadQuestions()
    }

    private fun loadQuestions() {
        viewModelScope.launch {
            try {
                val questionsResult = feedbackQuestionsUseCase(userToken)
                val questions = mutableListOf<ReviewStep>()
                questionsResult.questions.forEach { question ->
                    when (question) {
                        is ScaleQuestionItem -> {
                            // A saved answer is matched to its question by questionLink, and only
                            // the first match is used; with no match the answer stays null and the
                            // step starts unanswered.
                            val existingAnswer = questionsResult.answers
                                .filterIsInstance<FeedbackAnswer.ScaleAnswer>()
                                .firstOrNull { it.questionLink == question.questionLink }
                            val answer = existingAnswer?.rating?.let { Answer.ScaleAnswer(it) }
                            Timber.d("$existingAnswer")
                            val userRatingStep = ReviewStep.ScaleStep(
                                question = question,
                                answer = answer
                            )
                            questions.add(
                                userRatingStep
                            )
                        }

                        is MultiselectQuestionItem -> {
                            val existingAnswer = questionsResult.answers
                                .filterIsInstance<FeedbackAnswer.MultiOptionsAnswer>()
                                .firstOrNull { it.questionLink == question.questionLink }
                            // Only the chip ids are kept; for example, saved chips with ids "a"
                            // and "b" become MultiselectAnswer(listOf("a", "b")).
                            val answer = existingAnswer?.chips?.map { it.id }?.let {Answer.MultiselectAnswer(it) }
                            Timber.d("$existingAnswer")
                            val reasonStep = ReviewStep.MultiOptionsStep(
                                question = question,
                                answer = answer
                            )
                            questions.add(
                                reasonStep
                            )
                        }

                        is TextReviewQuestionItem -> {
                            // Text steps get no prefilled answer, and a missing trade role falls
                            // back to BUYER here, while State.role keeps the nullable value.
                            val comments =
                                ReviewStep.TextStep(
                                    question = question,
                                    userRole = questionsResult.tradeRole ?: Role.BUYER
                                )
                            questions.add(comments)
                        }
                    }
                }
                // If the use case returns no questions, first() throws NoSuchElementException,
                // which the catch below passes to onError as a generic error.
                val initialState = State(
                    isLoading = false,
                    steps = questions,
                    currentStep = questions.first(),
                    role = questionsResult.tradeRole,
                    autoSaveAnswers = questionsResult.autosaveEnabled
                )
                _state.value = initialState
                // Runs after the state is set so the tracked role is known; index 0 is reported as
                // step 1.
                trackScreenView(0)
            } catch (error: Throwable) {
                onError(error)
            }
        }
    }

    private fun onError(error: Throwable) {
        Timber.e(error)
        // The two known feedback exceptions become a final ratingResult the UI can show as an
        // outcome; any other throwable is stored in error. Every branch clears loading.
        _state.value = when (error) {
            is FeedbackAlreadyLeftException -> currentState.copy(
                isLoading = false,
                ratingResult = RatingResult.RatingAlreadySent
            )

            is FeedbackExpiredException -> currentState.copy(
                isLoading = false,
                ratingResult = RatingResult.RatingExpired
            )

            else -> currentState.copy(
                isLoading = false,
                error = error
            )
        }
    }

    private fun onNextStep() {
        viewModelScope.launch {
            // The position is found by equality against the list; the answer callbacks store the
            // same instance in both steps and currentStep, so the lookup succeeds.
            val currentIndex = currentState.steps.indexOf(currentState.currentStep)
            val nextIndex = currentIndex + 1
            // Tracking runs before the bounds check, so finishing the last of three steps reports
            // step 4.
            trackScreenView(nextIndex)
            // For example, with three steps and the current index at 2, nextIndex is 3, which is
            // at least 3, so the feedback is sent instead of showing a step.
            if (nextIndex >= currentState.stepsCount) {
                sendFeedback()
            } else {
                val nextStep = currentState.steps[nextIndex]
                _state.value = currentState.copy(currentStep = nextStep)
                _navigationFlow.emit(Navigation.ShowStep(nextStep))
            }
        }
    }

    private fun sendFeedback() {
        // Loading is shown before the launch; on success ratingResult becomes Success, which
        // onClose and onConfirmPressed treat as the finished outcome.
        _state.value = currentState.copy(isLoading = true)
        viewModelScope.launch {
            try {
                submitFeedbackUseCase.sendFeedback()
                _state.value = currentState.copy(
                    isLoading = false,
                    ratingResult = RatingResult.Success
                )
            } catch (error: Throwable) {
                onError(error)
            }
        }
    }

    /**
     * Only moves backwards, to an index below the current one; equal or forward indices are
     * ignored, so unanswered steps cannot be skipped.
     */
    override fun onSelectStep(step: Int) {
        viewModelScope.launch {
            if (step < currentState.currentStepIndex) {
                trackScreenView(step)
                _state.value = currentState.copy(currentStep = currentState.steps[step])
                _navigationFlow.emit(Navigation.ShowStep(currentState.steps[step]))
            }
        }
    }

    override fun onClose() {
        viewModelScope.launch {
            // On the first step closing dismisses the flow; mid-flow with no outcome or error it
            // steps back one; otherwise it reports the rating as done.
            if (currentState.currentStepIndex == 0) {
                _navigationFlow.emit(Navigation.DismissRating)
            } else if (currentState.ratingResult == null && currentState.error == null) {
                onSelectStep(currentState.currentStepIndex - 1)
            } else {
                _navigationFlow.emit(Navigation.RatingDone)
            }
        }
    }

    override fun onConfirmPressed() {
        viewModelScope.launch {
            // Confirm does nothing until a ratingResult or an error exists.
            if (currentState.ratingResult != null || currentState.error != null) {
                _navigationFlow.emit(Navigation.RatingDone)
            }
        }
    }

    override fun onRateUser(rating: Int) {
        // Ignored unless the current step is a scale step.
        val currentStep = currentState.currentStep as? ReviewStep.ScaleStep ?: return
        val newStep = currentStep.copy(answer = Answer.ScaleAnswer(rating))
        val steps = currentState.steps.toMutableList()
        // The old step is removed and the new one is inserted at question.index, so that index
        // must match the step's position in the list; for example, the step at position 1 of 3
        // goes back to position 1.
        steps.remove(currentStep)
        steps.add(currentStep.question.index, newStep)
        // Updated synchronously, before the save, so the selection shows at once.
        _state.value = currentState.copy(steps = steps, currentStep = newStep)
        viewModelScope.launch {
            val answer = FeedbackAnswer.ScaleAnswer(currentStep.question.questionLink, rating)
            // The answer is saved before advancing; onNextStep then starts its own coroutine.
            submitFeedbackUseCase.saveAnswer(answer, true)
            onNextStep()
        }
    }

    override fun onMultiSelectOptions(optionIds: List<String>) {
        val currentStep = currentState.currentStep as? ReviewStep.MultiOptionsStep ?: return
        val newStep = currentStep.copy(answer = Answer.MultiselectAnswer(optionIds))
        val steps = currentState.steps.toMutableList()
        steps.remove(currentStep)
        steps.add(currentStep.question.index, newStep)
        _state.value = currentState.copy(steps = steps, currentStep = newStep)
        viewModelScope.launch {
            val feedbackAnswer = FeedbackAnswer.MultiOptionsAnswer(
                currentStep.question.questionLink,
                currentStep.question.chips.filter { optionIds.contains(it.id) }
            )
            submitFeedbackUseCase.saveAnswer(feedbackAnswer, true)
            onNextStep()
        }
    }

    override fun onTextQuestionAnswered(text: String) {
        val currentStep = currentState.currentStep as? ReviewStep.TextStep ?: return
        val newStep = currentStep.copy(answer = Answer.TextAnswer(text))
        val steps = currentState.steps.toMutableList()
        steps.remove(currentStep)
        steps.add(currentStep.question.index, newStep)
        _state.value = currentState.copy(steps = steps, currentStep = newStep)
        viewModelScope.launch {
            val answer = FeedbackAnswer.TextAnswer(text)
            // Unlike the other answers, this one is built without a questionLink and saved without
            // the second argument.
            submitFeedbackUseCase.saveAnswer(answer)
            onNextStep()
        }
    }

    /**
     * Turns the zero-based index into a one-based step number; the buyer flag is false when the
     * role is null or not BUYER.
     */
    internal fun trackScreenView(stepIndex: Int) {
        trackingDispatcher.trackScreen(
            RatingScreenEvents.RatingStepScreen(
                currentState.role == Role.BUYER,
                stepIndex + 1
            )
        )
    }

    /**
     * An immutable snapshot of the whole screen; every update goes through copy.
     */
    data class State(
        val isLoading: Boolean = true,
        val title: String = "",
        val steps: List<ReviewStep> = emptyList(),
        val currentStep: ReviewStep? = null,
        val role: Role? = null,
        val error: Throwable? = null,
        val ratingResult: RatingResult? = null,
        val autoSaveAnswers: Boolean = false
    ) {
        /**
         * Computed in the body from the constructor values, so each copy recomputes them;
         * currentStepIndex is -1 while currentStep is null or not in steps, as before loading.
         */
        val stepsCount = steps.size
        val currentStepIndex = steps.indexOf(currentStep)
    }

    /**
     * One-off commands for the UI, delivered on navigationFlow rather than kept in State.
     */
    sealed class Navigation {
        data object DismissRating : Navigation()
        data object RatingDone : Navigation()
        data class ShowStep(val step: ReviewStep) : Navigation()
    }
}
