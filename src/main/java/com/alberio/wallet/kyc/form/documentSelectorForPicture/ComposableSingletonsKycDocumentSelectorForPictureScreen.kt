/*
 * Holds two composable lambdas as single shared instances: one draws a back-arrow icon, and the
 * other renders the document selector screen with default state and interactions that do nothing.
 */
package com.alberio.wallet.kyc.form.documentSelectorForPicture

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsKycDocumentSelectorForPictureScreenKt {
  /**
   * A null contentDescription means accessibility services announce nothing for this icon.
   */
  val lambda1: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
  }

  // Screen rendered with the default state and no-op interactions
  val lambda2: @Composable () -> Unit = {
    KycDocumentSelectorForPictureScreen(
      KycDocumentSelectorForPictureUiState(),
      NoOpKycDocumentSelectorForPictureInteractions
    )
  }
}
