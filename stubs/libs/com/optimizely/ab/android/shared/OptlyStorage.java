// Stand-in for the Optimizely Android modules (com.optimizely.ab.android.*), which no registry serves.
// Numbers kept in the app's shared preferences.
package com.optimizely.ab.android.shared;

import android.content.Context;
import android.content.SharedPreferences;

public class OptlyStorage {
    private final SharedPreferences preferences;

    public OptlyStorage(Context context) {
        preferences = context.getSharedPreferences("optly", Context.MODE_PRIVATE);
    }

    public void saveLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }
}
