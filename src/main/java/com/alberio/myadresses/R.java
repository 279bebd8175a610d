package com.alberio.myadresses;

public final class R {
/**
 * Holds one int id per drawable name. Every value here starts with 0x7f08, and the values rise
 * strictly in the same order as the field names sort, so no two names share an id. The fields are
 * static but not final, so none of them is a constant expression. They cannot serve as case labels
 * in a switch, and each read fetches the field's current value at run time. Because they are
 * public and writable, an assignment anywhere changes the value every later reader sees.
 */
    public static final class drawable {
    /**
     * The abc_ run is contiguous: 79 fields from 0x7f080057 up to abc_vector_test at 0x7f0800a5,
     * since 0x57 + 78 = 0xa5. Elsewhere in this class the ids skip values, so never derive one id
     * by adding an offset to another; look it up by name.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080057;
    public static int abc_action_bar_item_background_material = 0x7f080058;
    public static int abc_btn_borderless_material = 0x7f080059;
    public static int abc_btn_check_material = 0x7f08005a;
    public static int abc_btn_check_material_anim = 0x7f08005b;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08005c;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08005d;
    public static int abc_btn_colored_material = 0x7f08005e;
    public static int abc_btn_default_mtrl_shape = 0x7f08005f;
    public static int abc_btn_radio_material = 0x7f080060;
    public static int abc_btn_radio_material_anim = 0x7f080061;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080062;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080063;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080064;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080065;
    public static int abc_cab_background_internal_bg = 0x7f080066;
    public static int abc_cab_background_top_material = 0x7f080067;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080068;
    public static int abc_control_background_material = 0x7f080069;
    public static int abc_dialog_material_background = 0x7f08006a;
    public static int abc_edit_text_material = 0x7f08006b;
    public static int abc_ic_ab_back_material = 0x7f08006c;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08006d;
    public static int abc_ic_clear_material = 0x7f08006e;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08006f;
    public static int abc_ic_go_search_api_material = 0x7f080070;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080071;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080072;
    public static int abc_ic_menu_overflow_material = 0x7f080073;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080074;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080075;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080076;
    public static int abc_ic_search_api_material = 0x7f080077;
    public static int abc_ic_voice_search_api_material = 0x7f080078;
    public static int abc_item_background_holo_dark = 0x7f080079;
    public static int abc_item_background_holo_light = 0x7f08007a;
    public static int abc_list_divider_material = 0x7f08007b;
    public static int abc_list_divider_mtrl_alpha = 0x7f08007c;
    public static int abc_list_focused_holo = 0x7f08007d;
    public static int abc_list_longpressed_holo = 0x7f08007e;
    public static int abc_list_pressed_holo_dark = 0x7f08007f;
    public static int abc_list_pressed_holo_light = 0x7f080080;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f080081;
    public static int abc_list_selector_background_transition_holo_light = 0x7f080082;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080083;
    public static int abc_list_selector_disabled_holo_light = 0x7f080084;
    public static int abc_list_selector_holo_dark = 0x7f080085;
    public static int abc_list_selector_holo_light = 0x7f080086;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080087;
    public static int abc_popup_background_mtrl_mult = 0x7f080088;
    public static int abc_ratingbar_indicator_material = 0x7f080089;
    public static int abc_ratingbar_material = 0x7f08008a;
    public static int abc_ratingbar_small_material = 0x7f08008b;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08008c;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08008d;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08008e;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f08008f;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f080090;
    public static int abc_seekbar_thumb_material = 0x7f080091;
    public static int abc_seekbar_tick_mark_material = 0x7f080092;
    public static int abc_seekbar_track_material = 0x7f080093;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080094;
    public static int abc_spinner_textfield_background_material = 0x7f080095;
    public static int abc_star_black_48dp = 0x7f080096;
    public static int abc_star_half_black_48dp = 0x7f080097;
    public static int abc_switch_thumb_material = 0x7f080098;
    public static int abc_switch_track_mtrl_alpha = 0x7f080099;
    public static int abc_tab_indicator_material = 0x7f08009a;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08009b;
    public static int abc_text_cursor_material = 0x7f08009c;
    public static int abc_text_select_handle_left_mtrl = 0x7f08009d;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08009e;
    public static int abc_text_select_handle_right_mtrl = 0x7f08009f;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f0800a0;
    public static int abc_textfield_default_mtrl_alpha = 0x7f0800a1;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800a2;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f0800a3;
    public static int abc_textfield_search_material = 0x7f0800a4;
    public static int abc_vector_test = 0x7f0800a5;
    public static int accent_button_background = 0x7f0800a6;
    public static int account_item_new = 0x7f0800a7;
    /**
     * Between account_item_new (0x7f0800a7) and this field (0x7f0800aa), the values 0x7f0800a8 and
     * 0x7f0800a9 belong to no field in this class. A reverse lookup of either value finds no name
     * here.
     */
    public static int apptheme_edit_text_holo_light = 0x7f0800aa;
    public static int apptheme_textfield_activated_holo_light = 0x7f0800ab;
    public static int apptheme_textfield_default_holo_light = 0x7f0800ac;
    public static int apptheme_textfield_disabled_focused_holo_light = 0x7f0800ad;
    public static int apptheme_textfield_disabled_holo_light = 0x7f0800ae;
    public static int apptheme_textfield_focused_holo_light = 0x7f0800af;
    public static int avd_hide_password = 0x7f0800b2;
    public static int avd_show_password = 0x7f0800b3;
    /**
     * From here the ids step unevenly (0xb5, 0xb7, 0xb8, 0xb9, 0xbb, 0xbd). Sort order still
     * holds, but a field's position in the list does not give its value.
     */
    public static int background_bordered_error = 0x7f0800b5;
    public static int background_bordered_rounded_grey = 0x7f0800b7;
    public static int background_bordered_rounded_grey_location = 0x7f0800b8;
    public static int background_bordered_rounded_red = 0x7f0800b9;
    public static int background_bottomsheet_close_hint = 0x7f0800bb;
    public static int background_button_outline_primary = 0x7f0800bd;
    public static int background_certified = 0x7f0800c2;
    public static int background_clickable = 0x7f0800c3;
    public static int background_on_surface_16 = 0x7f0800ca;
    public static int background_reserved = 0x7f0800d6;
    public static int background_searchbar = 0x7f0800da;
    public static int background_searchbar_default = 0x7f0800db;
    public static int background_searchbar_selected = 0x7f0800dc;
    public static int background_tablayout = 0x7f0800df;
    public static int btn_checkbox_checked_mtrl = 0x7f0800e2;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e3;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0800e4;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800e5;
    public static int btn_radio_off_mtrl = 0x7f0800e6;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800e7;
    public static int btn_radio_on_mtrl = 0x7f0800e8;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800e9;
    public static int button_ad_insertion_active = 0x7f0800ea;
    public static int button_ad_insertion_background = 0x7f0800eb;
    public static int button_ghost_background = 0x7f0800ec;
    public static int card_list_item_background = 0x7f0800ed;
    /**
     * The com_braze_ block is contiguous: 19 fields from 0x7f0800f4 to 0x7f080106, since 0xf4 + 18
     * = 0x106. Renaming one of these fields would move it in the sort order, so the values in this
     * block would no longer match their names' order.
     */
    public static int com_braze_card_background = 0x7f0800f4;
    public static int com_braze_content_card_background = 0x7f0800f5;
    public static int com_braze_content_card_icon_pinned = 0x7f0800f6;
    public static int com_braze_content_card_icon_read = 0x7f0800f7;
    public static int com_braze_content_card_icon_unread = 0x7f0800f8;
    public static int com_braze_content_card_scrim = 0x7f0800f9;
    public static int com_braze_content_card_scrim_focused = 0x7f0800fa;
    public static int com_braze_content_cards_rounded_corner_background = 0x7f0800fb;
    public static int com_braze_content_cards_unread_bar_background = 0x7f0800fc;
    public static int com_braze_inappmessage_button_background = 0x7f0800fd;
    public static int com_braze_inappmessage_button_close = 0x7f0800fe;
    public static int com_braze_inappmessage_button_close_focused = 0x7f0800ff;
    public static int com_braze_inappmessage_chevron = 0x7f080100;
    public static int com_braze_inappmessage_close_button_selector = 0x7f080101;
    public static int com_braze_inappmessage_icon_background = 0x7f080102;
    public static int com_braze_inappmessage_modal_background = 0x7f080103;
    public static int com_braze_inappmessage_slideup_background = 0x7f080104;
    public static int com_braze_push_ic_left_arrow = 0x7f080105;
    public static int com_braze_push_ic_right_arrow = 0x7f080106;
    public static int common_full_open_on_phone = 0x7f080109;
    /**
     * The common_google_signin_btn_ fields run without gaps: 18 fields from 0x7f08010a to
     * 0x7f08011b (0x10a + 17 = 0x11b). The icon variants come before the text variants, following
     * the sort order of the names.
     */
    public static int common_google_signin_btn_icon_dark = 0x7f08010a;
    public static int common_google_signin_btn_icon_dark_focused = 0x7f08010b;
    public static int common_google_signin_btn_icon_dark_normal = 0x7f08010c;
    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f08010d;
    public static int common_google_signin_btn_icon_disabled = 0x7f08010e;
    public static int common_google_signin_btn_icon_light = 0x7f08010f;
    public static int common_google_signin_btn_icon_light_focused = 0x7f080110;
    public static int common_google_signin_btn_icon_light_normal = 0x7f080111;
    public static int common_google_signin_btn_icon_light_normal_background = 0x7f080112;
    public static int common_google_signin_btn_text_dark = 0x7f080113;
    public static int common_google_signin_btn_text_dark_focused = 0x7f080114;
    public static int common_google_signin_btn_text_dark_normal = 0x7f080115;
    public static int common_google_signin_btn_text_dark_normal_background = 0x7f080116;
    public static int common_google_signin_btn_text_disabled = 0x7f080117;
    public static int common_google_signin_btn_text_light = 0x7f080118;
    public static int common_google_signin_btn_text_light_focused = 0x7f080119;
    public static int common_google_signin_btn_text_light_normal = 0x7f08011a;
    public static int common_google_signin_btn_text_light_normal_background = 0x7f08011b;
    public static int composables_ic_bullhorn_cn = 0x7f08011c;
    public static int composables_ic_bullhorn_ma = 0x7f08011d;
    public static int composables_ic_close = 0x7f08011e;
    public static int composables_ic_error_cn = 0x7f08011f;
    public static int composables_ic_info_cn = 0x7f080120;
    public static int composables_ic_success_cn = 0x7f080121;
    public static int composables_ic_warning_cn = 0x7f080122;
    public static int consents_logo = 0x7f080123;
    public static int design_fab_background = 0x7f080129;
    public static int design_ic_visibility = 0x7f08012a;
    public static int design_ic_visibility_off = 0x7f08012b;
    public static int design_password_eye = 0x7f08012c;
    public static int design_snackbar_background = 0x7f08012d;
    public static int drag_indicator = 0x7f08014b;
    public static int edittext_background_disabled = 0x7f08014c;
    public static int edittext_background_enabled = 0x7f08014d;
    public static int edittext_background_error = 0x7f08014e;
    public static int edittext_background_focused = 0x7f08014f;
    public static int edittext_background_focused_disabled = 0x7f080150;
    public static int edittext_background_selector = 0x7f080151;
    public static int edittext_icon_tint_selector = 0x7f080152;
    public static int gallery_folder_shape = 0x7f08019a;
    public static int gallery_item_normal_non_selectable = 0x7f08019b;
    public static int gallery_item_normal_shape_non_selectable = 0x7f08019c;
    public static int gallery_item_selected = 0x7f08019d;
    public static int gallery_item_selected_shape = 0x7f08019e;
    public static int gallery_picker_ic_check = 0x7f08019f;
    public static int googleg_disabled_color_18 = 0x7f0801a0;
    public static int googleg_standard_color_18 = 0x7f0801a1;
    public static int horizontal_divider = 0x7f0801a2;
    public static int horizontal_divider_v2 = 0x7f0801a3;
    /**
     * The ic_ group is the largest in this class and is full of gaps. For example, it starts at
     * 0x7f0801a6 right after horizontal_divider_v2 at 0x7f0801a3, skipping 0x1a4 and 0x1a5.
     * Compare ids only for equality, never by distance.
     */
    public static int ic_account_avatar_placeholder_activated = 0x7f0801a6;
    public static int ic_account_avatar_placeholder_non_logged = 0x7f0801a7;
    public static int ic_ad_more_options = 0x7f0801a8;
    public static int ic_add = 0x7f0801aa;
    public static int ic_adress = 0x7f0801ac;
    public static int ic_alert = 0x7f0801ae;
    public static int ic_arrow_back = 0x7f0801b3;
    public static int ic_arrow_back_black_24 = 0x7f0801b4;
    public static int ic_arrow_down_24dp = 0x7f0801b6;
    public static int ic_arrow_right = 0x7f0801b7;
    public static int ic_avatar_face = 0x7f0801ba;
    public static int ic_back_image_picker = 0x7f0801bb;
    public static int ic_bank = 0x7f0801be;
    public static int ic_bid = 0x7f0801c3;
    public static int ic_bulb = 0x7f0801c7;
    public static int ic_bullhorn = 0x7f0801c8;
    public static int ic_calendar = 0x7f0801c9;
    public static int ic_calendar_small = 0x7f0801ca;
    public static int ic_call = 0x7f0801cc;
    public static int ic_call_answer = 0x7f0801cd;
    public static int ic_call_answer_low = 0x7f0801ce;
    public static int ic_call_answer_video = 0x7f0801cf;
    public static int ic_call_answer_video_low = 0x7f0801d0;
    public static int ic_call_decline = 0x7f0801d1;
    public static int ic_call_decline_low = 0x7f0801d2;
    public static int ic_camera = 0x7f0801d3;
    public static int ic_camera_image_picker = 0x7f0801d4;
    public static int ic_camera_v2 = 0x7f0801d5;
    public static int ic_camera_white = 0x7f0801d6;
    public static int ic_card_no_photo = 0x7f0801dc;
    public static int ic_card_no_photo_big = 0x7f0801dd;
    public static int ic_categories = 0x7f0801f3;
    public static int ic_certified = 0x7f0801f5;
    public static int ic_certified_v2 = 0x7f0801f6;
    public static int ic_chat_v2 = 0x7f0801f7;
    public static int ic_check = 0x7f0801f8;
    public static int ic_check_circle = 0x7f0801fc;
    public static int ic_check_rounded = 0x7f0801fd;
    public static int ic_chevron_down = 0x7f0801fe;
    public static int ic_chevron_left = 0x7f0801ff;
    public static int ic_chevron_right = 0x7f080200;
    public static int ic_chevron_up = 0x7f080201;
    public static int ic_clear_black_24 = 0x7f080202;
    public static int ic_clear_text = 0x7f080204;
    public static int ic_clock = 0x7f080205;
    public static int ic_clock_black_24dp = 0x7f080206;
    public static int ic_clock_v2 = 0x7f080207;
    public static int ic_close_geo = 0x7f080209;
    public static int ic_close_image_picker = 0x7f08020b;
    public static int ic_close_the_circle = 0x7f08020e;
    public static int ic_close_v2 = 0x7f08020f;
    public static int ic_consents = 0x7f080212;
    public static int ic_contact_ma = 0x7f080214;
    public static int ic_credit_card = 0x7f080217;
    public static int ic_credits = 0x7f080218;
    public static int ic_deliver = 0x7f08021c;
    public static int ic_deliver20x20 = 0x7f08021d;
    public static int ic_deliver_v2 = 0x7f08021e;
    public static int ic_done_image_picker = 0x7f080223;
    public static int ic_edit = 0x7f080225;
    public static int ic_environments = 0x7f080230;
    public static int ic_error_conection = 0x7f080231;
    public static int ic_expand_more = 0x7f080234;
    public static int ic_favorite = 0x7f080236;
    public static int ic_favorite_on = 0x7f080237;
    public static int ic_favourite_search = 0x7f080238;
    public static int ic_feedback = 0x7f080239;
    public static int ic_filter = 0x7f08023a;
    public static int ic_gamepad = 0x7f080241;
    public static int ic_heart = 0x7f080244;
    public static int ic_heart_filled = 0x7f080245;
    public static int ic_heart_primary = 0x7f080246;
    public static int ic_help = 0x7f080248;
    public static int ic_highlight = 0x7f08024a;
    public static int ic_historial = 0x7f08024d;
    public static int ic_info = 0x7f080253;
    public static int ic_info_primary = 0x7f080254;
    public static int ic_keyboard_black_24dp = 0x7f080256;
    public static int ic_knocker_notif = 0x7f080257;
    public static int ic_knocker_snooze = 0x7f080258;
    public static int ic_laurel = 0x7f08025c;
    public static int ic_logo_splash = 0x7f080268;
    public static int ic_logout_v2 = 0x7f080269;
    public static int ic_m3_chip_check = 0x7f08026a;
    public static int ic_m3_chip_checked_circle = 0x7f08026b;
    public static int ic_m3_chip_close = 0x7f08026c;
    public static int ic_ma_close = 0x7f08026d;
    public static int ic_magnify = 0x7f080271;
    public static int ic_money = 0x7f080274;
    public static int ic_moon = 0x7f080275;
    public static int ic_more_vertical = 0x7f080276;
    public static int ic_mtrl_checked_circle = 0x7f080279;
    public static int ic_mtrl_chip_checked_black = 0x7f08027a;
    public static int ic_mtrl_chip_checked_circle = 0x7f08027b;
    public static int ic_mtrl_chip_close_circle = 0x7f08027c;
    public static int ic_myads = 0x7f080280;
    public static int ic_no_photo = 0x7f080283;
    public static int ic_notification_logo = 0x7f080284;
    public static int ic_notifications = 0x7f080285;
    public static int ic_package = 0x7f080287;
    public static int ic_package_speed = 0x7f08028e;
    public static int ic_payment_method_selector_amex = 0x7f080291;
    public static int ic_payment_method_selector_mastercard = 0x7f080292;
    public static int ic_payment_method_selector_others = 0x7f080293;
    public static int ic_payment_method_selector_visa = 0x7f080294;
    public static int ic_pencil_v2 = 0x7f080295;
    public static int ic_phone = 0x7f080299;
    public static int ic_photo_zoom = 0x7f08029b;
    public static int ic_plus = 0x7f08029c;
    public static int ic_plus_rounded = 0x7f08029d;
    public static int ic_poi = 0x7f08029e;
    public static int ic_poi24 = 0x7f08029f;
    public static int ic_poi_double = 0x7f0802a0;
    public static int ic_poi_double24 = 0x7f0802a1;
    public static int ic_privacy = 0x7f0802a3;
    public static int ic_rate_app = 0x7f0802a6;
    public static int ic_renew_v3 = 0x7f0802a7;
    public static int ic_reply_time = 0x7f0802a8;
    public static int ic_report_v2 = 0x7f0802a9;
    public static int ic_reserve = 0x7f0802aa;
    public static int ic_reserve_v3 = 0x7f0802ab;
    public static int ic_reserved_circle = 0x7f0802ac;
    public static int ic_reserved_v2 = 0x7f0802ad;
    public static int ic_search = 0x7f0802b2;
    public static int ic_search_black_24 = 0x7f0802b3;
    public static int ic_selected_image_picker = 0x7f0802b6;
    public static int ic_seller_online_badge = 0x7f0802b7;
    public static int ic_share_v2 = 0x7f0802be;
    public static int ic_share_v3 = 0x7f0802bf;
    public static int ic_shield_check = 0x7f0802c1;
    public static int ic_shop_profile_image = 0x7f0802c4;
    public static int ic_show_activated = 0x7f0802c6;
    public static int ic_show_deactivated = 0x7f0802c7;
    public static int ic_show_selector = 0x7f0802c8;
    public static int ic_spain_flag = 0x7f0802ca;
    public static int ic_star = 0x7f0802cb;
    public static int ic_star_filled = 0x7f0802cf;
    public static int ic_statistics_v2 = 0x7f0802d3;
    public static int ic_statistics_web = 0x7f0802d4;
    public static int ic_timer = 0x7f0802e0;
    public static int ic_toolbar_save = 0x7f0802e1;
    public static int ic_trash = 0x7f0802e2;
    public static int ic_truck = 0x7f0802e3;
    public static int ic_user = 0x7f0802e4;
    public static int ic_user_data = 0x7f0802e5;
    public static int ic_vendido = 0x7f0802e7;
    public static int ic_verified_user = 0x7f0802eb;
    public static int ic_verified_user_black = 0x7f0802ec;
    public static int ic_verified_user_blue = 0x7f0802ed;
    public static int ic_verified_user_blue_small = 0x7f0802ee;
    public static int ic_wallet = 0x7f0802f0;
    public static int ic_warning = 0x7f0802f1;
    public static int ic_warning_triangle = 0x7f0802f2;
    public static int images_count_background = 0x7f0802f4;
    public static int img_broken_photo = 0x7f0802f9;
    public static int img_camera_trigger = 0x7f0802fa;
    public static int img_camera_trigger_disabled = 0x7f0802fb;
    public static int img_compra_recarga = 0x7f0802fe;
    public static int img_conexion_perdida = 0x7f080300;
    public static int img_cuenta_creada = 0x7f080303;
    public static int img_fallo_en_la_transaccion = 0x7f08030c;
    public static int img_kyc_form_nationality = 0x7f080314;
    public static int img_log_para_chatear = 0x7f080318;
    public static int img_marca_reservado = 0x7f08031c;
    public static int img_no_ads_v2 = 0x7f080320;
    public static int img_no_images_found = 0x7f080323;
    public static int img_no_photo = 0x7f080324;
    public static int img_no_tienes_anuncios = 0x7f080327;
    public static int img_pago = 0x7f080328;
    public static int img_profile_background = 0x7f08032a;
    public static int img_vendedor_rechaza_oferta = 0x7f08033d;
    public static int img_weight_selection = 0x7f080344;
    public static int logo_splash = 0x7f08035d;
    public static int m3_avd_hide_password = 0x7f08035e;
    public static int m3_avd_show_password = 0x7f08035f;
    public static int m3_bottom_sheet_drag_handle = 0x7f080360;
    public static int m3_password_eye = 0x7f080361;
    public static int m3_popupmenu_background_overlay = 0x7f080362;
    public static int m3_radiobutton_ripple = 0x7f080363;
    public static int m3_selection_control_ripple = 0x7f080364;
    public static int m3_tabs_background = 0x7f080365;
    public static int m3_tabs_line_indicator = 0x7f080366;
    public static int m3_tabs_rounded_line_indicator = 0x7f080367;
    public static int m3_tabs_transparent_background = 0x7f080368;
    public static int main_button_background = 0x7f08036c;
    public static int material_cursor_drawable = 0x7f08036d;
    public static int material_ic_calendar_black_24dp = 0x7f08036e;
    public static int material_ic_clear_black_24dp = 0x7f08036f;
    public static int material_ic_edit_black_24dp = 0x7f080370;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080371;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080372;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080373;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080374;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f080375;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f080376;
    /**
     * The widest jump in the class is here: material_ic_menu_arrow_up_black_24dp is 0x7f080376 and
     * this field is 0x7f0803b7. That is a step of 0x41 (65), leaving 64 values between them with
     * no field in this class.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f0803b7;
    public static int mtrl_checkbox_button = 0x7f0803b8;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0803b9;
    public static int mtrl_checkbox_button_icon = 0x7f0803ba;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0803bb;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0803bc;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0803bd;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0803be;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0803bf;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0803c0;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0803c1;
    public static int mtrl_dialog_background = 0x7f0803c2;
    public static int mtrl_dropdown_arrow = 0x7f0803c3;
    public static int mtrl_ic_arrow_drop_down = 0x7f0803c4;
    public static int mtrl_ic_arrow_drop_up = 0x7f0803c5;
    public static int mtrl_ic_cancel = 0x7f0803c6;
    public static int mtrl_ic_check_mark = 0x7f0803c7;
    public static int mtrl_ic_checkbox_checked = 0x7f0803c8;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0803c9;
    public static int mtrl_ic_error = 0x7f0803ca;
    public static int mtrl_ic_indeterminate = 0x7f0803cb;
    public static int mtrl_navigation_bar_item_background = 0x7f0803cc;
    public static int mtrl_popupmenu_background = 0x7f0803cd;
    public static int mtrl_popupmenu_background_overlay = 0x7f0803ce;
    /**
     * The ten mtrl_switch_thumb fields are contiguous: 0x7f0803cf through 0x7f0803d8 (0x3cf + 9 =
     * 0x3d8). In each compound name the word after thumb_ gives the first state and the last word
     * gives the second. The names reflect the ordering, not a state table; each id still has to be
     * read by name.
     */
    public static int mtrl_switch_thumb = 0x7f0803cf;
    public static int mtrl_switch_thumb_checked = 0x7f0803d0;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0803d1;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f0803d2;
    public static int mtrl_switch_thumb_pressed = 0x7f0803d3;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f0803d4;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f0803d5;
    public static int mtrl_switch_thumb_unchecked = 0x7f0803d6;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f0803d7;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f0803d8;
    public static int mtrl_switch_track = 0x7f0803d9;
    public static int mtrl_switch_track_decoration = 0x7f0803da;
    public static int mtrl_tabs_default_indicator = 0x7f0803db;
    public static int navigation_empty_icon = 0x7f0803dd;
    public static int neutral_button_background = 0x7f0803de;
    public static int notification_action_background = 0x7f0803df;
    public static int notification_bg = 0x7f0803e0;
    public static int notification_bg_low = 0x7f0803e1;
    public static int notification_bg_low_normal = 0x7f0803e2;
    public static int notification_bg_low_pressed = 0x7f0803e3;
    public static int notification_bg_normal = 0x7f0803e4;
    public static int notification_bg_normal_pressed = 0x7f0803e5;
    public static int notification_icon_background = 0x7f0803e6;
    public static int notification_oversize_large_icon_bg = 0x7f0803e7;
    public static int notification_template_icon_bg = 0x7f0803e8;
    public static int notification_template_icon_low_bg = 0x7f0803e9;
    public static int notification_tile_bg = 0x7f0803ea;
    public static int notify_panel_notification_icon_bg = 0x7f0803eb;
    public static int outline_neutral_button_background = 0x7f0803f0;
    public static int pending_action_badge_background = 0x7f0803f2;
    public static int preference_list_divider_material = 0x7f0803fa;
    public static int profile_image_empty = 0x7f0803fb;
    public static int profile_image_empty_selector = 0x7f0803fc;
    public static int profile_image_loading_placeholder = 0x7f0803fd;
    public static int profile_image_non_logged = 0x7f0803fe;
    public static int reselect_allowed_media_banner_bg = 0x7f080404;
    public static int rounded_bottom_sheet_background = 0x7f080405;
    public static int skeleton_rounded_item = 0x7f080407;
    /**
     * The five plain snackbar backgrounds (0x7f080408 to 0x7f08040c) and the five with_margins
     * ones (0x7f08040d to 0x7f080411) share the suffix order default, error, info, success,
     * warning. Each with_margins id therefore equals its plain id plus 5 here. That only follows
     * from the sort, so pick the variant by name rather than by adding 5.
     */
    public static int snackbar_message_rounded_background_default = 0x7f080408;
    public static int snackbar_message_rounded_background_error = 0x7f080409;
    public static int snackbar_message_rounded_background_info = 0x7f08040a;
    public static int snackbar_message_rounded_background_success = 0x7f08040b;
    public static int snackbar_message_rounded_background_warning = 0x7f08040c;
    public static int snackbar_message_rounded_background_with_margins_default = 0x7f08040d;
    public static int snackbar_message_rounded_background_with_margins_error = 0x7f08040e;
    public static int snackbar_message_rounded_background_with_margins_info = 0x7f08040f;
    public static int snackbar_message_rounded_background_with_margins_success = 0x7f080410;
    public static int snackbar_message_rounded_background_with_margins_warning = 0x7f080411;
    public static int splash_screen = 0x7f080412;
    public static int tablayout_indicator = 0x7f080417;
    public static int test_level_drawable = 0x7f080418;
    /**
     * After test_level_drawable at 0x7f080418, the next id is 0x7f080428. The 15 values between
     * them map to no field in this class.
     */
    public static int tooltip_frame_dark = 0x7f080428;
    public static int tooltip_frame_light = 0x7f080429;
    public static int transparent_feedback_background = 0x7f08042a;
    /**
     * The last id in the class is 0x7f08042b. Any value above it, or below the first id
     * 0x7f080057, matches no name here.
     */
    public static int transparent_unbound_feedback_background = 0x7f08042b;
    }

/**
 * Holds one int view ID per name, all sharing the package byte 0x7F and the type byte 0x0B. The
 * low 16 bits are the entry index. The fields are public static but not final, so any code can
 * assign to them. Every read happens at run time, so such an assignment changes what every later
 * lookup finds. Because they are not constant expressions, these fields cannot be used as case
 * labels in a switch; compare them with if/else chains instead. Each value has top byte 0x7F,
 * below 0x80, so every ID is positive and non-zero. No ID can equal View.NO_ID (-1) or 0. No two
 * fields share a value.
 */
    public static final class id {

