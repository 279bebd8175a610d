package com.alberio.paymentDelivery;

public final class R$menu {
    /**
     * Each field is a menu resource id for MenuInflater.inflate. The ids rise from 2131689472, and
     * the gap after 2131689481 marks menus that have no field here. Refer to the name, because
     * values can change on rebuild.
     */
    public static int leku_toolbar_menu = 2131689472;
    public static int ma_express_menu = 2131689473;
    public static int mc_conversation_menu = 2131689474;
    public static int mc_document_preview_bulk_mode_menu = 2131689475;
    public static int mc_inbox_bulk_mode_menu = 2131689476;
    public static int mc_inbox_menu = 2131689477;
    public static int mc_message_menu = 2131689478;
    public static int menu_ad_highlight_toolbar = 2131689479;
    public static int menu_auction_detail = 2131689480;
    public static int menu_detailed_tagging = 2131689481;
    public static int menu_user_consents = 2131689486;
    public static int new_favorites = 2131689487;
    public static int picker_menu = 2131689488;
}
