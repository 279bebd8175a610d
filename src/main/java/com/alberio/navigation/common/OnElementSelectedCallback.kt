/*
 * Callback for a picked value; it receives the navigation context to continue from and returns a
 * Completable for the follow-up work.
 */
package com.alberio.navigation.common

import com.alberio.core.base.NavigationAwareComponent

import io.reactivex.rxjava3.core.Completable

public fun interface OnElementSelectedCallback<T> {
    public fun onSelected(value: T, newNavigationContext: NavigationAwareComponent): Completable
}
