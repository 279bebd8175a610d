/*
 * Hosts the QualaVik Compose screen for one ad inside the app theme and a Koin context. The ad
 * id travels in the intent built by newIntent. ResultContract opens the pickup-points screen and
 * turns its result into Uris for a web file chooser.
 */
package com.alberio.paymentDelivery.qualavik.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.stringExtra
import com.alberio.pickuppoints.PickupPointsActivity
import org.koin.androidx.compose.KoinAndroidContext

class QualaVikActivity : AppCompatActivity() {
	/**
	 * Read under AD_ID_KEY, the key newIntent writes, so the activity must be started through
	 * newIntent.
	 */
	private val adId: String by stringExtra(AD_ID_KEY)

	companion object {
		private const val AD_ID_KEY = "AD_ID_KEY"

		fun newIntent(context: Context, adId: String): Intent =
			ActivityIntentBuilder.newActivityIntent(context, QualaVikActivity::class.java, AD_ID_KEY, adId)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContent {
			MATheme {
				KoinAndroidContext {
					// Passing finish lets the screen close the activity itself.
					QualaVikScreenSetup(adId, ::finish)
				}
			}
		}
	}

	class ResultContract : ActivityResultContract<Unit, Array<Uri>?>() {
		override fun createIntent(context: Context, input: Unit): Intent =
			PickupPointsActivity.getIntent(context = context)

		/**
		 * Uses the WebView file-chooser parser, which gives null for a cancelled result.
		 */
		override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? =
			(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
	}
}
