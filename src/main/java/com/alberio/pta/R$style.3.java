package com.alberio.pta;

public final class R$style {
    // aapt resource value: 0x7f1404f5
    public static int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=0x7f1404f5;

    // aapt resource value: 0x7f1404f6
    public static int ThemeOverlay_MaterialComponents_TextInputEditText=0x7f1404f6;

    // aapt resource value: 0x7f1404f7
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=0x7f1404f7;

    // aapt resource value: 0x7f1404f8
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=0x7f1404f8;

    // aapt resource value: 0x7f1404f9
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=0x7f1404f9;

    // aapt resource value: 0x7f1404fa
    public static int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x7f1404fa;

    // aapt resource value: 0x7f1404fb
    public static int ThemeOverlay_MaterialComponents_TimePicker=0x7f1404fb;

    // aapt resource value: 0x7f1404fc
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display=0x7f1404fc;

    // aapt resource value: 0x7f1404fd
    public static int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText=0x7f1404fd;

    // aapt resource value: 0x7f1404fe
    public static int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary=0x7f1404fe;

    // aapt resource value: 0x7f1404ff
    public static int ThemeOverlay_MaterialComponents_Toolbar_Primary=0x7f1404ff;

    // aapt resource value: 0x7f140500
    public static int ThemeOverlay_MaterialComponents_Toolbar_Surface=0x7f140500;

    // aapt resource value: 0x7f140423
    public static int Theme_AppCompat=0x7f140423;

    // aapt resource value: 0x7f140424
    public static int Theme_AppCompat_CompactMenu=0x7f140424;

    // aapt resource value: 0x7f140425
    public static int Theme_AppCompat_DayNight=0x7f140425;

    // aapt resource value: 0x7f140426
    public static int Theme_AppCompat_DayNight_DarkActionBar=0x7f140426;

    // aapt resource value: 0x7f140427
    public static int Theme_AppCompat_DayNight_Dialog=0x7f140427;

    // aapt resource value: 0x7f14042a
    public static int Theme_AppCompat_DayNight_DialogWhenLarge=0x7f14042a;

    // aapt resource value: 0x7f140428
    public static int Theme_AppCompat_DayNight_Dialog_Alert=0x7f140428;

    // aapt resource value: 0x7f140429
    public static int Theme_AppCompat_DayNight_Dialog_MinWidth=0x7f140429;

    // aapt resource value: 0x7f14042b
    public static int Theme_AppCompat_DayNight_NoActionBar=0x7f14042b;

    // aapt resource value: 0x7f14042c
    public static int Theme_AppCompat_Dialog=0x7f14042c;

    // aapt resource value: 0x7f14042f
    public static int Theme_AppCompat_DialogWhenLarge=0x7f14042f;

    // aapt resource value: 0x7f14042d
    public static int Theme_AppCompat_Dialog_Alert=0x7f14042d;

    // aapt resource value: 0x7f14042e
    public static int Theme_AppCompat_Dialog_MinWidth=0x7f14042e;

    // aapt resource value: 0x7f140430
    public static int Theme_AppCompat_Empty=0x7f140430;

    // aapt resource value: 0x7f140431
    public static int Theme_AppCompat_Light=0x7f140431;

    // aapt resource value: 0x7f140432
    public static int Theme_AppCompat_Light_DarkActionBar=0x7f140432;

    // aapt resource value: 0x7f140433
    public static int Theme_AppCompat_Light_Dialog=0x7f140433;

    // aapt resource value: 0x7f140436
    public static int Theme_AppCompat_Light_DialogWhenLarge=0x7f140436;

    // aapt resource value: 0x7f140434
    public static int Theme_AppCompat_Light_Dialog_Alert=0x7f140434;

    // aapt resource value: 0x7f140435
    public static int Theme_AppCompat_Light_Dialog_MinWidth=0x7f140435;

    // aapt resource value: 0x7f140437
    public static int Theme_AppCompat_Light_NoActionBar=0x7f140437;

    // aapt resource value: 0x7f140438
    public static int Theme_AppCompat_NoActionBar=0x7f140438;

    // aapt resource value: 0x7f14043b
    public static int Theme_Design=0x7f14043b;

    // aapt resource value: 0x7f14043c
    public static int Theme_Design_BottomSheetDialog=0x7f14043c;

