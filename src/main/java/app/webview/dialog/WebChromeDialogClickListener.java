/*
 * Routes a button click on a WebView JavaScript dialog to one of three static handlers. Each
 * handler receives the JsResult held for that dialog, together with the dialog and the index of
 * the clicked button.
 */
package app.webview.dialog;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alberio.webview.internal.MAWebChromeClient;

public final class WebChromeDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog button handler onClick() forwards to.
    public final int kind;
    public final JsResult result;

    public WebChromeDialogClickListener(JsResult jsResult, int kind) {
        this.kind = kind;
        this.result = jsResult;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Kind 0 is the alert's OK, 1 the confirm's OK, and every other value the confirm's
        // cancel.
        switch (this.kind) {
            case 0:
                MAWebChromeClient.onJsAlertOkClicked(this.result, dialogInterface, which);
                return;
            case 1:
                MAWebChromeClient.onJsConfirmOkClicked(this.result, dialogInterface, which);
                return;
            default:
                MAWebChromeClient.onJsConfirmCancelClicked(this.result, dialogInterface, which);
                return;
        }
    }
}
