/*
 * A parcelable request to switch tabs: it names the target tab, a navigation mode and an extras
 * bundle, so it can travel inside intents or saved state.
 */
package com.alberio.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * navigationMode defaults to Replace and extras to an empty bundle.
 */
data class TabNavigation(
    val target: TabNavigationTarget,
    val navigationMode: NavigationMode = NavigationMode.Replace,
    val extras: Bundle = Bundle()
) : Parcelable {
    /**
     * Enums are written as their names. The order target, mode, extras must match the order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(target.name)
        parcel.writeString(navigationMode.name)
        parcel.writeBundle(extras)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabNavigation> {
        override fun createFromParcel(parcel: Parcel): TabNavigation {
            return TabNavigation(
                target = TabNavigationTarget.valueOf(parcel.readString()!!),
                navigationMode = NavigationMode.valueOf(parcel.readString()!!),
                extras = parcel.readBundle(TabNavigation::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<TabNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
