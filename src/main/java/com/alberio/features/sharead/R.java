package com.alberio.features.sharead;

import androidx.annotation.StringRes;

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
        public static int button_ad_insertion_background_color = 2131099702;
        public static int button_ad_insertion_background_color_pressed = 2131099703;
        public static int button_ad_insertion_text_color = 2131099704;
        public static int button_material_dark = 2131099707;
        public static int button_material_light = 2131099708;
        public static int call_notification_answer_color = 2131099709;
        public static int call_notification_decline_color = 2131099710;
        public static int cardview_dark_background = 2131099711;
        public static int cardview_light_background = 2131099712;
        public static int cardview_shadow_end_color = 2131099713;
        public static int cardview_shadow_start_color = 2131099714;
        public static int colorOnSurface = 2131099716;
        public static int colorSurface = 2131099717;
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
        public static int foreground_material_dark = 2131099868;
        public static int foreground_material_light = 2131099869;
        public static int formbuilder_field_picker_value = 2131099924;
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
        public static int notification_action_color_filter = 2131100822;
        public static int notification_icon_bg_color = 2131100823;
        public static int notification_material_background_media_default_color = 2131100824;
        public static int on_surface = 2131100825;
        public static int on_surface_16 = 2131100826;
        public static int on_surface_38 = 2131100827;
        public static int on_surface_50 = 2131100828;
        public static int on_surface_60 = 2131100829;
        public static int outline_neutral_button_color = 2131100831;
        public static int outline_neutral_button_disabled_color = 2131100832;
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
        public static int renew_label_text = 2131101255;
        public static int ripple_material_dark = 2131101257;
        public static int ripple_material_light = 2131101258;
        public static int screen_background_semi_transparent = 2131101259;
        public static int secondary_24 = 2131101260;
        public static int secondary_button_color = 2131101261;
        public static int secondary_text_default_material_dark = 2131101262;
        public static int secondary_text_default_material_light = 2131101263;
        public static int secondary_text_disabled_material_dark = 2131101264;
        public static int secondary_text_disabled_material_light = 2131101265;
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
        public static int white = 2131101379;
        public static int zora = 2131101381;
        public static int zora_24 = 2131101382;
        public static int zora_dark = 2131101383;
        public static int zora_light = 2131101384;
        public static int zora_light_2 = 2131101385;
    }

/**
 * Holds one int ID per drawable, listed in name order with ascending values. The fields are static
 * but not final, so they are not compile-time constants: they cannot be used as switch case labels
 * or annotation values, and reads go through the field each time. Any code may assign to them, and
 * an assignment changes the ID for every reader in the process. Code should pass them as resource
 * IDs and never compare or store the raw numbers, since they belong to this table, not to the
 * drawables.
 */
    public static final class drawable {
    /**
     * Every ID in this class shares the same upper bits, 0x7f08. Only the low bits tell entries
     * apart. Code that masks or range-checks IDs must keep the whole int.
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
    /**
     * Entries with and without the abc_ prefix share one sequence. The prefix marks no separate
     * block and gives no separate range check.
     */
    public static int accent_button_background = 0x7f0800a6;
    public static int account_item_new = 0x7f0800a7;
    /**
     * The values skip numbers here and in other places, so the IDs are not contiguous. Never
     * derive one drawable's ID by adding an offset to another's.
     */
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
     * Entries with the com_braze_ prefix are ordinary fields of this class, just like the rest of
     * the table.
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
    public static int ic_share = 0x7f0802bd;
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
     * The mtrl_ entries jump straight from 0x7f080376 to 0x7f0803b7. Index arithmetic across this
     * boundary would point at IDs that are not in this class.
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
    public static int transparent_unbound_feedback_background = 0x7f08042b;
    }

