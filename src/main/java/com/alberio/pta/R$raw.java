package com.alberio.pta;

/**
 * Raw resource ids; the values fall in one generated id block, 2131886080 upward, with 2131886085
 * absent here. Fields are non-final, so ids are read at runtime rather than inlined.
 */
public final class R$raw {
    public static int bid_ad_animation = 2131886080;
    public static int com_android_billingclient_heterodyne_info = 2131886081;
    public static int com_android_billingclient_registration_info = 2131886082;
    public static int countries = 2131886083;
    public static int firebase_common_keep = 2131886084;
    public static int formbuilder_ptaform = 2131886086;
    public static int gmaps_dark_mode_style = 2131886087;
    public static int gmaps_light_mode_style = 2131886088;
    public static int highlight_ad_animation = 2131886089;
    public static int map_style_json = 2131886090;
    public static int alberio_filter_v17c = 2131886091;
    public static int alberio_testing_publish_form = 2131886092;
    public static int optimizely_empty_datafile = 2131886093;
    public static int paywall_landing_defaults = 2131886094;
    public static int places_keep = 2131886095;
    public static int published_ad_checkout_animation = 2131886096;
    public static int renew_ad_animation = 2131886097;
}
