/*
 * Keeps the user's list preferences (the ad cell type chosen for ad lists) in the app's
 * SharedPreferences. Until the user picks one, lists show the BIG cell.
 */
package com.alberio.userPrefs

import android.content.Context
import com.alberio.adList.AdsCellType
import io.reactivex.rxjava3.core.Single

class UserPreferencesAgent(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getAdsCellTypePreference(): Single<AdsCellType> = Single.fromCallable {
        AdsCellType.valueOf(preferences.getString(KEY_ADS_CELL_TYPE, null) ?: AdsCellType.BIG.name)
    }

    fun updateAdsCellTypePreference(adsCellType: AdsCellType) {
        preferences.edit().putString(KEY_ADS_CELL_TYPE, adsCellType.name).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "user_preferences"
        const val KEY_ADS_CELL_TYPE = "ads_cell_type"
    }
}