    // aapt resource value: 0x7f14043d
    public static int Theme_Design_Light=0x7f14043d;

    // aapt resource value: 0x7f14043e
    public static int Theme_Design_Light_BottomSheetDialog=0x7f14043e;

    // aapt resource value: 0x7f14043f
    public static int Theme_Design_Light_NoActionBar=0x7f14043f;

    // aapt resource value: 0x7f140440
    public static int Theme_Design_NoActionBar=0x7f140440;

    // aapt resource value: 0x7f140441
    public static int Theme_IAPTheme=0x7f140441;

    // aapt resource value: 0x7f140442
    public static int Theme_Material3_Dark=0x7f140442;

    // aapt resource value: 0x7f140443
    public static int Theme_Material3_Dark_BottomSheetDialog=0x7f140443;

    // aapt resource value: 0x7f140444
    public static int Theme_Material3_Dark_Dialog=0x7f140444;

    // aapt resource value: 0x7f140447
    public static int Theme_Material3_Dark_DialogWhenLarge=0x7f140447;

    // aapt resource value: 0x7f140445
    public static int Theme_Material3_Dark_Dialog_Alert=0x7f140445;

    // aapt resource value: 0x7f140446
    public static int Theme_Material3_Dark_Dialog_MinWidth=0x7f140446;

    // aapt resource value: 0x7f140448
    public static int Theme_Material3_Dark_NoActionBar=0x7f140448;

    // aapt resource value: 0x7f140449
    public static int Theme_Material3_Dark_SideSheetDialog=0x7f140449;

    // aapt resource value: 0x7f14044a
    public static int Theme_Material3_DayNight=0x7f14044a;

    // aapt resource value: 0x7f14044b
    public static int Theme_Material3_DayNight_BottomSheetDialog=0x7f14044b;

    // aapt resource value: 0x7f14044c
    public static int Theme_Material3_DayNight_Dialog=0x7f14044c;

    // aapt resource value: 0x7f14044f
    public static int Theme_Material3_DayNight_DialogWhenLarge=0x7f14044f;

    // aapt resource value: 0x7f14044d
    public static int Theme_Material3_DayNight_Dialog_Alert=0x7f14044d;

    // aapt resource value: 0x7f14044e
    public static int Theme_Material3_DayNight_Dialog_MinWidth=0x7f14044e;

    // aapt resource value: 0x7f140450
    public static int Theme_Material3_DayNight_NoActionBar=0x7f140450;

    // aapt resource value: 0x7f140451
    public static int Theme_Material3_DayNight_SideSheetDialog=0x7f140451;

    // aapt resource value: 0x7f140452
    public static int Theme_Material3_DynamicColors_Dark=0x7f140452;

    // aapt resource value: 0x7f140453
    public static int Theme_Material3_DynamicColors_DayNight=0x7f140453;

    // aapt resource value: 0x7f140454
    public static int Theme_Material3_DynamicColors_Light=0x7f140454;

    // aapt resource value: 0x7f140455
    public static int Theme_Material3_Light=0x7f140455;

    // aapt resource value: 0x7f140456
    public static int Theme_Material3_Light_BottomSheetDialog=0x7f140456;

    // aapt resource value: 0x7f140457
    public static int Theme_Material3_Light_Dialog=0x7f140457;

    // aapt resource value: 0x7f14045a
    public static int Theme_Material3_Light_DialogWhenLarge=0x7f14045a;

    // aapt resource value: 0x7f140458
    public static int Theme_Material3_Light_Dialog_Alert=0x7f140458;

    // aapt resource value: 0x7f140459
    public static int Theme_Material3_Light_Dialog_MinWidth=0x7f140459;

    // aapt resource value: 0x7f14045b
    public static int Theme_Material3_Light_NoActionBar=0x7f14045b;

    // aapt resource value: 0x7f14045c
    public static int Theme_Material3_Light_SideSheetDialog=0x7f14045c;

    // aapt resource value: 0x7f14045d
    public static int Theme_MaterialComponents=0x7f14045d;

    // aapt resource value: 0x7f14045e
    public static int Theme_MaterialComponents_BottomSheetDialog=0x7f14045e;

    // aapt resource value: 0x7f14045f
    public static int Theme_MaterialComponents_Bridge=0x7f14045f;

