package com.alberio.searchFilters;

/**
 * Each field holds a raw resource identifier that must match an entry in the packaged resource
 * table.
 */
public final class R$raw {
    /**
     * Reading through a wrong identifier fails at runtime, not at compile time, so values are left
     * exactly as generated.
     */
    public static int countries = 2131886083;
    public static int firebase_common_keep = 2131886084;
    public static int formbuilder_ptaform = 2131886086;
    public static int alberio_filter_v17c = 2131886091;
    public static int optimizely_empty_datafile = 2131886093;
    public static int places_keep = 2131886095;
}
