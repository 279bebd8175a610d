/*
 * Signals a null birthdate or nationality when creating or upgrading a wallet.
 */
package com.alberio.wallet

class DataMissingToCreateWalletUserException : Exception()
