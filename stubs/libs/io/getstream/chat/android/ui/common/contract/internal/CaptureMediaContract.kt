// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Takes a photo with the camera app and returns it as a file in the app's cache (null when cancelled).
package io.getstream.chat.android.ui.common.contract.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

class CaptureMediaContract(mode: Mode) : ActivityResultContract<Unit, File?>() {

    enum class Mode { PHOTO }

    private var cacheDir: File? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        cacheDir = context.cacheDir
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    }

    @Suppress("DEPRECATION")
    override fun parseResult(resultCode: Int, intent: Intent?): File? {
        if (resultCode != Activity.RESULT_OK) return null
        val bitmap = intent?.extras?.get("data") as? Bitmap ?: return null
        val file = File(cacheDir ?: return null, "photo_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
