/*
 * View click listener that passes the captured SaveSearchButton and the clicked view to
 * onSaveSearchClicked when kind is 0, or to onSearchSavedClicked for any other kind.
 */
package com.alberio.adList.ui;

import android.view.View;

public final class SaveSearchClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one listener always reaches the same handler.
     */
    public final int kind;
    public final SaveSearchButton saveSearchButton;

    public SaveSearchClickListener(SaveSearchButton saveSearchButton, int i) {
        this.kind = i;
        this.saveSearchButton = saveSearchButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SaveSearchButton.onSaveSearchClicked(this.saveSearchButton, view);
                return;
            default:
                SaveSearchButton.onSearchSavedClicked(this.saveSearchButton, view);
                return;
        }
    }
}
