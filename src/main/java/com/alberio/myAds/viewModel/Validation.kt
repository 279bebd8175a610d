/*
 * Which contact validation applies: none, phone or email.
 */
package com.alberio.myAds.viewModel

sealed class Validation {
    object None : Validation()

    object Phone : Validation()

    object Email : Validation()
}
