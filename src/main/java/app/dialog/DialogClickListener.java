/*
 * Button click listener for dialogs. It passes every click to a DialogErrorDisplayer handler
 * chosen by a fixed selector: 0 picks onDialogButtonClick and any other value picks
 * onOtherDialogButtonClick.
 */
package app.dialog;

import android.content.DialogInterface;

import com.alberio.components.ui.display.DialogErrorDisplayer;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final DialogErrorDisplayer displayer;

    public DialogClickListener(DialogErrorDisplayer dialogErrorDisplayer, int n) {
        this.selector = n;
        this.displayer = dialogErrorDisplayer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (this.selector) {
            default: {
                DialogErrorDisplayer.onOtherDialogButtonClick(this.displayer, dialogInterface, n);
                return;
            }
            case 0:
        }
        DialogErrorDisplayer.onDialogButtonClick(this.displayer, dialogInterface, n);
    }
}
