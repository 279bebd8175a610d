/*
 * Context helpers for package metadata, resources, temporary files, permissions and navigation.
 * The version helpers share getAppPackageInfo, which picks the PackageManager call that suits the
 * API level. Some helpers need the Context to be an Activity or a LifecycleOwner: finishAsActivity
 * does nothing otherwise, and the permission and destroy helpers throw.
 */
package com.alberio.core.android.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.core.app.ActivityCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.java
import kotlin.reflect.KClass

fun Context.getAppPackageInfo(): PackageInfo? {
    return try {
        // From Android 13 (TIRAMISU) the flags are passed as PackageInfoFlags, and older levels
        // use the int overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

fun Context.getVersionCode(): Long {
    // If the package info can't be read, this returns Long.MAX_VALUE, so a comparison where a
    // higher code means newer treats this build as the newest.
    return getAppPackageInfo()?.let { PackageInfoCompat.getLongVersionCode(it) } ?: Long.MAX_VALUE
}

fun Context.getVersionName(): String {
    return getAppPackageInfo()?.versionName.orEmpty()
}

@Suppress("DEPRECATION")
fun Context.getInstallingPackageName(): String? {
    // getInstallerPackageName is deprecated from Android 11 (R), which is why the branch and the
    // suppression are needed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        packageManager.getInstallSourceInfo(packageName).installingPackageName
    } else {
        packageManager.getInstallerPackageName(packageName)
    }
}

@SuppressLint("SimpleDateFormat")
fun Context.createTempImageFile(): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    // createTempFile adds a random part after the prefix, so two calls within the same second
    // still create different files in cacheDir.
    return File.createTempFile("JPEG_${timeStamp}_", ".jpg", cacheDir)
}

fun Context.finishAsActivity() {
    (this as? Activity)?.finish()
}

@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? {
    return ContextCompat.getDrawable(this, id)
}

fun Context.isPermissionPermanentlyDenied(permission: String): Boolean {
    // True only when the permission is denied and the system offers no rationale, which is how the
    // platform reports a denial the user has asked not to be shown again.
    return (this as? Activity)?.let { activity ->
        ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_DENIED && ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        ).not()
    } ?: error("isPermissionPermanentlyDenied requires a Context that is an Activity")
}

fun Context.startSeveralActivities(targets: List<KClass<*>>) {
    // Intents are added in list order, so the last class opens on top and the earlier ones form
    // its back stack.
    TaskStackBuilder.create(this).apply {
        targets.forEach { activity ->
            addNextIntent(Intent(this@startSeveralActivities, activity.java))
        }
    }.startActivities()
}

fun <T> Context.loadRawResource(@RawRes id: Int, block: (content: String) -> T): T {
    // use closes the stream even if block throws, and the whole resource is read into memory as
    // one string.
    return resources.openRawResource(id).bufferedReader().use {
        block.invoke(it.readText())
    }
}

/**
 * The observer is never removed, so listener runs on each onDestroy of the owner, and a Context
 * that isn't a LifecycleOwner throws ClassCastException.
 */
fun Context.setOnDestroyListener(listener: () -> Unit) =
    (this as LifecycleOwner).lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listener()
            }
        }
    )
