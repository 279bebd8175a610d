package com.alberio.userArea;

public final class R {
/**
 * Holds one int per drawable name, and nothing else: no methods, no nested types. The class is
 * final, so it cannot be subclassed, but it can still be instantiated because no private
 * constructor is declared.
 */
    public static final class drawable {
    /**
     * The fields are public static but not final. Any code can reassign them at run time, and Java
     * will not accept them as switch case labels. Compare them with if/else or look them up in a
     * map instead.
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
    /**
     * After this entry the values skip 0x7f0800a8 and 0x7f0800a9. No field here holds those two
     * values, so an id in that range does not match any name in this class.
     */
    public static int account_item_new = 0x7f0800a7;
    public static int apptheme_edit_text_holo_light = 0x7f0800aa;
    public static int apptheme_textfield_activated_holo_light = 0x7f0800ab;
    public static int apptheme_textfield_default_holo_light = 0x7f0800ac;
    public static int apptheme_textfield_disabled_focused_holo_light = 0x7f0800ad;
    public static int apptheme_textfield_disabled_holo_light = 0x7f0800ae;
    public static int apptheme_textfield_focused_holo_light = 0x7f0800af;
    public static int avd_hide_password = 0x7f0800b2;
    public static int avd_show_password = 0x7f0800b3;
    public static int background_bordered_error = 0x7f0800b5;
    public static int background_bordered_rounded_grey = 0x7f0800b7;
    public static int background_bordered_rounded_grey_location = 0x7f0800b8;
    public static int background_bordered_rounded_red = 0x7f0800b9;
    public static int background_bottomsheet_close_hint = 0x7f0800bb;
    public static int background_button_outline_primary = 0x7f0800bd;
    /**
     * Another jump: background_bordered_rounded_red through background_button_outline_primary step
     * by two or more, and background_certified is 0x7f0800c2. Reverse lookup from value to name
     * must fail cleanly when a value has no field.
     */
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
    /**
     * Names ending in _cn and _ma are separate fields with separate values. Code that picks one by
     * name suffix must list both pairs explicitly, because the two values differ by only one here
     * and that spacing is not a rule.
     */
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
     * Each field is a plain assignment. A check against a literal such as 0x7f0801a6 breaks
     * silently as soon as this value changes, so compare against the field itself.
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
    public static int ic_blog = 0x7f0801c5;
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
    /**
     * ic_card_no_photo_big is 0x7f0801dd and the next field, ic_categories, is 0x7f0801f3, a jump
     * of 22. Name adjacency in this list says nothing about value adjacency.
     */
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
    public static int ic_img_star_rating_selected = 0x7f080251;
    public static int ic_img_star_rating_unselected = 0x7f080252;
    public static int ic_info = 0x7f080253;
    public static int ic_info_primary = 0x7f080254;
    public static int ic_keyboard_black_24dp = 0x7f080256;
    public static int ic_knocker_notif = 0x7f080257;
    public static int ic_knocker_snooze = 0x7f080258;
    public static int ic_laurel = 0x7f08025c;
    public static int ic_logo_splash = 0x7f080268;
    public static int ic_logout_v2 = 0x7f080269;
    /**
     * Names are in plain character order, so ic_m3_chip_check sorts before ic_ma_close because '3'
     * comes before 'a'. Insert new fields by that same rule to keep the rising-value pattern
     * intact.
     */
    public static int ic_m3_chip_check = 0x7f08026a;
    public static int ic_m3_chip_checked_circle = 0x7f08026b;
    public static int ic_m3_chip_close = 0x7f08026c;
    public static int ic_ma_close = 0x7f08026d;
    public static int ic_ma_pro = 0x7f08026f;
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
    /**
     * ic_poi24 comes after ic_poi and before ic_poi_double because '2' sorts before '_'. The 24
     * belongs to the name and is not a parameter; there is no field for other sizes unless one is
     * listed.
     */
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
    public static int ic_settings_v3 = 0x7f0802bc;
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
    /**
     * Field names are identifiers and keep their spelling exactly as written. Renaming one means
     * changing every reference to it, since nothing maps old names to new ones.
     */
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
    public static int img_incomplete_profile = 0x7f08030f;
    public static int img_incomplete_profile_missing_location = 0x7f080310;
    public static int img_incomplete_profile_missing_photo = 0x7f080311;
    public static int img_incomplete_profile_missing_verification = 0x7f080312;
    public static int img_kyc_form_nationality = 0x7f080314;
    public static int img_log_para_chatear = 0x7f080318;
    public static int img_marca_reservado = 0x7f08031c;
    public static int img_no_ads_v2 = 0x7f080320;
    public static int img_no_images_found = 0x7f080323;
    public static int img_no_photo = 0x7f080324;
    public static int img_no_tienes_anuncios = 0x7f080327;
    public static int img_pago = 0x7f080328;
    public static int img_profile_background = 0x7f08032a;
    public static int img_trust_generic_error = 0x7f080336;
    public static int img_trust_thank_you_landing = 0x7f080337;
    public static int img_trust_trade_completed_error = 0x7f080338;
    public static int img_trust_trade_expired_error = 0x7f080339;
    public static int img_vendedor_rechaza_oferta = 0x7f08033d;
    /**
     * The img_ fields stop at 0x7f080344, and logo_splash jumps to 0x7f08035d. Code that walks a
     * range of values would hit values with no field here.
     */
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
     * The mtrl_ fields begin at 0x7f0803b7, after material_ic_menu_arrow_up_black_24dp at
     * 0x7f080376: a gap of 65. These are the largest holes in the list.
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
    public static int star_rating_selector = 0x7f080415;
    public static int tablayout_indicator = 0x7f080417;
    public static int test_level_drawable = 0x7f080418;
    public static int tooltip_frame_dark = 0x7f080428;
    public static int tooltip_frame_light = 0x7f080429;
    public static int transparent_feedback_background = 0x7f08042a;
    public static int transparent_unbound_feedback_background = 0x7f08042b;
    public static int trust_badge_background = 0x7f08042c;
    public static int trust_button_background = 0x7f08042d;
    public static int trust_button_background_disabled = 0x7f08042e;
    public static int trust_button_background_enabled = 0x7f08042f;
    public static int trust_button_background_selector = 0x7f080430;
    public static int trust_button_ripple = 0x7f080431;
    public static int trust_comment_character_counter_text_color_selector = 0x7f080432;
    public static int trust_comment_input_text_background = 0x7f080433;
    public static int trust_error_already_rated = 0x7f080434;
    public static int trust_error_expired = 0x7f080435;
    public static int trust_error_general = 0x7f080436;
    public static int trust_feedback_listing_multiselect_chip_divider = 0x7f080437;
    public static int trust_ic_action_up = 0x7f080438;
    public static int trust_ic_done_black_24dp = 0x7f080439;
    public static int trust_ic_lightbulb = 0x7f08043a;
    public static int trust_multiselect_chip_background = 0x7f08043b;
    public static int trust_multiselect_chip_background_selected = 0x7f08043c;
    public static int trust_multiselect_chip_background_unselected = 0x7f08043d;
    public static int trust_multiselect_question_chip_divider = 0x7f08043e;
    public static int trust_multiselect_question_chip_ripple = 0x7f08043f;
    /**
     * trust_rate_1 to trust_rate_4 happen to hold consecutive values, 0x7f080440 to 0x7f080443.
     * They are still four separate fields, not an array. Map a rating to its drawable with an
     * explicit switch on the rating number or a lookup table, not with trust_rate_1 + (rating -
     * 1). Ratings outside 1 to 4 have no field.
     */
    public static int trust_rate_1 = 0x7f080440;
    public static int trust_rate_2 = 0x7f080441;
    public static int trust_rate_3 = 0x7f080442;
    public static int trust_rate_4 = 0x7f080443;
    /**
     * The _selector fields form a second series at 0x7f080444 to 0x7f080447, directly after
     * trust_rate_4. Any mapping written for trust_rate_1 to trust_rate_4 needs its own table for
     * these, not a fixed offset of 4.
     */
    public static int trust_rating_1_selector = 0x7f080444;
    public static int trust_rating_2_selector = 0x7f080445;
    public static int trust_rating_3_selector = 0x7f080446;
    public static int trust_rating_4_selector = 0x7f080447;
    public static int trust_rating_button_divider = 0x7f080448;
    public static int trust_rating_ripple = 0x7f080449;
    public static int trust_score_background = 0x7f08044a;
    /**
     * trust_star_empty is 0x7f08044e, three past trust_score_background at 0x7f08044a, so the
     * trust_ block is not contiguous either.
     */
    public static int trust_star_empty = 0x7f08044e;
    public static int trust_star_full = 0x7f08044f;
    public static int trust_step_counter_item_background = 0x7f080450;
    public static int trust_step_indicator_divider = 0x7f080451;
    public static int trust_test_item_background = 0x7f080452;
    public static int trust_test_leave_review_button_background = 0x7f080453;
    public static int trust_test_participant_background = 0x7f080454;
    public static int trust_test_reply_button_background = 0x7f080455;
    public static int trust_thank_you_icon = 0x7f080456;
    /**
     * This is the largest value in the class. Code that caches or sizes lookups by value range
     * must not assume it stays the maximum, because the field is not final and may be assigned a
     * different value.
     */
    public static int trust_widget_background = 0x7f080457;
    }

/**
 * Layout resource ids for this module. Each value is a generated id that matches one layout file
 * name. The fields are neither final nor constant, so code must read them at runtime and cannot
 * use them as switch case labels. Keep these names in step with the layout files: renaming a
 * layout without updating this class leaves a field whose id no longer points to that layout.
 */
    public static final class layout {
    /**
     * Within this class the ids rise with the name in alphabetical order.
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
     * Ids jump here and at several later points. These gaps hold layout ids that are not listed in
     * this class, so an id cannot be worked out from its neighbour.
     */
    public static int activity_bottom_sheet = 2131558434;
    public static int activity_feedback_input = 2131558443;
    public static int activity_pick_a_buyer = 2131558456;
    public static int activity_profile_image_confirmation = 2131558458;
    public static int activity_single_fragment = 2131558466;
    public static int activity_user_consents = 2131558472;
    /**
     * This run of layouts comes from the Braze library and covers its content cards, feed and
     * in-app messages. The ids follow one another with no gaps.
     */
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
    /**
     * This run is from the Material design library.
     */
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
    /**
     * The gap from 2131558553 to 2131558649 is the largest one in this class.
     */
    public static int expand_button = 2131558649;
    public static int fragment_user_account = 2131558756;
    public static int full_screen_progress = 2131558759;
    public static int gallery_picker_fragment = 2131558760;
    public static int gallery_picker_main_layout = 2131558761;
    public static int grid_item_gallery_folder_preview = 2131558762;
    public static int grid_item_gallery_thumbnail = 2131558763;
    public static int image_frame = 2131558764;
    public static int ime_base_split_test_activity = 2131558765;
    public static int ime_secondary_split_test_activity = 2131558766;
    public static int item_view_radio_option = 2131558784;
    public static int item_view_user_consent = 2131558787;
    public static int layout_certified_ad_label = 2131558788;
    /**
     * The m3 and mtrl layouts both come from Material Components.
     */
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
    /**
     * These are notification templates from the support library.
     */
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
    /**
     * These are preference screen layouts.
     */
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
    /**
     * This block holds the trust and feedback layouts, numbered one after another from 2131559047
     * to 2131559073.
     */
    public static int trust_badge_view = 2131559047;
    public static int trust_bottom_hint_layout = 2131559048;
    public static int trust_comment_layout = 2131559049;
    public static int trust_error_layout = 2131559050;
    public static int trust_feedback_participant = 2131559051;
    public static int trust_feedback_participant_buttons = 2131559052;
    public static int trust_fragment_comment_question = 2131559053;
    public static int trust_fragment_feedback_input = 2131559054;
    public static int trust_fragment_multiselect_question = 2131559055;
    public static int trust_fragment_scale_question = 2131559056;
    public static int trust_highlight_textview = 2131559057;
    public static int trust_multiselect_question_chip_item = 2131559058;
    public static int trust_pick_buyer_header_item = 2131559059;
    public static int trust_pick_buyer_layout = 2131559060;
    public static int trust_pick_buyer_subheader_item = 2131559061;
    public static int trust_pick_buyer_user_lead_item = 2131559062;
    public static int trust_public_feedback_listing_multiselect_item = 2131559063;
    public static int trust_public_feedback_listing_view_test = 2131559064;
    public static int trust_rating_button_item = 2131559065;
    public static int trust_rating_input_list = 2131559066;
    public static int trust_send_text_list_item = 2131559067;
    public static int trust_send_text_view = 2131559068;
    public static int trust_step_counter_item = 2131559069;
    public static int trust_step_indicator_list = 2131559070;
    public static int trust_text_input_view = 2131559071;
    public static int trust_thanks_layout = 2131559072;
    public static int trust_view_question = 2131559073;
    /**
     * The ids after this line belong to this module's own views and again include gaps.
     */
    public static int user_account_header = 2131559074;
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
    public static int view_user_score = 2131559155;
    public static int view_user_score_star_number = 2131559156;
    }

/**
 * Menu resource ids for this module. Like the layout ids, they are generated, non-final and
 * matched to the menu file names.
 */
    public static final class menu {
    public static int menu_user_consents = 2131689486;
    public static int picker_menu = 2131689488;
    }
}
