package com.alberio.ads;

import androidx.annotation.IdRes;

public final class R {
    public static final class color {
        public static int abc_background_cache_hint_selector_material_dark = 2131099648;
        public static int abc_background_cache_hint_selector_material_light = 2131099649;
        public static int abc_btn_colored_borderless_text_material = 2131099650;
        public static int abc_btn_colored_text_material = 2131099651;
        public static int abc_color_highlight_material = 2131099652;
        public static int abc_decor_view_status_guard = 2131099653;
        public static int abc_decor_view_status_guard_light = 2131099654;
        public static int abc_hint_foreground_material_dark = 2131099655;
        public static int abc_hint_foreground_material_light = 2131099656;
        public static int abc_primary_text_disable_only_material_dark = 2131099657;
        public static int abc_primary_text_disable_only_material_light = 2131099658;
        public static int abc_primary_text_material_dark = 2131099659;
        public static int abc_primary_text_material_light = 2131099660;
        public static int abc_search_url_text = 2131099661;
        public static int abc_search_url_text_normal = 2131099662;
        public static int abc_search_url_text_pressed = 2131099663;
        public static int abc_search_url_text_selected = 2131099664;
        public static int abc_secondary_text_material_dark = 2131099665;
        public static int abc_secondary_text_material_light = 2131099666;
        public static int abc_tint_btn_checkable = 2131099667;
        public static int abc_tint_default = 2131099668;
        public static int abc_tint_edittext = 2131099669;
        public static int abc_tint_seek_thumb = 2131099670;
        public static int abc_tint_spinner = 2131099671;
        public static int abc_tint_switch_track = 2131099672;
        public static int accent_button_color = 2131099673;
        public static int accent_button_disabled_color = 2131099674;
        public static int accent_button_text_color = 2131099675;
        public static int accent_material_dark = 2131099676;
        public static int accent_material_light = 2131099677;
        public static int amber = 2131099678;
        public static int amber_dark = 2131099679;
        public static int amber_light = 2131099680;
        public static int androidx_core_ripple_material_light = 2131099681;
        public static int androidx_core_secondary_text_default_material_light = 2131099682;
        public static int background_floating_material_dark = 2131099683;
        public static int background_floating_material_light = 2131099684;
        public static int background_material_dark = 2131099685;
        public static int background_material_light = 2131099686;
        public static int background_new_label = 2131099687;
        public static int background_semi_transparent = 2131099688;
        public static int background_transparent_95 = 2131099689;
        public static int background_transparent_image = 2131099690;
        public static int black = 2131099691;
        public static int bright_foreground_disabled_material_dark = 2131099692;
        public static int bright_foreground_disabled_material_light = 2131099693;
        public static int bright_foreground_inverse_material_dark = 2131099694;
        public static int bright_foreground_inverse_material_light = 2131099695;
        public static int bright_foreground_material_dark = 2131099696;
        public static int bright_foreground_material_light = 2131099697;
        public static int browser_actions_bg_grey = 2131099698;
        public static int browser_actions_divider_color = 2131099699;
        public static int browser_actions_text_color = 2131099700;
        public static int browser_actions_title_color = 2131099701;
        public static int button_ad_insertion_background_color = 2131099702;
        public static int button_ad_insertion_background_color_pressed = 2131099703;
        public static int button_ad_insertion_text_color = 2131099704;
        public static int button_bar_disabled = 2131099705;
        public static int button_bar_enabled = 2131099706;
        public static int button_material_dark = 2131099707;
        public static int button_material_light = 2131099708;
        public static int call_notification_answer_color = 2131099709;
        public static int call_notification_decline_color = 2131099710;
        public static int cardview_dark_background = 2131099711;
        public static int cardview_light_background = 2131099712;
        public static int cardview_shadow_end_color = 2131099713;
        public static int cardview_shadow_start_color = 2131099714;
        public static int category_search_breadcrumb_color = 2131099715;
        public static int colorOnSurface = 2131099716;
        public static int colorSurface = 2131099717;
        public static int color_bottom_bar_icon = 2131099718;
        public static int colored_number_view_negative_number = 2131099723;
        public static int colored_number_view_positive_number = 2131099724;
        public static int com_braze_card_background = 2131099725;
        public static int com_braze_card_background_border = 2131099726;
        public static int com_braze_card_background_shadow = 2131099727;
        public static int com_braze_card_title_container = 2131099728;
        public static int com_braze_content_card_background = 2131099729;
        public static int com_braze_content_card_background_border = 2131099730;
        public static int com_braze_content_card_background_shadow = 2131099731;
        public static int com_braze_content_card_empty_text_color = 2131099732;
        public static int com_braze_content_card_focus_scrim = 2131099733;
        public static int com_braze_content_cards_action_hint_text_color = 2131099734;
        public static int com_braze_content_cards_description = 2131099735;
        public static int com_braze_content_cards_display_background_color = 2131099736;
        public static int com_braze_content_cards_swipe_refresh_color_1 = 2131099737;
        public static int com_braze_content_cards_swipe_refresh_color_2 = 2131099738;
        public static int com_braze_content_cards_swipe_refresh_color_3 = 2131099739;
        public static int com_braze_content_cards_swipe_refresh_color_4 = 2131099740;
        public static int com_braze_content_cards_title = 2131099741;
        public static int com_braze_content_cards_unread_bar_color = 2131099742;
        public static int com_braze_description = 2131099743;
        public static int com_braze_domain = 2131099744;
        public static int com_braze_inappmessage_background_light = 2131099745;
        public static int com_braze_inappmessage_background_slideup = 2131099746;
        public static int com_braze_inappmessage_button_bg_light = 2131099747;
        public static int com_braze_inappmessage_button_ripple = 2131099748;
        public static int com_braze_inappmessage_button_text_light = 2131099749;
        public static int com_braze_inappmessage_chevron = 2131099750;
        public static int com_braze_inappmessage_frame_light = 2131099751;
        public static int com_braze_inappmessage_header_text = 2131099752;
        public static int com_braze_inappmessage_icon = 2131099753;
        public static int com_braze_inappmessage_icon_background = 2131099754;
        public static int com_braze_inappmessage_text = 2131099755;
        public static int com_braze_inappmessage_text_slideup = 2131099756;
        public static int com_braze_newsfeed_swipe_refresh_color_1 = 2131099757;
        public static int com_braze_newsfeed_swipe_refresh_color_2 = 2131099758;
        public static int com_braze_newsfeed_swipe_refresh_color_3 = 2131099759;
        public static int com_braze_newsfeed_swipe_refresh_color_4 = 2131099760;
        public static int com_braze_title = 2131099761;
        public static int common_google_signin_btn_text_dark = 2131099762;
        public static int common_google_signin_btn_text_dark_default = 2131099763;
        public static int common_google_signin_btn_text_dark_disabled = 2131099764;
        public static int common_google_signin_btn_text_dark_focused = 2131099765;
        public static int common_google_signin_btn_text_dark_pressed = 2131099766;
        public static int common_google_signin_btn_text_light = 2131099767;
        public static int common_google_signin_btn_text_light_default = 2131099768;
        public static int common_google_signin_btn_text_light_disabled = 2131099769;
        public static int common_google_signin_btn_text_light_focused = 2131099770;
        public static int common_google_signin_btn_text_light_pressed = 2131099771;
        public static int common_google_signin_btn_tint = 2131099772;
        public static int design_bottom_navigation_shadow_color = 2131099774;
        public static int design_box_stroke_color = 2131099775;
        public static int design_dark_default_color_background = 2131099776;
        public static int design_dark_default_color_error = 2131099777;
        public static int design_dark_default_color_on_background = 2131099778;
        public static int design_dark_default_color_on_error = 2131099779;
        public static int design_dark_default_color_on_primary = 2131099780;
        public static int design_dark_default_color_on_secondary = 2131099781;
        public static int design_dark_default_color_on_surface = 2131099782;
        public static int design_dark_default_color_primary = 2131099783;
        public static int design_dark_default_color_primary_dark = 2131099784;
        public static int design_dark_default_color_primary_variant = 2131099785;
        public static int design_dark_default_color_secondary = 2131099786;
        public static int design_dark_default_color_secondary_variant = 2131099787;
        public static int design_dark_default_color_surface = 2131099788;
        public static int design_default_color_background = 2131099789;
        public static int design_default_color_error = 2131099790;
        public static int design_default_color_on_background = 2131099791;
        public static int design_default_color_on_error = 2131099792;
        public static int design_default_color_on_primary = 2131099793;
        public static int design_default_color_on_secondary = 2131099794;
        public static int design_default_color_on_surface = 2131099795;
        public static int design_default_color_primary = 2131099796;
        public static int design_default_color_primary_dark = 2131099797;
        public static int design_default_color_primary_variant = 2131099798;
        public static int design_default_color_secondary = 2131099799;
        public static int design_default_color_secondary_variant = 2131099800;
        public static int design_default_color_surface = 2131099801;
        public static int design_error = 2131099802;
        public static int design_fab_shadow_end_color = 2131099803;
        public static int design_fab_shadow_mid_color = 2131099804;
        public static int design_fab_shadow_start_color = 2131099805;
        public static int design_fab_stroke_end_inner_color = 2131099806;
        public static int design_fab_stroke_end_outer_color = 2131099807;
        public static int design_fab_stroke_top_inner_color = 2131099808;
        public static int design_fab_stroke_top_outer_color = 2131099809;
        public static int design_icon_tint = 2131099810;
        public static int design_snackbar_background_color = 2131099811;
        public static int dialog_background = 2131099812;
        public static int dialog_text_color = 2131099813;
        public static int dialog_title_text_color = 2131099814;
        public static int dim_foreground_disabled_material_dark = 2131099849;
        public static int dim_foreground_disabled_material_light = 2131099850;
        public static int dim_foreground_material_dark = 2131099851;
        public static int dim_foreground_material_light = 2131099852;
        public static int edittext_background_color_disabled = 2131099853;
        public static int edittext_border_color_disabled = 2131099854;
        public static int edittext_border_color_disabled_focused = 2131099855;
        public static int edittext_border_color_focused = 2131099856;
        public static int error_24 = 2131099858;
        public static int error_color_material_dark = 2131099859;
        public static int error_color_material_light = 2131099860;
        public static int favorite_disabled = 2131099861;
        public static int favorite_enabled = 2131099862;
        public static int field_background = 2131099863;
        public static int field_background_disabled = 2131099864;
        public static int field_border = 2131099865;
        public static int field_border_error = 2131099866;
        public static int field_checkable_label_color = 2131099867;
        public static int foreground_material_dark = 2131099868;
        public static int foreground_material_light = 2131099869;
        public static int formbuilder_color_accent = 2131099870;
        public static int formbuilder_color_primary = 2131099871;
        public static int formbuilder_color_primary_dark = 2131099872;
        public static int formbuilder_error = 2131099873;
        public static int formbuilder_field_card_background = 2131099874;
        public static int formbuilder_field_card_border = 2131099875;
        public static int formbuilder_field_card_button_not_selected = 2131099876;
        public static int formbuilder_field_card_button_selected = 2131099877;
        public static int formbuilder_field_card_disabled_background = 2131099878;
        public static int formbuilder_field_card_label = 2131099879;
        public static int formbuilder_field_card_radio_button_unselected = 2131099880;
        public static int formbuilder_field_card_range_bar_not_active = 2131099881;
        public static int formbuilder_field_card_stepper_unselected = 2131099882;
        public static int formbuilder_field_card_tag_not_selected = 2131099883;
        public static int formbuilder_field_card_tag_not_selected_background = 2131099884;
        public static int formbuilder_field_card_tag_text_color = 2131099885;
        public static int formbuilder_field_card_value = 2131099886;
        public static int formbuilder_field_disabled_background = 2131099887;
        public static int formbuilder_field_disabled_border = 2131099888;
        public static int formbuilder_field_edit_text = 2131099889;
        public static int formbuilder_field_enabled_background = 2131099890;
        public static int formbuilder_field_enabled_border = 2131099891;
        public static int formbuilder_field_error_background = 2131099892;
        public static int formbuilder_field_error_border = 2131099893;
        public static int formbuilder_field_error_text = 2131099894;
        public static int formbuilder_field_focus_border = 2131099895;
        public static int formbuilder_field_focused_background = 2131099896;
        public static int formbuilder_field_focused_border = 2131099897;
        public static int formbuilder_field_hint = 2131099898;
        public static int formbuilder_field_hint_disabled = 2131099899;
        public static int formbuilder_field_hint_enabled = 2131099900;
        public static int formbuilder_field_hint_error = 2131099901;
        public static int formbuilder_field_hint_focused = 2131099902;
        public static int formbuilder_field_hint_text = 2131099903;
        public static int formbuilder_field_image_grid_add_text = 2131099904;
        public static int formbuilder_field_image_grid_box_background = 2131099905;
        public static int formbuilder_field_image_grid_label_text = 2131099906;
        public static int formbuilder_field_images_background = 2131099907;
        public static int formbuilder_field_images_item_position = 2131099908;
        public static int formbuilder_field_images_item_remove_background = 2131099909;
        public static int formbuilder_field_images_main_label_color = 2131099910;
        public static int formbuilder_field_images_message_label_color = 2131099911;
        public static int formbuilder_field_images_no_more_images_label_color = 2131099912;
        public static int formbuilder_field_images_overlay_background = 2131099913;
        public static int formbuilder_field_images_remove_loading = 2131099914;
        public static int formbuilder_field_images_text_background = 2131099915;
        public static int formbuilder_field_images_text_color = 2131099916;
        public static int formbuilder_field_label = 2131099917;
        public static int formbuilder_field_label_disabled = 2131099918;
        public static int formbuilder_field_label_enabled = 2131099919;
        public static int formbuilder_field_label_error = 2131099920;
        public static int formbuilder_field_label_focused = 2131099921;
        public static int formbuilder_field_multipicker_divider = 2131099922;
        public static int formbuilder_field_picker_button_background = 2131099923;
        public static int formbuilder_field_picker_value = 2131099924;
        public static int formbuilder_field_plain_background = 2131099925;
        public static int formbuilder_field_plain_divider = 2131099926;
        public static int formbuilder_field_plain_label = 2131099927;
        public static int formbuilder_field_plain_map_address = 2131099928;
        public static int formbuilder_field_range_bar = 2131099929;
        public static int formbuilder_field_set_hint_text = 2131099930;
        public static int formbuilder_field_set_inline_label_text_color = 2131099931;
        public static int formbuilder_field_value = 2131099932;
        public static int formbuilder_field_value_disabled = 2131099933;
        public static int formbuilder_field_value_enabled = 2131099934;
        public static int formbuilder_field_value_error = 2131099935;
        public static int formbuilder_field_value_focused = 2131099936;
        public static int formbuilder_form_background = 2131099937;
        public static int formbuilder_form_send_button = 2131099938;
        public static int formbuilder_spinner_item_dropdown_color = 2131099939;
        public static int fourth_text = 2131099940;
        public static int full_screen_progress_overlay_background = 2131099941;
        public static int gallery_buckets_no_image_text = 2131099942;
        public static int gallery_picker_fab_done = 2131099943;
        public static int gallery_picker_gradient = 2131099944;
        public static int gallery_picker_item_background = 2131099945;
        public static int gallery_picker_list_background = 2131099946;
        public static int gallery_picker_menu_item_color = 2131099947;
        public static int gallery_picker_selected_item_foreground = 2131099948;
        public static int gallery_picker_selected_item_stroke = 2131099949;
        public static int goron = 2131099950;
        public static int goron_dark = 2131099951;
        public static int goron_light = 2131099952;
        public static int goron_light_2 = 2131099953;
        public static int gray_1 = 2131099954;
        public static int grey_alpha_4 = 2131099955;
        public static int highlight_label_text = 2131099956;
        public static int highlighted_text_material_dark = 2131099957;
        public static int highlighted_text_material_light = 2131099958;
        public static int ic_launcher_background = 2131099959;
        public static int icon_dark = 2131099960;
        public static int jade = 2131099961;
        public static int jade_dark = 2131099962;
        public static int jade_dark_24 = 2131099963;
        public static int jade_light = 2131099964;
        public static int jade_variant = 2131099965;
        public static int jedi = 2131099966;
        public static int kokiri = 2131099967;
        public static int kokiri_dark = 2131099968;
        public static int kokiri_light = 2131099969;
        public static int kokiri_light_2 = 2131099970;
        public static int lapislazuli = 2131099971;
        public static int lapislazuli_24 = 2131099972;
        public static int lapislazuli_light = 2131099973;
        public static int leku_black_20_transparent = 2131099974;
        public static int leku_blackish = 2131099975;
        public static int leku_ic_close = 2131099976;
        public static int leku_ic_gps = 2131099977;
        public static int leku_ic_maps = 2131099978;
        public static int leku_ic_satellite = 2131099979;
        public static int leku_location_accept_button_bg = 2131099980;
        public static int leku_mid_grey = 2131099981;
        public static int leku_search_background = 2131099982;
        public static int leku_soft_grey = 2131099983;
        public static int leku_strong_grey = 2131099984;
        public static int leku_white = 2131099985;
        public static int leku_white_alpha = 2131099986;
        public static int m3_appbar_overlay_color = 2131099987;
        public static int m3_assist_chip_icon_tint_color = 2131099988;
        public static int m3_assist_chip_stroke_color = 2131099989;
        public static int m3_bottom_sheet_drag_handle_color = 2131099990;
        public static int m3_button_background_color_selector = 2131099991;
        public static int m3_button_foreground_color_selector = 2131099992;
        public static int m3_button_outline_color_selector = 2131099993;
        public static int m3_button_ripple_color = 2131099994;
        public static int m3_button_ripple_color_selector = 2131099995;
        public static int m3_calendar_item_disabled_text = 2131099996;
        public static int m3_calendar_item_stroke_color = 2131099997;
        public static int m3_card_foreground_color = 2131099998;
        public static int m3_card_ripple_color = 2131099999;
        public static int m3_card_stroke_color = 2131100000;
        public static int m3_checkbox_button_icon_tint = 2131100001;
        public static int m3_checkbox_button_tint = 2131100002;
        public static int m3_chip_assist_text_color = 2131100003;
        public static int m3_chip_background_color = 2131100004;
        public static int m3_chip_ripple_color = 2131100005;
        public static int m3_chip_stroke_color = 2131100006;
        public static int m3_chip_text_color = 2131100007;
        public static int m3_dark_default_color_primary_text = 2131100008;
        public static int m3_dark_default_color_secondary_text = 2131100009;
        public static int m3_dark_highlighted_text = 2131100010;
        public static int m3_dark_hint_foreground = 2131100011;
        public static int m3_dark_primary_text_disable_only = 2131100012;
        public static int m3_default_color_primary_text = 2131100013;
        public static int m3_default_color_secondary_text = 2131100014;
        public static int m3_dynamic_dark_default_color_primary_text = 2131100015;
        public static int m3_dynamic_dark_default_color_secondary_text = 2131100016;
        public static int m3_dynamic_dark_highlighted_text = 2131100017;
        public static int m3_dynamic_dark_hint_foreground = 2131100018;
        public static int m3_dynamic_dark_primary_text_disable_only = 2131100019;
        public static int m3_dynamic_default_color_primary_text = 2131100020;
        public static int m3_dynamic_default_color_secondary_text = 2131100021;
        public static int m3_dynamic_highlighted_text = 2131100022;
        public static int m3_dynamic_hint_foreground = 2131100023;
        public static int m3_dynamic_primary_text_disable_only = 2131100024;
        public static int m3_efab_ripple_color_selector = 2131100025;
        public static int m3_elevated_chip_background_color = 2131100026;
        public static int m3_fab_efab_background_color_selector = 2131100027;
        public static int m3_fab_efab_foreground_color_selector = 2131100028;
        public static int m3_fab_ripple_color_selector = 2131100029;
        public static int m3_filled_icon_button_container_color_selector = 2131100030;
        public static int m3_highlighted_text = 2131100031;
        public static int m3_hint_foreground = 2131100032;
        public static int m3_icon_button_icon_color_selector = 2131100033;
        public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100034;
        public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100035;
        public static int m3_navigation_bar_ripple_color_selector = 2131100036;
        public static int m3_navigation_item_background_color = 2131100037;
        public static int m3_navigation_item_icon_tint = 2131100038;
        public static int m3_navigation_item_ripple_color = 2131100039;
        public static int m3_navigation_item_text_color = 2131100040;
        public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131100041;
        public static int m3_navigation_rail_item_with_indicator_label_tint = 2131100042;
        public static int m3_navigation_rail_ripple_color_selector = 2131100043;
        public static int m3_popupmenu_overlay_color = 2131100044;
        public static int m3_primary_text_disable_only = 2131100045;
        public static int m3_radiobutton_button_tint = 2131100046;
        public static int m3_radiobutton_ripple_tint = 2131100047;
        public static int m3_ref_palette_black = 2131100048;
        public static int m3_ref_palette_dynamic_neutral0 = 2131100049;
        public static int m3_ref_palette_dynamic_neutral10 = 2131100050;
        public static int m3_ref_palette_dynamic_neutral100 = 2131100051;
        public static int m3_ref_palette_dynamic_neutral12 = 2131100052;
        public static int m3_ref_palette_dynamic_neutral17 = 2131100053;
        public static int m3_ref_palette_dynamic_neutral20 = 2131100054;
        public static int m3_ref_palette_dynamic_neutral22 = 2131100055;
        public static int m3_ref_palette_dynamic_neutral24 = 2131100056;
        public static int m3_ref_palette_dynamic_neutral30 = 2131100057;
        public static int m3_ref_palette_dynamic_neutral4 = 2131100058;
        public static int m3_ref_palette_dynamic_neutral40 = 2131100059;
        public static int m3_ref_palette_dynamic_neutral50 = 2131100060;
        public static int m3_ref_palette_dynamic_neutral6 = 2131100061;
        public static int m3_ref_palette_dynamic_neutral60 = 2131100062;
        public static int m3_ref_palette_dynamic_neutral70 = 2131100063;
        public static int m3_ref_palette_dynamic_neutral80 = 2131100064;
        public static int m3_ref_palette_dynamic_neutral87 = 2131100065;
        public static int m3_ref_palette_dynamic_neutral90 = 2131100066;
        public static int m3_ref_palette_dynamic_neutral92 = 2131100067;
        public static int m3_ref_palette_dynamic_neutral94 = 2131100068;
        public static int m3_ref_palette_dynamic_neutral95 = 2131100069;
        public static int m3_ref_palette_dynamic_neutral96 = 2131100070;
        public static int m3_ref_palette_dynamic_neutral98 = 2131100071;
        public static int m3_ref_palette_dynamic_neutral99 = 2131100072;
        public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100073;
        public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100074;
        public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100075;
        public static int m3_ref_palette_dynamic_neutral_variant12 = 2131100076;
        public static int m3_ref_palette_dynamic_neutral_variant17 = 2131100077;
        public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100078;
        public static int m3_ref_palette_dynamic_neutral_variant22 = 2131100079;
        public static int m3_ref_palette_dynamic_neutral_variant24 = 2131100080;
        public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100081;
        public static int m3_ref_palette_dynamic_neutral_variant4 = 2131100082;
        public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100083;
        public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100084;
        public static int m3_ref_palette_dynamic_neutral_variant6 = 2131100085;
        public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100086;
        public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100087;
        public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100088;
        public static int m3_ref_palette_dynamic_neutral_variant87 = 2131100089;
        public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100090;
        public static int m3_ref_palette_dynamic_neutral_variant92 = 2131100091;
        public static int m3_ref_palette_dynamic_neutral_variant94 = 2131100092;
        public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100093;
        public static int m3_ref_palette_dynamic_neutral_variant96 = 2131100094;
        public static int m3_ref_palette_dynamic_neutral_variant98 = 2131100095;
        public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100096;
        public static int m3_ref_palette_dynamic_primary0 = 2131100097;
        public static int m3_ref_palette_dynamic_primary10 = 2131100098;
        public static int m3_ref_palette_dynamic_primary100 = 2131100099;
        public static int m3_ref_palette_dynamic_primary20 = 2131100100;
        public static int m3_ref_palette_dynamic_primary30 = 2131100101;
        public static int m3_ref_palette_dynamic_primary40 = 2131100102;
        public static int m3_ref_palette_dynamic_primary50 = 2131100103;
        public static int m3_ref_palette_dynamic_primary60 = 2131100104;
        public static int m3_ref_palette_dynamic_primary70 = 2131100105;
        public static int m3_ref_palette_dynamic_primary80 = 2131100106;
        public static int m3_ref_palette_dynamic_primary90 = 2131100107;
        public static int m3_ref_palette_dynamic_primary95 = 2131100108;
        public static int m3_ref_palette_dynamic_primary99 = 2131100109;
        public static int m3_ref_palette_dynamic_secondary0 = 2131100110;
        public static int m3_ref_palette_dynamic_secondary10 = 2131100111;
        public static int m3_ref_palette_dynamic_secondary100 = 2131100112;
        public static int m3_ref_palette_dynamic_secondary20 = 2131100113;
        public static int m3_ref_palette_dynamic_secondary30 = 2131100114;
        public static int m3_ref_palette_dynamic_secondary40 = 2131100115;
        public static int m3_ref_palette_dynamic_secondary50 = 2131100116;
        public static int m3_ref_palette_dynamic_secondary60 = 2131100117;
        public static int m3_ref_palette_dynamic_secondary70 = 2131100118;
        public static int m3_ref_palette_dynamic_secondary80 = 2131100119;
        public static int m3_ref_palette_dynamic_secondary90 = 2131100120;
        public static int m3_ref_palette_dynamic_secondary95 = 2131100121;
        public static int m3_ref_palette_dynamic_secondary99 = 2131100122;
        public static int m3_ref_palette_dynamic_tertiary0 = 2131100123;
        public static int m3_ref_palette_dynamic_tertiary10 = 2131100124;
        public static int m3_ref_palette_dynamic_tertiary100 = 2131100125;
        public static int m3_ref_palette_dynamic_tertiary20 = 2131100126;
        public static int m3_ref_palette_dynamic_tertiary30 = 2131100127;
        public static int m3_ref_palette_dynamic_tertiary40 = 2131100128;
        public static int m3_ref_palette_dynamic_tertiary50 = 2131100129;
        public static int m3_ref_palette_dynamic_tertiary60 = 2131100130;
        public static int m3_ref_palette_dynamic_tertiary70 = 2131100131;
        public static int m3_ref_palette_dynamic_tertiary80 = 2131100132;
        public static int m3_ref_palette_dynamic_tertiary90 = 2131100133;
        public static int m3_ref_palette_dynamic_tertiary95 = 2131100134;
        public static int m3_ref_palette_dynamic_tertiary99 = 2131100135;
        public static int m3_ref_palette_error0 = 2131100136;
        public static int m3_ref_palette_error10 = 2131100137;
        public static int m3_ref_palette_error100 = 2131100138;
        public static int m3_ref_palette_error20 = 2131100139;
        public static int m3_ref_palette_error30 = 2131100140;
        public static int m3_ref_palette_error40 = 2131100141;
        public static int m3_ref_palette_error50 = 2131100142;
        public static int m3_ref_palette_error60 = 2131100143;
        public static int m3_ref_palette_error70 = 2131100144;
        public static int m3_ref_palette_error80 = 2131100145;
        public static int m3_ref_palette_error90 = 2131100146;
        public static int m3_ref_palette_error95 = 2131100147;
        public static int m3_ref_palette_error99 = 2131100148;
        public static int m3_ref_palette_neutral0 = 2131100149;
        public static int m3_ref_palette_neutral10 = 2131100150;
        public static int m3_ref_palette_neutral100 = 2131100151;
        public static int m3_ref_palette_neutral12 = 2131100152;
        public static int m3_ref_palette_neutral17 = 2131100153;
        public static int m3_ref_palette_neutral20 = 2131100154;
        public static int m3_ref_palette_neutral22 = 2131100155;
        public static int m3_ref_palette_neutral24 = 2131100156;
        public static int m3_ref_palette_neutral30 = 2131100157;
        public static int m3_ref_palette_neutral4 = 2131100158;
        public static int m3_ref_palette_neutral40 = 2131100159;
        public static int m3_ref_palette_neutral50 = 2131100160;
        public static int m3_ref_palette_neutral6 = 2131100161;
        public static int m3_ref_palette_neutral60 = 2131100162;
        public static int m3_ref_palette_neutral70 = 2131100163;
        public static int m3_ref_palette_neutral80 = 2131100164;
        public static int m3_ref_palette_neutral87 = 2131100165;
        public static int m3_ref_palette_neutral90 = 2131100166;
        public static int m3_ref_palette_neutral92 = 2131100167;
        public static int m3_ref_palette_neutral94 = 2131100168;
        public static int m3_ref_palette_neutral95 = 2131100169;
        public static int m3_ref_palette_neutral96 = 2131100170;
        public static int m3_ref_palette_neutral98 = 2131100171;
        public static int m3_ref_palette_neutral99 = 2131100172;
        public static int m3_ref_palette_neutral_variant0 = 2131100173;
        public static int m3_ref_palette_neutral_variant10 = 2131100174;
        public static int m3_ref_palette_neutral_variant100 = 2131100175;
        public static int m3_ref_palette_neutral_variant20 = 2131100176;
        public static int m3_ref_palette_neutral_variant30 = 2131100177;
        public static int m3_ref_palette_neutral_variant40 = 2131100178;
        public static int m3_ref_palette_neutral_variant50 = 2131100179;
        public static int m3_ref_palette_neutral_variant60 = 2131100180;
        public static int m3_ref_palette_neutral_variant70 = 2131100181;
        public static int m3_ref_palette_neutral_variant80 = 2131100182;
        public static int m3_ref_palette_neutral_variant90 = 2131100183;
        public static int m3_ref_palette_neutral_variant95 = 2131100184;
        public static int m3_ref_palette_neutral_variant99 = 2131100185;
        public static int m3_ref_palette_primary0 = 2131100186;
        public static int m3_ref_palette_primary10 = 2131100187;
        public static int m3_ref_palette_primary100 = 2131100188;
        public static int m3_ref_palette_primary20 = 2131100189;
        public static int m3_ref_palette_primary30 = 2131100190;
        public static int m3_ref_palette_primary40 = 2131100191;
        public static int m3_ref_palette_primary50 = 2131100192;
        public static int m3_ref_palette_primary60 = 2131100193;
        public static int m3_ref_palette_primary70 = 2131100194;
        public static int m3_ref_palette_primary80 = 2131100195;
        public static int m3_ref_palette_primary90 = 2131100196;
        public static int m3_ref_palette_primary95 = 2131100197;
        public static int m3_ref_palette_primary99 = 2131100198;
        public static int m3_ref_palette_secondary0 = 2131100199;
        public static int m3_ref_palette_secondary10 = 2131100200;
        public static int m3_ref_palette_secondary100 = 2131100201;
        public static int m3_ref_palette_secondary20 = 2131100202;
        public static int m3_ref_palette_secondary30 = 2131100203;
        public static int m3_ref_palette_secondary40 = 2131100204;
        public static int m3_ref_palette_secondary50 = 2131100205;
        public static int m3_ref_palette_secondary60 = 2131100206;
        public static int m3_ref_palette_secondary70 = 2131100207;
        public static int m3_ref_palette_secondary80 = 2131100208;
        public static int m3_ref_palette_secondary90 = 2131100209;
        public static int m3_ref_palette_secondary95 = 2131100210;
        public static int m3_ref_palette_secondary99 = 2131100211;
        public static int m3_ref_palette_tertiary0 = 2131100212;
        public static int m3_ref_palette_tertiary10 = 2131100213;
        public static int m3_ref_palette_tertiary100 = 2131100214;
        public static int m3_ref_palette_tertiary20 = 2131100215;
        public static int m3_ref_palette_tertiary30 = 2131100216;
        public static int m3_ref_palette_tertiary40 = 2131100217;
        public static int m3_ref_palette_tertiary50 = 2131100218;
        public static int m3_ref_palette_tertiary60 = 2131100219;
        public static int m3_ref_palette_tertiary70 = 2131100220;
        public static int m3_ref_palette_tertiary80 = 2131100221;
        public static int m3_ref_palette_tertiary90 = 2131100222;
        public static int m3_ref_palette_tertiary95 = 2131100223;
        public static int m3_ref_palette_tertiary99 = 2131100224;
        public static int m3_ref_palette_white = 2131100225;
        public static int m3_selection_control_ripple_color_selector = 2131100226;
        public static int m3_simple_item_ripple_color = 2131100227;
        public static int m3_slider_active_track_color = 2131100228;
        public static int m3_slider_halo_color = 2131100229;
        public static int m3_slider_inactive_track_color = 2131100230;
        public static int m3_slider_thumb_color = 2131100231;
        public static int m3_switch_thumb_tint = 2131100232;
        public static int m3_switch_track_tint = 2131100233;
        public static int m3_sys_color_dark_background = 2131100234;
        public static int m3_sys_color_dark_error = 2131100235;
        public static int m3_sys_color_dark_error_container = 2131100236;
        public static int m3_sys_color_dark_inverse_on_surface = 2131100237;
        public static int m3_sys_color_dark_inverse_primary = 2131100238;
        public static int m3_sys_color_dark_inverse_surface = 2131100239;
        public static int m3_sys_color_dark_on_background = 2131100240;
        public static int m3_sys_color_dark_on_error = 2131100241;
        public static int m3_sys_color_dark_on_error_container = 2131100242;
        public static int m3_sys_color_dark_on_primary = 2131100243;
        public static int m3_sys_color_dark_on_primary_container = 2131100244;
        public static int m3_sys_color_dark_on_secondary = 2131100245;
        public static int m3_sys_color_dark_on_secondary_container = 2131100246;
        public static int m3_sys_color_dark_on_surface = 2131100247;
        public static int m3_sys_color_dark_on_surface_variant = 2131100248;
        public static int m3_sys_color_dark_on_tertiary = 2131100249;
        public static int m3_sys_color_dark_on_tertiary_container = 2131100250;
        public static int m3_sys_color_dark_outline = 2131100251;
        public static int m3_sys_color_dark_outline_variant = 2131100252;
        public static int m3_sys_color_dark_primary = 2131100253;
        public static int m3_sys_color_dark_primary_container = 2131100254;
        public static int m3_sys_color_dark_secondary = 2131100255;
        public static int m3_sys_color_dark_secondary_container = 2131100256;
        public static int m3_sys_color_dark_surface = 2131100257;
        public static int m3_sys_color_dark_surface_bright = 2131100258;
        public static int m3_sys_color_dark_surface_container = 2131100259;
        public static int m3_sys_color_dark_surface_container_high = 2131100260;
        public static int m3_sys_color_dark_surface_container_highest = 2131100261;
        public static int m3_sys_color_dark_surface_container_low = 2131100262;
        public static int m3_sys_color_dark_surface_container_lowest = 2131100263;
        public static int m3_sys_color_dark_surface_dim = 2131100264;
        public static int m3_sys_color_dark_surface_variant = 2131100265;
        public static int m3_sys_color_dark_tertiary = 2131100266;
        public static int m3_sys_color_dark_tertiary_container = 2131100267;
        public static int m3_sys_color_dynamic_dark_background = 2131100268;
        public static int m3_sys_color_dynamic_dark_error = 2131100269;
        public static int m3_sys_color_dynamic_dark_error_container = 2131100270;
        public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100271;
        public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100272;
        public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100273;
        public static int m3_sys_color_dynamic_dark_on_background = 2131100274;
        public static int m3_sys_color_dynamic_dark_on_error = 2131100275;
        public static int m3_sys_color_dynamic_dark_on_error_container = 2131100276;
        public static int m3_sys_color_dynamic_dark_on_primary = 2131100277;
        public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100278;
        public static int m3_sys_color_dynamic_dark_on_secondary = 2131100279;
        public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100280;
        public static int m3_sys_color_dynamic_dark_on_surface = 2131100281;
        public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100282;
        public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100283;
        public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100284;
        public static int m3_sys_color_dynamic_dark_outline = 2131100285;
        public static int m3_sys_color_dynamic_dark_outline_variant = 2131100286;
        public static int m3_sys_color_dynamic_dark_primary = 2131100287;
        public static int m3_sys_color_dynamic_dark_primary_container = 2131100288;
        public static int m3_sys_color_dynamic_dark_secondary = 2131100289;
        public static int m3_sys_color_dynamic_dark_secondary_container = 2131100290;
        public static int m3_sys_color_dynamic_dark_surface = 2131100291;
        public static int m3_sys_color_dynamic_dark_surface_bright = 2131100292;
        public static int m3_sys_color_dynamic_dark_surface_container = 2131100293;
        public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100294;
        public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100295;
        public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100296;
        public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100297;
        public static int m3_sys_color_dynamic_dark_surface_dim = 2131100298;
        public static int m3_sys_color_dynamic_dark_surface_variant = 2131100299;
        public static int m3_sys_color_dynamic_dark_tertiary = 2131100300;
        public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100301;
        public static int m3_sys_color_dynamic_light_background = 2131100302;
        public static int m3_sys_color_dynamic_light_error = 2131100303;
        public static int m3_sys_color_dynamic_light_error_container = 2131100304;
        public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100305;
        public static int m3_sys_color_dynamic_light_inverse_primary = 2131100306;
        public static int m3_sys_color_dynamic_light_inverse_surface = 2131100307;
        public static int m3_sys_color_dynamic_light_on_background = 2131100308;
        public static int m3_sys_color_dynamic_light_on_error = 2131100309;
        public static int m3_sys_color_dynamic_light_on_error_container = 2131100310;
        public static int m3_sys_color_dynamic_light_on_primary = 2131100311;
        public static int m3_sys_color_dynamic_light_on_primary_container = 2131100312;
        public static int m3_sys_color_dynamic_light_on_secondary = 2131100313;
        public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100314;
        public static int m3_sys_color_dynamic_light_on_surface = 2131100315;
        public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100316;
        public static int m3_sys_color_dynamic_light_on_tertiary = 2131100317;
        public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100318;
        public static int m3_sys_color_dynamic_light_outline = 2131100319;
        public static int m3_sys_color_dynamic_light_outline_variant = 2131100320;
        public static int m3_sys_color_dynamic_light_primary = 2131100321;
        public static int m3_sys_color_dynamic_light_primary_container = 2131100322;
        public static int m3_sys_color_dynamic_light_secondary = 2131100323;
        public static int m3_sys_color_dynamic_light_secondary_container = 2131100324;
        public static int m3_sys_color_dynamic_light_surface = 2131100325;
        public static int m3_sys_color_dynamic_light_surface_bright = 2131100326;
        public static int m3_sys_color_dynamic_light_surface_container = 2131100327;
        public static int m3_sys_color_dynamic_light_surface_container_high = 2131100328;
        public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100329;
        public static int m3_sys_color_dynamic_light_surface_container_low = 2131100330;
        public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100331;
        public static int m3_sys_color_dynamic_light_surface_dim = 2131100332;
        public static int m3_sys_color_dynamic_light_surface_variant = 2131100333;
        public static int m3_sys_color_dynamic_light_tertiary = 2131100334;
        public static int m3_sys_color_dynamic_light_tertiary_container = 2131100335;
        public static int m3_sys_color_dynamic_on_primary_fixed = 2131100336;
        public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100337;
        public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100338;
        public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100339;
        public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100340;
        public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100341;
        public static int m3_sys_color_dynamic_primary_fixed = 2131100342;
        public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100343;
        public static int m3_sys_color_dynamic_secondary_fixed = 2131100344;
        public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100345;
        public static int m3_sys_color_dynamic_tertiary_fixed = 2131100346;
        public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100347;
        public static int m3_sys_color_light_background = 2131100348;
        public static int m3_sys_color_light_error = 2131100349;
        public static int m3_sys_color_light_error_container = 2131100350;
        public static int m3_sys_color_light_inverse_on_surface = 2131100351;
        public static int m3_sys_color_light_inverse_primary = 2131100352;
        public static int m3_sys_color_light_inverse_surface = 2131100353;
        public static int m3_sys_color_light_on_background = 2131100354;
        public static int m3_sys_color_light_on_error = 2131100355;
        public static int m3_sys_color_light_on_error_container = 2131100356;
        public static int m3_sys_color_light_on_primary = 2131100357;
        public static int m3_sys_color_light_on_primary_container = 2131100358;
        public static int m3_sys_color_light_on_secondary = 2131100359;
        public static int m3_sys_color_light_on_secondary_container = 2131100360;
        public static int m3_sys_color_light_on_surface = 2131100361;
        public static int m3_sys_color_light_on_surface_variant = 2131100362;
        public static int m3_sys_color_light_on_tertiary = 2131100363;
        public static int m3_sys_color_light_on_tertiary_container = 2131100364;
        public static int m3_sys_color_light_outline = 2131100365;
        public static int m3_sys_color_light_outline_variant = 2131100366;
        public static int m3_sys_color_light_primary = 2131100367;
        public static int m3_sys_color_light_primary_container = 2131100368;
        public static int m3_sys_color_light_secondary = 2131100369;
        public static int m3_sys_color_light_secondary_container = 2131100370;
        public static int m3_sys_color_light_surface = 2131100371;
        public static int m3_sys_color_light_surface_bright = 2131100372;
        public static int m3_sys_color_light_surface_container = 2131100373;
        public static int m3_sys_color_light_surface_container_high = 2131100374;
        public static int m3_sys_color_light_surface_container_highest = 2131100375;
        public static int m3_sys_color_light_surface_container_low = 2131100376;
        public static int m3_sys_color_light_surface_container_lowest = 2131100377;
        public static int m3_sys_color_light_surface_dim = 2131100378;
        public static int m3_sys_color_light_surface_variant = 2131100379;
        public static int m3_sys_color_light_tertiary = 2131100380;
        public static int m3_sys_color_light_tertiary_container = 2131100381;
        public static int m3_sys_color_on_primary_fixed = 2131100382;
        public static int m3_sys_color_on_primary_fixed_variant = 2131100383;
        public static int m3_sys_color_on_secondary_fixed = 2131100384;
        public static int m3_sys_color_on_secondary_fixed_variant = 2131100385;
        public static int m3_sys_color_on_tertiary_fixed = 2131100386;
        public static int m3_sys_color_on_tertiary_fixed_variant = 2131100387;
        public static int m3_sys_color_primary_fixed = 2131100388;
        public static int m3_sys_color_primary_fixed_dim = 2131100389;
        public static int m3_sys_color_secondary_fixed = 2131100390;
        public static int m3_sys_color_secondary_fixed_dim = 2131100391;
        public static int m3_sys_color_tertiary_fixed = 2131100392;
        public static int m3_sys_color_tertiary_fixed_dim = 2131100393;
        public static int m3_tabs_icon_color = 2131100394;
        public static int m3_tabs_icon_color_secondary = 2131100395;
        public static int m3_tabs_ripple_color = 2131100396;
        public static int m3_tabs_ripple_color_secondary = 2131100397;
        public static int m3_tabs_text_color = 2131100398;
        public static int m3_tabs_text_color_secondary = 2131100399;
        public static int m3_text_button_background_color_selector = 2131100400;
        public static int m3_text_button_foreground_color_selector = 2131100401;
        public static int m3_text_button_ripple_color_selector = 2131100402;
        public static int m3_textfield_filled_background_color = 2131100403;
        public static int m3_textfield_indicator_text_color = 2131100404;
        public static int m3_textfield_input_text_color = 2131100405;
        public static int m3_textfield_label_color = 2131100406;
        public static int m3_textfield_stroke_color = 2131100407;
        public static int m3_timepicker_button_background_color = 2131100408;
        public static int m3_timepicker_button_ripple_color = 2131100409;
        public static int m3_timepicker_button_text_color = 2131100410;
        public static int m3_timepicker_clock_text_color = 2131100411;
        public static int m3_timepicker_display_background_color = 2131100412;
        public static int m3_timepicker_display_ripple_color = 2131100413;
        public static int m3_timepicker_display_text_color = 2131100414;
        public static int m3_timepicker_secondary_text_button_ripple_color = 2131100415;
        public static int m3_timepicker_secondary_text_button_text_color = 2131100416;
        public static int m3_timepicker_time_input_stroke_color = 2131100417;
        public static int m3_tonal_button_ripple_color_selector = 2131100418;
        public static int ma_grey_4 = 2131100419;
        public static int ma_grey_7 = 2131100420;
        public static int main_button_color = 2131100421;
        public static int main_button_disabled_color = 2131100422;
        public static int map_border = 2131100423;
        public static int map_fill = 2131100424;
        public static int material_blue_grey_800 = 2131100425;
        public static int material_blue_grey_900 = 2131100426;
        public static int material_blue_grey_950 = 2131100427;
        public static int material_cursor_color = 2131100428;
        public static int material_deep_teal_200 = 2131100429;
        public static int material_deep_teal_500 = 2131100430;
        public static int material_divider_color = 2131100431;
        public static int material_dynamic_color_dark_error = 2131100432;
        public static int material_dynamic_color_dark_error_container = 2131100433;
        public static int material_dynamic_color_dark_on_error = 2131100434;
        public static int material_dynamic_color_dark_on_error_container = 2131100435;
        public static int material_dynamic_color_light_error = 2131100436;
        public static int material_dynamic_color_light_error_container = 2131100437;
        public static int material_dynamic_color_light_on_error = 2131100438;
        public static int material_dynamic_color_light_on_error_container = 2131100439;
        public static int material_dynamic_neutral0 = 2131100440;
        public static int material_dynamic_neutral10 = 2131100441;
        public static int material_dynamic_neutral100 = 2131100442;
        public static int material_dynamic_neutral20 = 2131100443;
        public static int material_dynamic_neutral30 = 2131100444;
        public static int material_dynamic_neutral40 = 2131100445;
        public static int material_dynamic_neutral50 = 2131100446;
        public static int material_dynamic_neutral60 = 2131100447;
        public static int material_dynamic_neutral70 = 2131100448;
        public static int material_dynamic_neutral80 = 2131100449;
        public static int material_dynamic_neutral90 = 2131100450;
        public static int material_dynamic_neutral95 = 2131100451;
        public static int material_dynamic_neutral99 = 2131100452;
        public static int material_dynamic_neutral_variant0 = 2131100453;
        public static int material_dynamic_neutral_variant10 = 2131100454;
        public static int material_dynamic_neutral_variant100 = 2131100455;
        public static int material_dynamic_neutral_variant20 = 2131100456;
        public static int material_dynamic_neutral_variant30 = 2131100457;
        public static int material_dynamic_neutral_variant40 = 2131100458;
        public static int material_dynamic_neutral_variant50 = 2131100459;
        public static int material_dynamic_neutral_variant60 = 2131100460;
        public static int material_dynamic_neutral_variant70 = 2131100461;
        public static int material_dynamic_neutral_variant80 = 2131100462;
        public static int material_dynamic_neutral_variant90 = 2131100463;
        public static int material_dynamic_neutral_variant95 = 2131100464;
        public static int material_dynamic_neutral_variant99 = 2131100465;
        public static int material_dynamic_primary0 = 2131100466;
        public static int material_dynamic_primary10 = 2131100467;
        public static int material_dynamic_primary100 = 2131100468;
        public static int material_dynamic_primary20 = 2131100469;
        public static int material_dynamic_primary30 = 2131100470;
        public static int material_dynamic_primary40 = 2131100471;
        public static int material_dynamic_primary50 = 2131100472;
        public static int material_dynamic_primary60 = 2131100473;
        public static int material_dynamic_primary70 = 2131100474;
        public static int material_dynamic_primary80 = 2131100475;
        public static int material_dynamic_primary90 = 2131100476;
        public static int material_dynamic_primary95 = 2131100477;
        public static int material_dynamic_primary99 = 2131100478;
        public static int material_dynamic_secondary0 = 2131100479;
        public static int material_dynamic_secondary10 = 2131100480;
        public static int material_dynamic_secondary100 = 2131100481;
        public static int material_dynamic_secondary20 = 2131100482;
        public static int material_dynamic_secondary30 = 2131100483;
        public static int material_dynamic_secondary40 = 2131100484;
        public static int material_dynamic_secondary50 = 2131100485;
        public static int material_dynamic_secondary60 = 2131100486;
        public static int material_dynamic_secondary70 = 2131100487;
        public static int material_dynamic_secondary80 = 2131100488;
        public static int material_dynamic_secondary90 = 2131100489;
        public static int material_dynamic_secondary95 = 2131100490;
        public static int material_dynamic_secondary99 = 2131100491;
        public static int material_dynamic_tertiary0 = 2131100492;
        public static int material_dynamic_tertiary10 = 2131100493;
        public static int material_dynamic_tertiary100 = 2131100494;
        public static int material_dynamic_tertiary20 = 2131100495;
        public static int material_dynamic_tertiary30 = 2131100496;
        public static int material_dynamic_tertiary40 = 2131100497;
        public static int material_dynamic_tertiary50 = 2131100498;
        public static int material_dynamic_tertiary60 = 2131100499;
        public static int material_dynamic_tertiary70 = 2131100500;
        public static int material_dynamic_tertiary80 = 2131100501;
        public static int material_dynamic_tertiary90 = 2131100502;
        public static int material_dynamic_tertiary95 = 2131100503;
        public static int material_dynamic_tertiary99 = 2131100504;
        public static int material_grey_100 = 2131100505;
        public static int material_grey_300 = 2131100506;
        public static int material_grey_50 = 2131100507;
        public static int material_grey_600 = 2131100508;
        public static int material_grey_800 = 2131100509;
        public static int material_grey_850 = 2131100510;
        public static int material_grey_900 = 2131100511;
        public static int material_harmonized_color_error = 2131100512;
        public static int material_harmonized_color_error_container = 2131100513;
        public static int material_harmonized_color_on_error = 2131100514;
        public static int material_harmonized_color_on_error_container = 2131100515;
        public static int material_on_background_disabled = 2131100516;
        public static int material_on_background_emphasis_high_type = 2131100517;
        public static int material_on_background_emphasis_medium = 2131100518;
        public static int material_on_primary_disabled = 2131100519;
        public static int material_on_primary_emphasis_high_type = 2131100520;
        public static int material_on_primary_emphasis_medium = 2131100521;
        public static int material_on_surface_disabled = 2131100522;
        public static int material_on_surface_emphasis_high_type = 2131100523;
        public static int material_on_surface_emphasis_medium = 2131100524;
        public static int material_on_surface_stroke = 2131100525;
        public static int material_personalized__highlighted_text = 2131100526;
        public static int material_personalized__highlighted_text_inverse = 2131100527;
        public static int material_personalized_color_background = 2131100528;
        public static int material_personalized_color_control_activated = 2131100529;
        public static int material_personalized_color_control_highlight = 2131100530;
        public static int material_personalized_color_control_normal = 2131100531;
        public static int material_personalized_color_error = 2131100532;
        public static int material_personalized_color_error_container = 2131100533;
        public static int material_personalized_color_on_background = 2131100534;
        public static int material_personalized_color_on_error = 2131100535;
        public static int material_personalized_color_on_error_container = 2131100536;
        public static int material_personalized_color_on_primary = 2131100537;
        public static int material_personalized_color_on_primary_container = 2131100538;
        public static int material_personalized_color_on_secondary = 2131100539;
        public static int material_personalized_color_on_secondary_container = 2131100540;
        public static int material_personalized_color_on_surface = 2131100541;
        public static int material_personalized_color_on_surface_inverse = 2131100542;
        public static int material_personalized_color_on_surface_variant = 2131100543;
        public static int material_personalized_color_on_tertiary = 2131100544;
        public static int material_personalized_color_on_tertiary_container = 2131100545;
        public static int material_personalized_color_outline = 2131100546;
        public static int material_personalized_color_outline_variant = 2131100547;
        public static int material_personalized_color_primary = 2131100548;
        public static int material_personalized_color_primary_container = 2131100549;
        public static int material_personalized_color_primary_inverse = 2131100550;
        public static int material_personalized_color_primary_text = 2131100551;
        public static int material_personalized_color_primary_text_inverse = 2131100552;
        public static int material_personalized_color_secondary = 2131100553;
        public static int material_personalized_color_secondary_container = 2131100554;
        public static int material_personalized_color_secondary_text = 2131100555;
        public static int material_personalized_color_secondary_text_inverse = 2131100556;
        public static int material_personalized_color_surface = 2131100557;
        public static int material_personalized_color_surface_bright = 2131100558;
        public static int material_personalized_color_surface_container = 2131100559;
        public static int material_personalized_color_surface_container_high = 2131100560;
        public static int material_personalized_color_surface_container_highest = 2131100561;
        public static int material_personalized_color_surface_container_low = 2131100562;
        public static int material_personalized_color_surface_container_lowest = 2131100563;
        public static int material_personalized_color_surface_dim = 2131100564;
        public static int material_personalized_color_surface_inverse = 2131100565;
        public static int material_personalized_color_surface_variant = 2131100566;
        public static int material_personalized_color_tertiary = 2131100567;
        public static int material_personalized_color_tertiary_container = 2131100568;
        public static int material_personalized_color_text_hint_foreground_inverse = 2131100569;
        public static int material_personalized_color_text_primary_inverse = 2131100570;
        public static int material_personalized_color_text_primary_inverse_disable_only = 2131100571;
        public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100572;
        public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100573;
        public static int material_personalized_hint_foreground = 2131100574;
        public static int material_personalized_hint_foreground_inverse = 2131100575;
        public static int material_personalized_primary_inverse_text_disable_only = 2131100576;
        public static int material_personalized_primary_text_disable_only = 2131100577;
        public static int material_slider_active_tick_marks_color = 2131100578;
        public static int material_slider_active_track_color = 2131100579;
        public static int material_slider_halo_color = 2131100580;
        public static int material_slider_inactive_tick_marks_color = 2131100581;
        public static int material_slider_inactive_track_color = 2131100582;
        public static int material_slider_thumb_color = 2131100583;
        public static int material_timepicker_button_background = 2131100584;
        public static int material_timepicker_button_stroke = 2131100585;
        public static int material_timepicker_clock_text_color = 2131100586;
        public static int material_timepicker_clockface = 2131100587;
        public static int material_timepicker_modebutton_tint = 2131100588;
        public static int mc_ad_info_background = 2131100589;
        public static int mc_add_attachment_disable_icon_color = 2131100590;
        public static int mc_add_attachment_enable_icon_color = 2131100591;
        public static int mc_auto_reply_config_button_tint_color = 2131100592;
        public static int mc_auto_reply_config_schedule_type_list_item_title_color = 2131100593;
        public static int mc_auto_reply_config_submit_button_text_color = 2131100594;
        public static int mc_auto_reply_config_timeframe_item_day_text_color = 2131100595;
        public static int mc_auto_reply_config_timeframe_item_time_select_text_color = 2131100596;
        public static int mc_avatar_circle_color = 2131100597;
        public static int mc_avatar_icon_color = 2131100598;
        public static int mc_black_06_alpha = 2131100599;
        public static int mc_bluish_grey = 2131100600;
        public static int mc_bubble_counter = 2131100601;
        public static int mc_bubble_in_color = 2131100602;
        public static int mc_bubble_in_file_color = 2131100603;
        public static int mc_bubble_in_ripple_color = 2131100604;
        public static int mc_bubble_in_stroke_color = 2131100605;
        public static int mc_bubble_out_color = 2131100606;
        public static int mc_bubble_out_file_color = 2131100607;
        public static int mc_bubble_out_ripple_color = 2131100608;
        public static int mc_bubble_out_stroke_color = 2131100609;
        public static int mc_bullet_online = 2131100610;
        public static int mc_cloudy_blue_two = 2131100611;
        public static int mc_color_on_primary = 2131100612;
        public static int mc_color_on_secondary = 2131100613;
        public static int mc_color_primary = 2131100614;
        public static int mc_color_primary_dark = 2131100615;
        public static int mc_color_secondary = 2131100616;
        public static int mc_confirm_share_message_do_not_share_button_text_color = 2131100617;
        public static int mc_confirm_share_message_title_color = 2131100618;
        public static int mc_conversation_alert_action_color = 2131100619;
        public static int mc_conversation_alert_background_color = 2131100620;
        public static int mc_conversation_alert_close_color = 2131100621;
        public static int mc_conversation_alert_text_color = 2131100622;
        public static int mc_conversation_alert_title_color = 2131100623;
        public static int mc_conversation_anchor_background = 2131100624;
        public static int mc_conversation_anchor_icon = 2131100625;
        public static int mc_conversation_anchor_stroke = 2131100626;
        public static int mc_conversation_background = 2131100627;
        public static int mc_conversation_block_bubble_background = 2131100628;
        public static int mc_conversation_block_bubble_border_line = 2131100629;
        public static int mc_conversation_block_user_image_background_color = 2131100630;
        public static int mc_conversation_header_background = 2131100631;
        public static int mc_conversation_integration_action_bubble_background_color = 2131100632;
        public static int mc_conversation_integration_action_bubble_pressed_background_color = 2131100633;
        public static int mc_conversation_integration_action_image_color = 2131100634;
        public static int mc_conversation_integration_action_label_color = 2131100635;
        public static int mc_conversation_message_template_bubble_background_color = 2131100636;
        public static int mc_conversation_message_template_bubble_border_color = 2131100637;
        public static int mc_conversation_message_template_bubble_pressed_background_color = 2131100638;
        public static int mc_conversation_message_template_label_color = 2131100639;
        public static int mc_conversation_preview_color = 2131100640;
        public static int mc_conversation_reply_bar_background = 2131100641;
        public static int mc_conversation_reply_bar_edit_text_background = 2131100642;
        public static int mc_conversation_reply_bar_edit_text_border = 2131100643;
        public static int mc_conversation_trust_signals_bubble_color = 2131100644;
        public static int mc_conversation_trust_signals_bubble_stroke_color = 2131100645;
        public static int mc_conversation_trust_signals_is_verified_color = 2131100646;
        public static int mc_conversation_trust_signals_list_item_icon_color = 2131100647;
        public static int mc_conversation_trust_signals_list_item_text_color = 2131100648;
        public static int mc_conversation_trust_signals_name_color = 2131100649;
        public static int mc_conversation_trust_signals_rating_color = 2131100650;
        public static int mc_conversation_trust_signals_reviews_color = 2131100651;
        public static int mc_conversation_trust_signals_status_color = 2131100652;
        public static int mc_conversation_unread_messages_indicator_line_color = 2131100653;
        public static int mc_dark_sky_blue = 2131100654;
        public static int mc_document_preview_bulk_selected_close_icon_color = 2131100655;
        public static int mc_document_preview_close_button_color = 2131100656;
        public static int mc_document_preview_exceed_limit_name_color = 2131100657;
        public static int mc_document_preview_exceed_limit_size_color = 2131100658;
        public static int mc_document_preview_icon_background_color = 2131100659;
        public static int mc_document_preview_icon_selected_background_color = 2131100660;
        public static int mc_document_preview_layout_background_color = 2131100661;
        public static int mc_document_preview_name_color = 2131100662;
        public static int mc_document_preview_send_button_background_color = 2131100663;
        public static int mc_document_preview_send_button_color = 2131100664;
        public static int mc_document_preview_size_color = 2131100665;
        public static int mc_extra_toolbar_background_color = 2131100666;
        public static int mc_extra_toolbar_close_button_color = 2131100667;
        public static int mc_extra_toolbar_delete_button_color = 2131100668;
        public static int mc_extra_toolbar_options_button_color = 2131100669;
        public static int mc_extra_toolbar_text_color = 2131100670;
        public static int mc_file_message_in_icon_color = 2131100671;
        public static int mc_file_message_in_progress_bar_color = 2131100672;
        public static int mc_file_message_out_icon_color = 2131100673;
        public static int mc_file_message_out_progress_bar_color = 2131100674;
        public static int mc_forward_message_divider_color = 2131100675;
        public static int mc_forward_message_input_hint_color = 2131100676;
        public static int mc_forward_message_input_text_color = 2131100677;
        public static int mc_forward_message_send_button_icon_color = 2131100678;
        public static int mc_grey = 2131100679;
        public static int mc_grey1 = 2131100680;
        public static int mc_grey_line = 2131100681;
        public static int mc_header_container_background_text_color = 2131100682;
        public static int mc_header_content_text_color = 2131100683;
        public static int mc_header_show_more_text_color = 2131100684;
        public static int mc_header_title_text_color = 2131100685;
        public static int mc_highlight_background_color = 2131100686;
        public static int mc_highlight_color = 2131100687;
        public static int mc_image_message_progress_bar_color = 2131100688;
        public static int mc_image_message_shadow_color = 2131100689;
        public static int mc_inbox_item_typing_color = 2131100690;
        public static int mc_inbox_preview_color = 2131100691;
        public static int mc_integration_inbox_image = 2131100692;
        public static int mc_integration_message_bubble_color = 2131100693;
        public static int mc_integration_message_bubble_stroke_color = 2131100694;
        public static int mc_integration_message_header_color = 2131100695;
        public static int mc_integration_message_image_color = 2131100696;
        public static int mc_integration_message_link_background_color = 2131100697;
        public static int mc_integration_message_link_color = 2131100698;
        public static int mc_integration_message_link_pressed_background_color = 2131100699;
        public static int mc_integration_message_subtext_color = 2131100700;
        public static int mc_integration_message_text_color = 2131100701;
        public static int mc_item_background = 2131100702;
        public static int mc_item_selector = 2131100703;
        public static int mc_location_autocomplete_edit_text_hint_color = 2131100704;
        public static int mc_location_background_end_color = 2131100705;
        public static int mc_location_background_start_color = 2131100706;
        public static int mc_location_marker_bubble_background_tint = 2131100707;
        public static int mc_location_marker_send_button_background_color = 2131100708;
        public static int mc_location_marker_send_button_text_color = 2131100709;
        public static int mc_message_document_title_text_color_in = 2131100710;
        public static int mc_message_document_title_text_color_out = 2131100711;
        public static int mc_message_error_icon_color = 2131100712;
        public static int mc_message_error_tap_to_retry_color = 2131100713;
        public static int mc_picture_opener_preview_background_color = 2131100714;
        public static int mc_picture_opener_preview_close_button_color = 2131100715;
        public static int mc_picture_opener_preview_layout_background_color = 2131100716;
        public static int mc_picture_opener_preview_message_date_color = 2131100717;
        public static int mc_picture_opener_preview_message_status_color = 2131100718;
        public static int mc_picture_opener_preview_message_text_color = 2131100719;
        public static int mc_picture_opener_preview_message_text_scrollbar_color = 2131100720;
        public static int mc_picture_preview_close_button_color = 2131100721;
        public static int mc_picture_preview_delete_button_color = 2131100722;
        public static int mc_picture_preview_exceed_limit_color = 2131100723;
        public static int mc_picture_preview_layout_background_color = 2131100724;
        public static int mc_picture_preview_send_button_background_color = 2131100725;
        public static int mc_picture_preview_send_button_color = 2131100726;
        public static int mc_picture_preview_tab_indicator_default_color = 2131100727;
        public static int mc_picture_preview_tab_indicator_selected_color = 2131100728;
        public static int mc_picture_preview_tab_layout_background_color = 2131100729;
        public static int mc_push_notification_color = 2131100730;
        public static int mc_push_notification_lights_color = 2131100731;
        public static int mc_report_user_progress_bar_color = 2131100732;
        public static int mc_screen_background = 2131100733;
        public static int mc_send_message_disabled_color = 2131100734;
        public static int mc_send_message_edit_text_hint_color = 2131100735;
        public static int mc_send_message_enabled_color = 2131100736;
        public static int mc_silver_two = 2131100737;
        public static int mc_soft_grey = 2131100738;
        public static int mc_status_bar_bg_color = 2131100739;
        public static int mc_steel_grey = 2131100740;
        public static int mc_system_message_bubble_color = 2131100741;
        public static int mc_system_message_bubble_stroke_color = 2131100742;
        public static int mc_system_message_header_color = 2131100743;
        public static int mc_system_message_image_color = 2131100744;
        public static int mc_system_message_link_background_color = 2131100745;
        public static int mc_system_message_link_color = 2131100746;
        public static int mc_system_message_link_pressed_background_color = 2131100747;
        public static int mc_system_message_subtext_color = 2131100748;
        public static int mc_system_message_text_color = 2131100749;
        public static int mc_text_color = 2131100750;
        public static int mc_text_field_primary = 2131100751;
        public static int mc_toolbar_status_indicator_color_online = 2131100752;
        public static int mc_transparent = 2131100753;
        public static int mc_typing_color = 2131100754;
        public static int mc_undo_color = 2131100755;
        public static int mc_web_view_color = 2131100756;
        public static int mc_white_pure = 2131100757;
        public static int mtrl_btn_bg_color_selector = 2131100758;
        public static int mtrl_btn_ripple_color = 2131100759;
        public static int mtrl_btn_stroke_color_selector = 2131100760;
        public static int mtrl_btn_text_btn_bg_color_selector = 2131100761;
        public static int mtrl_btn_text_btn_ripple_color = 2131100762;
        public static int mtrl_btn_text_color_disabled = 2131100763;
        public static int mtrl_btn_text_color_selector = 2131100764;
        public static int mtrl_btn_transparent_bg_color = 2131100765;
        public static int mtrl_calendar_item_stroke_color = 2131100766;
        public static int mtrl_calendar_selected_range = 2131100767;
        public static int mtrl_card_view_foreground = 2131100768;
        public static int mtrl_card_view_ripple = 2131100769;
        public static int mtrl_chip_background_color = 2131100770;
        public static int mtrl_chip_close_icon_tint = 2131100771;
        public static int mtrl_chip_surface_color = 2131100772;
        public static int mtrl_chip_text_color = 2131100773;
        public static int mtrl_choice_chip_background_color = 2131100774;
        public static int mtrl_choice_chip_ripple_color = 2131100775;
        public static int mtrl_choice_chip_text_color = 2131100776;
        public static int mtrl_error = 2131100777;
        public static int mtrl_fab_bg_color_selector = 2131100778;
        public static int mtrl_fab_icon_text_color_selector = 2131100779;
        public static int mtrl_fab_ripple_color = 2131100780;
        public static int mtrl_filled_background_color = 2131100781;
        public static int mtrl_filled_icon_tint = 2131100782;
        public static int mtrl_filled_stroke_color = 2131100783;
        public static int mtrl_indicator_text_color = 2131100784;
        public static int mtrl_navigation_bar_colored_item_tint = 2131100785;
        public static int mtrl_navigation_bar_colored_ripple_color = 2131100786;
        public static int mtrl_navigation_bar_item_tint = 2131100787;
        public static int mtrl_navigation_bar_ripple_color = 2131100788;
        public static int mtrl_navigation_item_background_color = 2131100789;
        public static int mtrl_navigation_item_icon_tint = 2131100790;
        public static int mtrl_navigation_item_text_color = 2131100791;
        public static int mtrl_on_primary_text_btn_text_color_selector = 2131100792;
        public static int mtrl_on_surface_ripple_color = 2131100793;
        public static int mtrl_outlined_icon_tint = 2131100794;
        public static int mtrl_outlined_stroke_color = 2131100795;
        public static int mtrl_popupmenu_overlay_color = 2131100796;
        public static int mtrl_scrim_color = 2131100797;
        public static int mtrl_switch_thumb_icon_tint = 2131100798;
        public static int mtrl_switch_thumb_tint = 2131100799;
        public static int mtrl_switch_track_decoration_tint = 2131100800;
        public static int mtrl_switch_track_tint = 2131100801;
        public static int mtrl_tabs_colored_ripple_color = 2131100802;
        public static int mtrl_tabs_icon_color_selector = 2131100803;
        public static int mtrl_tabs_icon_color_selector_colored = 2131100804;
        public static int mtrl_tabs_legacy_text_color_selector = 2131100805;
        public static int mtrl_tabs_ripple_color = 2131100806;
        public static int mtrl_text_btn_text_color_selector = 2131100807;
        public static int mtrl_textinput_default_box_stroke_color = 2131100808;
        public static int mtrl_textinput_disabled_color = 2131100809;
        public static int mtrl_textinput_filled_box_default_background_color = 2131100810;
        public static int mtrl_textinput_focused_box_stroke_color = 2131100811;
        public static int mtrl_textinput_hovered_box_stroke_color = 2131100812;
        public static int neutral_button_color = 2131100814;
        public static int neutral_button_disabled_color = 2131100815;
        public static int neutral_button_disabled_text_color = 2131100816;
        public static int neutral_button_text_color = 2131100817;
        public static int new_label_text = 2131100818;
        public static int not_enough_credit_warning = 2131100819;
        public static int not_selected = 2131100820;
        public static int not_selected_background = 2131100821;
        public static int notification_action_color_filter = 2131100822;
        public static int notification_icon_bg_color = 2131100823;
        public static int notification_material_background_media_default_color = 2131100824;
        public static int on_surface = 2131100825;
        public static int on_surface_16 = 2131100826;
        public static int on_surface_38 = 2131100827;
        public static int on_surface_50 = 2131100828;
        public static int on_surface_60 = 2131100829;
        public static int orange_red = 2131100830;
        public static int outline_neutral_button_color = 2131100831;
        public static int outline_neutral_button_disabled_color = 2131100832;
        public static int pale_grey = 2131100833;
        public static int palette_accent = 2131100834;
        public static int palette_accentd_1 = 2131100835;
        public static int palette_accentd_2 = 2131100836;
        public static int palette_accentd_3 = 2131100837;
        public static int palette_accentd_4 = 2131100838;
        public static int palette_accentl_1 = 2131100839;
        public static int palette_accentl_2 = 2131100840;
        public static int palette_accentl_3 = 2131100841;
        public static int palette_accentl_4 = 2131100842;
        public static int palette_accentl_5 = 2131100843;
        public static int palette_alert = 2131100844;
        public static int palette_alertd_1 = 2131100845;
        public static int palette_alertd_2 = 2131100846;
        public static int palette_alertd_3 = 2131100847;
        public static int palette_alertd_4 = 2131100848;
        public static int palette_alertl_1 = 2131100849;
        public static int palette_alertl_2 = 2131100850;
        public static int palette_alertl_3 = 2131100851;
        public static int palette_alertl_4 = 2131100852;
        public static int palette_alertl_5 = 2131100853;
        public static int palette_black = 2131100854;
        public static int palette_error = 2131100855;
        public static int palette_errord_1 = 2131100856;
        public static int palette_errord_2 = 2131100857;
        public static int palette_errord_3 = 2131100858;
        public static int palette_errord_4 = 2131100859;
        public static int palette_errorl_1 = 2131100860;
        public static int palette_errorl_2 = 2131100861;
        public static int palette_errorl_3 = 2131100862;
        public static int palette_errorl_4 = 2131100863;
        public static int palette_errorl_5 = 2131100864;
        public static int palette_gray = 2131100865;
        public static int palette_gray_d = 2131100866;
        public static int palette_gray_d_2 = 2131100867;
        public static int palette_gray_l = 2131100868;
        public static int palette_gray_l_2 = 2131100869;
        public static int palette_gray_l_3 = 2131100870;
        public static int palette_grey = 2131100871;
        public static int palette_greyd_1 = 2131100872;
        public static int palette_greyd_2 = 2131100873;
        public static int palette_greyd_3 = 2131100874;
        public static int palette_greyd_4 = 2131100875;
        public static int palette_greyd_4_alpha60 = 2131100876;
        public static int palette_greyl_1 = 2131100877;
        public static int palette_greyl_2 = 2131100878;
        public static int palette_greyl_3 = 2131100879;
        public static int palette_greyl_4 = 2131100880;
        public static int palette_greyl_5 = 2131100881;
        public static int palette_popup_blue = 2131100882;
        public static int palette_white = 2131100883;
        public static int places_autocomplete_error_button = 2131100884;
        public static int places_autocomplete_error_message = 2131100885;
        public static int places_autocomplete_fullscreen_background = 2131100886;
        public static int places_autocomplete_list_background = 2131100887;
        public static int places_autocomplete_prediction_primary_text = 2131100888;
        public static int places_autocomplete_prediction_primary_text_highlight = 2131100889;
        public static int places_autocomplete_prediction_secondary_text = 2131100890;
        public static int places_autocomplete_progress_tint = 2131100891;
        public static int places_autocomplete_search_hint = 2131100892;
        public static int places_autocomplete_search_text = 2131100893;
        public static int places_autocomplete_separator = 2131100894;
        public static int places_text_black_alpha_26 = 2131100895;
        public static int places_text_black_alpha_87 = 2131100896;
        public static int places_text_white_alpha_26 = 2131100897;
        public static int places_text_white_alpha_87 = 2131100898;
        public static int places_ui_default_primary = 2131100899;
        public static int places_ui_default_primary_dark = 2131100900;
        public static int preference_fallback_accent_color = 2131100901;
        public static int primary_16 = 2131100902;
        public static int primary_dark_material_dark = 2131100903;
        public static int primary_dark_material_light = 2131100904;
        public static int primary_material_dark = 2131100905;
        public static int primary_material_light = 2131100906;
        public static int primary_text = 2131100907;
        public static int primary_text_default_material_dark = 2131100908;
        public static int primary_text_default_material_light = 2131100909;
        public static int primary_text_disabled_material_dark = 2131100910;
        public static int primary_text_disabled_material_light = 2131100911;
        public static int quantum_amber100 = 2131100912;
        public static int quantum_amber200 = 2131100913;
        public static int quantum_amber300 = 2131100914;
        public static int quantum_amber400 = 2131100915;
        public static int quantum_amber50 = 2131100916;
        public static int quantum_amber500 = 2131100917;
        public static int quantum_amber600 = 2131100918;
        public static int quantum_amber700 = 2131100919;
        public static int quantum_amber800 = 2131100920;
        public static int quantum_amber900 = 2131100921;
        public static int quantum_amberA100 = 2131100922;
        public static int quantum_amberA200 = 2131100923;
        public static int quantum_amberA400 = 2131100924;
        public static int quantum_amberA700 = 2131100925;
        public static int quantum_black_100 = 2131100926;
        public static int quantum_black_divider = 2131100927;
        public static int quantum_black_hint_text = 2131100928;
        public static int quantum_black_secondary_text = 2131100929;
        public static int quantum_black_text = 2131100930;
        public static int quantum_bluegrey100 = 2131100931;
        public static int quantum_bluegrey200 = 2131100932;
        public static int quantum_bluegrey300 = 2131100933;
        public static int quantum_bluegrey400 = 2131100934;
        public static int quantum_bluegrey50 = 2131100935;
        public static int quantum_bluegrey500 = 2131100936;
        public static int quantum_bluegrey600 = 2131100937;
        public static int quantum_bluegrey700 = 2131100938;
        public static int quantum_bluegrey800 = 2131100939;
        public static int quantum_bluegrey900 = 2131100940;
        public static int quantum_bluegrey950 = 2131100941;
        public static int quantum_brown = 2131100942;
        public static int quantum_brown100 = 2131100943;
        public static int quantum_brown200 = 2131100944;
        public static int quantum_brown300 = 2131100945;
        public static int quantum_brown400 = 2131100946;
        public static int quantum_brown50 = 2131100947;
        public static int quantum_brown500 = 2131100948;
        public static int quantum_brown600 = 2131100949;
        public static int quantum_brown700 = 2131100950;
        public static int quantum_brown800 = 2131100951;
        public static int quantum_brown900 = 2131100952;
        public static int quantum_cyan = 2131100953;
        public static int quantum_cyan100 = 2131100954;
        public static int quantum_cyan200 = 2131100955;
        public static int quantum_cyan300 = 2131100956;
        public static int quantum_cyan400 = 2131100957;
        public static int quantum_cyan50 = 2131100958;
        public static int quantum_cyan500 = 2131100959;
        public static int quantum_cyan600 = 2131100960;
        public static int quantum_cyan700 = 2131100961;
        public static int quantum_cyan800 = 2131100962;
        public static int quantum_cyan900 = 2131100963;
        public static int quantum_cyanA100 = 2131100964;
        public static int quantum_cyanA200 = 2131100965;
        public static int quantum_cyanA400 = 2131100966;
        public static int quantum_cyanA700 = 2131100967;
        public static int quantum_deeporange = 2131100968;
        public static int quantum_deeporange100 = 2131100969;
        public static int quantum_deeporange200 = 2131100970;
        public static int quantum_deeporange300 = 2131100971;
        public static int quantum_deeporange400 = 2131100972;
        public static int quantum_deeporange50 = 2131100973;
        public static int quantum_deeporange500 = 2131100974;
        public static int quantum_deeporange600 = 2131100975;
        public static int quantum_deeporange700 = 2131100976;
        public static int quantum_deeporange800 = 2131100977;
        public static int quantum_deeporange900 = 2131100978;
        public static int quantum_deeporangeA100 = 2131100979;
        public static int quantum_deeporangeA200 = 2131100980;
        public static int quantum_deeporangeA400 = 2131100981;
        public static int quantum_deeporangeA700 = 2131100982;
        public static int quantum_deeppurple = 2131100983;
        public static int quantum_deeppurple100 = 2131100984;
        public static int quantum_deeppurple200 = 2131100985;
        public static int quantum_deeppurple300 = 2131100986;
        public static int quantum_deeppurple400 = 2131100987;
        public static int quantum_deeppurple50 = 2131100988;
        public static int quantum_deeppurple500 = 2131100989;
        public static int quantum_deeppurple600 = 2131100990;
        public static int quantum_deeppurple700 = 2131100991;
        public static int quantum_deeppurple800 = 2131100992;
        public static int quantum_deeppurple900 = 2131100993;
        public static int quantum_deeppurpleA100 = 2131100994;
        public static int quantum_deeppurpleA200 = 2131100995;
        public static int quantum_deeppurpleA400 = 2131100996;
        public static int quantum_deeppurpleA700 = 2131100997;
        public static int quantum_error_dark = 2131100998;
        public static int quantum_error_light = 2131100999;
        public static int quantum_googblue = 2131101000;
        public static int quantum_googblue100 = 2131101001;
        public static int quantum_googblue200 = 2131101002;
        public static int quantum_googblue300 = 2131101003;
        public static int quantum_googblue400 = 2131101004;
        public static int quantum_googblue50 = 2131101005;
        public static int quantum_googblue500 = 2131101006;
        public static int quantum_googblue600 = 2131101007;
        public static int quantum_googblue700 = 2131101008;
        public static int quantum_googblue800 = 2131101009;
        public static int quantum_googblue900 = 2131101010;
        public static int quantum_googblueA100 = 2131101011;
        public static int quantum_googblueA200 = 2131101012;
        public static int quantum_googblueA400 = 2131101013;
        public static int quantum_googblueA700 = 2131101014;
        public static int quantum_googgreen = 2131101015;
        public static int quantum_googgreen100 = 2131101016;
        public static int quantum_googgreen200 = 2131101017;
        public static int quantum_googgreen300 = 2131101018;
        public static int quantum_googgreen400 = 2131101019;
        public static int quantum_googgreen50 = 2131101020;
        public static int quantum_googgreen500 = 2131101021;
        public static int quantum_googgreen600 = 2131101022;
        public static int quantum_googgreen700 = 2131101023;
        public static int quantum_googgreen800 = 2131101024;
        public static int quantum_googgreen900 = 2131101025;
        public static int quantum_googgreenA100 = 2131101026;
        public static int quantum_googgreenA200 = 2131101027;
        public static int quantum_googgreenA400 = 2131101028;
        public static int quantum_googgreenA700 = 2131101029;
        public static int quantum_googred = 2131101030;
        public static int quantum_googred100 = 2131101031;
        public static int quantum_googred200 = 2131101032;
        public static int quantum_googred300 = 2131101033;
        public static int quantum_googred400 = 2131101034;
        public static int quantum_googred50 = 2131101035;
        public static int quantum_googred500 = 2131101036;
        public static int quantum_googred600 = 2131101037;
        public static int quantum_googred700 = 2131101038;
        public static int quantum_googred800 = 2131101039;
        public static int quantum_googred900 = 2131101040;
        public static int quantum_googredA100 = 2131101041;
        public static int quantum_googredA200 = 2131101042;
        public static int quantum_googredA400 = 2131101043;
        public static int quantum_googredA700 = 2131101044;
        public static int quantum_googyellow = 2131101045;
        public static int quantum_googyellow100 = 2131101046;
        public static int quantum_googyellow200 = 2131101047;
        public static int quantum_googyellow300 = 2131101048;
        public static int quantum_googyellow400 = 2131101049;
        public static int quantum_googyellow50 = 2131101050;
        public static int quantum_googyellow500 = 2131101051;
        public static int quantum_googyellow600 = 2131101052;
        public static int quantum_googyellow700 = 2131101053;
        public static int quantum_googyellow800 = 2131101054;
        public static int quantum_googyellow900 = 2131101055;
        public static int quantum_googyellowA100 = 2131101056;
        public static int quantum_googyellowA200 = 2131101057;
        public static int quantum_googyellowA400 = 2131101058;
        public static int quantum_googyellowA700 = 2131101059;
        public static int quantum_grey = 2131101060;
        public static int quantum_grey100 = 2131101061;
        public static int quantum_grey200 = 2131101062;
        public static int quantum_grey300 = 2131101063;
        public static int quantum_grey400 = 2131101064;
        public static int quantum_grey50 = 2131101065;
        public static int quantum_grey500 = 2131101066;
        public static int quantum_grey600 = 2131101067;
        public static int quantum_grey700 = 2131101068;
        public static int quantum_grey800 = 2131101069;
        public static int quantum_grey900 = 2131101070;
        public static int quantum_greyblack1000 = 2131101071;
        public static int quantum_greywhite1000 = 2131101072;
        public static int quantum_indigo = 2131101073;
        public static int quantum_indigo100 = 2131101074;
        public static int quantum_indigo200 = 2131101075;
        public static int quantum_indigo300 = 2131101076;
        public static int quantum_indigo400 = 2131101077;
        public static int quantum_indigo50 = 2131101078;
        public static int quantum_indigo500 = 2131101079;
        public static int quantum_indigo600 = 2131101080;
        public static int quantum_indigo700 = 2131101081;
        public static int quantum_indigo800 = 2131101082;
        public static int quantum_indigo900 = 2131101083;
        public static int quantum_indigoA100 = 2131101084;
        public static int quantum_indigoA200 = 2131101085;
        public static int quantum_indigoA400 = 2131101086;
        public static int quantum_indigoA700 = 2131101087;
        public static int quantum_lightblue = 2131101088;
        public static int quantum_lightblue100 = 2131101089;
        public static int quantum_lightblue200 = 2131101090;
        public static int quantum_lightblue300 = 2131101091;
        public static int quantum_lightblue400 = 2131101092;
        public static int quantum_lightblue50 = 2131101093;
        public static int quantum_lightblue500 = 2131101094;
        public static int quantum_lightblue600 = 2131101095;
        public static int quantum_lightblue700 = 2131101096;
        public static int quantum_lightblue800 = 2131101097;
        public static int quantum_lightblue900 = 2131101098;
        public static int quantum_lightblueA100 = 2131101099;
        public static int quantum_lightblueA200 = 2131101100;
        public static int quantum_lightblueA400 = 2131101101;
        public static int quantum_lightblueA700 = 2131101102;
        public static int quantum_lightgreen = 2131101103;
        public static int quantum_lightgreen100 = 2131101104;
        public static int quantum_lightgreen200 = 2131101105;
        public static int quantum_lightgreen300 = 2131101106;
        public static int quantum_lightgreen400 = 2131101107;
        public static int quantum_lightgreen50 = 2131101108;
        public static int quantum_lightgreen500 = 2131101109;
        public static int quantum_lightgreen600 = 2131101110;
        public static int quantum_lightgreen700 = 2131101111;
        public static int quantum_lightgreen800 = 2131101112;
        public static int quantum_lightgreen900 = 2131101113;
        public static int quantum_lightgreenA100 = 2131101114;
        public static int quantum_lightgreenA200 = 2131101115;
        public static int quantum_lightgreenA400 = 2131101116;
        public static int quantum_lightgreenA700 = 2131101117;
        public static int quantum_lime = 2131101118;
        public static int quantum_lime100 = 2131101119;
        public static int quantum_lime200 = 2131101120;
        public static int quantum_lime300 = 2131101121;
        public static int quantum_lime400 = 2131101122;
        public static int quantum_lime50 = 2131101123;
        public static int quantum_lime500 = 2131101124;
        public static int quantum_lime600 = 2131101125;
        public static int quantum_lime700 = 2131101126;
        public static int quantum_lime800 = 2131101127;
        public static int quantum_lime900 = 2131101128;
        public static int quantum_limeA100 = 2131101129;
        public static int quantum_limeA200 = 2131101130;
        public static int quantum_limeA400 = 2131101131;
        public static int quantum_limeA700 = 2131101132;
        public static int quantum_orange = 2131101133;
        public static int quantum_orange100 = 2131101134;
        public static int quantum_orange200 = 2131101135;
        public static int quantum_orange300 = 2131101136;
        public static int quantum_orange400 = 2131101137;
        public static int quantum_orange50 = 2131101138;
        public static int quantum_orange500 = 2131101139;
        public static int quantum_orange600 = 2131101140;
        public static int quantum_orange700 = 2131101141;
        public static int quantum_orange800 = 2131101142;
        public static int quantum_orange900 = 2131101143;
        public static int quantum_orangeA100 = 2131101144;
        public static int quantum_orangeA200 = 2131101145;
        public static int quantum_orangeA400 = 2131101146;
        public static int quantum_orangeA700 = 2131101147;
        public static int quantum_pink = 2131101148;
        public static int quantum_pink100 = 2131101149;
        public static int quantum_pink200 = 2131101150;
        public static int quantum_pink300 = 2131101151;
        public static int quantum_pink400 = 2131101152;
        public static int quantum_pink50 = 2131101153;
        public static int quantum_pink500 = 2131101154;
        public static int quantum_pink600 = 2131101155;
        public static int quantum_pink700 = 2131101156;
        public static int quantum_pink800 = 2131101157;
        public static int quantum_pink900 = 2131101158;
        public static int quantum_pinkA100 = 2131101159;
        public static int quantum_pinkA200 = 2131101160;
        public static int quantum_pinkA400 = 2131101161;
        public static int quantum_pinkA700 = 2131101162;
        public static int quantum_purple = 2131101163;
        public static int quantum_purple100 = 2131101164;
        public static int quantum_purple200 = 2131101165;
        public static int quantum_purple300 = 2131101166;
        public static int quantum_purple400 = 2131101167;
        public static int quantum_purple50 = 2131101168;
        public static int quantum_purple500 = 2131101169;
        public static int quantum_purple600 = 2131101170;
        public static int quantum_purple700 = 2131101171;
        public static int quantum_purple800 = 2131101172;
        public static int quantum_purple900 = 2131101173;
        public static int quantum_purpleA100 = 2131101174;
        public static int quantum_purpleA200 = 2131101175;
        public static int quantum_purpleA400 = 2131101176;
        public static int quantum_purpleA700 = 2131101177;
        public static int quantum_teal = 2131101178;
        public static int quantum_teal100 = 2131101179;
        public static int quantum_teal200 = 2131101180;
        public static int quantum_teal300 = 2131101181;
        public static int quantum_teal400 = 2131101182;
        public static int quantum_teal50 = 2131101183;
        public static int quantum_teal500 = 2131101184;
        public static int quantum_teal600 = 2131101185;
        public static int quantum_teal700 = 2131101186;
        public static int quantum_teal800 = 2131101187;
        public static int quantum_teal900 = 2131101188;
        public static int quantum_tealA100 = 2131101189;
        public static int quantum_tealA200 = 2131101190;
        public static int quantum_tealA400 = 2131101191;
        public static int quantum_tealA700 = 2131101192;
        public static int quantum_vanillablue100 = 2131101193;
        public static int quantum_vanillablue200 = 2131101194;
        public static int quantum_vanillablue300 = 2131101195;
        public static int quantum_vanillablue400 = 2131101196;
        public static int quantum_vanillablue50 = 2131101197;
        public static int quantum_vanillablue500 = 2131101198;
        public static int quantum_vanillablue600 = 2131101199;
        public static int quantum_vanillablue700 = 2131101200;
        public static int quantum_vanillablue800 = 2131101201;
        public static int quantum_vanillablue900 = 2131101202;
        public static int quantum_vanillablueA100 = 2131101203;
        public static int quantum_vanillablueA200 = 2131101204;
        public static int quantum_vanillablueA400 = 2131101205;
        public static int quantum_vanillablueA700 = 2131101206;
        public static int quantum_vanillagreen100 = 2131101207;
        public static int quantum_vanillagreen200 = 2131101208;
        public static int quantum_vanillagreen300 = 2131101209;
        public static int quantum_vanillagreen400 = 2131101210;
        public static int quantum_vanillagreen50 = 2131101211;
        public static int quantum_vanillagreen500 = 2131101212;
        public static int quantum_vanillagreen600 = 2131101213;
        public static int quantum_vanillagreen700 = 2131101214;
        public static int quantum_vanillagreen800 = 2131101215;
        public static int quantum_vanillagreen900 = 2131101216;
        public static int quantum_vanillagreenA100 = 2131101217;
        public static int quantum_vanillagreenA200 = 2131101218;
        public static int quantum_vanillagreenA400 = 2131101219;
        public static int quantum_vanillagreenA700 = 2131101220;
        public static int quantum_vanillared100 = 2131101221;
        public static int quantum_vanillared200 = 2131101222;
        public static int quantum_vanillared300 = 2131101223;
        public static int quantum_vanillared400 = 2131101224;
        public static int quantum_vanillared50 = 2131101225;
        public static int quantum_vanillared500 = 2131101226;
        public static int quantum_vanillared600 = 2131101227;
        public static int quantum_vanillared700 = 2131101228;
        public static int quantum_vanillared800 = 2131101229;
        public static int quantum_vanillared900 = 2131101230;
        public static int quantum_vanillaredA100 = 2131101231;
        public static int quantum_vanillaredA200 = 2131101232;
        public static int quantum_vanillaredA400 = 2131101233;
        public static int quantum_vanillaredA700 = 2131101234;
        public static int quantum_white_100 = 2131101235;
        public static int quantum_white_divider = 2131101236;
        public static int quantum_white_hint_text = 2131101237;
        public static int quantum_white_secondary_text = 2131101238;
        public static int quantum_white_text = 2131101239;
        public static int quantum_yellow = 2131101240;
        public static int quantum_yellow100 = 2131101241;
        public static int quantum_yellow200 = 2131101242;
        public static int quantum_yellow300 = 2131101243;
        public static int quantum_yellow400 = 2131101244;
        public static int quantum_yellow50 = 2131101245;
        public static int quantum_yellow500 = 2131101246;
        public static int quantum_yellow600 = 2131101247;
        public static int quantum_yellow700 = 2131101248;
        public static int quantum_yellow800 = 2131101249;
        public static int quantum_yellow900 = 2131101250;
        public static int quantum_yellowA100 = 2131101251;
        public static int quantum_yellowA200 = 2131101252;
        public static int quantum_yellowA400 = 2131101253;
        public static int quantum_yellowA700 = 2131101254;
        public static int renew_label_text = 2131101255;
        public static int required_for_highlight = 2131101256;
        public static int ripple_material_dark = 2131101257;
        public static int ripple_material_light = 2131101258;
        public static int screen_background_semi_transparent = 2131101259;
        public static int secondary_24 = 2131101260;
        public static int secondary_button_color = 2131101261;
        public static int secondary_text_default_material_dark = 2131101262;
        public static int secondary_text_default_material_light = 2131101263;
        public static int secondary_text_disabled_material_dark = 2131101264;
        public static int secondary_text_disabled_material_light = 2131101265;
        public static int selected_background = 2131101266;
        public static int selected_pictures_count_background = 2131101267;
        public static int selected_pictures_count_text = 2131101268;
        public static int selected_pictures_list_background = 2131101269;
        public static int sith = 2131101271;
        public static int snackbar_background_default = 2131101272;
        public static int snackbar_background_error = 2131101273;
        public static int snackbar_background_info = 2131101274;
        public static int snackbar_background_success = 2131101275;
        public static int snackbar_background_warning = 2131101276;
        public static int splash_background = 2131101277;
        public static int stone = 2131101278;
        public static int stone_25 = 2131101279;
        public static int switch_thumb_disabled_material_dark = 2131101280;
        public static int switch_thumb_disabled_material_light = 2131101281;
        public static int switch_thumb_material_dark = 2131101282;
        public static int switch_thumb_material_light = 2131101283;
        public static int switch_thumb_normal_material_dark = 2131101284;
        public static int switch_thumb_normal_material_light = 2131101285;
        public static int tab_text_color_selector = 2131101286;
        public static int text_black = 2131101287;
        public static int text_error = 2131101288;
        public static int text_help = 2131101289;
        public static int text_primary = 2131101291;
        public static int text_quaternary_label = 2131101292;
        public static int text_secondary_label = 2131101294;
        public static int text_tertiary_label = 2131101295;
        public static int textinput_error_stroke_color = 2131101296;
        public static int textinput_stroke_color = 2131101297;
        public static int tooltip_background_dark = 2131101310;
        public static int tooltip_background_light = 2131101311;
        public static int transparent = 2131101313;
        public static int trustFocused = 2131101314;
        public static int trustTyping = 2131101315;
        public static int trust_button_background_color_disabled = 2131101316;
        public static int trust_button_text_color_disabled = 2131101317;
        public static int trust_button_text_color_selector = 2131101318;
        public static int trust_comment_input_text_border_color_selector = 2131101319;
        public static int trust_disabled = 2131101320;
        public static int trust_error = 2131101321;
        public static int trust_highlight_stroke = 2131101322;
        public static int trust_multiselect_chip_text_color_selector = 2131101323;
        public static int trust_primary = 2131101324;
        public static int trust_primary_variant = 2131101325;
        public static int trust_rating_tint_selector = 2131101326;
        public static int trust_skip_button_text = 2131101327;
        public static int trust_step_counter_item_background_color_selector = 2131101328;
        public static int trust_test_body = 2131101329;
        public static int trust_test_button = 2131101330;
        public static int trust_test_detail = 2131101331;
        public static int trust_test_header = 2131101332;
        public static int trust_test_light_text = 2131101333;
        public static int trust_test_name = 2131101334;
        public static int trust_test_pending = 2131101335;
        public static int trust_test_primary = 2131101336;
        public static int trust_test_total_score = 2131101337;
        public static int trust_text = 2131101338;
        public static int trust_text_light = 2131101339;
        public static int trust_white = 2131101340;
        public static int trust_widget_background = 2131101341;
        public static int v3_black = 2131101342;
        public static int v3_error = 2131101343;
        public static int v3_errorD1 = 2131101344;
        public static int v3_errorD2 = 2131101345;
        public static int v3_errorL1 = 2131101346;
        public static int v3_errorL2 = 2131101347;
        public static int v3_info = 2131101348;
        public static int v3_infoD1 = 2131101349;
        public static int v3_infoD2 = 2131101350;
        public static int v3_infoL1 = 2131101351;
        public static int v3_infoL2 = 2131101352;
        public static int v3_neutral = 2131101353;
        public static int v3_neutralD1 = 2131101354;
        public static int v3_neutralD2 = 2131101355;
        public static int v3_neutralL1 = 2131101356;
        public static int v3_neutralL2 = 2131101357;
        public static int v3_neutralL3 = 2131101358;
        public static int v3_primary = 2131101359;
        public static int v3_primaryD1 = 2131101360;
        public static int v3_primaryD2 = 2131101361;
        public static int v3_primaryL1 = 2131101362;
        public static int v3_primaryL2 = 2131101363;
        public static int v3_primaryL3 = 2131101364;
        public static int v3_secondary = 2131101365;
        public static int v3_secondaryD1 = 2131101366;
        public static int v3_secondaryD2 = 2131101367;
        public static int v3_secondaryL1 = 2131101368;
        public static int v3_secondaryL2 = 2131101369;
        public static int v3_tertiary = 2131101370;
        public static int v3_tertiaryD1 = 2131101371;
        public static int v3_tertiaryD2 = 2131101372;
        public static int v3_tertiaryL1 = 2131101373;
        public static int v3_tertiaryL2 = 2131101374;
        public static int v3_white = 2131101375;
        public static int vector_tint_color = 2131101376;
        public static int vector_tint_theme_color = 2131101377;
        public static int warning = 2131101378;
        public static int white = 2131101379;
        public static int white_smoke = 2131101380;
        public static int zora = 2131101381;
        public static int zora_24 = 2131101382;
        public static int zora_dark = 2131101383;
        public static int zora_light = 2131101384;
        public static int zora_light_2 = 2131101385;
    }

/**
 * Holds the drawable resource IDs visible to this package. Each field is a 32-bit Android resource
 * ID laid out as 0xPPTTEEEE: package byte, type byte, then entry index. Every value here shares
 * the package byte 0x7f and the type byte 0x08, so only the low 16 bits tell the drawables apart.
 */
    public static final class drawable {
    /**
     * The fields are not final, so the compiler cannot inline them into callers, and the ID is
     * read at run time from this class. Worked example for this entry: 0x7f080057 splits into
     * package 0x7f, type 0x08 and entry 0x0057, which is 87. Code should pass these values to
     * resource lookups and never do arithmetic on them or store them in persistent storage.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080057;
    public static int abc_action_bar_item_background_material = 0x7f080058;
    public static int abc_btn_borderless_material = 0x7f080059;
    public static int abc_btn_check_material = 0x7f08005a;
    public static int abc_btn_check_material_anim = 0x7f08005b;
    /**
     * The numeric suffixes in these names, such as 000 and 015, are part of the resource name.
     * Each one is a separate drawable with its own ID, not an offset applied to one ID.
     */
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
     * The entry indices are not contiguous; this value jumps from 0x00af to 0x00b2. Code must not
     * step from one ID to the next or assume the values form a dense range.
     */
    public static int avd_hide_password = 0x7f0800b2;
    public static int avd_show_password = 0x7f0800b3;
    public static int background_ad_card = 0x7f0800b4;
    public static int background_bordered_error = 0x7f0800b5;
    public static int background_bordered_rounded_grey = 0x7f0800b7;
    public static int background_bordered_rounded_grey_location = 0x7f0800b8;
    public static int background_bordered_rounded_red = 0x7f0800b9;
    public static int background_bottom_bar = 0x7f0800ba;
    public static int background_bottomsheet_close_hint = 0x7f0800bb;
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
    public static int background_searchbar = 0x7f0800da;
    public static int background_searchbar_default = 0x7f0800db;
    public static int background_searchbar_selected = 0x7f0800dc;
    public static int background_searchfield_bottom_filtered_list = 0x7f0800dd;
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
    /**
     * Resource names are shared by the whole app, so each library's drawables keep their own name
     * prefix. A new drawable with the same name as one of these would refer to the same resource
     * ID.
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
    public static int conversation_header_bg = 0x7f080124;
    public static int conversation_system_message_link_background = 0x7f080125;
    public static int conversation_trust_signals_stars = 0x7f080126;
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
    public static int field_background = 0x7f080154;
    public static int field_background_checked = 0x7f080155;
    public static int field_background_checked_disabled = 0x7f080156;
    public static int field_background_clickable = 0x7f080157;
    public static int field_background_disabled = 0x7f080158;
    public static int field_background_error = 0x7f080159;
    public static int field_background_focused = 0x7f08015a;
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
    /**
     * These IDs climb in step with the size suffix only because entries are ordered by name. Code
     * that needs size 3 should refer to this field by name rather than add 2 to the size 1 ID.
     */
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
     * The digit is part of each name, and the IDs are not computed from a rating value. Code that
     * maps a rating to one of these drawables has to select the field explicitly, and a rating
     * with no matching field needs its own handling.
     */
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
     * This is the last and highest entry in this class. Its value does not indicate how many
     * drawables exist, because entry indices skip values.
     */
    public static int white_ripple = 0x7f08045a;
    }

/**
 * Instances of this class are fed automatically with application resource ids and
 * are used to access them.
 */
    public static final class id {
  /**
   * Each value packs three fields as 0xPPTTEEEE: the high byte 0x7f marks an application package,
   * the next byte 0x0a is the same for every field in this class, and the low 16 bits are the
   * entry index. For ALT, 0x7f0a0000 is 127 × 16777216 + 10 × 65536 + 0, which is 2130706432 +
   * 655360 = 2131361792.
   */
  public static @IdRes int ALT = 2131361792; // 0x7f0a0000

