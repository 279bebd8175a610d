/*
 * Settings-screen tracking events, each a singleton object that hands a fixed legacy event name
 * string to the sealed base.
 */
package com.alberio.tracking.events.settings

import com.alberio.tracking.TrackingEvent

public sealed class SettingsTrackingEvent(private val legacyEventName: String) : TrackingEvent {

    /**
     * The legacy name can differ from the object name: TrackSettingClick carries
     * RateAppSettingClick and TermsAndConditionsClick carries ShowTerms.
     */
    public object TrackSettingClick : SettingsTrackingEvent("RateAppSettingClick")
    public object ShareAppClick : SettingsTrackingEvent("ShareApp")
    public object ChangeNameSettingClick : SettingsTrackingEvent("ChangeNameSettingClick")
    public object ChangePasswordDialogConfirm : SettingsTrackingEvent("ChangePasswordDialogConfirm")
    public object ChangePasswordSettingClick : SettingsTrackingEvent("ChangePasswordSettingClick")
    public object UserConsentsSettingClick : SettingsTrackingEvent("UserConsentSettingClick")
    public object DataExportSettingClick : SettingsTrackingEvent("DataExportSettingClick")
    public object TermsAndConditionsClick : SettingsTrackingEvent("ShowTerms")
}
