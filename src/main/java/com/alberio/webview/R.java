package com.alberio.webview;

public final class R {
/**
 * Each field holds an Android resource ID for a drawable, and Resources or ContextCompat lookups
 * take it to resolve the image, shape, selector or animated vector that carries the same name.
 */
    public static final class drawable {
  /**
   * This is the lowest ID in the class, at entry 0x0057. The entries below it in the drawable type
   * are not reachable through any field here.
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

  public static int admob_close_button_black_circle_white_cross = 0x7f0800a8;

  public static int admob_close_button_white_circle_black_cross = 0x7f0800a9;

  public static int apptheme_edit_text_holo_light = 0x7f0800aa;

  public static int apptheme_textfield_activated_holo_light = 0x7f0800ab;

  public static int apptheme_textfield_default_holo_light = 0x7f0800ac;

  public static int apptheme_textfield_disabled_focused_holo_light = 0x7f0800ad;

  public static int apptheme_textfield_disabled_holo_light = 0x7f0800ae;

  public static int apptheme_textfield_focused_holo_light = 0x7f0800af;

  /**
   * The index jumps by three at this point (0x...af to 0x...b2). This is one of the places where
   * adding 1 to the previous ID would land on an entry with no field.
   */
  public static int avd_hide_password = 0x7f0800b2;

  public static int avd_show_password = 0x7f0800b3;

  public static int background_ad_card = 0x7f0800b4;

  public static int background_bordered_error = 0x7f0800b5;

  public static int background_bordered_grey = 0x7f0800b6;

  public static int background_bordered_rounded_grey = 0x7f0800b7;

  public static int background_bordered_rounded_grey_location = 0x7f0800b8;

  public static int background_bordered_rounded_red = 0x7f0800b9;

  public static int background_bottom_bar = 0x7f0800ba;

  public static int background_bottomsheet_close_hint = 0x7f0800bb;

  /**
   * The index skips 0x...bc, so consecutive names in this list do not have consecutive IDs.
   */
  public static int background_button_outline_primary = 0x7f0800bd;

  public static int background_card_highlight_label = 0x7f0800be;

  public static int background_card_new_label = 0x7f0800bf;

  public static int background_card_pending_label = 0x7f0800c0;

  public static int background_card_renew_label = 0x7f0800c1;

  public static int background_certified = 0x7f0800c2;

  public static int background_clickable = 0x7f0800c3;

  public static int background_detail_card = 0x7f0800c4;

  public static int background_detail_extra_action = 0x7f0800c5;

  public static int background_distance_from_user = 0x7f0800c6;

  public static int background_import_ads_smoke_test = 0x7f0800c7;

  public static int background_load_more = 0x7f0800c8;

  public static int background_ma_formbuilder_field = 0x7f0800c9;

  public static int background_on_surface_16 = 0x7f0800ca;

  public static int background_picker_button_inline = 0x7f0800cb;

  public static int background_picker_button_inline_v2_container = 0x7f0800cc;

  public static int background_picker_button_inline_v2_item = 0x7f0800cd;

  public static int background_picker_button_inline_v2_item_selected = 0x7f0800ce;

  public static int background_picker_button_inline_v3_container = 0x7f0800cf;

  public static int background_picker_button_inline_v3_item = 0x7f0800d0;

  public static int background_picker_button_inline_v3_item_selected = 0x7f0800d1;

  public static int background_picker_button_not_selected = 0x7f0800d2;

  public static int background_picker_button_selected = 0x7f0800d3;

  public static int background_professional_type = 0x7f0800d4;

  public static int background_reserved = 0x7f0800d6;

  public static int background_saved_search_category_icon = 0x7f0800d7;

  public static int background_saved_search_item = 0x7f0800d8;

  public static int background_searchbar = 0x7f0800da;

  public static int background_searchbar_default = 0x7f0800db;

  public static int background_searchbar_selected = 0x7f0800dc;

  public static int background_searchfield_bottom_filtered_list = 0x7f0800dd;

  public static int background_selected_saved_search_indicator = 0x7f0800de;

  public static int background_tablayout = 0x7f0800df;

  public static int background_visibility_promo = 0x7f0800e0;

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

  public static int circle_shape = 0x7f0800ee;

  public static int circular_progress_bar = 0x7f0800ef;

  public static int color_font_button_inline = 0x7f0800f2;

