package com.alberio.feature.highlight;

/**
 * Generated Android resource IDs for array resources visible to this module; fields are not final,
 * so call sites read them at runtime rather than inlining them.
 */
public final class R$array {
    public static int com_google_android_gms_fonts_certs = 2130903043;
    public static int com_google_android_gms_fonts_certs_dev = 2130903044;
    public static int com_google_android_gms_fonts_certs_prod = 2130903045;
    public static int highlight_frequency = 2130903046;
    public static int highlight_frequency_values = 2130903047;
    public static int new_highlight_frequency = 2130903050;
    public static int new_highlight_frequency_values = 2130903051;
    /**
     * The ids, names and values arrays of one group are separate resources, so matching entries
     * are expected to share an index across the three.
     */
    public static int provinces_ids = 2130903053;
    public static int provinces_names = 2130903054;
    public static int provinces_values = 2130903055;
    public static int regions_ids = 2130903056;
    public static int regions_names = 2130903057;
    public static int regions_values = 2130903058;
}
