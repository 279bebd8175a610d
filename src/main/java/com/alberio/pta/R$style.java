package com.alberio.pta;

/**
 * Generated table of style resource IDs, read through R.style-style lookups such as setTheme or
 * obtainStyledAttributes. Each value packs three fields into one int: the top byte is the package
 * (0x7F for the app's own resources), the next byte is the resource type, and the low 16 bits are
 * the entry index. For example, 2132017413 is 0x7F140105: package 0x7F, type 0x14, entry 0x0105
 * (261). The fields are static but not final, so javac cannot inline them as compile-time
 * constants. They also cannot be used as case labels in a switch; compare them with if/else
 * instead. Do not edit values by hand. They must match the compiled resource table, or lookups
 * resolve to the wrong style or throw Resources.NotFoundException.
 */
public final class R$style {
    /**
     * The IDs in this run are consecutive, one per style in the resource table. Their order tracks
     * the table's own ordering, not where a declaration sits in this file.
     */
    public static int Base_Widget_AppCompat_RatingBar_Small = 2132017413;
    public static int Base_Widget_AppCompat_SearchView = 2132017414;
    public static int Base_Widget_AppCompat_SearchView_ActionBar = 2132017415;
    public static int Base_Widget_AppCompat_SeekBar = 2132017416;
    public static int Base_Widget_AppCompat_SeekBar_Discrete = 2132017417;
    public static int Base_Widget_AppCompat_Spinner = 2132017418;
    public static int Base_Widget_AppCompat_Spinner_Underlined = 2132017419;
    public static int Base_Widget_AppCompat_TextView = 2132017420;
    public static int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017421;
    public static int Base_Widget_AppCompat_Toolbar = 2132017422;
    public static int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017423;
    public static int Base_Widget_Design_TabLayout = 2132017424;
    public static int Base_Widget_Material3_ActionBar_Solid = 2132017425;
    public static int Base_Widget_Material3_ActionMode = 2132017426;
    public static int Base_Widget_Material3_BottomNavigationView = 2132017427;
    public static int Base_Widget_Material3_CardView = 2132017428;
    public static int Base_Widget_Material3_Chip = 2132017429;
    public static int Base_Widget_Material3_CollapsingToolbar = 2132017430;
    public static int Base_Widget_Material3_CompoundButton_CheckBox = 2132017431;
    public static int Base_Widget_Material3_CompoundButton_RadioButton = 2132017432;
    public static int Base_Widget_Material3_CompoundButton_Switch = 2132017433;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton = 2132017434;
    public static int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2132017435;
    public static int Base_Widget_Material3_FloatingActionButton = 2132017436;
    public static int Base_Widget_Material3_FloatingActionButton_Large = 2132017437;
    public static int Base_Widget_Material3_FloatingActionButton_Small = 2132017438;
    public static int Base_Widget_Material3_Light_ActionBar_Solid = 2132017439;
    public static int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2132017440;
    public static int Base_Widget_Material3_Snackbar = 2132017441;
    public static int Base_Widget_Material3_TabLayout = 2132017442;
    public static int Base_Widget_Material3_TabLayout_OnSurface = 2132017443;
    public static int Base_Widget_Material3_TabLayout_Secondary = 2132017444;
    public static int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017445;
    public static int Base_Widget_MaterialComponents_CheckedTextView = 2132017446;
    public static int Base_Widget_MaterialComponents_Chip = 2132017447;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132017448;
    public static int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2132017449;
    public static int Base_Widget_MaterialComponents_PopupMenu = 2132017450;
    public static int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017451;
    public static int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017452;
    public static int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017453;
    public static int Base_Widget_MaterialComponents_Slider = 2132017454;
    public static int Base_Widget_MaterialComponents_Snackbar = 2132017455;
    public static int Base_Widget_MaterialComponents_TextInputEditText = 2132017456;
    public static int Base_Widget_MaterialComponents_TextInputLayout = 2132017457;
    public static int Base_Widget_MaterialComponents_TextView = 2132017458;
    /**
     * The jump from ...458 to ...461 leaves two entry indexes that no field here names. Do not
     * assume that adjacent fields always differ by one.
     */
    public static int BottomBar = 2132017461;
    public static int BottomBar_ItemLabel = 2132017462;
    public static int BottomBar_SmallIcon = 2132017463;
    public static int BottomBar_SmallIconContainer = 2132017464;
    public static int Braze = 2132017465;
    public static int Braze_Cards = 2132017466;
    public static int Braze_Cards_CaptionedImage = 2132017467;
    public static int Braze_Cards_CaptionedImage_Description = 2132017468;
    public static int Braze_Cards_CaptionedImage_Domain = 2132017469;
    public static int Braze_Cards_CaptionedImage_Image = 2132017470;
    public static int Braze_Cards_CaptionedImage_Title = 2132017471;
    public static int Braze_Cards_CaptionedImage_Title_Container = 2132017472;
    public static int Braze_Cards_ImageOnly = 2132017473;
    public static int Braze_Cards_ImageOnly_Image = 2132017474;
    public static int Braze_Cards_ImageSwitcher = 2132017475;
    public static int Braze_Cards_ShortNews = 2132017476;
    public static int Braze_Cards_ShortNews_Description = 2132017477;
    public static int Braze_Cards_ShortNews_Domain = 2132017478;
    public static int Braze_Cards_ShortNews_Image = 2132017479;
    public static int Braze_Cards_ShortNews_Title = 2132017480;
    public static int Braze_Cards_TextAnnouncement = 2132017481;
    public static int Braze_Cards_TextAnnouncement_Description = 2132017482;
    public static int Braze_Cards_TextAnnouncement_Domain = 2132017483;
    public static int Braze_Cards_TextAnnouncement_Title = 2132017484;
    public static int Braze_ContentCards = 2132017485;
    /**
     * Fields are listed in name order, but the IDs follow another order. Braze_ContentCardsDisplay
     * (...523) is listed before Braze_ContentCards_ActionHint (...486), so the "Display" block
     * takes higher IDs than every "ContentCards_" entry. Never derive one ID from another by
     * offset.
     */
    public static int Braze_ContentCardsDisplay = 2132017523;
    public static int Braze_ContentCardsDisplay_Empty = 2132017524;
    public static int Braze_ContentCardsDisplay_Recycler = 2132017525;
    /**
     * Resumes the lower ...486 block that Braze_ContentCards (...485) began. The numbering runs on
     * without a break up to ...522 at UnreadBar_TextAnnouncement.
     */
    public static int Braze_ContentCards_ActionHint = 2132017486;
    public static int Braze_ContentCards_ActionHint_CaptionedImage = 2132017487;
    public static int Braze_ContentCards_ActionHint_ShortNews = 2132017488;
    public static int Braze_ContentCards_ActionHint_TextAnnouncement = 2132017489;
    public static int Braze_ContentCards_CaptionedImage = 2132017490;
    public static int Braze_ContentCards_CaptionedImage_Container = 2132017491;
    public static int Braze_ContentCards_CaptionedImage_Description = 2132017492;
    public static int Braze_ContentCards_CaptionedImage_Image = 2132017493;
    public static int Braze_ContentCards_CaptionedImage_ImageContainer = 2132017494;
    public static int Braze_ContentCards_CaptionedImage_Root = 2132017495;
    public static int Braze_ContentCards_CaptionedImage_Title = 2132017496;
    public static int Braze_ContentCards_EmptyContainer = 2132017497;
    public static int Braze_ContentCards_ImageOnly = 2132017498;
    public static int Braze_ContentCards_ImageOnly_Image = 2132017499;
    public static int Braze_ContentCards_ImageOnly_Root = 2132017500;
    public static int Braze_ContentCards_PinnedIcon = 2132017501;
    public static int Braze_ContentCards_PinnedIcon_CaptionedImage = 2132017502;
    public static int Braze_ContentCards_PinnedIcon_ImageOnly = 2132017503;
    public static int Braze_ContentCards_PinnedIcon_ShortNews = 2132017504;
    public static int Braze_ContentCards_PinnedIcon_TextAnnouncement = 2132017505;
    public static int Braze_ContentCards_ShortNews = 2132017506;
    public static int Braze_ContentCards_ShortNews_Container = 2132017507;
    public static int Braze_ContentCards_ShortNews_Description = 2132017508;
    public static int Braze_ContentCards_ShortNews_Image = 2132017509;
    public static int Braze_ContentCards_ShortNews_ImageContainer = 2132017510;
    public static int Braze_ContentCards_ShortNews_Root = 2132017511;
    public static int Braze_ContentCards_ShortNews_Title = 2132017512;
    public static int Braze_ContentCards_TextAnnouncement = 2132017513;
    public static int Braze_ContentCards_TextAnnouncement_Container = 2132017514;
    public static int Braze_ContentCards_TextAnnouncement_Description = 2132017515;
    public static int Braze_ContentCards_TextAnnouncement_Root = 2132017516;
    public static int Braze_ContentCards_TextAnnouncement_Title = 2132017517;
    public static int Braze_ContentCards_UnreadBar = 2132017518;
    public static int Braze_ContentCards_UnreadBar_CaptionedImage = 2132017519;
    public static int Braze_ContentCards_UnreadBar_ImageOnly = 2132017520;
    public static int Braze_ContentCards_UnreadBar_ShortNews = 2132017521;
    public static int Braze_ContentCards_UnreadBar_TextAnnouncement = 2132017522;
    /**
     * Continues at ...526, right after the ContentCardsDisplay block (...523 to ...525).
     */
    public static int Braze_Feed = 2132017526;
    public static int Braze_Feed_Empty = 2132017527;
    public static int Braze_Feed_List = 2132017528;
    public static int Braze_Feed_NetworkErrorBody = 2132017529;
    public static int Braze_Feed_NetworkErrorTitle = 2132017530;
    public static int Braze_InAppMessage = 2132017531;
    public static int Braze_InAppMessage_Button = 2132017532;
    public static int Braze_InAppMessage_Button_Full = 2132017533;
    public static int Braze_InAppMessage_Button_Full_Dual = 2132017534;
    public static int Braze_InAppMessage_Button_Full_Dual_One = 2132017535;
    public static int Braze_InAppMessage_Button_Full_Dual_One_Graphic = 2132017536;
    public static int Braze_InAppMessage_Button_Full_Dual_Two = 2132017537;
    public static int Braze_InAppMessage_Button_Full_Dual_Two_Graphic = 2132017538;
    public static int Braze_InAppMessage_Button_Full_Single = 2132017539;
    public static int Braze_InAppMessage_Button_Full_Single_Graphic = 2132017540;
    public static int Braze_InAppMessage_Button_Modal = 2132017541;
    public static int Braze_InAppMessage_Button_Modal_Dual = 2132017542;
    public static int Braze_InAppMessage_Button_Modal_Dual_One = 2132017543;
    public static int Braze_InAppMessage_Button_Modal_Dual_One_Graphic = 2132017544;
    public static int Braze_InAppMessage_Button_Modal_Dual_Two = 2132017545;
    public static int Braze_InAppMessage_Button_Modal_Dual_Two_Graphic = 2132017546;
    public static int Braze_InAppMessage_Button_Modal_Single = 2132017547;
    public static int Braze_InAppMessage_Button_Modal_Single_Graphic = 2132017548;
    public static int Braze_InAppMessage_Chevron = 2132017549;
    public static int Braze_InAppMessage_Chevron_Slideup = 2132017550;
    public static int Braze_InAppMessage_CloseButton = 2132017551;
    public static int Braze_InAppMessage_CloseButton_Full = 2132017552;
    public static int Braze_InAppMessage_CloseButton_Full_Graphic = 2132017553;
    public static int Braze_InAppMessage_CloseButton_Modal = 2132017554;
    public static int Braze_InAppMessage_CloseButton_Modal_Graphic = 2132017555;
    public static int Braze_InAppMessage_Frame = 2132017556;
    public static int Braze_InAppMessage_Frame_Full = 2132017557;
    public static int Braze_InAppMessage_Frame_Full_Graphic = 2132017558;
    public static int Braze_InAppMessage_Frame_Modal = 2132017559;
    public static int Braze_InAppMessage_Frame_Modal_Graphic = 2132017560;
    public static int Braze_InAppMessage_Full = 2132017561;
    public static int Braze_InAppMessage_Full_Graphic = 2132017562;
    public static int Braze_InAppMessage_Full_TextAndButtonContent = 2132017563;
    public static int Braze_InAppMessage_Full_TextArea = 2132017564;
    public static int Braze_InAppMessage_Header = 2132017565;
    public static int Braze_InAppMessage_Header_Full = 2132017566;
    public static int Braze_InAppMessage_Header_Modal = 2132017567;
    public static int Braze_InAppMessage_Html = 2132017568;
    public static int Braze_InAppMessage_Html_Webview = 2132017569;
    public static int Braze_InAppMessage_Icon = 2132017570;
    public static int Braze_InAppMessage_Icon_Modal = 2132017571;
    public static int Braze_InAppMessage_Icon_Slideup = 2132017572;
    public static int Braze_InAppMessage_Image = 2132017573;
    public static int Braze_InAppMessage_Image_Full = 2132017574;
    public static int Braze_InAppMessage_Image_Full_Graphic = 2132017575;
    public static int Braze_InAppMessage_Image_Modal = 2132017576;
    public static int Braze_InAppMessage_Image_Modal_Graphic = 2132017577;
    public static int Braze_InAppMessage_Image_Slideup = 2132017578;
    public static int Braze_InAppMessage_Layout = 2132017579;
    public static int Braze_InAppMessage_Layout_Button = 2132017580;
    /**
     * ButtonAndText (...585) is listed before Button_Full (...581), so here too the listing order
     * and the ID order differ.
     */
    public static int Braze_InAppMessage_Layout_ButtonAndText = 2132017585;
    public static int Braze_InAppMessage_Layout_ButtonAndText_Modal = 2132017586;
    public static int Braze_InAppMessage_Layout_Button_Full = 2132017581;
    public static int Braze_InAppMessage_Layout_Button_Full_Graphic = 2132017582;
    public static int Braze_InAppMessage_Layout_Button_Modal = 2132017583;
    public static int Braze_InAppMessage_Layout_Button_Modal_Graphic = 2132017584;
    public static int Braze_InAppMessage_Layout_Image = 2132017587;
    public static int Braze_InAppMessage_Layout_Image_Modal = 2132017588;
    public static int Braze_InAppMessage_Layout_Text = 2132017589;
    public static int Braze_InAppMessage_Layout_Text_Modal = 2132017590;
    public static int Braze_InAppMessage_Message = 2132017591;
    public static int Braze_InAppMessage_Message_Full = 2132017592;
    public static int Braze_InAppMessage_Message_Modal = 2132017593;
    public static int Braze_InAppMessage_Message_Slideup = 2132017594;
    public static int Braze_InAppMessage_Modal = 2132017595;
    public static int Braze_InAppMessage_Modal_Graphic = 2132017596;
    public static int Braze_InAppMessage_ScrollView = 2132017597;
    public static int Braze_InAppMessage_ScrollView_Full = 2132017598;
    public static int Braze_InAppMessage_ScrollView_Modal = 2132017599;
    public static int Braze_InAppMessage_Slideup = 2132017600;
    public static int Braze_InAppMessage_Slideup_Container = 2132017601;
    public static int Braze_InAppMessage_Slideup_ImageContainer = 2132017602;
    public static int Braze_Push = 2132017603;
    /**
     * PushTrampoline_Transparent has the highest Braze_Push ID (...628), although it is listed
     * first among the Push entries.
     */
    public static int Braze_PushTrampoline_Transparent = 2132017628;
    public static int Braze_Push_InlineImage = 2132017604;
    /**
     * The InlineImageConstrained group (...620 to ...627) comes after all InlineImage_* IDs
     * (...605 to ...619), even though it is listed before most of them.
     */
    public static int Braze_Push_InlineImageConstrained = 2132017620;
    public static int Braze_Push_InlineImageConstrained_Layout = 2132017621;
    public static int Braze_Push_InlineImageConstrained_TextArea = 2132017622;
    public static int Braze_Push_InlineImageConstrained_TextArea_Layout = 2132017623;
    public static int Braze_Push_InlineImageConstrained_TextArea_TitleContent = 2132017624;
    public static int Braze_Push_InlineImageConstrained_TextArea_TitleContent_ContentText = 2132017625;
    public static int Braze_Push_InlineImageConstrained_TextArea_TitleContent_Layout = 2132017626;
    public static int Braze_Push_InlineImageConstrained_TextArea_TitleContent_TitleText = 2132017627;
    public static int Braze_Push_InlineImage_Image = 2132017605;
    public static int Braze_Push_InlineImage_Image_ImageContent = 2132017606;
    public static int Braze_Push_InlineImage_Layout = 2132017607;
    public static int Braze_Push_InlineImage_TextArea = 2132017608;
    public static int Braze_Push_InlineImage_TextArea_Header = 2132017609;
    public static int Braze_Push_InlineImage_TextArea_Header_AppIcon = 2132017610;
    public static int Braze_Push_InlineImage_TextArea_Header_AppNameText = 2132017611;
    public static int Braze_Push_InlineImage_TextArea_Header_Layout = 2132017612;
    public static int Braze_Push_InlineImage_TextArea_Header_TextDivider = 2132017613;
    public static int Braze_Push_InlineImage_TextArea_Header_TimeText = 2132017614;
    public static int Braze_Push_InlineImage_TextArea_Layout = 2132017615;
    public static int Braze_Push_InlineImage_TextArea_TitleContent = 2132017616;
    public static int Braze_Push_InlineImage_TextArea_TitleContent_ContentText = 2132017617;
    public static int Braze_Push_InlineImage_TextArea_TitleContent_Layout = 2132017618;
    public static int Braze_Push_InlineImage_TextArea_TitleContent_TitleText = 2132017619;
    public static int Braze_Story = 2132017629;
    public static int Braze_Story_FullLayout = 2132017630;
    public static int Braze_Story_ImageButton = 2132017631;
    public static int Braze_Story_ImageButton_OneImage = 2132017632;
    public static int Braze_Story_ImageButton_OneImage_Left = 2132017633;
    public static int Braze_Story_ImageButton_OneImage_Right = 2132017634;
    public static int Braze_Story_ImageView = 2132017635;
    public static int Braze_Story_ImageView_OneImage = 2132017636;
    public static int Braze_Story_OneImageLayout = 2132017637;
    public static int Braze_Story_TextView = 2132017638;
    /**
     * The TextViewContainer entries (...643 to ...647) sit above the TextView_* entries (...639 to
     * ...642) listed after them.
     */
    public static int Braze_Story_TextViewContainer = 2132017643;
    public static int Braze_Story_TextViewContainer_Subtitle = 2132017644;
    public static int Braze_Story_TextViewContainer_Subtitle_OneImage = 2132017645;
    public static int Braze_Story_TextViewContainer_Title = 2132017646;
    public static int Braze_Story_TextViewContainer_Title_OneImage = 2132017647;
    public static int Braze_Story_TextView_Subtitle = 2132017639;
    public static int Braze_Story_TextView_Subtitle_OneImage = 2132017640;
    public static int Braze_Story_TextView_Title = 2132017641;
    public static int Braze_Story_TextView_Title_OneImage = 2132017642;
    public static int BubbleMessageStyle = 2132017648;
    public static int BubbleMessageStyle_In = 2132017649;
    public static int BubbleMessageStyle_Out = 2132017650;
    public static int ButtonContainerStyle = 2132017651;
    public static int CameraButtonStrokeStyle = 2132017652;
    public static int CameraButtonStrokeStyle_Landscape = 2132017653;
    public static int CameraButtonStyle = 2132017654;
    public static int CameraButtonStyle_Landscape = 2132017655;
    public static int CardView = 2132017656;
    public static int CardView_Dark = 2132017657;
    public static int CardView_Light = 2132017658;
    public static int Conversation = 2132017659;
    /**
     * The Conversation*Icon IDs (...663 to ...666) follow the Conversation_ReplyBar IDs (...660 to
     * ...662), the reverse of the listing order.
     */
    public static int ConversationAttachmentIcon = 2132017663;
    public static int ConversationCameraIcon = 2132017664;
    public static int ConversationLocationIcon = 2132017665;
    public static int ConversationSendMessageIcon = 2132017666;
    public static int Conversation_ReplyBar = 2132017660;
    public static int Conversation_ReplyBar_EditText = 2132017661;
    public static int Conversation_ReplyBar_EditText_AccesibilityAdapted = 2132017662;
    public static int CurrencyEditText = 2132017667;
    public static int CustomPickerButtonInlineStyle = 2132017668;
    /**
     * Jumps from ...668 to ...671, and DialogWindowTheme (...673) jumps to EditTextAppTheme
     * (...712) two lines later. Entry indexes in between are not named by any field here.
     */
    public static int DefaultTextViewStyle = 2132017671;
    public static int DialogCorners = 2132017672;
    public static int DialogWindowTheme = 2132017673;
    public static int EditTextAppTheme = 2132017712;
    public static int FieldErrorAppearance = 2132017713;
    public static int FieldLabel = 2132017714;
    public static int FieldSetTitle = 2132017715;
    public static int FieldStyle = 2132017716;
    public static int FieldSwitchStyleV1 = 2132017717;
    public static int FieldSwitchStyleV2 = 2132017718;
    public static int FieldSwitchTheme = 2132017719;
    public static int FieldTextHintAppearance = 2132017720;
    public static int FieldTextInputLayout = 2132017721;
    public static int FloatingDialogTheme = 2132017722;
    public static int FloatingDialogWindowTheme = 2132017723;
    public static int FloatingTextButton = 2132017724;
    public static int FloatingTextButton_IconStyle = 2132017725;
    public static int FloatingTextButton_LoadingStyle = 2132017726;
    public static int FloatingTextButton_TextStyle = 2132017727;
    public static int FormBuilderActivityTheme = 2132017728;
    public static int FormBuilderCard = 2132017729;
    /**
     * Names keep their case as written, lowercase "compact" included. The field name must match
     * the style name exactly, so do not rename it here alone.
     */
    public static int FormBuilderCard_compact = 2132017730;
    public static int FormBuilderRecyclerStyle = 2132017731;
    public static int FormBuilderTheme = 2132017732;
    public static int FormBuilderThemeBase = 2132017733;
    public static int FormBuilder_FilteredList = 2132017734;
    public static int GalleryHeaderLabel = 2132017735;
    /**
     * GalleryPicker_AppTheme (...736) is listed before GalleryPickerGridView (...737) and also has
     * the lower ID. Here the listing order and the ID order agree.
     */
    public static int GalleryPicker_AppTheme = 2132017736;
    public static int GalleryPickerGridView = 2132017737;
    public static int HighlightLayoutDefaultStyle = 2132017738;
    public static int HighlightOverlayDefaultStyle = 2132017739;
    public static int HighlightTextStyle = 2132017740;
    public static int LekuTheme = 2132017741;
    public static int LocationBubbleDirectionIn = 2132017742;
    public static int LocationBubbleDirectionOut = 2132017743;
    public static int LocationBubbleNameIn = 2132017744;
    public static int LocationBubbleNameOut = 2132017745;
    public static int MABottomSheetDialogTheme = 2132017746;
    public static int MAButton_FullAccent = 2132017747;
    public static int MAButton_FullAccent_TextAppearance = 2132017748;
    public static int MAButton_FullNeutral = 2132017749;
    public static int MAButton_FullNeutral_TextAppearance = 2132017750;
    public static int MAButton_FullPrimary = 2132017751;
    /**
     * Last entry shown, 2132017752 = 0x7F140258, which is entry index 600. Its type byte 0x14 is
     * the same as the first entry's, so every ID here shares one package and type.
     */
    public static int MAButton_FullPrimary_Medium = 2132017752;
}