    // aapt resource value: 0x7f140460
    public static int Theme_MaterialComponents_CompactMenu=0x7f140460;

    // aapt resource value: 0x7f140461
    public static int Theme_MaterialComponents_DayNight=0x7f140461;

    // aapt resource value: 0x7f140462
    public static int Theme_MaterialComponents_DayNight_BottomSheetDialog=0x7f140462;

    // aapt resource value: 0x7f140463
    public static int Theme_MaterialComponents_DayNight_Bridge=0x7f140463;

    // aapt resource value: 0x7f140464
    public static int Theme_MaterialComponents_DayNight_DarkActionBar=0x7f140464;

    // aapt resource value: 0x7f140465
    public static int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=0x7f140465;

    // aapt resource value: 0x7f140466
    public static int Theme_MaterialComponents_DayNight_Dialog=0x7f140466;

    // aapt resource value: 0x7f14046e
    public static int Theme_MaterialComponents_DayNight_DialogWhenLarge=0x7f14046e;

    // aapt resource value: 0x7f140467
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert=0x7f140467;

    // aapt resource value: 0x7f140468
    public static int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=0x7f140468;

    // aapt resource value: 0x7f140469
    public static int Theme_MaterialComponents_DayNight_Dialog_Bridge=0x7f140469;

    // aapt resource value: 0x7f14046a
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize=0x7f14046a;

    // aapt resource value: 0x7f14046b
    public static int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=0x7f14046b;

    // aapt resource value: 0x7f14046c
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth=0x7f14046c;

    // aapt resource value: 0x7f14046d
    public static int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=0x7f14046d;

    // aapt resource value: 0x7f14046f
    public static int Theme_MaterialComponents_DayNight_NoActionBar=0x7f14046f;

    // aapt resource value: 0x7f140470
    public static int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=0x7f140470;

    // aapt resource value: 0x7f140471
    public static int Theme_MaterialComponents_Dialog=0x7f140471;

    // aapt resource value: 0x7f140479
    public static int Theme_MaterialComponents_DialogWhenLarge=0x7f140479;

    // aapt resource value: 0x7f140472
    public static int Theme_MaterialComponents_Dialog_Alert=0x7f140472;

    // aapt resource value: 0x7f140473
    public static int Theme_MaterialComponents_Dialog_Alert_Bridge=0x7f140473;

    // aapt resource value: 0x7f140474
    public static int Theme_MaterialComponents_Dialog_Bridge=0x7f140474;

    // aapt resource value: 0x7f140475
    public static int Theme_MaterialComponents_Dialog_FixedSize=0x7f140475;

    // aapt resource value: 0x7f140476
    public static int Theme_MaterialComponents_Dialog_FixedSize_Bridge=0x7f140476;

    // aapt resource value: 0x7f140477
    public static int Theme_MaterialComponents_Dialog_MinWidth=0x7f140477;

    // aapt resource value: 0x7f140478
    public static int Theme_MaterialComponents_Dialog_MinWidth_Bridge=0x7f140478;

    // aapt resource value: 0x7f14047a
    public static int Theme_MaterialComponents_Light=0x7f14047a;

    // aapt resource value: 0x7f14047b
    public static int Theme_MaterialComponents_Light_BottomSheetDialog=0x7f14047b;

    // aapt resource value: 0x7f14047c
    public static int Theme_MaterialComponents_Light_Bridge=0x7f14047c;

    // aapt resource value: 0x7f14047d
    public static int Theme_MaterialComponents_Light_DarkActionBar=0x7f14047d;

    // aapt resource value: 0x7f14047e
    public static int Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x7f14047e;

    // aapt resource value: 0x7f14047f
    public static int Theme_MaterialComponents_Light_Dialog=0x7f14047f;

    // aapt resource value: 0x7f140487
    public static int Theme_MaterialComponents_Light_DialogWhenLarge=0x7f140487;

    // aapt resource value: 0x7f140480
    public static int Theme_MaterialComponents_Light_Dialog_Alert=0x7f140480;

    // aapt resource value: 0x7f140481
    public static int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=0x7f140481;

    // aapt resource value: 0x7f140482
    public static int Theme_MaterialComponents_Light_Dialog_Bridge=0x7f140482;

    // aapt resource value: 0x7f140483
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize=0x7f140483;

