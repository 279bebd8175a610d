package com.alberio.components.ui;

/**
 * Font resource IDs with type byte 0x09. Entries run from 0x0000 to 0x0017 with no gaps. The
 * fields are not final, so they cannot be used as switch case labels.
 */
public final class R$font {
    public static int font_rubik_bold = 0x7f090000;
    public static int font_rubik_medium = 0x7f090001;
    public static int font_rubik_regular = 0x7f090002;
    public static int poppins_black = 0x7f090003;
    public static int poppins_black_italic = 0x7f090004;
    public static int poppins_bold = 0x7f090005;
    public static int poppins_bold_italic = 0x7f090006;
    public static int poppins_extra_bold = 0x7f090007;
    public static int poppins_extra_bold_italic = 0x7f090008;
    public static int poppins_extra_light = 0x7f090009;
    public static int poppins_extra_light_italic = 0x7f09000a;
    public static int poppins_italic = 0x7f09000b;
    public static int poppins_light = 0x7f09000c;
    public static int poppins_light_italic = 0x7f09000d;
    public static int poppins_medium = 0x7f09000e;
    public static int poppins_medium_italic = 0x7f09000f;
    public static int poppins_regular = 0x7f090010;
    public static int poppins_semi_bold = 0x7f090011;
    public static int poppins_semi_bold_italic = 0x7f090012;
    public static int poppins_thin = 0x7f090013;
    public static int poppins_thin_italic = 0x7f090014;
    /**
     * rubik_bold (0x7f090015) and font_rubik_bold (0x7f090000) are separate resources with
     * separate IDs, not aliases of each other.
     */
    public static int rubik_bold = 0x7f090015;
    public static int rubik_medium = 0x7f090016;
    public static int rubik_regular = 0x7f090017;
}
