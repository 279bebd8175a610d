/*
 * Drives a document photo screen: navigation arguments seed the UI state with a document type and
 * an optional earlier picture, onPhotoTaken stores the latest image, and onContinueClick either
 * uploads or moves on to another capture. State goes out through stateFlow and one-shot routes
 * through navigationFlow. Uploads run in viewModelScope, and failures are kept as an error in the
 * state.
 */
package com.alberio.wallet.kyc.form.documentPicture

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.wallet.kyc.form.KycFormRoute
import com.alberio.wallet.kyc.form.documentSelectorForPicture.DocumentTypeForPicture
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class KycDocumentPictureViewModel(
    savedStateHandle: SavedStateHandle,
    private val sendDocumentPicturesUseCase: SendDocumentPicturesUseCase
) : ViewModel(),
    KycDocumentPictureInteractions {

    /**
     * A missing document type argument throws when the ViewModel is created, while a missing first
     * picture just leaves previousPicture null.
     */
    val stateFlow = MutableStateFlow(
        KycDocumentPictureUiState(
            documentType = DocumentTypeForPicture.from(
                savedStateHandle.get<String>(KycFormRoute.KycDocumentPicture.DocumentTypeForPictureArg.name)
                    ?: error("Required value was null.")
            ),
            previousPicture = savedStateHandle
                .get<String>(KycFormRoute.KycDocumentPicture.FirstPictureArg.name)
                ?.let { Uri.parse(it) }
        )
    )

    val navigationFlow = MutableSharedFlow<String>()

    private var state: KycDocumentPictureUiState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    override fun onContinueClick() {
        // Without a taken photo the click does nothing and loading is not shown.
        val documentImage = state.documentImage ?: return
        // Set before launching so the screen shows loading at once.
        state = state.copy(loading = true)
        viewModelScope.launch {
            when (state.currentStep) {
                KycDocumentPictureUiState.Step.SINGLE_STEP -> {
                    try {
                        sendDocumentPicturesUseCase(firstPicture = documentImage, secondPicture = null)
                        navigationFlow.emit(KycFormRoute.KycFormSuccess.destinationRoute())
                    } catch (e: Exception) {
                        Timber.e(e)
                        // The error is stored in state instead of rethrown, and no navigation
                        // happens.
                        state = state.copy(error = e)
                    }
                }

                // Nothing is uploaded yet: the route reopens this screen with the document type
                // and this image for the next capture.
                KycDocumentPictureUiState.Step.FIRST_STEP -> {
                    navigationFlow.emit(
                        KycFormRoute.KycDocumentPicture.destinationRoute(
                            state.documentType,
                            documentImage
                        )
                    )
                }

                KycDocumentPictureUiState.Step.SECOND_STEP -> {
                    try {
                        // The image carried over from the first capture is sent first, keeping
                        // capture order.
                        sendDocumentPicturesUseCase(
                            firstPicture = state.previousPicture!!,
                            secondPicture = documentImage
                        )
                        navigationFlow.emit(KycFormRoute.KycFormSuccess.destinationRoute())
                    } catch (e: Exception) {
                        Timber.e(e)
                        state = state.copy(error = e)
                    }
                }
            }
            // Reached after every branch, since each one catches its own exceptions.
            state = state.copy(loading = false)
        }
    }

    override fun onPhotoTaken(imageUri: Uri) {
        // Replaces any earlier photo.
        state = state.copy(documentImage = imageUri)
    }
}