    // aapt resource value: 0x7f140484
    public static int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=0x7f140484;

    // aapt resource value: 0x7f140485
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth=0x7f140485;

    // aapt resource value: 0x7f140486
    public static int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=0x7f140486;

    // aapt resource value: 0x7f140488
    public static int Theme_MaterialComponents_Light_NoActionBar=0x7f140488;

    // aapt resource value: 0x7f140489
    public static int Theme_MaterialComponents_Light_NoActionBar_Bridge=0x7f140489;

    // aapt resource value: 0x7f14048a
    public static int Theme_MaterialComponents_NoActionBar=0x7f14048a;

    // aapt resource value: 0x7f14048b
    public static int Theme_MaterialComponents_NoActionBar_Bridge=0x7f14048b;

    // aapt resource value: 0x7f14048c
    public static int Theme_PlayCore_Transparent=0x7f14048c;

    // aapt resource value: 0x7f14048e
    public static int Theme_Transparent=0x7f14048e;

    // aapt resource value: 0x7f140503
    public static int ToolbarNavigationIconStyle=0x7f140503;

    // aapt resource value: 0x7f140504
    public static int ToolbarSubtitleAppearance=0x7f140504;

    // aapt resource value: 0x7f140505
    public static int ToolbarTitleAppearance=0x7f140505;

    // aapt resource value: 0x7f140502
    public static int Toolbar_TitleText=0x7f140502;

    // aapt resource value: 0x7f140506
    public static int TransparentBottomSheet=0x7f140506;

    // aapt resource value: 0x7f140507
    public static int TransparentEdgeToEdgeDisabledBottomSheetDialog=0x7f140507;

    // aapt resource value: 0x7f140508
    public static int TransparentEdgeToEdgeDisabledBottomSheetTheme=0x7f140508;

    // aapt resource value: 0x7f140509
    public static int TransparentEdgeToEdgeEnabledBottomSheetDialog=0x7f140509;

    // aapt resource value: 0x7f14050a
    public static int TransparentEdgeToEdgeEnabledBottomSheetTheme=0x7f14050a;

    // aapt resource value: 0x7f14050b
    public static int TrustBadgeContainer=0x7f14050b;

    // aapt resource value: 0x7f14050c
    public static int TrustBadgeText=0x7f14050c;

    // aapt resource value: 0x7f14050d
    public static int TrustBaseButton=0x7f14050d;

    // aapt resource value: 0x7f14050e
    public static int TrustBodyText=0x7f14050e;

    // aapt resource value: 0x7f14050f
    public static int TrustButton=0x7f14050f;

    // aapt resource value: 0x7f140510
    public static int TrustButtonText=0x7f140510;

    // aapt resource value: 0x7f140511
    public static int TrustCommentCharacterCounter=0x7f140511;

    // aapt resource value: 0x7f140512
    public static int TrustCommentInputText=0x7f140512;

    // aapt resource value: 0x7f140513
    public static int TrustCommentSendButton=0x7f140513;

    // aapt resource value: 0x7f140514
    public static int TrustCommentSubtitle=0x7f140514;

    // aapt resource value: 0x7f140515
    public static int TrustCommentTitle=0x7f140515;

    // aapt resource value: 0x7f140516
    public static int TrustDetailText=0x7f140516;

    // aapt resource value: 0x7f140517
    public static int TrustEditText=0x7f140517;

    // aapt resource value: 0x7f140518
    public static int TrustErrorIcon=0x7f140518;

    // aapt resource value: 0x7f140519
    public static int TrustErrorMainButton=0x7f140519;

    // aapt resource value: 0x7f14051a
    public static int TrustErrorSubtitle=0x7f14051a;

    // aapt resource value: 0x7f14051b
    public static int TrustErrorTitle=0x7f14051b;

    // aapt resource value: 0x7f14051c
    public static int TrustFeedbackInputTheme=0x7f14051c;

    // aapt resource value: 0x7f14051d
    public static int TrustFeedbackListingMultiselectChip=0x7f14051d;

    // aapt resource value: 0x7f14051e
    public static int TrustFeedbackListingMultiselectChipsList=0x7f14051e;

    // aapt resource value: 0x7f14051f
    public static int TrustFeedbackOutputTheme=0x7f14051f;

