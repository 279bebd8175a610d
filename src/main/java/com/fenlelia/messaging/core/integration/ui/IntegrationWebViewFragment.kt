/*
 * Runs an integration's web flow inside a messaging web view fragment, reading the integration's
 * name, flow URL, callback URL and labels from fragment arguments built by the companion helpers.
 * On creation it gets a presenter from the object locator and registers it. The web view setup
 * then wires the close button, an integration web view client that holds the callback URL, and a
 * chrome client. Close clicks, dialog cancellation and callback hits are forwarded to the
 * presenter with the callback URL, and page loads and the close dialog are handled by the
 * overrides below.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.common.ui.MessagingUI
import com.fenlelia.messaging.core.common.ui.utils.INTEGRATION_ACTION_LABEL
import com.fenlelia.messaging.core.common.ui.utils.INTEGRATION_CALLBACK_URL
import com.fenlelia.messaging.core.common.ui.utils.INTEGRATION_DISPLAY_NAME
import com.fenlelia.messaging.core.common.ui.utils.INTEGRATION_FLOW_URL
import com.fenlelia.messaging.core.common.ui.utils.INTEGRATION_NAME
import com.fenlelia.messaging.core.common.ui.utils.showIntegrationCloseDialog
import com.fenlelia.messaging.core.conversation.ui.views.MessagingWebViewFragment

public open class IntegrationWebViewFragment : MessagingWebViewFragment(), IntegrationWebViewPresenter.Ui,
  MessagingIntegrationDismissConfirmationDialogFragment.IntegrationDismissListener {

  var integrationDisplayName: String? = null
  var integrationCallback: String? = null
  var integrationActionLabel: String? = null
  var integrationName: String? = null
  var integrationFlowUrl: String? = null
  /**
   * Assigned only in onCreate, so initWebView and every callback depend on onCreate having run
   * first, or the lateinit access throws.
   */
  private lateinit var integrationWebViewPresenter: IntegrationWebViewPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no arguments, all five fields stay null and the presenter receives null name, flow URL
    // and callback.
    arguments?.run {
      integrationDisplayName = getString(INTEGRATION_DISPLAY_NAME)
      integrationCallback = getString(INTEGRATION_CALLBACK_URL)
      integrationActionLabel = getString(INTEGRATION_ACTION_LABEL)
      integrationName = getString(INTEGRATION_NAME)
      integrationFlowUrl = getString(INTEGRATION_FLOW_URL)
    }
    MessagingUI.objectLocator.provideIntegrationWebViewPresenter(
      this,
      integrationName,
      integrationFlowUrl,
      integrationCallback
    )
      .also {
        integrationWebViewPresenter = it
        addPresenter(integrationWebViewPresenter)
      }
  }

  override fun initWebView(view: View) {
    super.initWebView(view)
    // The action label takes priority: with a null label and display name "Payments", the title
    // shows "Payments".
    webViewTitle.text = integrationActionLabel ?: integrationDisplayName
    webViewClose.setOnClickListener {
      // Passes the URL shown at the moment of the click, which may be null if nothing has loaded
      // yet.
      integrationWebViewPresenter.onCloseFromUserClicked(webView.url, integrationCallback)
    }
    // The client gets this fragment and the callback URL, and onClosedFromWebViewCallback below is
    // the method it has available to report a callback hit.
    webView.webViewClient = IntegrationWebViewClient(
      integrationWebViewFragment = this@IntegrationWebViewFragment,
      progressBar = progressBar,
      integrationCallbackUrl = integrationCallback
    )
    webView.webChromeClient = IntegrationWebChromeClient()
  }

  override fun loadWebView(url: String) {
    webView.loadUrl(url)
  }

  override fun loadWebViewWithAdditionalHeaders(url: String, additionalHttpHeaders: Map<String, String>?) {
    // The elvis branch runs only when the headers map is null, because let returns Unit otherwise.
    additionalHttpHeaders?.let { webView.loadUrl(url, additionalHttpHeaders) } ?: webView.loadUrl(url)
  }

  override fun onConfirmationDialogDismissed() {
    // A confirmed dismissal is reported to the presenter as cancelled.
    integrationWebViewPresenter.dismissDialogAndTrack(cancelled = true)
  }

  override fun onConfirmationDialogAborted() {
    //this dialog doesn't need to track anything when the dismissal is aborted.
    /* DO NOTHING */
  }

  //called when the dialog is cancelled
  override fun onCancel(dialog: DialogInterface) {
    // Cancelling the dialog is handled exactly like pressing the close button.
    integrationWebViewPresenter.onCloseFromUserClicked(webView.url, integrationCallback)
  }

  override fun showConfirmationDialog(dialogFragment: DialogFragment) {
    // Skips showing the dialog when the fragment is detached, where childFragmentManager would
    // throw.
    if(activity.isNotNull() && isAdded) {
      showIntegrationCloseDialog(childFragmentManager, dialogFragment)
    }
  }

  fun onClosedFromWebViewCallback(loadingUrl: String) {
    integrationWebViewPresenter.onCloseFromWebViewCallbackClicked(loadingUrl, integrationCallback)
  }

  companion object {

    val TAG: String = IntegrationWebViewFragment::class.java.name

    fun create(
      integrationName: String,
      integrationFlowUrl: String,
      integrationCallback: String,
      integrationDisplayName: String,
      integrationActionLabel: String? = null
    ): IntegrationWebViewFragment {
      return IntegrationWebViewFragment().apply {
        // Reuses the intent's extras so fragment arguments and launch intents share the same keys.
        arguments = generateIntegrationIntent(
          integrationName,
          integrationFlowUrl,
          integrationCallback,
          integrationDisplayName,
          integrationActionLabel
        ).extras
      }
    }

    /**
     * Null values are still stored as extras, so getString later returns null for them.
     */
    fun generateIntegrationIntent(
      integrationName: String,
      integrationFlowUrl: String?,
      integrationCallback: String,
      integrationDisplayName: String?,
      integrationActionLabel: String?
    ): Intent {
      return Intent().apply {
        putExtra(INTEGRATION_NAME, integrationName)
        putExtra(INTEGRATION_DISPLAY_NAME, integrationDisplayName)
        putExtra(INTEGRATION_FLOW_URL, integrationFlowUrl)
        putExtra(INTEGRATION_CALLBACK_URL, integrationCallback)
        putExtra(INTEGRATION_ACTION_LABEL, integrationActionLabel)
      }
    }
  }
}
