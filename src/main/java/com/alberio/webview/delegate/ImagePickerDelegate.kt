package com.alberio.webview.delegate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Serves a web page's file input with images: asks for the photo permission, opens the image
 * chooser and hands the picked images (or null when cancelled or denied) back to the page.
 */
class ImagePickerDelegate(
    private val activity: Activity,
    private val onActivityResultRequestCodes: OnActivityResultRequestCodes,
    private val permissionsRequestCode: Int,
    private val listener: Listener,
) {
    interface Listener {
        fun onUserDeniedImagePickPermissions()
    }

    class OnActivityResultRequestCodes(
        val chooserRequestCode: Int,
        val galleryRequestCode: Int,
        val cameraRequestCode: Int,
    )

    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var fileChooserParams: WebChromeClient.FileChooserParams? = null

    private val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    fun handleFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams,
    ): Boolean {
        // A page may ask again before the last answer: the old request gets an empty answer.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        this.fileChooserParams = fileChooserParams
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            openChooser()
        } else {
            ActivityCompat.requestPermissions(activity, permissions, permissionsRequestCode)
        }
        return true
    }

    fun handleImagePermissions(permissions: Array<String>, grantResults: IntArray) {
        if (filePathCallback == null) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            openChooser()
        } else {
            deliver(null)
            listener.onUserDeniedImagePickPermissions()
        }
    }

    fun handlesOnActivityResult(requestCode: Int): Boolean = requestCode in listOf(
        onActivityResultRequestCodes.chooserRequestCode,
        onActivityResultRequestCodes.galleryRequestCode,
        onActivityResultRequestCodes.cameraRequestCode,
    )

    fun handleImageResult(resultCode: Int, intent: Intent?) {
        deliver(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
    }

    private fun openChooser() {
        val contentIntent = fileChooserParams?.createIntent()
            ?: Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        activity.startActivityForResult(
            Intent.createChooser(contentIntent, null),
            onActivityResultRequestCodes.chooserRequestCode
        )
    }

    private fun deliver(uris: Array<Uri>?) {
        filePathCallback?.onReceiveValue(uris)
        filePathCallback = null
        fileChooserParams = null
    }
}
