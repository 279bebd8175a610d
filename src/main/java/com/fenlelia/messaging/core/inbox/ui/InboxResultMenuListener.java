/*
 * Adapts one InboxFragment to two callback interfaces, fragment results and toolbar menu clicks.
 * Each call is forwarded to a static InboxFragment handler with the fragment as its first
 * argument.
 */
package com.fenlelia.messaging.core.inbox.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentResultListener;

public final class InboxResultMenuListener implements FragmentResultListener, Toolbar.OnMenuItemClickListener {
    public final InboxFragment fragment;

    public InboxResultMenuListener(InboxFragment inboxFragment) {
        this.fragment = inboxFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        InboxFragment.onAutoReplyConfigurationResult(this.fragment, str, bundle);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        // The handler's boolean passes straight back to Toolbar as whether the menu click was
        // consumed.
        return InboxFragment.onBulkSelectionMenuItemClicked(this.fragment, item);
    }
}