	/**
	 * Worked example: BOTTOM_END = 0x7F0B0001 splits into package 0x7F, type 0x0B and entry 0x0001
	 * = 1. Every field here lies between 0x7F0B0001 and 0x7F0B0907, so (id >>> 16) == 0x7F0B holds
	 * for all of them. Fields are listed in character order of their names, with uppercase names
	 * before lowercase ones, and the values rise in that same order.
	 */
	public static int BOTTOM_END = 0x7F0B0001;

	public static int BOTTOM_START = 0x7F0B0002;

	/**
	 * The entry index jumps from 0x0002 to 0x0006 here. Values are not contiguous, so never derive
	 * one ID by adding an offset to another.
	 */
	public static int NO_DEBUG = 0x7F0B0006;

	public static int SHOW_ALL = 0x7F0B000A;

	public static int SHOW_PATH = 0x7F0B000B;

	public static int SHOW_PROGRESS = 0x7F0B000C;

	public static int TOP_END = 0x7F0B000E;

	public static int TOP_START = 0x7F0B000F;

	public static int accelerate = 0x7F0B0014;

	public static int accessibility_action_clickable_span = 0x7F0B0017;

	/**
	 * The numbered custom actions are ordered by name as text, not by number. That puts _10
	 * (0x7F0B001A) between _1 (0x7F0B0019) and _2 (0x7F0B0024). Mapping an index n to an ID must
	 * go through an explicit array of these fields, not base + n. For example, 0x7F0B0018 + 2
	 * gives 0x7F0B001A, which is _10, not _2.
	 */
	public static int accessibility_custom_action_0 = 0x7F0B0018;

