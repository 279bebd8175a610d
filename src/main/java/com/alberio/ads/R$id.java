package com.alberio.ads;

import androidx.annotation.IdRes;

/**
 * Instances of this class are fed automatically with application resource ids and
 * are used to access them.
 */
public final class R$id {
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
