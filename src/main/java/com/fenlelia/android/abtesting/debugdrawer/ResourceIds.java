/*
 * Groups integer values by kind (color, drawable, id, layout and style) into nested holder classes
 * that callers read as static fields, for example ResourceIds.layout.dd_module_experiments. Every
 * class here, outer or nested, has only a private constructor, so none can be instantiated.
 */
package com.fenlelia.android.abtesting.debugdrawer;

public final class ResourceIds {
    private ResourceIds() {}

    public static final class color {
        /**
         * Fields in every group are static but not final, so they are not compile-time constants:
         * they can't serve as switch case labels or annotation values, and any code can reassign
         * one at runtime, changing what every later reader sees.
         */
        public static int color_on_surface_40 = 2131099720;

        private color() {}
    }

    /**
     * Each group is its own nested class, so a name only has to be unique within its group; the
     * same name in two groups would be two separate fields.
     */
    public static final class drawable {
        public static int ic_center_focus_weak_24dp = 2131231220;
        public static int ic_consents_24 = 2131231251;
        public static int ic_flag_black_24dp = 2131231292;
        public static int ic_flask_outline_black_24 = 2131231293;
        public static int ic_help_black_16px = 2131231305;

        private drawable() {}
    }

    /**
     * Callers that compare against these values must read the field each time rather than copy a
     * value, because a non-final field can change after it was copied.
     */
    public static final class id {
        public static int experimentDebugText = 2131362544;
        public static int experimentName = 2131362545;
        public static int experimentProdText = 2131362546;
        public static int experiments_list = 2131362547;
        public static int feature_flags_edit = 2131362556;
        public static int feature_flags_group = 2131362557;
        public static int feature_flags_group_title = 2131362558;
        public static int feature_flags_item_name = 2131362559;
        public static int feature_flags_item_prod = 2131362560;
        public static int feature_flags_item_switch = 2131362561;
        public static int feature_flags_switch_group = 2131362562;
        public static int one_shot_feature_enabled = 2131363292;
        public static int one_shot_feature_name = 2131363293;
        public static int one_shots_group = 2131363294;

        private id() {}
    }

    public static final class layout {
        public static int dd_module_experiments = 2131558522;
        public static int dd_module_experiments_item = 2131558523;
        public static int dd_module_feature_flags = 2131558524;
        public static int dd_module_feature_flags_group = 2131558525;
        public static int dd_module_feature_flags_item = 2131558526;
        public static int dd_module_one_shot_feature = 2131558527;
        public static int dd_module_one_shot_feature_item = 2131558528;

        private layout() {}
    }

    public static final class style {
        public static int TextAppearance_DebugDrawer_Header_Secondary = 2132018139;

        private style() {}
    }
}
