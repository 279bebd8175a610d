package com.alberio.features.favoritelist;

public final class R {
/**
 * Generated resource ids; the values match those in the auctiondetail R$menu, so edit the menu
 * resources, not these numbers.
 */
    public static final class menu {
    public static int leku_toolbar_menu = 2131689472;
    public static int mc_conversation_menu = 2131689474;
    public static int mc_document_preview_bulk_mode_menu = 2131689475;
    public static int mc_inbox_bulk_mode_menu = 2131689476;
    public static int mc_inbox_menu = 2131689477;
    public static int mc_message_menu = 2131689478;
    public static int menu_ad_highlight_toolbar = 2131689479;
    public static int menu_auction_detail = 2131689480;
    public static int menu_user_consents = 2131689486;
    public static int new_favorites = 2131689487;
    public static int picker_menu = 2131689488;
    }
}
