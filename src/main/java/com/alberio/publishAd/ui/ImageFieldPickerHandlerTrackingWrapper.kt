/*
 * Decorates the image field picker handler so that opening the picker can log an image-upload
 * button click. It copies the wrapped handler's type, display and request code, so lookups by
 * those keys find this wrapper in place of the inner handler. Results pass straight through
 * without any tracking.
 */
package com.alberio.publishAd.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.alberio.publishAd.tracking.NewApiPublishTrackingCompanion
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler
import com.oblera.formui.handler.ImageFieldPickerHandler

internal class ImageFieldPickerHandlerTrackingWrapper(
    private val imageFieldPickerHandler: ImageFieldPickerHandler,
    private val trackingCompanion: NewApiPublishTrackingCompanion,
    private val isTrackingEnabled: () -> Boolean
) : PickerHandler<ImageField> {

    /**
     * These are read from the inner handler on each call.
     */
    override fun getFieldDisplay(): String = imageFieldPickerHandler.fieldDisplay
    override fun getFieldType(): FieldType = imageFieldPickerHandler.fieldType
    override fun getRequestCode(): Int = imageFieldPickerHandler.requestCode

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        imageFieldPickerHandler.onActivityResult(presenter, requestCode, resultCode, data)
    }

    override fun onOpenPicker(fragment: Fragment, field: ImageField) {
        // Tracking fires before the picker opens and is checked on each call.
        if (isTrackingEnabled()) {
            trackingCompanion.trackImageUploadButtonClick()
        }

        imageFieldPickerHandler.onOpenPicker(fragment, field)
    }
}
