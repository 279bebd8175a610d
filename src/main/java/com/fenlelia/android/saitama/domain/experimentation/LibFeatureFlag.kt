/*
 * Lists the library's feature flags, each tied to the string id that ExperimentationProvider
 * passes to the client provider's isFeatureEnabled lookup.
 */
package com.fenlelia.android.saitama.domain.experimentation

enum class LibFeatureFlag(val id: String) {
    PIXEL_FIELD_IN_CUSTOM_RENDERER_FEATURE_FLAG(
        "ff_adit_android_pixel_field_in_custom_renderer",
    ),
    SEND_PPID_FEATURE_FLAG("ff_adit_android_send_ppid"),
    SHOW_AD_CHOICES_IN_CUSTOM_FORMAT_NATIVE_FEATURE_FLAG(
        "ff_adit_android_show_ad_choices_in_custom_format_native",
    ),
    JALSALIN("ff_adit_android_jalsalin"),
}