  public static int color_font_button_inline_v2 = 0x7f0800f3;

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

  public static int conversation_header_bg = 0x7f080124;

  public static int conversation_system_message_link_background = 0x7f080125;

  public static int conversation_trust_signals_stars = 0x7f080126;

  /**
   * The gap from 0x...26 to 0x...29 is another spot where ID arithmetic between neighbouring
   * fields would give the wrong entry.
   */
  public static int design_fab_background = 0x7f080129;

  public static int design_ic_visibility = 0x7f08012a;

  public static int design_ic_visibility_off = 0x7f08012b;

  public static int design_password_eye = 0x7f08012c;

  public static int design_snackbar_background = 0x7f08012d;

  /**
   * This ID is 0x7f08014b, while the field before it is 0x7f08012d, so 29 entry indices lie
   * between two names that sit side by side here.
   */
  public static int drag_indicator = 0x7f08014b;

  public static int edittext_background_disabled = 0x7f08014c;

  public static int edittext_background_enabled = 0x7f08014d;

  public static int edittext_background_error = 0x7f08014e;

  public static int edittext_background_focused = 0x7f08014f;

  public static int edittext_background_focused_disabled = 0x7f080150;

  public static int edittext_background_selector = 0x7f080151;

  public static int edittext_icon_tint_selector = 0x7f080152;

  public static int field_background = 0x7f080154;

  public static int field_background_checked = 0x7f080155;

  public static int field_background_checked_disabled = 0x7f080156;

  public static int field_background_clickable = 0x7f080157;

  public static int field_background_disabled = 0x7f080158;

  public static int field_background_error = 0x7f080159;

  public static int field_background_focused = 0x7f08015a;

  public static int forced_update = 0x7f08015b;

  public static int foreground_ad_photo_gradient = 0x7f08015c;

  public static int foreground_big_ad_photo_gradient = 0x7f08015d;

  public static int formbuilder_background_picker_button = 0x7f08015e;

  public static int formbuilder_background_picker_button_not_selected = 0x7f08015f;

  public static int formbuilder_background_picker_button_selected = 0x7f080160;

  public static int formbuilder_buttonflat_color = 0x7f080161;

  public static int formbuilder_corner_radius_field_card = 0x7f080162;

  public static int formbuilder_corner_radius_field_card_disabled = 0x7f080163;

  public static int formbuilder_field_background_clickable = 0x7f080164;

  public static int formbuilder_field_background_disabled = 0x7f080165;

  public static int formbuilder_field_background_enabled = 0x7f080166;

  public static int formbuilder_field_background_error = 0x7f080167;

  public static int formbuilder_field_background_focused = 0x7f080168;

  public static int formbuilder_field_background_selector = 0x7f080169;

  public static int formbuilder_field_range_dropdown_background = 0x7f08016a;

  public static int formbuilder_filteredlist_item_box_background = 0x7f08016b;

  public static int formbuilder_ic_camera_white_10dp = 0x7f08016c;

  public static int formbuilder_ic_camera_white_24dp = 0x7f08016d;

  public static int formbuilder_ic_cc = 0x7f08016e;

  public static int formbuilder_ic_closepicture = 0x7f08016f;

  public static int formbuilder_ic_closepicture_loading = 0x7f080170;

  public static int formbuilder_ic_delete_grey_24dp = 0x7f080171;

  public static int formbuilder_ic_distance = 0x7f080172;

  public static int formbuilder_ic_error_outline_20 = 0x7f080173;

  public static int formbuilder_ic_euro = 0x7f080174;

  public static int formbuilder_ic_euro_v2 = 0x7f080175;

  public static int formbuilder_ic_field_range_drowpdown_down = 0x7f080176;

  public static int formbuilder_ic_field_tag_delete = 0x7f080177;

  public static int formbuilder_ic_help = 0x7f080178;

  public static int formbuilder_ic_horsepower = 0x7f080179;

  public static int formbuilder_ic_horsepower_v2 = 0x7f08017a;

  public static int formbuilder_ic_kilometers = 0x7f08017b;

  public static int formbuilder_ic_kilometers_v2 = 0x7f08017c;

  public static int formbuilder_ic_meters = 0x7f08017d;

  public static int formbuilder_ic_minus = 0x7f08017e;

  public static int formbuilder_ic_money = 0x7f08017f;