    // aapt resource value: 0x7f140520
    public static int TrustFiBodyText=0x7f140520;

    // aapt resource value: 0x7f140521
    public static int TrustFiButtonText=0x7f140521;

    // aapt resource value: 0x7f140522
    public static int TrustFiDetailText=0x7f140522;

    // aapt resource value: 0x7f140523
    public static int TrustFiHeaderText=0x7f140523;

    // aapt resource value: 0x7f140524
    public static int TrustFilledButton=0x7f140524;

    // aapt resource value: 0x7f140525
    public static int TrustFilledPageButton=0x7f140525;

    // aapt resource value: 0x7f140526
    public static int TrustFilledQuestionButton=0x7f140526;

    // aapt resource value: 0x7f140527
    public static int TrustGhostButton=0x7f140527;

    // aapt resource value: 0x7f140528
    public static int TrustGhostPageButton=0x7f140528;

    // aapt resource value: 0x7f140529
    public static int TrustGhostQuestionButton=0x7f140529;

    // aapt resource value: 0x7f14052a
    public static int TrustHeaderText=0x7f14052a;

    // aapt resource value: 0x7f14052b
    public static int TrustHighlightAnimation=0x7f14052b;

    // aapt resource value: 0x7f14052c
    public static int TrustHighlightLayoutDefaultStyle=0x7f14052c;

    // aapt resource value: 0x7f14052d
    public static int TrustHighlightOverlayDefaultStyle=0x7f14052d;

    // aapt resource value: 0x7f14052e
    public static int TrustHighlightTextStyle=0x7f14052e;

    // aapt resource value: 0x7f14052f
    public static int TrustImportantForAccessibilityBase=0x7f14052f;

    // aapt resource value: 0x7f140530
    public static int TrustImportantForAccessibilityNo=0x7f140530;

    // aapt resource value: 0x7f140531
    public static int TrustImportantForAccessibilityYes=0x7f140531;

    // aapt resource value: 0x7f140532
    public static int TrustLinkButton=0x7f140532;

    // aapt resource value: 0x7f140533
    public static int TrustLinkPageButton=0x7f140533;

    // aapt resource value: 0x7f140534
    public static int TrustLinkQuestionButton=0x7f140534;

    // aapt resource value: 0x7f140535
    public static int TrustMultilineLineText=0x7f140535;

    // aapt resource value: 0x7f140536
    public static int TrustMultiselectQuestionChip=0x7f140536;

    // aapt resource value: 0x7f140537
    public static int TrustMultiselectQuestionChipsList=0x7f140537;

    // aapt resource value: 0x7f140538
    public static int TrustMultiselectQuestionNextButton=0x7f140538;

    // aapt resource value: 0x7f140539
    public static int TrustMultiselectQuestionSkipButton=0x7f140539;

    // aapt resource value: 0x7f14053a
    public static int TrustMultiselectQuestionSubtitle=0x7f14053a;

    // aapt resource value: 0x7f14053b
    public static int TrustMultiselectQuestionTitle=0x7f14053b;

    // aapt resource value: 0x7f14053c
    public static int TrustPickABuyerTitle=0x7f14053c;

    // aapt resource value: 0x7f14053d
    public static int TrustPickBuyerEmptyText=0x7f14053d;

    // aapt resource value: 0x7f14053e
    public static int TrustPickBuyerErrorText=0x7f14053e;

    // aapt resource value: 0x7f14053f
    public static int TrustPickBuyerHeaderText=0x7f14053f;

    // aapt resource value: 0x7f140540
    public static int TrustPickBuyerLeadLastMessageText=0x7f140540;

    // aapt resource value: 0x7f140541
    public static int TrustPickBuyerLeadNameText=0x7f140541;

    // aapt resource value: 0x7f140542
    public static int TrustPickBuyerSubheaderText=0x7f140542;

    // aapt resource value: 0x7f140543
    public static int TrustPickBuyerUserNotInListButton=0x7f140543;

    // aapt resource value: 0x7f140544
    public static int TrustPickBuyerUserNotInListButtonText=0x7f140544;

    // aapt resource value: 0x7f140545
    public static int TrustPrimaryFiButton=0x7f140545;

    // aapt resource value: 0x7f140546
    public static int TrustQuestionNextButton=0x7f140546;

