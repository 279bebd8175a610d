/*
 * Shows an image field as a horizontal, drag-reorderable strip of photos with an empty-state panel
 * and an add button, and keeps that display in step with a bound ImageField. bindField stores the
 * field and its actions, loads a copy of the field's images into the adapter and registers this
 * view as the form's image listener. Callbacks that carry a user action (add, select, remove,
 * refresh, move) are passed to FieldActions. Callbacks that report a finished change re-read
 * imageField.images into the adapter. Every callback ends with update(), which recomputes what is
 * visible from the adapter's item count.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.extensions.view.bindView
import com.google.android.material.card.MaterialCardView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.show
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formbuilder.presenters.FormImagesListener
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView
import com.oblera.formui.view.image.ImagesCardViewListener
import com.oblera.formui.view.image.grid.ImageGridAdapter
import com.oblera.formui.view.image.grid.helper.ImageGridItemTouchHelperCallback

class PhotoPickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FieldView, FormImagesListener, ImagesCardViewListener {

    private val emptyStateContainer: ConstraintLayout by bindView(R.id.emptyStateContainer)
    private val photoAmountTextView: TextView by bindView(R.id.photoAmountTextView)
    private val addPhotoButton: MaterialCardView by bindView(R.id.addPhotoContainer)
    private val imagesView: RecyclerView by bindView(R.id.images)
    private val emptyStateText: TextView by bindView(R.id.emptyStateText)

    /**
     * Both stay null until bindField runs, so clicks and callbacks before the first bind do
     * nothing except update().
     */
    private var fieldActions: FieldActions? = null
    private var imageField: ImageField? = null

    private val adapter: ImageGridAdapter

    private val imagesList: RecyclerView
        get() = imagesView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.mafb_photo_picker, this, true)

        with(imagesList) {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
        }
        adapter = ImageGridAdapter(this)
        // Must come before the adapter is attached on the next line, because RecyclerView refuses
        // to change stable-id mode once the adapter has observers.
        adapter.setHasStableIds(true)
        imagesList.adapter = adapter
        val callback = ImageGridItemTouchHelperCallback(adapter)
        // The touch helper works on the adapter directly, so drag reordering changes the adapter's
        // order first and reaches the field only through onImageMove.
        ItemTouchHelper(callback).attachToRecyclerView(imagesList)

        // The empty-state panel and the add button both start the same add flow.
        emptyStateContainer.setOnClickListener { onAddImages() }
        addPhotoButton.setOnClickListener { onAddImages() }
    }

    private fun initFieldView(actions: FieldActions, imageField: ImageField) {
        actions.setFormImagesListener(this)
        // The adapter gets a snapshot list, so later changes to the field's images appear only
        // when a callback passes a new copy.
        adapter.updateData(imageField.images.toList())
    }

    private fun update() {
        // With 0 items, only the empty-state panel shows. Otherwise the list and the count show,
        // and the add button shows only below 9 items: 8 photos keep it, 9 hide it.
        if (adapter.itemCount == 0) {
            emptyStateContainer.show()
            imagesView.hide()
            photoAmountTextView.hide()
            addPhotoButton.hide()
        } else {
            emptyStateContainer.hide()
            imagesView.show()
            photoAmountTextView.show()
            if (adapter.itemCount < 9) {
                addPhotoButton.show()
            } else {
                addPhotoButton.hide()
            }
        }

        // The count label is set in every case, even while it is hidden.
        photoAmountTextView.text = context.getString(R.string.mafb_label_number_of_photos, adapter.itemCount)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        fieldActions = actions
        // The cast fails for any Field that is not an ImageField, so this view must only be bound
        // to image fields.
        val imageField = field as ImageField
        this.imageField = imageField
        initFieldView(actions, imageField)
        BaseFieldHook.onBind(field, this)

        // The hint wins over the label. If both are empty, the text stays as it was from the
        // layout or an earlier bind.
        when {
            imageField.hint.isNotNullOrEmpty() -> emptyStateText.text = imageField.hint
            imageField.label.isNotNullOrEmpty() -> emptyStateText.text = imageField.label
        }

        // Runs after the adapter is loaded, so visibility matches the newly bound images.
        update()
    }

    override fun onAddImages() {
        // update() runs before the picker opens, so the layout is settled while the other screen
        // is shown.
        update()
        imageField?.let { fieldActions?.onOpenActivity(it) }
    }

    override fun onErrorUploadingImage() {
        // After a failed upload, the adapter is refreshed from the field's current images, the
        // same way as after a successful upload.
        imageField?.let { adapter.onImageUpdated(it.images.toList()) }
        update()
    }

    override fun onImageAdded() {
        imageField?.let { adapter.onImageAdded(it.images.toList()) }
        update()
    }

    override fun onImageMove(imageContainer: ImageContainer, newPosition: Int) {
        // The move is only reported to the actions here. The adapter is refreshed again when
        // onImagePositionChanged reports the new order.
        imageField?.let { fieldActions?.onImageMove(it, imageContainer, newPosition) }
        update()
    }

    override fun onImagePositionChanged(container: ImageContainer, position: Int) {
        imageField?.let { adapter.onImageUpdated(it.images.toList()) }
        update()
    }

    override fun onImageRemoved() {
        imageField?.let { adapter.onImageRemoved(it.images.toList()) }
        update()
    }

    override fun onImageUploaded() {
        imageField?.let { adapter.onImageUpdated(it.images.toList()) }
        update()
    }

    override fun onRefreshImage(imageContainer: ImageContainer) {
        imageField?.let { fieldActions?.onRefreshImage(it, imageContainer) }
        update()
    }

    override fun onRemoveImage(imageContainer: ImageContainer) {
        imageField?.let { fieldActions?.onRemoveImageClick(it, imageContainer) }
        update()
    }

    override fun onSelectImage(imageContainer: ImageContainer) {
        imageField?.let { fieldActions?.onImageClick(it, imageContainer) }
        update()
    }
}
