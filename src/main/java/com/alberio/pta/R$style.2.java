package com.alberio.pta;

/**
 * Each field holds an Android style resource ID that code and layouts pass to theming calls, so a
 * value must match the style compiled into this package. The fields are non-final, so the compiler
 * does not inline them and callers read the current value when they run. Editing a number by hand
 * breaks the link to its style. Lookups then either fail with a resource-not-found error or
 * quietly pick up another style.
 */
public final class R$style {

	/**
	 * IDs follow the packed form 0xPPTTEEEE: package, type and entry index. 2132018030 is
	 * 0x7F1403EE. That gives package 0x7F, the app's own resources, type 0x14 for styles and entry
	 * 0x03EE. All fields here share the 0x7F14 prefix, so only the low 16 bits differ between
	 * them.
	 */
	public static int ShapeAppearance_M3_Sys_Shape_Corner_Full=2132018030;
	public static int ShapeAppearance_M3_Sys_Shape_Corner_Large=2132018031;
	public static int ShapeAppearance_M3_Sys_Shape_Corner_Medium=2132018032;
	public static int ShapeAppearance_M3_Sys_Shape_Corner_None=2132018033;
	public static int ShapeAppearance_M3_Sys_Shape_Corner_Small=2132018034;
	public static int ShapeAppearance_Material3_Corner_ExtraLarge=2132018035;
	public static int ShapeAppearance_Material3_Corner_ExtraSmall=2132018036;
	public static int ShapeAppearance_Material3_Corner_Full=2132018037;
	public static int ShapeAppearance_Material3_Corner_Large=2132018038;
	public static int ShapeAppearance_Material3_Corner_Medium=2132018039;
	public static int ShapeAppearance_Material3_Corner_None=2132018040;
	public static int ShapeAppearance_Material3_Corner_Small=2132018041;
	public static int ShapeAppearance_Material3_LargeComponent=2132018042;
	public static int ShapeAppearance_Material3_MediumComponent=2132018043;
	public static int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator=2132018044;
	public static int ShapeAppearance_Material3_SmallComponent=2132018045;
	public static int ShapeAppearance_Material3_Tooltip=2132018046;
	public static int ShapeAppearance_MaterialComponents=2132018047;
	public static int ShapeAppearance_MaterialComponents_Badge=2132018048;
	public static int ShapeAppearance_MaterialComponents_LargeComponent=2132018049;
	public static int ShapeAppearance_MaterialComponents_MediumComponent=2132018050;
	public static int ShapeAppearance_MaterialComponents_SmallComponent=2132018051;
	public static int ShapeAppearance_MaterialComponents_Tooltip=2132018052;
	/**
	 * The value jumps from 2132018052 to 2132018074 here. Entries are numbered across the whole
	 * style table, and this class lists only some of them, so gaps are normal. Do not renumber to
	 * close them.
	 */
	public static int ShowAttachmentOptionsIcon=2132018074;
	public static int SmallAdImageShapeAppearance=2132018075;
	public static int TextAppearance_App_Tooltip=2132018077;
	public static int TextAppearance_AppCompat=2132018078;
	public static int TextAppearance_AppCompat_Body1=2132018079;
	public static int TextAppearance_AppCompat_Body2=2132018080;
	public static int TextAppearance_AppCompat_Button=2132018081;
	public static int TextAppearance_AppCompat_Caption=2132018082;
	public static int TextAppearance_AppCompat_Display1=2132018083;
	public static int TextAppearance_AppCompat_Display2=2132018084;
	public static int TextAppearance_AppCompat_Display3=2132018085;
	public static int TextAppearance_AppCompat_Display4=2132018086;
	public static int TextAppearance_AppCompat_Headline=2132018087;
	public static int TextAppearance_AppCompat_Inverse=2132018088;
	public static int TextAppearance_AppCompat_Large=2132018089;
	public static int TextAppearance_AppCompat_Large_Inverse=2132018090;
	public static int TextAppearance_AppCompat_Light_SearchResult_Subtitle=2132018091;
	public static int TextAppearance_AppCompat_Light_SearchResult_Title=2132018092;
	public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=2132018093;
	public static int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=2132018094;
	public static int TextAppearance_AppCompat_Medium=2132018095;
	public static int TextAppearance_AppCompat_Medium_Inverse=2132018096;
	public static int TextAppearance_AppCompat_Menu=2132018097;
	public static int TextAppearance_AppCompat_SearchResult_Subtitle=2132018098;
	public static int TextAppearance_AppCompat_SearchResult_Title=2132018099;
	public static int TextAppearance_AppCompat_Small=2132018100;
	public static int TextAppearance_AppCompat_Small_Inverse=2132018101;
	public static int TextAppearance_AppCompat_Subhead=2132018102;
	public static int TextAppearance_AppCompat_Subhead_Inverse=2132018103;
	public static int TextAppearance_AppCompat_Title=2132018104;
	public static int TextAppearance_AppCompat_Title_Inverse=2132018105;
	public static int TextAppearance_AppCompat_Tooltip=2132018106;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Menu=2132018107;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=2132018108;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=2132018109;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Title=2132018110;
	public static int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=2132018111;
	public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=2132018112;
	public static int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=2132018113;
	public static int TextAppearance_AppCompat_Widget_ActionMode_Title=2132018114;
	public static int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=2132018115;
	public static int TextAppearance_AppCompat_Widget_Button=2132018116;
	public static int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=2132018117;
	public static int TextAppearance_AppCompat_Widget_Button_Colored=2132018118;
	public static int TextAppearance_AppCompat_Widget_Button_Inverse=2132018119;
	public static int TextAppearance_AppCompat_Widget_DropDownItem=2132018120;
	public static int TextAppearance_AppCompat_Widget_PopupMenu_Header=2132018121;
	public static int TextAppearance_AppCompat_Widget_PopupMenu_Large=2132018122;
	public static int TextAppearance_AppCompat_Widget_PopupMenu_Small=2132018123;
	public static int TextAppearance_AppCompat_Widget_Switch=2132018124;
	public static int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=2132018125;
	public static int TextAppearance_Compat_Notification=2132018126;
	public static int TextAppearance_Compat_Notification_Info=2132018127;
	public static int TextAppearance_Compat_Notification_Info_Media=2132018128;
	public static int TextAppearance_Compat_Notification_Line2=2132018129;
	public static int TextAppearance_Compat_Notification_Line2_Media=2132018130;
	public static int TextAppearance_Compat_Notification_Media=2132018131;
	public static int TextAppearance_Compat_Notification_Time=2132018132;
	public static int TextAppearance_Compat_Notification_Time_Media=2132018133;
	public static int TextAppearance_Compat_Notification_Title=2132018134;
	public static int TextAppearance_Compat_Notification_Title_Media=2132018135;
	/**
	 * The value skips from 2132018135 to 2132018141, which is another gap in the entry index. Code
	 * must not work out one style's ID by adding an offset to a neighbour's. The order within the
	 * table can change whenever styles are added or removed.
	 */
	public static int TextAppearance_Design_CollapsingToolbar_Expanded=2132018141;
	public static int TextAppearance_Design_Counter=2132018142;
	public static int TextAppearance_Design_Counter_Overflow=2132018143;
	public static int TextAppearance_Design_Error=2132018144;
	public static int TextAppearance_Design_HelperText=2132018145;
	public static int TextAppearance_Design_Hint=2132018146;
	public static int TextAppearance_Design_Placeholder=2132018147;
	public static int TextAppearance_Design_Prefix=2132018148;
	public static int TextAppearance_Design_Snackbar_Message=2132018149;
	public static int TextAppearance_Design_Suffix=2132018150;
	public static int TextAppearance_Design_Tab=2132018151;
	public static int TextAppearance_M3_Sys_Typescale_BodyLarge=2132018152;
	public static int TextAppearance_M3_Sys_Typescale_BodyMedium=2132018153;
	public static int TextAppearance_M3_Sys_Typescale_BodySmall=2132018154;
	public static int TextAppearance_M3_Sys_Typescale_DisplayLarge=2132018155;
	public static int TextAppearance_M3_Sys_Typescale_DisplayMedium=2132018156;
	public static int TextAppearance_M3_Sys_Typescale_DisplaySmall=2132018157;
	public static int TextAppearance_M3_Sys_Typescale_HeadlineLarge=2132018158;
	public static int TextAppearance_M3_Sys_Typescale_HeadlineMedium=2132018159;
	public static int TextAppearance_M3_Sys_Typescale_HeadlineSmall=2132018160;
	public static int TextAppearance_M3_Sys_Typescale_LabelLarge=2132018161;
	public static int TextAppearance_M3_Sys_Typescale_LabelMedium=2132018162;
	public static int TextAppearance_M3_Sys_Typescale_LabelSmall=2132018163;
	public static int TextAppearance_M3_Sys_Typescale_TitleLarge=2132018164;
	public static int TextAppearance_M3_Sys_Typescale_TitleMedium=2132018165;
	public static int TextAppearance_M3_Sys_Typescale_TitleSmall=2132018166;
	public static int TextAppearance_Material3_ActionBar_Subtitle=2132018167;
	public static int TextAppearance_Material3_ActionBar_Title=2132018168;
	public static int TextAppearance_Material3_BodyLarge=2132018169;
	public static int TextAppearance_Material3_BodyMedium=2132018170;
	public static int TextAppearance_Material3_BodySmall=2132018171;
	public static int TextAppearance_Material3_DisplayLarge=2132018172;
	public static int TextAppearance_Material3_DisplayMedium=2132018173;
	public static int TextAppearance_Material3_DisplaySmall=2132018174;
	public static int TextAppearance_Material3_HeadlineLarge=2132018175;
	public static int TextAppearance_Material3_HeadlineMedium=2132018176;
	public static int TextAppearance_Material3_HeadlineSmall=2132018177;
	public static int TextAppearance_Material3_LabelLarge=2132018178;
	public static int TextAppearance_Material3_LabelMedium=2132018179;
	public static int TextAppearance_Material3_LabelSmall=2132018180;
	public static int TextAppearance_Material3_MaterialTimePicker_Title=2132018181;
	public static int TextAppearance_Material3_SearchBar=2132018182;
	public static int TextAppearance_Material3_SearchView=2132018183;
	public static int TextAppearance_Material3_SearchView_Prefix=2132018184;
	public static int TextAppearance_Material3_TitleLarge=2132018185;
	public static int TextAppearance_Material3_TitleMedium=2132018186;
	public static int TextAppearance_Material3_TitleSmall=2132018187;
	public static int TextAppearance_MaterialComponents_Badge=2132018188;
	public static int TextAppearance_MaterialComponents_Body1=2132018189;
	public static int TextAppearance_MaterialComponents_Body2=2132018190;
	public static int TextAppearance_MaterialComponents_Button=2132018191;
	public static int TextAppearance_MaterialComponents_Caption=2132018192;
	public static int TextAppearance_MaterialComponents_Chip=2132018193;
	public static int TextAppearance_MaterialComponents_Headline1=2132018194;
	public static int TextAppearance_MaterialComponents_Headline2=2132018195;
	public static int TextAppearance_MaterialComponents_Headline3=2132018196;
	public static int TextAppearance_MaterialComponents_Headline4=2132018197;
	public static int TextAppearance_MaterialComponents_Headline5=2132018198;
	public static int TextAppearance_MaterialComponents_Headline6=2132018199;
	public static int TextAppearance_MaterialComponents_Overline=2132018200;
	public static int TextAppearance_MaterialComponents_Subtitle1=2132018201;
	public static int TextAppearance_MaterialComponents_Subtitle2=2132018202;
	public static int TextAppearance_MaterialComponents_TimePicker_Title=2132018203;
	public static int TextAppearance_MaterialComponents_Tooltip=2132018204;
	public static int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=2132018205;
	public static int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=2132018206;
	public static int TextAppearance_Widget_AppCompat_Toolbar_Title=2132018207;
	/**
	 * These three names carry no library prefix, unlike the AppCompat, Design and Material entries
	 * around them. Their IDs still sit in the same sorted run, which shows the table is ordered by
	 * name and not grouped by where a style comes from.
	 */
	public static int TextAreaField=2132018208;
	public static int TextField=2132018209;
	public static int TextHomeSearchBox=2132018210;
	/**
	 * After TextHomeSearchBox at 2132018210 the next listed ID is 2132018319, a gap of 108
	 * entries. That range belongs to styles this class does not expose. Nothing here may assume
	 * the IDs are contiguous.
	 */
	public static int ThemeOverlay_AppCompat=2132018319;
	public static int ThemeOverlay_AppCompat_ActionBar=2132018320;
	public static int ThemeOverlay_AppCompat_Dark=2132018321;
	public static int ThemeOverlay_AppCompat_Dark_ActionBar=2132018322;
	public static int ThemeOverlay_AppCompat_DayNight=2132018323;
	public static int ThemeOverlay_AppCompat_DayNight_ActionBar=2132018324;
	public static int ThemeOverlay_AppCompat_Dialog=2132018325;
	public static int ThemeOverlay_AppCompat_Dialog_Alert=2132018326;
	public static int ThemeOverlay_AppCompat_Light=2132018327;
	public static int ThemeOverlay_Design_TextInputEditText=2132018328;
	/**
	 * ThemeOverlay entries are meant to be layered over an existing theme, for example through a
	 * ContextThemeWrapper or an android:theme attribute on a view. They are not meant to be
	 * applied as a whole activity theme. Passing one of these IDs where a full theme is expected
	 * leaves attributes that the overlay does not define unresolved.
	 */
	public static int ThemeOverlay_Material3=2132018329;
	public static int ThemeOverlay_Material3_ActionBar=2132018330;
	public static int ThemeOverlay_Material3_AutoCompleteTextView=2132018331;
	public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox=2132018332;
	public static int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense=2132018333;
	public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox=2132018334;
	public static int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense=2132018335;
	public static int ThemeOverlay_Material3_BottomAppBar=2132018336;
	public static int ThemeOverlay_Material3_BottomAppBar_Legacy=2132018337;
	public static int ThemeOverlay_Material3_BottomNavigationView=2132018338;
	public static int ThemeOverlay_Material3_BottomSheetDialog=2132018339;
	public static int ThemeOverlay_Material3_Button=2132018340;
	public static int ThemeOverlay_Material3_Button_ElevatedButton=2132018341;
	public static int ThemeOverlay_Material3_Button_IconButton=2132018342;
	public static int ThemeOverlay_Material3_Button_IconButton_Filled=2132018343;
	public static int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal=2132018344;
	public static int ThemeOverlay_Material3_Button_TextButton=2132018345;
	public static int ThemeOverlay_Material3_Button_TextButton_Snackbar=2132018346;
	public static int ThemeOverlay_Material3_Button_TonalButton=2132018347;
	public static int ThemeOverlay_Material3_Chip=2132018348;
	public static int ThemeOverlay_Material3_Chip_Assist=2132018349;
	public static int ThemeOverlay_Material3_Dark=2132018350;
	public static int ThemeOverlay_Material3_Dark_ActionBar=2132018351;
	public static int ThemeOverlay_Material3_DayNight_BottomSheetDialog=2132018352;
	public static int ThemeOverlay_Material3_DayNight_SideSheetDialog=2132018353;
	public static int ThemeOverlay_Material3_Dialog=2132018354;
	public static int ThemeOverlay_Material3_Dialog_Alert=2132018355;
	public static int ThemeOverlay_Material3_Dialog_Alert_Framework=2132018356;
	/**
	 * The Dark, DayNight and Light dynamic-colour overlays are separate IDs. Code that switches
	 * between them must pick the one that matches the current night mode. Otherwise colours
	 * resolve against the wrong palette.
	 */
	public static int ThemeOverlay_Material3_DynamicColors_Dark=2132018357;
	public static int ThemeOverlay_Material3_DynamicColors_DayNight=2132018358;
	public static int ThemeOverlay_Material3_DynamicColors_Light=2132018359;
	public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary=2132018360;
	public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary=2132018361;
	public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface=2132018362;
	public static int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary=2132018363;
	public static int ThemeOverlay_Material3_FloatingActionButton_Primary=2132018364;
	public static int ThemeOverlay_Material3_FloatingActionButton_Secondary=2132018365;
	public static int ThemeOverlay_Material3_FloatingActionButton_Surface=2132018366;
	public static int ThemeOverlay_Material3_FloatingActionButton_Tertiary=2132018367;
	public static int ThemeOverlay_Material3_HarmonizedColors=2132018368;
	/**
	 * This HarmonizedColors_Empty entry has an ID distinct from HarmonizedColors above. They are
	 * not interchangeable even though the names only differ by a suffix.
	 */
	public static int ThemeOverlay_Material3_HarmonizedColors_Empty=2132018369;
	public static int ThemeOverlay_Material3_Light=2132018370;
	public static int ThemeOverlay_Material3_Light_Dialog_Alert_Framework=2132018371;
	public static int ThemeOverlay_Material3_MaterialAlertDialog=2132018372;
	public static int ThemeOverlay_Material3_MaterialAlertDialog_Centered=2132018373;
	public static int ThemeOverlay_Material3_MaterialCalendar=2132018374;
	public static int ThemeOverlay_Material3_MaterialCalendar_Fullscreen=2132018375;
	public static int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton=2132018376;
	public static int ThemeOverlay_Material3_MaterialTimePicker=2132018377;
	public static int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText=2132018378;
	public static int ThemeOverlay_Material3_NavigationRailView=2132018379;
	public static int ThemeOverlay_Material3_NavigationView=2132018380;
	public static int ThemeOverlay_Material3_PersonalizedColors=2132018381;
	public static int ThemeOverlay_Material3_Search=2132018382;
	public static int ThemeOverlay_Material3_SideSheetDialog=2132018383;
	public static int ThemeOverlay_Material3_Snackbar=2132018384;
	public static int ThemeOverlay_Material3_TabLayout=2132018385;
	public static int ThemeOverlay_Material3_TextInputEditText=2132018386;
	public static int ThemeOverlay_Material3_TextInputEditText_FilledBox=2132018387;
	public static int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense=2132018388;
	public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox=2132018389;
	public static int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense=2132018390;
	public static int ThemeOverlay_Material3_Toolbar_Surface=2132018391;
	public static int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon=2132018392;
	public static int ThemeOverlay_MaterialComponents=2132018393;
	public static int ThemeOverlay_MaterialComponents_ActionBar=2132018394;
	public static int ThemeOverlay_MaterialComponents_ActionBar_Primary=2132018395;
	public static int ThemeOverlay_MaterialComponents_ActionBar_Surface=2132018396;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView=2132018397;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=2132018398;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=2132018399;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=2132018400;
	public static int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=2132018401;
	public static int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=2132018402;
	public static int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=2132018403;
	public static int ThemeOverlay_MaterialComponents_BottomSheetDialog=2132018404;
	public static int ThemeOverlay_MaterialComponents_Dark=2132018405;
	public static int ThemeOverlay_MaterialComponents_Dark_ActionBar=2132018406;
	public static int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=2132018407;
	public static int ThemeOverlay_MaterialComponents_Dialog=2132018408;
	public static int ThemeOverlay_MaterialComponents_Dialog_Alert=2132018409;
	public static int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=2132018410;
	public static int ThemeOverlay_MaterialComponents_Light=2132018411;
	public static int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=2132018412;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog=2132018413;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=2132018414;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=2132018415;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=2132018416;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=2132018417;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=2132018418;
	public static int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=2132018419;
	/**
	 * This is the highest ID listed, 2132018420. Any range check over these fields must use the
	 * real values and not assume a fixed count. Because the table is sorted by name, a new style
	 * inserted alphabetically in the resources shifts the entry indices of every style after it.
	 */
	public static int ThemeOverlay_MaterialComponents_MaterialCalendar=2132018420;
}