  public static @IdRes int BOTTOM_END = 2131361793; // 0x7f0a0001

  public static @IdRes int BOTTOM_START = 2131361794; // 0x7f0a0002

  public static @IdRes int CTRL = 2131361795; // 0x7f0a0003

  public static @IdRes int FUNCTION = 2131361796; // 0x7f0a0004

  public static @IdRes int META = 2131361797; // 0x7f0a0005

  public static @IdRes int NO_DEBUG = 2131361798; // 0x7f0a0006

  /**
   * Entry indices are not contiguous: NO_DEBUG is 0x0006 and RecView is 0x0008, and no field here
   * holds 0x0007. An id therefore cannot be reached by adding one to its neighbour's value.
   */
  public static @IdRes int RecView = 2131361800; // 0x7f0a0008

  public static @IdRes int SHIFT = 2131361801; // 0x7f0a0009

  public static @IdRes int SHOW_ALL = 2131361802; // 0x7f0a000a

  public static @IdRes int SHOW_PATH = 2131361803; // 0x7f0a000b

  public static @IdRes int SHOW_PROGRESS = 2131361804; // 0x7f0a000c

  public static @IdRes int SYM = 2131361805; // 0x7f0a000d

  public static @IdRes int TOP_END = 2131361806; // 0x7f0a000e

