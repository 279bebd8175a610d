/*
 * Loads one seller's reviews once, when the view model is created, maps them to display models and
 * publishes the outcome through a single state stream, while a shared flow carries one-off
 * navigation requests. The init block marks loading, calls the use case, sorts and maps the
 * result, then replaces the whole state. Any throwable goes to onError, which logs it and keeps
 * existing reviews with the error set and loading cleared.
 */
package com.alberio.publicProfile.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.trust.feedback.input.domain.models.Role
import com.alberio.publicProfile.data.DateFormatter
import com.alberio.publicProfile.logic.UserReviewsUseCase
import com.alberio.publicProfile.reviews.ui.PublicReviewUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class UserReviewsViewModel(
    private val sellerId: String,
    private val userReviewsUseCase: UserReviewsUseCase,
    private val dateFormatter: DateFormatter
) : ViewModel(), UserReviewsInteractions {

    /**
     * Starts as loading so the first value collectors see shows a spinner before the coroutine
     * runs.
     */
    private val _state = MutableStateFlow(State(isLoading = true))
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    val navigationFlow = MutableSharedFlow<Navigation>()

    private val currentState
        get() = state.value

    init {
        launch {
            try {
                setIsLoading(true)
                // Sorting on epoch millis puts a review at 2000 before one at 1000; a missing date
                // maps to 0, placing it after every positive timestamp.
                val reviews = userReviewsUseCase(
                    userId = sellerId
                ).sortedByDescending {
                    // Newest first; reviews without a date go last
                    it.feedback?.givenAt?.time ?: 0L
                }.map { participant ->
                    val feedback = participant.feedback
                    // When feedback is null the item gets an empty id, date and text, a null score
                    // and no options.
                    PublicReviewUiModel(
                        id = feedback?.feedbackId?.let { it.toString() } ?: "",
                        userName = participant.name.orEmpty(),
                        userType = when (participant.role) {
                            null -> null
                            Role.SELLER -> PublicReviewUiModel.UserType.SELLER
                            Role.BUYER -> PublicReviewUiModel.UserType.BUYER
                        },
                        date = dateFormatter.formatFullDate(feedback?.givenAt).orEmpty(),
                        rating = feedback?.normalizedScore,
                        review = feedback?.textReview.orEmpty(),
                        answers = feedback?.options?.filter { it.isSelected }?.map { feedbackOption ->
                            feedbackOption.title.orEmpty()
                        }.orEmpty(),
                    )
                }
                setIsLoading(false)
                // Builds a fresh State, so any earlier error is cleared and loading is false by
                // default.
                _state.value = State(reviews = reviews)
            } catch (throwable: Throwable) {
                onError(throwable)
            }
        }
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared.
     */
    private fun launch(block: suspend () -> Unit) {
        viewModelScope.launch { block() }
    }

    private fun onError(error: Throwable) {
        Timber.e(error)
        setErrorState(error)
        _state.value = currentState.copy(isLoading = false)
    }

    private fun setErrorState(error: Throwable) {
        _state.value = currentState.copy(error = error, isLoading = false)
    }

    private fun setIsLoading(isLoading: Boolean) {
        _state.value = currentState.copy(isLoading = isLoading)
    }

    override fun onReviewProcessingInfoClick() {
        launch {
            // Emitting suspends, which is why it runs inside a coroutine.
            navigationFlow.emit(Navigation.WebNavigation(REVIEWS_PROCCESSING_INFO))
        }
    }

    companion object {
        private const val REVIEWS_PROCCESSING_INFO = "https://www.classifieds.example/legal/condiciones-uso?platform=android&hideFooter=true&hideHeader=true#valoraciones"
    }

    data class State(
        val reviews: List<PublicReviewUiModel> = emptyList(),
        val isLoading: Boolean = false,
        val error: Throwable? = null
    )

    sealed class Navigation {

        data class WebNavigation(val url: String) : Navigation()
    }
}
