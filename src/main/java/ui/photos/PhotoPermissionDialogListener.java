/*
 * Routes a dialog button click to one of two static callbacks on the captured
 * EnablePhotoPermissionsDialogFragment, passing the fragment, the dialog and the clicked button
 * index unchanged. Kind 0 picks the positive callback, and any other value picks the negative one.
 */
package ui.photos;

import android.content.DialogInterface;

import com.alberio.webview.view.EnablePhotoPermissionsDialogFragment;

public final class PhotoPermissionDialogListener implements DialogInterface.OnClickListener {
    // Selects which fragment callback this listener forwards to
    public final int kind;
    public final EnablePhotoPermissionsDialogFragment fragment;

    /**
     * The parameters arrive as fragment first and kind second. Typically one instance is built per
     * button.
     */
    public PhotoPermissionDialogListener(EnablePhotoPermissionsDialogFragment enablePhotoPermissionsDialogFragment, int i) {
        this.kind = i;
        this.fragment = enablePhotoPermissionsDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only 0 maps to onPositiveClicked. Every other kind, such as 1 or -1, calls
        // onNegativeClicked, whichever button was actually pressed.
        switch (this.kind) {
            case 0:
                EnablePhotoPermissionsDialogFragment.onPositiveClicked(this.fragment, dialogInterface, i);
                return;
            default:
                EnablePhotoPermissionsDialogFragment.onNegativeClicked(this.fragment, dialogInterface, i);
                return;
        }
    }
}