  public static @IdRes int TOP_START = 2131361807; // 0x7f0a000f

  public static @IdRes int TRUST_TAG_CURRENT_STEP = 2131361808; // 0x7f0a0010

  public static @IdRes int TRUST_TAG_RATE_BUTTON = 2131361809; // 0x7f0a0011

  public static @IdRes int TRUST_TAG_RATE_BUTTON_ID = 2131361810; // 0x7f0a0012

  public static @IdRes int TRUST_TAG_RATE_BUTTON_SELECTED = 2131361811; // 0x7f0a0013

  public static @IdRes int accelerate = 2131361812; // 0x7f0a0014

  public static @IdRes int acceptButton = 2131361813; // 0x7f0a0015

  public static @IdRes int accessibility_action_clickable_span = 2131361815; // 0x7f0a0017

  /**
   * The numbered accessibility_custom_action_* fields start at 0x0018 for _0 and run up to 0x0037
   * for _9, with no gap between them.
   */
  public static @IdRes int accessibility_custom_action_0 = 2131361816; // 0x7f0a0018

  public static @IdRes int accessibility_custom_action_1 = 2131361817; // 0x7f0a0019

  /**
   * Suffix _10 takes index 0x001a, directly after _1 (0x0019), because names sort character by
   * character and "10" sorts before "2". So action n is not base + n. Computing _2 as 0x0018 + 2 =
   * 0x001a would yield _10, while the real _2 is 0x0024.
   */
  public static @IdRes int accessibility_custom_action_10 = 2131361818; // 0x7f0a001a

  public static @IdRes int accessibility_custom_action_11 = 2131361819; // 0x7f0a001b

  public static @IdRes int accessibility_custom_action_12 = 2131361820; // 0x7f0a001c

  public static @IdRes int accessibility_custom_action_13 = 2131361821; // 0x7f0a001d

  public static @IdRes int accessibility_custom_action_14 = 2131361822; // 0x7f0a001e

  public static @IdRes int accessibility_custom_action_15 = 2131361823; // 0x7f0a001f

  public static @IdRes int accessibility_custom_action_16 = 2131361824; // 0x7f0a0020

  public static @IdRes int accessibility_custom_action_17 = 2131361825; // 0x7f0a0021

  public static @IdRes int accessibility_custom_action_18 = 2131361826; // 0x7f0a0022

  public static @IdRes int accessibility_custom_action_19 = 2131361827; // 0x7f0a0023

  /**
   * Suffix _2 is 0x0024, placed after _19 (0x0023) and before _20 (0x0025). An index loop over
   * these actions must read the fields by name rather than by offset.
   */
  public static @IdRes int accessibility_custom_action_2 = 2131361828; // 0x7f0a0024

  public static @IdRes int accessibility_custom_action_20 = 2131361829; // 0x7f0a0025

  public static @IdRes int accessibility_custom_action_21 = 2131361830; // 0x7f0a0026

  public static @IdRes int accessibility_custom_action_22 = 2131361831; // 0x7f0a0027

  public static @IdRes int accessibility_custom_action_23 = 2131361832; // 0x7f0a0028

  public static @IdRes int accessibility_custom_action_24 = 2131361833; // 0x7f0a0029

  public static @IdRes int accessibility_custom_action_25 = 2131361834; // 0x7f0a002a

  public static @IdRes int accessibility_custom_action_26 = 2131361835; // 0x7f0a002b

  public static @IdRes int accessibility_custom_action_27 = 2131361836; // 0x7f0a002c

  public static @IdRes int accessibility_custom_action_28 = 2131361837; // 0x7f0a002d

  public static @IdRes int accessibility_custom_action_29 = 2131361838; // 0x7f0a002e

  /**
   * Suffix _3 is 0x002f, after _29 (0x002e). The single-digit suffixes _4 to _9 follow only after
   * _31 (0x0031), at 0x0032 to 0x0037.
   */
  public static @IdRes int accessibility_custom_action_3 = 2131361839; // 0x7f0a002f

  public static @IdRes int accessibility_custom_action_30 = 2131361840; // 0x7f0a0030

  public static @IdRes int accessibility_custom_action_31 = 2131361841; // 0x7f0a0031

  public static @IdRes int accessibility_custom_action_4 = 2131361842; // 0x7f0a0032

  public static @IdRes int accessibility_custom_action_5 = 2131361843; // 0x7f0a0033

  public static @IdRes int accessibility_custom_action_6 = 2131361844; // 0x7f0a0034

  public static @IdRes int accessibility_custom_action_7 = 2131361845; // 0x7f0a0035

  public static @IdRes int accessibility_custom_action_8 = 2131361846; // 0x7f0a0036

  public static @IdRes int accessibility_custom_action_9 = 2131361847; // 0x7f0a0037

  public static @IdRes int accountPendingActionsBadge = 2131361848; // 0x7f0a0038

  public static @IdRes int action0 = 2131361849; // 0x7f0a0039

  public static @IdRes int actionButton = 2131361850; // 0x7f0a003a

  public static @IdRes int actionDown = 2131361851; // 0x7f0a003b

  public static @IdRes int actionDownUp = 2131361852; // 0x7f0a003c

  public static @IdRes int actionUp = 2131361853; // 0x7f0a003d

  public static @IdRes int action_bar = 2131361854; // 0x7f0a003e

  public static @IdRes int action_bar_activity_content = 2131361855; // 0x7f0a003f

  public static @IdRes int action_bar_container = 2131361856; // 0x7f0a0040

  public static @IdRes int action_bar_root = 2131361857; // 0x7f0a0041

  public static @IdRes int action_bar_spinner = 2131361858; // 0x7f0a0042

  public static @IdRes int action_bar_subtitle = 2131361859; // 0x7f0a0043

  public static @IdRes int action_bar_title = 2131361860; // 0x7f0a0044

  public static @IdRes int action_container = 2131361861; // 0x7f0a0045

  public static @IdRes int action_context_bar = 2131361862; // 0x7f0a0046

  public static @IdRes int action_divider = 2131361865; // 0x7f0a0049

  public static @IdRes int action_image = 2131361867; // 0x7f0a004b

  public static @IdRes int action_menu_divider = 2131361868; // 0x7f0a004c

  public static @IdRes int action_menu_presenter = 2131361869; // 0x7f0a004d

  public static @IdRes int action_mode_bar = 2131361870; // 0x7f0a004e

  public static @IdRes int action_mode_bar_stub = 2131361871; // 0x7f0a004f

  public static @IdRes int action_mode_close_button = 2131361872; // 0x7f0a0050

  public static @IdRes int action_open_camera = 2131361873; // 0x7f0a0051

  public static @IdRes int action_text = 2131361877; // 0x7f0a0055

  public static @IdRes int action_voice = 2131361878; // 0x7f0a0056

  public static @IdRes int actions = 2131361879; // 0x7f0a0057

  public static @IdRes int activeSearchFiltersView = 2131361880; // 0x7f0a0058

  public static @IdRes int activity_chooser_view_content = 2131361881; // 0x7f0a0059

