package com.alberio.ads;

/**
 * Each field holds the integer identifier of a style resource. Code passes these numbers to
 * resource and theme lookups, so a value only works if it matches an entry in the packaged
 * resource table. Changing a number by hand breaks that match. The fields are neither final nor
 * compile-time constants, so callers read the current value at run time instead of copying the
 * number into their own code.
 */
public final class R$style {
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