    // aapt resource value: 0x7f140547
    public static int TrustQuestionSkipButton=0x7f140547;

    // aapt resource value: 0x7f140548
    public static int TrustQuestionStep=0x7f140548;

    // aapt resource value: 0x7f140549
    public static int TrustQuestionStepGroup=0x7f140549;

    // aapt resource value: 0x7f14054a
    public static int TrustQuestionSubtitle=0x7f14054a;

    // aapt resource value: 0x7f14054b
    public static int TrustQuestionTitle=0x7f14054b;

    // aapt resource value: 0x7f14054c
    public static int TrustRatingButton=0x7f14054c;

    // aapt resource value: 0x7f14054d
    public static int TrustRatingGroup=0x7f14054d;

    // aapt resource value: 0x7f14054e
    public static int TrustRatingIcon=0x7f14054e;

    // aapt resource value: 0x7f14054f
    public static int TrustRatingTitle=0x7f14054f;

    // aapt resource value: 0x7f140550
    public static int TrustReportButton=0x7f140550;

    // aapt resource value: 0x7f140551
    public static int TrustScaleQuestionSubtitle=0x7f140551;

    // aapt resource value: 0x7f140552
    public static int TrustScaleQuestionTitle=0x7f140552;

    // aapt resource value: 0x7f140553
    public static int TrustSecondaryFiButton=0x7f140553;

    // aapt resource value: 0x7f140554
    public static int TrustSingleLineText=0x7f140554;

    // aapt resource value: 0x7f140555
    public static int TrustSolidButton=0x7f140555;

    // aapt resource value: 0x7f140556
    public static int TrustSubtitle=0x7f140556;

    // aapt resource value: 0x7f140557
    public static int TrustTestText=0x7f140557;

    // aapt resource value: 0x7f140558
    public static int TrustThankYouIcon=0x7f140558;

    // aapt resource value: 0x7f140559
    public static int TrustThankYouPrimaryButton=0x7f140559;

    // aapt resource value: 0x7f14055a
    public static int TrustThankYouSecondaryButton=0x7f14055a;

    // aapt resource value: 0x7f14055b
    public static int TrustThankYouSubtitle=0x7f14055b;

    // aapt resource value: 0x7f14055c
    public static int TrustThankYouTitle=0x7f14055c;

    // aapt resource value: 0x7f14055d
    public static int TrustTitle=0x7f14055d;

    // aapt resource value: 0x7f14055e
    public static int TrustTotalScoreContainer=0x7f14055e;

    // aapt resource value: 0x7f14055f
    public static int TrustTotalScoreText=0x7f14055f;

    // aapt resource value: 0x7f140563
    public static int Widget_AppCompat_ActionBar=0x7f140563;

    // aapt resource value: 0x7f140564
    public static int Widget_AppCompat_ActionBar_Solid=0x7f140564;

    // aapt resource value: 0x7f140565
    public static int Widget_AppCompat_ActionBar_TabBar=0x7f140565;

    // aapt resource value: 0x7f140566
    public static int Widget_AppCompat_ActionBar_TabText=0x7f140566;

    // aapt resource value: 0x7f140567
    public static int Widget_AppCompat_ActionBar_TabView=0x7f140567;

    // aapt resource value: 0x7f140568
    public static int Widget_AppCompat_ActionButton=0x7f140568;

    // aapt resource value: 0x7f140569
    public static int Widget_AppCompat_ActionButton_CloseMode=0x7f140569;

    // aapt resource value: 0x7f14056a
    public static int Widget_AppCompat_ActionButton_Overflow=0x7f14056a;

    // aapt resource value: 0x7f14056b
    public static int Widget_AppCompat_ActionMode=0x7f14056b;

    // aapt resource value: 0x7f14056c
    public static int Widget_AppCompat_ActivityChooserView=0x7f14056c;

    // aapt resource value: 0x7f14056d
    public static int Widget_AppCompat_AutoCompleteTextView=0x7f14056d;

    // aapt resource value: 0x7f14056e
    public static int Widget_AppCompat_Button=0x7f14056e;

    // aapt resource value: 0x7f140574
    public static int Widget_AppCompat_ButtonBar=0x7f140574;

    // aapt resource value: 0x7f140575
    public static int Widget_AppCompat_ButtonBar_AlertDialog=0x7f140575;

