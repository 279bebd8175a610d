package com.alberio.publicProfile;

/**
 * Plural resource ids for quantity strings; the sequence skips 2131820552 and 2131820555 to
 * 2131820557, which are not listed here.
 */
public final class R$plurals {
    public static int label_credits = 2131820544;
    public static int mc_check_delete_conversation_plural = 2131820545;
    public static int mc_conversation_trust_signals_reply_time = 2131820546;
    public static int mc_document_preview_selected_action_bar = 2131820547;
    public static int mc_inbox_number_of_attachments = 2131820548;
    public static int mc_inbox_selected_action_bar = 2131820549;
    public static int mc_removed_conversation_plural = 2131820550;
    public static int mtrl_badge_content_description = 2131820551;
    public static int number_of_reviews = 2131820553;
    public static int number_of_sales = 2131820554;
    public static int statistic_times = 2131820558;
    public static int trust_time_remaining_to_leave_review = 2131820559;
}
