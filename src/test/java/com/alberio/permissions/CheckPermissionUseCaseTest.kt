package com.alberio.permissions

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.localization.AndroidStringResourcesRepository
import com.alberio.core.permissions.internal.PermissionsCheckerWrapperImpl
import com.alberio.core.permissions.internal.ReactivePermissionCheckerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckPermissionUseCaseTest {

    class ScreenActivity : NavigationAwareActivity()

    private val activity = Robolectric.buildActivity(ScreenActivity::class.java).get()
    private val checkPermission = CheckPushNotificationPermissionUseCase(
        ReactivePermissionCheckerImpl(
            AndroidStringResourcesRepository(ApplicationProvider.getApplicationContext()),
            PermissionsCheckerWrapperImpl()
        )
    )

    @Test
    fun answersDeniedDeniedForeverAndGrantedFromThePermissionState() {
        val permission = Manifest.permission.POST_NOTIFICATIONS

        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(permission, true)
        assertEquals(CheckPermissionResult.Denied, checkPermission(activity).blockingGet())

        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(permission, false)
        assertEquals(CheckPermissionResult.DeniedForever, checkPermission(activity).blockingGet())

        shadowOf(activity.application).grantPermissions(permission)
        assertEquals(CheckPermissionResult.Granted, checkPermission(activity).blockingGet())
    }
}