    // aapt resource value: 0x7f14056f
    public static int Widget_AppCompat_Button_Borderless=0x7f14056f;

    // aapt resource value: 0x7f140570
    public static int Widget_AppCompat_Button_Borderless_Colored=0x7f140570;

    // aapt resource value: 0x7f140571
    public static int Widget_AppCompat_Button_ButtonBar_AlertDialog=0x7f140571;

    // aapt resource value: 0x7f140572
    public static int Widget_AppCompat_Button_Colored=0x7f140572;

    // aapt resource value: 0x7f140573
    public static int Widget_AppCompat_Button_Small=0x7f140573;

    // aapt resource value: 0x7f140576
    public static int Widget_AppCompat_CompoundButton_CheckBox=0x7f140576;

    // aapt resource value: 0x7f140577
    public static int Widget_AppCompat_CompoundButton_RadioButton=0x7f140577;

    // aapt resource value: 0x7f140578
    public static int Widget_AppCompat_CompoundButton_Switch=0x7f140578;

    // aapt resource value: 0x7f140579
    public static int Widget_AppCompat_DrawerArrowToggle=0x7f140579;

    // aapt resource value: 0x7f14057a
    public static int Widget_AppCompat_DropDownItem_Spinner=0x7f14057a;

    // aapt resource value: 0x7f14057b
    public static int Widget_AppCompat_EditText=0x7f14057b;

    // aapt resource value: 0x7f14057c
    public static int Widget_AppCompat_ImageButton=0x7f14057c;

    // aapt resource value: 0x7f14057d
    public static int Widget_AppCompat_Light_ActionBar=0x7f14057d;

    // aapt resource value: 0x7f14057e
    public static int Widget_AppCompat_Light_ActionBar_Solid=0x7f14057e;

    // aapt resource value: 0x7f14057f
    public static int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f14057f;

    // aapt resource value: 0x7f140580
    public static int Widget_AppCompat_Light_ActionBar_TabBar=0x7f140580;

    // aapt resource value: 0x7f140581
    public static int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f140581;

    // aapt resource value: 0x7f140582
    public static int Widget_AppCompat_Light_ActionBar_TabText=0x7f140582;

    // aapt resource value: 0x7f140583
    public static int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f140583;

    // aapt resource value: 0x7f140584
    public static int Widget_AppCompat_Light_ActionBar_TabView=0x7f140584;

    // aapt resource value: 0x7f140585
    public static int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f140585;

    // aapt resource value: 0x7f140586
    public static int Widget_AppCompat_Light_ActionButton=0x7f140586;

    // aapt resource value: 0x7f140587
    public static int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f140587;

    // aapt resource value: 0x7f140588
    public static int Widget_AppCompat_Light_ActionButton_Overflow=0x7f140588;

    // aapt resource value: 0x7f140589
    public static int Widget_AppCompat_Light_ActionMode_Inverse=0x7f140589;

    // aapt resource value: 0x7f14058a
    public static int Widget_AppCompat_Light_ActivityChooserView=0x7f14058a;

    // aapt resource value: 0x7f14058b
    public static int Widget_AppCompat_Light_AutoCompleteTextView=0x7f14058b;

    // aapt resource value: 0x7f14058c
    public static int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f14058c;

    // aapt resource value: 0x7f14058d
    public static int Widget_AppCompat_Light_ListPopupWindow=0x7f14058d;

    // aapt resource value: 0x7f14058e
    public static int Widget_AppCompat_Light_ListView_DropDown=0x7f14058e;

    // aapt resource value: 0x7f14058f
    public static int Widget_AppCompat_Light_PopupMenu=0x7f14058f;

    // aapt resource value: 0x7f140590
    public static int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f140590;

    // aapt resource value: 0x7f140591
    public static int Widget_AppCompat_Light_SearchView=0x7f140591;

    // aapt resource value: 0x7f140592
    public static int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f140592;

    // aapt resource value: 0x7f140593
    public static int Widget_AppCompat_ListMenuView=0x7f140593;

    // aapt resource value: 0x7f140594
    public static int Widget_AppCompat_ListPopupWindow=0x7f140594;

    // aapt resource value: 0x7f140595
    public static int Widget_AppCompat_ListView=0x7f140595;

