/*
 * Backs the platform's recent-search suggestions: the constructor registers this provider's
 * authority and a mode that records the query text only, so saved queries can be offered again.
 */
package com.alberio.milanunciosandroid.providers;

import android.content.SearchRecentSuggestionsProvider;

public class RecentSearchsProvider extends SearchRecentSuggestionsProvider {

	public final static String AUTHORITY = "com.muba.anuncios.providers.RecentSearchsProvider";

	public final static int MODE = SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES;

	public RecentSearchsProvider() {
		setupSuggestions(AUTHORITY, MODE);
	}
}
