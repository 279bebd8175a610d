/*
 * Draws the full-width document picture app bar, whose back arrow forwards clicks to an optional
 * back-press dispatcher.
 */
package com.alberio.wallet.kyc.form.documentPicture

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.core.android.extensions.toTextValue
import com.alberio.wallet.R

@Composable
internal fun KycDocumentPictureAppBar(
    onBackPressedDispatcher: OnBackPressedDispatcher?
) {
    // The click lambda is remembered per dispatcher, so recomposition reuses it until the
    // dispatcher changes. With a null dispatcher, a click does nothing.
    MAAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = R.string.kyc_document_picture_title.toTextValue(),
        // Back navigation is delegated to the dispatcher, if there is one
        onNavigationClick = remember(onBackPressedDispatcher) {
            { onBackPressedDispatcher?.onBackPressed() }
        }
    ) {
        // The icon has no content description, so it gives accessibility services no label of its
        // own.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
