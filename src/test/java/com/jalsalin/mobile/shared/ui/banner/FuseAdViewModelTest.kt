package com.jalsalin.mobile.shared.ui.banner

import android.app.Application
import android.os.Looper
import android.view.View
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstanceFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSizeTransformerSupplier
import com.jalsalin.fuseappsdk.ads.platform.AndroidViewDidAppearSupplierFactory
import com.jalsalin.fuseappsdk.ads.platform.AndroidWindowDimensionsSupplier
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import com.jalsalin.mobile.shared.ui.events.FuseEventProducer
import java.lang.ref.WeakReference
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A banner view model built from the Fuse SDK's own parts (zone "ad-inline-1" of the bundled config). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FuseAdViewModelTest {

    @Test
    fun destroyLeavesNoAdInstanceRegisteredOnTheDimensionsSupplier() {
        val app = RuntimeEnvironment.getApplication()
        FuseSDK.init(app)
        val d = DefaultCoroutineDispatchers()
        val registered = mutableSetOf<FuseAdViewDimensionsSupplier.Listener>()
        val dims = object : FuseAdViewDimensionsSupplier {
            override val width = FuseAdViewDimension.Fixed(320u)
            override val height = FuseAdViewDimension.Unrestricted
            override fun addListener(listener: FuseAdViewDimensionsSupplier.Listener) { registered += listener }
            override fun removeListener(listener: FuseAdViewDimensionsSupplier.Listener) { registered -= listener }
            override fun destroy() = Unit
        }
        val zones = ConfigFuseZoneSupplier(code = "ad-inline-1", dispatchers = d).also { FuseSDK.addListener(it) }
        val sizes = AndroidGamSizeTransformerSupplier(app).also { FuseSDK.addListener(it) }
        val model = FuseAdViewModel(
            dims, AndroidWindowDimensionsSupplier(app), zones, sizes, AndroidViewDidAppearSupplierFactory(WeakReference(View(app)), d),
            FuseSDK.requestManager, AndroidFuseAdViewInstanceFactory(app), FuseSDK.adViewInstanceSupplierFactory.instanceSupplier,
            null, FuseEventProducer(d), null, null, d,
        )
        val until = System.currentTimeMillis() + 10_000
        while (registered.none { it is FuseAdViewInstance<*> } && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val instance = registered.filterIsInstance<FuseAdViewInstance<*>>().single()

        model.destroy()

        assertFalse(instance in registered)
    }
}