  public static int formbuilder_ic_picker_click = 0x7f080180;

  public static int formbuilder_ic_plus = 0x7f080181;

  public static int formbuilder_ic_refresh_grey_16dp = 0x7f080182;

  public static int formbuilder_ic_refresh_white_48dp = 0x7f080183;

  public static int formbuilder_ic_reload = 0x7f080184;

  public static int formbuilder_ic_search = 0x7f080185;

  public static int formbuilder_ic_size_price = 0x7f080186;

  public static int formbuilder_ic_square_meters = 0x7f080187;

  public static int formbuilder_ic_stepper = 0x7f080188;

  public static int formbuilder_ic_surface = 0x7f080189;

  public static int formbuilder_image_grid_add_button_background = 0x7f08018a;

  public static int formbuilder_image_grid_camera_button_background = 0x7f08018b;

  public static int formbuilder_image_grid_camera_button_background_filled = 0x7f08018c;

  public static int formbuilder_image_item_background_main_image = 0x7f08018d;

  public static int formbuilder_image_item_background_position = 0x7f08018e;

  public static int formbuilder_img_add_picture = 0x7f08018f;

  public static int formbuilder_img_makefoto2 = 0x7f080190;

  public static int formbuilder_img_noconection = 0x7f080191;

  public static int formbuilder_picker_color_circle_non_selected = 0x7f080192;

  public static int formbuilder_picker_color_circle_selected = 0x7f080193;

  public static int formbuilder_reload_background = 0x7f080194;

  public static int formbuilder_rounded_border_add_images_button = 0x7f080195;

  public static int formbuilder_seek_thumb_normal = 0x7f080196;

  public static int formbuilder_seek_thumb_pressed = 0x7f080197;

  public static int formbuilder_tag_multiselection_not_selected = 0x7f080198;

  public static int formbuilder_tag_multiselection_selected = 0x7f080199;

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

  public static int ic_adress = 0x7f0801ac;

  public static int ic_alert = 0x7f0801ae;

  public static int ic_alert_info_dialog = 0x7f0801af;

  public static int ic_all_categories = 0x7f0801b0;

  public static int ic_arrow_back = 0x7f0801b3;

  public static int ic_arrow_back_black_24 = 0x7f0801b4;

  public static int ic_arrow_down_24 = 0x7f0801b5;

  public static int ic_arrow_down_24dp = 0x7f0801b6;

  public static int ic_arrow_right = 0x7f0801b7;

  public static int ic_attach_picture_black_24dp = 0x7f0801b8;

  public static int ic_avatar_face = 0x7f0801ba;

  public static int ic_back_image_picker = 0x7f0801bb;

  public static int ic_bag = 0x7f0801bd;

  public static int ic_bank = 0x7f0801be;

  public static int ic_baseline_reply_24 = 0x7f0801c1;

  public static int ic_bid = 0x7f0801c3;

  public static int ic_block = 0x7f0801c4;

  public static int ic_blog = 0x7f0801c5;

  public static int ic_bulb = 0x7f0801c7;

  public static int ic_bullhorn = 0x7f0801c8;

  public static int ic_calendar = 0x7f0801c9;

  public static int ic_calendar_small = 0x7f0801ca;

  public static int ic_calendar_v2 = 0x7f0801cb;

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

  public static int ic_card_type_big = 0x7f0801de;

  public static int ic_card_type_small = 0x7f0801df;

  public static int ic_cat_all_categories = 0x7f0801e0;

  public static int ic_cat_babies = 0x7f0801e1;

  public static int ic_cat_business = 0x7f0801e2;

  public static int ic_cat_cars = 0x7f0801e3;

  public static int ic_cat_community = 0x7f0801e4;

  public static int ic_cat_computers = 0x7f0801e5;

  public static int ic_cat_fashion = 0x7f0801e6;

  public static int ic_cat_gaming = 0x7f0801e7;

  public static int ic_cat_hobbies = 0x7f0801e8;

  public static int ic_cat_home_garden = 0x7f0801e9;

  public static int ic_cat_image_and_sound = 0x7f0801ea;

  public static int ic_cat_jobs = 0x7f0801eb;

  public static int ic_cat_mobile = 0x7f0801ec;

  public static int ic_cat_motor = 0x7f0801ed;

  public static int ic_cat_pets = 0x7f0801ee;

