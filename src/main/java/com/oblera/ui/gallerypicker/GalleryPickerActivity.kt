package com.oblera.ui.gallerypicker

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

/**
 * Picks up to IMAGES_LIMIT images of the device's gallery (newest first) on a PicturesBrowserFragment and returns
 * their Uris, in the order they were picked, as IMAGE_URIS.
 */
class GalleryPickerActivity : AppCompatActivity(), PictureSelectorListener {

    private val selected = arrayListOf<Uri>()
    private val browser get() = supportFragmentManager.findFragmentById(CONTAINER_ID) as PicturesBrowserFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val done = Button(this).apply { setText(android.R.string.ok) }
        done.setOnClickListener { onDoneClick(this, it) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(FrameLayout(context).apply { id = CONTAINER_ID }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(done)
        })
        if (savedInstanceState == null) {
            val page = PicturesBrowserFragment().apply {
                arguments = bundleOf(BrowserFragment.IMAGES_LIMIT to intent.getIntExtra(IMAGES_LIMIT, 0))
            }
            supportFragmentManager.beginTransaction().add(CONTAINER_ID, page).commitNow()
        }
    }

    override fun onPictureSelected(uri: Uri) {
        selected.add(uri)
    }

    override fun onPictureDeselected(uri: Uri) {
        selected.remove(uri)
    }

    fun setActivityResult(images: ArrayList<Uri>) {
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(IMAGE_URIS, images))
        finish()
    }

    companion object {
        const val IMAGES_LIMIT = BrowserFragment.IMAGES_LIMIT
        const val IMAGE_URIS = PicturesBrowserFragment.IMAGE_URIS
        private val CONTAINER_ID = View.generateViewId()

        @JvmStatic
        fun onDoneClick(activity: GalleryPickerActivity, view: View) = activity.browser.submitImages()

        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onSecondaryDialogClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
    }
}