  public static @IdRes int actuallyDoingCheckbox = 2131361882; // 0x7f0a005a

  public static @IdRes int adCarouselDescription = 2131361883; // 0x7f0a005b

  public static @IdRes int adCarouselInfo = 2131361884; // 0x7f0a005c

  public static @IdRes int adCarouselItemViewContainer = 2131361885; // 0x7f0a005d

  public static @IdRes int adCarouselKollectionView = 2131361886; // 0x7f0a005e

  public static @IdRes int adCarouselParamsView = 2131361887; // 0x7f0a005f

  public static @IdRes int adCarouselPriceView = 2131361888; // 0x7f0a0060

  public static @IdRes int adCarouselTitleView = 2131361889; // 0x7f0a0061

  public static @IdRes int adCarouselView = 2131361890; // 0x7f0a0062

  public static @IdRes int adDateAndLocationContainer = 2131361892; // 0x7f0a0064

  public static @IdRes int adDateIconView = 2131361893; // 0x7f0a0065

  public static @IdRes int adDateTextView = 2131361894; // 0x7f0a0066

  public static @IdRes int adDetailsLayout = 2131361896; // 0x7f0a0068

  public static @IdRes int adId = 2131361897; // 0x7f0a0069

  public static @IdRes int adImageView = 2131361899; // 0x7f0a006b

  public static @IdRes int adKollectionView = 2131361901; // 0x7f0a006d

  public static @IdRes int adLabelContainer = 2131361902; // 0x7f0a006e

  public static @IdRes int adListErrorMessageView = 2131361903; // 0x7f0a006f

  public static @IdRes int adListView = 2131361904; // 0x7f0a0070

  public static @IdRes int adLocationView = 2131361908; // 0x7f0a0074

  public static @IdRes int adMoreOptionsButton = 2131361909; // 0x7f0a0075

  public static @IdRes int adNoPhotoView = 2131361910; // 0x7f0a0076

  public static @IdRes int adOption1 = 2131361911; // 0x7f0a0077

  public static @IdRes int adOptionsContainer = 2131361912; // 0x7f0a0078

  public static @IdRes int adParamsCollectionView = 2131361916; // 0x7f0a007c

  public static @IdRes int adParamsTextView = 2131361917; // 0x7f0a007d

  public static @IdRes int adParamsTitleView = 2131361918; // 0x7f0a007e

  public static @IdRes int adPhotoNumberView = 2131361921; // 0x7f0a0081

  public static @IdRes int adPhotoView = 2131361922; // 0x7f0a0082

  public static @IdRes int adPlaceTextView = 2131361925; // 0x7f0a0085

  public static @IdRes int adPriceTextView = 2131361927; // 0x7f0a0087

  public static @IdRes int adPriceView = 2131361928; // 0x7f0a0088

  public static @IdRes int adProLabelView = 2131361929; // 0x7f0a0089

  public static @IdRes int adPropTextView = 2131361930; // 0x7f0a008a

  public static @IdRes int adReference = 2131361931; // 0x7f0a008b

  public static @IdRes int adStatisticsEmptyCaseView = 2131361933; // 0x7f0a008d

  public static @IdRes int adTitle = 2131361934; // 0x7f0a008e

  public static @IdRes int adTitleTextView = 2131361935; // 0x7f0a008f

  public static @IdRes int adTitleView = 2131361936; // 0x7f0a0090

  public static @IdRes int ad_listing_card = 2131361944; // 0x7f0a0098

  public static @IdRes int add = 2131361947; // 0x7f0a009b

  public static @IdRes int addButton = 2131361948; // 0x7f0a009c

  public static @IdRes int addOtherLabel = 2131361949; // 0x7f0a009d

  public static @IdRes int addPhotoContainer = 2131361950; // 0x7f0a009e

  public static @IdRes int addPhotoEmptyState = 2131361951; // 0x7f0a009f

  public static @IdRes int add_image_button = 2131361952; // 0x7f0a00a0

  public static @IdRes int add_image_container = 2131361953; // 0x7f0a00a1

  public static @IdRes int add_more_label = 2131361954; // 0x7f0a00a2

  public static @IdRes int address_text = 2131361957; // 0x7f0a00a5

  public static @IdRes int adjust_height = 2131361958; // 0x7f0a00a6

  public static @IdRes int adjust_width = 2131361959; // 0x7f0a00a7

  public static @IdRes int adsImportSmokeTestLayout = 2131361960; // 0x7f0a00a8

  public static @IdRes int adsSearcher = 2131361961; // 0x7f0a00a9

  public static @IdRes int advertisingContainer = 2131361962; // 0x7f0a00aa

  public static @IdRes int advertisingLabel = 2131361964; // 0x7f0a00ac

  public static @IdRes int alertTitle = 2131361965; // 0x7f0a00ad

  public static @IdRes int aligned = 2131361966; // 0x7f0a00ae

  public static @IdRes int allStates = 2131361968; // 0x7f0a00b0

  public static @IdRes int alternative_hint_label = 2131361969; // 0x7f0a00b1

  public static @IdRes int always = 2131361970; // 0x7f0a00b2

  public static @IdRes int androidx_compose_ui_view_composition_context = 2131361971; // 0x7f0a00b3

  public static @IdRes int animateToEnd = 2131361973; // 0x7f0a00b5

  public static @IdRes int animateToStart = 2131361974; // 0x7f0a00b6

  public static @IdRes int antiClockwise = 2131361976; // 0x7f0a00b8

  public static @IdRes int anticipate = 2131361977; // 0x7f0a00b9

  public static @IdRes int arc = 2131361980; // 0x7f0a00bc

  public static @IdRes int asConfigured = 2131361982; // 0x7f0a00be

  public static @IdRes int async = 2131361983; // 0x7f0a00bf

  public static @IdRes int auctionActionContainer = 2131361984; // 0x7f0a00c0

  public static @IdRes int auctionAdStatusView = 2131361985; // 0x7f0a00c1

  public static @IdRes int auctionClosedTextView = 2131361987; // 0x7f0a00c3

  public static @IdRes int auctionInfoMenuItem = 2131361990; // 0x7f0a00c6

  public static @IdRes int auctionMainActionButton = 2131361991; // 0x7f0a00c7

  public static @IdRes int auctionNeutralActionButton = 2131361992; // 0x7f0a00c8

  public static @IdRes int auctionStatusColorBar = 2131361994; // 0x7f0a00ca

  public static @IdRes int auctionStatusContainer = 2131361995; // 0x7f0a00cb

  public static @IdRes int auto = 2131361997; // 0x7f0a00cd

  public static @IdRes int autoComplete = 2131361998; // 0x7f0a00ce

  public static @IdRes int autoCompleteToEnd = 2131361999; // 0x7f0a00cf

  public static @IdRes int autoCompleteToStart = 2131362000; // 0x7f0a00d0

  public static @IdRes int automatic = 2131362001; // 0x7f0a00d1

  public static @IdRes int availableCreditsLabelView = 2131362002; // 0x7f0a00d2

  public static @IdRes int availableCreditsTextView = 2131362003; // 0x7f0a00d3

  public static @IdRes int avatar_reply = 2131362004; // 0x7f0a00d4

  public static @IdRes int badge = 2131362006; // 0x7f0a00d6

  public static @IdRes int badge_container = 2131362007; // 0x7f0a00d7

  public static @IdRes int badge_icon = 2131362008; // 0x7f0a00d8

  public static @IdRes int badge_title = 2131362009; // 0x7f0a00d9

  public static @IdRes int bannerContainer = 2131362010; // 0x7f0a00da

  public static @IdRes int bannersGroup = 2131362012; // 0x7f0a00dc

  public static @IdRes int barrier = 2131362016; // 0x7f0a00e0

  public static @IdRes int barrier2 = 2131362017; // 0x7f0a00e1

  public static @IdRes int barrierRating = 2131362018; // 0x7f0a00e2

  public static @IdRes int barrier_score = 2131362019; // 0x7f0a00e3

  public static @IdRes int baseline = 2131362020; // 0x7f0a00e4

  public static @IdRes int baseline_hack_helper = 2131362021; // 0x7f0a00e5

  public static @IdRes int beginning = 2131362024; // 0x7f0a00e8

  public static @IdRes int bestChoice = 2131362025; // 0x7f0a00e9

  public static @IdRes int bettermovementmethod_highlight_background_span = 2131362026; // 0x7f0a00ea

  public static @IdRes int bidStatusIconIcon = 2131362031; // 0x7f0a00ef

  public static @IdRes int bidStatusTextView = 2131362032; // 0x7f0a00f0

  public static @IdRes int biddingPromo = 2131362033; // 0x7f0a00f1

  public static @IdRes int blockedCategoriesPaywallBanner = 2131362035; // 0x7f0a00f3

  public static @IdRes int blocking = 2131362036; // 0x7f0a00f4

  public static @IdRes int bottom = 2131362039; // 0x7f0a00f7

  public static @IdRes int bottomBarActivityFragmentContainer = 2131362040; // 0x7f0a00f8

  public static @IdRes int bottomBarView = 2131362041; // 0x7f0a00f9

  public static @IdRes int bottomSheetBackButton = 2131362042; // 0x7f0a00fa

  public static @IdRes int bottomSheetList = 2131362043; // 0x7f0a00fb

  public static @IdRes int bottomSheetTitle = 2131362044; // 0x7f0a00fc

  public static @IdRes int bottomSheetWindow = 2131362045; // 0x7f0a00fd

  public static @IdRes int bottom_hint_view = 2131362046; // 0x7f0a00fe

  public static @IdRes int bottom_margin_spacer = 2131362047; // 0x7f0a00ff

  public static @IdRes int bottom_to_top = 2131362048; // 0x7f0a0100

  public static @IdRes int bounce = 2131362049; // 0x7f0a0101

  public static @IdRes int box_selectable_from = 2131362053; // 0x7f0a0105

  public static @IdRes int box_selectable_to = 2131362054; // 0x7f0a0106

  public static @IdRes int brand = 2131362055; // 0x7f0a0107

  public static @IdRes int braze_content_cards_swipe_container = 2131362056; // 0x7f0a0108

  public static @IdRes int braze_feed_swipe_container = 2131362057; // 0x7f0a0109

  public static @IdRes int browser_actions_header_text = 2131362058; // 0x7f0a010a

  public static @IdRes int browser_actions_menu_item_icon = 2131362059; // 0x7f0a010b

  public static @IdRes int browser_actions_menu_item_text = 2131362060; // 0x7f0a010c

  public static @IdRes int browser_actions_menu_items = 2131362061; // 0x7f0a010d

  public static @IdRes int browser_actions_menu_view = 2131362062; // 0x7f0a010e

  public static @IdRes int btnAccept = 2131362063; // 0x7f0a010f

  public static @IdRes int btnClearSelectedLocation = 2131362064; // 0x7f0a0110

  public static @IdRes int btnMyLocation = 2131362065; // 0x7f0a0111

  public static @IdRes int btnSatellite = 2131362066; // 0x7f0a0112

  public static @IdRes int bubble = 2131362067; // 0x7f0a0113

  public static @IdRes int button = 2131362068; // 0x7f0a0114

  public static @IdRes int buttonCallToAction = 2131362070; // 0x7f0a0116

  public static @IdRes int buttonContent = 2131362071; // 0x7f0a0117

  public static @IdRes int buttonInlineItemsContainer = 2131362072; // 0x7f0a0118

  public static @IdRes int buttonInlineLabelView = 2131362073; // 0x7f0a0119

  public static @IdRes int buttonInlineView = 2131362074; // 0x7f0a011a

  public static @IdRes int buttonPanel = 2131362075; // 0x7f0a011b

  public static @IdRes int button_cancel = 2131362076; // 0x7f0a011c

  public static @IdRes int button_close = 2131362077; // 0x7f0a011d

  public static @IdRes int button_primary = 2131362100; // 0x7f0a0134

  public static @IdRes int button_primary_confirm = 2131362101; // 0x7f0a0135

  public static @IdRes int button_rate = 2131362112; // 0x7f0a0140

  public static @IdRes int button_retry = 2131362113; // 0x7f0a0141

  public static @IdRes int button_secondary_confirm = 2131362115; // 0x7f0a0143

  public static @IdRes int button_send = 2131362116; // 0x7f0a0144

  public static @IdRes int button_send_comment = 2131362117; // 0x7f0a0145

  public static @IdRes int button_skip = 2131362118; // 0x7f0a0146

  public static @IdRes int button_submit = 2131362121; // 0x7f0a0149

  public static @IdRes int button_user_not_in_list = 2131362123; // 0x7f0a014b

  public static @IdRes int buttons = 2131362126; // 0x7f0a014e

  public static @IdRes int buttonsContainer = 2131362127; // 0x7f0a014f

  public static @IdRes int buyCreditsButton = 2131362130; // 0x7f0a0152

  public static @IdRes int callButton = 2131362133; // 0x7f0a0155

  public static @IdRes int callMeasure = 2131362134; // 0x7f0a0156

  public static @IdRes int cameraIconView = 2131362135; // 0x7f0a0157

  public static @IdRes int camera_frame = 2131362136; // 0x7f0a0158

  /**
   * cancelButton (2131362137, 0x0159) and cancel_button (2131362139, 0x015b) are two different
   * ids. A view declared with one is not found by a lookup with the other.
   */
  public static @IdRes int cancelButton = 2131362137; // 0x7f0a0159

  public static @IdRes int cancel_action = 2131362138; // 0x7f0a015a

  /**
   * cancel_button differs from cancelButton and from cancel_action (0x015a). Use the exact name
   * the layout declares.
   */
  public static @IdRes int cancel_button = 2131362139; // 0x7f0a015b

  public static @IdRes int card = 2131362143; // 0x7f0a015f

  public static @IdRes int cardView = 2131362144; // 0x7f0a0160

  public static @IdRes int carryVelocity = 2131362146; // 0x7f0a0162

  public static @IdRes int cashPriceLabel = 2131362147; // 0x7f0a0163

  public static @IdRes int cashPriceTextView = 2131362148; // 0x7f0a0164

  public static @IdRes int categoryIconView = 2131362151; // 0x7f0a0167

  public static @IdRes int categoryListCollectionView = 2131362152; // 0x7f0a0168

  public static @IdRes int categoryPickerToolbar = 2131362153; // 0x7f0a0169

  public static @IdRes int categorySearchResultsCollectionView = 2131362154; // 0x7f0a016a

  public static @IdRes int categoryTextView = 2131362155; // 0x7f0a016b

  public static @IdRes int cellTypeBigView = 2131362156; // 0x7f0a016c

  public static @IdRes int cellTypeSmallView = 2131362157; // 0x7f0a016d

  public static @IdRes int center = 2131362158; // 0x7f0a016e

  public static @IdRes int centerCrop = 2131362159; // 0x7f0a016f

  public static @IdRes int centerInside = 2131362160; // 0x7f0a0170

  public static @IdRes int center_vertical = 2131362162; // 0x7f0a0172

  public static @IdRes int certifiedLabel = 2131362163; // 0x7f0a0173

  public static @IdRes int certifiedLogo = 2131362164; // 0x7f0a0174

  public static @IdRes int chain = 2131362165; // 0x7f0a0175

  public static @IdRes int chain2 = 2131362166; // 0x7f0a0176

  public static @IdRes int character_counter = 2131362172; // 0x7f0a017c

  public static @IdRes int checkTerms = 2131362174; // 0x7f0a017e

  public static @IdRes int checkbox = 2131362175; // 0x7f0a017f

  public static @IdRes int checked = 2131362178; // 0x7f0a0182

  public static @IdRes int chip = 2131362186; // 0x7f0a018a

  public static @IdRes int chipsList = 2131362187; // 0x7f0a018b

  public static @IdRes int chooseImageRow = 2131362188; // 0x7f0a018c

  public static @IdRes int chronometer = 2131362189; // 0x7f0a018d

  public static @IdRes int circle_center = 2131362190; // 0x7f0a018e

  public static @IdRes int city = 2131362191; // 0x7f0a018f

  /**
   * clearText (0x0190) and clear_text (0x0191) are separate ids that differ by one, so neither can
   * stand in for the other.
   */
  public static @IdRes int clearText = 2131362192; // 0x7f0a0190

  public static @IdRes int clear_text = 2131362193; // 0x7f0a0191

  public static @IdRes int clockwise = 2131362196; // 0x7f0a0194

  public static @IdRes int close = 2131362197; // 0x7f0a0195

  public static @IdRes int closeButton = 2131362198; // 0x7f0a0196

  public static @IdRes int closeSaveSearchButton = 2131362199; // 0x7f0a0197

  public static @IdRes int closest = 2131362200; // 0x7f0a0198

  public static @IdRes int coil_request_manager = 2131362201; // 0x7f0a0199

  public static @IdRes int collapseActionView = 2131362202; // 0x7f0a019a

  public static @IdRes int collapseFloatingButton = 2131362203; // 0x7f0a019b

  public static @IdRes int collapsedButtonGuideline = 2131362204; // 0x7f0a019c

  public static @IdRes int color_list = 2131362205; // 0x7f0a019d

  public static @IdRes int color_text = 2131362206; // 0x7f0a019e

  public static @IdRes int column = 2131362207; // 0x7f0a019f

  public static @IdRes int column_reverse = 2131362208; // 0x7f0a01a0

  public static @IdRes int com_braze_captioned_image_card_domain = 2131362209; // 0x7f0a01a1

  public static @IdRes int com_braze_captioned_image_card_image = 2131362210; // 0x7f0a01a2

  public static @IdRes int com_braze_captioned_image_card_imageview_stub = 2131362211; // 0x7f0a01a3

  public static @IdRes int com_braze_captioned_image_card_title_container = 2131362212; // 0x7f0a01a4

  public static @IdRes int com_braze_captioned_image_description = 2131362213; // 0x7f0a01a5

  public static @IdRes int com_braze_captioned_image_title = 2131362214; // 0x7f0a01a6

  public static @IdRes int com_braze_content_cards = 2131362215; // 0x7f0a01a7

  public static @IdRes int com_braze_content_cards_action_hint = 2131362216; // 0x7f0a01a8

  public static @IdRes int com_braze_content_cards_captioned_image_card_image = 2131362217; // 0x7f0a01a9

  public static @IdRes int com_braze_content_cards_captioned_image_card_image_container = 2131362218; // 0x7f0a01aa

  public static @IdRes int com_braze_content_cards_captioned_image_description = 2131362219; // 0x7f0a01ab

  public static @IdRes int com_braze_content_cards_captioned_image_title = 2131362220; // 0x7f0a01ac

  public static @IdRes int com_braze_content_cards_image_only_card_image = 2131362221; // 0x7f0a01ad

  public static @IdRes int com_braze_content_cards_network_unavailable = 2131362222; // 0x7f0a01ae

  public static @IdRes int com_braze_content_cards_pinned_icon = 2131362223; // 0x7f0a01af

  public static @IdRes int com_braze_content_cards_recycler = 2131362224; // 0x7f0a01b0

  public static @IdRes int com_braze_content_cards_short_news_card_description = 2131362225; // 0x7f0a01b1

  public static @IdRes int com_braze_content_cards_short_news_card_image = 2131362226; // 0x7f0a01b2

  public static @IdRes int com_braze_content_cards_short_news_card_image_container = 2131362227; // 0x7f0a01b3

  public static @IdRes int com_braze_content_cards_short_news_card_title = 2131362228; // 0x7f0a01b4

  public static @IdRes int com_braze_content_cards_text_announcement_card_description = 2131362229; // 0x7f0a01b5

  public static @IdRes int com_braze_content_cards_text_announcement_card_title = 2131362230; // 0x7f0a01b6

  public static @IdRes int com_braze_content_cards_unread_bar = 2131362231; // 0x7f0a01b7

  public static @IdRes int com_braze_feed = 2131362232; // 0x7f0a01b8

  public static @IdRes int com_braze_feed_empty_feed = 2131362233; // 0x7f0a01b9

  public static @IdRes int com_braze_feed_loading_spinner = 2131362234; // 0x7f0a01ba

  public static @IdRes int com_braze_feed_network_error = 2131362235; // 0x7f0a01bb

  public static @IdRes int com_braze_feed_root = 2131362236; // 0x7f0a01bc

  public static @IdRes int com_braze_feed_transparent_full_bounds_container_view = 2131362237; // 0x7f0a01bd

  public static @IdRes int com_braze_image_only_card_imageview_stub = 2131362238; // 0x7f0a01be

  public static @IdRes int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362239; // 0x7f0a01bf

  public static @IdRes int com_braze_inappmessage_full = 2131362240; // 0x7f0a01c0

  public static @IdRes int com_braze_inappmessage_full_all_content_parent = 2131362241; // 0x7f0a01c1

  public static @IdRes int com_braze_inappmessage_full_button_dual_one = 2131362242; // 0x7f0a01c2

  public static @IdRes int com_braze_inappmessage_full_button_dual_two = 2131362243; // 0x7f0a01c3

  public static @IdRes int com_braze_inappmessage_full_button_layout_dual = 2131362244; // 0x7f0a01c4

  public static @IdRes int com_braze_inappmessage_full_button_layout_single = 2131362245; // 0x7f0a01c5

  public static @IdRes int com_braze_inappmessage_full_button_single_one = 2131362246; // 0x7f0a01c6

  public static @IdRes int com_braze_inappmessage_full_close_button = 2131362247; // 0x7f0a01c7

  public static @IdRes int com_braze_inappmessage_full_frame = 2131362248; // 0x7f0a01c8

  public static @IdRes int com_braze_inappmessage_full_header_text = 2131362249; // 0x7f0a01c9

  public static @IdRes int com_braze_inappmessage_full_imageview = 2131362250; // 0x7f0a01ca

  public static @IdRes int com_braze_inappmessage_full_message = 2131362251; // 0x7f0a01cb

  public static @IdRes int com_braze_inappmessage_full_scrollview = 2131362252; // 0x7f0a01cc

  public static @IdRes int com_braze_inappmessage_full_text_and_button_content_parent = 2131362253; // 0x7f0a01cd

  public static @IdRes int com_braze_inappmessage_full_text_layout = 2131362254; // 0x7f0a01ce

  public static @IdRes int com_braze_inappmessage_html = 2131362255; // 0x7f0a01cf

  public static @IdRes int com_braze_inappmessage_html_full = 2131362256; // 0x7f0a01d0

  public static @IdRes int com_braze_inappmessage_html_full_webview = 2131362257; // 0x7f0a01d1

  public static @IdRes int com_braze_inappmessage_html_webview = 2131362258; // 0x7f0a01d2

  public static @IdRes int com_braze_inappmessage_modal = 2131362259; // 0x7f0a01d3

  public static @IdRes int com_braze_inappmessage_modal_button_dual_one = 2131362260; // 0x7f0a01d4

  public static @IdRes int com_braze_inappmessage_modal_button_dual_two = 2131362261; // 0x7f0a01d5

  public static @IdRes int com_braze_inappmessage_modal_button_layout_dual = 2131362262; // 0x7f0a01d6

  public static @IdRes int com_braze_inappmessage_modal_button_layout_single = 2131362263; // 0x7f0a01d7

  public static @IdRes int com_braze_inappmessage_modal_button_single_one = 2131362264; // 0x7f0a01d8

  public static @IdRes int com_braze_inappmessage_modal_close_button = 2131362265; // 0x7f0a01d9

  public static @IdRes int com_braze_inappmessage_modal_container = 2131362266; // 0x7f0a01da

  public static @IdRes int com_braze_inappmessage_modal_frame = 2131362267; // 0x7f0a01db

  public static @IdRes int com_braze_inappmessage_modal_graphic_bound = 2131362268; // 0x7f0a01dc

  public static @IdRes int com_braze_inappmessage_modal_header_text = 2131362269; // 0x7f0a01dd

  public static @IdRes int com_braze_inappmessage_modal_icon = 2131362270; // 0x7f0a01de

  public static @IdRes int com_braze_inappmessage_modal_image_layout = 2131362271; // 0x7f0a01df

  public static @IdRes int com_braze_inappmessage_modal_imageview = 2131362272; // 0x7f0a01e0

  public static @IdRes int com_braze_inappmessage_modal_message = 2131362273; // 0x7f0a01e1

  public static @IdRes int com_braze_inappmessage_modal_scrollview = 2131362274; // 0x7f0a01e2

  public static @IdRes int com_braze_inappmessage_modal_text_and_button_layout = 2131362275; // 0x7f0a01e3

  public static @IdRes int com_braze_inappmessage_modal_text_layout = 2131362276; // 0x7f0a01e4

  public static @IdRes int com_braze_inappmessage_slideup = 2131362277; // 0x7f0a01e5

  public static @IdRes int com_braze_inappmessage_slideup_chevron = 2131362278; // 0x7f0a01e6

  public static @IdRes int com_braze_inappmessage_slideup_container = 2131362279; // 0x7f0a01e7

  public static @IdRes int com_braze_inappmessage_slideup_icon = 2131362280; // 0x7f0a01e8

  public static @IdRes int com_braze_inappmessage_slideup_image_layout = 2131362281; // 0x7f0a01e9

  public static @IdRes int com_braze_inappmessage_slideup_imageview = 2131362282; // 0x7f0a01ea

  public static @IdRes int com_braze_inappmessage_slideup_message = 2131362283; // 0x7f0a01eb

  public static @IdRes int com_braze_inline_image_push_app_icon = 2131362284; // 0x7f0a01ec

  public static @IdRes int com_braze_inline_image_push_app_name_text = 2131362285; // 0x7f0a01ed

  public static @IdRes int com_braze_inline_image_push_content_text = 2131362286; // 0x7f0a01ee

  public static @IdRes int com_braze_inline_image_push_header_text_divider = 2131362287; // 0x7f0a01ef

  public static @IdRes int com_braze_inline_image_push_layout = 2131362288; // 0x7f0a01f0

  public static @IdRes int com_braze_inline_image_push_side_image = 2131362289; // 0x7f0a01f1

  public static @IdRes int com_braze_inline_image_push_text_area = 2131362290; // 0x7f0a01f2

  public static @IdRes int com_braze_inline_image_push_text_area_header_layout = 2131362291; // 0x7f0a01f3

  public static @IdRes int com_braze_inline_image_push_time_text = 2131362292; // 0x7f0a01f4

  public static @IdRes int com_braze_inline_image_push_title_text = 2131362293; // 0x7f0a01f5

  public static @IdRes int com_braze_inline_image_title_content_layout = 2131362294; // 0x7f0a01f6

  public static @IdRes int com_braze_newsfeed_item_read_indicator_image_switcher = 2131362295; // 0x7f0a01f7

  public static @IdRes int com_braze_short_news_card_description = 2131362296; // 0x7f0a01f8

  public static @IdRes int com_braze_short_news_card_domain = 2131362297; // 0x7f0a01f9

  public static @IdRes int com_braze_short_news_card_image = 2131362298; // 0x7f0a01fa

  public static @IdRes int com_braze_short_news_card_imageview_stub = 2131362299; // 0x7f0a01fb

  public static @IdRes int com_braze_short_news_card_title = 2131362300; // 0x7f0a01fc

  public static @IdRes int com_braze_story_button_next = 2131362301; // 0x7f0a01fd

  public static @IdRes int com_braze_story_button_previous = 2131362302; // 0x7f0a01fe

  public static @IdRes int com_braze_story_full_layout = 2131362303; // 0x7f0a01ff

  public static @IdRes int com_braze_story_image_view = 2131362304; // 0x7f0a0200

  public static @IdRes int com_braze_story_relative_layout = 2131362305; // 0x7f0a0201

  public static @IdRes int com_braze_story_text_view = 2131362306; // 0x7f0a0202

  public static @IdRes int com_braze_story_text_view_container = 2131362307; // 0x7f0a0203

  public static @IdRes int com_braze_story_text_view_small = 2131362308; // 0x7f0a0204

  public static @IdRes int com_braze_story_text_view_small_container = 2131362309; // 0x7f0a0205

  public static @IdRes int com_braze_stubbed_feed_image_view = 2131362310; // 0x7f0a0206

  public static @IdRes int com_braze_stubbed_feed_image_view_parent = 2131362311; // 0x7f0a0207

  public static @IdRes int com_braze_text_announcement_card_description = 2131362312; // 0x7f0a0208

  public static @IdRes int com_braze_text_announcement_card_domain = 2131362313; // 0x7f0a0209

  public static @IdRes int com_braze_text_announcement_card_title = 2131362314; // 0x7f0a020a

  public static @IdRes int com_braze_webview_activity_webview = 2131362315; // 0x7f0a020b

  public static @IdRes int comment_input = 2131362316; // 0x7f0a020c

  public static @IdRes int compose_view_saveable_id_tag = 2131362319; // 0x7f0a020f

  public static @IdRes int compress = 2131362320; // 0x7f0a0210

  /**
   * confirmButton (0x0213) and confirm_button (0x0214) are distinct ids. A lookup must use the
   * same spelling as the view it targets.
   */
  public static @IdRes int confirmButton = 2131362323; // 0x7f0a0213

  public static @IdRes int confirm_button = 2131362324; // 0x7f0a0214

  public static @IdRes int constraint = 2131362326; // 0x7f0a0216

  public static @IdRes int consume_window_insets_tag = 2131362329; // 0x7f0a0219

  public static @IdRes int contactButton = 2131362330; // 0x7f0a021a

  public static @IdRes int contactConditionsText = 2131362331; // 0x7f0a021b

  public static @IdRes int contactDisclaimerCheckbox = 2131362332; // 0x7f0a021c

  public static @IdRes int contactDisclaimerTextView = 2131362333; // 0x7f0a021d

  public static @IdRes int container = 2131362338; // 0x7f0a0222

  public static @IdRes int content = 2131362344; // 0x7f0a0228

  public static @IdRes int contentPanel = 2131362345; // 0x7f0a0229

  public static @IdRes int contiguous = 2131362346; // 0x7f0a022a

  public static @IdRes int continuousVelocity = 2131362347; // 0x7f0a022b

  public static @IdRes int conversationFragmentContainer = 2131362348; // 0x7f0a022c

  public static @IdRes int coordinates = 2131362349; // 0x7f0a022d

  public static @IdRes int coordinator = 2131362350; // 0x7f0a022e

  public static @IdRes int cos = 2131362351; // 0x7f0a022f

  public static @IdRes int counter = 2131362352; // 0x7f0a0230

  public static @IdRes int counterclockwise = 2131362353; // 0x7f0a0231

  public static @IdRes int cradle = 2131362354; // 0x7f0a0232

  public static @IdRes int creditAmountNeededTextView = 2131362356; // 0x7f0a0234

  public static @IdRes int creditAmountTextView = 2131362357; // 0x7f0a0235

  public static @IdRes int creditBalanceIcon = 2131362358; // 0x7f0a0236

  public static @IdRes int creditBalanceLabel = 2131362359; // 0x7f0a0237

  public static @IdRes int creditBalanceTextView = 2131362360; // 0x7f0a0238

  public static @IdRes int creditBalanceView = 2131362361; // 0x7f0a0239

  public static @IdRes int creditLabel = 2131362362; // 0x7f0a023a

  public static @IdRes int creditsBalanceLayout = 2131362364; // 0x7f0a023c

  public static @IdRes int creditsRequiredToHighlightLayout = 2131362365; // 0x7f0a023d

  public static @IdRes int ctaSliderButton = 2131362367; // 0x7f0a023f

  public static @IdRes int ctaSliderImageView = 2131362368; // 0x7f0a0240

  public static @IdRes int ctaTextFirstLine = 2131362369; // 0x7f0a0241

  public static @IdRes int ctaTextSecondLine = 2131362370; // 0x7f0a0242

  public static @IdRes int currentState = 2131362372; // 0x7f0a0244

  public static @IdRes int custom = 2131362373; // 0x7f0a0245

  public static @IdRes int customPanel = 2131362374; // 0x7f0a0246

  public static @IdRes int cut = 2131362375; // 0x7f0a0247

  public static @IdRes int dark = 2131362377; // 0x7f0a0249

  public static @IdRes int date = 2131362378; // 0x7f0a024a

  public static @IdRes int date_picker_actions = 2131362379; // 0x7f0a024b

  public static @IdRes int date_reply = 2131362380; // 0x7f0a024c

  public static @IdRes int decelerate = 2131362406; // 0x7f0a0266

  public static @IdRes int decelerateAndComplete = 2131362407; // 0x7f0a0267

  public static @IdRes int decor_content_parent = 2131362408; // 0x7f0a0268

  public static @IdRes int default_activity_button = 2131362410; // 0x7f0a026a

  public static @IdRes int default_avatar_reply = 2131362411; // 0x7f0a026b

  public static @IdRes int deleteButton = 2131362412; // 0x7f0a026c

  public static @IdRes int deleteFavoritesAction = 2131362413; // 0x7f0a026d

  public static @IdRes int deleteOption = 2131362414; // 0x7f0a026e

  public static @IdRes int deltaRelative = 2131362415; // 0x7f0a026f

  public static @IdRes int description = 2131362417; // 0x7f0a0271

  public static @IdRes int design_bottom_sheet = 2131362420; // 0x7f0a0274

  public static @IdRes int design_menu_item_action_area = 2131362421; // 0x7f0a0275

  public static @IdRes int design_menu_item_action_area_stub = 2131362422; // 0x7f0a0276

  public static @IdRes int design_menu_item_text = 2131362423; // 0x7f0a0277

  public static @IdRes int design_navigation_view = 2131362424; // 0x7f0a0278

  public static @IdRes int detailContainer = 2131362426; // 0x7f0a027a

  public static @IdRes int dialogButtonsView = 2131362442; // 0x7f0a028a

  public static @IdRes int dialog_button = 2131362443; // 0x7f0a028b

  public static @IdRes int disableHome = 2131362446; // 0x7f0a028e

  public static @IdRes int disabled = 2131362450; // 0x7f0a0292

  public static @IdRes int disclaimer = 2131362451; // 0x7f0a0293

  public static @IdRes int disjoint = 2131362470; // 0x7f0a02a6

  public static @IdRes int dispute_reply_button = 2131362471; // 0x7f0a02a7

  public static @IdRes int distanceFromUserView = 2131362472; // 0x7f0a02a8

  public static @IdRes int dragAnticlockwise = 2131362475; // 0x7f0a02ab

  public static @IdRes int dragClockwise = 2131362476; // 0x7f0a02ac

  public static @IdRes int dragDown = 2131362477; // 0x7f0a02ad

  public static @IdRes int dragEnd = 2131362478; // 0x7f0a02ae

  public static @IdRes int dragLeft = 2131362479; // 0x7f0a02af

  public static @IdRes int dragRight = 2131362480; // 0x7f0a02b0

  public static @IdRes int dragStart = 2131362481; // 0x7f0a02b1

  public static @IdRes int dragUp = 2131362482; // 0x7f0a02b2

  public static @IdRes int drop_down = 2131362483; // 0x7f0a02b3

  public static @IdRes int drop_down_from = 2131362484; // 0x7f0a02b4

  public static @IdRes int drop_down_loading = 2131362485; // 0x7f0a02b5

  public static @IdRes int drop_down_to = 2131362486; // 0x7f0a02b6

  public static @IdRes int dropdown_menu = 2131362487; // 0x7f0a02b7

  public static @IdRes int easeIn = 2131362488; // 0x7f0a02b8

  public static @IdRes int easeInOut = 2131362489; // 0x7f0a02b9

  public static @IdRes int easeOut = 2131362490; // 0x7f0a02ba

  public static @IdRes int east = 2131362491; // 0x7f0a02bb

  public static @IdRes int edge = 2131362492; // 0x7f0a02bc

  public static @IdRes int editOption = 2131362493; // 0x7f0a02bd

  public static @IdRes int edit_query = 2131362494; // 0x7f0a02be

  public static @IdRes int edit_text_id = 2131362495; // 0x7f0a02bf

  public static @IdRes int elastic = 2131362496; // 0x7f0a02c0

  public static @IdRes int emailEditText = 2131362498; // 0x7f0a02c2

  public static @IdRes int emailVerifiedBadge = 2131362501; // 0x7f0a02c5

  public static @IdRes int embed = 2131362502; // 0x7f0a02c6

  public static @IdRes int emptyAdsSearch = 2131362503; // 0x7f0a02c7

  public static @IdRes int emptyCaseContainer = 2131362504; // 0x7f0a02c8

