/*
 * Requests email verification, and emits CheckEmail only after the request completes without
 * error.
 */
package com.alberio.myAds.viewModel

import kotlinx.coroutines.rx3.await

suspend fun NewMyAdsFragmentViewModel.actionVerifyEmail() {
    requestEmailVerificationUseCase.invoke().await()
    eventChannel.send(MyAdsEvent.CheckEmail)
}