  public static int ic_cat_real_estate = 0x7f0801ef;

  public static int ic_cat_services = 0x7f0801f0;

  public static int ic_cat_sports = 0x7f0801f1;

  public static int ic_cat_training = 0x7f0801f2;

  public static int ic_categories = 0x7f0801f3;

  public static int ic_certified = 0x7f0801f5;

  public static int ic_certified_v2 = 0x7f0801f6;

  public static int ic_chat_v2 = 0x7f0801f7;

  public static int ic_check = 0x7f0801f8;

  public static int ic_check_24dp = 0x7f0801f9;

  public static int ic_check_box = 0x7f0801fa;

  public static int ic_check_box_off = 0x7f0801fb;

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

  public static int ic_close_black_24dp = 0x7f080208;

  public static int ic_close_geo = 0x7f080209;

  public static int ic_close_grey_24dp = 0x7f08020a;

  public static int ic_close_image_picker = 0x7f08020b;

  public static int ic_close_picture_opener_preview = 0x7f08020c;

  public static int ic_close_picture_preview = 0x7f08020d;

  public static int ic_close_the_circle = 0x7f08020e;

  public static int ic_close_v2 = 0x7f08020f;

  public static int ic_close_white_24dp = 0x7f080210;

  public static int ic_colapsable_icon = 0x7f080211;

  public static int ic_consents = 0x7f080212;

  public static int ic_contact_ma = 0x7f080214;

  public static int ic_credit_card = 0x7f080217;

  public static int ic_credits = 0x7f080218;

  public static int ic_crosshair = 0x7f080219;

  public static int ic_delete_picture_preview = 0x7f08021a;

  public static int ic_delete_white_24dp = 0x7f08021b;

  public static int ic_deliver = 0x7f08021c;

  public static int ic_deliver20x20 = 0x7f08021d;

  public static int ic_deliver_v2 = 0x7f08021e;

  public static int ic_document_preview_close = 0x7f08021f;

  public static int ic_document_preview_delete = 0x7f080220;

  public static int ic_document_preview_extra_toolbar_close = 0x7f080221;

  public static int ic_document_preview_send = 0x7f080222;

  public static int ic_done_image_picker = 0x7f080223;

  public static int ic_download = 0x7f080224;

  public static int ic_edit = 0x7f080225;

  public static int ic_empty_saved_searches = 0x7f08022f;

  public static int ic_environments = 0x7f080230;

  public static int ic_error_conection = 0x7f080231;

  public static int ic_expand_less = 0x7f080232;

  public static int ic_expand_more = 0x7f080234;

  public static int ic_favorite = 0x7f080236;

  public static int ic_favorite_on = 0x7f080237;

  public static int ic_favourite_search = 0x7f080238;

  public static int ic_feedback = 0x7f080239;

  public static int ic_filter = 0x7f08023a;

  public static int ic_formacion = 0x7f08023e;

  public static int ic_gallery = 0x7f080240;

  public static int ic_gamepad = 0x7f080241;

  public static int ic_heart = 0x7f080244;

  public static int ic_heart_filled = 0x7f080245;

  public static int ic_heart_primary = 0x7f080246;

  public static int ic_help = 0x7f080248;

  public static int ic_highlight = 0x7f08024a;

  public static int ic_highlight_b = 0x7f08024b;

  public static int ic_highlight_white = 0x7f08024c;

  public static int ic_historial = 0x7f08024d;

  public static int ic_idiomas = 0x7f080250;

  public static int ic_img_star_rating_selected = 0x7f080251;

  public static int ic_img_star_rating_unselected = 0x7f080252;

  public static int ic_info = 0x7f080253;

  public static int ic_info_primary = 0x7f080254;

  public static int ic_integration_placeholder = 0x7f080255;

  public static int ic_keyboard_black_24dp = 0x7f080256;

  public static int ic_knocker_notif = 0x7f080257;

  public static int ic_knocker_snooze = 0x7f080258;

  public static int ic_laurel = 0x7f08025c;

  public static int ic_location_black = 0x7f08025e;

  public static int ic_location_marker = 0x7f08025f;

  public static int ic_location_marker_shadow = 0x7f080260;

  public static int ic_location_on_black_24dp = 0x7f080261;

  public static int ic_location_search = 0x7f080262;

  public static int ic_logo_coches = 0x7f080266;