/**
 * Resource IDs for the string resources this module can reference. They come from the module's own
 * strings and from those of the libraries it depends on. The fields are static but not final, so
 * their values are not compile-time constants. They cannot be used as case labels in a switch or
 * as annotation arguments, and code has to read the field at run time rather than copy its number.
 * Every value here falls in one block, 0x7F13xxxx. For example, 2131951621 is 0x7F130005, which
 * splits into package 0x7F, type 0x13 and entry 0x0005. The numbers only hold for the resource
 * table built with them. They must not be saved to disk, sent elsewhere, or compared with IDs kept
 * from an earlier build of the app.
 */
    public static final class string {

    @StringRes
    public static int abc_action_bar_home_description = 2131951621;

    @StringRes
    public static int abc_action_bar_up_description = 2131951622;

    @StringRes
    public static int abc_action_menu_overflow_description = 2131951623;

    @StringRes
    public static int abc_action_mode_done = 2131951624;

    @StringRes
    public static int abc_activity_chooser_view_see_all = 2131951625;

    @StringRes
    public static int abc_activitychooserview_choose_application = 2131951626;

    @StringRes
    public static int abc_capital_off = 2131951627;

    @StringRes
    public static int abc_capital_on = 2131951628;

    @StringRes
    public static int abc_menu_alt_shortcut_label = 2131951629;

    @StringRes
    public static int abc_menu_ctrl_shortcut_label = 2131951630;

    @StringRes
    public static int abc_menu_delete_shortcut_label = 2131951631;

    @StringRes
    public static int abc_menu_enter_shortcut_label = 2131951632;

    @StringRes
    public static int abc_menu_function_shortcut_label = 2131951633;

    @StringRes
    public static int abc_menu_meta_shortcut_label = 2131951634;

    @StringRes
    public static int abc_menu_shift_shortcut_label = 2131951635;

    @StringRes
    public static int abc_menu_space_shortcut_label = 2131951636;

    @StringRes
    public static int abc_menu_sym_shortcut_label = 2131951637;

    @StringRes
    public static int abc_prepend_shortcut_label = 2131951638;

    @StringRes
    public static int abc_search_hint = 2131951639;

    @StringRes
    public static int abc_searchview_description_clear = 2131951640;

    @StringRes
    public static int abc_searchview_description_query = 2131951641;

    @StringRes
    public static int abc_searchview_description_search = 2131951642;

    @StringRes
    public static int abc_searchview_description_submit = 2131951643;

    @StringRes
    public static int abc_searchview_description_voice = 2131951644;

    @StringRes
    public static int abc_shareactionprovider_share_with = 2131951645;

    @StringRes
    public static int abc_shareactionprovider_share_with_application = 2131951646;

    @StringRes
    public static int abc_toolbar_collapse_description = 2131951647;

    /**
     * accept, label_accept, dialog_button_accept, ok, label_ok and dialog_button_ok are separate
     * resources with separate IDs. Comparing two of these IDs says nothing about whether their
     * texts match. Editing the text of one leaves the others as they were.
     */
    @StringRes
    public static int accept = 2131951648;

    @StringRes
    public static int accept_terms_conditions = 2131951649;

    /**
     * The ID jumps here from 2131951649 to 2131951655. IDs rise in the same alphabetical order as
     * the field names but skip values between neighbours. No entry can be reached by adding an
     * offset to another entry's ID, so always look each one up by its field name.
     */
    @StringRes
    public static int accessibility_ad_photos = 2131951655;

    @StringRes
    public static int accessibility_description_drag_icon = 2131951662;

    @StringRes
    public static int accessibility_description_icon = 2131951663;

    @StringRes
    public static int accessibility_edit = 2131951666;

    @StringRes
    public static int accessibility_icon_back = 2131951667;

    @StringRes
    public static int accessibility_icon_close = 2131951668;

    @StringRes
    public static int accessibility_next_icon = 2131951669;

    @StringRes
    public static int accessibility_profile_image = 2131951671;

    @StringRes
    public static int accessibility_profile_online_badge = 2131951672;

    @StringRes
    public static int allow = 2131951767;

    @StringRes
    public static int androidx_startup = 2131951769;

    @StringRes
    public static int app_name = 2131951770;

    /**
     * Layouts use this entry as the value of app:layout_behavior, so its text is read as a class
     * name rather than shown to the user. Changing its text changes which behavior those layouts
     * get.
     */
    @StringRes
    public static int appbar_scrolling_view_behavior = 2131951779;

    @StringRes
    public static int bottom_sheet_behavior = 2131951801;

    @StringRes
    public static int bottomsheet_action_collapse = 2131951802;

    @StringRes
    public static int bottomsheet_action_expand = 2131951803;

    @StringRes
    public static int bottomsheet_action_expand_halfway = 2131951804;

    @StringRes
    public static int bottomsheet_drag_handle_clicked = 2131951805;

    @StringRes
    public static int bottomsheet_drag_handle_content_description = 2131951806;

    @StringRes
    public static int button_ad_insertion_title = 2131951807;

    @StringRes
    public static int call_notification_answer_action = 2131951814;

    @StringRes
    public static int call_notification_answer_video_action = 2131951815;

    @StringRes
    public static int call_notification_decline_action = 2131951816;

    @StringRes
    public static int call_notification_hang_up_action = 2131951817;

    @StringRes
    public static int call_notification_incoming_text = 2131951818;

    @StringRes
    public static int call_notification_ongoing_text = 2131951819;

    @StringRes
    public static int call_notification_screening_text = 2131951820;

    @StringRes
    public static int cancel = 2131951821;

    @StringRes
    public static int card_type_info_banner = 2131951826;

    @StringRes
    public static int character_counter_content_description = 2131951862;

    @StringRes
    public static int character_counter_overflowed_content_description = 2131951863;

    @StringRes
    public static int character_counter_pattern = 2131951864;

    @StringRes
    public static int checked = 2131951865;

    @StringRes
    public static int choose_other_address_content_description = 2131951866;

    @StringRes
    public static int clear_text_end_icon_content_description = 2131951870;

    @StringRes
    public static int close_drawer = 2131951871;

    @StringRes
    public static int close_sheet = 2131951872;

    @StringRes
    public static int colored_number_view_negative_number_value = 2131951885;

    @StringRes
    public static int colored_number_view_positive_number_value = 2131951886;

    /**
     * Entries whose names start with a library's prefix come from that dependency and are merged
     * into this class with the module's own strings. Their texts are defined in the library. A
     * string of the same name defined in the app takes precedence over it everywhere in the app.
     */
    @StringRes
    public static int com_braze_feed_connection_error_body = 2131951888;

    @StringRes
    public static int com_braze_feed_connection_error_title = 2131951889;

    @StringRes
    public static int com_braze_feed_empty = 2131951890;

    @StringRes
    public static int com_braze_image_is_read_tag_key = 2131951891;

    @StringRes
    public static int com_braze_image_lru_cache_image_url_key = 2131951892;

    @StringRes
    public static int com_braze_image_resize_tag_key = 2131951893;

    @StringRes
    public static int com_braze_inappmessage_close_content_description = 2131951894;

    @StringRes
    public static int com_braze_inappmessage_icon_content_description = 2131951895;

    @StringRes
    public static int com_braze_inappmessage_image_content_description = 2131951896;

    @StringRes
    public static int com_braze_inline_image_push_notification_header_divider_symbol = 2131951897;

    @StringRes
    public static int common_google_play_services_enable_button = 2131951900;

    @StringRes
    public static int common_google_play_services_enable_text = 2131951901;

    @StringRes
    public static int common_google_play_services_enable_title = 2131951902;

    @StringRes
    public static int common_google_play_services_install_button = 2131951903;

    @StringRes
    public static int common_google_play_services_install_text = 2131951904;

    @StringRes
    public static int common_google_play_services_install_title = 2131951905;

    @StringRes
    public static int common_google_play_services_notification_channel_name = 2131951906;

    @StringRes
    public static int common_google_play_services_notification_ticker = 2131951907;

    @StringRes
    public static int common_google_play_services_unknown_issue = 2131951908;

    @StringRes
    public static int common_google_play_services_unsupported_text = 2131951909;

    @StringRes
    public static int common_google_play_services_update_button = 2131951910;

    @StringRes
    public static int common_google_play_services_update_text = 2131951911;

    @StringRes
    public static int common_google_play_services_update_title = 2131951912;

    @StringRes
    public static int common_google_play_services_updating_text = 2131951913;

    @StringRes
    public static int common_google_play_services_wear_update_text = 2131951914;

    @StringRes
    public static int common_open_on_phone = 2131951915;

    @StringRes
    public static int common_photo_upload_mode_camera = 2131951916;

    @StringRes
    public static int common_photo_upload_mode_gallery = 2131951917;

    @StringRes
    public static int common_photo_upload_pta_mode_camera = 2131951918;

    @StringRes
    public static int common_photo_upload_pta_mode_gallery = 2131951919;

    @StringRes
    public static int common_signin_button_text = 2131951920;

    @StringRes
    public static int common_signin_button_text_long = 2131951921;

    @StringRes
    public static int composables_accessibility_icon_close = 2131951922;

    @StringRes
    public static int composables_banner_cancel = 2131951923;

    @StringRes
    public static int composables_banner_ok = 2131951924;

    @StringRes
    public static int composables_my_composables_title = 2131951925;

    @StringRes
    public static int composables_placeholder_badge = 2131951926;

    @StringRes
    public static int composables_placeholder_description = 2131951927;

    @StringRes
    public static int composables_placeholder_title = 2131951928;

    @StringRes
    public static int connection_error = 2131951930;

    @StringRes
    public static int copy = 2131951950;

    @StringRes
    public static int default_error_message = 2131951976;

    @StringRes
    public static int default_popup_window_title = 2131951977;

    @StringRes
    public static int detail_multi_province = 2131951993;

    @StringRes
    public static int detail_multi_province_all_provinces = 2131951994;

    @StringRes
    public static int detail_multi_province_basic_subtitle = 2131951995;

    @StringRes
    public static int detail_multi_province_description = 2131951996;

    @StringRes
    public static int detail_multi_province_see_all = 2131951997;

    @StringRes
    public static int detail_multi_province_see_less = 2131951998;

    @StringRes
    public static int detail_multi_province_subtitle = 2131951999;

    @StringRes
    public static int dialog_action_apply = 2131952003;

    @StringRes
    public static int dialog_action_retry = 2131952006;

    @StringRes
    public static int dialog_action_retry_clicking_anywhere = 2131952007;

    @StringRes
    public static int dialog_button_accept = 2131952008;

    @StringRes
    public static int dialog_button_cancel = 2131952009;

    @StringRes
    public static int dialog_button_close = 2131952010;

    @StringRes
    public static int dialog_button_confirm = 2131952011;

    @StringRes
    public static int dialog_button_delete = 2131952012;

    @StringRes
    public static int dialog_button_no = 2131952014;

    @StringRes
    public static int dialog_button_no_thanks = 2131952015;

    @StringRes
    public static int dialog_button_ok = 2131952016;

    @StringRes
    public static int dialog_button_update_now = 2131952019;

    @StringRes
    public static int dialog_button_yes = 2131952020;

    @StringRes
    public static int dialog_message_connection_error = 2131952041;

    @StringRes
    public static int dialog_message_generic_error = 2131952046;

    @StringRes
    public static int dialog_message_logout_confirmation = 2131952054;

    @StringRes
    public static int dialog_message_update_app = 2131952062;

    @StringRes
    public static int dialog_title_logout_confirmation = 2131952070;

    @StringRes
    public static int dialog_title_warning = 2131952080;

    @StringRes
    public static int dropdown_menu = 2131952254;

    @StringRes
    public static int error_a11y_label = 2131952275;

    @StringRes
    public static int error_icon_content_description = 2131952279;

    @StringRes
    public static int expand_button_title = 2131952299;

    @StringRes
    public static int exposed_dropdown_menu_content_description = 2131952300;

    @StringRes
    public static int fab_transformation_scrim_behavior = 2131952301;

    @StringRes
    public static int fab_transformation_sheet_behavior = 2131952302;

    @StringRes
    public static int fcm_fallback_notification_channel_label = 2131952307;

    @StringRes
    public static int field_phone_placeholder = 2131952308;

    @StringRes
    public static int gallery_item_description = 2131952356;

    @StringRes
    public static int gallery_picker_action_open_camera = 2131952357;

    @StringRes
    public static int gallery_picker_buton_dialog_close = 2131952358;

    @StringRes
    public static int gallery_picker_error_camera_permission = 2131952359;

    @StringRes
    public static int gallery_picker_error_storage_permission = 2131952360;

    @StringRes
    public static int gallery_picker_error_taking_picture = 2131952361;

    @StringRes
    public static int gallery_picker_folder_all_pictures = 2131952362;

    @StringRes
    public static int gallery_picker_folders_header = 2131952363;

    @StringRes
    public static int gallery_picker_image_selection_limit = 2131952364;

    @StringRes
    public static int gallery_picker_image_selection_limit_from_camera = 2131952365;

    @StringRes
    public static int gallery_picker_item_description = 2131952366;

    @StringRes
    public static int gallery_picker_item_header = 2131952367;

    @StringRes
    public static int gallery_picker_no_images_found = 2131952368;

    @StringRes
    public static int gallery_picker_reselect_allowed_media_btn = 2131952369;

    @StringRes
    public static int gallery_picker_reselect_allowed_media_prompt = 2131952370;

    @StringRes
    public static int gallery_picker_title = 2131952371;

    @StringRes
    public static int google_maps_key = 2131952378;

    @StringRes
    public static int hello_world = 2131952380;

    @StringRes
    public static int hide_bottom_view_on_scroll_behavior = 2131952382;

    @StringRes
    public static int home_hint_homesearchview = 2131952395;

    @StringRes
    public static int home_hint_search_box = 2131952396;

    @StringRes
    public static int icon_category_picker_total_results = 2131952402;

    @StringRes
    public static int icon_content_description = 2131952403;

    @StringRes
    public static int in_progress = 2131952408;

    @StringRes
    public static int indeterminate = 2131952409;

    @StringRes
    public static int item_all_categories = 2131952428;

    @StringRes
    public static int item_view_role_description = 2131952433;

    @StringRes
    public static int label_accept = 2131952530;

    @StringRes
    public static int label_all_from_category = 2131952542;

    @StringRes
    public static int label_all_spain = 2131952543;

    @StringRes
    public static int label_back = 2131952552;

    @StringRes
    public static int label_buy = 2131952555;

    @StringRes
    public static int label_call = 2131952557;

    @StringRes
    public static int label_cancel = 2131952558;

    @StringRes
    public static int label_certified = 2131952562;

    @StringRes
    public static int label_close = 2131952563;

    @StringRes
    public static int label_confirm = 2131952564;

    @StringRes
    public static int label_continue = 2131952570;

    @StringRes
    public static int label_delete = 2131952579;

    @StringRes
    public static int label_exit = 2131952586;

    @StringRes
    public static int label_location_filter_not_present = 2131952610;

    @StringRes
    public static int label_message = 2131952619;

    @StringRes
    public static int label_new = 2131952624;

    @StringRes
    public static int label_no = 2131952628;

    @StringRes
    public static int label_ok = 2131952634;

    @StringRes
    public static int label_price_cash = 2131952638;

    @StringRes
    public static int label_price_financed = 2131952639;

    @StringRes
    public static int label_province_of = 2131952640;

    @StringRes
    public static int label_reserved = 2131952650;

    @StringRes
    public static int label_retry = 2131952651;

    @StringRes
    public static int label_send = 2131952653;

    @StringRes
    public static int label_sorted_by_boat_length = 2131952668;

    @StringRes
    public static int label_sorted_by_car_kilometers = 2131952669;

    @StringRes
    public static int label_sorted_by_cheapest = 2131952670;

    @StringRes
    public static int label_sorted_by_date = 2131952671;

    @StringRes
    public static int label_sorted_by_distance = 2131952672;

    @StringRes
    public static int label_sorted_by_most_expensive = 2131952673;

    @StringRes
    public static int label_sorted_by_newest = 2131952674;

    @StringRes
    public static int label_sorted_by_oldest = 2131952675;

    @StringRes
    public static int label_sorted_by_relevance = 2131952676;

    @StringRes
    public static int label_sorted_by_square_meters = 2131952677;

    @StringRes
    public static int label_sorted_by_tractor_kilometers = 2131952678;

    @StringRes
    public static int label_tap_to_try_again = 2131952681;

    @StringRes
    public static int label_terms_more_info = 2131952682;

    @StringRes
    public static int label_vat_included = 2131952690;

    @StringRes
    public static int m3_exceed_max_badge_text_suffix = 2131952759;

    @StringRes
    public static int m3_ref_typeface_brand_medium = 2131952760;

    @StringRes
    public static int m3_ref_typeface_brand_regular = 2131952761;

    @StringRes
    public static int m3_ref_typeface_plain_medium = 2131952762;

    @StringRes
    public static int m3_ref_typeface_plain_regular = 2131952763;

    @StringRes
    public static int m3_sys_motion_easing_emphasized = 2131952764;

    @StringRes
    public static int m3_sys_motion_easing_emphasized_accelerate = 2131952765;

    @StringRes
    public static int m3_sys_motion_easing_emphasized_decelerate = 2131952766;

    @StringRes
    public static int m3_sys_motion_easing_emphasized_path_data = 2131952767;

    @StringRes
    public static int m3_sys_motion_easing_legacy = 2131952768;

    @StringRes
    public static int m3_sys_motion_easing_legacy_accelerate = 2131952769;

    @StringRes
    public static int m3_sys_motion_easing_legacy_decelerate = 2131952770;

    @StringRes
    public static int m3_sys_motion_easing_linear = 2131952771;

    @StringRes
    public static int m3_sys_motion_easing_standard = 2131952772;

    @StringRes
    public static int m3_sys_motion_easing_standard_accelerate = 2131952773;

    @StringRes
    public static int m3_sys_motion_easing_standard_decelerate = 2131952774;

    @StringRes
    public static int material_clock_display_divider = 2131952824;

    @StringRes
    public static int material_clock_toggle_content_description = 2131952825;

    @StringRes
    public static int material_hour_24h_suffix = 2131952826;

    @StringRes
    public static int material_hour_selection = 2131952827;

    @StringRes
    public static int material_hour_suffix = 2131952828;

    @StringRes
    public static int material_minute_selection = 2131952829;

    @StringRes
    public static int material_minute_suffix = 2131952830;

    @StringRes
    public static int material_motion_easing_accelerated = 2131952831;

    @StringRes
    public static int material_motion_easing_decelerated = 2131952832;

    @StringRes
    public static int material_motion_easing_emphasized = 2131952833;

    @StringRes
    public static int material_motion_easing_linear = 2131952834;

    @StringRes
    public static int material_motion_easing_standard = 2131952835;

    @StringRes
    public static int material_slider_range_end = 2131952836;

    @StringRes
    public static int material_slider_range_start = 2131952837;

    @StringRes
    public static int material_slider_value = 2131952838;

    @StringRes
    public static int material_timepicker_am = 2131952839;

    @StringRes
    public static int material_timepicker_clock_mode_description = 2131952840;

    @StringRes
    public static int material_timepicker_hour = 2131952841;

    @StringRes
    public static int material_timepicker_minute = 2131952842;

    @StringRes
    public static int material_timepicker_pm = 2131952843;

    @StringRes
    public static int material_timepicker_select_time = 2131952844;

    @StringRes
    public static int material_timepicker_text_input_mode_description = 2131952845;

    @StringRes
    public static int more_info = 2131953041;

    @StringRes
    public static int mtrl_badge_numberless_content_description = 2131953042;

    @StringRes
    public static int mtrl_checkbox_button_icon_path_checked = 2131953043;

    @StringRes
    public static int mtrl_checkbox_button_icon_path_group_name = 2131953044;

    @StringRes
    public static int mtrl_checkbox_button_icon_path_indeterminate = 2131953045;

    @StringRes
    public static int mtrl_checkbox_button_icon_path_name = 2131953046;

    @StringRes
    public static int mtrl_checkbox_button_path_checked = 2131953047;

    @StringRes
    public static int mtrl_checkbox_button_path_group_name = 2131953048;

    @StringRes
    public static int mtrl_checkbox_button_path_name = 2131953049;

    @StringRes
    public static int mtrl_checkbox_button_path_unchecked = 2131953050;

    @StringRes
    public static int mtrl_checkbox_state_description_checked = 2131953051;

    @StringRes
    public static int mtrl_checkbox_state_description_indeterminate = 2131953052;

    @StringRes
    public static int mtrl_checkbox_state_description_unchecked = 2131953053;

    @StringRes
    public static int mtrl_chip_close_icon_content_description = 2131953054;

    @StringRes
    public static int mtrl_exceed_max_badge_number_content_description = 2131953055;

    @StringRes
    public static int mtrl_exceed_max_badge_number_suffix = 2131953056;

    @StringRes
    public static int mtrl_picker_a11y_next_month = 2131953057;

    @StringRes
    public static int mtrl_picker_a11y_prev_month = 2131953058;

    @StringRes
    public static int mtrl_picker_announce_current_range_selection = 2131953059;

    @StringRes
    public static int mtrl_picker_announce_current_selection = 2131953060;

    @StringRes
    public static int mtrl_picker_announce_current_selection_none = 2131953061;

    @StringRes
    public static int mtrl_picker_cancel = 2131953062;

    @StringRes
    public static int mtrl_picker_confirm = 2131953063;

    @StringRes
    public static int mtrl_picker_date_header_selected = 2131953064;

    @StringRes
    public static int mtrl_picker_date_header_title = 2131953065;

    @StringRes
    public static int mtrl_picker_date_header_unselected = 2131953066;

    @StringRes
    public static int mtrl_picker_day_of_week_column_header = 2131953067;

    @StringRes
    public static int mtrl_picker_end_date_description = 2131953068;

    @StringRes
    public static int mtrl_picker_invalid_format = 2131953069;

    @StringRes
    public static int mtrl_picker_invalid_format_example = 2131953070;

    @StringRes
    public static int mtrl_picker_invalid_format_use = 2131953071;

    @StringRes
    public static int mtrl_picker_invalid_range = 2131953072;

    @StringRes
    public static int mtrl_picker_navigate_to_current_year_description = 2131953073;

    @StringRes
    public static int mtrl_picker_navigate_to_year_description = 2131953074;

    @StringRes
    public static int mtrl_picker_out_of_range = 2131953075;

    @StringRes
    public static int mtrl_picker_range_header_only_end_selected = 2131953076;

    @StringRes
    public static int mtrl_picker_range_header_only_start_selected = 2131953077;

    @StringRes
    public static int mtrl_picker_range_header_selected = 2131953078;

    @StringRes
    public static int mtrl_picker_range_header_title = 2131953079;

    @StringRes
    public static int mtrl_picker_range_header_unselected = 2131953080;

    @StringRes
    public static int mtrl_picker_save = 2131953081;

    @StringRes
    public static int mtrl_picker_start_date_description = 2131953082;

    @StringRes
    public static int mtrl_picker_text_input_date_hint = 2131953083;

    @StringRes
    public static int mtrl_picker_text_input_date_range_end_hint = 2131953084;

    @StringRes
    public static int mtrl_picker_text_input_date_range_start_hint = 2131953085;

    @StringRes
    public static int mtrl_picker_text_input_day_abbr = 2131953086;

    @StringRes
    public static int mtrl_picker_text_input_month_abbr = 2131953087;

    @StringRes
    public static int mtrl_picker_text_input_year_abbr = 2131953088;

    @StringRes
    public static int mtrl_picker_today_description = 2131953089;

    @StringRes
    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131953090;

    @StringRes
    public static int mtrl_picker_toggle_to_day_selection = 2131953091;

    @StringRes
    public static int mtrl_picker_toggle_to_text_input_mode = 2131953092;

    @StringRes
    public static int mtrl_picker_toggle_to_year_selection = 2131953093;

    @StringRes
    public static int mtrl_switch_thumb_group_name = 2131953094;

    @StringRes
    public static int mtrl_switch_thumb_path_checked = 2131953095;

    @StringRes
    public static int mtrl_switch_thumb_path_morphing = 2131953096;

    @StringRes
    public static int mtrl_switch_thumb_path_name = 2131953097;

    @StringRes
    public static int mtrl_switch_thumb_path_pressed = 2131953098;

    @StringRes
    public static int mtrl_switch_thumb_path_unchecked = 2131953099;

    @StringRes
    public static int mtrl_switch_track_decoration_path = 2131953100;

    @StringRes
    public static int mtrl_switch_track_path = 2131953101;

    @StringRes
    public static int mtrl_timepicker_cancel = 2131953102;

    @StringRes
    public static int mtrl_timepicker_confirm = 2131953103;

    @StringRes
    public static int navigation_menu = 2131953224;

    @StringRes
    public static int next = 2131953278;

    @StringRes
    public static int no = 2131953279;

    @StringRes
    public static int not_selected = 2131953283;

    @StringRes
    public static int not_set = 2131953284;

    @StringRes
    public static int notification_channel_messaging_description = 2131953285;

    @StringRes
    public static int notification_channel_messaging_name = 2131953286;

    @StringRes
    public static int notification_channel_news_description = 2131953287;

    @StringRes
    public static int notification_channel_news_name = 2131953288;

    @StringRes
    public static int notification_channel_purchase_updates_description = 2131953289;

    @StringRes
    public static int notification_channel_purchase_updates_name = 2131953290;

    @StringRes
    public static int notification_channel_saved_searches_description = 2131953291;

    @StringRes
    public static int notification_channel_saved_searches_name = 2131953292;

    @StringRes
    public static int notification_channel_suggestions_description = 2131953293;

    @StringRes
    public static int notification_channel_suggestions_name = 2131953294;

    @StringRes
    public static int notification_channel_tips_description = 2131953295;

    @StringRes
    public static int notification_channel_tips_name = 2131953296;

    @StringRes
    public static int off = 2131953307;

    @StringRes
    public static int ok = 2131953428;

    @StringRes
    public static int on = 2131953429;

    @StringRes
    public static int password_toggle_content_description = 2131953460;

    @StringRes
    public static int path_password_eye = 2131953461;

    @StringRes
    public static int path_password_eye_mask_strike_through = 2131953462;

    @StringRes
    public static int path_password_eye_mask_visible = 2131953463;

    @StringRes
    public static int path_password_strike_through = 2131953464;

    @StringRes
    public static int permissions_denied_go_to_preferences = 2131953553;

    @StringRes
    public static int permissions_denied_message_camera = 2131953554;

    @StringRes
    public static int permissions_denied_message_gallery = 2131953555;

    @StringRes
    public static int permissions_denied_message_location = 2131953556;

    @StringRes
    public static int permissions_denied_message_notifications = 2131953557;

    @StringRes
    public static int permissions_rationale_message_camera = 2131953558;

    @StringRes
    public static int permissions_rationale_message_gallery = 2131953559;

    @StringRes
    public static int permissions_rationale_message_location = 2131953560;

    @StringRes
    public static int permissions_rationale_message_notifications = 2131953561;

    @StringRes
    public static int permissions_rationale_title = 2131953562;

    @StringRes
    public static int preference_copied = 2131953591;

    @StringRes
    public static int range_end = 2131953668;

    @StringRes
    public static int range_start = 2131953669;

    @StringRes
    public static int renew_error_default_message = 2131953702;

    @StringRes
    public static int renew_error_default_title = 2131953703;

    @StringRes
    public static int save = 2131953721;

    @StringRes
    public static int saved_search_default_name = 2131953756;

    @StringRes
    public static int saved_search_default_name_with_keyword = 2131953757;

    @StringRes
    public static int saved_search_misc_name = 2131953765;

    @StringRes
    public static int search_box_view_category_hint = 2131953766;

    @StringRes
    public static int search_box_view_default_hint = 2131953767;

    @StringRes
    public static int search_filter_boat_length_from = 2131953768;

    @StringRes
    public static int search_filter_boat_length_to = 2131953769;

    @StringRes
    public static int search_filter_certified = 2131953770;

    @StringRes
    public static int search_filter_custom_zone = 2131953771;

    @StringRes
    public static int search_filter_distance_to_beach = 2131953772;

    @StringRes
    public static int search_filter_name_ad_type = 2131953773;

    @StringRes
    public static int search_filter_name_all_seller_types = 2131953774;

    @StringRes
    public static int search_filter_name_area_from = 2131953775;

    @StringRes
    public static int search_filter_name_area_to = 2131953776;

    @StringRes
    public static int search_filter_name_bathrooms_from = 2131953777;

    @StringRes
    public static int search_filter_name_bathrooms_to = 2131953778;

    @StringRes
    public static int search_filter_name_cash_price_from = 2131953779;

    @StringRes
    public static int search_filter_name_cash_price_to = 2131953780;

    @StringRes
    public static int search_filter_name_cc_from = 2131953781;

    @StringRes
    public static int search_filter_name_cc_to = 2131953782;

    @StringRes
    public static int search_filter_name_doors = 2131953783;

    @StringRes
    public static int search_filter_name_financed_price_from = 2131953784;

    @StringRes
    public static int search_filter_name_financed_price_to = 2131953785;

    @StringRes
    public static int search_filter_name_km_from = 2131953786;

    @StringRes
    public static int search_filter_name_km_to = 2131953787;

    @StringRes
    public static int search_filter_name_location = 2131953788;

    @StringRes
    public static int search_filter_name_power_from = 2131953789;

    @StringRes
    public static int search_filter_name_power_to = 2131953790;

    @StringRes
    public static int search_filter_name_price_from = 2131953791;

    @StringRes
    public static int search_filter_name_price_to = 2131953792;

    @StringRes
    public static int search_filter_name_rooms_from = 2131953793;

    @StringRes
    public static int search_filter_name_rooms_to = 2131953794;

    @StringRes
    public static int search_filter_name_seller_type = 2131953795;

    @StringRes
    public static int search_filter_name_year_from = 2131953796;

    @StringRes
    public static int search_filter_name_year_to = 2131953797;

    @StringRes
    public static int search_filter_value_all = 2131953798;

    @StringRes
    public static int search_filter_value_automatic = 2131953799;

    @StringRes
    public static int search_filter_value_buyers = 2131953800;

    @StringRes
    public static int search_filter_value_color_amarill = 2131953801;

    @StringRes
    public static int search_filter_value_color_antracita = 2131953802;

    @StringRes
    public static int search_filter_value_color_arena = 2131953803;

    @StringRes
    public static int search_filter_value_color_azul = 2131953804;

    @StringRes
    public static int search_filter_value_color_beig = 2131953805;

    @StringRes
    public static int search_filter_value_color_bla = 2131953806;

    @StringRes
    public static int search_filter_value_color_bronce = 2131953807;

    @StringRes
    public static int search_filter_value_color_burdeo = 2131953808;

    @StringRes
    public static int search_filter_value_color_celeste = 2131953809;

    @StringRes
    public static int search_filter_value_color_champan = 2131953810;

    @StringRes
    public static int search_filter_value_color_crema = 2131953811;

    @StringRes
    public static int search_filter_value_color_dorad = 2131953812;

    @StringRes
    public static int search_filter_value_color_granate = 2131953813;

    @StringRes
    public static int search_filter_value_color_gri = 2131953814;

    @StringRes
    public static int search_filter_value_color_lila = 2131953815;

    @StringRes
    public static int search_filter_value_color_marron = 2131953816;

    @StringRes
    public static int search_filter_value_color_morad = 2131953817;

    @StringRes
    public static int search_filter_value_color_naranja = 2131953818;

    @StringRes
    public static int search_filter_value_color_negr = 2131953819;

    @StringRes
    public static int search_filter_value_color_oro = 2131953820;

    @StringRes
    public static int search_filter_value_color_plat = 2131953821;

    @StringRes
    public static int search_filter_value_color_roj = 2131953822;

    @StringRes
    public static int search_filter_value_color_verde = 2131953823;

    @StringRes
    public static int search_filter_value_color_violeta = 2131953824;

    @StringRes
    public static int search_filter_value_item_condition_acceptable = 2131953825;

    @StringRes
    public static int search_filter_value_item_condition_all_states = 2131953826;

    @StringRes
    public static int search_filter_value_item_condition_almost_new = 2131953827;

    @StringRes
    public static int search_filter_value_item_condition_bad_condition = 2131953828;

    @StringRes
    public static int search_filter_value_item_condition_good_condition = 2131953829;

    @StringRes
    public static int search_filter_value_item_condition_new = 2131953830;

    @StringRes
    public static int search_filter_value_manual = 2131953831;

    @StringRes
    public static int search_filter_value_offer = 2131953832;

    @StringRes
    public static int search_filter_value_particulars = 2131953833;

    @StringRes
    public static int search_filter_value_power_100 = 2131953834;

    @StringRes
    public static int search_filter_value_power_150 = 2131953835;

    @StringRes
    public static int search_filter_value_power_200 = 2131953836;

    @StringRes
    public static int search_filter_value_power_250 = 2131953837;

    @StringRes
    public static int search_filter_value_power_300 = 2131953838;

    @StringRes
    public static int search_filter_value_power_400 = 2131953839;

    @StringRes
    public static int search_filter_value_professionals = 2131953840;

    @StringRes
    public static int search_filter_value_sellers = 2131953841;

    @StringRes
    public static int search_filter_warranty = 2131953842;

    @StringRes
    public static int search_menu_title = 2131953843;

    @StringRes
    public static int searchbar_scrolling_view_behavior = 2131953856;

    @StringRes
    public static int searchview_clear_text_content_description = 2131953857;

    @StringRes
    public static int searchview_navigation_content_description = 2131953858;

    @StringRes
    public static int selected = 2131953860;

    @StringRes
    public static int share_ad = 2131953900;

    @StringRes
    public static int share_ad_after_fav_checkbox_text = 2131953901;

    @StringRes
    public static int share_ad_after_fav_content = 2131953902;

    @StringRes
    public static int share_ad_after_fav_discard_button = 2131953903;

    @StringRes
    public static int share_ad_after_fav_share_button = 2131953904;

    @StringRes
    public static int share_ad_after_fav_title = 2131953905;

    @StringRes
    public static int share_ad_content = 2131953906;

    @StringRes
    public static int share_ad_site = 2131953907;

    @StringRes
    public static int share_ad_subject = 2131953908;

    @StringRes
    public static int share_ad_text = 2131953909;

    @StringRes
    public static int share_ad_title = 2131953910;

    @StringRes
    public static int share_profile_subject = 2131953911;

    @StringRes
    public static int share_profile_text = 2131953912;

    @StringRes
    public static int share_profile_title = 2131953913;

    @StringRes
    public static int side_sheet_accessibility_pane_title = 2131953928;

    @StringRes
    public static int side_sheet_behavior = 2131953929;

    @StringRes
    public static int skip = 2131953946;

    @StringRes
    public static int spotlight_bottom_sheet_done = 2131953954;

    @StringRes
    public static int spotlight_bottom_sheet_next = 2131953955;

    @StringRes
    public static int spotlight_bottom_sheet_page = 2131953956;

    @StringRes
    public static int status_bar_notification_info_overflow = 2131953963;

    @StringRes
    public static int summary_collapsed_preference_list = 2131953970;

    @StringRes
    public static int switch_role = 2131953971;

    @StringRes
    public static int tab = 2131953976;

    @StringRes
    public static int template_percent = 2131953978;

    @StringRes
    public static int text_activity_export_bottom = 2131953981;

    @StringRes
    public static int text_activity_export_bottom_colorized = 2131953982;

    @StringRes
    public static int tooltip_description = 2131954003;

    @StringRes
    public static int tooltip_label = 2131954004;

    @StringRes
    public static int understood = 2131954083;

    @StringRes
    public static int v7_preference_off = 2131954120;

    @StringRes
    public static int v7_preference_on = 2131954121;

    @StringRes
    public static int where = 2131954131;

    @StringRes
    public static int yes = 2131954135;
    }
}