	public static int accessibility_custom_action_1 = 0x7F0B0019;

	/**
	 * Follows _1 directly because "10" sorts before "2" as text. Entries _10 through _19 take
	 * 0x001A to 0x0023.
	 */
	public static int accessibility_custom_action_10 = 0x7F0B001A;

	public static int accessibility_custom_action_11 = 0x7F0B001B;

	public static int accessibility_custom_action_12 = 0x7F0B001C;

	public static int accessibility_custom_action_13 = 0x7F0B001D;

	public static int accessibility_custom_action_14 = 0x7F0B001E;

	public static int accessibility_custom_action_15 = 0x7F0B001F;

	public static int accessibility_custom_action_16 = 0x7F0B0020;

	public static int accessibility_custom_action_17 = 0x7F0B0021;

	public static int accessibility_custom_action_18 = 0x7F0B0022;

	public static int accessibility_custom_action_19 = 0x7F0B0023;

	/**
	 * Worked gap: 0x0024 - 0x0019 = 11. That covers _10 through _19 plus one, all placed between
	 * _1 and _2.
	 */
	public static int accessibility_custom_action_2 = 0x7F0B0024;

	public static int accessibility_custom_action_20 = 0x7F0B0025;

	public static int accessibility_custom_action_21 = 0x7F0B0026;

	public static int accessibility_custom_action_22 = 0x7F0B0027;

	public static int accessibility_custom_action_23 = 0x7F0B0028;

	public static int accessibility_custom_action_24 = 0x7F0B0029;

	public static int accessibility_custom_action_25 = 0x7F0B002A;

	public static int accessibility_custom_action_26 = 0x7F0B002B;

	public static int accessibility_custom_action_27 = 0x7F0B002C;

	public static int accessibility_custom_action_28 = 0x7F0B002D;

	public static int accessibility_custom_action_29 = 0x7F0B002E;

	/**
	 * Comes after _20 through _29 (0x0025 to 0x002E). Each single-digit suffix from 2 onward sits
	 * ten or eleven entries past the one before it.
	 */
	public static int accessibility_custom_action_3 = 0x7F0B002F;

	public static int accessibility_custom_action_30 = 0x7F0B0030;

	public static int accessibility_custom_action_31 = 0x7F0B0031;

	public static int accessibility_custom_action_4 = 0x7F0B0032;

	public static int accessibility_custom_action_5 = 0x7F0B0033;

	public static int accessibility_custom_action_6 = 0x7F0B0034;

	public static int accessibility_custom_action_7 = 0x7F0B0035;

	public static int accessibility_custom_action_8 = 0x7F0B0036;

	public static int accessibility_custom_action_9 = 0x7F0B0037;

	/**
	 * Only the names and values shown are in this sorted sequence, so neighbouring names do not
	 * imply neighbouring numbers. Here action0 (0x0039) follows accessibility_custom_action_9
	 * (0x0037) with one index skipped.
	 */
	public static int action0 = 0x7F0B0039;

	public static int actionDown = 0x7F0B003B;

	public static int actionDownUp = 0x7F0B003C;

	public static int actionUp = 0x7F0B003D;

	public static int action_bar = 0x7F0B003E;

	public static int action_bar_activity_content = 0x7F0B003F;

	public static int action_bar_container = 0x7F0B0040;

	public static int action_bar_root = 0x7F0B0041;

	public static int action_bar_spinner = 0x7F0B0042;

	public static int action_bar_subtitle = 0x7F0B0043;

	public static int action_bar_title = 0x7F0B0044;

	public static int action_container = 0x7F0B0045;

	public static int action_context_bar = 0x7F0B0046;

	public static int action_divider = 0x7F0B0049;

	public static int action_image = 0x7F0B004B;

	public static int action_menu_divider = 0x7F0B004C;

	public static int action_menu_presenter = 0x7F0B004D;

	public static int action_mode_bar = 0x7F0B004E;

	public static int action_mode_bar_stub = 0x7F0B004F;

	public static int action_mode_close_button = 0x7F0B0050;

	public static int action_open_camera = 0x7F0B0051;

	public static int action_text = 0x7F0B0055;

	public static int actions = 0x7F0B0057;

	public static int activity_chooser_view_content = 0x7F0B0059;

	public static int adPriceTextView = 0x7F0B0087;

	public static int add = 0x7F0B009B;

	public static int addButton = 0x7F0B009C;

	public static int adjust_height = 0x7F0B00A6;

	public static int adjust_width = 0x7F0B00A7;

	public static int alertTitle = 0x7F0B00AD;

	public static int aligned = 0x7F0B00AE;

	public static int allStates = 0x7F0B00B0;

	/**
	 * Names like this one and those ending in _tag can serve as keys for View.setTag(int, Object).
	 * That method rejects keys that do not carry an application package byte. The 0x7F top byte
	 * here meets that rule, whereas a plain small literal such as 1 as the key would throw
	 * IllegalArgumentException.
	 */
	public static int androidx_compose_ui_view_composition_context = 0x7F0B00B3;

	public static int animateToEnd = 0x7F0B00B5;

	public static int animateToStart = 0x7F0B00B6;

	public static int antiClockwise = 0x7F0B00B8;

	public static int anticipate = 0x7F0B00B9;

	public static int arc = 0x7F0B00BC;

	public static int asConfigured = 0x7F0B00BE;

	public static int async = 0x7F0B00BF;

	public static int auto = 0x7F0B00CD;

	public static int autoComplete = 0x7F0B00CE;

	public static int autoCompleteToEnd = 0x7F0B00CF;

	public static int autoCompleteToStart = 0x7F0B00D0;

	public static int automatic = 0x7F0B00D1;

	/**
	 * barrier and barrier2 are separate IDs one apart. Numbered names here are independent views,
	 * not a series to step through.
	 */
	public static int barrier = 0x7F0B00E0;

	public static int barrier2 = 0x7F0B00E1;

	public static int baseline = 0x7F0B00E4;

	public static int bestChoice = 0x7F0B00E9;

	public static int bettermovementmethod_highlight_background_span = 0x7F0B00EA;

	public static int blocking = 0x7F0B00F4;

	public static int bottom = 0x7F0B00F7;

	public static int bottomSheetBackButton = 0x7F0B00FA;

	public static int bottomSheetList = 0x7F0B00FB;

	public static int bottomSheetTitle = 0x7F0B00FC;

	public static int bottomSheetWindow = 0x7F0B00FD;

	public static int bottom_to_top = 0x7F0B0100;

	public static int bounce = 0x7F0B0101;

	public static int braze_content_cards_swipe_container = 0x7F0B0108;

	public static int braze_feed_swipe_container = 0x7F0B0109;

	public static int button = 0x7F0B0114;

	public static int buttonContent = 0x7F0B0117;

	public static int buttonPanel = 0x7F0B011B;

	public static int buttonsContainer = 0x7F0B014F;

	public static int callMeasure = 0x7F0B0156;

	public static int camera_frame = 0x7F0B0158;

	public static int cancel_action = 0x7F0B015A;

	public static int cancel_button = 0x7F0B015B;

	public static int cardView = 0x7F0B0160;

	public static int carryVelocity = 0x7F0B0162;

	public static int cashPriceLabel = 0x7F0B0163;

	public static int cashPriceTextView = 0x7F0B0164;

	public static int center = 0x7F0B016E;

	public static int centerCrop = 0x7F0B016F;

	public static int centerInside = 0x7F0B0170;

	public static int certifiedLogo = 0x7F0B0174;

	public static int chain = 0x7F0B0175;

	public static int chain2 = 0x7F0B0176;

	public static int checkbox = 0x7F0B017F;

	public static int checked = 0x7F0B0182;

	public static int chronometer = 0x7F0B018D;

	public static int circle_center = 0x7F0B018E;

	/**
	 * clearText and clear_text below are two distinct IDs (0x0190 and 0x0191). A lookup with one
	 * never finds a view that was given the other.
	 */
	public static int clearText = 0x7F0B0190;

	public static int clear_text = 0x7F0B0191;

	public static int clockwise = 0x7F0B0194;

	public static int closest = 0x7F0B0198;

	public static int coil_request_manager = 0x7F0B0199;

	public static int com_braze_captioned_image_card_domain = 0x7F0B01A1;

	public static int com_braze_captioned_image_card_image = 0x7F0B01A2;

	public static int com_braze_captioned_image_card_imageview_stub = 0x7F0B01A3;

	public static int com_braze_captioned_image_card_title_container = 0x7F0B01A4;

	public static int com_braze_captioned_image_description = 0x7F0B01A5;

	public static int com_braze_captioned_image_title = 0x7F0B01A6;

	public static int com_braze_content_cards = 0x7F0B01A7;

	public static int com_braze_content_cards_action_hint = 0x7F0B01A8;

	public static int com_braze_content_cards_captioned_image_card_image = 0x7F0B01A9;

	public static int com_braze_content_cards_captioned_image_card_image_container = 0x7F0B01AA;

	public static int com_braze_content_cards_captioned_image_description = 0x7F0B01AB;

	public static int com_braze_content_cards_captioned_image_title = 0x7F0B01AC;

	public static int com_braze_content_cards_image_only_card_image = 0x7F0B01AD;

	public static int com_braze_content_cards_network_unavailable = 0x7F0B01AE;

	public static int com_braze_content_cards_pinned_icon = 0x7F0B01AF;

	public static int com_braze_content_cards_recycler = 0x7F0B01B0;

	public static int com_braze_content_cards_short_news_card_description = 0x7F0B01B1;

	public static int com_braze_content_cards_short_news_card_image = 0x7F0B01B2;

	public static int com_braze_content_cards_short_news_card_image_container = 0x7F0B01B3;

	public static int com_braze_content_cards_short_news_card_title = 0x7F0B01B4;

	public static int com_braze_content_cards_text_announcement_card_description = 0x7F0B01B5;

	public static int com_braze_content_cards_text_announcement_card_title = 0x7F0B01B6;

	public static int com_braze_content_cards_unread_bar = 0x7F0B01B7;

	public static int com_braze_feed = 0x7F0B01B8;

	public static int com_braze_feed_empty_feed = 0x7F0B01B9;

	public static int com_braze_feed_loading_spinner = 0x7F0B01BA;

	public static int com_braze_feed_network_error = 0x7F0B01BB;

	public static int com_braze_feed_root = 0x7F0B01BC;

	public static int com_braze_feed_transparent_full_bounds_container_view = 0x7F0B01BD;

	public static int com_braze_image_only_card_imageview_stub = 0x7F0B01BE;

	public static int com_braze_inappmessage_button_background_ripple_internal_gradient = 0x7F0B01BF;

	public static int com_braze_inappmessage_full = 0x7F0B01C0;

	public static int com_braze_inappmessage_full_all_content_parent = 0x7F0B01C1;

	public static int com_braze_inappmessage_full_button_dual_one = 0x7F0B01C2;

	public static int com_braze_inappmessage_full_button_dual_two = 0x7F0B01C3;

	public static int com_braze_inappmessage_full_button_layout_dual = 0x7F0B01C4;

	public static int com_braze_inappmessage_full_button_layout_single = 0x7F0B01C5;

	public static int com_braze_inappmessage_full_button_single_one = 0x7F0B01C6;

	public static int com_braze_inappmessage_full_close_button = 0x7F0B01C7;

	public static int com_braze_inappmessage_full_frame = 0x7F0B01C8;

	public static int com_braze_inappmessage_full_header_text = 0x7F0B01C9;

	public static int com_braze_inappmessage_full_imageview = 0x7F0B01CA;

	public static int com_braze_inappmessage_full_message = 0x7F0B01CB;

	public static int com_braze_inappmessage_full_scrollview = 0x7F0B01CC;

	public static int com_braze_inappmessage_full_text_and_button_content_parent = 0x7F0B01CD;

	public static int com_braze_inappmessage_full_text_layout = 0x7F0B01CE;

	public static int com_braze_inappmessage_html = 0x7F0B01CF;

	public static int com_braze_inappmessage_html_full = 0x7F0B01D0;

	public static int com_braze_inappmessage_html_full_webview = 0x7F0B01D1;

	public static int com_braze_inappmessage_html_webview = 0x7F0B01D2;

	public static int com_braze_inappmessage_modal = 0x7F0B01D3;

	public static int com_braze_inappmessage_modal_button_dual_one = 0x7F0B01D4;

	public static int com_braze_inappmessage_modal_button_dual_two = 0x7F0B01D5;

	public static int com_braze_inappmessage_modal_button_layout_dual = 0x7F0B01D6;

	public static int com_braze_inappmessage_modal_button_layout_single = 0x7F0B01D7;

	public static int com_braze_inappmessage_modal_button_single_one = 0x7F0B01D8;

	public static int com_braze_inappmessage_modal_close_button = 0x7F0B01D9;

	public static int com_braze_inappmessage_modal_container = 0x7F0B01DA;

