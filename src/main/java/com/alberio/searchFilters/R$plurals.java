package com.alberio.searchFilters;

/**
 * Each field holds a plural resource identifier, looked up at runtime against the packaged
 * resource table. Editing a value by hand breaks that lookup.
 */
public final class R$plurals {
    /**
     * The fields are not final, so any code that assigns one changes every later lookup that reads
     * it.
     */
    public static int mtrl_badge_content_description = 2131820551;
    public static int my_searches_edit_mode_title = 2131820552;
    public static int saved_search_favorites_header_subtitle = 2131820555;
    public static int saved_search_header_title = 2131820556;
    public static int saved_search_searches_header_subtitle = 2131820557;
}