  public static @IdRes int emptyImageSliderView = 2131362506; // 0x7f0a02ca

  public static @IdRes int emptyLoadableImageView = 2131362507; // 0x7f0a02cb

  public static @IdRes int emptyStateContainer = 2131362508; // 0x7f0a02cc

  public static @IdRes int emptyStateText = 2131362509; // 0x7f0a02cd

  public static @IdRes int emptyView = 2131362511; // 0x7f0a02cf

  public static @IdRes int emptyViewWithSaveSearchButton = 2131362513; // 0x7f0a02d1

  public static @IdRes int empty_text = 2131362514; // 0x7f0a02d2

  public static @IdRes int enabled = 2131362515; // 0x7f0a02d3

  public static @IdRes int end = 2131362516; // 0x7f0a02d4

  public static @IdRes int endDate = 2131362517; // 0x7f0a02d5

  public static @IdRes int endRange = 2131362518; // 0x7f0a02d6

  public static @IdRes int endToStart = 2131362519; // 0x7f0a02d7

  public static @IdRes int end_padder = 2131362520; // 0x7f0a02d8

  public static @IdRes int error = 2131362524; // 0x7f0a02dc

  public static @IdRes int errorAdsSearch = 2131362525; // 0x7f0a02dd

  public static @IdRes int errorBackground = 2131362526; // 0x7f0a02de

  public static @IdRes int errorFeedbackView = 2131362527; // 0x7f0a02df

  public static @IdRes int errorMessage = 2131362528; // 0x7f0a02e0

  public static @IdRes int errorPanel = 2131362529; // 0x7f0a02e1

  public static @IdRes int errorTextView = 2131362531; // 0x7f0a02e3

  /**
   * errorView (0x02e4) and error_view (0x02e8) are distinct ids, with error_form_img and
   * error_text between them.
   */
  public static @IdRes int errorView = 2131362532; // 0x7f0a02e4

  public static @IdRes int error_form_img = 2131362534; // 0x7f0a02e6

  public static @IdRes int error_text = 2131362535; // 0x7f0a02e7

  public static @IdRes int error_view = 2131362536; // 0x7f0a02e8

  public static @IdRes int errors_text = 2131362537; // 0x7f0a02e9

  public static @IdRes int expand_activities_button = 2131362539; // 0x7f0a02eb

  public static @IdRes int expand_icon = 2131362540; // 0x7f0a02ec

  public static @IdRes int expanded_menu = 2131362541; // 0x7f0a02ed

  public static @IdRes int experienceBackgroundTitle = 2131362542; // 0x7f0a02ee

  public static @IdRes int experienceContainer = 2131362543; // 0x7f0a02ef

  public static @IdRes int fade = 2131362550; // 0x7f0a02f6

  public static @IdRes int favoriteButton = 2131362554; // 0x7f0a02fa

  public static @IdRes int field_container = 2131362564; // 0x7f0a0304

  public static @IdRes int field_label = 2131362565; // 0x7f0a0305

  public static @IdRes int field_logo = 2131362566; // 0x7f0a0306

  public static @IdRes int field_row = 2131362567; // 0x7f0a0307

  public static @IdRes int fill = 2131362568; // 0x7f0a0308

  public static @IdRes int filled = 2131362571; // 0x7f0a030b

  public static @IdRes int filter_box = 2131362572; // 0x7f0a030c

  public static @IdRes int filter_text = 2131362573; // 0x7f0a030d

  public static @IdRes int filtered_list = 2131362574; // 0x7f0a030e

  public static @IdRes int financedPriceLabel = 2131362575; // 0x7f0a030f

  public static @IdRes int financedPriceTextView = 2131362576; // 0x7f0a0310

  public static @IdRes int financedPriceView = 2131362577; // 0x7f0a0311

  public static @IdRes int fitCenter = 2131362579; // 0x7f0a0313

  public static @IdRes int fitEnd = 2131362580; // 0x7f0a0314

  public static @IdRes int fitStart = 2131362581; // 0x7f0a0315

  public static @IdRes int fitXY = 2131362583; // 0x7f0a0317

  public static @IdRes int fixed = 2131362584; // 0x7f0a0318

  public static @IdRes int flex_end = 2131362585; // 0x7f0a0319

  public static @IdRes int flex_start = 2131362586; // 0x7f0a031a

  public static @IdRes int flip = 2131362587; // 0x7f0a031b

  public static @IdRes int floating = 2131362588; // 0x7f0a031c

  public static @IdRes int floatingTextButtonIcon = 2131362589; // 0x7f0a031d

  public static @IdRes int floatingTextButtonLoading = 2131362590; // 0x7f0a031e

  public static @IdRes int floatingTextButtonText = 2131362591; // 0x7f0a031f

  public static @IdRes int forEachLabel = 2131362594; // 0x7f0a0322

  public static @IdRes int forever = 2131362595; // 0x7f0a0323

  public static @IdRes int formLayoutButtons = 2131362598; // 0x7f0a0326

  public static @IdRes int formPanel = 2131362599; // 0x7f0a0327

  public static @IdRes int formbuilder_linearlayout = 2131362600; // 0x7f0a0328

  public static @IdRes int fragment_container = 2131362601; // 0x7f0a0329

  public static @IdRes int fragment_container_view_tag = 2131362602; // 0x7f0a032a

  public static @IdRes int frameLayout = 2131362604; // 0x7f0a032c

  public static @IdRes int frecuencyValue = 2131362605; // 0x7f0a032d

  public static @IdRes int frequencyIcon = 2131362606; // 0x7f0a032e

  public static @IdRes int frequencyLabel = 2131362607; // 0x7f0a032f

  public static @IdRes int frequencySeparator = 2131362608; // 0x7f0a0330

  public static @IdRes int fromInputEditText = 2131362609; // 0x7f0a0331

  public static @IdRes int fromTextInputLayout = 2131362610; // 0x7f0a0332

  public static @IdRes int frost = 2131362611; // 0x7f0a0333

  public static @IdRes int fuel = 2131362612; // 0x7f0a0334

  public static @IdRes int fullscreen_header = 2131362614; // 0x7f0a0336

  public static @IdRes int gallery_grid = 2131362615; // 0x7f0a0337

  public static @IdRes int gallery_picker_folder_name = 2131362616; // 0x7f0a0338

  public static @IdRes int ghost_view = 2131362618; // 0x7f0a033a

  public static @IdRes int ghost_view_holder = 2131362619; // 0x7f0a033b

  public static @IdRes int given_score = 2131362620; // 0x7f0a033c

  public static @IdRes int glide_custom_view_target_tag = 2131362621; // 0x7f0a033d

  public static @IdRes int gone = 2131362622; // 0x7f0a033e

  public static @IdRes int graphView = 2131362624; // 0x7f0a0340

  public static @IdRes int group_content = 2131362626; // 0x7f0a0342

  public static @IdRes int group_divider = 2131362627; // 0x7f0a0343

  public static @IdRes int group_empty = 2131362628; // 0x7f0a0344

  public static @IdRes int group_error = 2131362629; // 0x7f0a0345

  public static @IdRes int guideline = 2131362633; // 0x7f0a0349

  public static @IdRes int guideline2 = 2131362634; // 0x7f0a034a

  public static @IdRes int guideline3 = 2131362635; // 0x7f0a034b

  public static @IdRes int hardware = 2131362640; // 0x7f0a0350

  public static @IdRes int header_title = 2131362648; // 0x7f0a0358

  public static @IdRes int help_button = 2131362650; // 0x7f0a035a

  public static @IdRes int hiddenSavedSearchButtonGuideline = 2131362651; // 0x7f0a035b

  public static @IdRes int hide_ime_id = 2131362652; // 0x7f0a035c

  public static @IdRes int hide_in_inspector_tag = 2131362653; // 0x7f0a035d

  public static @IdRes int highlightAtNightLabel = 2131362657; // 0x7f0a0361

  public static @IdRes int highlightAtNightSwitch = 2131362658; // 0x7f0a0362

  public static @IdRes int highlightButton = 2131362659; // 0x7f0a0363

  public static @IdRes int highlightConfigView = 2131362660; // 0x7f0a0364

  public static @IdRes int highlightEmptyView = 2131362661; // 0x7f0a0365

  public static @IdRes int highlightIcon = 2131362662; // 0x7f0a0366

  public static @IdRes int highlightInfoView = 2131362663; // 0x7f0a0367

  public static @IdRes int highlightLabelView = 2131362664; // 0x7f0a0368

  public static @IdRes int highlightPromo = 2131362665; // 0x7f0a0369

  public static @IdRes int highlightSeparator = 2131362666; // 0x7f0a036a

  public static @IdRes int hint_content = 2131362667; // 0x7f0a036b

  public static @IdRes int hint_header = 2131362668; // 0x7f0a036c

  public static @IdRes int hint_sheet = 2131362669; // 0x7f0a036d

  public static @IdRes int hint_text = 2131362670; // 0x7f0a036e

  public static @IdRes int hint_title = 2131362671; // 0x7f0a036f

  public static @IdRes int home = 2131362672; // 0x7f0a0370

  public static @IdRes int homeAsUp = 2131362673; // 0x7f0a0371

  public static @IdRes int homeHeader = 2131362679; // 0x7f0a0377

  public static @IdRes int honorRequest = 2131362684; // 0x7f0a037c

  public static @IdRes int horizontal = 2131362685; // 0x7f0a037d

  public static @IdRes int horizontal_only = 2131362686; // 0x7f0a037e

  public static @IdRes int hybrid = 2131362688; // 0x7f0a0380

  public static @IdRes int icon = 2131362689; // 0x7f0a0381

  public static @IdRes int iconCategoryCollectionView = 2131362690; // 0x7f0a0382

  public static @IdRes int iconCategoryPickerActivity = 2131362691; // 0x7f0a0383

  public static @IdRes int iconImageView = 2131362692; // 0x7f0a0384

  public static @IdRes int iconView = 2131362693; // 0x7f0a0385

  public static @IdRes int icon_disclaimer = 2131362694; // 0x7f0a0386

  public static @IdRes int icon_frame = 2131362695; // 0x7f0a0387

  public static @IdRes int icon_group = 2131362696; // 0x7f0a0388

  public static @IdRes int icon_only = 2131362697; // 0x7f0a0389

  public static @IdRes int icon_switch = 2131362698; // 0x7f0a038a

  public static @IdRes int ifRoom = 2131362699; // 0x7f0a038b

  public static @IdRes int ignore = 2131362700; // 0x7f0a038c

  public static @IdRes int ignoreRequest = 2131362701; // 0x7f0a038d

  public static @IdRes int image = 2131362702; // 0x7f0a038e

  public static @IdRes int imageDescription = 2131362703; // 0x7f0a038f

  public static @IdRes int imagePendingAction = 2131362704; // 0x7f0a0390

  public static @IdRes int imageSliderViewPager = 2131362705; // 0x7f0a0391

  public static @IdRes int imageView = 2131362706; // 0x7f0a0392

  public static @IdRes int image_error_uploaded = 2131362723; // 0x7f0a03a3

  public static @IdRes int image_view = 2131362734; // 0x7f0a03ae

  public static @IdRes int images = 2131362735; // 0x7f0a03af

  public static @IdRes int images_list = 2131362736; // 0x7f0a03b0

  public static @IdRes int immediateStop = 2131362737; // 0x7f0a03b1

  public static @IdRes int importKnowMoreButton = 2131362738; // 0x7f0a03b2

  public static @IdRes int inboxFragmentContainer = 2131362739; // 0x7f0a03b3

  public static @IdRes int included = 2131362743; // 0x7f0a03b7

  public static @IdRes int indeterminate = 2131362744; // 0x7f0a03b8

  public static @IdRes int indicator_open_close = 2131362745; // 0x7f0a03b9

  public static @IdRes int info = 2131362746; // 0x7f0a03ba

  public static @IdRes int infoIcon = 2131362747; // 0x7f0a03bb

  public static @IdRes int innerLoadableImageView = 2131362748; // 0x7f0a03bc

  public static @IdRes int inputTextView = 2131362749; // 0x7f0a03bd

  public static @IdRes int input_value_text = 2131362750; // 0x7f0a03be

  public static @IdRes int inspection_slot_table_set = 2131362751; // 0x7f0a03bf

  public static @IdRes int invisible = 2131362753; // 0x7f0a03c1

  public static @IdRes int inward = 2131362754; // 0x7f0a03c2

  public static @IdRes int is_pooling_container_tag = 2131362755; // 0x7f0a03c3

  public static @IdRes int italic = 2131362756; // 0x7f0a03c4

  public static @IdRes int item = 2131362757; // 0x7f0a03c5

  public static @IdRes int itemInlineButtonText = 2131362761; // 0x7f0a03c9

  public static @IdRes int item_touch_helper_previous_elevation = 2131362767; // 0x7f0a03cf

  public static @IdRes int ivAdPhoto = 2131362768; // 0x7f0a03d0

  public static @IdRes int ivLocationAction = 2131362769; // 0x7f0a03d1

  public static @IdRes int ivReserve = 2131362771; // 0x7f0a03d3

  public static @IdRes int ivReserved = 2131362772; // 0x7f0a03d4

  public static @IdRes int ivShowPublicProfile = 2131362773; // 0x7f0a03d5

  public static @IdRes int jumpToEnd = 2131362774; // 0x7f0a03d6

  public static @IdRes int jumpToStart = 2131362775; // 0x7f0a03d7

  public static @IdRes int kilometers = 2131362776; // 0x7f0a03d8

  public static @IdRes int label = 2131362777; // 0x7f0a03d9

  public static @IdRes int label_dropdown_from = 2131362778; // 0x7f0a03da

  public static @IdRes int label_dropdown_to = 2131362779; // 0x7f0a03db

  public static @IdRes int label_image = 2131362780; // 0x7f0a03dc

  public static @IdRes int label_range = 2131362781; // 0x7f0a03dd

  public static @IdRes int label_selectable_from = 2131362782; // 0x7f0a03de

  public static @IdRes int label_text = 2131362783; // 0x7f0a03df

  public static @IdRes int labeled = 2131362784; // 0x7f0a03e0

  public static @IdRes int language = 2131362785; // 0x7f0a03e1

  public static @IdRes int languageSpinner = 2131362786; // 0x7f0a03e2

  public static @IdRes int languagesContainer = 2131362787; // 0x7f0a03e3

  public static @IdRes int languagesLayout = 2131362788; // 0x7f0a03e4

  public static @IdRes int languagesScroll = 2131362789; // 0x7f0a03e5

  public static @IdRes int languagesTitle = 2131362790; // 0x7f0a03e6

  public static @IdRes int latitude = 2131362792; // 0x7f0a03e8

  public static @IdRes int layout = 2131362793; // 0x7f0a03e9

  public static @IdRes int lead_check = 2131362804; // 0x7f0a03f4

  public static @IdRes int lead_image = 2131362805; // 0x7f0a03f5

  public static @IdRes int lead_last_message = 2131362806; // 0x7f0a03f6

  public static @IdRes int lead_name = 2131362807; // 0x7f0a03f7

  public static @IdRes int leads_list = 2131362808; // 0x7f0a03f8

  public static @IdRes int left = 2131362809; // 0x7f0a03f9

  public static @IdRes int leftButton = 2131362810; // 0x7f0a03fa

  /**
   * leftToRight (0x03fc) and left_to_right (0x03fd) are separate ids, so code that compares a
   * selected value against one will not match the other.
   */
  public static @IdRes int leftToRight = 2131362812; // 0x7f0a03fc

  public static @IdRes int left_to_right = 2131362813; // 0x7f0a03fd

  public static @IdRes int legacy = 2131362814; // 0x7f0a03fe

  public static @IdRes int leku_clear_search_image = 2131362815; // 0x7f0a03ff

  public static @IdRes int leku_search = 2131362816; // 0x7f0a0400

  public static @IdRes int leku_search_touch_zone = 2131362817; // 0x7f0a0401

  public static @IdRes int level = 2131362818; // 0x7f0a0402

  public static @IdRes int levelSpinner = 2131362819; // 0x7f0a0403

  public static @IdRes int light = 2131362820; // 0x7f0a0404

  public static @IdRes int light_bulb = 2131362821; // 0x7f0a0405

  public static @IdRes int line1 = 2131362822; // 0x7f0a0406

  public static @IdRes int line3 = 2131362823; // 0x7f0a0407

  public static @IdRes int linear = 2131362824; // 0x7f0a0408

  public static @IdRes int linearLayout = 2131362825; // 0x7f0a0409

  public static @IdRes int linearLayout2 = 2131362826; // 0x7f0a040a

  public static @IdRes int link = 2131362828; // 0x7f0a040c

  public static @IdRes int link_disclaimer = 2131362829; // 0x7f0a040d

  public static @IdRes int listMode = 2131362830; // 0x7f0a040e

  public static @IdRes int list_item = 2131362838; // 0x7f0a0416

  public static @IdRes int llLocationContainer = 2131362845; // 0x7f0a041d

  public static @IdRes int loadMoreButton = 2131362846; // 0x7f0a041e

  public static @IdRes int loader = 2131362847; // 0x7f0a041f

  public static @IdRes int loader_root = 2131362848; // 0x7f0a0420

  public static @IdRes int loading = 2131362849; // 0x7f0a0421

  public static @IdRes int loadingAdsSearch = 2131362850; // 0x7f0a0422

  public static @IdRes int loadingLoadableImageView = 2131362851; // 0x7f0a0423

  public static @IdRes int loadingPanel = 2131362852; // 0x7f0a0424

  public static @IdRes int loading_progress_bar = 2131362855; // 0x7f0a0427

  public static @IdRes int locality = 2131362857; // 0x7f0a0429

  public static @IdRes int locationItemContainer = 2131362859; // 0x7f0a042b

  public static @IdRes int locationItemMainText = 2131362860; // 0x7f0a042c

  public static @IdRes int locationItemSecondaryText = 2131362861; // 0x7f0a042d

  public static @IdRes int locationPickerInputTextView = 2131362862; // 0x7f0a042e

  public static @IdRes int locationPickerKollectionView = 2131362863; // 0x7f0a042f

  public static @IdRes int location_info = 2131362865; // 0x7f0a0431

  public static @IdRes int loginMessageTextView = 2131362868; // 0x7f0a0434

  public static @IdRes int longitude = 2131362872; // 0x7f0a0438

  public static @IdRes int lottie_layer_name = 2131362873; // 0x7f0a0439

  public static @IdRes int m3_side_sheet = 2131362875; // 0x7f0a043b

  public static @IdRes int mainButtonLoading = 2131362877; // 0x7f0a043d

  public static @IdRes int mainNavigationCollection = 2131362878; // 0x7f0a043e

  public static @IdRes int mainText = 2131362879; // 0x7f0a043f

  public static @IdRes int main_button_image = 2131362880; // 0x7f0a0440

  public static @IdRes int main_button_text = 2131362881; // 0x7f0a0441

  public static @IdRes int main_toolbar = 2131362883; // 0x7f0a0443

  public static @IdRes int map = 2131362885; // 0x7f0a0445

  public static @IdRes int mapContainer = 2131362886; // 0x7f0a0446

  public static @IdRes int map_location_view = 2131362887; // 0x7f0a0447

  public static @IdRes int map_search_toolbar = 2131362888; // 0x7f0a0448

  public static @IdRes int marquee = 2131362890; // 0x7f0a044a

  public static @IdRes int masked = 2131362891; // 0x7f0a044b

  public static @IdRes int match_constraint = 2131362892; // 0x7f0a044c

  public static @IdRes int match_parent = 2131362893; // 0x7f0a044d

  public static @IdRes int material_clock_display = 2131362894; // 0x7f0a044e

  public static @IdRes int material_clock_display_and_toggle = 2131362895; // 0x7f0a044f

  public static @IdRes int material_clock_face = 2131362896; // 0x7f0a0450

  public static @IdRes int material_clock_hand = 2131362897; // 0x7f0a0451

  public static @IdRes int material_clock_level = 2131362898; // 0x7f0a0452

  public static @IdRes int material_clock_period_am_button = 2131362899; // 0x7f0a0453

  public static @IdRes int material_clock_period_pm_button = 2131362900; // 0x7f0a0454

  public static @IdRes int material_clock_period_toggle = 2131362901; // 0x7f0a0455

  public static @IdRes int material_hour_text_input = 2131362902; // 0x7f0a0456

  public static @IdRes int material_hour_tv = 2131362903; // 0x7f0a0457

  public static @IdRes int material_label = 2131362904; // 0x7f0a0458

  public static @IdRes int material_minute_text_input = 2131362905; // 0x7f0a0459

  public static @IdRes int material_minute_tv = 2131362906; // 0x7f0a045a

  public static @IdRes int material_textinput_timepicker = 2131362907; // 0x7f0a045b

  public static @IdRes int material_timepicker_cancel_button = 2131362908; // 0x7f0a045c

  public static @IdRes int material_timepicker_container = 2131362909; // 0x7f0a045d

  public static @IdRes int material_timepicker_mode_button = 2131362910; // 0x7f0a045e

  public static @IdRes int material_timepicker_ok_button = 2131362911; // 0x7f0a045f

  public static @IdRes int material_timepicker_view = 2131362912; // 0x7f0a0460

  public static @IdRes int material_value_index = 2131362913; // 0x7f0a0461

  public static @IdRes int matrix = 2131362914; // 0x7f0a0462

  public static @IdRes int mcSubtitleText = 2131362915; // 0x7f0a0463

  public static @IdRes int mcTimeframeItemLayout = 2131362916; // 0x7f0a0464

  public static @IdRes int mcTitleText = 2131362917; // 0x7f0a0465

  public static @IdRes int mc_add_camera = 2131362918; // 0x7f0a0466

  public static @IdRes int mc_add_documents = 2131362919; // 0x7f0a0467

  public static @IdRes int mc_add_location = 2131362920; // 0x7f0a0468

  public static @IdRes int mc_add_pictures = 2131362921; // 0x7f0a0469

  public static @IdRes int mc_app_bar_top = 2131362922; // 0x7f0a046a

  public static @IdRes int mc_auto_reply_app_bar = 2131362923; // 0x7f0a046b

  public static @IdRes int mc_auto_reply_bar_divider = 2131362924; // 0x7f0a046c

  public static @IdRes int mc_auto_reply_bar_time_text = 2131362925; // 0x7f0a046d

  public static @IdRes int mc_auto_reply_date_range_error = 2131362926; // 0x7f0a046e

  public static @IdRes int mc_auto_reply_dialog_day_text = 2131362927; // 0x7f0a046f

  public static @IdRes int mc_auto_reply_guideline_left = 2131362928; // 0x7f0a0470

  public static @IdRes int mc_auto_reply_guideline_right = 2131362929; // 0x7f0a0471

  public static @IdRes int mc_auto_reply_message_text_input = 2131362930; // 0x7f0a0472

  public static @IdRes int mc_auto_reply_progress = 2131362931; // 0x7f0a0473

  public static @IdRes int mc_auto_reply_schedule_auto_complete_text = 2131362932; // 0x7f0a0474

  public static @IdRes int mc_auto_reply_schedule_description_text = 2131362933; // 0x7f0a0475

  public static @IdRes int mc_auto_reply_schedule_text_input = 2131362934; // 0x7f0a0476

  public static @IdRes int mc_auto_reply_submit_button = 2131362935; // 0x7f0a0477

  public static @IdRes int mc_auto_reply_timeframe_from_field = 2131362936; // 0x7f0a0478

  public static @IdRes int mc_auto_reply_timeframe_recycler_view = 2131362937; // 0x7f0a0479

  public static @IdRes int mc_auto_reply_timeframe_to_field = 2131362938; // 0x7f0a047a

  public static @IdRes int mc_auto_reply_toggle_description_text = 2131362939; // 0x7f0a047b

  public static @IdRes int mc_auto_reply_toggle_switch = 2131362940; // 0x7f0a047c

  public static @IdRes int mc_auto_reply_toolbar = 2131362941; // 0x7f0a047d

  public static @IdRes int mc_autocomplete_edit_text = 2131362942; // 0x7f0a047e

  public static @IdRes int mc_autocomplete_layout_content = 2131362943; // 0x7f0a047f

  public static @IdRes int mc_autocomplete_recycler_view = 2131362944; // 0x7f0a0480

  public static @IdRes int mc_blocked_user = 2131362945; // 0x7f0a0481

  public static @IdRes int mc_confirm_share_message_app_bar = 2131362946; // 0x7f0a0482

  public static @IdRes int mc_confirm_share_message_body = 2131362947; // 0x7f0a0483

  public static @IdRes int mc_confirm_share_message_do_not_share_button = 2131362948; // 0x7f0a0484

  public static @IdRes int mc_confirm_share_message_image = 2131362949; // 0x7f0a0485

  public static @IdRes int mc_confirm_share_message_share_button = 2131362950; // 0x7f0a0486

  public static @IdRes int mc_confirm_share_message_title = 2131362951; // 0x7f0a0487

  public static @IdRes int mc_confirm_share_message_toolbar = 2131362952; // 0x7f0a0488

  public static @IdRes int mc_container_bottom_sheet = 2131362953; // 0x7f0a0489

  public static @IdRes int mc_conversation_alert_action_text = 2131362954; // 0x7f0a048a

  public static @IdRes int mc_conversation_alert_actions = 2131362955; // 0x7f0a048b

  public static @IdRes int mc_conversation_alert_close = 2131362956; // 0x7f0a048c

  public static @IdRes int mc_conversation_alert_container = 2131362957; // 0x7f0a048d

  public static @IdRes int mc_conversation_alert_icon = 2131362958; // 0x7f0a048e

  public static @IdRes int mc_conversation_alert_layout = 2131362959; // 0x7f0a048f

  public static @IdRes int mc_conversation_alert_text = 2131362960; // 0x7f0a0490

  public static @IdRes int mc_conversation_alert_title = 2131362961; // 0x7f0a0491

  public static @IdRes int mc_conversation_anchor = 2131362962; // 0x7f0a0492

  public static @IdRes int mc_conversation_anchor_icon = 2131362963; // 0x7f0a0493

  public static @IdRes int mc_conversation_area_bottom_first = 2131362964; // 0x7f0a0494

  public static @IdRes int mc_conversation_area_bottom_second = 2131362965; // 0x7f0a0495

  public static @IdRes int mc_conversation_area_top_first = 2131362966; // 0x7f0a0496

  public static @IdRes int mc_conversation_block = 2131362967; // 0x7f0a0497

  public static @IdRes int mc_conversation_delete = 2131362968; // 0x7f0a0498

  public static @IdRes int mc_conversation_fragment_keyboard_aware_constraint_layout = 2131362969; // 0x7f0a0499

  public static @IdRes int mc_conversation_header_container = 2131362970; // 0x7f0a049a

  public static @IdRes int mc_conversation_header_content = 2131362971; // 0x7f0a049b

  public static @IdRes int mc_conversation_header_show_more = 2131362972; // 0x7f0a049c

  public static @IdRes int mc_conversation_header_title = 2131362973; // 0x7f0a049d

  public static @IdRes int mc_conversation_item_bar_container = 2131362974; // 0x7f0a049e

  public static @IdRes int mc_conversation_item_container = 2131362975; // 0x7f0a049f

  public static @IdRes int mc_conversation_item_header = 2131362976; // 0x7f0a04a0

  public static @IdRes int mc_conversation_item_image = 2131362977; // 0x7f0a04a1

  public static @IdRes int mc_conversation_login_required_error = 2131362978; // 0x7f0a04a2

  public static @IdRes int mc_conversation_login_required_view = 2131362979; // 0x7f0a04a3

  public static @IdRes int mc_conversation_mark_as_read = 2131362980; // 0x7f0a04a4

  public static @IdRes int mc_conversation_partner_name = 2131362981; // 0x7f0a04a5

  public static @IdRes int mc_conversation_remove_message_button = 2131362982; // 0x7f0a04a6

  public static @IdRes int mc_conversation_reply_bar_view = 2131362983; // 0x7f0a04a7

  public static @IdRes int mc_conversation_report = 2131362984; // 0x7f0a04a8

  public static @IdRes int mc_conversation_trust_signals_avatar = 2131362985; // 0x7f0a04a9

  public static @IdRes int mc_conversation_trust_signals_container = 2131362986; // 0x7f0a04aa

  public static @IdRes int mc_conversation_trust_signals_header_barrier = 2131362987; // 0x7f0a04ab

  public static @IdRes int mc_conversation_trust_signals_is_verified = 2131362988; // 0x7f0a04ac

  public static @IdRes int mc_conversation_trust_signals_location = 2131362989; // 0x7f0a04ad

  public static @IdRes int mc_conversation_trust_signals_location_text = 2131362990; // 0x7f0a04ae

  public static @IdRes int mc_conversation_trust_signals_member_since = 2131362991; // 0x7f0a04af

  public static @IdRes int mc_conversation_trust_signals_member_since_text = 2131362992; // 0x7f0a04b0

  public static @IdRes int mc_conversation_trust_signals_name = 2131362993; // 0x7f0a04b1

  public static @IdRes int mc_conversation_trust_signals_rating = 2131362994; // 0x7f0a04b2

  public static @IdRes int mc_conversation_trust_signals_reply_time = 2131362995; // 0x7f0a04b3

  public static @IdRes int mc_conversation_trust_signals_reply_time_text = 2131362996; // 0x7f0a04b4

  public static @IdRes int mc_conversation_trust_signals_reviews = 2131362997; // 0x7f0a04b5

  public static @IdRes int mc_conversation_trust_signals_stars = 2131362998; // 0x7f0a04b6

  public static @IdRes int mc_conversation_trust_signals_status = 2131362999; // 0x7f0a04b7

  public static @IdRes int mc_conversation_trust_signals_status_bullet = 2131363000; // 0x7f0a04b8

  public static @IdRes int mc_conversation_unblock = 2131363001; // 0x7f0a04b9

  public static @IdRes int mc_conversation_user_blocked_view = 2131363002; // 0x7f0a04ba

  public static @IdRes int mc_conversation_view_group = 2131363003; // 0x7f0a04bb

  public static @IdRes int mc_coordinator = 2131363004; // 0x7f0a04bc

  public static @IdRes int mc_counter_bubble = 2131363005; // 0x7f0a04bd

  public static @IdRes int mc_custom_item_view = 2131363006; // 0x7f0a04be

  public static @IdRes int mc_direct_reply_item_content = 2131363007; // 0x7f0a04bf

  public static @IdRes int mc_direct_reply_recycler_view = 2131363008; // 0x7f0a04c0

  public static @IdRes int mc_direct_reply_title = 2131363009; // 0x7f0a04c1

  public static @IdRes int mc_divider = 2131363010; // 0x7f0a04c2

  public static @IdRes int mc_document_preview_action_bar = 2131363011; // 0x7f0a04c3

  public static @IdRes int mc_document_preview_execute_bulk_delete = 2131363012; // 0x7f0a04c4

  public static @IdRes int mc_document_preview_extra_toolbar = 2131363013; // 0x7f0a04c5

  public static @IdRes int mc_document_preview_image_view = 2131363014; // 0x7f0a04c6

  public static @IdRes int mc_document_preview_linear_layout = 2131363015; // 0x7f0a04c7

  public static @IdRes int mc_document_preview_name = 2131363016; // 0x7f0a04c8

  public static @IdRes int mc_document_preview_recycler_view = 2131363017; // 0x7f0a04c9

  public static @IdRes int mc_document_preview_selected = 2131363018; // 0x7f0a04ca

  public static @IdRes int mc_document_preview_send_button = 2131363019; // 0x7f0a04cb

  public static @IdRes int mc_document_preview_size = 2131363020; // 0x7f0a04cc

  public static @IdRes int mc_document_preview_toolbar = 2131363021; // 0x7f0a04cd

  public static @IdRes int mc_empty_conversation = 2131363022; // 0x7f0a04ce

  public static @IdRes int mc_empty_inbox = 2131363023; // 0x7f0a04cf

  public static @IdRes int mc_forward_message_bottom_divider = 2131363024; // 0x7f0a04d0

  public static @IdRes int mc_forward_message_conversations = 2131363025; // 0x7f0a04d1

  public static @IdRes int mc_forward_message_conversations_selected_limit_text = 2131363026; // 0x7f0a04d2

  public static @IdRes int mc_forward_message_send_button = 2131363027; // 0x7f0a04d3

  public static @IdRes int mc_forward_message_text_input = 2131363028; // 0x7f0a04d4

  public static @IdRes int mc_forward_message_toolbar = 2131363029; // 0x7f0a04d5

  public static @IdRes int mc_forward_message_top = 2131363030; // 0x7f0a04d6

  public static @IdRes int mc_from_text_field = 2131363031; // 0x7f0a04d7

  public static @IdRes int mc_image_avatar = 2131363032; // 0x7f0a04d8

  public static @IdRes int mc_image_view_integration_provider = 2131363033; // 0x7f0a04d9

  public static @IdRes int mc_inbox_activate_bulk_delete = 2131363034; // 0x7f0a04da

  public static @IdRes int mc_inbox_auto_replies_settings = 2131363035; // 0x7f0a04db

  public static @IdRes int mc_inbox_auto_reply_bar = 2131363036; // 0x7f0a04dc

  public static @IdRes int mc_inbox_auto_reply_bar_text = 2131363037; // 0x7f0a04dd

  public static @IdRes int mc_inbox_badge = 2131363038; // 0x7f0a04de

  public static @IdRes int mc_inbox_bulk_delete_cancel_selection = 2131363039; // 0x7f0a04df

  public static @IdRes int mc_inbox_bulk_delete_options = 2131363040; // 0x7f0a04e0

  public static @IdRes int mc_inbox_bulk_select_all = 2131363041; // 0x7f0a04e1

  public static @IdRes int mc_inbox_execute_bulk_delete = 2131363042; // 0x7f0a04e2

  public static @IdRes int mc_inbox_execute_bulk_mark_as_read = 2131363043; // 0x7f0a04e3

  public static @IdRes int mc_inbox_extra_toolbar = 2131363044; // 0x7f0a04e4

  public static @IdRes int mc_inbox_item_circle_container = 2131363045; // 0x7f0a04e5

  public static @IdRes int mc_inbox_item_menu_container = 2131363046; // 0x7f0a04e6

  public static @IdRes int mc_inbox_item_selected = 2131363047; // 0x7f0a04e7

  public static @IdRes int mc_inbox_login_required_error = 2131363048; // 0x7f0a04e8

  public static @IdRes int mc_inbox_mark_all_conversations_as_read = 2131363049; // 0x7f0a04e9

  public static @IdRes int mc_inbox_toolbar = 2131363050; // 0x7f0a04ea

  public static @IdRes int mc_item_image = 2131363051; // 0x7f0a04eb

  public static @IdRes int mc_item_linear_layout = 2131363052; // 0x7f0a04ec

  public static @IdRes int mc_item_title = 2131363053; // 0x7f0a04ed

  public static @IdRes int mc_item_view_expand_more = 2131363054; // 0x7f0a04ee

  public static @IdRes int mc_linear_layout_bubble = 2131363055; // 0x7f0a04ef

  public static @IdRes int mc_linear_layout_integration_provider = 2131363056; // 0x7f0a04f0

  public static @IdRes int mc_location_autocomplete_address = 2131363057; // 0x7f0a04f1

  public static @IdRes int mc_location_autocomplete_city = 2131363058; // 0x7f0a04f2

  public static @IdRes int mc_location_close = 2131363059; // 0x7f0a04f3

  public static @IdRes int mc_location_map_fragment = 2131363060; // 0x7f0a04f4

  public static @IdRes int mc_location_marker = 2131363061; // 0x7f0a04f5

  public static @IdRes int mc_location_marker_shadow = 2131363062; // 0x7f0a04f6

  public static @IdRes int mc_location_marker_title = 2131363063; // 0x7f0a04f7

  public static @IdRes int mc_location_message_container = 2131363064; // 0x7f0a04f8

  public static @IdRes int mc_location_message_title = 2131363065; // 0x7f0a04f9

  public static @IdRes int mc_message_attachment_list = 2131363066; // 0x7f0a04fa

  public static @IdRes int mc_message_container = 2131363067; // 0x7f0a04fb

  public static @IdRes int mc_message_copy = 2131363068; // 0x7f0a04fc

  public static @IdRes int mc_message_date = 2131363069; // 0x7f0a04fd

