/*
 * Shows the system image picker on creation, sends a picked image to the profile image
 * confirmation screen, and finishes either way, so the activity has no UI of its own.
 */
package com.alberio.userArea.photo

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.alberio.core.android.extensions.requestPermanentPermissions
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.navigation.Navigator
import org.koin.android.ext.android.inject

class OpenGalleryForProfilePhotoActivity : NavigationAwareActivity() {

    private val navigator: Navigator by inject()

    /**
     * Registered at construction because the Activity Result API needs registration before the
     * activity starts; a cancelled pick delivers null.
     */
    private val activityResult = registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
    ) {
        // Set before onResult so that navigation done from the callback is allowed.
        pendingNavigationStatus.canNavigate = true
        onResult(it)
    }

    private fun onResult(chosenImageUri: Uri?) {
        if (chosenImageUri != null) {
            chosenImageUri.requestPermanentPermissions(applicationContext)

            navigator.navigateToProfileImageConfirmation(this, chosenImageUri)
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            activityResult.launch(arrayOf("image/*"))
        }
    }
}
