package com.alberio.features.addetail

import android.view.View
import com.alberio.core.di.DependencyContainer
import com.alberio.features.addetail.ui.AdDetailActivity
import com.alberio.milanunciosandroid.AlberioApplication
import com.alberio.testing.AppStartTestRunner
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The ad detail in the app as it starts: AlberioApplication has AndroidThreeTen read the time zones from the app's assets
 * (the library's TZDB.dat), which the detail's dates take when the screen is created.
 */
@RunWith(AppStartTestRunner::class)
@Config(application = AlberioApplication::class, shadows = [InstalledPackageShadow::class], instrumentedPackages = ["com.alberio.milanunciosandroid"])
class AdDetailInTheStartedAppTest {

    @After
    fun stopApp() = DependencyContainer.clear()

    @Test
    fun theAdDetailOpensInTheStartedApp() {
        val intent = AdDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "5001", "")
        val screen = Robolectric.buildActivity(AdDetailActivity::class.java, intent).setup().get()
        assertNotNull(screen.findViewById<View>(R.id.detailItemCollectionView))
    }
}
