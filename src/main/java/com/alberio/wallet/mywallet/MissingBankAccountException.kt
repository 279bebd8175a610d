/*
 * A singleton exception with no message or cause, so every throw shares one instance.
 */
package com.alberio.wallet.mywallet

object MissingBankAccountException : Exception()