	public static int com_braze_inappmessage_modal_frame = 0x7F0B01DB;

	public static int com_braze_inappmessage_modal_graphic_bound = 0x7F0B01DC;

	public static int com_braze_inappmessage_modal_header_text = 0x7F0B01DD;

	public static int com_braze_inappmessage_modal_icon = 0x7F0B01DE;

	public static int com_braze_inappmessage_modal_image_layout = 0x7F0B01DF;

	public static int com_braze_inappmessage_modal_imageview = 0x7F0B01E0;

	public static int com_braze_inappmessage_modal_message = 0x7F0B01E1;

	public static int com_braze_inappmessage_modal_scrollview = 0x7F0B01E2;

	public static int com_braze_inappmessage_modal_text_and_button_layout = 0x7F0B01E3;

	public static int com_braze_inappmessage_modal_text_layout = 0x7F0B01E4;

	public static int com_braze_inappmessage_slideup = 0x7F0B01E5;

	public static int com_braze_inappmessage_slideup_chevron = 0x7F0B01E6;

	public static int com_braze_inappmessage_slideup_container = 0x7F0B01E7;

	public static int com_braze_inappmessage_slideup_icon = 0x7F0B01E8;

	public static int com_braze_inappmessage_slideup_image_layout = 0x7F0B01E9;

	public static int com_braze_inappmessage_slideup_imageview = 0x7F0B01EA;

	public static int com_braze_inappmessage_slideup_message = 0x7F0B01EB;

	public static int com_braze_inline_image_push_app_icon = 0x7F0B01EC;

	public static int com_braze_inline_image_push_app_name_text = 0x7F0B01ED;

	public static int com_braze_inline_image_push_content_text = 0x7F0B01EE;

	public static int com_braze_inline_image_push_header_text_divider = 0x7F0B01EF;

	public static int com_braze_inline_image_push_layout = 0x7F0B01F0;

	public static int com_braze_inline_image_push_side_image = 0x7F0B01F1;

	public static int com_braze_inline_image_push_text_area = 0x7F0B01F2;

	public static int com_braze_inline_image_push_text_area_header_layout = 0x7F0B01F3;

	public static int com_braze_inline_image_push_time_text = 0x7F0B01F4;

	public static int com_braze_inline_image_push_title_text = 0x7F0B01F5;

	public static int com_braze_inline_image_title_content_layout = 0x7F0B01F6;

	public static int com_braze_newsfeed_item_read_indicator_image_switcher = 0x7F0B01F7;

	public static int com_braze_short_news_card_description = 0x7F0B01F8;

	public static int com_braze_short_news_card_domain = 0x7F0B01F9;

	public static int com_braze_short_news_card_image = 0x7F0B01FA;

	public static int com_braze_short_news_card_imageview_stub = 0x7F0B01FB;

	public static int com_braze_short_news_card_title = 0x7F0B01FC;

	public static int com_braze_story_button_next = 0x7F0B01FD;

	public static int com_braze_story_button_previous = 0x7F0B01FE;

	public static int com_braze_story_full_layout = 0x7F0B01FF;

	public static int com_braze_story_image_view = 0x7F0B0200;

	public static int com_braze_story_relative_layout = 0x7F0B0201;

	public static int com_braze_story_text_view = 0x7F0B0202;

	public static int com_braze_story_text_view_container = 0x7F0B0203;

	public static int com_braze_story_text_view_small = 0x7F0B0204;

	public static int com_braze_story_text_view_small_container = 0x7F0B0205;

	public static int com_braze_stubbed_feed_image_view = 0x7F0B0206;

	public static int com_braze_stubbed_feed_image_view_parent = 0x7F0B0207;

	public static int com_braze_text_announcement_card_description = 0x7F0B0208;

	public static int com_braze_text_announcement_card_domain = 0x7F0B0209;

	public static int com_braze_text_announcement_card_title = 0x7F0B020A;

	public static int com_braze_webview_activity_webview = 0x7F0B020B;

	/**
	 * Same rule as other tag-key names: this value works as a View.setTag key because its top byte
	 * is 0x7F. Copying the number into a literal would break if the field were reassigned at run
	 * time.
	 */
	public static int compose_view_saveable_id_tag = 0x7F0B020F;

	public static int compress = 0x7F0B0210;

	public static int confirm_button = 0x7F0B0214;

	public static int constraint = 0x7F0B0216;

	public static int consume_window_insets_tag = 0x7F0B0219;

	public static int container = 0x7F0B0222;

	public static int content = 0x7F0B0228;

	public static int contentPanel = 0x7F0B0229;

	public static int contiguous = 0x7F0B022A;

	public static int continuousVelocity = 0x7F0B022B;

	public static int coordinator = 0x7F0B022E;

	public static int cos = 0x7F0B022F;

	public static int counterclockwise = 0x7F0B0231;

	public static int cradle = 0x7F0B0232;

	public static int createAddressRootView = 0x7F0B0233;

	public static int currentState = 0x7F0B0244;

	public static int custom = 0x7F0B0245;

	public static int customPanel = 0x7F0B0246;

	public static int cut = 0x7F0B0247;

	public static int dark = 0x7F0B0249;

	public static int date_picker_actions = 0x7F0B024B;

	public static int decelerate = 0x7F0B0266;

	public static int decelerateAndComplete = 0x7F0B0267;

	public static int decor_content_parent = 0x7F0B0268;

	public static int default_activity_button = 0x7F0B026A;

	public static int deltaRelative = 0x7F0B026F;

	public static int description = 0x7F0B0271;

	public static int design_bottom_sheet = 0x7F0B0274;

	public static int design_menu_item_action_area = 0x7F0B0275;

	public static int design_menu_item_action_area_stub = 0x7F0B0276;

	public static int design_menu_item_text = 0x7F0B0277;

	public static int design_navigation_view = 0x7F0B0278;

	public static int detailContainer = 0x7F0B027A;

	public static int dialog_button = 0x7F0B028B;

	public static int disabled = 0x7F0B0292;

	public static int disjoint = 0x7F0B02A6;

	public static int dragAnticlockwise = 0x7F0B02AB;

	public static int dragClockwise = 0x7F0B02AC;

	public static int dragDown = 0x7F0B02AD;

	public static int dragEnd = 0x7F0B02AE;

	public static int dragLeft = 0x7F0B02AF;

	public static int dragRight = 0x7F0B02B0;

	public static int dragStart = 0x7F0B02B1;

	public static int dragUp = 0x7F0B02B2;

	public static int dropdown_menu = 0x7F0B02B7;

	public static int easeIn = 0x7F0B02B8;

	public static int easeInOut = 0x7F0B02B9;

	public static int easeOut = 0x7F0B02BA;

	public static int east = 0x7F0B02BB;

	public static int edge = 0x7F0B02BC;

	public static int edit_query = 0x7F0B02BE;

	public static int edit_text_id = 0x7F0B02BF;

	public static int elastic = 0x7F0B02C0;

	public static int emailEditText = 0x7F0B02C2;

	public static int embed = 0x7F0B02C6;

	public static int emptyCaseContainer = 0x7F0B02C8;

	public static int enabled = 0x7F0B02D3;

	public static int end = 0x7F0B02D4;

	public static int endToStart = 0x7F0B02D7;

	public static int end_padder = 0x7F0B02D8;

	public static int errorFeedbackView = 0x7F0B02DF;

	public static int errorMessage = 0x7F0B02E0;

	public static int expand_activities_button = 0x7F0B02EB;

	public static int expanded_menu = 0x7F0B02ED;

	public static int fade = 0x7F0B02F6;

	public static int fill = 0x7F0B0308;

	public static int filled = 0x7F0B030B;

	public static int financedPriceLabel = 0x7F0B030F;

	public static int financedPriceTextView = 0x7F0B0310;

	public static int financedPriceView = 0x7F0B0311;

	public static int fitCenter = 0x7F0B0313;

	public static int fitEnd = 0x7F0B0314;

	public static int fitStart = 0x7F0B0315;

	public static int fitXY = 0x7F0B0317;

	public static int fixed = 0x7F0B0318;

	public static int flip = 0x7F0B031B;

	public static int floating = 0x7F0B031C;

	public static int floatingTextButtonIcon = 0x7F0B031D;

	public static int floatingTextButtonLoading = 0x7F0B031E;

	public static int floatingTextButtonText = 0x7F0B031F;

	public static int forever = 0x7F0B0323;

	public static int fragment_container = 0x7F0B0329;

	public static int fragment_container_view_tag = 0x7F0B032A;

	public static int frost = 0x7F0B0333;

	public static int fullscreen_header = 0x7F0B0336;

	public static int gallery_grid = 0x7F0B0337;

	public static int gallery_picker_folder_name = 0x7F0B0338;

	public static int ghost_view = 0x7F0B033A;

	public static int ghost_view_holder = 0x7F0B033B;

	public static int glide_custom_view_target_tag = 0x7F0B033D;

	public static int gone = 0x7F0B033E;

	public static int group_divider = 0x7F0B0343;

	/**
	 * guideline, guideline2 and guideline3 are three separate IDs (0x0349, 0x034A, 0x034B), each
	 * resolved on its own.
	 */
	public static int guideline = 0x7F0B0349;

	public static int guideline2 = 0x7F0B034A;

	public static int guideline3 = 0x7F0B034B;

	public static int hardware = 0x7F0B0350;

	public static int header_title = 0x7F0B0358;

	public static int hide_ime_id = 0x7F0B035C;

	public static int hide_in_inspector_tag = 0x7F0B035D;

	public static int home = 0x7F0B0370;

	public static int honorRequest = 0x7F0B037C;

	public static int horizontal = 0x7F0B037D;

	public static int horizontal_only = 0x7F0B037E;

	public static int icon = 0x7F0B0381;

	public static int iconView = 0x7F0B0385;

	public static int icon_frame = 0x7F0B0387;

	public static int icon_group = 0x7F0B0388;

	public static int icon_only = 0x7F0B0389;

	public static int ignore = 0x7F0B038C;

	public static int ignoreRequest = 0x7F0B038D;

	public static int image = 0x7F0B038E;

	public static int imageView = 0x7F0B0392;

	public static int immediateStop = 0x7F0B03B1;

	public static int included = 0x7F0B03B7;

	public static int indeterminate = 0x7F0B03B8;

	public static int info = 0x7F0B03BA;

	public static int inspection_slot_table_set = 0x7F0B03BF;

	public static int invisible = 0x7F0B03C1;

	public static int inward = 0x7F0B03C2;

	public static int italic = 0x7F0B03C4;

	public static int item_touch_helper_previous_elevation = 0x7F0B03CF;

	public static int jumpToEnd = 0x7F0B03D6;

	public static int jumpToStart = 0x7F0B03D7;

	public static int labeled = 0x7F0B03E0;

	public static int layout = 0x7F0B03E9;

	public static int left = 0x7F0B03F9;

	public static int leftButton = 0x7F0B03FA;

	/**
	 * leftToRight and left_to_right below are different IDs (0x03FC and 0x03FD). Each one matches
	 * only views declared with exactly that spelling.
	 */
	public static int leftToRight = 0x7F0B03FC;

	public static int left_to_right = 0x7F0B03FD;

	public static int legacy = 0x7F0B03FE;

	public static int light = 0x7F0B0404;

	/**
	 * line1 and line3 are adjacent values (0x0406 and 0x0407) even though their suffixes differ by
	 * two. Do not infer a suffix from an ID.
	 */
	public static int line1 = 0x7F0B0406;

	public static int line3 = 0x7F0B0407;

	public static int linear = 0x7F0B0408;

	public static int listMode = 0x7F0B040E;

	public static int list_item = 0x7F0B0416;

	public static int lottie_layer_name = 0x7F0B0439;

	public static int m3_side_sheet = 0x7F0B043B;

	public static int mainButtonLoading = 0x7F0B043D;

	public static int mainText = 0x7F0B043F;

	public static int main_button_image = 0x7F0B0440;

	public static int main_button_text = 0x7F0B0441;

	public static int main_toolbar = 0x7F0B0443;

	public static int marquee = 0x7F0B044A;

	public static int masked = 0x7F0B044B;

	public static int match_constraint = 0x7F0B044C;

	public static int match_parent = 0x7F0B044D;

	public static int material_clock_display = 0x7F0B044E;

	public static int material_clock_display_and_toggle = 0x7F0B044F;

	public static int material_clock_face = 0x7F0B0450;

	public static int material_clock_hand = 0x7F0B0451;

	public static int material_clock_level = 0x7F0B0452;

	public static int material_clock_period_am_button = 0x7F0B0453;

	public static int material_clock_period_pm_button = 0x7F0B0454;

	public static int material_clock_period_toggle = 0x7F0B0455;

	public static int material_hour_text_input = 0x7F0B0456;

	public static int material_hour_tv = 0x7F0B0457;

	public static int material_label = 0x7F0B0458;

	public static int material_minute_text_input = 0x7F0B0459;

	public static int material_minute_tv = 0x7F0B045A;

	public static int material_textinput_timepicker = 0x7F0B045B;

	public static int material_timepicker_cancel_button = 0x7F0B045C;

	public static int material_timepicker_container = 0x7F0B045D;

	public static int material_timepicker_mode_button = 0x7F0B045E;

	public static int material_timepicker_ok_button = 0x7F0B045F;

	public static int material_timepicker_view = 0x7F0B0460;

	public static int material_value_index = 0x7F0B0461;

	public static int matrix = 0x7F0B0462;

	public static int media_actions = 0x7F0B0559;

	public static int message = 0x7F0B055F;

	public static int middle = 0x7F0B056E;

	public static int mini = 0x7F0B056F;

	public static int month_grid = 0x7F0B0571;

	public static int month_navigation_bar = 0x7F0B0572;

	public static int month_navigation_fragment_toggle = 0x7F0B0573;

	public static int month_navigation_next = 0x7F0B0574;

	public static int month_navigation_previous = 0x7F0B0575;

	public static int month_title = 0x7F0B0576;

	public static int motion_base = 0x7F0B0577;

	public static int mtrl_anchor_parent = 0x7F0B0579;

	public static int mtrl_calendar_day_selector_frame = 0x7F0B057A;

	public static int mtrl_calendar_days_of_week = 0x7F0B057B;

	public static int mtrl_calendar_frame = 0x7F0B057C;

	public static int mtrl_calendar_main_pane = 0x7F0B057D;

	public static int mtrl_calendar_months = 0x7F0B057E;

	public static int mtrl_calendar_selection_frame = 0x7F0B057F;

	public static int mtrl_calendar_text_input_frame = 0x7F0B0580;

