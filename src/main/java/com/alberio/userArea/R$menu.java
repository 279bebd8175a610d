package com.alberio.userArea;

/**
 * Menu resource ids for this module. Like the layout ids, they are generated, non-final and
 * matched to the menu file names.
 */
public final class R$menu {
    public static int menu_user_consents = 2131689486;
    public static int picker_menu = 2131689488;
}
