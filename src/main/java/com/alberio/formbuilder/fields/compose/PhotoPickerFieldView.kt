/*
 * Hosts a Compose photo picker for an image form field, sending user gestures to the bound
 * FieldActions and redrawing whenever the form reports image changes. bindField must run first: it
 * stores the actions and an ImageFieldWrapper in Compose state and registers this view as the
 * form's images listener. Until both values are set, Content draws nothing. Each gesture or form
 * callback ends in updateImagesSafe, which copies the field's current images into the wrapper on
 * the main thread.
 */
package com.alberio.formbuilder.fields.compose

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.formbuilder.fields.compose.utils.ImageFieldWrapper
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formbuilder.presenters.FormImagesListener
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView
import com.oblera.formui.view.image.ImagesCardViewListener

class PhotoPickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr),
    FieldView,
    FormImagesListener,
    ImagesCardViewListener {

    // Observable state so the composition refreshes when a field or its actions are bound.
    private var fieldWrapper by mutableStateOf<ImageFieldWrapper?>(null)
    private var actions by mutableStateOf<FieldActions?>(null)

    @Composable
    override fun Content() {
        // Both early returns leave the composition empty until bindField has run.
        val wrapper = fieldWrapper ?: return
        val fieldActions = actions ?: return

        // bindField builds a new wrapper on every call, so keying on it throws away state
        // remembered for the previous field.
        key(wrapper) {
            MATheme {
                PhotoPickerField(
                    images = wrapper.images,
                    showAdvice = false,
                    onAddImage = ::handleAddImagesClick,
                    onSelectImage = ::handleSelectImageClick,
                    onRemoveImage = ::handleRemoveImageClick,
                    onImageMove = { imageContainer, newPosition ->
                        handleImageMoved(wrapper, fieldActions, imageContainer, newPosition)
                    },
                    onImageAdviceClick = fieldActions::onImageAdviceClick
                )
            }
        }
    }

    /**
     * The cast throws if a Field other than an ImageField is bound here.
     */
    override fun bindField(field: Field, actions: FieldActions) {
        val imageField = field as ImageField
        this.actions = actions

        // The wrapper starts from a list copy of the field's images, so later changes to the field
        // show up only when updateImagesSafe copies them again.
        fieldWrapper = ImageFieldWrapper(
            id = imageField.id,
            fieldRef = imageField
        ).apply {
            updateImages(imageField.images.toList())
        }

        // Actions and wrapper are assigned before this registration, so form callbacks that follow
        // it find both already set.
        actions.setFormImagesListener(this)
        BaseFieldHook.onBind(field, this)
    }

    override fun onAddImages() {
        // Nothing opens when no field is bound or the wrapper's fieldRef is null.
        fieldWrapper?.let { wrapper ->
            val currentRef =
                wrapper.fieldRef ?: return@let
            actions?.onOpenActivity(currentRef)
        }
    }

    /**
     * Select, remove, refresh and move all follow the same pattern: forward to FieldActions with
     * the field reference, then re-read the images.
     */
    override fun onSelectImage(imageContainer: ImageContainer) {
        fieldWrapper?.let { wrapper ->
            val currentRef = wrapper.fieldRef
            actions?.onImageClick(currentRef, imageContainer)
        }
        updateImagesSafe()
    }

    override fun onRemoveImage(imageContainer: ImageContainer) {
        fieldWrapper?.let { wrapper ->
            val currentRef = wrapper.fieldRef
            actions?.onRemoveImageClick(currentRef, imageContainer)
        }
        updateImagesSafe()
    }

    override fun onRefreshImage(imageContainer: ImageContainer) {
        fieldWrapper?.let { wrapper ->
            val currentRef = wrapper.fieldRef
            actions?.onRefreshImage(currentRef, imageContainer)
        }
        updateImagesSafe()
    }

    override fun onImageMove(
        imageContainer: ImageContainer,
        newPosition: Int,
    ) {
        fieldWrapper?.let { wrapper ->
            val currentRef = wrapper.fieldRef
            actions?.onImageMove(currentRef, imageContainer, newPosition)
        }
        updateImagesSafe()
    }

    /**
     * The container and position are ignored; the whole list is copied again from the field.
     */
    override fun onImagePositionChanged(
        container: ImageContainer,
        position: Int,
    ) {
        updateImagesSafe()
    }

    override fun onImageRemoved() {
        updateImagesSafe()
    }

    override fun onImageAdded() {
        updateImagesSafe()
    }

    override fun onErrorUploadingImage() {
        updateImagesSafe()
    }

    override fun onImageUploaded() {
        updateImagesSafe()
    }

    /**
     * The copy is taken on the calling thread. Callers off the main thread have the Compose state
     * write posted to the UI thread, while main-thread callers apply it at once.
     */
    private fun updateImagesSafe() {
        val wrapper = fieldWrapper ?: return
        val newImages =
            wrapper.fieldRef.images
                .toList()

        if (Looper.myLooper() == Looper.getMainLooper()) {
            wrapper.updateImages(newImages)
        } else {
            post {
                wrapper.updateImages(newImages)
            }
        }
    }

    /**
     * Compose clicks go through the listener methods, so gestures and ImagesCardViewListener calls
     * take the same path.
     */
    private fun handleAddImagesClick() {
        onAddImages()
    }

    private fun handleSelectImageClick(imageContainer: ImageContainer) {
        onSelectImage(imageContainer)
    }

    private fun handleRemoveImageClick(imageContainer: ImageContainer) {
        onRemoveImage(imageContainer)
    }

    /**
     * This uses the wrapper and actions captured during composition rather than reading the view's
     * current fields.
     */
    private fun handleImageMoved(
        wrapper: ImageFieldWrapper,
        fieldActions: FieldActions,
        itemContainer: ImageContainer,
        newPosition: Int,
    ) {
        fieldActions.onImageMove(wrapper.fieldRef, itemContainer, newPosition)
        updateImagesSafe()
    }
}
