package com.oblera.formui.handler

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.oblera.formbuilder.entities.FieldType
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.handler.PickerHandler

/**
 * Opens the device's image picker for an image field (several images at once) and hands the
 * picked images' uris to the presenter as the new selection.
 */
open class ImageFieldPickerHandler : PickerHandler<ImageField> {

    override fun getFieldType(): FieldType = FieldType.IMAGES

    override fun getFieldDisplay(): String = "IMAGES"

    override fun getRequestCode(): Int = REQUEST_CODE

    override fun onOpenPicker(fragment: Fragment, field: ImageField) {
        // A field that already holds its maximum takes no more images.
        if (field.hasImagesLimit() && field.images.size >= field.maxImages) return
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(presenter: FormPresenter, requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK || data == null) return
        val clipData = data.clipData
        val paths = if (clipData != null) {
            (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it).uri?.toString() }
        } else {
            listOfNotNull(data.data?.toString())
        }
        if (paths.isNotEmpty()) presenter.onNewImageSelection(paths)
    }

    companion object {
        const val REQUEST_CODE = 4601
    }
}
