/*
 * Function1 callback that receives a DialogInterface and hands it, with the stored activity, to
 * one handler. Selector 0 uses DialogErrorDisplayer.Companion.handleDialogForActivity, while any
 * other value uses PostBidErrorHandler.finishActivity.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.alberio.components.ui.display.DialogErrorDisplayer;
import com.alberio.features.auctiondetail.errors.PostBidErrorHandler;

import kotlin.jvm.functions.Function1;

public final class DialogDismissHandler implements Function1 {
    public final int selector;
    public final Activity activity;

    public DialogDismissHandler(Activity activity, int n) {
        this.selector = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.selector) {
            default: {
                return PostBidErrorHandler.finishActivity(this.activity, (DialogInterface)object);
            }
            case 0:
        }
        return DialogErrorDisplayer.Companion.handleDialogForActivity(this.activity, (DialogInterface)object);
    }
}
