package com.alberio.feature.highlight;

/**
 * Generated Android resource IDs for menu resources; non-final, so read at runtime and never
 * usable as switch case labels.
 */
public final class R$menu {
    public static int menu_ad_highlight_toolbar = 2131689479;
    public static int picker_menu = 2131689488;
}