  public static int ic_logo_fotocasa = 0x7f080267;

  public static int ic_logo_splash = 0x7f080268;

  public static int ic_logout_v2 = 0x7f080269;

  public static int ic_m3_chip_check = 0x7f08026a;

  public static int ic_m3_chip_checked_circle = 0x7f08026b;

  public static int ic_m3_chip_close = 0x7f08026c;

  public static int ic_ma_close = 0x7f08026d;

  public static int ic_ma_express_info = 0x7f08026e;

  public static int ic_ma_pro = 0x7f08026f;

  public static int ic_magnify = 0x7f080271;

  public static int ic_maintenance = 0x7f080272;

  public static int ic_manually = 0x7f080273;

  public static int ic_money = 0x7f080274;

  public static int ic_moon = 0x7f080275;

  public static int ic_more_vertical = 0x7f080276;

  public static int ic_more_vertical_24dp = 0x7f080277;

  public static int ic_more_vertical_white_24dp = 0x7f080278;

  public static int ic_mtrl_checked_circle = 0x7f080279;

  public static int ic_mtrl_chip_checked_black = 0x7f08027a;

  public static int ic_mtrl_chip_checked_circle = 0x7f08027b;

  public static int ic_mtrl_chip_close_circle = 0x7f08027c;

  public static int ic_my_location_black_24dp = 0x7f08027f;

  public static int ic_myads = 0x7f080280;

  public static int ic_new_ad = 0x7f080281;

  public static int ic_no_image = 0x7f080282;

  public static int ic_no_photo = 0x7f080283;

  public static int ic_notification_logo = 0x7f080284;

  public static int ic_notifications = 0x7f080285;

  public static int ic_package = 0x7f080287;

  public static int ic_package_size_1 = 0x7f080288;

  public static int ic_package_size_2 = 0x7f080289;

  public static int ic_package_size_3 = 0x7f08028a;

  public static int ic_package_size_4 = 0x7f08028b;

  public static int ic_package_size_5 = 0x7f08028c;

  public static int ic_package_size_none = 0x7f08028d;

  public static int ic_package_speed = 0x7f08028e;

  public static int ic_paperclip = 0x7f08028f;

  public static int ic_payment_and_delivery_banner_bg = 0x7f080290;

  public static int ic_payment_method_selector_amex = 0x7f080291;

  public static int ic_payment_method_selector_mastercard = 0x7f080292;

  public static int ic_payment_method_selector_others = 0x7f080293;

  public static int ic_payment_method_selector_visa = 0x7f080294;

  public static int ic_pencil_v2 = 0x7f080295;

  public static int ic_phone = 0x7f080299;

  public static int ic_photo_camera_black_24dp = 0x7f08029a;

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

  public static int ic_right_chevron_24dp = 0x7f0802af;

  public static int ic_search = 0x7f0802b2;

  public static int ic_search_black_24 = 0x7f0802b3;

  public static int ic_search_black_24dp = 0x7f0802b4;

  public static int ic_search_close = 0x7f0802b5;

  public static int ic_selected_image_picker = 0x7f0802b6;

  public static int ic_seller_online_badge = 0x7f0802b7;

  public static int ic_send = 0x7f0802b8;

  public static int ic_send_location = 0x7f0802b9;

  public static int ic_send_message_24dp = 0x7f0802ba;

  public static int ic_send_picture_preview = 0x7f0802bb;

  public static int ic_settings_v3 = 0x7f0802bc;

  public static int ic_share_v2 = 0x7f0802be;

  public static int ic_share_v3 = 0x7f0802bf;

  public static int ic_share_web = 0x7f0802c0;

  public static int ic_shield_check = 0x7f0802c1;

  public static int ic_shop_profile_image = 0x7f0802c4;

  public static int ic_show = 0x7f0802c5;

  public static int ic_show_activated = 0x7f0802c6;

  public static int ic_show_deactivated = 0x7f0802c7;

  public static int ic_show_selector = 0x7f0802c8;

  /**
   * Entry 0x02ca is 714 in decimal. It keeps the same type byte, 0x08, as every other field in the
   * class.
   */
  public static int ic_spain_flag = 0x7f0802ca;

  public static int ic_star = 0x7f0802cb;

  public static int ic_star_bitmap = 0x7f0802cc;

  public static int ic_star_empty_bitmap = 0x7f0802ce;

