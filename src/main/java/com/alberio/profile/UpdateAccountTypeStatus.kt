/*
 * Sealed outcomes of an account type update, so a when over them is exhaustive.
 */
package com.alberio.profile

sealed class UpdateAccountTypeStatus {
    data object NetworkError : UpdateAccountTypeStatus()
    data object AlreadyUpdated : UpdateAccountTypeStatus()
    data object Updated : UpdateAccountTypeStatus()
    data object NotLogged : UpdateAccountTypeStatus()
}
