/*
 * Routes toolbar menu clicks and tab-configuration requests from a TabLayoutMediator to static
 * handlers on MySearchesFragment, passing the held fragment along so one object can fill both
 * listener roles.
 */
package com.alberio.milanunciosandroid.searches.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class MySearchesFragmentListeners
		implements Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
	public final MySearchesFragment fragment;

	public MySearchesFragmentListeners(MySearchesFragment mySearchesFragment) {
		this.fragment = mySearchesFragment;
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
		MySearchesFragment.configureTab(this.fragment, tab, position);
	}

	@Override
	public final boolean onMenuItemClick(MenuItem menuItem) {
		// The handler's boolean goes back to the toolbar as whether the click was consumed.
		return MySearchesFragment.handleMenuItemClick(this.fragment, menuItem);
	}
}
