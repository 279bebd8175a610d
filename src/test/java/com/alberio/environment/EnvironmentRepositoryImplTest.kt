package com.alberio.environment

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnvironmentRepositoryImplTest {

    @Test
    fun theSelectedEnvironmentOfEveryBackendIsItsDefaultWhenNoneIsStored() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val prefser = Prefser(prefs, CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val repository = EnvironmentRepositoryImpl(ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser))

        Backend.values().forEach { assertEquals(it.name, getDefaultEnvironment(it), repository.getSelectedEnvironment(it)) }
    }
}
