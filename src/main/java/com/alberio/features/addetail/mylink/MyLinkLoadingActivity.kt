/*
 * Shows a progress indicator while MyLinkLoadingViewModel waits, then opens the store url in the
 * browser and closes itself.
 */
package com.alberio.features.addetail.mylink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.alberio.components.ui.theme.MATheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyLinkLoadingActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "url"

        fun newIntent(context: Context, url: String): Intent =
            Intent(context, MyLinkLoadingActivity::class.java).putExtra(EXTRA_URL, url)
    }

    private val viewModel: MyLinkLoadingViewModel by viewModel { parametersOf(intent.getStringExtra(EXTRA_URL).orEmpty()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
            LaunchedEffect(Unit) {
                viewModel.events.collect { event ->
                    when (event) {
                        is MyLinkLoadingViewModel.UiEvent.NavigateToExternalWeb -> {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                            finish()
                        }
                    }
                }
            }
        }
    }
}