	public static int mtrl_calendar_year_selector_frame = 0x7F0B0581;

	public static int mtrl_card_checked_layer_id = 0x7F0B0582;

	public static int mtrl_child_content_container = 0x7F0B0583;

	public static int mtrl_internal_children_alpha_tag = 0x7F0B0584;

	public static int mtrl_motion_snapshot_view = 0x7F0B0585;

	public static int mtrl_picker_fullscreen = 0x7F0B0586;

	public static int mtrl_picker_header = 0x7F0B0587;

	public static int mtrl_picker_header_selection_text = 0x7F0B0588;

	public static int mtrl_picker_header_title_and_selection = 0x7F0B0589;

	public static int mtrl_picker_header_toggle = 0x7F0B058A;

	public static int mtrl_picker_text_input_date = 0x7F0B058B;

	public static int mtrl_picker_text_input_range_end = 0x7F0B058C;

	public static int mtrl_picker_text_input_range_start = 0x7F0B058D;

	public static int mtrl_picker_title_text = 0x7F0B058E;

	public static int mtrl_view_tag_bottom_padding = 0x7F0B058F;

	public static int multiply = 0x7F0B0594;

	public static int name = 0x7F0B059C;

	public static int nav_controller_view_tag = 0x7F0B05A1;

	public static int navigation_bar_item_active_indicator_view = 0x7F0B05A2;

	public static int navigation_bar_item_icon_container = 0x7F0B05A3;

	public static int navigation_bar_item_icon_view = 0x7F0B05A4;

	public static int navigation_bar_item_labels_group = 0x7F0B05A5;

	public static int navigation_bar_item_large_label_view = 0x7F0B05A6;

	public static int navigation_bar_item_small_label_view = 0x7F0B05A7;

	public static int navigation_header_container = 0x7F0B05A8;

	public static int neverCompleteToEnd = 0x7F0B05AB;

	public static int neverCompleteToStart = 0x7F0B05AC;

	public static int noState = 0x7F0B05B7;

	public static int no_images_found = 0x7F0B05B8;

	public static int none = 0x7F0B05BD;

	public static int normal = 0x7F0B05BE;

	public static int north = 0x7F0B05BF;

	public static int notification_background = 0x7F0B05C2;

	public static int notification_main_column = 0x7F0B05C3;

	public static int notification_main_column_container = 0x7F0B05C4;

	public static int off = 0x7F0B05CF;

	public static int on = 0x7F0B05D6;

	public static int onlineBadge = 0x7F0B05DF;

	public static int open_search_bar_text_view = 0x7F0B05E4;

	public static int open_search_view_background = 0x7F0B05E5;

	public static int open_search_view_clear_button = 0x7F0B05E6;

	public static int open_search_view_content_container = 0x7F0B05E7;

	public static int open_search_view_divider = 0x7F0B05E8;

	public static int open_search_view_dummy_toolbar = 0x7F0B05E9;

	public static int open_search_view_edit_text = 0x7F0B05EA;

	public static int open_search_view_header_container = 0x7F0B05EB;

	public static int open_search_view_root = 0x7F0B05EC;

	public static int open_search_view_scrim = 0x7F0B05ED;

	public static int open_search_view_search_prefix = 0x7F0B05EE;

	public static int open_search_view_status_bar_spacer = 0x7F0B05EF;

	public static int open_search_view_toolbar = 0x7F0B05F0;

	public static int open_search_view_toolbar_container = 0x7F0B05F1;

	public static int optionListRow = 0x7F0B05F3;

	public static int optionListRowBottomDivider = 0x7F0B05F4;

	public static int optionListRowHint = 0x7F0B05F5;

	public static int optionListRowIconView = 0x7F0B05F6;

	public static int optionListRowNewBadge = 0x7F0B05F7;

	public static int optionListRowNewIcon = 0x7F0B05F8;

	public static int optionListRowNewLabel = 0x7F0B05F9;

	public static int optionListRowNextIconView = 0x7F0B05FA;

	public static int optionListRowPendingAction = 0x7F0B05FB;

	public static int optionListRowTextView = 0x7F0B05FC;

	public static int optionListRowView = 0x7F0B05FD;

	public static int optionRadioButton = 0x7F0B05FE;

	public static int optionTextView = 0x7F0B05FF;

	public static int optionsContainer = 0x7F0B0600;

	public static int outline = 0x7F0B0602;

	public static int outward = 0x7F0B0603;

	public static int overshoot = 0x7F0B0604;

	public static int packed = 0x7F0B0605;

	public static int parallax = 0x7F0B0606;

	public static int parent = 0x7F0B0607;

	public static int parentPanel = 0x7F0B0608;

	public static int parentRelative = 0x7F0B0609;

	public static int parent_matrix = 0x7F0B060A;

	public static int password_toggle = 0x7F0B060D;

	public static int path = 0x7F0B060E;

	public static int pathRelative = 0x7F0B060F;

	/**
	 * The pdAddress fields are numbered in name order: City, ContinueButton, Cp, Door, Name,
	 * Phone, Street, Surname. Their numeric order therefore says nothing about layout or focus
	 * order on screen.
	 */
	public static int pdAddressCity = 0x7F0B0617;

	public static int pdAddressContinueButton = 0x7F0B0618;

	public static int pdAddressCp = 0x7F0B0619;

	public static int pdAddressDoor = 0x7F0B061A;

	public static int pdAddressName = 0x7F0B061B;

	public static int pdAddressPhone = 0x7F0B061C;

	public static int pdAddressStreet = 0x7F0B061D;

	public static int pdAddressSurname = 0x7F0B061E;

	public static int percent = 0x7F0B0622;

	public static int pin = 0x7F0B062F;

	public static int position = 0x7F0B0643;

	public static int postLayout = 0x7F0B0646;

	public static int preferences_detail = 0x7F0B0647;

	public static int preferences_header = 0x7F0B0648;

	public static int preferences_sliding_pane_layout = 0x7F0B0649;

	public static int pressed = 0x7F0B064B;

	public static int profileImageView = 0x7F0B065D;

	public static int progressView = 0x7F0B066E;

	public static int progress_circular = 0x7F0B0670;

	public static int progress_horizontal = 0x7F0B0671;

	public static int radial = 0x7F0B068F;

	public static int radio = 0x7F0B0690;

	public static int rectangles = 0x7F0B06A2;

	public static int recycler_view = 0x7F0B06A3;

	public static int report_drawn = 0x7F0B06B9;

	public static int reselect_allowed_button = 0x7F0B06BA;

	public static int reselect_allowed_media_banner = 0x7F0B06BB;

	public static int restart = 0x7F0B06C0;

	public static int reverse = 0x7F0B06C3;

	public static int reverseSawtooth = 0x7F0B06C4;

	public static int right = 0x7F0B06C6;

	public static int rightButton = 0x7F0B06C7;

	/**
	 * rightToLeft and right_to_left below are two distinct IDs (0x06C9 and 0x06CC), with
	 * right_icon and right_side between them. They are not interchangeable in lookups.
	 */
	public static int rightToLeft = 0x7F0B06C9;

	public static int right_icon = 0x7F0B06CA;

	public static int right_side = 0x7F0B06CB;

	public static int right_to_left = 0x7F0B06CC;

	public static int rounded = 0x7F0B06CE;

	public static int row_index_key = 0x7F0B06D2;

	public static int save_non_transition_alpha = 0x7F0B06DD;

	public static int save_overlay_view = 0x7F0B06DE;

	public static int sawtooth = 0x7F0B06F2;

	public static int scale = 0x7F0B06F3;

	public static int screen = 0x7F0B06F7;

	public static int scrollIndicatorDown = 0x7F0B06F9;

	public static int scrollIndicatorUp = 0x7F0B06FA;

	/**
	 * scrollView and scrollView2 are separate IDs one apart (0x06FB and 0x06FC). Each refers to
	 * its own view.
	 */
	public static int scrollView = 0x7F0B06FB;

	public static int scrollView2 = 0x7F0B06FC;

	public static int scrollable = 0x7F0B0701;

	public static int searchArrow = 0x7F0B0702;

	public static int searchBoxLeftIcon = 0x7F0B0703;

	public static int searchEditText = 0x7F0B0706;

	public static int searchLayout = 0x7F0B0707;

	public static int search_badge = 0x7F0B070B;

	public static int search_bar = 0x7F0B070C;

	public static int search_button = 0x7F0B070D;

	public static int search_close_btn = 0x7F0B070E;

	public static int search_edit_frame = 0x7F0B070F;

	public static int search_go_btn = 0x7F0B0711;

	public static int search_mag_icon = 0x7F0B0712;

	public static int search_plate = 0x7F0B0713;

	public static int search_src_text = 0x7F0B0715;

	public static int search_voice_btn = 0x7F0B0716;

	public static int secondaryText = 0x7F0B071C;

	public static int seekbar = 0x7F0B071E;

	public static int seekbar_value = 0x7F0B071F;

	public static int select_dialog_listview = 0x7F0B0720;

	public static int selected = 0x7F0B0721;

	public static int selectedDataContainer = 0x7F0B0722;

	public static int selectedDataDescription = 0x7F0B0723;

	public static int selectedDataTitle = 0x7F0B0724;

	public static int selected_image = 0x7F0B0726;

	public static int selected_images_size = 0x7F0B0727;

	public static int selected_pictures_grid = 0x7F0B0728;

	public static int selection_type = 0x7F0B0729;

	public static int sendButton = 0x7F0B072C;

	public static int sharedValueSet = 0x7F0B0736;

	public static int sharedValueUnset = 0x7F0B0737;

	public static int shortcut = 0x7F0B0739;

	public static int sin = 0x7F0B0747;

	public static int singleFragmentActivityContainer = 0x7F0B0748;

	public static int size = 0x7F0B074A;

	public static int skipped = 0x7F0B074D;

	public static int slide = 0x7F0B074E;

	public static int snack_compose_view = 0x7F0B0753;

	public static int snackbar_action = 0x7F0B0754;

	public static int snackbar_text = 0x7F0B0755;

	public static int software = 0x7F0B0758;

	public static int south = 0x7F0B075B;

	public static int spacer = 0x7F0B075F;

	public static int special_effects_controller_view_tag = 0x7F0B0760;

	public static int spinner = 0x7F0B0763;

	public static int spline = 0x7F0B0765;

	public static int split_action_bar = 0x7F0B0766;

	public static int spread = 0x7F0B0768;

	public static int spread_inside = 0x7F0B0769;

	public static int spring = 0x7F0B076A;

	public static int square = 0x7F0B076C;

	public static int src_atop = 0x7F0B076D;

	public static int src_in = 0x7F0B076E;

	public static int src_over = 0x7F0B076F;

	public static int standard = 0x7F0B0770;

	public static int start = 0x7F0B0773;

	public static int startHorizontal = 0x7F0B0775;

	public static int startToEnd = 0x7F0B0777;

	public static int startVertical = 0x7F0B0778;

	public static int staticLayout = 0x7F0B0779;

	public static int staticPostLayout = 0x7F0B077A;

	public static int status_bar_latest_event_content = 0x7F0B0780;

	public static int stop = 0x7F0B0783;

	public static int stretch = 0x7F0B0786;

	public static int submenuarrow = 0x7F0B0790;

	public static int submit_area = 0x7F0B0791;

	public static int submit_button = 0x7F0B0792;

	public static int successFeedbackView = 0x7F0B0795;

	public static int switchWidget = 0x7F0B079B;

	public static int tabMode = 0x7F0B07AA;

	public static int tag = 0x7F0B07AB;

	public static int tag_accessibility_actions = 0x7F0B07AE;

	public static int tag_accessibility_clickable_spans = 0x7F0B07AF;

	public static int tag_accessibility_heading = 0x7F0B07B0;

	public static int tag_accessibility_pane_title = 0x7F0B07B1;

	public static int tag_on_apply_window_listener = 0x7F0B07B6;

	public static int tag_on_receive_content_listener = 0x7F0B07B7;

	public static int tag_on_receive_content_mime_types = 0x7F0B07B8;

	/**
	 * Each tag_ field is its own ID. If these are used as View.setTag keys, each keeps a separate
	 * slot on a view, and writing under one never overwrites another.
	 */
	public static int tag_screen_reader_focusable = 0x7F0B07B9;

	public static int tag_state_description = 0x7F0B07BA;

	public static int tag_transition_group = 0x7F0B07BB;

	public static int tag_unhandled_key_event_manager = 0x7F0B07BC;

	public static int tag_unhandled_key_listeners = 0x7F0B07BD;

	public static int tag_window_insets_animation_callback = 0x7F0B07BE;

	/**
	 * text and text2 are consecutive IDs (0x07CA and 0x07CB) but are separate names. A search for
	 * one does not return the other.
	 */
	public static int text = 0x7F0B07CA;

	public static int text2 = 0x7F0B07CB;

	public static int textSpacerNoButtons = 0x7F0B07D4;

	public static int textSpacerNoTitle = 0x7F0B07D5;

	public static int textView2 = 0x7F0B07DA;

	public static int text_input_end_icon = 0x7F0B0822;

	public static int text_input_error_icon = 0x7F0B0823;

	public static int text_input_start_icon = 0x7F0B0824;

	public static int textinput_counter = 0x7F0B0838;

	public static int textinput_error = 0x7F0B0839;

	public static int textinput_helper_text = 0x7F0B083A;

	public static int textinput_placeholder = 0x7F0B083B;

	public static int textinput_prefix_text = 0x7F0B083C;

	public static int textinput_suffix_text = 0x7F0B083D;

	public static int thumbnail_frame = 0x7F0B0845;

	public static int thumbnail_image = 0x7F0B0846;

	public static int time = 0x7F0B0847;

	public static int title = 0x7F0B084E;

	public static int titleDividerNoCustom = 0x7F0B0850;

	public static int titleTextView = 0x7F0B0851;

	public static int title_template = 0x7F0B0853;

	public static int toolbar = 0x7F0B0859;

	public static int toolbar_and_grid = 0x7F0B085C;

	public static int top = 0x7F0B085F;

	public static int topPanel = 0x7F0B0860;

	public static int top_to_bottom = 0x7F0B0862;

	public static int touch_outside = 0x7F0B0863;

	public static int transition_current_scene = 0x7F0B0871;

	public static int transition_layout_save = 0x7F0B0872;

	public static int transition_position = 0x7F0B0873;

	public static int transition_scene_layoutid_cache = 0x7F0B0874;

	public static int transition_transform = 0x7F0B0875;

	public static int transparencyDisclaimerTextView = 0x7F0B0876;

	public static int triangle = 0x7F0B0878;

	public static int unchecked = 0x7F0B0886;

