/*
 * Events a QualaVik screen reacts to: a page loading or finishing, and handing over or
 * completing a web file-chooser callback.
 */
package com.alberio.paymentDelivery.qualavik.ui

import android.net.Uri
import android.webkit.ValueCallback

sealed class QualaVikAction {
	data object OnPageFinished : QualaVikAction()
	data class OnLoadPage(val uri: Uri) : QualaVikAction()

	data class OnSetFilePathCallbackValue(val uploadMsg: ValueCallback<Array<Uri>>) : QualaVikAction()
	/**
	 * This is not a data class because a data class compares array fields by reference. These
	 * overrides compare the Uris by content and order instead.
	 */
	class OnUpdateFilePathCallbackValue(val uri: Array<Uri>) : QualaVikAction() {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is OnUpdateFilePathCallbackValue) return false

			return uri.contentEquals(other.uri)
		}

		override fun hashCode(): Int = uri.contentHashCode()
		override fun toString(): String = "OnUpdateFilePathCallbackValue(uri=${uri.contentToString()})"
	}
}
