/*
 * Presenter that keeps the TrackingDispatcher passed to its constructor in a private field.
 */
package com.alberio.login.signinEmail

import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.tracking.TrackingDispatcher

public class SignInEmailPresenter : BasePresenter<BaseUi> {
    private val trackingDispatcher: TrackingDispatcher

    public constructor(
        trackingDispatcher: TrackingDispatcher
    ) : super() {
        this.trackingDispatcher = trackingDispatcher
    }
}