	public static int uniform = 0x7F0B0887;

	public static int unlabeled = 0x7F0B0889;

	public static int up = 0x7F0B088A;

	public static int vatIncludedLabel = 0x7F0B08A9;

	public static int vertical = 0x7F0B08D3;

	public static int vertical_only = 0x7F0B08D4;

	public static int view_offset_helper = 0x7F0B08E2;

	public static int view_transition = 0x7F0B08EE;

	public static int view_tree_lifecycle_owner = 0x7F0B08EF;

	public static int view_tree_on_back_pressed_dispatcher_owner = 0x7F0B08F0;

	public static int view_tree_saved_state_registry_owner = 0x7F0B08F1;

	public static int view_tree_view_model_store_owner = 0x7F0B08F2;

	public static int visible = 0x7F0B08F4;

	public static int visible_removing_fragment_view_tag = 0x7F0B08F5;

	public static int west = 0x7F0B08F8;

	public static int wide = 0x7F0B08FA;

	public static int with_icon = 0x7F0B08FD;

	public static int withinBounds = 0x7F0B08FE;

	public static int wrap = 0x7F0B0901;

	public static int wrap_content = 0x7F0B0902;

	public static int wrap_content_constrained = 0x7F0B0903;

	public static int wrapped_composition_tag = 0x7F0B0905;

	public static int x_left = 0x7F0B0906;

