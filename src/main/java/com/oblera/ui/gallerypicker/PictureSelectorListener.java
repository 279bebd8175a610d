package com.oblera.ui.gallerypicker;

import android.net.Uri;

/**
 * The picker's host, told of each picture the user selects or deselects.
 */
public interface PictureSelectorListener {
    void onPictureSelected(Uri uri);

    void onPictureDeselected(Uri uri);
}
