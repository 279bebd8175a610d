/*
 * Builds a Koin module for the web view UI. Its factory definitions create a new
 * WebViewUrlOverride and WebViewPresenter on each request, and each of the override's four
 * dependencies is resolved by get() from the Koin graph.
 */
package com.alberio.webview.di

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.webview.WebViewPresenter
import com.alberio.webview.internal.WebViewUrlOverride

import org.koin.core.module.Module
import org.koin.dsl.module

@StabilityInferred(parameters = 1)
object WebViewUiModule {
    /**
     * Defines the dependencies to be injected into the WebView UI.
     */
    fun get() = module {
        registerWebViewDefinitions()
    }

    private fun Module.registerWebViewDefinitions() {
        // Registered with factory rather than single, so every injection point gets its own
        // instance.
        factory {
            WebViewUrlOverride(
                deviceFeaturesManager = get(),
                navigator = get(),
                environmentRepository = get(),
                navigateToAdPublishUseCase = get()
            )
        }
        factory { WebViewPresenter() }
    }
}