  public static @IdRes int mc_message_document_downloading_error = 2131363070; // 0x7f0a04fe

  public static @IdRes int mc_message_document_subtitle = 2131363071; // 0x7f0a04ff

  public static @IdRes int mc_message_document_title = 2131363072; // 0x7f0a0500

  public static @IdRes int mc_message_error = 2131363073; // 0x7f0a0501

  public static @IdRes int mc_message_error_tap_to_retry_text = 2131363074; // 0x7f0a0502

  public static @IdRes int mc_message_file = 2131363075; // 0x7f0a0503

  public static @IdRes int mc_message_forward = 2131363076; // 0x7f0a0504

  public static @IdRes int mc_message_image = 2131363077; // 0x7f0a0505

  public static @IdRes int mc_message_image_container = 2131363078; // 0x7f0a0506

  public static @IdRes int mc_message_image_shadow = 2131363079; // 0x7f0a0507

  public static @IdRes int mc_message_link = 2131363080; // 0x7f0a0508

  public static @IdRes int mc_message_map_view = 2131363081; // 0x7f0a0509

  public static @IdRes int mc_message_preview = 2131363082; // 0x7f0a050a

  public static @IdRes int mc_message_remaining_items_text = 2131363083; // 0x7f0a050b

  public static @IdRes int mc_message_status = 2131363084; // 0x7f0a050c

  public static @IdRes int mc_message_view_avatar = 2131363085; // 0x7f0a050d

  public static @IdRes int mc_message_view_header = 2131363086; // 0x7f0a050e

  public static @IdRes int mc_message_view_linear_layout = 2131363087; // 0x7f0a050f

  public static @IdRes int mc_message_view_message_content = 2131363088; // 0x7f0a0510

  public static @IdRes int mc_message_view_subtext = 2131363089; // 0x7f0a0511

  public static @IdRes int mc_message_view_text = 2131363090; // 0x7f0a0512

  public static @IdRes int mc_partner_status_container = 2131363091; // 0x7f0a0513

  public static @IdRes int mc_picture_opener_preview_action_bar = 2131363092; // 0x7f0a0514

  public static @IdRes int mc_picture_opener_preview_close_image_view = 2131363093; // 0x7f0a0515

  public static @IdRes int mc_picture_opener_preview_container = 2131363094; // 0x7f0a0516

  public static @IdRes int mc_picture_opener_preview_image_view_pager = 2131363095; // 0x7f0a0517

  public static @IdRes int mc_picture_opener_preview_message_date_text_view = 2131363096; // 0x7f0a0518

  public static @IdRes int mc_picture_opener_preview_message_info_bar = 2131363097; // 0x7f0a0519

  public static @IdRes int mc_picture_opener_preview_message_status_text_view = 2131363098; // 0x7f0a051a

  public static @IdRes int mc_picture_opener_preview_message_text_text_view = 2131363099; // 0x7f0a051b

  public static @IdRes int mc_picture_opener_preview_tab_layout = 2131363100; // 0x7f0a051c

  public static @IdRes int mc_picture_preview_action_bar = 2131363101; // 0x7f0a051d

  public static @IdRes int mc_picture_preview_cancel_button = 2131363102; // 0x7f0a051e

  public static @IdRes int mc_picture_preview_delete_button = 2131363103; // 0x7f0a051f

  public static @IdRes int mc_picture_preview_exceed_limit_text = 2131363104; // 0x7f0a0520

  public static @IdRes int mc_picture_preview_image_view = 2131363105; // 0x7f0a0521

  public static @IdRes int mc_picture_preview_indicator_image_view = 2131363106; // 0x7f0a0522

  public static @IdRes int mc_picture_preview_keyboard_aware_relative_layout = 2131363107; // 0x7f0a0523

  public static @IdRes int mc_picture_preview_message_text = 2131363108; // 0x7f0a0524

  public static @IdRes int mc_picture_preview_reply_bar_container = 2131363109; // 0x7f0a0525

  public static @IdRes int mc_picture_preview_send_button = 2131363110; // 0x7f0a0526

  public static @IdRes int mc_picture_preview_tab_layout = 2131363111; // 0x7f0a0527

  public static @IdRes int mc_picture_preview_view_pager = 2131363112; // 0x7f0a0528

  public static @IdRes int mc_progress_wheel = 2131363113; // 0x7f0a0529

  public static @IdRes int mc_reconnecting_view = 2131363114; // 0x7f0a052a

  public static @IdRes int mc_recycler_view = 2131363115; // 0x7f0a052b

  public static @IdRes int mc_recycler_view_messages = 2131363116; // 0x7f0a052c

  public static @IdRes int mc_reply_error_view = 2131363117; // 0x7f0a052d

  public static @IdRes int mc_report_user_details = 2131363118; // 0x7f0a052e

  public static @IdRes int mc_report_user_details_input = 2131363119; // 0x7f0a052f

  public static @IdRes int mc_report_user_form_group = 2131363120; // 0x7f0a0530

  public static @IdRes int mc_report_user_progress = 2131363121; // 0x7f0a0531

  public static @IdRes int mc_report_user_reasons = 2131363122; // 0x7f0a0532

  public static @IdRes int mc_report_user_reasons_autocomplete = 2131363123; // 0x7f0a0533

  public static @IdRes int mc_report_user_submit_button = 2131363124; // 0x7f0a0534

  public static @IdRes int mc_root_view_location = 2131363125; // 0x7f0a0535

  public static @IdRes int mc_schedule_type_list_description = 2131363126; // 0x7f0a0536

  public static @IdRes int mc_schedule_type_list_title = 2131363127; // 0x7f0a0537

  public static @IdRes int mc_send_button = 2131363128; // 0x7f0a0538

  public static @IdRes int mc_send_location_button = 2131363129; // 0x7f0a0539

  public static @IdRes int mc_show_attachment_options = 2131363130; // 0x7f0a053a

  public static @IdRes int mc_status_bullet = 2131363131; // 0x7f0a053b

  public static @IdRes int mc_system_message_date = 2131363132; // 0x7f0a053c

  public static @IdRes int mc_system_message_linear_layout = 2131363133; // 0x7f0a053d

  public static @IdRes int mc_system_message_link = 2131363134; // 0x7f0a053e

  public static @IdRes int mc_system_message_view_header = 2131363135; // 0x7f0a053f

  public static @IdRes int mc_system_message_view_subtext = 2131363136; // 0x7f0a0540

  public static @IdRes int mc_system_message_view_text = 2131363137; // 0x7f0a0541

  public static @IdRes int mc_text_message = 2131363138; // 0x7f0a0542

  public static @IdRes int mc_text_view_integration_action = 2131363139; // 0x7f0a0543

  public static @IdRes int mc_text_view_integration_provider = 2131363140; // 0x7f0a0544

  public static @IdRes int mc_text_view_message_template = 2131363141; // 0x7f0a0545

  public static @IdRes int mc_timeframe_day_text = 2131363142; // 0x7f0a0546

  public static @IdRes int mc_timeframe_select_time_text = 2131363143; // 0x7f0a0547

  public static @IdRes int mc_to_text_field = 2131363144; // 0x7f0a0548

  public static @IdRes int mc_toolbar_avatar = 2131363145; // 0x7f0a0549

  public static @IdRes int mc_toolbar_status = 2131363146; // 0x7f0a054a

  public static @IdRes int mc_toolbar_user_name = 2131363147; // 0x7f0a054b

  public static @IdRes int mc_typing_indicator_view = 2131363148; // 0x7f0a054c

  public static @IdRes int mc_typing_view_avatar = 2131363149; // 0x7f0a054d

  public static @IdRes int mc_unread_indicator_line_left = 2131363150; // 0x7f0a054e

  public static @IdRes int mc_unread_indicator_line_right = 2131363151; // 0x7f0a054f

  public static @IdRes int mc_unread_indicator_text = 2131363152; // 0x7f0a0550

  public static @IdRes int mc_use_my_current_location = 2131363153; // 0x7f0a0551

  public static @IdRes int mc_user_is_blocked = 2131363154; // 0x7f0a0552

  public static @IdRes int mc_user_is_blocked_message = 2131363155; // 0x7f0a0553

  public static @IdRes int mc_view_switcher = 2131363156; // 0x7f0a0554

  public static @IdRes int mc_web_view = 2131363157; // 0x7f0a0555

  public static @IdRes int mc_web_view_image_view_close = 2131363158; // 0x7f0a0556

  public static @IdRes int mc_web_view_progress = 2131363159; // 0x7f0a0557

  public static @IdRes int mc_web_view_text_view_display_name = 2131363160; // 0x7f0a0558

  public static @IdRes int media_actions = 2131363161; // 0x7f0a0559

  public static @IdRes int menu_highlight_info = 2131363165; // 0x7f0a055d

  public static @IdRes int message = 2131363167; // 0x7f0a055f

  public static @IdRes int messageButton = 2131363168; // 0x7f0a0560

  public static @IdRes int message_disclaimer = 2131363176; // 0x7f0a0568

  public static @IdRes int message_text = 2131363177; // 0x7f0a0569

  public static @IdRes int messagesInboxParentLayout = 2131363178; // 0x7f0a056a

  public static @IdRes int messagesUnreadBadge = 2131363179; // 0x7f0a056b

  public static @IdRes int messagingButton = 2131363180; // 0x7f0a056c

  public static @IdRes int midGuideline = 2131363181; // 0x7f0a056d

  public static @IdRes int middle = 2131363182; // 0x7f0a056e

  public static @IdRes int mini = 2131363183; // 0x7f0a056f

  public static @IdRes int model = 2131363184; // 0x7f0a0570

  public static @IdRes int month_grid = 2131363185; // 0x7f0a0571

  public static @IdRes int month_navigation_bar = 2131363186; // 0x7f0a0572

  public static @IdRes int month_navigation_fragment_toggle = 2131363187; // 0x7f0a0573

  public static @IdRes int month_navigation_next = 2131363188; // 0x7f0a0574

  public static @IdRes int month_navigation_previous = 2131363189; // 0x7f0a0575

  public static @IdRes int month_title = 2131363190; // 0x7f0a0576

  public static @IdRes int motion_base = 2131363191; // 0x7f0a0577

  public static @IdRes int mtrl_anchor_parent = 2131363193; // 0x7f0a0579

  public static @IdRes int mtrl_calendar_day_selector_frame = 2131363194; // 0x7f0a057a

  public static @IdRes int mtrl_calendar_days_of_week = 2131363195; // 0x7f0a057b

  public static @IdRes int mtrl_calendar_frame = 2131363196; // 0x7f0a057c

  public static @IdRes int mtrl_calendar_main_pane = 2131363197; // 0x7f0a057d

  public static @IdRes int mtrl_calendar_months = 2131363198; // 0x7f0a057e

  public static @IdRes int mtrl_calendar_selection_frame = 2131363199; // 0x7f0a057f

  public static @IdRes int mtrl_calendar_text_input_frame = 2131363200; // 0x7f0a0580

  public static @IdRes int mtrl_calendar_year_selector_frame = 2131363201; // 0x7f0a0581

  public static @IdRes int mtrl_card_checked_layer_id = 2131363202; // 0x7f0a0582

  public static @IdRes int mtrl_child_content_container = 2131363203; // 0x7f0a0583

  public static @IdRes int mtrl_internal_children_alpha_tag = 2131363204; // 0x7f0a0584

  public static @IdRes int mtrl_motion_snapshot_view = 2131363205; // 0x7f0a0585

  public static @IdRes int mtrl_picker_fullscreen = 2131363206; // 0x7f0a0586

  public static @IdRes int mtrl_picker_header = 2131363207; // 0x7f0a0587

  public static @IdRes int mtrl_picker_header_selection_text = 2131363208; // 0x7f0a0588

  public static @IdRes int mtrl_picker_header_title_and_selection = 2131363209; // 0x7f0a0589

  public static @IdRes int mtrl_picker_header_toggle = 2131363210; // 0x7f0a058a

  public static @IdRes int mtrl_picker_text_input_date = 2131363211; // 0x7f0a058b

  public static @IdRes int mtrl_picker_text_input_range_end = 2131363212; // 0x7f0a058c

  public static @IdRes int mtrl_picker_text_input_range_start = 2131363213; // 0x7f0a058d

  public static @IdRes int mtrl_picker_title_text = 2131363214; // 0x7f0a058e

  public static @IdRes int mtrl_view_tag_bottom_padding = 2131363215; // 0x7f0a058f

  public static @IdRes int multipicker_add_element = 2131363218; // 0x7f0a0592

  public static @IdRes int multipicker_divider = 2131363219; // 0x7f0a0593

  public static @IdRes int multiply = 2131363220; // 0x7f0a0594

  public static @IdRes int myAdsAdInsertionButton = 2131363221; // 0x7f0a0595

  public static @IdRes int myAdsList = 2131363222; // 0x7f0a0596

  public static @IdRes int myAdsParentView = 2131363223; // 0x7f0a0597

  public static @IdRes int myCreditsDescription = 2131363224; // 0x7f0a0598

  public static @IdRes int myCreditsLabel = 2131363225; // 0x7f0a0599

  public static @IdRes int name = 2131363228; // 0x7f0a059c

  public static @IdRes int name_reply = 2131363232; // 0x7f0a05a0

  public static @IdRes int nav_controller_view_tag = 2131363233; // 0x7f0a05a1

  public static @IdRes int navigation_bar_item_active_indicator_view = 2131363234; // 0x7f0a05a2

  public static @IdRes int navigation_bar_item_icon_container = 2131363235; // 0x7f0a05a3

  public static @IdRes int navigation_bar_item_icon_view = 2131363236; // 0x7f0a05a4

  public static @IdRes int navigation_bar_item_labels_group = 2131363237; // 0x7f0a05a5

  public static @IdRes int navigation_bar_item_large_label_view = 2131363238; // 0x7f0a05a6

  public static @IdRes int navigation_bar_item_small_label_view = 2131363239; // 0x7f0a05a7

  public static @IdRes int navigation_header_container = 2131363240; // 0x7f0a05a8

  public static @IdRes int never = 2131363242; // 0x7f0a05aa

  public static @IdRes int neverCompleteToEnd = 2131363243; // 0x7f0a05ab

  public static @IdRes int neverCompleteToStart = 2131363244; // 0x7f0a05ac

  public static @IdRes int newLabelView = 2131363245; // 0x7f0a05ad

  public static @IdRes int next_element = 2131363252; // 0x7f0a05b4

  public static @IdRes int noState = 2131363255; // 0x7f0a05b7

  public static @IdRes int no_images_found = 2131363256; // 0x7f0a05b8

  public static @IdRes int no_more_images = 2131363257; // 0x7f0a05b9

  public static @IdRes int nonActionableAdContainer = 2131363258; // 0x7f0a05ba

  public static @IdRes int nonActionableImageView = 2131363259; // 0x7f0a05bb

  public static @IdRes int nonActionableText = 2131363260; // 0x7f0a05bc

  public static @IdRes int none = 2131363261; // 0x7f0a05bd

  public static @IdRes int normal = 2131363262; // 0x7f0a05be

  public static @IdRes int north = 2131363263; // 0x7f0a05bf

  public static @IdRes int notEnoughCreditsView = 2131363264; // 0x7f0a05c0

  public static @IdRes int notification_background = 2131363266; // 0x7f0a05c2

  public static @IdRes int notification_main_column = 2131363267; // 0x7f0a05c3

  public static @IdRes int notification_main_column_container = 2131363268; // 0x7f0a05c4

  public static @IdRes int notifyMeButton = 2131363271; // 0x7f0a05c7

  public static @IdRes int notifyMeButtonLayout = 2131363272; // 0x7f0a05c8

  public static @IdRes int nowrap = 2131363273; // 0x7f0a05c9

  public static @IdRes int numberOfAdsTextView = 2131363274; // 0x7f0a05ca

  public static @IdRes int numericRangeFields = 2131363276; // 0x7f0a05cc

  public static @IdRes int numerical = 2131363277; // 0x7f0a05cd

  public static @IdRes int numerical_score_container = 2131363278; // 0x7f0a05ce

  public static @IdRes int off = 2131363279; // 0x7f0a05cf

  public static @IdRes int on = 2131363286; // 0x7f0a05d6

  public static @IdRes int onlineBadge = 2131363295; // 0x7f0a05df

  public static @IdRes int openStatusContainer = 2131363299; // 0x7f0a05e3

  public static @IdRes int open_search_bar_text_view = 2131363300; // 0x7f0a05e4

  public static @IdRes int open_search_view_background = 2131363301; // 0x7f0a05e5

  public static @IdRes int open_search_view_clear_button = 2131363302; // 0x7f0a05e6

  public static @IdRes int open_search_view_content_container = 2131363303; // 0x7f0a05e7

  public static @IdRes int open_search_view_divider = 2131363304; // 0x7f0a05e8

  public static @IdRes int open_search_view_dummy_toolbar = 2131363305; // 0x7f0a05e9

  public static @IdRes int open_search_view_edit_text = 2131363306; // 0x7f0a05ea

  public static @IdRes int open_search_view_header_container = 2131363307; // 0x7f0a05eb

  public static @IdRes int open_search_view_root = 2131363308; // 0x7f0a05ec

  public static @IdRes int open_search_view_scrim = 2131363309; // 0x7f0a05ed

  public static @IdRes int open_search_view_search_prefix = 2131363310; // 0x7f0a05ee

  public static @IdRes int open_search_view_status_bar_spacer = 2131363311; // 0x7f0a05ef

  public static @IdRes int open_search_view_toolbar = 2131363312; // 0x7f0a05f0

  public static @IdRes int open_search_view_toolbar_container = 2131363313; // 0x7f0a05f1

  public static @IdRes int optionListContainer = 2131363314; // 0x7f0a05f2

  public static @IdRes int optionListRow = 2131363315; // 0x7f0a05f3

  public static @IdRes int optionListRowBottomDivider = 2131363316; // 0x7f0a05f4

  public static @IdRes int optionListRowHint = 2131363317; // 0x7f0a05f5

  public static @IdRes int optionListRowIconView = 2131363318; // 0x7f0a05f6

  public static @IdRes int optionListRowNewBadge = 2131363319; // 0x7f0a05f7

  public static @IdRes int optionListRowNewIcon = 2131363320; // 0x7f0a05f8

  public static @IdRes int optionListRowNewLabel = 2131363321; // 0x7f0a05f9

  public static @IdRes int optionListRowNextIconView = 2131363322; // 0x7f0a05fa

  public static @IdRes int optionListRowPendingAction = 2131363323; // 0x7f0a05fb

  public static @IdRes int optionListRowTextView = 2131363324; // 0x7f0a05fc

  public static @IdRes int optionListRowView = 2131363325; // 0x7f0a05fd

  public static @IdRes int optionRadioButton = 2131363326; // 0x7f0a05fe

  public static @IdRes int optionTextView = 2131363327; // 0x7f0a05ff

  public static @IdRes int optionsContainer = 2131363328; // 0x7f0a0600

  public static @IdRes int outline = 2131363330; // 0x7f0a0602

  public static @IdRes int outward = 2131363331; // 0x7f0a0603

  public static @IdRes int overshoot = 2131363332; // 0x7f0a0604

  public static @IdRes int packed = 2131363333; // 0x7f0a0605

  public static @IdRes int parallax = 2131363334; // 0x7f0a0606

  public static @IdRes int parent = 2131363335; // 0x7f0a0607

  public static @IdRes int parentPanel = 2131363336; // 0x7f0a0608

  public static @IdRes int parentRelative = 2131363337; // 0x7f0a0609

  public static @IdRes int parent_matrix = 2131363338; // 0x7f0a060a

  public static @IdRes int password_toggle = 2131363341; // 0x7f0a060d

  public static @IdRes int path = 2131363342; // 0x7f0a060e

  public static @IdRes int pathRelative = 2131363343; // 0x7f0a060f

  public static @IdRes int paymentAndDeliveryEnabledTextView = 2131363344; // 0x7f0a0610

  public static @IdRes int pendingLabelView = 2131363360; // 0x7f0a0620

  public static @IdRes int percent = 2131363362; // 0x7f0a0622

  public static @IdRes int period = 2131363363; // 0x7f0a0623

  public static @IdRes int phone1 = 2131363365; // 0x7f0a0625

  public static @IdRes int phone2 = 2131363366; // 0x7f0a0626

  public static @IdRes int photoAmountTextView = 2131363369; // 0x7f0a0629

  public static @IdRes int phrasesContainer = 2131363370; // 0x7f0a062a

  public static @IdRes int pickerFieldBadge = 2131363371; // 0x7f0a062b

  public static @IdRes int pickerFieldIcon = 2131363372; // 0x7f0a062c

  public static @IdRes int pickerFieldRow = 2131363373; // 0x7f0a062d

  public static @IdRes int pickerFieldValue = 2131363374; // 0x7f0a062e

  public static @IdRes int pin = 2131363375; // 0x7f0a062f

  public static @IdRes int places_autocomplete_back_button = 2131363376; // 0x7f0a0630

  public static @IdRes int places_autocomplete_clear_button = 2131363377; // 0x7f0a0631

  public static @IdRes int places_autocomplete_content = 2131363378; // 0x7f0a0632

  public static @IdRes int places_autocomplete_error_message = 2131363379; // 0x7f0a0633

  public static @IdRes int places_autocomplete_list = 2131363380; // 0x7f0a0634

  public static @IdRes int places_autocomplete_powered_by_google = 2131363381; // 0x7f0a0635

  public static @IdRes int places_autocomplete_powered_by_google_separator = 2131363382; // 0x7f0a0636

  public static @IdRes int places_autocomplete_prediction_primary_text = 2131363383; // 0x7f0a0637

  public static @IdRes int places_autocomplete_prediction_secondary_text = 2131363384; // 0x7f0a0638

  public static @IdRes int places_autocomplete_progress = 2131363385; // 0x7f0a0639

  public static @IdRes int places_autocomplete_sad_cloud = 2131363386; // 0x7f0a063a

  public static @IdRes int places_autocomplete_search_bar = 2131363387; // 0x7f0a063b

  public static @IdRes int places_autocomplete_search_bar_container = 2131363388; // 0x7f0a063c

  public static @IdRes int places_autocomplete_search_bar_separator = 2131363389; // 0x7f0a063d

  public static @IdRes int places_autocomplete_search_button = 2131363390; // 0x7f0a063e

  public static @IdRes int places_autocomplete_search_input = 2131363391; // 0x7f0a063f

  public static @IdRes int places_autocomplete_try_again = 2131363392; // 0x7f0a0640

  public static @IdRes int places_autocomplete_try_again_progress = 2131363393; // 0x7f0a0641

  public static @IdRes int pooling_container_listener_holder_tag = 2131363394; // 0x7f0a0642

  public static @IdRes int position = 2131363395; // 0x7f0a0643

  public static @IdRes int positionAndCompany = 2131363396; // 0x7f0a0644

  public static @IdRes int postLayout = 2131363398; // 0x7f0a0646

  public static @IdRes int preferences_detail = 2131363399; // 0x7f0a0647

  public static @IdRes int preferences_header = 2131363400; // 0x7f0a0648

  public static @IdRes int preferences_sliding_pane_layout = 2131363401; // 0x7f0a0649

  public static @IdRes int pressed = 2131363403; // 0x7f0a064b

  public static @IdRes int prev_element = 2131363404; // 0x7f0a064c

  public static @IdRes int previousButton = 2131363405; // 0x7f0a064d

  public static @IdRes int priceHistogramGroup = 2131363408; // 0x7f0a0650

  public static @IdRes int priceTextView = 2131363411; // 0x7f0a0653

  public static @IdRes int profileCompletionBar = 2131363419; // 0x7f0a065b

  public static @IdRes int profileImage = 2131363420; // 0x7f0a065c

  public static @IdRes int profileImageView = 2131363421; // 0x7f0a065d

  public static @IdRes int profileSettingAccountTypePendingAction = 2131363422; // 0x7f0a065e

  public static @IdRes int profileSettingAccountTypeSubTitle = 2131363423; // 0x7f0a065f

  public static @IdRes int profileSettingAccountTypeTitle = 2131363424; // 0x7f0a0660

  public static @IdRes int profileSettingAccountTypeVerifyButton = 2131363425; // 0x7f0a0661

  public static @IdRes int profileSettingEmailPendingAction = 2131363426; // 0x7f0a0662

  public static @IdRes int profileSettingEmailVerifiedLabel = 2131363427; // 0x7f0a0663

  public static @IdRes int profileSettingEmailVerifyButton = 2131363428; // 0x7f0a0664

  public static @IdRes int profileSettingsAccountTypeConfirmed = 2131363429; // 0x7f0a0665

  public static @IdRes int profileSettingsAccountTypeUnconfirmed = 2131363430; // 0x7f0a0666

  public static @IdRes int profileSettingsLocation = 2131363431; // 0x7f0a0667

  public static @IdRes int profileSettingsName = 2131363432; // 0x7f0a0668

  public static @IdRes int profileSettingsPassword = 2131363433; // 0x7f0a0669

  public static @IdRes int progressBar = 2131363435; // 0x7f0a066b

  public static @IdRes int progressLayout = 2131363437; // 0x7f0a066d

  public static @IdRes int progressView = 2131363438; // 0x7f0a066e

  public static @IdRes int progress_circular = 2131363440; // 0x7f0a0670

  public static @IdRes int progress_horizontal = 2131363441; // 0x7f0a0671

  public static @IdRes int progress_image = 2131363442; // 0x7f0a0672

  public static @IdRes int ptaButton = 2131363443; // 0x7f0a0673

  public static @IdRes int publicFeedbackListing = 2131363444; // 0x7f0a0674

  public static @IdRes int public_extra_bottom_margin = 2131363450; // 0x7f0a067a

  public static @IdRes int question = 2131363466; // 0x7f0a068a

  public static @IdRes int questionStep = 2131363467; // 0x7f0a068b

  public static @IdRes int question_label = 2131363468; // 0x7f0a068c

  public static @IdRes int question_subtitle = 2131363469; // 0x7f0a068d

  public static @IdRes int questions_view_pager = 2131363470; // 0x7f0a068e

  public static @IdRes int radial = 2131363471; // 0x7f0a068f

  public static @IdRes int radio = 2131363472; // 0x7f0a0690

  /**
   * radioButton (0x0691) and radio_button (0x0692) are distinct ids, as are radio (0x0690) and
   * optionRadioButton (0x05fe).
   */
  public static @IdRes int radioButton = 2131363473; // 0x7f0a0691

  public static @IdRes int radio_button = 2131363474; // 0x7f0a0692

  public static @IdRes int rangeSlider = 2131363475; // 0x7f0a0693

  public static @IdRes int range_bar = 2131363476; // 0x7f0a0694

  public static @IdRes int ratingItem = 2131363477; // 0x7f0a0695

  public static @IdRes int ratingList = 2131363478; // 0x7f0a0696

  public static @IdRes int ratingStarts = 2131363479; // 0x7f0a0697

  public static @IdRes int rating_icon = 2131363480; // 0x7f0a0698

  public static @IdRes int rating_input_view = 2131363481; // 0x7f0a0699

  public static @IdRes int rechargeCreditsButton = 2131363485; // 0x7f0a069d

  public static @IdRes int recommended_price = 2131363487; // 0x7f0a069f

  public static @IdRes int recommenderContainer = 2131363488; // 0x7f0a06a0

  public static @IdRes int recommender_help = 2131363489; // 0x7f0a06a1

  public static @IdRes int rectangles = 2131363490; // 0x7f0a06a2

  public static @IdRes int recycler_view = 2131363491; // 0x7f0a06a3

  public static @IdRes int ref_index_calc_button = 2131363493; // 0x7f0a06a5

  public static @IdRes int refresh = 2131363495; // 0x7f0a06a7

  public static @IdRes int reload = 2131363498; // 0x7f0a06aa

  public static @IdRes int remove = 2131363499; // 0x7f0a06ab

  public static @IdRes int removeButton = 2131363500; // 0x7f0a06ac

  public static @IdRes int removeRefresh = 2131363501; // 0x7f0a06ad

  public static @IdRes int remove_image = 2131363502; // 0x7f0a06ae

  public static @IdRes int remove_image_loading = 2131363503; // 0x7f0a06af

  public static @IdRes int renewButton = 2131363504; // 0x7f0a06b0

  public static @IdRes int renewLabelView = 2131363505; // 0x7f0a06b1

  public static @IdRes int reply_button = 2131363508; // 0x7f0a06b4

  public static @IdRes int reply_fragment = 2131363509; // 0x7f0a06b5

  public static @IdRes int reply_group = 2131363510; // 0x7f0a06b6

  public static @IdRes int reply_text = 2131363511; // 0x7f0a06b7

  public static @IdRes int report_button = 2131363512; // 0x7f0a06b8

  public static @IdRes int report_drawn = 2131363513; // 0x7f0a06b9

  public static @IdRes int reselect_allowed_button = 2131363514; // 0x7f0a06ba

  public static @IdRes int reselect_allowed_media_banner = 2131363515; // 0x7f0a06bb

  public static @IdRes int reserveOption = 2131363516; // 0x7f0a06bc

  public static @IdRes int reservedCreditsLabelView = 2131363517; // 0x7f0a06bd

  public static @IdRes int reservedCreditsTextView = 2131363518; // 0x7f0a06be

  public static @IdRes int reservedIconView = 2131363519; // 0x7f0a06bf

  public static @IdRes int restart = 2131363520; // 0x7f0a06c0

  public static @IdRes int resultlist = 2131363521; // 0x7f0a06c1

  public static @IdRes int retryButton = 2131363522; // 0x7f0a06c2

  public static @IdRes int reverse = 2131363523; // 0x7f0a06c3

  public static @IdRes int reverseSawtooth = 2131363524; // 0x7f0a06c4

  public static @IdRes int review_text = 2131363525; // 0x7f0a06c5

  public static @IdRes int right = 2131363526; // 0x7f0a06c6

  public static @IdRes int rightButton = 2131363527; // 0x7f0a06c7

  /**
   * rightToLeft (0x06c9) and right_to_left (0x06cc) are separate ids, three entries apart.
   */
  public static @IdRes int rightToLeft = 2131363529; // 0x7f0a06c9

  public static @IdRes int right_icon = 2131363530; // 0x7f0a06ca

  public static @IdRes int right_side = 2131363531; // 0x7f0a06cb

  public static @IdRes int right_to_left = 2131363532; // 0x7f0a06cc

  public static @IdRes int role = 2131363533; // 0x7f0a06cd

  public static @IdRes int rounded = 2131363534; // 0x7f0a06ce

  public static @IdRes int row = 2131363535; // 0x7f0a06cf

  public static @IdRes int rowContainer = 2131363536; // 0x7f0a06d0

  public static @IdRes int rowMessageContent = 2131363537; // 0x7f0a06d1

  public static @IdRes int row_index_key = 2131363538; // 0x7f0a06d2

  public static @IdRes int row_reverse = 2131363539; // 0x7f0a06d3

  public static @IdRes int saitamaContainer = 2131363542; // 0x7f0a06d6

  public static @IdRes int satellite = 2131363545; // 0x7f0a06d9

  public static @IdRes int saveAndAddButton = 2131363546; // 0x7f0a06da

  public static @IdRes int saveAndCloseButton = 2131363547; // 0x7f0a06db

  public static @IdRes int saveSearchButton = 2131363548; // 0x7f0a06dc

  public static @IdRes int save_non_transition_alpha = 2131363549; // 0x7f0a06dd

  public static @IdRes int save_overlay_view = 2131363550; // 0x7f0a06de

  public static @IdRes int sawtooth = 2131363570; // 0x7f0a06f2

  public static @IdRes int scale = 2131363571; // 0x7f0a06f3

  public static @IdRes int scoreText = 2131363574; // 0x7f0a06f6

  public static @IdRes int screen = 2131363575; // 0x7f0a06f7

  public static @IdRes int scrollIndicatorDown = 2131363577; // 0x7f0a06f9

  public static @IdRes int scrollIndicatorUp = 2131363578; // 0x7f0a06fa

  public static @IdRes int scrollView = 2131363579; // 0x7f0a06fb

  public static @IdRes int scrollable = 2131363585; // 0x7f0a0701

  public static @IdRes int searchArrow = 2131363586; // 0x7f0a0702

  public static @IdRes int searchBoxLeftIcon = 2131363587; // 0x7f0a0703

  public static @IdRes int searchBoxView = 2131363588; // 0x7f0a0704

  public static @IdRes int searchButton = 2131363589; // 0x7f0a0705

  public static @IdRes int searchEditText = 2131363590; // 0x7f0a0706

  public static @IdRes int searchLayout = 2131363591; // 0x7f0a0707

  public static @IdRes int searchResultsParentView = 2131363593; // 0x7f0a0709

  public static @IdRes int searchView = 2131363594; // 0x7f0a070a

  public static @IdRes int search_badge = 2131363595; // 0x7f0a070b

  public static @IdRes int search_bar = 2131363596; // 0x7f0a070c

  public static @IdRes int search_button = 2131363597; // 0x7f0a070d

  public static @IdRes int search_close_btn = 2131363598; // 0x7f0a070e

  public static @IdRes int search_edit_frame = 2131363599; // 0x7f0a070f

  public static @IdRes int search_frame_layout = 2131363600; // 0x7f0a0710

  public static @IdRes int search_go_btn = 2131363601; // 0x7f0a0711

  public static @IdRes int search_mag_icon = 2131363602; // 0x7f0a0712

  public static @IdRes int search_plate = 2131363603; // 0x7f0a0713

  public static @IdRes int search_result_list = 2131363604; // 0x7f0a0714

  public static @IdRes int search_src_text = 2131363605; // 0x7f0a0715

  public static @IdRes int search_voice_btn = 2131363606; // 0x7f0a0716

  public static @IdRes int searchesAlertsBadge = 2131363607; // 0x7f0a0717

  public static @IdRes int searchesButton = 2131363608; // 0x7f0a0718

  public static @IdRes int secondaryText = 2131363612; // 0x7f0a071c

  public static @IdRes int seek_bar_value = 2131363613; // 0x7f0a071d

  public static @IdRes int seekbar = 2131363614; // 0x7f0a071e

  public static @IdRes int seekbar_value = 2131363615; // 0x7f0a071f

  public static @IdRes int select_dialog_listview = 2131363616; // 0x7f0a0720

  public static @IdRes int selected = 2131363617; // 0x7f0a0721

  public static @IdRes int selectedDataContainer = 2131363618; // 0x7f0a0722

  public static @IdRes int selectedDataDescription = 2131363619; // 0x7f0a0723

  public static @IdRes int selectedDataTitle = 2131363620; // 0x7f0a0724

  public static @IdRes int selected_image = 2131363622; // 0x7f0a0726

  public static @IdRes int selected_images_size = 2131363623; // 0x7f0a0727

  public static @IdRes int selected_pictures_grid = 2131363624; // 0x7f0a0728

  public static @IdRes int selection_type = 2131363625; // 0x7f0a0729

  public static @IdRes int sellerType = 2131363627; // 0x7f0a072b

  public static @IdRes int sendButton = 2131363628; // 0x7f0a072c

  public static @IdRes int separator1 = 2131363629; // 0x7f0a072d

  public static @IdRes int separator2 = 2131363630; // 0x7f0a072e

  public static @IdRes int separator_view = 2131363631; // 0x7f0a072f

  public static @IdRes int settingsButton = 2131363632; // 0x7f0a0730

  public static @IdRes int shape = 2131363635; // 0x7f0a0733

  public static @IdRes int shareOption = 2131363636; // 0x7f0a0734

  public static @IdRes int sharedValueSet = 2131363638; // 0x7f0a0736

  public static @IdRes int sharedValueUnset = 2131363639; // 0x7f0a0737

  public static @IdRes int shortcut = 2131363641; // 0x7f0a0739

  public static @IdRes int showCustom = 2131363642; // 0x7f0a073a

  public static @IdRes int showHome = 2131363643; // 0x7f0a073b

  public static @IdRes int showMoreButton = 2131363644; // 0x7f0a073c

  public static @IdRes int showTitle = 2131363646; // 0x7f0a073e

  public static @IdRes int sin = 2131363655; // 0x7f0a0747

  public static @IdRes int singleFragmentActivityContainer = 2131363656; // 0x7f0a0748

