/*
 * Holds integer resource identifiers for the composables module, grouped into nested classes by
 * resource kind: drawables, fonts, strings and styles. Callers read a field such as
 * R_2.string.composables_banner_ok and pass it to Android resource APIs. Every class here has only
 * a private constructor, so none can be instantiated; they serve purely as namespaces for static
 * fields.
 */
package com.fenlelia.android.composables;

public final class R_2 {
    private R_2() {
    }

    public static final class drawable {
        /**
         * These fields are static but not final, so they are not compile-time constants: Java does
         * not inline them at use sites, and they cannot serve as case labels in a switch
         * statement.
         */
        public static int composables_ic_bullhorn_cn = 2131231004;
        public static int composables_ic_bullhorn_ma = 2131231005;
        public static int composables_ic_close = 2131231006;
        public static int composables_ic_error_cn = 2131231007;
        public static int composables_ic_info_cn = 2131231008;
        public static int composables_ic_success_cn = 2131231009;
        public static int composables_ic_warning_cn = 2131231010;

        private drawable() {
        }
    }

    public static final class font {
        /**
         * Font names are in alphabetical order, with each italic variant marked by an _italic
         * suffix.
         */
        public static int poppins_black = 2131296259;
        public static int poppins_black_italic = 2131296260;
        public static int poppins_bold = 2131296261;
        public static int poppins_bold_italic = 2131296262;
        public static int poppins_extra_bold = 2131296263;
        public static int poppins_extra_bold_italic = 2131296264;
        public static int poppins_extra_light = 2131296265;
        public static int poppins_extra_light_italic = 2131296266;
        public static int poppins_italic = 2131296267;
        public static int poppins_light = 2131296268;
        public static int poppins_light_italic = 2131296269;
        public static int poppins_medium = 2131296270;
        public static int poppins_medium_italic = 2131296271;
        public static int poppins_regular = 2131296272;
        public static int poppins_semi_bold = 2131296273;
        public static int poppins_semi_bold_italic = 2131296274;
        public static int poppins_thin = 2131296275;
        public static int poppins_thin_italic = 2131296276;

        private font() {
        }
    }

    public static final class string {
        public static int composables_accessibility_icon_close = 2131951922;
        public static int composables_banner_cancel = 2131951923;
        public static int composables_banner_ok = 2131951924;
        public static int composables_my_composables_title = 2131951925;
        public static int composables_placeholder_badge = 2131951926;
        public static int composables_placeholder_description = 2131951927;
        public static int composables_placeholder_title = 2131951928;

        private string() {
        }
    }

    public static final class style {
        /**
         * Dialog and theme styles come in paired EdgeToEdgeEnabled and EdgeToEdgeDisabled
         * variants, alongside one base dialog and one plain sheet style.
         */
        public static int composables_BaseTransparentBottomSheetDialog = 2132018913;
        public static int composables_TransparentBottomSheet = 2132018914;
        public static int composables_TransparentEdgeToEdgeDisabledBottomSheetDialog = 2132018915;
        public static int composables_TransparentEdgeToEdgeDisabledBottomSheetTheme = 2132018916;
        public static int composables_TransparentEdgeToEdgeEnabledBottomSheetDialog = 2132018917;
        public static int composables_TransparentEdgeToEdgeEnabledBottomSheetTheme = 2132018918;

        private style() {
        }
    }
}
