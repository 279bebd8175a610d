package com.alberio.wallet.kyc.form.documentSelectorForPicture

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.core.android.extensions.toTextValue
import com.alberio.wallet.R

/** The KYC form's top bar on the document-for-picture step: its title and a back arrow that runs the system back. */
@Composable
internal fun KycFormToolbar() {
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    MAAppBar(
        modifier = Modifier.fillMaxWidth(),
        title = R.string.kyc_form_document_selector_for_picture_title.toTextValue(),
        onNavigationClick = { onBackPressedDispatcher?.onBackPressed() },
    )
}
