/*
 * The camera side of OpenGalleryForProfilePhotoActivity: it has the camera write a new photo into a
 * temp file (ProfilePhotoTempFileProvider), sends a taken photo to the profile image confirmation
 * screen, and finishes either way, so the activity has no UI of its own.
 */
package com.alberio.userArea.photo

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.navigation.Navigator
import org.koin.android.ext.android.inject

class OpenCameraForProfilePhotoActivity : NavigationAwareActivity() {

    private val navigator: Navigator by inject()

    private var photoUri: Uri? = null

    private val activityResult = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        // Set before the navigation so that navigation done from the callback is allowed.
        pendingNavigationStatus.canNavigate = true
        val uri = photoUri
        if (taken && uri != null) navigator.navigateToProfileImageConfirmation(this, uri)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (val result = ProfilePhotoTempFileProvider(this).getTempFileUri()) {
            is ProfilePhotoTempFileProviderResult.Success -> {
                photoUri = result.uri
                activityResult.launch(result.uri)
            }
            is ProfilePhotoTempFileProviderResult.Error -> finish()
        }
    }
}
