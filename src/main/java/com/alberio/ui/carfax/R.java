package com.alberio.ui.carfax;

public final class R {
/**
 * Maps drawable resource names to the int ids that android.content.res.Resources and
 * ContextCompat.getDrawable accept. Three rules hold for every field below. Each value has 0x7f08
 * in its top 16 bits. Values rise strictly in declaration order, alongside the alphabetical names,
 * so no two fields share an id. The fields are static but not final, so they are not compile-time
 * constants: they cannot be switch case labels or annotation element values, and callers read the
 * current value at run time. A branch per drawable therefore needs if/else comparisons. Passing an
 * id that the packaged resource table does not contain makes Resources throw
 * Resources.NotFoundException rather than return null.
 */
    public static final class drawable {
  /**
   * An id splits by bytes into package, type and entry. Here 0x7f080057 is package 0x7f, type 0x08
   * and entry 0x0057, which is 87, so entries 0 to 86 of this type come before the first field.
   * Package 0x7f marks the application's own resources, while framework ids use 0x01. The top bit
   * is clear, so every id is a positive int: 0x7f080057 is 2131230807. No field holds 0, which
   * keeps 0 free as the "no resource" value that Android APIs such as Resources.ID_NULL use.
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
   * The first 81 fields, from abc_ab_share_pack_mtrl_alpha through this one, take consecutive ids
   * 0x7f080057 to 0x7f0800a7. The next field jumps to 0x7f0800aa, leaving entries 0xa8 and 0xa9
   * with no field here. Because of gaps like this, never compute an id by adding to or subtracting
   * from a neighbouring field.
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
   * The com_braze_ fields take 19 consecutive ids, 0x7f0800f4 to 0x7f080106. The prefix is part of
   * each name and must be kept as written, because references resolve by the full name.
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
  /**
   * From 0x7f08012d above to 0x7f08014b here, 29 entries have no field. A field's place in this
   * class does not match its entry index: this is the 167th field, but its entry is 0x014b, which
   * is 331.
   */
  public static int drag_indicator = 0x7f08014b;
  public static int edittext_background_disabled = 0x7f08014c;
  public static int edittext_background_enabled = 0x7f08014d;
  public static int edittext_background_error = 0x7f08014e;
  public static int edittext_background_focused = 0x7f08014f;
  public static int edittext_background_focused_disabled = 0x7f080150;
  public static int edittext_background_selector = 0x7f080151;
  public static int edittext_icon_tint_selector = 0x7f080152;
  /**
   * 71 entries, 0x153 to 0x199, lie between edittext_icon_tint_selector and this id without a
   * field.
   */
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
  public static int ic_account_avatar_placeholder_activated = 0x7f0801a6;
  public static int ic_account_avatar_placeholder_non_logged = 0x7f0801a7;
  public static int ic_ad_more_options = 0x7f0801a8;
  public static int ic_add = 0x7f0801aa;
  /**
   * Resource references and Resources.getIdentifier match names character for character, and
   * getIdentifier returns 0 for a name that does not exist. Use this name with its spelling
   * exactly as it stands.
   */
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
  public static int ic_logo_carfax = 0x7f080265;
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
  /**
   * Entries 0x2d5 to 0x2df, 11 values, are skipped before this id.
   */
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
  /**
   * This field and avd_hide_password (0x7f0800b2) are separate entries with different ids. Using
   * one in place of the other selects a different drawable, even though the names differ only by a
   * prefix.
   */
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
   * This is the widest gap in this class. From 0x7f080376 to 0x7f0803b7 the difference is 0x41, so
   * 64 entries in between have no field here. Alphabetical order puts material_ before mtrl_, but
   * it says nothing about how far apart their ids lie.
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
  public static int tablayout_indicator = 0x7f080417;
  public static int test_level_drawable = 0x7f080418;
  public static int tooltip_frame_dark = 0x7f080428;
  public static int tooltip_frame_light = 0x7f080429;
  public static int transparent_feedback_background = 0x7f08042a;
  /**
   * The highest id here is 0x7f08042b, entry 0x042b, which is 1067. The drawable type therefore
   * spans at least entries 0 to 1067, 1068 in all, while this class declares 459 fields. Only the
   * drawables named here can be reached through this class.
   */
  public static int transparent_unbound_feedback_background = 0x7f08042b;
    }

/**
 * Maps string resource names to the int ids that Context.getString and Resources.getString accept.
 * Every value below has 0x7f13 in its top 16 bits. Values rise strictly with the alphabetical
 * names, so each id is unique. The fields are static and not final, so they are not compile-time
 * constants: they cannot be switch case labels or annotation element values, and each use reads
 * the value at run time. An id missing from the packaged resource table makes Resources throw
 * Resources.NotFoundException instead of returning null or an empty string.
 */
    public static final class string {
  /**
   * 0x7f130005 splits into package 0x7f, type 0x13 and entry 5, so entries 0 to 4 of this type
   * have no field here. As a plain int the id is 2131951621. Concatenating the field into a
   * String, or passing it where a CharSequence is expected, shows that number instead of the text.
   * Only methods that take a resource id, such as getString(int) or TextView.setText(int), resolve
   * it to the text. No field holds 0, so 0 stays free as the "no resource" value.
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
   * accept is 0x7f130020 and accept_terms_conditions is 0x7f130021. The next field jumps to
   * 0x7f130027, leaving entries 0x22 to 0x26, five values, without a field. Never derive an id
   * from a neighbour by arithmetic.
   */
  public static int accept = 0x7f130020;
  public static int accept_terms_conditions = 0x7f130021;
  public static int accessibility_ad_photos = 0x7f130027;
  public static int accessibility_description_drag_icon = 0x7f13002e;
  public static int accessibility_description_icon = 0x7f13002f;
  public static int accessibility_edit = 0x7f130032;
  public static int accessibility_icon_back = 0x7f130033;
  public static int accessibility_icon_close = 0x7f130034;
  public static int accessibility_next_icon = 0x7f130035;
  public static int accessibility_profile_image = 0x7f130037;
  public static int accessibility_profile_online_badge = 0x7f130038;
  /**
   * Between 0x7f130038 and this id, 94 entries have no field. Position in this class and entry
   * index drift apart quickly: this is the 39th field, but its entry is 0x97, which is 151.
   */
  public static int allow = 0x7f130097;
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
  /**
   * cancel (0x7f1300cd), dialog_button_cancel (0x7f130189), label_cancel (0x7f1303ae) and
   * mtrl_picker_cancel (0x7f1305a6) are four separate entries. Each id selects its own text, and
   * the texts need not match, so they are not interchangeable.
   */
  public static int cancel = 0x7f1300cd;
  public static int card_type_info_banner = 0x7f1300d2;
  public static int carfax_card_button = 0x7f1300d3;
  public static int carfax_card_description = 0x7f1300d4;
  public static int carfax_card_hint = 0x7f1300d5;
  public static int carfax_card_title = 0x7f1300d6;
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
  /**
   * The com_braze_ string ids run consecutively from 0x7f130110 to 0x7f130119. The whole name,
   * prefix included, is what resolves, so it is kept exactly as written.
   */
  public static int com_braze_image_is_read_tag_key = 0x7f130113;
  public static int com_braze_image_lru_cache_image_url_key = 0x7f130114;
  public static int com_braze_image_resize_tag_key = 0x7f130115;
  public static int com_braze_inappmessage_close_content_description = 0x7f130116;
  public static int com_braze_inappmessage_icon_content_description = 0x7f130117;
  public static int com_braze_inappmessage_image_content_description = 0x7f130118;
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
  public static int google_maps_key = 0x7f1302fa;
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
  /**
   * label_accept, accept (0x7f130020) and dialog_button_accept (0x7f130188) are distinct ids.
   * Which one a screen passes decides which entry it shows.
   */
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
   * From mtrl_timepicker_cancel at 0x7f1305cf to this id at 0x7f130648 the difference is 0x79, so
   * 120 entries in between have no field.
   */
  public static int navigation_menu = 0x7f130648;
  public static int next = 0x7f13067e;
  public static int no = 0x7f13067f;
  public static int not_selected = 0x7f130683;
  public static int not_set = 0x7f130684;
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
  /**
   * From off at 0x7f13069b to this id at 0x7f130714 another 120 entries are skipped. ok, label_ok
   * (0x7f1303fa) and dialog_button_ok (0x7f130190) are three different ids, so changing which
   * field a caller uses changes the text shown.
   */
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
   * The colour names are used as they stand. Resource references and Resources.getIdentifier match
   * them character for character, and getIdentifier returns 0 for any other spelling. Code that
   * builds one of these names at run time from a prefix and a value must produce exactly these
   * suffixes.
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
   * The number in the name is part of the name, not the value. This field holds the id 0x7f1308aa,
   * not 100, and the six power_ ids run consecutively from 0x7f1308aa to 0x7f1308af.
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
  public static int template_percent = 0x7f13093a;
  public static int text_activity_export_bottom = 0x7f13093d;
  public static int text_activity_export_bottom_colorized = 0x7f13093e;
  public static int tooltip_description = 0x7f130953;
  public static int tooltip_label = 0x7f130954;
  public static int understood = 0x7f1309a3;
  /**
   * v7_preference_off and off (0x7f13069b) are separate entries. The same holds for
   * v7_preference_on and on (0x7f130715).
   */
  public static int v7_preference_off = 0x7f1309c8;
  public static int v7_preference_on = 0x7f1309c9;
  public static int where = 0x7f1309d3;
  /**
   * The last id is 0x7f1309d7, entry 0x09d7, which is 2519. The string type therefore spans at
   * least entries 0 to 2519, 2520 in all, while this class declares 471 fields. Only the strings
   * named here can be reached through this class, and any code that counts these fields must not
   * treat that count as the number of string entries.
   */
  public static int yes = 0x7f1309d7;
    }
}