    // aapt resource value: 0x7f140596
    public static int Widget_AppCompat_ListView_DropDown=0x7f140596;

    // aapt resource value: 0x7f140597
    public static int Widget_AppCompat_ListView_Menu=0x7f140597;

    // aapt resource value: 0x7f140598
    public static int Widget_AppCompat_PopupMenu=0x7f140598;

    // aapt resource value: 0x7f140599
    public static int Widget_AppCompat_PopupMenu_Overflow=0x7f140599;

    // aapt resource value: 0x7f14059a
    public static int Widget_AppCompat_PopupWindow=0x7f14059a;

    // aapt resource value: 0x7f14059b
    public static int Widget_AppCompat_ProgressBar=0x7f14059b;

    // aapt resource value: 0x7f14059c
    public static int Widget_AppCompat_ProgressBar_Horizontal=0x7f14059c;

    // aapt resource value: 0x7f14059d
    public static int Widget_AppCompat_RatingBar=0x7f14059d;

    // aapt resource value: 0x7f14059e
    public static int Widget_AppCompat_RatingBar_Indicator=0x7f14059e;

    // aapt resource value: 0x7f14059f
    public static int Widget_AppCompat_RatingBar_Small=0x7f14059f;

    // aapt resource value: 0x7f1405a0
    public static int Widget_AppCompat_SearchView=0x7f1405a0;

    // aapt resource value: 0x7f1405a1
    public static int Widget_AppCompat_SearchView_ActionBar=0x7f1405a1;

    // aapt resource value: 0x7f1405a2
    public static int Widget_AppCompat_SeekBar=0x7f1405a2;

    // aapt resource value: 0x7f1405a3
    public static int Widget_AppCompat_SeekBar_Discrete=0x7f1405a3;

    // aapt resource value: 0x7f1405a4
    public static int Widget_AppCompat_Spinner=0x7f1405a4;

    // aapt resource value: 0x7f1405a5
    public static int Widget_AppCompat_Spinner_DropDown=0x7f1405a5;

    // aapt resource value: 0x7f1405a6
    public static int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f1405a6;

    // aapt resource value: 0x7f1405a7
    public static int Widget_AppCompat_Spinner_Underlined=0x7f1405a7;

    // aapt resource value: 0x7f1405a8
    public static int Widget_AppCompat_TextView=0x7f1405a8;

    // aapt resource value: 0x7f1405a9
    public static int Widget_AppCompat_TextView_SpinnerItem=0x7f1405a9;

    // aapt resource value: 0x7f1405aa
    public static int Widget_AppCompat_Toolbar=0x7f1405aa;

    // aapt resource value: 0x7f1405ab
    public static int Widget_AppCompat_Toolbar_Button_Navigation=0x7f1405ab;

    // aapt resource value: 0x7f140562
    public static int Widget_App_Tooltip=0x7f140562;

    // aapt resource value: 0x7f1405ac
    public static int Widget_Compat_NotificationActionContainer=0x7f1405ac;

    // aapt resource value: 0x7f1405ad
    public static int Widget_Compat_NotificationActionText=0x7f1405ad;

    // aapt resource value: 0x7f1405ae
    public static int Widget_Design_AppBarLayout=0x7f1405ae;

    // aapt resource value: 0x7f1405af
    public static int Widget_Design_BottomNavigationView=0x7f1405af;

    // aapt resource value: 0x7f1405b0
    public static int Widget_Design_BottomSheet_Modal=0x7f1405b0;

    // aapt resource value: 0x7f1405b1
    public static int Widget_Design_CollapsingToolbar=0x7f1405b1;

    // aapt resource value: 0x7f1405b2
    public static int Widget_Design_FloatingActionButton=0x7f1405b2;

    // aapt resource value: 0x7f1405b3
    public static int Widget_Design_NavigationView=0x7f1405b3;

    // aapt resource value: 0x7f1405b4
    public static int Widget_Design_ScrimInsetsFrameLayout=0x7f1405b4;

    // aapt resource value: 0x7f1405b5
    public static int Widget_Design_Snackbar=0x7f1405b5;

    // aapt resource value: 0x7f1405b6
    public static int Widget_Design_TabLayout=0x7f1405b6;

    // aapt resource value: 0x7f1405b7
    public static int Widget_Design_TextInputEditText=0x7f1405b7;
}