  public static int ic_star_filled = 0x7f0802cf;

  public static int ic_star_half_bitmap = 0x7f0802d2;

  public static int ic_statistics_v2 = 0x7f0802d3;

  public static int ic_statistics_web = 0x7f0802d4;

  public static int ic_stats_heart = 0x7f0802d5;

  public static int ic_timer = 0x7f0802e0;

  public static int ic_toolbar_save = 0x7f0802e1;

  public static int ic_trash = 0x7f0802e2;

  public static int ic_truck = 0x7f0802e3;

  public static int ic_user = 0x7f0802e4;

  public static int ic_user_data = 0x7f0802e5;

  public static int ic_vendido = 0x7f0802e7;

  public static int ic_verification = 0x7f0802e8;

  public static int ic_verification_phone = 0x7f0802e9;

  public static int ic_verified_user = 0x7f0802eb;

  public static int ic_verified_user_black = 0x7f0802ec;

  public static int ic_verified_user_blue = 0x7f0802ed;

  public static int ic_verified_user_blue_small = 0x7f0802ee;

  public static int ic_view_grid = 0x7f0802ef;

  public static int ic_wallet = 0x7f0802f0;

  public static int ic_warning = 0x7f0802f1;

  public static int ic_warning_triangle = 0x7f0802f2;

  public static int images_count_background = 0x7f0802f4;

  public static int img_broken_photo = 0x7f0802f9;

  public static int img_camera_trigger = 0x7f0802fa;

  public static int img_camera_trigger_disabled = 0x7f0802fb;

  public static int img_complete_report = 0x7f0802fd;

  public static int img_compra_recarga = 0x7f0802fe;

  public static int img_conexion_perdida = 0x7f080300;

  public static int img_confirm_share = 0x7f080301;

  public static int img_cuenta_creada = 0x7f080303;

  public static int img_fallo_en_la_transaccion = 0x7f08030c;

  public static int img_incomplete_profile = 0x7f08030f;

  public static int img_incomplete_profile_missing_location = 0x7f080310;

  public static int img_incomplete_profile_missing_photo = 0x7f080311;

  public static int img_incomplete_profile_missing_verification = 0x7f080312;

  public static int img_kyc_form_nationality = 0x7f080314;

  public static int img_log_para_chatear = 0x7f080318;

  public static int img_marca_reservado = 0x7f08031c;

  public static int img_massive_upload = 0x7f08031d;

  public static int img_no_ads_v2 = 0x7f080320;

  public static int img_no_ads_v3 = 0x7f080321;

  public static int img_no_favs = 0x7f080322;

  public static int img_no_images_found = 0x7f080323;

  public static int img_no_photo = 0x7f080324;

  public static int img_no_recent_search = 0x7f080325;

  public static int img_no_resultados = 0x7f080326;

  public static int img_no_tienes_anuncios = 0x7f080327;

  public static int img_pago = 0x7f080328;

  public static int img_price_recommender_money_help = 0x7f080329;

  public static int img_profile_background = 0x7f08032a;

  public static int img_tranquilidad = 0x7f080335;

  public static int img_trust_generic_error = 0x7f080336;

  public static int img_trust_thank_you_landing = 0x7f080337;

  public static int img_trust_trade_completed_error = 0x7f080338;

  public static int img_trust_trade_expired_error = 0x7f080339;

  public static int img_validate = 0x7f08033c;

  public static int img_vendedor_rechaza_oferta = 0x7f08033d;

  public static int img_weight_selection = 0x7f080344;

  public static int leku_address_custom_background = 0x7f080345;

  public static int leku_adress_custom_background_legacy = 0x7f080346;

  public static int leku_bottom_screen_gradient_background = 0x7f080347;

  public static int leku_ic_back = 0x7f080348;

  public static int leku_ic_check_light = 0x7f080349;

  public static int leku_ic_clean = 0x7f08034a;

  public static int leku_ic_close = 0x7f08034b;

  public static int leku_ic_gps = 0x7f08034c;

  public static int leku_ic_gps_lime_legacy = 0x7f08034d;

  public static int leku_ic_home_background = 0x7f08034e;

  public static int leku_ic_maps = 0x7f08034f;

  public static int leku_ic_mic = 0x7f080350;

  public static int leku_ic_mic_legacy = 0x7f080351;

  public static int leku_ic_poi = 0x7f080352;

