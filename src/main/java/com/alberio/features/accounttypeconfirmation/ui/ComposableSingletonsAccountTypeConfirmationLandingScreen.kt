/*
 * Keeps composable lambdas that are created once and reused: a full-size centred progress spinner
 * and four lambdas that render Content for the Idle, Loading, Error and Success states. The four
 * state lambdas pass three empty callbacks, so nothing in them reacts to input.
 */
package com.alberio.features.accounttypeconfirmation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alberio.features.accounttypeconfirmation.AccountTypeConfirmationViewModel

internal object ComposableSingletonsAccountTypeConfirmationLandingScreen {
  /**
   * As a ColumnScope extension it can serve as a column's body, with the Box filling that space
   * and centring the spinner.
   */
  val feedbackContainerLambda: @Composable ColumnScope.() -> Unit = {
  Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
          CircularProgressIndicator()
      }
  }

  // Preview contents: every callback is a no-op
  private val idleLambda: @Composable () -> Unit = {
  Content(AccountTypeConfirmationViewModel.State.Idle, {}, {}, {})
  }

  private val loadingLambda: @Composable () -> Unit = {
  Content(AccountTypeConfirmationViewModel.State.Loading, {}, {}, {})
  }

  /**
   * Error takes the profile data AccountType, not this package's ui AccountType, so the name must
   * be fully qualified here.
   */
  private val errorLambda: @Composable () -> Unit = {
  Content(AccountTypeConfirmationViewModel.State.Error(com.alberio.profile.data.AccountType.Private), {}, {}, {})
  }

  private val successLambda: @Composable () -> Unit = {
  Content(AccountTypeConfirmationViewModel.State.Success, {}, {}, {})
  }
}
