/*
 * Routes a dialog button click to one of four static handlers chosen by the kind given at
 * construction: 0 goes to BrowserFragment, 1 and 2 to the activity's primary and secondary
 * handlers, and any other value to the pictures fragment.
 */
package com.oblera.ui.gallerypicker;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind){
            case 0: {
                BrowserFragment.dismissDialog(dialog, which);
                return;
            }
            case 1: {
                GalleryPickerActivity.onDialogClick(dialog, which);
                return;
            }
            case 2: {
                GalleryPickerActivity.onSecondaryDialogClick(dialog, which);
                return;
            }

            // PicturesBrowserFragment.onLimitReached builds its close button with kind 3, which
            // lands here.
            default: {
                PicturesBrowserFragment.onLimitDialogClick(dialog, which);
                return;
            }
        }
    }
}
