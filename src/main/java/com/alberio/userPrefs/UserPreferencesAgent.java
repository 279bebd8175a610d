package com.alberio.userPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.alberio.adList.AdsCellType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Keeps the user's ad list cell type in the app's own shared preferences; BIG until the user
 * switches it.
 */
public final class UserPreferencesAgent implements UserPreferencesRepository {

	private static final String PREFERENCES_NAME = "user_preferences";
	private static final String ADS_CELL_TYPE_KEY = "ads_cell_type";

	private final SharedPreferences preferences;

	public UserPreferencesAgent(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public Single<AdsCellType> getAdsCellTypePreference() {
		return Single.fromCallable(() -> AdsCellType.valueOf(preferences.getString(ADS_CELL_TYPE_KEY, AdsCellType.BIG.name())));
	}

	/**
	 * Written at once, as the callers do not subscribe to anything.
	 */
	public void updateAdsCellTypePreference(AdsCellType cellType) {
		preferences.edit().putString(ADS_CELL_TYPE_KEY, cellType.name()).apply();
	}

	@Override
	public Single<Boolean> getBooleaUserPreference(String key, boolean defaultValue) {
		return Single.fromCallable(() -> preferences.getBoolean(key, defaultValue));
	}

	@Override
	public Completable updateBooleaUserPreference(String key, boolean value) {
		return Completable.fromAction(() -> preferences.edit().putBoolean(key, value).apply());
	}
}