	/**
	 * The highest entry index in this class is 0x0907 = 2311, well within the 16-bit entry field
	 * (at most 0xFFFF = 65535).
	 */
	public static int x_right = 0x7F0B0907;
    }

/**
 * Layout resource ids for this package, one int per layout file.
 */
    public static final class layout {
    /**
     * The values must match the compiled resource table; editing a number by hand makes inflation
     * load a different layout or fail to find it.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The ids are not contiguous, since layouts not listed here take the values in the gaps.
     */
    public static int activity_bottom_sheet = 2131558434;
    public static int activity_create_address = 2131558439;
    public static int activity_single_fragment = 2131558466;
    public static int com_braze_captioned_image_card = 2131558480;
    public static int com_braze_captioned_image_content_card = 2131558481;
    public static int com_braze_content_cards = 2131558482;
    public static int com_braze_content_cards_activity = 2131558483;
    public static int com_braze_content_cards_empty = 2131558484;
    public static int com_braze_default_card = 2131558485;
    public static int com_braze_default_content_card = 2131558486;
    public static int com_braze_feed = 2131558487;
    public static int com_braze_feed_activity = 2131558488;
    public static int com_braze_feed_footer = 2131558489;
    public static int com_braze_feed_header = 2131558490;
    public static int com_braze_feed_read_indicator_holder = 2131558491;
    public static int com_braze_image_only_card = 2131558492;
    public static int com_braze_image_only_content_card = 2131558493;
    public static int com_braze_inappmessage_full = 2131558494;
    public static int com_braze_inappmessage_full_graphic = 2131558495;
    public static int com_braze_inappmessage_html = 2131558496;
    public static int com_braze_inappmessage_html_full = 2131558497;
    public static int com_braze_inappmessage_modal = 2131558498;
    public static int com_braze_inappmessage_modal_graphic = 2131558499;
    public static int com_braze_inappmessage_slideup = 2131558500;
    public static int com_braze_notification_inline_image = 2131558501;
    public static int com_braze_push_inline_image_constrained = 2131558502;
    public static int com_braze_push_story_one_image = 2131558503;
    public static int com_braze_short_news_card = 2131558504;
    public static int com_braze_short_news_content_card = 2131558505;
    public static int com_braze_stubbed_feed_image_view = 2131558506;
    public static int com_braze_text_announcement_card = 2131558507;
    public static int com_braze_text_announcement_content_card = 2131558508;
    public static int com_braze_webview_activity = 2131558509;
    public static int custom_dialog = 2131558510;
    public static int design_bottom_navigation_item = 2131558530;
    public static int design_bottom_sheet_dialog = 2131558531;
    public static int design_layout_snackbar = 2131558532;
    public static int design_layout_snackbar_include = 2131558533;
    public static int design_layout_tab_icon = 2131558534;
    public static int design_layout_tab_text = 2131558535;
    public static int design_menu_item_action_area = 2131558536;
    public static int design_navigation_item = 2131558537;
    public static int design_navigation_item_header = 2131558538;
    public static int design_navigation_item_separator = 2131558539;
    public static int design_navigation_item_subheader = 2131558540;
    public static int design_navigation_menu = 2131558541;
    public static int design_navigation_menu_item = 2131558542;
    public static int design_text_input_end_icon = 2131558543;
    public static int design_text_input_start_icon = 2131558544;
    public static int dialog_options = 2131558549;
    public static int dialog_options_v2 = 2131558550;
    public static int dialog_radio_options = 2131558551;
    public static int dialog_title_custom = 2131558553;
    public static int expand_button = 2131558649;
    public static int full_screen_progress = 2131558759;
    public static int gallery_picker_fragment = 2131558760;
    public static int gallery_picker_main_layout = 2131558761;
    public static int grid_item_gallery_folder_preview = 2131558762;
    public static int grid_item_gallery_thumbnail = 2131558763;
    public static int image_frame = 2131558764;
    public static int ime_base_split_test_activity = 2131558765;
    public static int ime_secondary_split_test_activity = 2131558766;
    public static int item_view_radio_option = 2131558784;
    public static int layout_certified_ad_label = 2131558788;
    public static int m3_alert_dialog = 2131558800;
    public static int m3_alert_dialog_actions = 2131558801;
    public static int m3_alert_dialog_title = 2131558802;
    public static int m3_auto_complete_simple_item = 2131558803;
    public static int m3_side_sheet_dialog = 2131558804;
    public static int material_chip_input_combo = 2131558862;
    public static int material_clock_display = 2131558863;
    public static int material_clock_display_divider = 2131558864;
    public static int material_clock_period_toggle = 2131558865;
    public static int material_clock_period_toggle_land = 2131558866;
    public static int material_clockface_textview = 2131558867;
    public static int material_clockface_view = 2131558868;
    public static int material_radial_view_group = 2131558869;
    public static int material_textinput_timepicker = 2131558870;
    public static int material_time_chip = 2131558871;
    public static int material_time_input = 2131558872;
    public static int material_timepicker = 2131558873;
    public static int material_timepicker_dialog = 2131558874;
    public static int material_timepicker_textinput_display = 2131558875;
    public static int mtrl_alert_dialog = 2131558941;
    public static int mtrl_alert_dialog_actions = 2131558942;
    public static int mtrl_alert_dialog_title = 2131558943;
    public static int mtrl_alert_select_dialog_item = 2131558944;
    public static int mtrl_alert_select_dialog_multichoice = 2131558945;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558946;
    public static int mtrl_auto_complete_simple_item = 2131558947;
    public static int mtrl_calendar_day = 2131558948;
    public static int mtrl_calendar_day_of_week = 2131558949;
    public static int mtrl_calendar_days_of_week = 2131558950;
    public static int mtrl_calendar_horizontal = 2131558951;
    public static int mtrl_calendar_month = 2131558952;
    public static int mtrl_calendar_month_labeled = 2131558953;
    public static int mtrl_calendar_month_navigation = 2131558954;
    public static int mtrl_calendar_months = 2131558955;
    public static int mtrl_calendar_vertical = 2131558956;
    public static int mtrl_calendar_year = 2131558957;
    public static int mtrl_layout_snackbar = 2131558958;
    public static int mtrl_layout_snackbar_include = 2131558959;
    public static int mtrl_navigation_rail_item = 2131558960;
    public static int mtrl_picker_actions = 2131558961;
    public static int mtrl_picker_dialog = 2131558962;
    public static int mtrl_picker_fullscreen = 2131558963;
    public static int mtrl_picker_header_dialog = 2131558964;
    public static int mtrl_picker_header_fullscreen = 2131558965;
    public static int mtrl_picker_header_selection_text = 2131558966;
    public static int mtrl_picker_header_title_text = 2131558967;
    public static int mtrl_picker_header_toggle = 2131558968;
    public static int mtrl_picker_text_input_date = 2131558969;
    public static int mtrl_picker_text_input_date_range = 2131558970;
    public static int mtrl_search_bar = 2131558971;
    public static int mtrl_search_view = 2131558972;
    public static int notification_action = 2131558981;
    public static int notification_action_tombstone = 2131558982;
    public static int notification_media_action = 2131558983;
    public static int notification_media_cancel_action = 2131558984;
    public static int notification_template_big_media = 2131558985;
    public static int notification_template_big_media_custom = 2131558986;
    public static int notification_template_big_media_narrow = 2131558987;
    public static int notification_template_big_media_narrow_custom = 2131558988;
    public static int notification_template_custom_big = 2131558989;
    public static int notification_template_icon_group = 2131558990;
    public static int notification_template_lines_media = 2131558991;
    public static int notification_template_media = 2131558992;
    public static int notification_template_media_custom = 2131558993;
    public static int notification_template_part_chronometer = 2131558994;
    public static int notification_template_part_time = 2131558995;
    public static int preference = 2131559005;
    public static int preference_category = 2131559006;
    public static int preference_category_material = 2131559007;
    public static int preference_dialog_edittext = 2131559008;
    public static int preference_dropdown = 2131559009;
    public static int preference_dropdown_material = 2131559010;
    public static int preference_information = 2131559011;
    public static int preference_information_material = 2131559012;
    public static int preference_list_fragment = 2131559013;
    public static int preference_material = 2131559014;
    public static int preference_recyclerview = 2131559015;
    public static int preference_widget_checkbox = 2131559016;
    public static int preference_widget_seekbar = 2131559017;
    public static int preference_widget_seekbar_material = 2131559018;
    public static int preference_widget_switch = 2131559019;
    public static int preference_widget_switch_compat = 2131559020;
    public static int select_dialog_item_material = 2131559028;
    public static int select_dialog_multichoice_material = 2131559029;
    public static int select_dialog_singlechoice_material = 2131559030;
    public static int selected_image_viewholder = 2131559031;
    public static int snackbar_composable = 2131559033;
    public static int support_simple_spinner_dropdown_item = 2131559035;
    public static int toolbar = 2131559046;
    public static int view_ad_price = 2131559084;
    public static int view_confirmation = 2131559091;
    public static int view_dialog_buttons = 2131559107;
    public static int view_financed_ad_price = 2131559109;
    public static int view_floating_text_button = 2131559110;
    public static int view_homesearchbox = 2131559112;
    public static int view_main_button = 2131559121;
    public static int view_new_badge = 2131559125;
    public static int view_new_empty_case = 2131559130;
    public static int view_option_list_row = 2131559134;
    public static int view_option_list_row_v2 = 2131559135;
    public static int view_searchbox = 2131559146;
    public static int view_seller_profile_image = 2131559147;
    public static int view_transaction_data_selector = 2131559153;
    public static int view_transparency_disclaimer = 2131559154;
    }

/**
 * Each field holds the Android resource id of one string, in the form 0x7fTTEEEE: 0x7f marks the
 * app package, the next byte is the resource type, and the last four hex digits are the entry
 * index. Every id here starts with 0x7f13, so all of them share one type and differ only in the
 * entry index. The fields are static but not final, so they are not compile-time constants. They
 * cannot be used as case labels in a switch, and the compiler will not inline them, so compare ids
 * with if/else instead. Nothing in this class checks that an id exists at runtime. Passing one to
 * a Resources lookup on a build whose table differs fails there, not here.
 */
    public static final class string {
    /**
     * Ids rise in the same order as the names sort, but they are not contiguous. This field is
     * 0x7f130005, while the next id after the abc_ block jumps to 0x7f130020 and then to
     * 0x7f130027. Never derive one id by adding an offset to another. Always refer to the field by
     * name.
     */
    public static int abc_action_bar_home_description = 0x7f130005;
    public static int abc_action_bar_up_description = 0x7f130006;
    public static int abc_action_menu_overflow_description = 0x7f130007;
    public static int abc_action_mode_done = 0x7f130008;
    public static int abc_activity_chooser_view_see_all = 0x7f130009;
    public static int abc_activitychooserview_choose_application = 0x7f13000a;
    public static int abc_capital_off = 0x7f13000b;
    public static int abc_capital_on = 0x7f13000c;
    public static int abc_menu_alt_shortcut_label = 0x7f13000d;
    public static int abc_menu_ctrl_shortcut_label = 0x7f13000e;
    public static int abc_menu_delete_shortcut_label = 0x7f13000f;
    public static int abc_menu_enter_shortcut_label = 0x7f130010;
    public static int abc_menu_function_shortcut_label = 0x7f130011;
    public static int abc_menu_meta_shortcut_label = 0x7f130012;
    public static int abc_menu_shift_shortcut_label = 0x7f130013;
    public static int abc_menu_space_shortcut_label = 0x7f130014;
    public static int abc_menu_sym_shortcut_label = 0x7f130015;
    public static int abc_prepend_shortcut_label = 0x7f130016;
    public static int abc_search_hint = 0x7f130017;
    public static int abc_searchview_description_clear = 0x7f130018;
    public static int abc_searchview_description_query = 0x7f130019;
    public static int abc_searchview_description_search = 0x7f13001a;
    public static int abc_searchview_description_submit = 0x7f13001b;
    public static int abc_searchview_description_voice = 0x7f13001c;
    public static int abc_shareactionprovider_share_with = 0x7f13001d;
    public static int abc_shareactionprovider_share_with_application = 0x7f13001e;
    public static int abc_toolbar_collapse_description = 0x7f13001f;
    /**
     * Plain names like accept, cancel, ok and yes sit in the same flat namespace as the prefixed
     * library strings. Two resources cannot share a name, so a new string must not reuse any field
     * name already listed here.
     */
    public static int accept = 0x7f130020;
    public static int accept_terms_conditions = 0x7f130021;
    /**
     * The accessibility_ ids are for content descriptions read by screen readers. Changing which
     * field a view uses changes what is announced, not what is drawn.
     */
    public static int accessibility_ad_photos = 0x7f130027;
    public static int accessibility_description_drag_icon = 0x7f13002e;
    public static int accessibility_description_icon = 0x7f13002f;
    public static int accessibility_edit = 0x7f130032;
    public static int accessibility_icon_back = 0x7f130033;
    public static int accessibility_icon_close = 0x7f130034;
    public static int accessibility_next_icon = 0x7f130035;
    public static int accessibility_profile_image = 0x7f130037;
    public static int accessibility_profile_online_badge = 0x7f130038;
    public static int allow = 0x7f130097;
    /**
     * This id refers to a string resource like the others, even though the name matches a library.
     * Anything looked up through it is read as a string.
     */
    public static int androidx_startup = 0x7f130099;
    public static int app_name = 0x7f13009a;
    public static int appbar_scrolling_view_behavior = 0x7f1300a3;
    public static int bottom_sheet_behavior = 0x7f1300b9;
    public static int bottomsheet_action_collapse = 0x7f1300ba;
    public static int bottomsheet_action_expand = 0x7f1300bb;
    public static int bottomsheet_action_expand_halfway = 0x7f1300bc;
    public static int bottomsheet_drag_handle_clicked = 0x7f1300bd;
    public static int bottomsheet_drag_handle_content_description = 0x7f1300be;
    public static int button_ad_insertion_title = 0x7f1300bf;
    public static int call_notification_answer_action = 0x7f1300c6;
    public static int call_notification_answer_video_action = 0x7f1300c7;
    public static int call_notification_decline_action = 0x7f1300c8;
    public static int call_notification_hang_up_action = 0x7f1300c9;
    public static int call_notification_incoming_text = 0x7f1300ca;
    public static int call_notification_ongoing_text = 0x7f1300cb;
    public static int call_notification_screening_text = 0x7f1300cc;
    public static int cancel = 0x7f1300cd;
    public static int card_type_info_banner = 0x7f1300d2;
    public static int character_counter_content_description = 0x7f1300f6;
    public static int character_counter_overflowed_content_description = 0x7f1300f7;
    public static int character_counter_pattern = 0x7f1300f8;
    public static int checked = 0x7f1300f9;
    public static int choose_other_address_content_description = 0x7f1300fa;
    public static int clear_text_end_icon_content_description = 0x7f1300fe;
    public static int close_drawer = 0x7f1300ff;
    public static int close_sheet = 0x7f130100;
    public static int colored_number_view_negative_number_value = 0x7f13010d;
    public static int colored_number_view_positive_number_value = 0x7f13010e;
    public static int com_braze_feed_connection_error_body = 0x7f130110;
    public static int com_braze_feed_connection_error_title = 0x7f130111;
    public static int com_braze_feed_empty = 0x7f130112;
    public static int com_braze_image_is_read_tag_key = 0x7f130113;
    public static int com_braze_image_lru_cache_image_url_key = 0x7f130114;
    public static int com_braze_image_resize_tag_key = 0x7f130115;
    public static int com_braze_inappmessage_close_content_description = 0x7f130116;
    public static int com_braze_inappmessage_icon_content_description = 0x7f130117;
    public static int com_braze_inappmessage_image_content_description = 0x7f130118;
    /**
     * This field names a divider symbol used when composing a notification header. The id only
     * points at the text, and the text itself lives in the resource table.
     */
    public static int com_braze_inline_image_push_notification_header_divider_symbol = 0x7f130119;
    public static int common_google_play_services_enable_button = 0x7f13011c;
    public static int common_google_play_services_enable_text = 0x7f13011d;
    public static int common_google_play_services_enable_title = 0x7f13011e;
    public static int common_google_play_services_install_button = 0x7f13011f;
    public static int common_google_play_services_install_text = 0x7f130120;
    public static int common_google_play_services_install_title = 0x7f130121;
    public static int common_google_play_services_notification_channel_name = 0x7f130122;
    public static int common_google_play_services_notification_ticker = 0x7f130123;
    public static int common_google_play_services_unknown_issue = 0x7f130124;
    public static int common_google_play_services_unsupported_text = 0x7f130125;
    public static int common_google_play_services_update_button = 0x7f130126;
    public static int common_google_play_services_update_text = 0x7f130127;
    public static int common_google_play_services_update_title = 0x7f130128;
    public static int common_google_play_services_updating_text = 0x7f130129;
    public static int common_google_play_services_wear_update_text = 0x7f13012a;
    public static int common_open_on_phone = 0x7f13012b;
    public static int common_photo_upload_mode_camera = 0x7f13012c;
    public static int common_photo_upload_mode_gallery = 0x7f13012d;
    public static int common_photo_upload_pta_mode_camera = 0x7f13012e;
    public static int common_photo_upload_pta_mode_gallery = 0x7f13012f;
    public static int common_signin_button_text = 0x7f130130;
    public static int common_signin_button_text_long = 0x7f130131;
    public static int composables_accessibility_icon_close = 0x7f130132;
    public static int composables_banner_cancel = 0x7f130133;
    public static int composables_banner_ok = 0x7f130134;
    public static int composables_my_composables_title = 0x7f130135;
    public static int composables_placeholder_badge = 0x7f130136;
    public static int composables_placeholder_description = 0x7f130137;
    public static int composables_placeholder_title = 0x7f130138;
    public static int connection_error = 0x7f13013a;
    public static int copy = 0x7f13014e;
    /**
     * The create_address_ ids cover the form labels, the button, the info message and the
     * validation messages for required values, postal code format and phone format. The error
     * texts are looked up by these ids, so renaming a field breaks every reference to it at
     * compile time.
     */
    public static int create_address_and_number = 0x7f130154;
    public static int create_address_button = 0x7f130155;
    public static int create_address_city = 0x7f130156;
    public static int create_address_door = 0x7f130157;
    public static int create_address_info_message = 0x7f130158;
    public static int create_address_name = 0x7f130159;
    public static int create_address_phone = 0x7f13015a;
    public static int create_address_postal_code = 0x7f13015b;
    public static int create_address_required_value = 0x7f13015c;
    public static int create_address_surname = 0x7f13015d;
    public static int create_address_title = 0x7f13015e;
    public static int create_address_wrong_cp_format = 0x7f13015f;
    public static int create_address_wrong_phone_format = 0x7f130160;
    public static int default_error_message = 0x7f130168;
    public static int default_popup_window_title = 0x7f130169;
    public static int detail_multi_province = 0x7f130179;
    public static int detail_multi_province_all_provinces = 0x7f13017a;
    public static int detail_multi_province_basic_subtitle = 0x7f13017b;
    public static int detail_multi_province_description = 0x7f13017c;
    public static int detail_multi_province_see_all = 0x7f13017d;
    public static int detail_multi_province_see_less = 0x7f13017e;
    public static int detail_multi_province_subtitle = 0x7f13017f;
    public static int dialog_action_apply = 0x7f130183;
    public static int dialog_action_retry = 0x7f130186;
    public static int dialog_action_retry_clicking_anywhere = 0x7f130187;
    public static int dialog_button_accept = 0x7f130188;
    public static int dialog_button_cancel = 0x7f130189;
    public static int dialog_button_close = 0x7f13018a;
    public static int dialog_button_confirm = 0x7f13018b;
    public static int dialog_button_delete = 0x7f13018c;
    public static int dialog_button_no = 0x7f13018e;
    public static int dialog_button_no_thanks = 0x7f13018f;
    public static int dialog_button_ok = 0x7f130190;
    public static int dialog_button_update_now = 0x7f130193;
    public static int dialog_button_yes = 0x7f130194;
    public static int dialog_message_connection_error = 0x7f1301a9;
    public static int dialog_message_generic_error = 0x7f1301ae;
    public static int dialog_message_logout_confirmation = 0x7f1301b6;
    public static int dialog_message_update_app = 0x7f1301be;
    public static int dialog_title_logout_confirmation = 0x7f1301c6;
    public static int dialog_title_warning = 0x7f1301d0;
    public static int dropdown_menu = 0x7f13027e;
    public static int edit_address_button = 0x7f13027f;
    public static int edit_address_title = 0x7f130280;
    public static int error_a11y_label = 0x7f130293;
    public static int error_icon_content_description = 0x7f130297;
    public static int expand_button_title = 0x7f1302ab;
    public static int exposed_dropdown_menu_content_description = 0x7f1302ac;
    public static int fab_transformation_scrim_behavior = 0x7f1302ad;
    public static int fab_transformation_sheet_behavior = 0x7f1302ae;
    public static int fcm_fallback_notification_channel_label = 0x7f1302b3;
    public static int field_phone_placeholder = 0x7f1302b4;
    public static int gallery_item_description = 0x7f1302e4;
    public static int gallery_picker_action_open_camera = 0x7f1302e5;
    public static int gallery_picker_buton_dialog_close = 0x7f1302e6;
    public static int gallery_picker_error_camera_permission = 0x7f1302e7;
    public static int gallery_picker_error_storage_permission = 0x7f1302e8;
    public static int gallery_picker_error_taking_picture = 0x7f1302e9;
    public static int gallery_picker_folder_all_pictures = 0x7f1302ea;
    public static int gallery_picker_folders_header = 0x7f1302eb;
    public static int gallery_picker_image_selection_limit = 0x7f1302ec;
    public static int gallery_picker_image_selection_limit_from_camera = 0x7f1302ed;
    public static int gallery_picker_item_description = 0x7f1302ee;
    public static int gallery_picker_item_header = 0x7f1302ef;
    public static int gallery_picker_no_images_found = 0x7f1302f0;
    public static int gallery_picker_reselect_allowed_media_btn = 0x7f1302f1;
    public static int gallery_picker_reselect_allowed_media_prompt = 0x7f1302f2;
    public static int gallery_picker_title = 0x7f1302f3;
    /**
     * This field is an int resource id, not the key text. Code must resolve it through the
     * resources to get the string value, and logging or comparing the int says nothing about the
     * key.
     */
    public static int google_maps_key = 0x7f1302fa;
    /**
     * Resolve this id like any other string. The field name does not describe the value stored in
     * the resource table.
     */
    public static int hello_world = 0x7f1302fc;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f1302fe;
    public static int home_hint_homesearchview = 0x7f13030b;
    public static int home_hint_search_box = 0x7f13030c;
    public static int icon_category_picker_total_results = 0x7f130312;
    public static int icon_content_description = 0x7f130313;
    public static int in_progress = 0x7f130318;
    public static int indeterminate = 0x7f130319;
    public static int item_all_categories = 0x7f13032c;
    public static int item_view_role_description = 0x7f130331;
    public static int label_accept = 0x7f130392;
    public static int label_all_from_category = 0x7f13039e;
    public static int label_all_spain = 0x7f13039f;
    public static int label_back = 0x7f1303a8;
    public static int label_buy = 0x7f1303ab;
    public static int label_call = 0x7f1303ad;
    public static int label_cancel = 0x7f1303ae;
    public static int label_certified = 0x7f1303b2;
    public static int label_close = 0x7f1303b3;
    public static int label_confirm = 0x7f1303b4;
    public static int label_continue = 0x7f1303ba;
    public static int label_delete = 0x7f1303c3;
    public static int label_exit = 0x7f1303ca;
    public static int label_location_filter_not_present = 0x7f1303e2;
    public static int label_message = 0x7f1303eb;
    public static int label_new = 0x7f1303f0;
    public static int label_no = 0x7f1303f4;
    public static int label_ok = 0x7f1303fa;
    public static int label_price_cash = 0x7f1303fe;
    public static int label_price_financed = 0x7f1303ff;
    public static int label_province_of = 0x7f130400;
    public static int label_reserved = 0x7f13040a;
    public static int label_retry = 0x7f13040b;
    public static int label_send = 0x7f13040d;
    public static int label_sorted_by_boat_length = 0x7f13041c;
    public static int label_sorted_by_car_kilometers = 0x7f13041d;
    public static int label_sorted_by_cheapest = 0x7f13041e;
    public static int label_sorted_by_date = 0x7f13041f;
    public static int label_sorted_by_distance = 0x7f130420;
    public static int label_sorted_by_most_expensive = 0x7f130421;
    public static int label_sorted_by_newest = 0x7f130422;
    public static int label_sorted_by_oldest = 0x7f130423;
    public static int label_sorted_by_relevance = 0x7f130424;
    public static int label_sorted_by_square_meters = 0x7f130425;
    public static int label_sorted_by_tractor_kilometers = 0x7f130426;
    public static int label_tap_to_try_again = 0x7f130429;
    public static int label_terms_more_info = 0x7f13042a;
    public static int label_vat_included = 0x7f130432;
    public static int m3_exceed_max_badge_text_suffix = 0x7f130477;
    public static int m3_ref_typeface_brand_medium = 0x7f130478;
    public static int m3_ref_typeface_brand_regular = 0x7f130479;
    public static int m3_ref_typeface_plain_medium = 0x7f13047a;
    public static int m3_ref_typeface_plain_regular = 0x7f13047b;
    public static int m3_sys_motion_easing_emphasized = 0x7f13047c;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f13047d;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f13047e;
    /**
     * This id and the mtrl_ path ids below name strings that hold vector path data or easing
     * definitions, not user-facing text. Treat their values as data for parsing, never translate
     * or reformat them, and do not show them in UI.
     */
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f13047f;
    public static int m3_sys_motion_easing_legacy = 0x7f130480;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f130481;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f130482;
    public static int m3_sys_motion_easing_linear = 0x7f130483;
    public static int m3_sys_motion_easing_standard = 0x7f130484;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f130485;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f130486;
    public static int material_clock_display_divider = 0x7f1304b8;
    public static int material_clock_toggle_content_description = 0x7f1304b9;
    public static int material_hour_24h_suffix = 0x7f1304ba;
    public static int material_hour_selection = 0x7f1304bb;
    public static int material_hour_suffix = 0x7f1304bc;
    public static int material_minute_selection = 0x7f1304bd;
    public static int material_minute_suffix = 0x7f1304be;
    public static int material_motion_easing_accelerated = 0x7f1304bf;
    public static int material_motion_easing_decelerated = 0x7f1304c0;
    public static int material_motion_easing_emphasized = 0x7f1304c1;
    public static int material_motion_easing_linear = 0x7f1304c2;
    public static int material_motion_easing_standard = 0x7f1304c3;
    public static int material_slider_range_end = 0x7f1304c4;
    public static int material_slider_range_start = 0x7f1304c5;
    public static int material_slider_value = 0x7f1304c6;
    public static int material_timepicker_am = 0x7f1304c7;
    public static int material_timepicker_clock_mode_description = 0x7f1304c8;
    public static int material_timepicker_hour = 0x7f1304c9;
    public static int material_timepicker_minute = 0x7f1304ca;
    public static int material_timepicker_pm = 0x7f1304cb;
    public static int material_timepicker_select_time = 0x7f1304cc;
    public static int material_timepicker_text_input_mode_description = 0x7f1304cd;
    public static int more_info = 0x7f130591;
    public static int mtrl_badge_numberless_content_description = 0x7f130592;
    /**
     * These checkbox and switch path ids come in checked, unchecked, indeterminate, pressed and
     * morphing states. The group_name and path_name entries are names used to find parts of a
     * drawable. Keep each state's id matched to the drawable state it describes.
     */
    public static int mtrl_checkbox_button_icon_path_checked = 0x7f130593;
    public static int mtrl_checkbox_button_icon_path_group_name = 0x7f130594;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130595;
    public static int mtrl_checkbox_button_icon_path_name = 0x7f130596;
    public static int mtrl_checkbox_button_path_checked = 0x7f130597;
    public static int mtrl_checkbox_button_path_group_name = 0x7f130598;
    public static int mtrl_checkbox_button_path_name = 0x7f130599;
    public static int mtrl_checkbox_button_path_unchecked = 0x7f13059a;
    public static int mtrl_checkbox_state_description_checked = 0x7f13059b;
    public static int mtrl_checkbox_state_description_indeterminate = 0x7f13059c;
    public static int mtrl_checkbox_state_description_unchecked = 0x7f13059d;
    public static int mtrl_chip_close_icon_content_description = 0x7f13059e;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f13059f;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1305a0;
    public static int mtrl_picker_a11y_next_month = 0x7f1305a1;
    public static int mtrl_picker_a11y_prev_month = 0x7f1305a2;
    public static int mtrl_picker_announce_current_range_selection = 0x7f1305a3;
    public static int mtrl_picker_announce_current_selection = 0x7f1305a4;
    public static int mtrl_picker_announce_current_selection_none = 0x7f1305a5;
    public static int mtrl_picker_cancel = 0x7f1305a6;
    public static int mtrl_picker_confirm = 0x7f1305a7;
    public static int mtrl_picker_date_header_selected = 0x7f1305a8;
    public static int mtrl_picker_date_header_title = 0x7f1305a9;
    public static int mtrl_picker_date_header_unselected = 0x7f1305aa;
    public static int mtrl_picker_day_of_week_column_header = 0x7f1305ab;
    public static int mtrl_picker_end_date_description = 0x7f1305ac;
    public static int mtrl_picker_invalid_format = 0x7f1305ad;
    public static int mtrl_picker_invalid_format_example = 0x7f1305ae;
    public static int mtrl_picker_invalid_format_use = 0x7f1305af;
    public static int mtrl_picker_invalid_range = 0x7f1305b0;
    public static int mtrl_picker_navigate_to_current_year_description = 0x7f1305b1;
    public static int mtrl_picker_navigate_to_year_description = 0x7f1305b2;
    public static int mtrl_picker_out_of_range = 0x7f1305b3;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f1305b4;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f1305b5;
    public static int mtrl_picker_range_header_selected = 0x7f1305b6;
    public static int mtrl_picker_range_header_title = 0x7f1305b7;
    public static int mtrl_picker_range_header_unselected = 0x7f1305b8;
    public static int mtrl_picker_save = 0x7f1305b9;
    public static int mtrl_picker_start_date_description = 0x7f1305ba;
    public static int mtrl_picker_text_input_date_hint = 0x7f1305bb;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1305bc;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1305bd;
    public static int mtrl_picker_text_input_day_abbr = 0x7f1305be;
    public static int mtrl_picker_text_input_month_abbr = 0x7f1305bf;
    public static int mtrl_picker_text_input_year_abbr = 0x7f1305c0;
    public static int mtrl_picker_today_description = 0x7f1305c1;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1305c2;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f1305c3;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1305c4;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f1305c5;
    public static int mtrl_switch_thumb_group_name = 0x7f1305c6;
    public static int mtrl_switch_thumb_path_checked = 0x7f1305c7;
    public static int mtrl_switch_thumb_path_morphing = 0x7f1305c8;
    public static int mtrl_switch_thumb_path_name = 0x7f1305c9;
    public static int mtrl_switch_thumb_path_pressed = 0x7f1305ca;
    public static int mtrl_switch_thumb_path_unchecked = 0x7f1305cb;
    public static int mtrl_switch_track_decoration_path = 0x7f1305cc;
    public static int mtrl_switch_track_path = 0x7f1305cd;
    public static int mtrl_timepicker_cancel = 0x7f1305ce;
    public static int mtrl_timepicker_confirm = 0x7f1305cf;
    /**
     * The my_addresses_ ids cover the empty-state title, message and add button, the
     * remove-confirmation dialog, and the screen title. The empty-state ids apply only when the
     * list has no entries.
     */
    public static int my_addresses_empty_add_button = 0x7f1305d1;
    public static int my_addresses_empty_message = 0x7f1305d2;
    public static int my_addresses_empty_title = 0x7f1305d3;
    public static int my_addresses_remove_dialog = 0x7f1305d4;
    public static int my_addresses_title = 0x7f1305d5;
    public static int navigation_menu = 0x7f130648;
    public static int next = 0x7f13067e;
    public static int no = 0x7f13067f;
    public static int not_selected = 0x7f130683;
    public static int not_set = 0x7f130684;
    /**
     * Notification channel names and descriptions come in pairs, one _name and one _description
     * per channel. Adding a channel means adding both ids, so the channel never shows without a
     * description.
     */
    public static int notification_channel_messaging_description = 0x7f130685;
    public static int notification_channel_messaging_name = 0x7f130686;
    public static int notification_channel_news_description = 0x7f130687;
    public static int notification_channel_news_name = 0x7f130688;
    public static int notification_channel_purchase_updates_description = 0x7f130689;
    public static int notification_channel_purchase_updates_name = 0x7f13068a;
    public static int notification_channel_saved_searches_description = 0x7f13068b;
    public static int notification_channel_saved_searches_name = 0x7f13068c;
    public static int notification_channel_suggestions_description = 0x7f13068d;
    public static int notification_channel_suggestions_name = 0x7f13068e;
    public static int notification_channel_tips_description = 0x7f13068f;
    public static int notification_channel_tips_name = 0x7f130690;
    public static int off = 0x7f13069b;
    public static int ok = 0x7f130714;
    public static int on = 0x7f130715;
    public static int password_toggle_content_description = 0x7f130734;
    public static int path_password_eye = 0x7f130735;
    public static int path_password_eye_mask_strike_through = 0x7f130736;
    public static int path_password_eye_mask_visible = 0x7f130737;
    public static int path_password_strike_through = 0x7f130738;
    public static int permissions_denied_go_to_preferences = 0x7f130791;
    public static int permissions_denied_message_camera = 0x7f130792;
    public static int permissions_denied_message_gallery = 0x7f130793;
    public static int permissions_denied_message_location = 0x7f130794;
    public static int permissions_denied_message_notifications = 0x7f130795;
    public static int permissions_rationale_message_camera = 0x7f130796;
    public static int permissions_rationale_message_gallery = 0x7f130797;
    public static int permissions_rationale_message_location = 0x7f130798;
    public static int permissions_rationale_message_notifications = 0x7f130799;
    public static int permissions_rationale_title = 0x7f13079a;
    public static int preference_copied = 0x7f1307b7;
    public static int range_end = 0x7f130804;
    public static int range_start = 0x7f130805;
    public static int renew_error_default_message = 0x7f130826;
    public static int renew_error_default_title = 0x7f130827;
    public static int save = 0x7f130839;
    public static int saved_search_default_name = 0x7f13085c;
    public static int saved_search_default_name_with_keyword = 0x7f13085d;
    public static int saved_search_misc_name = 0x7f130865;
    public static int search_box_view_category_hint = 0x7f130866;
    public static int search_box_view_default_hint = 0x7f130867;
    public static int search_filter_boat_length_from = 0x7f130868;
    public static int search_filter_boat_length_to = 0x7f130869;
    public static int search_filter_certified = 0x7f13086a;
    public static int search_filter_custom_zone = 0x7f13086b;
    public static int search_filter_distance_to_beach = 0x7f13086c;
    public static int search_filter_name_ad_type = 0x7f13086d;
    public static int search_filter_name_all_seller_types = 0x7f13086e;
    public static int search_filter_name_area_from = 0x7f13086f;
    public static int search_filter_name_area_to = 0x7f130870;
    public static int search_filter_name_bathrooms_from = 0x7f130871;
    public static int search_filter_name_bathrooms_to = 0x7f130872;
    public static int search_filter_name_cash_price_from = 0x7f130873;
    public static int search_filter_name_cash_price_to = 0x7f130874;
    public static int search_filter_name_cc_from = 0x7f130875;
    public static int search_filter_name_cc_to = 0x7f130876;
    public static int search_filter_name_doors = 0x7f130877;
    public static int search_filter_name_financed_price_from = 0x7f130878;
    public static int search_filter_name_financed_price_to = 0x7f130879;
    public static int search_filter_name_km_from = 0x7f13087a;
    public static int search_filter_name_km_to = 0x7f13087b;
    public static int search_filter_name_location = 0x7f13087c;
    public static int search_filter_name_power_from = 0x7f13087d;
    public static int search_filter_name_power_to = 0x7f13087e;
    public static int search_filter_name_price_from = 0x7f13087f;
    public static int search_filter_name_price_to = 0x7f130880;
    public static int search_filter_name_rooms_from = 0x7f130881;
    public static int search_filter_name_rooms_to = 0x7f130882;
    public static int search_filter_name_seller_type = 0x7f130883;
    public static int search_filter_name_year_from = 0x7f130884;
    public static int search_filter_name_year_to = 0x7f130885;
    public static int search_filter_value_all = 0x7f130886;
    public static int search_filter_value_automatic = 0x7f130887;
    public static int search_filter_value_buyers = 0x7f130888;
    /**
     * The color value names are kept exactly as spelled, including shortened forms like amarill,
     * bla, gri and roj. They are resource names, and any code or data that builds these names as
     * strings must use the same spellings.
     */
    public static int search_filter_value_color_amarill = 0x7f130889;
    public static int search_filter_value_color_antracita = 0x7f13088a;
    public static int search_filter_value_color_arena = 0x7f13088b;
    public static int search_filter_value_color_azul = 0x7f13088c;
    public static int search_filter_value_color_beig = 0x7f13088d;
    public static int search_filter_value_color_bla = 0x7f13088e;
    public static int search_filter_value_color_bronce = 0x7f13088f;
    public static int search_filter_value_color_burdeo = 0x7f130890;
    public static int search_filter_value_color_celeste = 0x7f130891;
    public static int search_filter_value_color_champan = 0x7f130892;
    public static int search_filter_value_color_crema = 0x7f130893;
    public static int search_filter_value_color_dorad = 0x7f130894;
    public static int search_filter_value_color_granate = 0x7f130895;
    public static int search_filter_value_color_gri = 0x7f130896;
    public static int search_filter_value_color_lila = 0x7f130897;
    public static int search_filter_value_color_marron = 0x7f130898;
    public static int search_filter_value_color_morad = 0x7f130899;
    public static int search_filter_value_color_naranja = 0x7f13089a;
    public static int search_filter_value_color_negr = 0x7f13089b;
    public static int search_filter_value_color_oro = 0x7f13089c;
    public static int search_filter_value_color_plat = 0x7f13089d;
    public static int search_filter_value_color_roj = 0x7f13089e;
    public static int search_filter_value_color_verde = 0x7f13089f;
    public static int search_filter_value_color_violeta = 0x7f1308a0;
    public static int search_filter_value_item_condition_acceptable = 0x7f1308a1;
    public static int search_filter_value_item_condition_all_states = 0x7f1308a2;
    public static int search_filter_value_item_condition_almost_new = 0x7f1308a3;
    public static int search_filter_value_item_condition_bad_condition = 0x7f1308a4;
    public static int search_filter_value_item_condition_good_condition = 0x7f1308a5;
    public static int search_filter_value_item_condition_new = 0x7f1308a6;
    public static int search_filter_value_manual = 0x7f1308a7;
    public static int search_filter_value_offer = 0x7f1308a8;
    public static int search_filter_value_particulars = 0x7f1308a9;
    /**
     * The numbers in the power_ names are part of the resource names only. They cannot be read
     * back from the int id, so code that needs the number must keep its own mapping from value to
     * field.
     */
    public static int search_filter_value_power_100 = 0x7f1308aa;
    public static int search_filter_value_power_150 = 0x7f1308ab;
    public static int search_filter_value_power_200 = 0x7f1308ac;
    public static int search_filter_value_power_250 = 0x7f1308ad;
    public static int search_filter_value_power_300 = 0x7f1308ae;
    public static int search_filter_value_power_400 = 0x7f1308af;
    public static int search_filter_value_professionals = 0x7f1308b0;
    public static int search_filter_value_sellers = 0x7f1308b1;
    public static int search_filter_warranty = 0x7f1308b2;
    public static int search_menu_title = 0x7f1308b3;
    public static int searchbar_scrolling_view_behavior = 0x7f1308c0;
    public static int searchview_clear_text_content_description = 0x7f1308c1;
    public static int searchview_navigation_content_description = 0x7f1308c2;
    public static int selected = 0x7f1308c4;
    public static int share_ad = 0x7f1308ec;
    public static int share_ad_content = 0x7f1308f2;
    public static int share_ad_site = 0x7f1308f3;
    public static int share_ad_subject = 0x7f1308f4;
    public static int share_ad_text = 0x7f1308f5;
    public static int share_ad_title = 0x7f1308f6;
    public static int share_profile_subject = 0x7f1308f7;
    public static int share_profile_text = 0x7f1308f8;
    public static int share_profile_title = 0x7f1308f9;
    public static int side_sheet_accessibility_pane_title = 0x7f130908;
    public static int side_sheet_behavior = 0x7f130909;
    public static int skip = 0x7f13091a;
    public static int spotlight_bottom_sheet_done = 0x7f130922;
    public static int spotlight_bottom_sheet_next = 0x7f130923;
    public static int spotlight_bottom_sheet_page = 0x7f130924;
    public static int status_bar_notification_info_overflow = 0x7f13092b;
    public static int summary_collapsed_preference_list = 0x7f130932;
    public static int switch_role = 0x7f130933;
    public static int tab = 0x7f130938;
    /**
     * This id names a formatting template. Whoever formats with it must supply arguments that
     * match the placeholders in the resource.
     */
    public static int template_percent = 0x7f13093a;
    public static int text_activity_export_bottom = 0x7f13093d;
    public static int text_activity_export_bottom_colorized = 0x7f13093e;
    public static int tooltip_description = 0x7f130953;
    public static int tooltip_label = 0x7f130954;
    public static int understood = 0x7f1309a3;
    /**
     * These ids refer to the on/off labels used by preference widgets. They are separate resources
     * from the on and off fields above, so changing one pair does not change the other.
     */
    public static int v7_preference_off = 0x7f1309c8;
    public static int v7_preference_on = 0x7f1309c9;
    public static int where = 0x7f1309d3;
    public static int yes = 0x7f1309d7;
    }
}