  public static @IdRes int singlePaneContainer = 2131363657; // 0x7f0a0749

  public static @IdRes int size = 2131363658; // 0x7f0a074a

  public static @IdRes int sizeIconImage = 2131363659; // 0x7f0a074b

  public static @IdRes int skipped = 2131363661; // 0x7f0a074d

  public static @IdRes int slide = 2131363662; // 0x7f0a074e

  public static @IdRes int sliderScrollIndicator = 2131363664; // 0x7f0a0750

  public static @IdRes int snack_compose_view = 2131363667; // 0x7f0a0753

  public static @IdRes int snackbar_action = 2131363668; // 0x7f0a0754

  public static @IdRes int snackbar_text = 2131363669; // 0x7f0a0755

  public static @IdRes int software = 2131363672; // 0x7f0a0758

  public static @IdRes int soldOnSiteReasonsContainer = 2131363673; // 0x7f0a0759

  public static @IdRes int sortingView = 2131363674; // 0x7f0a075a

  public static @IdRes int south = 2131363675; // 0x7f0a075b

  public static @IdRes int space_around = 2131363676; // 0x7f0a075c

  public static @IdRes int space_between = 2131363677; // 0x7f0a075d

  public static @IdRes int space_evenly = 2131363678; // 0x7f0a075e

  public static @IdRes int spacer = 2131363679; // 0x7f0a075f

  public static @IdRes int special_effects_controller_view_tag = 2131363680; // 0x7f0a0760

  public static @IdRes int spinner = 2131363683; // 0x7f0a0763

  public static @IdRes int spinner_hint_text = 2131363684; // 0x7f0a0764

  public static @IdRes int spline = 2131363685; // 0x7f0a0765

  public static @IdRes int split_action_bar = 2131363686; // 0x7f0a0766

  public static @IdRes int spotlightView = 2131363687; // 0x7f0a0767

  public static @IdRes int spread = 2131363688; // 0x7f0a0768

  public static @IdRes int spread_inside = 2131363689; // 0x7f0a0769

  public static @IdRes int spring = 2131363690; // 0x7f0a076a

  public static @IdRes int square = 2131363692; // 0x7f0a076c

  public static @IdRes int src_atop = 2131363693; // 0x7f0a076d

  public static @IdRes int src_in = 2131363694; // 0x7f0a076e

  public static @IdRes int src_over = 2131363695; // 0x7f0a076f

  public static @IdRes int standard = 2131363696; // 0x7f0a0770

  public static @IdRes int stars = 2131363697; // 0x7f0a0771

  public static @IdRes int stars_view = 2131363698; // 0x7f0a0772

  public static @IdRes int start = 2131363699; // 0x7f0a0773

  public static @IdRes int startDate = 2131363700; // 0x7f0a0774

  public static @IdRes int startHorizontal = 2131363701; // 0x7f0a0775

  public static @IdRes int startRange = 2131363702; // 0x7f0a0776

  public static @IdRes int startToEnd = 2131363703; // 0x7f0a0777

  public static @IdRes int startVertical = 2131363704; // 0x7f0a0778

  public static @IdRes int staticLayout = 2131363705; // 0x7f0a0779

  public static @IdRes int staticPostLayout = 2131363706; // 0x7f0a077a

  public static @IdRes int statisticText = 2131363707; // 0x7f0a077b

  public static @IdRes int statisticValue = 2131363708; // 0x7f0a077c

  public static @IdRes int statsItemsLayoutContainer = 2131363709; // 0x7f0a077d

  public static @IdRes int statsOption = 2131363710; // 0x7f0a077e

  public static @IdRes int status_bar_latest_event_content = 2131363712; // 0x7f0a0780

  public static @IdRes int stepList = 2131363713; // 0x7f0a0781

  public static @IdRes int step_indicator_container = 2131363714; // 0x7f0a0782

  public static @IdRes int stop = 2131363715; // 0x7f0a0783

  public static @IdRes int street = 2131363717; // 0x7f0a0785

  public static @IdRes int stretch = 2131363718; // 0x7f0a0786

  public static @IdRes int submenuarrow = 2131363728; // 0x7f0a0790

  public static @IdRes int submit_area = 2131363729; // 0x7f0a0791

  public static @IdRes int submit_button = 2131363730; // 0x7f0a0792

  public static @IdRes int subtitle = 2131363731; // 0x7f0a0793

  public static @IdRes int successFeedbackView = 2131363733; // 0x7f0a0795

  public static @IdRes int sv_star = 2131363737; // 0x7f0a0799

  public static @IdRes int swipeRefreshLayout = 2131363738; // 0x7f0a079a

  public static @IdRes int switchWidget = 2131363739; // 0x7f0a079b

  public static @IdRes int tabMode = 2131363754; // 0x7f0a07aa

  public static @IdRes int tag = 2131363755; // 0x7f0a07ab

  public static @IdRes int tag_accessibility_actions = 2131363758; // 0x7f0a07ae

  public static @IdRes int tag_accessibility_clickable_spans = 2131363759; // 0x7f0a07af

  public static @IdRes int tag_accessibility_heading = 2131363760; // 0x7f0a07b0

  public static @IdRes int tag_accessibility_pane_title = 2131363761; // 0x7f0a07b1

  public static @IdRes int tag_group = 2131363762; // 0x7f0a07b2

  public static @IdRes int tag_item_delete = 2131363763; // 0x7f0a07b3

  public static @IdRes int tag_item_delete_drawable = 2131363764; // 0x7f0a07b4

  public static @IdRes int tag_item_text = 2131363765; // 0x7f0a07b5

  public static @IdRes int tag_on_apply_window_listener = 2131363766; // 0x7f0a07b6

  public static @IdRes int tag_on_receive_content_listener = 2131363767; // 0x7f0a07b7

  public static @IdRes int tag_on_receive_content_mime_types = 2131363768; // 0x7f0a07b8

  public static @IdRes int tag_screen_reader_focusable = 2131363769; // 0x7f0a07b9

  public static @IdRes int tag_state_description = 2131363770; // 0x7f0a07ba

  public static @IdRes int tag_transition_group = 2131363771; // 0x7f0a07bb

  public static @IdRes int tag_unhandled_key_event_manager = 2131363772; // 0x7f0a07bc

  public static @IdRes int tag_unhandled_key_listeners = 2131363773; // 0x7f0a07bd

  public static @IdRes int tag_window_insets_animation_callback = 2131363774; // 0x7f0a07be

  public static @IdRes int termsMoreInfoText = 2131363784; // 0x7f0a07c8

  public static @IdRes int terrain = 2131363785; // 0x7f0a07c9

  public static @IdRes int text = 2131363786; // 0x7f0a07ca

  public static @IdRes int text2 = 2131363787; // 0x7f0a07cb

  public static @IdRes int textAreaFieldView = 2131363788; // 0x7f0a07cc

  public static @IdRes int textDescription = 2131363789; // 0x7f0a07cd

  public static @IdRes int textFieldInputEditText = 2131363791; // 0x7f0a07cf

  public static @IdRes int textFieldInputLayout = 2131363792; // 0x7f0a07d0

  public static @IdRes int textFieldLabel = 2131363793; // 0x7f0a07d1

  public static @IdRes int textFieldRow = 2131363794; // 0x7f0a07d2

  public static @IdRes int textSpacerNoButtons = 2131363796; // 0x7f0a07d4

  public static @IdRes int textSpacerNoTitle = 2131363797; // 0x7f0a07d5

  public static @IdRes int textTerms = 2131363799; // 0x7f0a07d7

  /**
   * textView (0x07d9) is followed by textView2, textView3 and textView4 at consecutive indices,
   * but the next field, text_input, jumps to 0x0821. Do not assume any numbered run continues past
   * its last shown field.
   */
  public static @IdRes int textView = 2131363801; // 0x7f0a07d9

  public static @IdRes int textView2 = 2131363802; // 0x7f0a07da

  public static @IdRes int textView3 = 2131363803; // 0x7f0a07db

  public static @IdRes int textView4 = 2131363804; // 0x7f0a07dc

  public static @IdRes int text_input = 2131363873; // 0x7f0a0821

  public static @IdRes int text_input_end_icon = 2131363874; // 0x7f0a0822

  public static @IdRes int text_input_error_icon = 2131363875; // 0x7f0a0823

  public static @IdRes int text_input_start_icon = 2131363876; // 0x7f0a0824

  public static @IdRes int textinput_counter = 2131363896; // 0x7f0a0838

  public static @IdRes int textinput_error = 2131363897; // 0x7f0a0839

  public static @IdRes int textinput_helper_text = 2131363898; // 0x7f0a083a

  public static @IdRes int textinput_placeholder = 2131363899; // 0x7f0a083b

  public static @IdRes int textinput_prefix_text = 2131363900; // 0x7f0a083c

  public static @IdRes int textinput_suffix_text = 2131363901; // 0x7f0a083d

  public static @IdRes int thank_you_icon = 2131363903; // 0x7f0a083f

  public static @IdRes int thank_you_page = 2131363904; // 0x7f0a0840

  public static @IdRes int thank_you_root = 2131363905; // 0x7f0a0841

  public static @IdRes int thank_you_subtitle = 2131363906; // 0x7f0a0842

  public static @IdRes int thank_you_title = 2131363907; // 0x7f0a0843

  public static @IdRes int thumbnail_frame = 2131363909; // 0x7f0a0845

  public static @IdRes int thumbnail_image = 2131363910; // 0x7f0a0846

  public static @IdRes int time = 2131363911; // 0x7f0a0847

  public static @IdRes int timeLeftTextView = 2131363912; // 0x7f0a0848

  public static @IdRes int timesFavorited = 2131363914; // 0x7f0a084a

  public static @IdRes int timesHighlighted = 2131363915; // 0x7f0a084b

  public static @IdRes int timesListed = 2131363916; // 0x7f0a084c

  public static @IdRes int timesShared = 2131363917; // 0x7f0a084d

  public static @IdRes int title = 2131363918; // 0x7f0a084e

  public static @IdRes int titleAfterCarouselView = 2131363919; // 0x7f0a084f

  public static @IdRes int titleDividerNoCustom = 2131363920; // 0x7f0a0850

  public static @IdRes int titleTextView = 2131363921; // 0x7f0a0851

  public static @IdRes int titleView = 2131363922; // 0x7f0a0852

  public static @IdRes int title_template = 2131363923; // 0x7f0a0853

  public static @IdRes int toInputEditText = 2131363924; // 0x7f0a0854

  public static @IdRes int toTextInputLayout = 2131363925; // 0x7f0a0855

  public static @IdRes int toolbar = 2131363929; // 0x7f0a0859

  public static @IdRes int toolbar_and_grid = 2131363932; // 0x7f0a085c

  public static @IdRes int toolbar_title = 2131363933; // 0x7f0a085d

  public static @IdRes int tooltip = 2131363934; // 0x7f0a085e

  public static @IdRes int top = 2131363935; // 0x7f0a085f

  public static @IdRes int topPanel = 2131363936; // 0x7f0a0860

  public static @IdRes int top_to_bottom = 2131363938; // 0x7f0a0862

  public static @IdRes int touch_outside = 2131363939; // 0x7f0a0863

  public static @IdRes int town_list_button = 2131363940; // 0x7f0a0864

  public static @IdRes int trace_id = 2131363941; // 0x7f0a0865

  public static @IdRes int trace_id_group = 2131363942; // 0x7f0a0866

  public static @IdRes int trace_id_label = 2131363943; // 0x7f0a0867

  public static @IdRes int transition_current_scene = 2131363953; // 0x7f0a0871

  public static @IdRes int transition_layout_save = 2131363954; // 0x7f0a0872

  public static @IdRes int transition_position = 2131363955; // 0x7f0a0873

  public static @IdRes int transition_scene_layoutid_cache = 2131363956; // 0x7f0a0874

  public static @IdRes int transition_transform = 2131363957; // 0x7f0a0875

  public static @IdRes int transparencyDisclaimerTextView = 2131363958; // 0x7f0a0876

  public static @IdRes int transparencyDisclaimerView = 2131363959; // 0x7f0a0877

  public static @IdRes int triangle = 2131363960; // 0x7f0a0878

  public static @IdRes int trustCommentFoodNote = 2131363961; // 0x7f0a0879

  public static @IdRes int tvDescription = 2131363964; // 0x7f0a087c

  public static @IdRes int tvLocationError = 2131363966; // 0x7f0a087e

  public static @IdRes int tvMultiplier = 2131363967; // 0x7f0a087f

  public static @IdRes int tvReserved = 2131363969; // 0x7f0a0881

  public static @IdRes int tvTitle = 2131363970; // 0x7f0a0882

  public static @IdRes int tv_score = 2131363972; // 0x7f0a0884

  public static @IdRes int unchecked = 2131363974; // 0x7f0a0886

  public static @IdRes int uniform = 2131363975; // 0x7f0a0887

  public static @IdRes int unlabeled = 2131363977; // 0x7f0a0889

  public static @IdRes int up = 2131363978; // 0x7f0a088a

  public static @IdRes int useLogo = 2131363979; // 0x7f0a088b

  public static @IdRes int use_other_price_button = 2131363980; // 0x7f0a088c

  public static @IdRes int use_price_button = 2131363981; // 0x7f0a088d

  public static @IdRes int userAccountLayout = 2131363982; // 0x7f0a088e

  public static @IdRes int userBarContainer = 2131363984; // 0x7f0a0890

  public static @IdRes int userConsentSwitch = 2131363985; // 0x7f0a0891

  public static @IdRes int userConsentTextView = 2131363986; // 0x7f0a0892

  public static @IdRes int userConsentTitleView = 2131363987; // 0x7f0a0893

  public static @IdRes int userConsentsCollectionView = 2131363988; // 0x7f0a0894

  public static @IdRes int userConsentsContainer = 2131363989; // 0x7f0a0895

  public static @IdRes int userEmailTextView = 2131363990; // 0x7f0a0896

  public static @IdRes int userInfoContainer = 2131363991; // 0x7f0a0897

  public static @IdRes int userNameTextView = 2131363993; // 0x7f0a0899

  public static @IdRes int value = 2131364003; // 0x7f0a08a3

  public static @IdRes int value_selectable_from = 2131364004; // 0x7f0a08a4

  public static @IdRes int value_selectable_to = 2131364005; // 0x7f0a08a5

  public static @IdRes int value_slider = 2131364006; // 0x7f0a08a6

  public static @IdRes int value_switch = 2131364007; // 0x7f0a08a7

  public static @IdRes int value_text = 2131364008; // 0x7f0a08a8

  public static @IdRes int vatIncludedLabel = 2131364009; // 0x7f0a08a9

  public static @IdRes int verifyEmailBanner = 2131364048; // 0x7f0a08d0

  public static @IdRes int verifyPhoneBanner = 2131364049; // 0x7f0a08d1

  public static @IdRes int vertical = 2131364051; // 0x7f0a08d3

  public static @IdRes int vertical_only = 2131364052; // 0x7f0a08d4

  public static @IdRes int view_offset_helper = 2131364066; // 0x7f0a08e2

  public static @IdRes int view_transition = 2131364078; // 0x7f0a08ee

  public static @IdRes int view_tree_lifecycle_owner = 2131364079; // 0x7f0a08ef

  public static @IdRes int view_tree_on_back_pressed_dispatcher_owner = 2131364080; // 0x7f0a08f0

  public static @IdRes int view_tree_saved_state_registry_owner = 2131364081; // 0x7f0a08f1

  public static @IdRes int view_tree_view_model_store_owner = 2131364082; // 0x7f0a08f2

  public static @IdRes int visible = 2131364084; // 0x7f0a08f4

  public static @IdRes int visible_removing_fragment_view_tag = 2131364085; // 0x7f0a08f5

  public static @IdRes int west = 2131364088; // 0x7f0a08f8

  public static @IdRes int wide = 2131364090; // 0x7f0a08fa

  public static @IdRes int withText = 2131364092; // 0x7f0a08fc

  public static @IdRes int with_icon = 2131364093; // 0x7f0a08fd

  public static @IdRes int withinBounds = 2131364094; // 0x7f0a08fe

  public static @IdRes int wrap = 2131364097; // 0x7f0a0901

  public static @IdRes int wrap_content = 2131364098; // 0x7f0a0902

  public static @IdRes int wrap_content_constrained = 2131364099; // 0x7f0a0903

  public static @IdRes int wrap_reverse = 2131364100; // 0x7f0a0904

  public static @IdRes int wrapped_composition_tag = 2131364101; // 0x7f0a0905

  public static @IdRes int x_left = 2131364102; // 0x7f0a0906

  public static @IdRes int x_right = 2131364103; // 0x7f0a0907

  public static @IdRes int year = 2131364104; // 0x7f0a0908

