/*
 * Turns a tap on a bottom bar tab into a call on the view's actions handler, naming the tab that
 * this listener's fixed index stands for.
 */
package com.alberio.bottombar.ui;

import android.view.View;

import com.alberio.navigation.BottomBarTab;

/**
 * Click listener for the bottom bar; the index picks which tab is passed to the BottomBarView's
 * bottomBarActionsHandler, so one class serves every tab.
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
        // The handler is read from the view on every click rather than stored, so a handler set or
        // cleared after the listener is built is honoured; when it is null the click is dropped.
        BottomBarActionsHandler handler = this.bottomBarView.getBottomBarActionsHandler();
        switch (this.index) {
            case 0:
                if (handler != null) handler.onTabClicked(BottomBarTab.Search);
                return;
            case 1:
                if (handler != null) handler.onTabClicked(BottomBarTab.MySearches);
                return;
            case 2:
                if (handler != null) handler.onTabClicked(BottomBarTab.PTA);
                return;
            case 3:
                if (handler != null) handler.onTabClicked(BottomBarTab.Messages);
                return;
            // Any index outside 0 to 3, such as 4 or -1, falls here and reports Settings.
            default:
                if (handler != null) handler.onTabClicked(BottomBarTab.Settings);
                return;
        }
    }
}
