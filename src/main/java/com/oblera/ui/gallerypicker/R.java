package com.oblera.ui.gallerypicker;

public final class R {
    private R() {}

    public static final class attr {
        public static int matchToWidth = 2130969606;

        private attr() {}
    }

    public static final class color {
        public static int gallery_buckets_no_image_text = 2131099942;
        public static int gallery_picker_fab_done = 2131099943;
        public static int gallery_picker_gradient = 2131099944;
        public static int gallery_picker_item_background = 2131099945;
        public static int gallery_picker_list_background = 2131099946;
        public static int gallery_picker_menu_item_color = 2131099947;
        public static int gallery_picker_selected_item_foreground = 2131099948;
        public static int gallery_picker_selected_item_stroke = 2131099949;
        public static int selected_pictures_count_background = 2131101267;
        public static int selected_pictures_count_text = 2131101268;
        public static int selected_pictures_list_background = 2131101269;

        private color() {}
    }

    public static final class dimen {
        public static int camera_trigger_button_height = 2131165277;
        public static int camera_trigger_button_width = 2131165278;
        public static int camera_trigger_landscape_margin = 2131165279;
        public static int camera_trigger_portrait_margin = 2131165280;
        public static int camera_trigger_stroke_margin = 2131165281;
        public static int camera_trigger_stroke_size = 2131165282;
        public static int camera_trigger_stroke_width = 2131165283;
        public static int cell_gallery_selected_pictures_height = 2131165287;
        public static int cell_gallery_selected_pictures_margin = 2131165288;
        public static int cell_gallery_selected_pictures_width = 2131165289;
        public static int counter_gallery_selected_pictures_elevation = 2131165334;
        public static int counter_gallery_selected_pictures_margin_bottom = 2131165335;
        public static int counter_gallery_selected_pictures_margin_right = 2131165336;
        public static int counter_gallery_selected_pictures_size = 2131165337;
        public static int fab_gallery_pictures_margin_bottom = 2131165446;
        public static int fab_gallery_pictures_margin_right = 2131165447;
        public static int gallery_buckets_no_image_image_bottom_padding = 2131165532;
        public static int gallery_buckets_no_image_text_size = 2131165533;
        public static int gallery_header_height = 2131165534;
        public static int gallery_item_checkbox_padding = 2131165535;
        public static int gallery_item_margin = 2131165536;
        public static int gallery_item_stroke = 2131165537;
        public static int gallery_picker_activity_horizontal_margin = 2131165538;
        public static int gallery_picker_activity_vertical_margin = 2131165539;
        public static int gallery_picker_item_size = 2131165540;
        public static int gallery_selected_pictures_height = 2131165541;
        public static int gallery_selected_pictures_padding = 2131165542;
        public static int gallery_spacing = 2131165543;

        private dimen() {}
    }

    public static final class drawable {
        public static int gallery_folder_shape = 2131231130;
        public static int gallery_item_normal_non_selectable = 2131231131;
        public static int gallery_item_normal_shape_non_selectable = 2131231132;
        public static int gallery_item_selected = 2131231133;
        public static int gallery_item_selected_shape = 2131231134;
        public static int gallery_picker_ic_check = 2131231135;
        public static int ic_back_image_picker = 2131231163;
        public static int ic_camera_image_picker = 2131231188;
        public static int ic_close_image_picker = 2131231243;
        public static int ic_done_image_picker = 2131231267;
        public static int ic_selected_image_picker = 2131231414;
        public static int images_count_background = 2131231476;
        public static int img_camera_trigger = 2131231482;
        public static int img_camera_trigger_disabled = 2131231483;
        public static int img_no_images_found = 2131231523;
        public static int reselect_allowed_media_banner_bg = 2131231748;

        private drawable() {}
    }

    public static final class id {
        public static int action_open_camera = 2131361873;
        public static int camera_frame = 2131362136;
        public static int fragment_container = 2131362601;
        public static int gallery_grid = 2131362615;
        public static int gallery_picker_folder_name = 2131362616;
        public static int main_toolbar = 2131362883;
        public static int name = 2131363228;
        public static int no_images_found = 2131363256;
        public static int reselect_allowed_button = 2131363514;
        public static int reselect_allowed_media_banner = 2131363515;
        public static int selected_image = 2131363622;
        public static int selected_images_size = 2131363623;
        public static int selected_pictures_grid = 2131363624;
        public static int size = 2131363658;
        public static int submit_button = 2131363730;
        public static int thumbnail_frame = 2131363909;
        public static int thumbnail_image = 2131363910;
        public static int toolbar_and_grid = 2131363932;

        private id() {}
    }

    public static final class integer {
        public static int gallery_picker_buckets_num_columns = 2131427344;
        public static int gallery_picker_pictures_num_columns = 2131427345;

        private integer() {}
    }

    public static final class layout {
        public static int gallery_picker_fragment = 2131558760;
        public static int gallery_picker_main_layout = 2131558761;
        public static int grid_item_gallery_folder_preview = 2131558762;
        public static int grid_item_gallery_thumbnail = 2131558763;
        public static int selected_image_viewholder = 2131559031;

        private layout() {}
    }

    public static final class menu {
        public static int picker_menu = 2131689488;

        private menu() {}
    }

    public static final class string {
        public static int gallery_item_description = 2131952356;
        public static int gallery_picker_action_open_camera = 2131952357;
        public static int gallery_picker_buton_dialog_close = 2131952358;
        public static int gallery_picker_error_camera_permission = 2131952359;
        public static int gallery_picker_error_storage_permission = 2131952360;
        public static int gallery_picker_error_taking_picture = 2131952361;
        public static int gallery_picker_folder_all_pictures = 2131952362;
        public static int gallery_picker_folders_header = 2131952363;
        public static int gallery_picker_image_selection_limit = 2131952364;
        public static int gallery_picker_image_selection_limit_from_camera = 2131952365;
        public static int gallery_picker_item_description = 2131952366;
        public static int gallery_picker_item_header = 2131952367;
        public static int gallery_picker_no_images_found = 2131952368;
        public static int gallery_picker_reselect_allowed_media_btn = 2131952369;
        public static int gallery_picker_reselect_allowed_media_prompt = 2131952370;
        public static int gallery_picker_title = 2131952371;

        private string() {}
    }

    public static final class style {
        public static int CameraButtonStrokeStyle = 2132017652;
        public static int CameraButtonStrokeStyle_Landscape = 2132017653;
        public static int CameraButtonStyle = 2132017654;
        public static int CameraButtonStyle_Landscape = 2132017655;
        public static int GalleryHeaderLabel = 2132017735;
        public static int GalleryPicker_AppTheme = 2132017736;
        public static int GalleryPickerGridView = 2132017737;
        public static int PicturesSelectedGridView = 2132017940;
        public static int Toolbar_TitleText = 2132018434;
        public static int gallerypicker_toolbar = 2132019005;

        private style() {}
    }

    public static final class styleable {
        public static int CustomViewAttrs_matchToWidth;
        public static int[] CustomViewAttrs;

        static {
            CustomViewAttrs = new int[] { 2130969606 };

            CustomViewAttrs_matchToWidth = 0;
        }

        private styleable() {}
    }

    public static final class xml {
        public static int gallery_picker_file_paths = 2132213765;

        private xml() {}
    }
}