  public static int leku_ic_satellite = 0x7f080353;

  public static int leku_ic_satellite_off_legacy = 0x7f080354;

  public static int leku_ic_satellite_on_legacy = 0x7f080355;

  public static int leku_ic_search = 0x7f080356;

  public static int leku_search_text_background = 0x7f080357;

  public static int leku_search_text_with_border_background = 0x7f080358;

  public static int leku_select_location_button_background = 0x7f080359;

  public static int leku_toolbar_custom_background = 0x7f08035a;

  public static int leku_top_screen_gradient_background = 0x7f08035b;

  public static int location_marker_bubble = 0x7f08035c;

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

  public static int ma_conversation_block_message_image_background = 0x7f080369;

  public static int mafb_background_photo_delete_button = 0x7f08036a;

  public static int mafb_field_background_selector = 0x7f08036b;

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

  public static int mc_attach_file = 0x7f080377;

  public static int mc_avatar_placeholder = 0x7f080378;

  public static int mc_block_white = 0x7f080379;

  public static int mc_broken_image = 0x7f08037a;

  public static int mc_bullet_online = 0x7f08037b;

  public static int mc_circle_background = 0x7f08037c;

  public static int mc_conversation_anchor_bg = 0x7f08037d;

  public static int mc_conversation_block_message = 0x7f08037e;

  public static int mc_conversation_block_message_image_background = 0x7f08037f;

  public static int mc_conversation_confirm_share_message_image = 0x7f080380;

  public static int mc_conversation_header_background = 0x7f080381;

  public static int mc_conversation_integration_action_bubble = 0x7f080382;

  public static int mc_conversation_integration_message_background = 0x7f080383;

  public static int mc_conversation_integration_message_link_background = 0x7f080384;

  public static int mc_conversation_message_bubble_in = 0x7f080385;

  public static int mc_conversation_message_bubble_in_same_group = 0x7f080386;

  public static int mc_conversation_message_bubble_in_with_file = 0x7f080387;

  public static int mc_conversation_message_bubble_in_with_file_same_group = 0x7f080388;

  public static int mc_conversation_message_bubble_in_with_image = 0x7f080389;

  public static int mc_conversation_message_bubble_in_with_image_same_group = 0x7f08038a;

  public static int mc_conversation_message_bubble_out = 0x7f08038b;

  public static int mc_conversation_message_bubble_out_same_group = 0x7f08038c;

  public static int mc_conversation_message_bubble_out_with_file = 0x7f08038d;

  public static int mc_conversation_message_bubble_out_with_file_same_group = 0x7f08038e;

  public static int mc_conversation_message_bubble_out_with_image = 0x7f08038f;

  public static int mc_conversation_message_bubble_out_with_image_same_group = 0x7f080390;

  public static int mc_conversation_message_template_bubble = 0x7f080391;

  public static int mc_conversation_system_message_background = 0x7f080392;

  public static int mc_conversation_system_message_link_background = 0x7f080393;

  public static int mc_conversation_trust_signals_background = 0x7f080394;

  public static int mc_conversation_trust_signals_is_verified = 0x7f080395;

  public static int mc_conversation_trust_signals_location = 0x7f080396;

  public static int mc_conversation_trust_signals_member_since = 0x7f080397;

  public static int mc_conversation_trust_signals_reply_time = 0x7f080398;

  public static int mc_conversation_trust_signals_stars = 0x7f080399;

  public static int mc_counter_circle_background = 0x7f08039a;

  public static int mc_delete_18_dp = 0x7f08039b;

  public static int mc_document_preview_icon_background = 0x7f08039c;

  public static int mc_document_preview_selected_check_background = 0x7f08039d;

  public static int mc_download = 0x7f08039e;

  public static int mc_error_outline_24 = 0x7f08039f;

  public static int mc_ic_broken_image = 0x7f0803a0;

  public static int mc_ic_download = 0x7f0803a1;

  public static int mc_ic_no_avatar = 0x7f0803a2;

  public static int mc_image_placeholder = 0x7f0803a3;

  public static int mc_inbox_empty_background = 0x7f0803a4;

  public static int mc_inbox_row_item_selector = 0x7f0803a5;

  public static int mc_inbox_selected_check_background = 0x7f0803a6;

  public static int mc_location_autocomplete_layout_background = 0x7f0803a7;