  /**
   * This is the highest value in the class. 2131364105 − 2131361792 = 2313 = 0x0909, which matches
   * the low 16 bits of the hex comment. The 16-bit entry field caps a type at 0xffff entries, far
   * above the 0x0909 reached here.
   */
  public static @IdRes int zipCode = 2131364105; // 0x7f0a0909
    }

/**
 * Holds the layout resource IDs for this package, one static int per layout file, for use with
 * calls such as setContentView or LayoutInflater.inflate. The Android resource tools assign these
 * values when they build the package, so editing a number by hand makes it point at a different
 * layout, or at none. Renaming a field breaks every lookup that uses the old name.
 */
    public static final class layout {
    /**
     * Each value follows the 0xPPTTEEEE form: package byte 0x7f, type byte 0x0c for this resource
     * type, then a 16-bit entry index. For example, 0x7f0c0000 is entry 0 and 0x7f0c0001 is entry
     * 1. The fields are not final, so the compiler cannot inline them. They also cannot serve as
     * switch case labels; compare them with if/else instead.
     */
    public static int abc_action_bar_title_item = 0x7f0c0000;
    public static int abc_action_bar_up_container = 0x7f0c0001;
    public static int abc_action_menu_item_layout = 0x7f0c0002;
    public static int abc_action_menu_layout = 0x7f0c0003;
    public static int abc_action_mode_bar = 0x7f0c0004;
    public static int abc_action_mode_close_item_material = 0x7f0c0005;
    public static int abc_activity_chooser_view = 0x7f0c0006;
    public static int abc_activity_chooser_view_list_item = 0x7f0c0007;
    public static int abc_alert_dialog_button_bar_material = 0x7f0c0008;
    public static int abc_alert_dialog_material = 0x7f0c0009;
    public static int abc_alert_dialog_title_material = 0x7f0c000a;
    public static int abc_cascading_menu_item_layout = 0x7f0c000b;
    public static int abc_dialog_title_material = 0x7f0c000c;
    public static int abc_expanded_menu_layout = 0x7f0c000d;
    public static int abc_list_menu_item_checkbox = 0x7f0c000e;
    public static int abc_list_menu_item_icon = 0x7f0c000f;
    public static int abc_list_menu_item_layout = 0x7f0c0010;
    public static int abc_list_menu_item_radio = 0x7f0c0011;
    public static int abc_popup_menu_header_item_layout = 0x7f0c0012;
    public static int abc_popup_menu_item_layout = 0x7f0c0013;
    public static int abc_screen_content_include = 0x7f0c0014;
    public static int abc_screen_simple = 0x7f0c0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7f0c0016;
    public static int abc_screen_toolbar = 0x7f0c0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7f0c0018;
    public static int abc_search_view = 0x7f0c0019;
    public static int abc_select_dialog_material = 0x7f0c001a;
    public static int abc_tooltip = 0x7f0c001b;
    /**
     * The entry indices skip values here and in several later places, for example from 0x001b to
     * 0x0021. Code must look layouts up by field name and never by working out an index from a
     * neighbouring field.
     */
    public static int activity_bottom_bar = 0x7f0c0021;
    public static int activity_bottom_sheet = 0x7f0c0022;
    public static int activity_feedback_input = 0x7f0c002b;
    public static int activity_highlight_ad = 0x7f0c002e;
    public static int activity_icon_category_picker = 0x7f0c002f;
    public static int activity_my_ads = 0x7f0c0031;
    public static int activity_pick_a_buyer = 0x7f0c0038;
    public static int activity_price_recommender_help = 0x7f0c0039;
    public static int activity_profile_image_confirmation = 0x7f0c003a;
    public static int activity_reference_index = 0x7f0c003e;
    public static int activity_search_results = 0x7f0c0040;
    public static int activity_single_fragment = 0x7f0c0042;
    public static int activity_smoke_test_landing = 0x7f0c0043;
    public static int activity_sold_on_site = 0x7f0c0045;
    public static int activity_statistics = 0x7f0c0046;
    public static int activity_user_consents = 0x7f0c0048;
    public static int admob_empty_layout = 0x7f0c004a;
    public static int browser_actions_context_menu_page = 0x7f0c004c;
    public static int browser_actions_context_menu_row = 0x7f0c004d;
    /**
     * These IDs are shared with the library that declares the matching layouts. Overriding a
     * layout of the same name in this package changes what gets inflated under the same field.
     */
    public static int com_braze_captioned_image_card = 0x7f0c0050;
    public static int com_braze_captioned_image_content_card = 0x7f0c0051;
    public static int com_braze_content_cards = 0x7f0c0052;
    public static int com_braze_content_cards_activity = 0x7f0c0053;
    public static int com_braze_content_cards_empty = 0x7f0c0054;
    public static int com_braze_default_card = 0x7f0c0055;
    public static int com_braze_default_content_card = 0x7f0c0056;
    public static int com_braze_feed = 0x7f0c0057;
    public static int com_braze_feed_activity = 0x7f0c0058;
    public static int com_braze_feed_footer = 0x7f0c0059;
    public static int com_braze_feed_header = 0x7f0c005a;
    public static int com_braze_feed_read_indicator_holder = 0x7f0c005b;
    public static int com_braze_image_only_card = 0x7f0c005c;
    public static int com_braze_image_only_content_card = 0x7f0c005d;
    public static int com_braze_inappmessage_full = 0x7f0c005e;
    public static int com_braze_inappmessage_full_graphic = 0x7f0c005f;
    public static int com_braze_inappmessage_html = 0x7f0c0060;
    public static int com_braze_inappmessage_html_full = 0x7f0c0061;
    public static int com_braze_inappmessage_modal = 0x7f0c0062;
    public static int com_braze_inappmessage_modal_graphic = 0x7f0c0063;
    public static int com_braze_inappmessage_slideup = 0x7f0c0064;
    public static int com_braze_notification_inline_image = 0x7f0c0065;
    public static int com_braze_push_inline_image_constrained = 0x7f0c0066;
    public static int com_braze_push_story_one_image = 0x7f0c0067;
    public static int com_braze_short_news_card = 0x7f0c0068;
    public static int com_braze_short_news_content_card = 0x7f0c0069;
    public static int com_braze_stubbed_feed_image_view = 0x7f0c006a;
    public static int com_braze_text_announcement_card = 0x7f0c006b;
    public static int com_braze_text_announcement_content_card = 0x7f0c006c;
    public static int com_braze_webview_activity = 0x7f0c006d;
    public static int custom_dialog = 0x7f0c006e;
    public static int design_bottom_navigation_item = 0x7f0c0082;
    public static int design_bottom_sheet_dialog = 0x7f0c0083;
    public static int design_layout_snackbar = 0x7f0c0084;
    public static int design_layout_snackbar_include = 0x7f0c0085;
    public static int design_layout_tab_icon = 0x7f0c0086;
    public static int design_layout_tab_text = 0x7f0c0087;
    public static int design_menu_item_action_area = 0x7f0c0088;
    public static int design_navigation_item = 0x7f0c0089;
    public static int design_navigation_item_header = 0x7f0c008a;
    public static int design_navigation_item_separator = 0x7f0c008b;
    public static int design_navigation_item_subheader = 0x7f0c008c;
    public static int design_navigation_menu = 0x7f0c008d;
    public static int design_navigation_menu_item = 0x7f0c008e;
    public static int design_text_input_end_icon = 0x7f0c008f;
    public static int design_text_input_start_icon = 0x7f0c0090;
    public static int dialog_ad_more_options = 0x7f0c0091;
    public static int dialog_complete_report = 0x7f0c0093;
    public static int dialog_options = 0x7f0c0095;
    public static int dialog_options_v2 = 0x7f0c0096;
    public static int dialog_radio_options = 0x7f0c0097;
    public static int dialog_title_custom = 0x7f0c0099;
    public static int expand_button = 0x7f0c00f9;
    public static int field_package_size_selector = 0x7f0c00fa;
    public static int field_package_size_selector_item = 0x7f0c00fb;
    public static int field_terms_and_conditions = 0x7f0c00fc;
    public static int formbuilder_activity_filtered_list = 0x7f0c00fd;
    public static int formbuilder_card_images = 0x7f0c00fe;
    public static int formbuilder_field_disabled = 0x7f0c00ff;
    public static int formbuilder_field_hidden = 0x7f0c0100;
    public static int formbuilder_field_hidden_view_holder = 0x7f0c0101;
    public static int formbuilder_field_image = 0x7f0c0102;
    public static int formbuilder_field_image_gallery = 0x7f0c0103;
    public static int formbuilder_field_image_gallery_grid = 0x7f0c0104;
    public static int formbuilder_field_image_gallery_grid_view_holder = 0x7f0c0105;
    public static int formbuilder_field_image_gallery_view_holder = 0x7f0c0106;
    public static int formbuilder_field_image_grid_item = 0x7f0c0107;
    public static int formbuilder_field_image_grid_loading = 0x7f0c0108;
    public static int formbuilder_field_input = 0x7f0c0109;
    public static int formbuilder_field_input_view_holder = 0x7f0c010a;
    public static int formbuilder_field_loading = 0x7f0c010b;
    public static int formbuilder_field_map = 0x7f0c010c;
    public static int formbuilder_field_map_view_holder = 0x7f0c010d;
    public static int formbuilder_field_multipicker = 0x7f0c010e;
    public static int formbuilder_field_multipicker_button = 0x7f0c010f;
    public static int formbuilder_field_multipicker_button_column_view_holder = 0x7f0c0110;
    public static int formbuilder_field_multipicker_button_view_holder = 0x7f0c0111;
    public static int formbuilder_field_multipicker_column_button = 0x7f0c0112;
    public static int formbuilder_field_multipicker_view_holder = 0x7f0c0113;
    public static int formbuilder_field_numeric = 0x7f0c0114;
    public static int formbuilder_field_numeric_link_view_holder = 0x7f0c0115;
    public static int formbuilder_field_numeric_simple_view_holder = 0x7f0c0116;
    public static int formbuilder_field_numeric_view_holder = 0x7f0c0117;
    public static int formbuilder_field_numeric_with_link = 0x7f0c0118;
    public static int formbuilder_field_package_size_selector_view_holder = 0x7f0c0119;
    public static int formbuilder_field_picker = 0x7f0c011a;
    public static int formbuilder_field_picker_button = 0x7f0c011b;
    public static int formbuilder_field_picker_button_column_view_holder = 0x7f0c011c;
    public static int formbuilder_field_picker_button_inline = 0x7f0c011d;
    public static int formbuilder_field_picker_button_inline_view_holder = 0x7f0c011e;
    public static int formbuilder_field_picker_button_view_holder = 0x7f0c011f;
    public static int formbuilder_field_picker_checkbox = 0x7f0c0120;
    public static int formbuilder_field_picker_checkbox_view_holder = 0x7f0c0121;
    public static int formbuilder_field_picker_color = 0x7f0c0122;
    public static int formbuilder_field_picker_color_item = 0x7f0c0123;
    public static int formbuilder_field_picker_color_view_holder = 0x7f0c0124;
    public static int formbuilder_field_picker_column_button = 0x7f0c0125;
    public static int formbuilder_field_picker_dropdown = 0x7f0c0126;
    public static int formbuilder_field_picker_dropdown_view_holder = 0x7f0c0127;
    public static int formbuilder_field_picker_filter_view_holder = 0x7f0c0128;
    public static int formbuilder_field_picker_radio_button = 0x7f0c0129;
    public static int formbuilder_field_picker_radio_button_view_holder = 0x7f0c012a;
    public static int formbuilder_field_picker_slider = 0x7f0c012b;
    public static int formbuilder_field_picker_slider_view_holder = 0x7f0c012c;
    public static int formbuilder_field_picker_stepper = 0x7f0c012d;
    public static int formbuilder_field_picker_stepper_view_holder = 0x7f0c012e;
    public static int formbuilder_field_picker_switch = 0x7f0c012f;
    public static int formbuilder_field_picker_switch_view_holder = 0x7f0c0130;
    public static int formbuilder_field_picker_view_holder = 0x7f0c0131;
    public static int formbuilder_field_range = 0x7f0c0132;
    public static int formbuilder_field_range_dropdown = 0x7f0c0133;
    public static int formbuilder_field_range_dropdown_item = 0x7f0c0134;
    public static int formbuilder_field_range_dropdown_view_holder = 0x7f0c0135;
    public static int formbuilder_field_range_selectable = 0x7f0c0136;
    public static int formbuilder_field_range_selectable_view_holder = 0x7f0c0137;
    public static int formbuilder_field_range_view_holder = 0x7f0c0138;
    public static int formbuilder_field_reload = 0x7f0c0139;
    public static int formbuilder_field_set = 0x7f0c013a;
    public static int formbuilder_field_set_inline = 0x7f0c013b;
    public static int formbuilder_field_set_inline_view_holder = 0x7f0c013c;
    public static int formbuilder_field_set_view_holder = 0x7f0c013d;
    public static int formbuilder_field_switch = 0x7f0c013e;
    public static int formbuilder_field_switch_view_holder = 0x7f0c013f;
    public static int formbuilder_field_text = 0x7f0c0140;
    public static int formbuilder_field_text_textarea = 0x7f0c0141;
    public static int formbuilder_field_text_textarea_view_holder = 0x7f0c0142;
    public static int formbuilder_field_text_view_holder = 0x7f0c0143;
    public static int formbuilder_filtered_list_item = 0x7f0c0144;
    public static int formbuilder_form_buttons = 0x7f0c0145;
    public static int formbuilder_form_loading = 0x7f0c0146;
    public static int formbuilder_form_not_loaded = 0x7f0c0147;
    public static int formbuilder_fragment = 0x7f0c0148;
    public static int formbuilder_image_gallery_grid_label_empty = 0x7f0c0149;
    public static int formbuilder_image_gallery_grid_label_filled = 0x7f0c014a;
    public static int formbuilder_spinner_item_dropdown = 0x7f0c014b;
    public static int formbuilder_tagview_item = 0x7f0c014c;
    public static int fragment_bottom_bar_tab = 0x7f0c014d;
    public static int fragment_messaging_inbox = 0x7f0c0151;
    public static int fragment_my_ads = 0x7f0c0152;
    public static int fragment_phone_selector = 0x7f0c015a;
    public static int fragment_predefined_message_selector = 0x7f0c015b;
    public static int fragment_profile_settings = 0x7f0c015c;
    public static int fragment_profile_settings_skeleton = 0x7f0c015d;
    public static int fragment_search_results = 0x7f0c0161;
    public static int fragment_user_account = 0x7f0c0164;
    public static int full_screen_progress = 0x7f0c0167;
    public static int gallery_picker_fragment = 0x7f0c0168;
    public static int gallery_picker_main_layout = 0x7f0c0169;
    public static int grid_item_gallery_folder_preview = 0x7f0c016a;
    public static int grid_item_gallery_thumbnail = 0x7f0c016b;
    public static int image_frame = 0x7f0c016c;
    public static int ime_base_split_test_activity = 0x7f0c016d;
    public static int ime_secondary_split_test_activity = 0x7f0c016e;
    public static int item_inline_button = 0x7f0c0173;
    public static int item_inline_button_v2 = 0x7f0c0174;
    public static int item_view_ad_carousel = 0x7f0c0177;
    public static int item_view_cta_slider_photo = 0x7f0c017b;
    public static int item_view_icon_category = 0x7f0c017d;
    public static int item_view_radio_option = 0x7f0c0180;
    public static int item_view_user_consent = 0x7f0c0183;
    public static int layout_certified_ad_label = 0x7f0c0184;
    public static int leku_activity_location_picker = 0x7f0c0189;
    public static int leku_activity_location_picker_legacy = 0x7f0c018a;
    public static int leku_layout_address = 0x7f0c018b;
    public static int leku_layout_coordinates = 0x7f0c018c;
    public static int leku_search_list_item = 0x7f0c018d;
    public static int leku_toolbar_search = 0x7f0c018e;
    public static int leku_toolbar_search_legacy = 0x7f0c018f;
    public static int m3_alert_dialog = 0x7f0c0190;
    public static int m3_alert_dialog_actions = 0x7f0c0191;
    public static int m3_alert_dialog_title = 0x7f0c0192;
    public static int m3_auto_complete_simple_item = 0x7f0c0193;
    public static int m3_side_sheet_dialog = 0x7f0c0194;
    public static int mafb_category_field_text_view_holder = 0x7f0c0195;
    public static int mafb_disclaimer = 0x7f0c0196;
    public static int mafb_field_area_text_holder = 0x7f0c0197;
    public static int mafb_field_button_inline_picker = 0x7f0c0198;
    public static int mafb_field_button_inline_picker_v2 = 0x7f0c0199;
    public static int mafb_field_certifiable_switch_view_holder = 0x7f0c019a;
    public static int mafb_field_histogram_range = 0x7f0c019b;
    public static int mafb_field_histogram_range_holder = 0x7f0c019c;
    public static int mafb_field_jobattributes_row = 0x7f0c019d;
    public static int mafb_field_multipicker_jobattributes = 0x7f0c019e;
    public static int mafb_field_multipicker_jobattributes_view_holder = 0x7f0c019f;
    public static int mafb_field_numeric_range = 0x7f0c01a0;
    public static int mafb_field_numeric_range_holder = 0x7f0c01a1;
    public static int mafb_field_numeric_range_holder_v2 = 0x7f0c01a2;
    public static int mafb_field_numeric_range_v2 = 0x7f0c01a3;
    public static int mafb_field_numeric_recommender_view_holder = 0x7f0c01a4;
    public static int mafb_field_numeric_text_holder = 0x7f0c01a5;
    public static int mafb_field_package_weight_by_default_message_view_holder = 0x7f0c01a6;
    public static int mafb_field_phone_holder = 0x7f0c01a7;
    public static int mafb_field_picker = 0x7f0c01a8;
    public static int mafb_field_picker_button_inline = 0x7f0c01a9;
    public static int mafb_field_picker_button_inline_view_holder_filters = 0x7f0c01aa;
    public static int mafb_field_picker_button_inline_view_holder_filters_v2 = 0x7f0c01ab;
    public static int mafb_field_picker_button_inline_view_holder_pta = 0x7f0c01ac;
    public static int mafb_field_picker_holder = 0x7f0c01ad;
    public static int mafb_field_picker_location = 0x7f0c01ae;
    public static int mafb_field_picker_switch = 0x7f0c01af;
    public static int mafb_field_picker_switch_holder = 0x7f0c01b0;
    public static int mafb_field_picker_v2 = 0x7f0c01b1;
    public static int mafb_field_picker_view_holder = 0x7f0c01b2;
    public static int mafb_field_range_button_inline_view_holder = 0x7f0c01b3;
    public static int mafb_field_shippable_switch = 0x7f0c01b4;
    public static int mafb_field_shippable_switch_view_holder = 0x7f0c01b5;
    public static int mafb_field_shippable_switch_view_holder_v2 = 0x7f0c01b6;
    public static int mafb_field_switch = 0x7f0c01b7;
    public static int mafb_field_switch_button = 0x7f0c01b8;
    public static int mafb_field_switch_button_view_holder = 0x7f0c01b9;
    public static int mafb_field_switch_view_holder = 0x7f0c01ba;
    public static int mafb_field_switch_view_holder_v2 = 0x7f0c01bb;
    public static int mafb_field_text = 0x7f0c01bc;
    public static int mafb_field_text_holder = 0x7f0c01bd;
    public static int mafb_field_text_recommender = 0x7f0c01be;
    public static int mafb_field_text_v2 = 0x7f0c01bf;
    public static int mafb_field_text_view_holder = 0x7f0c01c0;
    public static int mafb_field_warrantable_switch_view_holder = 0x7f0c01c1;
    public static int mafb_item_condition_field_text_view_holder = 0x7f0c01c2;
    public static int mafb_languages_row = 0x7f0c01c3;
    public static int mafb_location_field_text_view_holder = 0x7f0c01c4;
    public static int mafb_location_picker_view_holder = 0x7f0c01c5;
    public static int mafb_multipicker_jobattributes = 0x7f0c01c6;
    public static int mafb_phone_disclaimer_field_area_text_holder = 0x7f0c01c7;
    public static int mafb_phone_disclaimer_field_text_area = 0x7f0c01c8;
    public static int mafb_photo_picker = 0x7f0c01c9;
    public static int mafb_photo_picker_holder = 0x7f0c01ca;
    public static int mafb_picker_filtered_list = 0x7f0c01cb;
    public static int mafb_picker_location = 0x7f0c01cc;
    public static int mafb_picker_location_item = 0x7f0c01cd;
    public static int material_chip_input_combo = 0x7f0c01ce;
    public static int material_clock_display = 0x7f0c01cf;
    public static int material_clock_display_divider = 0x7f0c01d0;
    public static int material_clock_period_toggle = 0x7f0c01d1;
    public static int material_clock_period_toggle_land = 0x7f0c01d2;
    public static int material_clockface_textview = 0x7f0c01d3;
    public static int material_clockface_view = 0x7f0c01d4;
    public static int material_radial_view_group = 0x7f0c01d5;
    public static int material_textinput_timepicker = 0x7f0c01d6;
    public static int material_time_chip = 0x7f0c01d7;
    public static int material_time_input = 0x7f0c01d8;
    public static int material_timepicker = 0x7f0c01d9;
    public static int material_timepicker_dialog = 0x7f0c01da;
    public static int material_timepicker_textinput_display = 0x7f0c01db;
    public static int mc_auto_reply_configuration_fragment = 0x7f0c01dc;
    public static int mc_auto_reply_timeframe_dialog = 0x7f0c01dd;
    public static int mc_autoreply_timeframe_list_item = 0x7f0c01de;
    public static int mc_conversation_alert = 0x7f0c01df;
    public static int mc_conversation_alert_action = 0x7f0c01e0;
    public static int mc_conversation_anchor = 0x7f0c01e1;
    public static int mc_conversation_confirm_share_dialog = 0x7f0c01e2;
    public static int mc_conversation_fragment = 0x7f0c01e3;
    public static int mc_conversation_header = 0x7f0c01e4;
    public static int mc_conversation_integration_action_item = 0x7f0c01e5;
    public static int mc_conversation_integration_provider_item = 0x7f0c01e6;
    public static int mc_conversation_item_view_header = 0x7f0c01e7;
    public static int mc_conversation_login_required_view = 0x7f0c01e8;
    public static int mc_conversation_message_file_in = 0x7f0c01e9;
    public static int mc_conversation_message_file_out = 0x7f0c01ea;
    public static int mc_conversation_message_image = 0x7f0c01eb;
    public static int mc_conversation_message_template_item = 0x7f0c01ec;
    public static int mc_conversation_message_view_in = 0x7f0c01ed;
    public static int mc_conversation_message_view_out = 0x7f0c01ee;
    public static int mc_conversation_message_with_file_view_in = 0x7f0c01ef;
    public static int mc_conversation_message_with_file_view_out = 0x7f0c01f0;
    public static int mc_conversation_message_with_image_view_in = 0x7f0c01f1;
    public static int mc_conversation_message_with_image_view_out = 0x7f0c01f2;
    public static int mc_conversation_message_with_map_view_in = 0x7f0c01f3;
    public static int mc_conversation_message_with_map_view_out = 0x7f0c01f4;
    public static int mc_conversation_reply_layout = 0x7f0c01f5;
    public static int mc_conversation_toolbar = 0x7f0c01f6;
    public static int mc_conversation_trust_signals = 0x7f0c01f7;
    public static int mc_conversation_typing_indicator_footer = 0x7f0c01f8;
    public static int mc_conversation_unread_indicator = 0x7f0c01f9;
    public static int mc_conversation_user_blocked_view = 0x7f0c01fa;
    public static int mc_custom_item_view = 0x7f0c01fb;
    public static int mc_direct_reply_activity = 0x7f0c01fc;
    public static int mc_direct_reply_notification_message = 0x7f0c01fd;
    public static int mc_document_preview = 0x7f0c01fe;
    public static int mc_document_preview_item = 0x7f0c01ff;
    public static int mc_empty_conversation_fragment = 0x7f0c0200;
    public static int mc_forward_message_fragment = 0x7f0c0201;
    public static int mc_highlight_textview = 0x7f0c0202;
    public static int mc_inbox_content_view = 0x7f0c0203;
    public static int mc_inbox_dual_pane_fragment = 0x7f0c0204;
    public static int mc_inbox_empty_fragment = 0x7f0c0205;
    public static int mc_inbox_empty_view = 0x7f0c0206;
    public static int mc_inbox_error_layout = 0x7f0c0207;
    public static int mc_inbox_extra_toolbar = 0x7f0c0208;
    public static int mc_inbox_fragment = 0x7f0c0209;
    public static int mc_inbox_item_view = 0x7f0c020a;
    public static int mc_inbox_login_required_view = 0x7f0c020b;
    public static int mc_inbox_single_pane_fragment = 0x7f0c020c;
    public static int mc_integration_message = 0x7f0c020d;
    public static int mc_location_activity = 0x7f0c020e;
    public static int mc_location_autocomplete_item_view = 0x7f0c020f;
    public static int mc_location_autocomplete_view = 0x7f0c0210;
    public static int mc_location_map_view = 0x7f0c0211;
    public static int mc_location_marker_view = 0x7f0c0212;
    public static int mc_message_error_tap_to_retry = 0x7f0c0213;
    public static int mc_picture_item_indicator_preview = 0x7f0c0214;
    public static int mc_picture_opener_preview_activity = 0x7f0c0215;
    public static int mc_picture_preview = 0x7f0c0216;
    public static int mc_picture_preview_item = 0x7f0c0217;
    public static int mc_report_user_fragment = 0x7f0c0218;
    public static int mc_schedule_type_list_item = 0x7f0c0219;
    public static int mc_system_message = 0x7f0c021a;
    public static int mc_web_view_fragment = 0x7f0c021b;
    public static int mtrl_alert_dialog = 0x7f0c021d;
    public static int mtrl_alert_dialog_actions = 0x7f0c021e;
    public static int mtrl_alert_dialog_title = 0x7f0c021f;
    public static int mtrl_alert_select_dialog_item = 0x7f0c0220;
    public static int mtrl_alert_select_dialog_multichoice = 0x7f0c0221;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7f0c0222;
    public static int mtrl_auto_complete_simple_item = 0x7f0c0223;
    public static int mtrl_calendar_day = 0x7f0c0224;
    public static int mtrl_calendar_day_of_week = 0x7f0c0225;
    public static int mtrl_calendar_days_of_week = 0x7f0c0226;
    public static int mtrl_calendar_horizontal = 0x7f0c0227;
    public static int mtrl_calendar_month = 0x7f0c0228;
    public static int mtrl_calendar_month_labeled = 0x7f0c0229;
    public static int mtrl_calendar_month_navigation = 0x7f0c022a;
    public static int mtrl_calendar_months = 0x7f0c022b;
    public static int mtrl_calendar_vertical = 0x7f0c022c;
    public static int mtrl_calendar_year = 0x7f0c022d;
    public static int mtrl_layout_snackbar = 0x7f0c022e;
    public static int mtrl_layout_snackbar_include = 0x7f0c022f;
    public static int mtrl_navigation_rail_item = 0x7f0c0230;
    public static int mtrl_picker_actions = 0x7f0c0231;
    public static int mtrl_picker_dialog = 0x7f0c0232;
    public static int mtrl_picker_fullscreen = 0x7f0c0233;
    public static int mtrl_picker_header_dialog = 0x7f0c0234;
    public static int mtrl_picker_header_fullscreen = 0x7f0c0235;
    public static int mtrl_picker_header_selection_text = 0x7f0c0236;
    public static int mtrl_picker_header_title_text = 0x7f0c0237;
    public static int mtrl_picker_header_toggle = 0x7f0c0238;
    public static int mtrl_picker_text_input_date = 0x7f0c0239;
    public static int mtrl_picker_text_input_date_range = 0x7f0c023a;
    public static int mtrl_search_bar = 0x7f0c023b;
    public static int mtrl_search_view = 0x7f0c023c;
    public static int notification_action = 0x7f0c0245;
    public static int notification_action_tombstone = 0x7f0c0246;
    public static int notification_media_action = 0x7f0c0247;
    public static int notification_media_cancel_action = 0x7f0c0248;
    public static int notification_template_big_media = 0x7f0c0249;
    public static int notification_template_big_media_custom = 0x7f0c024a;
    public static int notification_template_big_media_narrow = 0x7f0c024b;
    public static int notification_template_big_media_narrow_custom = 0x7f0c024c;
    public static int notification_template_custom_big = 0x7f0c024d;
    public static int notification_template_icon_group = 0x7f0c024e;
    public static int notification_template_lines_media = 0x7f0c024f;
    public static int notification_template_media = 0x7f0c0250;
    public static int notification_template_media_custom = 0x7f0c0251;
    public static int notification_template_part_chronometer = 0x7f0c0252;
    public static int notification_template_part_time = 0x7f0c0253;
    public static int option_list_row_skeleton = 0x7f0c0254;
    public static int places_autocomplete_activity = 0x7f0c0255;
    public static int places_autocomplete_fragment = 0x7f0c0256;
    public static int places_autocomplete_impl_error = 0x7f0c0257;
    public static int places_autocomplete_impl_fragment_fullscreen = 0x7f0c0258;
    public static int places_autocomplete_impl_fragment_overlay = 0x7f0c0259;
    public static int places_autocomplete_impl_powered_by_google = 0x7f0c025a;
    public static int places_autocomplete_impl_search_bar = 0x7f0c025b;
    public static int places_autocomplete_prediction = 0x7f0c025c;
    public static int preference = 0x7f0c025d;
    public static int preference_category = 0x7f0c025e;
    public static int preference_category_material = 0x7f0c025f;
    public static int preference_dialog_edittext = 0x7f0c0260;
    public static int preference_dropdown = 0x7f0c0261;
    public static int preference_dropdown_material = 0x7f0c0262;
    public static int preference_information = 0x7f0c0263;
    public static int preference_information_material = 0x7f0c0264;
    public static int preference_list_fragment = 0x7f0c0265;
    public static int preference_material = 0x7f0c0266;
    public static int preference_recyclerview = 0x7f0c0267;
    public static int preference_widget_checkbox = 0x7f0c0268;
    public static int preference_widget_seekbar = 0x7f0c0269;
    public static int preference_widget_seekbar_material = 0x7f0c026a;
    public static int preference_widget_switch = 0x7f0c026b;
    public static int preference_widget_switch_compat = 0x7f0c026c;
    public static int row_ad_carousel = 0x7f0c026d;
    public static int row_ad_list_item_banner = 0x7f0c026e;
    public static int row_load_more = 0x7f0c026f;
    public static int row_loading_page = 0x7f0c0270;
    public static int row_show_more = 0x7f0c0271;
    public static int row_skeleton_ad_list_item_big = 0x7f0c0272;
    public static int row_skeleton_ad_list_item_small = 0x7f0c0273;
    public static int select_dialog_item_material = 0x7f0c0274;
    public static int select_dialog_multichoice_material = 0x7f0c0275;
    public static int select_dialog_singlechoice_material = 0x7f0c0276;
    public static int selected_image_viewholder = 0x7f0c0277;
    public static int snackbar_composable = 0x7f0c0279;
    public static int support_simple_spinner_dropdown_item = 0x7f0c027b;
    /**
     * A layout named simply "toolbar" can clash with a same-named layout from another dependency.
     * The resource merge keeps only one of them, and this single ID then refers to whichever one
     * won.
     */
    public static int toolbar = 0x7f0c0286;
    public static int trust_badge_view = 0x7f0c0287;
    public static int trust_bottom_hint_layout = 0x7f0c0288;
    public static int trust_comment_layout = 0x7f0c0289;
    public static int trust_error_layout = 0x7f0c028a;
    public static int trust_feedback_participant = 0x7f0c028b;
    public static int trust_feedback_participant_buttons = 0x7f0c028c;
    public static int trust_fragment_comment_question = 0x7f0c028d;
    public static int trust_fragment_feedback_input = 0x7f0c028e;
    public static int trust_fragment_multiselect_question = 0x7f0c028f;
    public static int trust_fragment_scale_question = 0x7f0c0290;
    public static int trust_highlight_textview = 0x7f0c0291;
    public static int trust_multiselect_question_chip_item = 0x7f0c0292;
    public static int trust_pick_buyer_header_item = 0x7f0c0293;
    public static int trust_pick_buyer_layout = 0x7f0c0294;
    public static int trust_pick_buyer_subheader_item = 0x7f0c0295;
    public static int trust_pick_buyer_user_lead_item = 0x7f0c0296;
    public static int trust_public_feedback_listing_multiselect_item = 0x7f0c0297;
    public static int trust_public_feedback_listing_view_test = 0x7f0c0298;
    public static int trust_rating_button_item = 0x7f0c0299;
    public static int trust_rating_input_list = 0x7f0c029a;
    public static int trust_send_text_list_item = 0x7f0c029b;
    public static int trust_send_text_view = 0x7f0c029c;
    public static int trust_step_counter_item = 0x7f0c029d;
    public static int trust_step_indicator_list = 0x7f0c029e;
    public static int trust_text_input_view = 0x7f0c029f;
    public static int trust_thanks_layout = 0x7f0c02a0;
    public static int trust_view_question = 0x7f0c02a1;
    public static int user_account_header = 0x7f0c02a2;
    public static int view_ad_carousel = 0x7f0c02a3;
    public static int view_ad_details = 0x7f0c02a4;
    public static int view_ad_list = 0x7f0c02a5;
    public static int view_ad_list_error = 0x7f0c02a6;
    public static int view_ad_list_header = 0x7f0c02a7;
    public static int view_ad_list_refreshable = 0x7f0c02a8;
    public static int view_ad_list_row = 0x7f0c02a9;
    public static int view_ad_params = 0x7f0c02ab;
    public static int view_ad_price = 0x7f0c02ac;
    public static int view_auction_status = 0x7f0c02af;
    public static int view_big_ad_card = 0x7f0c02b0;
    public static int view_bottom_bar = 0x7f0c02b1;
    public static int view_car_ad_card = 0x7f0c02b2;
    public static int view_confirmation = 0x7f0c02b3;
    public static int view_contact_terms_and_conditions = 0x7f0c02b4;
    public static int view_credit_balance = 0x7f0c02b5;
    public static int view_credits_balance = 0x7f0c02b6;
    public static int view_credits_required_to_highlight = 0x7f0c02b7;
    public static int view_dialog_buttons = 0x7f0c02c3;
    public static int view_financed_ad_price = 0x7f0c02c5;
    public static int view_floating_text_button = 0x7f0c02c6;
    public static int view_highlight_config = 0x7f0c02c7;
    public static int view_homesearchbox = 0x7f0c02c8;
    public static int view_image_slider = 0x7f0c02c9;
    public static int view_insert_ad_button = 0x7f0c02cb;
    public static int view_loadable_image = 0x7f0c02ce;
    public static int view_main_button = 0x7f0c02d1;
    public static int view_map = 0x7f0c02d2;
    public static int view_my_ad_card = 0x7f0c02d3;
    public static int view_new_ad_carousel = 0x7f0c02d4;
    public static int view_new_badge = 0x7f0c02d5;
    public static int view_new_bottom_bar = 0x7f0c02d6;
    public static int view_new_empty_case = 0x7f0c02da;
    public static int view_new_save_search_button = 0x7f0c02db;
    public static int view_not_enough_credits = 0x7f0c02dd;
    public static int view_option_list_row = 0x7f0c02de;
    public static int view_option_list_row_v2 = 0x7f0c02df;
    public static int view_reserved_label_big = 0x7f0c02e3;
    public static int view_reserved_label_small = 0x7f0c02e4;
    public static int view_save_search_button = 0x7f0c02e5;
    public static int view_searchbox = 0x7f0c02ea;
    public static int view_seller_profile_image = 0x7f0c02eb;
    public static int view_small_ad_card = 0x7f0c02ed;
    public static int view_sold_on_site_reason = 0x7f0c02ee;
    public static int view_statistic_item = 0x7f0c02ef;
    public static int view_terms_and_conditions = 0x7f0c02f0;
    public static int view_transaction_data_selector = 0x7f0c02f1;
    public static int view_transparency_disclaimer = 0x7f0c02f2;
    public static int view_user_score = 0x7f0c02f3;
    public static int view_user_score_star_number = 0x7f0c02f4;
    public static int view_visibility_promo = 0x7f0c02f5;
    }

/**
 * Each field holds the integer identifier of a style resource. Code passes these numbers to
 * resource and theme lookups, so a value only works if it matches an entry in the packaged
 * resource table. Changing a number by hand breaks that match. The fields are neither final nor
 * compile-time constants, so callers read the current value at run time instead of copying the
 * number into their own code.
 */
    public static final class style {
    /**
     * All values fall between 2132017752 and 2132018073. An integer that is zero or outside the
     * values listed in this class does not name any style declared here.
     */
    public static int MAButton_FullPrimary_Medium = 2132017752;
    public static int MAButton_FullPrimary_Slim = 2132017753;
    public static int MAButton_FullPrimary_TextAppearance = 2132017754;
    public static int MAButton_FullPrimary_TextAppearance_Slim = 2132017755;
    /**
     * Related variants are separate resources with their own identifiers, not offsets from a base
     * field. For example, MAButton_GhostPrimary is 2132017756 and MAButton_GhostPrimary_Slim is
     * 2132017757. Adding one to a base identifier only happens to match neighbours here and is not
     * a rule the table keeps.
     */
    public static int MAButton_GhostPrimary = 2132017756;
    public static int MAButton_GhostPrimary_Slim = 2132017757;
    public static int MAButton_GhostPrimary_TextAppearance = 2132017758;
    public static int MAButton_OutlineNeutral = 2132017759;
    public static int MAButton_OutlineNeutral_Medium = 2132017760;
    public static int MAButton_OutlineNeutral_TextAppearance = 2132017761;
    public static int MAButton_OutlinePrimary = 2132017762;
    public static int MAButton_OutlinePrimary_TextAppearance = 2132017763;
    public static int MAConversationTrustSignalsAvatarImageStyle = 2132017764;
    public static int MAConversationTrustSignalsLayoutStyle = 2132017765;
    public static int MAConversationTrustSignalsNameStyle = 2132017766;
    public static int MAConversationTrustSignalsRatingStyle = 2132017767;
    public static int MAConversationTrustSignalsReviewsStyle = 2132017768;
    public static int MAConversationTrustSignalsStarsStyle = 2132017769;
    public static int MAConversationTrustSignalsStatusBulletStyle = 2132017770;
    public static int MAConversationTrustSignalsStatusStyle = 2132017771;
    public static int MAFeedbackInputTheme = 2132017772;
    public static int MAFormBuilderBottomFilteredListTheme = 2132017773;
    public static int MAFormBuilderFilteredListTheme = 2132017774;
    public static int MAFormBuilderFilteredListTheme_filteredListContainer = 2132017775;
    public static int MAFormBuilderTheme = 2132017776;
    public static int MAFullScreenProgressDialogTheme = 2132017777;
    public static int MAModalStyle = 2132017778;
    public static int MAProgress = 2132017779;
    public static int MAProgressHorizontal = 2132017780;
    public static int MAReportUserButton = 2132017781;
    public static int MAReportUserExposedDropdownMenuStyle = 2132017782;
    public static int MAReportUserInput = 2132017783;
    public static int MAShapeAppearance_LargeComponent = 2132017784;
    public static int MAShapeAppearance_MediumComponent = 2132017785;
    public static int MAShapeAppearance_SmallComponent = 2132017786;
    public static int MASpinnerDatePicker = 2132017787;
    public static int MASpinnerDatePickerStyle = 2132017788;
    public static int MATabLayout = 2132017789;
    /**
     * The MATheme family runs from 2132017790 to 2132017809. MAThemeBase at 2132017810 and
     * MATheme_Dialog_Title at 2132017811 follow it. Source order is therefore not a reliable guide
     * to numeric order within a family.
     */
    public static int MATheme = 2132017790;
    public static int MATheme_BottomSheetActivity = 2132017791;
    public static int MATheme_Compose = 2132017792;
    public static int MATheme_Dark = 2132017793;
    public static int MATheme_DayNight = 2132017794;
    public static int MATheme_Dialog = 2132017795;
    public static int MATheme_FakeDialog = 2132017796;
    public static int MATheme_FakeDialog_Button = 2132017797;
    public static int MATheme_FakeDialog_Text = 2132017798;
    public static int MATheme_FakeDialog_Title = 2132017799;
    public static int MATheme_NoTransitions = 2132017800;
    public static int MATheme_OptionListRow = 2132017801;
    public static int MATheme_RoundedDialog = 2132017802;
    public static int MATheme_Splash = 2132017803;
    public static int MATheme_Toolbar = 2132017804;
    public static int MATheme_Toolbar_NoElevation = 2132017805;
    public static int MATheme_Toolbar_Transparent = 2132017806;
    public static int MATheme_ToolbarTheme = 2132017807;
    public static int MATheme_ToolbarTheme_Transparent = 2132017808;
    public static int MATheme_TransparentStatusBar = 2132017809;
    public static int MAThemeBase = 2132017810;
    public static int MATheme_Dialog_Title = 2132017811;
    public static int MATrustFeedbackListingMultiselectChip = 2132017812;
    /**
     * The numbering skips 2132017813 between MATrustFeedbackListingMultiselectChip, which is
     * 2132017812, and MC_Theme. Identifiers here are not contiguous, so nothing may assume that
     * every number in a range maps to a field of this class.
     */
    public static int MC_Theme = 2132017814;
    public static int MC_Theme_AutoReplyConfig = 2132017815;
    public static int MC_Theme_ConfirmShareMessage = 2132017816;
    public static int MC_Theme_Conversation = 2132017817;
    public static int MC_Theme_DirectReply = 2132017818;
    public static int MC_Theme_ForwardMessage = 2132017819;
    public static int MC_Theme_Inbox = 2132017820;
    public static int MC_Theme_Location = 2132017821;
    public static int MC_Theme_PictureOpenerPreview = 2132017822;
    public static int MC_Theme_ReportUser = 2132017823;
    public static int MaAutoCompleteTextViewStyle = 2132017824;
    public static int MaAutoReplyAppbar = 2132017825;
    public static int MaAutoReplyConfigAppBarTheme = 2132017826;
    public static int MaAutoReplyConfigCustomScheduleTimeStyle = 2132017827;
    public static int MaAutoReplyConfigMessageStyle = 2132017828;
    public static int MaAutoReplyConfigScheduleDescriptionStyle = 2132017829;
    public static int MaAutoReplyConfigScheduleListItemDescriptionStyle = 2132017830;
    public static int MaAutoReplyConfigScheduleListItemTitleStyle = 2132017831;
    public static int MaAutoReplyConfigScheduleStyle = 2132017832;
    public static int MaAutoReplyConfigSubmitButtonStyle = 2132017833;
    public static int MaAutoReplyConfigToggleDescriptionStyle = 2132017834;
    public static int MaAutoReplyConfigToggleStyle = 2132017835;
    public static int MaConfirmShareMessageBody = 2132017836;
    public static int MaConfirmShareMessageButtonDoNotShare = 2132017837;
    public static int MaConfirmShareMessageButtonShare = 2132017838;
    public static int MaConfirmShareMessageImage = 2132017839;
    public static int MaConfirmShareMessageTitle = 2132017840;
    public static int MaConfirmShareMessageToolbar = 2132017841;
    public static int MaConversationHeaderContainer = 2132017842;
    public static int MaConversationHeaderContent = 2132017843;
    public static int MaConversationHeaderImageShapeAppearance = 2132017844;
    public static int MaConversationHeaderShowMore = 2132017845;
    public static int MaConversationHeaderTitle = 2132017846;
    public static int MaConversationTrustSignalsListItemIconStyle = 2132017847;
    public static int MaConversationTrustSignalsListItemTextStyle = 2132017848;
    public static int MaDropDownEditTextStyle = 2132017849;
    public static int MaTextAppearance_Body_1 = 2132017850;
    public static int MaTextAppearance_Body_2 = 2132017851;
    public static int MaTextAppearance_Body_Secondary_1 = 2132017852;
    public static int MaTextAppearance_Body_Secondary_2 = 2132017853;
    public static int MaTextAppearance_Callout = 2132017854;
    public static int MaTextAppearance_Caption = 2132017855;
    public static int MaTextAppearance_Footnote = 2132017856;
    public static int MaTextAppearance_Headline = 2132017857;
    public static int MaTextAppearance_Headline_bold = 2132017858;
    public static int MaTextAppearance_HelperText = 2132017859;
    public static int MaTextAppearance_Large_Title = 2132017860;
    public static int MaTextAppearance_Subheadline = 2132017861;
    public static int MaTextInputDropdownStyle = 2132017862;
    public static int MaTextInputEditText = 2132017863;
    public static int MaTextInputStyle = 2132017864;
    public static int MaThemeOverlayAutoCompleteTextView = 2132017865;
    public static int MaThemeOverlayTextInputEditText = 2132017866;
    /**
     * This field sits above the MaterialAlertDialog_Material3 entries, but its value, 2132017887,
     * is higher than all of theirs (2132017867 to 2132017886). Code must look styles up by field
     * name, never by position in the file or by comparing values.
     */
    public static int MaterialAlertDialogRounded = 2132017887;
    public static int MaterialAlertDialog_Material3 = 2132017867;
    public static int MaterialAlertDialog_Material3_Animation = 2132017868;
    public static int MaterialAlertDialog_Material3_Body_Text = 2132017869;
    public static int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2132017870;
    public static int MaterialAlertDialog_Material3_Title_Icon = 2132017871;
    public static int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2132017872;
    public static int MaterialAlertDialog_Material3_Title_Panel = 2132017873;
    public static int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2132017874;
    public static int MaterialAlertDialog_Material3_Title_Text = 2132017875;
    public static int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2132017876;
    public static int MaterialAlertDialog_MaterialComponents = 2132017877;
    public static int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017878;
    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017879;
    public static int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017880;
    public static int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017881;
    public static int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017882;
    public static int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017883;
    public static int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017884;
    public static int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017885;
    public static int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017886;
    public static int MessagingConversationTheme = 2132017888;
    public static int MessagingInboxTheme = 2132017889;
    public static int MessagingReportUserTheme = 2132017890;
    public static int AlberioMessaging = 2132017891;
    public static int AlberioMessaging_BubbleDateText = 2132017892;
    public static int AlberioMessaging_Conversation = 2132017893;
    /**
     * The three ConversationBlockUser styles hold 2132017903 to 2132017905. They are listed before
     * the Conversation_* styles, which hold 2132017894 to 2132017902. The value order again
     * differs from the field order.
     */
    public static int AlberioMessaging_ConversationBlockUserImage = 2132017903;
    public static int AlberioMessaging_ConversationBlockUserMessage = 2132017904;
    public static int AlberioMessaging_ConversationBlockUserTitle = 2132017905;
    public static int AlberioMessaging_Conversation_AdInfoBarPartnerNameStyle = 2132017894;
    public static int AlberioMessaging_Conversation_AdInfoBarPriceStyle = 2132017895;
    public static int AlberioMessaging_Conversation_AdInfoBarStyle = 2132017896;
    public static int AlberioMessaging_Conversation_BubbleMessageStyle_In = 2132017897;
    public static int AlberioMessaging_Conversation_BubbleMessageStyle_LocationBubbleDirectionIn = 2132017898;
    public static int AlberioMessaging_Conversation_BubbleMessageStyle_LocationBubbleDirectionOut = 2132017899;
    public static int AlberioMessaging_Conversation_BubbleMessageStyle_LocationBubbleNameIn = 2132017900;
    public static int AlberioMessaging_Conversation_BubbleMessageStyle_LocationBubbleNameOut = 2132017901;
    public static int AlberioMessaging_Conversation_BubbleMessageStyle_Out = 2132017902;
    public static int AlberioMessaging_IntegrationActionStyle = 2132017906;
    public static int AlberioMessaging_IntegrationProviderBackgroundStyle = 2132017907;
    public static int AlberioMessaging_IntegrationProviderImageStyle = 2132017908;
    public static int AlberioMessaging_IntegrationProviderTextStyle = 2132017909;
    public static int AlberioMessaging_SystemMessage = 2132017910;
    public static int AlberioMessaging_SystemMessage_Link = 2132017911;
    public static int AlberioMessaging_SystemMessage_Text = 2132017912;
    public static int AlberioMessaging_SystemMessage_Title = 2132017913;
    public static int AlberioMessaging_ToolbarTheme = 2132017914;
    public static int AlberioMessaging_ToolbarTheme_NoElevation = 2132017915;
    /**
     * The numbering jumps from 2132017915 to 2132017923 here. Seven identifiers between them have
     * no field in this class.
     */
    public static int NumericTextField = 2132017923;
    public static int OptionListRow_BottomDivider = 2132017924;
    public static int OptionListRow_Description = 2132017925;
    public static int OptionListRow_Hint = 2132017926;
    public static int OptionListRow_IconView = 2132017927;
    public static int OptionListRow_NextIconView = 2132017928;
    public static int OptionListRow_PendingActionBadge = 2132017929;
    public static int OptionListRow_Row = 2132017930;
    public static int OptionListRow_Title = 2132017931;
    public static int PaymentAndDeliveryInfoText = 2132017932;
    public static int PaymentAndDeliveryInfoTitle = 2132017933;
    public static int Permissions_TransparentTheme = 2132017934;
    public static int PickerButton = 2132017935;
    public static int PickerButtonInline = 2132017936;
    public static int PickerButtonLabel = 2132017937;
    public static int PickerFieldLabel = 2132017938;
    public static int PickerFieldValue = 2132017939;
    public static int PicturesSelectedGridView = 2132017940;
    public static int PlacesAutocompleteBase = 2132017941;
    public static int PlacesAutocompleteErrorButtonText = 2132017942;
    public static int PlacesAutocompleteErrorMessageText = 2132017943;
    public static int PlacesAutocompleteFullscreen = 2132017944;
    public static int PlacesAutocompleteOverlay = 2132017945;
    public static int Platform_AppCompat = 2132017946;
    public static int Platform_AppCompat_Light = 2132017947;
    public static int Platform_MaterialComponents = 2132017948;
    public static int Platform_MaterialComponents_Dialog = 2132017949;
    public static int Platform_MaterialComponents_Light = 2132017950;
    public static int Platform_MaterialComponents_Light_Dialog = 2132017951;
    public static int Platform_ThemeOverlay_AppCompat = 2132017952;
    public static int Platform_ThemeOverlay_AppCompat_Dark = 2132017953;
    public static int Platform_ThemeOverlay_AppCompat_Light = 2132017954;
    public static int Platform_V21_AppCompat = 2132017955;
    public static int Platform_V21_AppCompat_Light = 2132017956;
    public static int Platform_V25_AppCompat = 2132017957;
    public static int Platform_V25_AppCompat_Light = 2132017958;
    public static int Platform_Widget_AppCompat_Spinner = 2132017959;
    public static int Preference = 2132017960;
    public static int Preference_Category = 2132017961;
    public static int Preference_Category_Material = 2132017962;
    public static int Preference_CheckBoxPreference = 2132017963;
    public static int Preference_CheckBoxPreference_Material = 2132017964;
    public static int Preference_DialogPreference = 2132017965;
    public static int Preference_DialogPreference_EditTextPreference = 2132017966;
    public static int Preference_DialogPreference_EditTextPreference_Material = 2132017967;
    public static int Preference_DialogPreference_Material = 2132017968;
    public static int Preference_DropDown = 2132017969;
    public static int Preference_DropDown_Material = 2132017970;
    public static int Preference_Information = 2132017971;
    public static int Preference_Information_Material = 2132017972;
    public static int Preference_Material = 2132017973;
    public static int Preference_PreferenceScreen = 2132017974;
    public static int Preference_PreferenceScreen_Material = 2132017975;
    public static int Preference_SeekBarPreference = 2132017976;
    public static int Preference_SeekBarPreference_Material = 2132017977;
    public static int Preference_SwitchPreference = 2132017978;
    /**
     * The two SwitchPreferenceCompat fields hold 2132017980 and 2132017981.
     * Preference_SwitchPreference_Material, listed after them, holds 2132017979. Reordering these
     * lines changes nothing, because each value is bound to its name and not to its place.
     */
    public static int Preference_SwitchPreferenceCompat = 2132017980;
    public static int Preference_SwitchPreferenceCompat_Material = 2132017981;
    public static int Preference_SwitchPreference_Material = 2132017979;
    public static int PreferenceCategoryTitleTextStyle = 2132017982;
    public static int PreferenceFragment = 2132017983;
    public static int PreferenceFragment_Material = 2132017984;
    public static int PreferenceFragmentList = 2132017985;
    public static int PreferenceFragmentList_Material = 2132017986;
    public static int PreferenceSummaryTextStyle = 2132017987;
    public static int PreferenceThemeOverlay = 2132017988;
    public static int PreferenceThemeOverlay_v14 = 2132017989;
    public static int PreferenceThemeOverlay_v14_Material = 2132017990;
    /**
     * The RtlOverlay and RtlUnderlay styles take consecutive numbers from 2132017991 to
     * 2132018007. As elsewhere, nothing outside these fields should depend on that run staying
     * unbroken.
     */
    public static int RtlOverlay_DialogWindowTitle_AppCompat = 2132017991;
    public static int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017992;
    public static int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017993;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017994;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017995;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017996;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017997;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017998;
    public static int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017999;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132018000;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132018001;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132018002;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132018003;
    public static int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132018004;
    public static int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132018005;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton = 2132018006;
    public static int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132018007;
    public static int SaveSearchButtonStyle = 2132018008;
    public static int ScrollingPagerIndicator = 2132018009;
    public static int ShapeAppearance_M3_Comp_Badge_Large_Shape = 2132018010;
    public static int ShapeAppearance_M3_Comp_Badge_Shape = 2132018011;
    public static int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2132018012;
    public static int ShapeAppearance_M3_Comp_DatePicker_Modal_Date_Container_Shape = 2132018013;
    public static int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2132018014;
    public static int ShapeAppearance_M3_Comp_NavigationBar_ActiveIndicator_Shape = 2132018015;
    public static int ShapeAppearance_M3_Comp_NavigationBar_Container_Shape = 2132018016;
    public static int ShapeAppearance_M3_Comp_NavigationDrawer_ActiveIndicator_Shape = 2132018017;
    public static int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2132018018;
    public static int ShapeAppearance_M3_Comp_NavigationRail_Container_Shape = 2132018019;
    public static int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2132018020;
    public static int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2132018021;
    public static int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2132018022;
    public static int ShapeAppearance_M3_Comp_Sheet_Side_Docked_Container_Shape = 2132018023;
    public static int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2132018024;
    public static int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2132018025;
    public static int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2132018026;
    public static int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2132018027;
    public static int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2132018028;
    /**
     * The Overlay shape styles begin at 2132018055, while the last M3 component shape above holds
     * 2132018028. Twenty-six identifiers in between have no field here, so a range check spanning
     * both groups would include numbers that resolve to no listed style.
     */
    public static int ShapeAppearanceOverlay_Material3_Button = 2132018055;
    public static int ShapeAppearanceOverlay_Material3_Chip = 2132018056;
    public static int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2132018057;
    public static int ShapeAppearanceOverlay_Material3_Corner_Left = 2132018058;
    public static int ShapeAppearanceOverlay_Material3_Corner_Right = 2132018059;
    public static int ShapeAppearanceOverlay_Material3_Corner_Top = 2132018060;
    public static int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2132018061;
    public static int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2132018062;
    public static int ShapeAppearanceOverlay_Material3_SearchBar = 2132018063;
    public static int ShapeAppearanceOverlay_Material3_SearchView = 2132018064;
    public static int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2132018065;
    public static int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132018066;
    public static int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132018067;
    public static int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132018068;
    public static int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132018069;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132018070;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132018071;
    public static int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132018072;
    public static int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132018073;
    }
}
