package com.alberio.bottombar.ui;

import android.view.View;

/**
 * Click listener for the bottom bar; the index picks which BottomBarView handler runs, so one
 * class serves every tab.
 */
public final class BottomBarClickListener implements View.OnClickListener {
    public final int index;
    public final BottomBarView bottomBarView;

    public BottomBarClickListener(BottomBarView bottomBarView, int i) {
        this.index = i;
        this.bottomBarView = bottomBarView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Indexes 0 to 3 map to fixed tabs; any other value, including negatives, falls to
        // settings.
        switch (this.index) {
            case 0:
                BottomBarView.onSearchClicked(this.bottomBarView, view);
                return;
            case 1:
                BottomBarView.onMySearchesClicked(this.bottomBarView, view);
                return;
            case 2:
                BottomBarView.onPtaClicked(this.bottomBarView, view);
                return;
            case 3:
                BottomBarView.onMessagesClicked(this.bottomBarView, view);
                return;
            default:
                BottomBarView.onSettingsClicked(this.bottomBarView, view);
                return;
        }
    }
}
