/*
 * Shows a form's image field as a Compose photo picker inside a classic Android view. bindField
 * stores the ImageField and its FieldActions in Compose state, and Content renders only once both
 * are set. Gestures in the picker go to FieldActions along with the field. Every image change,
 * whether it comes from the UI or from FormImagesListener callbacks, ends in updateImagesSafe,
 * which copies the field's current images into the wrapper. bindField must run first, because
 * every path returns early while the wrapper or the actions are null.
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

class PhotoPickerWithAdviceFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr), FieldView, FormImagesListener, ImagesCardViewListener {

    /**
     * Held as Compose state so that assigning it in bindField recomposes Content; until then both
     * are null and nothing is drawn.
     */
    private var fieldWrapper by mutableStateOf<ImageFieldWrapper?>(null)
    private var actions by mutableStateOf<FieldActions?>(null)

    @Composable
    override fun Content() {
        fieldWrapper?.let { wrapper ->
            actions?.let { fieldActions ->
                // Keyed by the wrapper so a newly bound field gets fresh composition state
                key(wrapper) {
                    MATheme {
                        PhotoPickerField(
                            wrapper.images,
                            true,
                            { onAddImages() },
                            { onSelectImage(it) },
                            { onRemoveImage(it) },
                            { image, position ->
                                fieldActions.onImageMove(wrapper.fieldRef, image, position)
                                // After the actions reorder the images, the shown list is reloaded
                                // from the field so that the picker displays the new order.
                                updateImagesSafe()
                            },
                            { fieldActions.onImageAdviceClick() },
                        )
                    }
                }
            }
        }
    }

    private fun updateImagesSafe() {
        fieldWrapper?.let { wrapper ->
            val imagesList = wrapper.fieldRef.images.toList()
            // The wrapper is updated directly on the main thread; from any other thread the update
            // is posted to this view's message queue.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                wrapper.updateImages(imagesList)
            } else {
                post {
                    wrapper.updateImages(imagesList)
                }
            }
        }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        // At initialization time Field class is always ImageField
        val imageField = field as ImageField

        this.actions = actions
        fieldWrapper = ImageFieldWrapper(imageField.id, imageField)
        // Seeds the wrapper with the images the field already holds, so the first composition
        // shows them.
        fieldWrapper?.updateImages(imageField.images.toList())

        // Registers this view for the image callbacks below, such as onImageUploaded, which keep
        // the shown list in step with the field.
        actions.setFormImagesListener(this)
        BaseFieldHook.onBind(field, this)
    }

    override fun onAddImages() {
        // Returns without effect if bindField has not run yet.
        val fieldRef: ImageField = fieldWrapper?.fieldRef ?: return
        val fieldActions: FieldActions = actions ?: return

        fieldActions.onOpenActivity(fieldRef)
    }

    /**
     * Upload results, additions, removals and position changes only reload the shown list from the
     * field.
     */
    override fun onErrorUploadingImage() = updateImagesSafe()
    override fun onImageAdded() = updateImagesSafe()
    /**
     * Unlike the reload-only callbacks, this one first asks the actions to move the image and then
     * reloads the list.
     */
    override fun onImageMove(imageContainer: ImageContainer, newPosition: Int) {
        fieldWrapper?.fieldRef?.let { fieldRef ->
            actions?.onImageMove(fieldRef, imageContainer, newPosition)
        }
        updateImagesSafe()
    }
    override fun onImagePositionChanged(container: ImageContainer, position: Int) = updateImagesSafe()
    override fun onImageRemoved() = updateImagesSafe()
    override fun onImageUploaded() = updateImagesSafe()
    override fun onRefreshImage(imageContainer: ImageContainer) {
        fieldWrapper?.fieldRef?.let { fieldRef ->
            actions?.onRefreshImage(fieldRef, imageContainer)
        }
        updateImagesSafe()
    }

    override fun onRemoveImage(imageContainer: ImageContainer) {
        fieldWrapper?.fieldRef?.let { fieldRef ->
            actions?.onRemoveImageClick(fieldRef, imageContainer)
        }
        updateImagesSafe()
    }

    override fun onSelectImage(imageContainer: ImageContainer) {
        fieldWrapper?.fieldRef?.let { fieldRef ->
            actions?.onImageClick(fieldRef, imageContainer)
        }
        updateImagesSafe()
    }
}