  public static int mc_location_gradient_background = 0x7f0803a8;

  public static int mc_message_in_file_background = 0x7f0803a9;

  public static int mc_message_out_file_background = 0x7f0803aa;

  public static int mc_picture_preview_send_button = 0x7f0803ab;

  public static int mc_picture_preview_tab_indicator_default = 0x7f0803ac;

  public static int mc_picture_preview_tab_indicator_selected = 0x7f0803ad;

  public static int mc_picture_preview_tab_selector = 0x7f0803ae;

  public static int mc_reply_bar_border = 0x7f0803af;

  public static int mc_search_autocomplete_icon_selector = 0x7f0803b0;

  public static int mc_star = 0x7f0803b1;

  public static int mc_star_border = 0x7f0803b2;

  public static int mc_typing_indicator_dot = 0x7f0803b3;

  public static int mc_web_view_header_rounded = 0x7f0803b4;

  public static int mc_web_view_rounded = 0x7f0803b5;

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

  public static int package_size_selector_divider = 0x7f0803f1;

  public static int pending_action_badge_background = 0x7f0803f2;

  public static int places_autocomplete_toolbar_shadow = 0x7f0803f3;

  public static int places_powered_by_google_dark = 0x7f0803f4;

  public static int places_powered_by_google_light = 0x7f0803f5;

  public static int preference_list_divider_material = 0x7f0803fa;

  public static int profile_image_empty = 0x7f0803fb;

  public static int profile_image_empty_selector = 0x7f0803fc;

  public static int profile_image_loading_placeholder = 0x7f0803fd;

  public static int profile_image_non_logged = 0x7f0803fe;

  /**
   * Like every field, this one is resolved by name at the call site. Renaming or removing it
   * breaks compilation for callers, while reusing its number under another name changes which
   * drawable they receive.
   */
  public static int prueba_seat_leon_cupra_r_2019 = 0x7f0803ff;

  public static int quantum_ic_arrow_back_grey600_24 = 0x7f080400;

  public static int quantum_ic_clear_grey600_24 = 0x7f080401;

  public static int quantum_ic_cloud_off_vd_theme_24 = 0x7f080402;

  public static int quantum_ic_search_grey600_24 = 0x7f080403;

  public static int reselect_allowed_media_banner_bg = 0x7f080404;

  public static int rounded_bottom_sheet_background = 0x7f080405;

  public static int save_search_button = 0x7f080406;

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

  /**
   * The class has no way to tell test-only drawables apart from production ones. Whether this ID
   * is used decides only whether the lookup succeeds, not anything enforced here.
   */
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

  public static int trust_rate_1 = 0x7f080440;

  public static int trust_rate_2 = 0x7f080441;

  public static int trust_rate_3 = 0x7f080442;

  public static int trust_rate_4 = 0x7f080443;

  public static int trust_rating_1_selector = 0x7f080444;

  public static int trust_rating_2_selector = 0x7f080445;

  public static int trust_rating_3_selector = 0x7f080446;

  public static int trust_rating_4_selector = 0x7f080447;

  public static int trust_rating_button_divider = 0x7f080448;

  public static int trust_rating_ripple = 0x7f080449;

  public static int trust_score_background = 0x7f08044a;

  public static int trust_signals_background = 0x7f08044b;

  public static int trust_signals_bg_blob_left = 0x7f08044c;

  public static int trust_signals_bg_blob_right = 0x7f08044d;

  public static int trust_star_empty = 0x7f08044e;

  public static int trust_star_full = 0x7f08044f;

  public static int trust_step_counter_item_background = 0x7f080450;

  public static int trust_step_indicator_divider = 0x7f080451;

  public static int trust_test_item_background = 0x7f080452;

  public static int trust_test_leave_review_button_background = 0x7f080453;

  public static int trust_test_participant_background = 0x7f080454;

  public static int trust_test_reply_button_background = 0x7f080455;

  public static int trust_thank_you_icon = 0x7f080456;

  public static int trust_widget_background = 0x7f080457;

  public static int typing_bubble_animation = 0x7f080458;

  public static int unread_messages_badge = 0x7f080459;

  /**
   * This is the highest ID in the class, at entry 0x045a (1114 in decimal). All fields fall inside
   * the range 0x7f080057 to 0x7f08045a.
   */
  public static int white_ripple = 0x7f08045a;
    }
}
