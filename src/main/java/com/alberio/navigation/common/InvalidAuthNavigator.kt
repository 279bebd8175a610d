/*
 * Shows the invalid-authentication dialog and returns a Single that emits which button was
 * pressed, or Dismiss.
 */
package com.alberio.navigation.common

import com.alberio.core.base.NavigationAwareComponent

import io.reactivex.rxjava3.core.Single

interface InvalidAuthNavigator {
    fun showInvalidAuthDialog(
        navigationAwareComponent: NavigationAwareComponent,
    ): Single<NavigationTwoButtonDialogResult>
}
