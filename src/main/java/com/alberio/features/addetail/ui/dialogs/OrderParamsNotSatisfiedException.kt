/*
 * Declares one shared exception instance that carries no message or cause.
 */
package com.alberio.features.addetail.ui.dialogs

object OrderParamsNotSatisfiedException : Exception()
