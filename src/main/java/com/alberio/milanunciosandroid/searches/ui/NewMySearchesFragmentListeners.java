/*
 * Lets one object act as both the toolbar's menu-click listener and the TabLayoutMediator's
 * tab-configuration strategy for NewMySearchesFragment, forwarding each call with the held
 * fragment to a static handler on that class.
 */
package com.alberio.milanunciosandroid.searches.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class NewMySearchesFragmentListeners
		implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
	public final NewMySearchesFragment fragment;

	public NewMySearchesFragmentListeners(NewMySearchesFragment newMySearchesFragment) {
		this.fragment = newMySearchesFragment;
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
		NewMySearchesFragment.configureTab(this.fragment, tab, position);
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		// Whatever the handler returns reaches the toolbar as whether the click was handled.
		return NewMySearchesFragment.handleMenuItemClick(this.fragment, menuItem);
	}
}
