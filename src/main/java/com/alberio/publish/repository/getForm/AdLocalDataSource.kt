package com.alberio.publish.repository.getForm

import android.content.Context
import com.google.gson.Gson

/**
 * Defined by publishAdModule for loading an ad to edit from local data (LoadLocalAdFeatureFlag);
 * nothing reads from it yet, so it holds only its dependencies.
 */
class AdLocalDataSource(
    private val context: Context,
    private val gson: Gson,
)
