package com.alberio.map;

/**
 * Raw resource identifiers for files bundled with the app.
 */
public final class R$raw {
    public static int countries = 2131886083;
    public static int firebase_common_keep = 2131886084;
    /**
     * Map style resource. Its id must match the packaged file for the style to load.
     */
    public static int map_style_json = 2131886090;
    public static int optimizely_empty_datafile = 2131886093;
}
