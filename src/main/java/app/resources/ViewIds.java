/*
 * Provides named int ids as public static fields of an abstract class that has no methods, so
 * other code reads them as ViewIds.name and compares them with ==. Most fields take a hex literal,
 * and the last twelve copy their value from fields of another class. These fields are the only
 * state, and every reader shares them. No call order is needed: the first read of any field
 * initializes the class, which runs every initializer in textual order before that read returns.
 */
package app.resources;

/**
 * Generated view id constants of the app.
 */
public abstract class ViewIds {

    /**
     * All values share the high 16 bits 0x7f0a, and only the low 16 bits tell entries apart. For
     * example, actionBtn is 0x7f0a0040, whose low half 0x0040 is 64. Each value has its top bit
     * clear, so every id is a positive int and none equals 0 or -1, the value View.NO_ID uses for
     * "no id". The fields are static but not final, so they are not compile-time constants. Java
     * will not accept them as switch case labels, so compare them with if/else chains. Every read
     * fetches the field's current value instead of a copy inlined at compile time. Because the
     * class is abstract it cannot be created with new, and no instance is needed to read the
     * static fields.
     */
    public static int actionBtn = 0x7f0a0040;
    /**
     * Entries are sorted by name in case-sensitive character order. That is why actionBtn ('B')
     * comes before action_list_my_garage_to_add_new_car ('_'): uppercase letters sort before the
     * underscore. Values rise in the same order as the names, so a new entry must take a value
     * that keeps both orders in step.
     */
    public static int action_list_my_garage_to_add_new_car = 0x7f0a004f;
    /**
     * action_list_my_garage_to_edit_car is 0x7f0a0050, one above the add_new_car entry. The two
     * names match up to the character after "to_", where 'a' (97) sorts before 'e' (101), so the
     * add entry gets the lower value.
     */
    public static int action_list_my_garage_to_edit_car = 0x7f0a0050;
    /**
     * adView (0x7f0a005b) sorts ahead of ad_notification_view (0x7f0a005e) because 'V' is 86 and
     * '_' is 95. Just below it, the low half steps from 0x0050 to 0x005b, a jump of 11.
     */
    public static int adView = 0x7f0a005b;
    public static int ad_notification_view = 0x7f0a005e;
    /**
     * adapterDetail through adapterSession fill 0x0062 to 0x0065 without a gap. They come after
     * ad_notification_view because at the third character lowercase 'a' (97) sorts after '_' (95).
     */
    public static int adapterDetail = 0x7f0a0062;
    public static int adapterIpaddress = 0x7f0a0063;
    public static int adapterPort = 0x7f0a0064;
    public static int adapterSession = 0x7f0a0065;
    public static int addNewCarFragment = 0x7f0a0067;
    /**
     * add_new_car_fragment (0x7f0a0068) and addNewCarFragment (0x7f0a0067) are two separate ids,
     * not aliases. A check against one will never match a view that carries the other.
     */
    public static int add_new_car_fragment = 0x7f0a0068;
    /**
     * adsContainer (0x7f0a006b), nativeAdsContainer (0x7f0a05e3), frameAds (0x7f0a0246) and lnAds
     * (0x7f0a04c7) are four different values, so an == check against one never matches another.
     */
    public static int adsContainer = 0x7f0a006b;
    public static int advancedButton = 0x7f0a0070;
    public static int advancedSession = 0x7f0a0071;
    /**
     * From ambOdo (0x007a) to automaticButton (0x009d) the low half climbs by 35 with no entry in
     * between.
     */
    public static int ambOdo = 0x7f0a007a;
    public static int automaticButton = 0x7f0a009d;
    public static int automaticSession = 0x7f0a009e;
    public static int background = 0x7f0a009f;
    public static int banner = 0x7f0a00a0;
    public static int bannerVideo = 0x7f0a00a1;
    public static int barometricPressure = 0x7f0a00a6;
    /**
     * bgCar is 0x7f0a00ad and the next entry, body, is 0x7f0a00e6, a jump of 57 in the low half.
     */
    public static int bgCar = 0x7f0a00ad;
    public static int body = 0x7f0a00e6;
    public static int bottom_sheet = 0x7f0a00e9;
    /**
     * btnAddNewCar opens a gap-free run of 34 entries that ends with btnShare at 0x0117. Across
     * that run each entry is exactly one above the entry before it.
     */
    public static int btnAddNewCar = 0x7f0a00f6;
    public static int btnCancelSubscription = 0x7f0a00f7;
    public static int btnCancelSubscriptionView = 0x7f0a00f8;
    public static int btnClose = 0x7f0a00f9;
    public static int btnConnect = 0x7f0a00fa;
    public static int btnCopy = 0x7f0a00fb;
    public static int btnDashboard = 0x7f0a00fc;
    public static int btnDiagnostic = 0x7f0a00fd;
    public static int btnDialogBack = 0x7f0a00fe;
    public static int btnDialogClose = 0x7f0a00ff;
    public static int btnDialogNext = 0x7f0a0100;
    public static int btnDoAction = 0x7f0a0101;
    public static int btnExpand = 0x7f0a0102;
    public static int btnFreezeFrame = 0x7f0a0103;
    public static int btnGo = 0x7f0a0104;
    public static int btnGoBack = 0x7f0a0105;
    /**
     * btnHUD (0x0106) sorts before btnHowToCancel (0x0107) because at the fifth character
     * uppercase 'U' (85) comes before lowercase 'o' (111).
     */
    public static int btnHUD = 0x7f0a0106;
    public static int btnHowToCancel = 0x7f0a0107;
    public static int btnHowToCancelView = 0x7f0a0108;
    public static int btnLiveData = 0x7f0a0109;
    public static int btnMainConnect = 0x7f0a010a;
    public static int btnMyGarage = 0x7f0a010b;
    /**
     * btnNumberOfDataReconnection (0x010c) precedes btnNumberOfDataRequest (0x010d) because the
     * names first differ at 'c' (99) against 'q' (113).
     */
    public static int btnNumberOfDataReconnection = 0x7f0a010c;
    public static int btnNumberOfDataRequest = 0x7f0a010d;
    public static int btnOpenFile = 0x7f0a010e;
    public static int btnPremium = 0x7f0a010f;
    public static int btnProtocolTimeout = 0x7f0a0110;
    public static int btnProtocolType = 0x7f0a0111;
    public static int btnRegisterVehicle = 0x7f0a0112;
    public static int btnSave = 0x7f0a0113;
    /**
     * btnSetToDefaultData (0x0114) and btnSetToDefaultProtocol (0x0115) come before btnSettings
     * (0x0116), because after "btnSet" uppercase 'T' (84) sorts ahead of lowercase 't' (116).
     */
    public static int btnSetToDefaultData = 0x7f0a0114;
    public static int btnSetToDefaultProtocol = 0x7f0a0115;
    public static int btnSettings = 0x7f0a0116;
    public static int btnShare = 0x7f0a0117;
    /**
     * Values rise with name order but are not contiguous. Here the low half jumps from 0x0117 to
     * 0x0119, so never work out one id by adding an offset to another.
     */
    public static int btnStyleYourCar = 0x7f0a0119;
    public static int btnWatchAds = 0x7f0a011a;
    /**
     * btnWifiConnect (0x011b) sits before btn_close because 'W' (87) sorts ahead of '_' (95). No
     * field here holds 0x011c, the value between them.
     */
    public static int btnWifiConnect = 0x7f0a011b;
    /**
     * btn_close (0x7f0a011d) differs from btnClose (0x7f0a00f9), closeBtn and closeButton. The
     * four are unrelated values even though the names look alike.
     */
    public static int btn_close = 0x7f0a011d;
    /**
     * btn_protocol_data (0x7f0a011f) is distinct from btnProtocolType (0x7f0a0111),
     * valueProtocolType (0x7f0a07ec) and titleProtocol (0x7f0a0758).
     */
    public static int btn_protocol_data = 0x7f0a011f;
    /**
     * carDemoName (0x7f0a012c) is separate from obdDemoName (0x7f0a060a), imgDemoCar (0x7f0a035b)
     * and txtDemoCar (0x7f0a07aa).
     */
    public static int carDemoName = 0x7f0a012c;
    public static int carName = 0x7f0a012d;
    /**
     * cardView (0x012e) follows carName (0x012d) because after "car" uppercase 'N' (78) sorts
     * before lowercase 'd' (100).
     */
    public static int cardView = 0x7f0a012e;
    public static int chartCombine = 0x7f0a0138;
    public static int chartItemSeparated = 0x7f0a0139;
    public static int ckbDontShowAgain = 0x7f0a013f;
    public static int clearBtn = 0x7f0a0141;
    public static int clockContainer = 0x7f0a0148;
    public static int closeBtn = 0x7f0a014b;
    /**
     * closeButton (0x7f0a014c) and closeBtn (0x7f0a014b) sit next to each other in value but are
     * still separate ids.
     */
    public static int closeButton = 0x7f0a014c;
    /**
     * The four connect_ entries fill 0x0161 to 0x0164. connectionInfo follows at 0x0165 because
     * after "connect" the '_' (95) sorts ahead of 'i' (105), and it differs from imgConnectionInfo
     * (0x7f0a0358) and layoutConnectionInfo (0x7f0a0496).
     */
    public static int connect_bottom_container = 0x7f0a0161;
    public static int connect_list_bottom = 0x7f0a0162;
    public static int connect_to_instruction = 0x7f0a0163;
    public static int connect_to_protocol = 0x7f0a0164;
    public static int connectionInfo = 0x7f0a0165;
    public static int connectionSnakeBar = 0x7f0a0166;
    /**
     * connection_dialog_fragment (0x0167) lands after connectionSnakeBar (0x0166) because 'S'
     * sorts before '_'.
     */
    public static int connection_dialog_fragment = 0x7f0a0167;
    public static int constrainHeader = 0x7f0a0168;
    public static int container = 0x7f0a016a;
    /**
     * content (0x7f0a016c), contentSession, contentWrapper and content_warning are four ids. None
     * of them equals tv_content (0x7f0a078b), txtContent (0x7f0a07a9), layoutContent (0x7f0a0497)
     * or linearContent (0x7f0a04b4).
     */
    public static int content = 0x7f0a016c;
    public static int contentSession = 0x7f0a016e;
    public static int contentWrapper = 0x7f0a016f;
    public static int content_warning = 0x7f0a0171;
    public static int continueBtn = 0x7f0a0173;
    public static int controlUnit = 0x7f0a0175;
    public static int coolantTempOdo = 0x7f0a0176;
    public static int counter = 0x7f0a0179;
    public static int cta = 0x7f0a017d;
    public static int dashboardPager = 0x7f0a0184;
    /**
     * des, desc and descriptionTextView take 0x018e, 0x018f and 0x0190. When one name is a prefix
     * of another, the shorter one sorts first and so gets the lower value.
     */
    public static int des = 0x7f0a018e;
    public static int desc = 0x7f0a018f;
    public static int descriptionTextView = 0x7f0a0190;
    /**
     * devider (0x7f0a0197) and divider (0x7f0a01b5) are separate fields with separate values. Keep
     * each spelling as it is, because renaming one onto the other merges two ids that compare as
     * unequal.
     */
    public static int devider = 0x7f0a0197;
    public static int diamondSettingDS = 0x7f0a0199;
    public static int distanceOdoView = 0x7f0a01a2;
    /**
     * divider (0x01b5) is followed directly by the three divider_btn_ entries at 0x01b6 to 0x01b8.
     * footerDivider (0x7f0a0242) equals none of the four.
     */
    public static int divider = 0x7f0a01b5;
    public static int divider_btn_negative_2 = 0x7f0a01b6;
    public static int divider_btn_positive_2 = 0x7f0a01b7;
    public static int divider_btn_skip_2 = 0x7f0a01b8;
    public static int dragView = 0x7f0a01c6;
    public static int drivingTimeOdo = 0x7f0a01c7;
    public static int dtcStatus = 0x7f0a01ca;
    public static int ecuLoading = 0x7f0a01d0;
    /**
     * edValue (0x01d1) precedes edit_car_fragment (0x01d3) because 'V' (86) sorts before 'i'
     * (105). No field here holds 0x01d2.
     */
    public static int edValue = 0x7f0a01d1;
    public static int edit_car_fragment = 0x7f0a01d3;
    public static int engineAbs = 0x7f0a01de;
    public static int engineLoad = 0x7f0a01df;
    public static int engineOil = 0x7f0a01e0;
    public static int ethanolLevel = 0x7f0a01e5;
    public static int faqSession = 0x7f0a021b;
    /**
     * faultCode, faultCodeStatus and faultOdoView run from 0x0222 to 0x0224. The bare prefix sorts
     * first, then 'C' (67) comes before 'O' (79).
     */
    public static int faultCode = 0x7f0a0222;
    public static int faultCodeStatus = 0x7f0a0223;
    public static int faultOdoView = 0x7f0a0224;
    /**
     * firstIntroVideo (0x7f0a022d) equals none of introVideo (0x7f0a046b), bannerVideo
     * (0x7f0a00a1) and headerVideo (0x7f0a02f5).
     */
    public static int firstIntroVideo = 0x7f0a022d;
    public static int firstLine = 0x7f0a022e;
    /**
     * first_connect_bottom (0x022f) and first_to_connect_bottom (0x0230) are distinct from
     * connect_bottom_container (0x0161), home_to_connect_bottom (0x0302) and
     * setting_to_connect_bottom (0x06b9).
     */
    public static int first_connect_bottom = 0x7f0a022f;
    public static int first_to_connect_bottom = 0x7f0a0230;
    public static int first_to_instruction = 0x7f0a0231;
    public static int flTooltip = 0x7f0a023e;
    public static int footerDivider = 0x7f0a0242;
    public static int fragment_host_container = 0x7f0a0245;
    public static int frameAds = 0x7f0a0246;
    /**
     * frameFreezeFrameLoading (0x7f0a0247) shares a word with btnFreezeFrame (0x7f0a0103) and
     * imgFreezeFrame (0x7f0a0365) but matches neither value.
     */
    public static int frameFreezeFrameLoading = 0x7f0a0247;
    /**
     * The low half jumps from 0x0247 to 0x02d6 here, a gap of 143. Nearby values give no basis for
     * guessing the id of an entry further along.
     */
    public static int fuelConsume = 0x7f0a02d6;
    public static int fuelPress = 0x7f0a02d7;
    public static int fuelRail = 0x7f0a02d8;
    /**
     * fuelRailGause (0x02d9) follows fuelRail (0x02d8) because it extends that name. Any reference
     * must use this exact spelling.
     */
    public static int fuelRailGause = 0x7f0a02d9;
    public static int fuelSession = 0x7f0a02da;
    public static int fuelType = 0x7f0a02db;
    public static int gdprSession = 0x7f0a02de;
    public static int getRewardButton = 0x7f0a02df;
    public static int groupCarModel = 0x7f0a02e7;
    public static int groupNormalView = 0x7f0a02e8;
    public static int groupProText = 0x7f0a02e9;
    public static int groupTrialView = 0x7f0a02ea;
    public static int guideline = 0x7f0a02ee;
    public static int guidelineTop = 0x7f0a02ef;
    /**
     * headLeftTire and headRightTire (0x02f2, 0x02f3) match tailLeftTire and tailRightTire
     * (0x0731, 0x0732) only by name. The two pairs are 1087 apart.
     */
    public static int headLeftTire = 0x7f0a02f2;
    public static int headRightTire = 0x7f0a02f3;
    /**
     * header (0x02f4) comes after headRightTire because past "head" 'R' (82) sorts before 'e'
     * (101). txtHeader (0x7f0a07b3), lnHeader (0x7f0a04c9) and resultHeader (0x7f0a0676) are other
     * ids.
     */
    public static int header = 0x7f0a02f4;
    public static int headerVideo = 0x7f0a02f5;
    public static int headline = 0x7f0a02f8;
    public static int historicalCostTextView = 0x7f0a02fc;
    /**
     * home_fragment and the four home_to_ entries fill 0x0300 to 0x0304. home_fragment comes first
     * because 'f' sorts before 't'.
     */
    public static int home_fragment = 0x7f0a0300;
    public static int home_to_add_new_car = 0x7f0a0301;
    public static int home_to_connect_bottom = 0x7f0a0302;
    public static int home_to_setting = 0x7f0a0303;
    public static int home_to_style_your_car = 0x7f0a0304;
    /**
     * icClose and icHeart (0x0332, 0x0333) come before icon (0x0334) because uppercase letters
     * sort ahead of 'o'. icClose also differs from imgClose (0x7f0a0350) and imgToolTipClose
     * (0x7f0a0387).
     */
    public static int icClose = 0x7f0a0332;
    public static int icHeart = 0x7f0a0333;
    public static int icon = 0x7f0a0334;
    public static int iconCarOptional = 0x7f0a0335;
    /**
     * img starts a gap-free run of 68 entries from 0x0346 to imgWarn at 0x0389, each one above the
     * entry before it.
     */
    public static int img = 0x7f0a0346;
    public static int imgAction = 0x7f0a0347;
    public static int imgAdapter = 0x7f0a0348;
    public static int imgAddNewCarClose = 0x7f0a0349;
    public static int imgBack = 0x7f0a034a;
    public static int imgCar = 0x7f0a034b;
    public static int imgCarLogo = 0x7f0a034c;
    public static int imgCarPressure = 0x7f0a034d;
    public static int imgCheck = 0x7f0a034e;
    public static int imgClear = 0x7f0a034f;
    public static int imgClose = 0x7f0a0350;
    /**
     * The four imgCombinedChartLock entries take 0x0351 to 0x0354 in the order Four, One, Three,
     * Two, because the words sort alphabetically. One is therefore not the lowest value, and
     * stepping up from One reaches Three and Two but never Four.
     */
    public static int imgCombinedChartLockFour = 0x7f0a0351;
    public static int imgCombinedChartLockOne = 0x7f0a0352;
    public static int imgCombinedChartLockThree = 0x7f0a0353;
    public static int imgCombinedChartLockTwo = 0x7f0a0354;
    public static int imgCombinedChartPause = 0x7f0a0355;
    public static int imgCombinedChartZoomOut = 0x7f0a0356;
    public static int imgConnectType = 0x7f0a0357;
    public static int imgConnectionInfo = 0x7f0a0358;
    public static int imgCustomerService = 0x7f0a0359;
    public static int imgDashboard = 0x7f0a035a;
    public static int imgDemoCar = 0x7f0a035b;
    public static int imgDiagnostics = 0x7f0a035c;
    public static int imgEcuState = 0x7f0a035d;
    public static int imgEditCarClose = 0x7f0a035e;
    public static int imgExportDone = 0x7f0a035f;
    public static int imgExportLock = 0x7f0a0360;
    public static int imgFAQs = 0x7f0a0361;
    public static int imgFaultCode = 0x7f0a0362;
    /**
     * imgFirstLock (0x0363) and imgFourthLock (0x0364) are adjacent. imgSecondLock is 0x0380 and
     * imgThirdLock is 0x0385 because other img names sort between them, so the four span 34.
     */
    public static int imgFirstLock = 0x7f0a0363;
    public static int imgFourthLock = 0x7f0a0364;
    public static int imgFreezeFrame = 0x7f0a0365;
    public static int imgFreezeFrameBack = 0x7f0a0366;
    public static int imgFreezeFrameExport = 0x7f0a0367;
    public static int imgFreezeFramePremium = 0x7f0a0368;
    public static int imgGarage = 0x7f0a0369;
    public static int imgGdpr = 0x7f0a036a;
    public static int imgGoBack = 0x7f0a036b;
    public static int imgGoPremium = 0x7f0a036c;
    public static int imgInstruction = 0x7f0a036d;
    public static int imgLanguage = 0x7f0a036e;
    public static int imgListMyGarageInfo = 0x7f0a036f;
    public static int imgListMyGaragePremium = 0x7f0a0370;
    public static int imgLiveData = 0x7f0a0371;
    public static int imgLiveDataBack = 0x7f0a0372;
    public static int imgLiveDataInfo = 0x7f0a0373;
    public static int imgLiveDataPremium = 0x7f0a0374;
    public static int imgMain = 0x7f0a0375;
    public static int imgMyGarageBack = 0x7f0a0376;
    public static int imgObdState = 0x7f0a0377;
    public static int imgOffer = 0x7f0a0378;
    public static int imgPolicy = 0x7f0a0379;
    public static int imgPremium = 0x7f0a037a;
    public static int imgPro = 0x7f0a037b;
    public static int imgProtocolInfo = 0x7f0a037c;
    public static int imgReceipt = 0x7f0a037d;
    public static int imgReloadDevices = 0x7f0a037e;
    public static int imgReview = 0x7f0a037f;
    public static int imgSecondLock = 0x7f0a0380;
    public static int imgSensorSortAZ = 0x7f0a0381;
    public static int imgSensors = 0x7f0a0382;
    public static int imgShare = 0x7f0a0383;
    public static int imgSymbol = 0x7f0a0384;
    public static int imgThirdLock = 0x7f0a0385;
    public static int imgToggleExpand = 0x7f0a0386;
    public static int imgToolTipClose = 0x7f0a0387;
    public static int imgUnit = 0x7f0a0388;
    public static int imgWarn = 0x7f0a0389;
    /**
     * img_separated_chart_pause (0x038b) follows imgWarn because 'W' sorts before '_'. It differs
     * from imgCombinedChartPause (0x7f0a0355).
     */
    public static int img_separated_chart_pause = 0x7f0a038b;
    /**
     * imvWheel (0x038d) comes after every img entry because at the third character 'g' (103) sorts
     * before 'v' (118).
     */
    public static int imvWheel = 0x7f0a038d;
    public static int indicatorView = 0x7f0a0390;
    public static int instructionSession = 0x7f0a0398;
    public static int instruction_fragment = 0x7f0a0399;
    public static int intakeManifold = 0x7f0a039a;
    public static int intakeTempOdo = 0x7f0a039b;
    /**
     * The low half jumps from 0x039b to 0x046b, so introVideo is 208 above intakeTempOdo even
     * though they sit next to each other in name order.
     */
    public static int introVideo = 0x7f0a046b;
    /**
     * itemCheckBox and itemView take 0x0471 and 0x0472. item_subs_view comes 11 later at 0x047d,
     * after them because 'C' and 'V' sort before '_'. rpItemView (0x7f0a068c) is yet another id.
     */
    public static int itemCheckBox = 0x7f0a0471;
    public static int itemView = 0x7f0a0472;
    public static int item_subs_view = 0x7f0a047d;
    public static int iv_image = 0x7f0a0489;
    public static int languageSession = 0x7f0a048f;
    /**
     * The twelve layout entries from layoutCarImg to layoutWarning fill 0x0492 to 0x049d without a
     * gap.
     */
    public static int layoutCarImg = 0x7f0a0492;
    public static int layoutCarOption = 0x7f0a0493;
    public static int layoutCarTypePicker = 0x7f0a0494;
    public static int layoutColorPicker = 0x7f0a0495;
    public static int layoutConnectionInfo = 0x7f0a0496;
    public static int layoutContent = 0x7f0a0497;
    public static int layoutContentSubscription = 0x7f0a0498;
    public static int layoutDialogContent = 0x7f0a0499;
    public static int layoutPointerBottom = 0x7f0a049a;
    public static int layoutPointerTop = 0x7f0a049b;
    public static int layoutTermPolicy = 0x7f0a049c;
    public static int layoutWarning = 0x7f0a049d;
    /**
     * layout_term_policy (0x7f0a04a2) and layoutTermPolicy (0x7f0a049c) are distinct ids, 6 apart
     * in value.
     */
    public static int layout_term_policy = 0x7f0a04a2;
    /**
     * lineConnectionECU (0x04ac) and lineConnectionOBD (0x04ad) come before the linear entries
     * because after "line" uppercase 'C' (67) sorts ahead of 'a' (97).
     */
    public static int lineConnectionECU = 0x7f0a04ac;
    public static int lineConnectionOBD = 0x7f0a04ad;
    /**
     * linearCombineChartFour to linearCombineChartTwo take 0x04af to 0x04b2 in the same Four, One,
     * Three, Two order as the lock images. ZoomHeader follows at 0x04b3 because 'Z' sorts after
     * 'T'.
     */
    public static int linearCombineChartFour = 0x7f0a04af;
    public static int linearCombineChartOne = 0x7f0a04b0;
    public static int linearCombineChartThree = 0x7f0a04b1;
    public static int linearCombineChartTwo = 0x7f0a04b2;
    public static int linearCombineChartZoomHeader = 0x7f0a04b3;
    public static int linearContent = 0x7f0a04b4;
    public static int linearDontShowAgain = 0x7f0a04b5;
    public static int linearItemSeparatedValue = 0x7f0a04b6;
    public static int linearNonTrial = 0x7f0a04b7;
    public static int linearSearch = 0x7f0a04b8;
    public static int linearSeparatedChart = 0x7f0a04b9;
    public static int linearTime = 0x7f0a04ba;
    public static int linearTrial = 0x7f0a04bb;
    /**
     * listDevices (0x04bd), listView (0x04c0) and list_my_garage_fragment (0x04c2) differ from one
     * another and from vpDevices (0x7f0a0807).
     */
    public static int listDevices = 0x7f0a04bd;
    public static int listView = 0x7f0a04c0;
    public static int list_my_garage_fragment = 0x7f0a04c2;
    public static int ll_item = 0x7f0a04c5;
    public static int lnAds = 0x7f0a04c7;
    public static int lnCarName = 0x7f0a04c8;
    public static int lnHeader = 0x7f0a04c9;
    public static int lnRegister = 0x7f0a04ca;
    /**
     * loading (0x04cc) and loadingView (0x04ce) are separate ids, as are ecuLoading (0x7f0a01d0)
     * and obdLoading (0x7f0a060b).
     */
    public static int loading = 0x7f0a04cc;
    public static int loadingView = 0x7f0a04ce;
    /**
     * lottieArrow, lottie_top_view and lottie_view take 0x04d1, 0x04d3 and 0x04d4. 'A' sorts
     * before '_', and "_t" sorts before "_v".
     */
    public static int lottieArrow = 0x7f0a04d1;
    public static int lottie_top_view = 0x7f0a04d3;
    public static int lottie_view = 0x7f0a04d4;
    public static int mafOdo = 0x7f0a04d7;
    /**
     * mainContainer (0x7f0a04d8) equals neither container (0x7f0a016a) nor myGarageContainer
     * (0x7f0a05df).
     */
    public static int mainContainer = 0x7f0a04d8;
    public static int mainGuideline = 0x7f0a04d9;
    public static int manageSubsSession = 0x7f0a04db;
    /**
     * The low half jumps from 0x04db to 0x05b5, a gap of 218, with names continuing in sorted
     * order across it.
     */
    public static int media_view = 0x7f0a05b5;
    /**
     * From middle (0x05ba) to myGarageContainer (0x05df) the low half jumps by 37.
     */
    public static int middle = 0x7f0a05ba;
    public static int myGarageContainer = 0x7f0a05df;
    public static int myGarageSession = 0x7f0a05e0;
    /**
     * The four nativeAds entries run from 0x05e2 to 0x05e5. native_ad_view follows at 0x05e6
     * because 'A' sorts before '_', and none of the five equals adView (0x7f0a005b).
     */
    public static int nativeAdsAction = 0x7f0a05e2;
    public static int nativeAdsContainer = 0x7f0a05e3;
    public static int nativeAdsIcon = 0x7f0a05e4;
    public static int nativeAdsImg = 0x7f0a05e5;
    public static int native_ad_view = 0x7f0a05e6;
    /**
     * nav_home (0x05ee) and nav_my_garage (0x05f0) leave 0x05ef to no field here. nav_home also
     * differs from home_fragment (0x7f0a0300).
     */
    public static int nav_home = 0x7f0a05ee;
    public static int nav_my_garage = 0x7f0a05f0;
    /**
     * negative_btn_style_1 and _2 (0x05f9, 0x05fa), positive_btn_style_1 and _2 (0x063d, 0x063e)
     * and skip_btn_style_2 (0x06ca) each differ from the divider_btn_ ids at 0x01b6 to 0x01b8.
     */
    public static int negative_btn_style_1 = 0x7f0a05f9;
    public static int negative_btn_style_2 = 0x7f0a05fa;
    public static int nextBtn = 0x7f0a05ff;
    public static int nextPaymentTextView = 0x7f0a0600;
    public static int number_warning = 0x7f0a0609;
    /**
     * obdDemoName, obdLoading and obdName fill 0x060a to 0x060c. obdName follows obdLoading
     * because 'N' (78) sorts after 'L' (76).
     */
    public static int obdDemoName = 0x7f0a060a;
    public static int obdLoading = 0x7f0a060b;
    public static int obdName = 0x7f0a060c;
    public static int odoSession = 0x7f0a060d;
    public static int parent = 0x7f0a062e;
    public static int pop_up_container = 0x7f0a063b;
    public static int positive_btn_style_1 = 0x7f0a063d;
    public static int positive_btn_style_2 = 0x7f0a063e;
    /**
     * prSansW700TextView (0x0640) sorts before priceNextTextView (0x0646) because the third
     * characters are 'S' (83) and 'i' (105).
     */
    public static int prSansW700TextView = 0x7f0a0640;
    public static int priceNextTextView = 0x7f0a0646;
    public static int priceTextView = 0x7f0a0647;
    public static int primary = 0x7f0a0648;
    public static int privacyPolicySession = 0x7f0a0649;
    public static int privacyPolicyTextView = 0x7f0a064a;
    public static int privacyPolicyView = 0x7f0a064b;
    /**
     * progressExport, progressExportDone and progressFuelLevel fill 0x064d to 0x064f. progress_bar
     * sits at 0x0651 because 'F' sorts before '_'.
     */
    public static int progressExport = 0x7f0a064d;
    public static int progressExportDone = 0x7f0a064e;
    public static int progressFuelLevel = 0x7f0a064f;
    public static int progress_bar = 0x7f0a0651;
    public static int protocol_selection_fragment = 0x7f0a0656;
    public static int purchasedTextView = 0x7f0a0657;
    public static int radioColorPicker = 0x7f0a065b;
    public static int radioTypePicker = 0x7f0a065c;
    public static int rating_bar = 0x7f0a065e;
    /**
     * rb (0x0662) comes before the four rbSeparatedChart entries, which take 0x0663 to 0x0666 in
     * Four, One, Three, Two order. rcv (0x0667) follows because 'b' sorts before 'c'.
     */
    public static int rb = 0x7f0a0662;
    public static int rbSeparatedChartFour = 0x7f0a0663;
    public static int rbSeparatedChartOne = 0x7f0a0664;
    public static int rbSeparatedChartThree = 0x7f0a0665;
    public static int rbSeparatedChartTwo = 0x7f0a0666;
    public static int rcv = 0x7f0a0667;
    public static int recyclerFreezeFrameSensors = 0x7f0a066a;
    public static int recyclerSensors = 0x7f0a066b;
    public static int recyclerUnits = 0x7f0a066c;
    /**
     * recycler_view (0x066d) follows recyclerUnits (0x066c) because 'U' sorts before '_'. It
     * differs from rcv (0x7f0a0667) and listView (0x7f0a04c0).
     */
    public static int recycler_view = 0x7f0a066d;
    public static int resultHeader = 0x7f0a0676;
    public static int resultItem = 0x7f0a0677;
    public static int reviewSession = 0x7f0a067a;
    public static int rgSeparatedChartCount = 0x7f0a067e;
    /**
     * root (0x0685) and rootView (0x0686) are adjacent but separate. row_two (0x068b) follows
     * because "roo" sorts before "row".
     */
    public static int root = 0x7f0a0685;
    public static int rootView = 0x7f0a0686;
    public static int row_two = 0x7f0a068b;
    public static int rpItemView = 0x7f0a068c;
    public static int rpmOdoView = 0x7f0a068d;
    public static int rvCarBrand = 0x7f0a068f;
    public static int rvCarItems = 0x7f0a0690;
    public static int rvCarModel = 0x7f0a0691;
    public static int rvDirectStore = 0x7f0a0692;
    public static int rvDirectStoreBenefit = 0x7f0a0693;
    public static int rvListMyGarage = 0x7f0a0694;
    public static int scroll = 0x7f0a069b;
    public static int search = 0x7f0a06a0;
    /**
     * secondLine (0x7f0a06ae) and firstLine (0x7f0a022e) are 1152 apart in value.
     */
    public static int secondLine = 0x7f0a06ae;
    public static int secondary = 0x7f0a06b0;
    public static int sensorSession = 0x7f0a06b6;
    public static int serviceSession = 0x7f0a06b7;
    public static int setting_fragment = 0x7f0a06b8;
    public static int setting_to_connect_bottom = 0x7f0a06b9;
    public static int setting_to_instruction = 0x7f0a06ba;
    public static int shareSession = 0x7f0a06bb;
    public static int skip_btn_style_2 = 0x7f0a06ca;
    /**
     * skuDesc, skuIcon, skuTextView and skuTitle fill 0x06cc to 0x06cf. skuTextView precedes
     * skuTitle because 'e' (101) sorts before 'i' (105).
     */
    public static int skuDesc = 0x7f0a06cc;
    public static int skuIcon = 0x7f0a06cd;
    public static int skuTextView = 0x7f0a06ce;
    public static int skuTitle = 0x7f0a06cf;
    /**
     * speedOdoView (0x06dd), distanceOdoView (0x01a2), faultOdoView (0x0224) and rpmOdoView
     * (0x068d) share a suffix, but all four values differ.
     */
    public static int speedOdoView = 0x7f0a06dd;
    public static int status = 0x7f0a06fc;
    /**
     * step1 to step7 happen to run without gaps from 0x06ff to 0x0705, so step1 + 6 equals step7
     * here. Since other runs in this table have gaps, look up each step by name rather than by
     * arithmetic on step1.
     */
    public static int step1 = 0x7f0a06ff;
    public static int step2 = 0x7f0a0700;
    public static int step3 = 0x7f0a0701;
    public static int step4 = 0x7f0a0702;
    public static int step5 = 0x7f0a0703;
    public static int step6 = 0x7f0a0704;
    public static int step7 = 0x7f0a0705;
    public static int storeSession = 0x7f0a0707;
    public static int styleYourCarFragment = 0x7f0a0709;
    public static int subTitle = 0x7f0a070a;
    public static int subsSinceTextView = 0x7f0a070d;
    public static int subsSinceTimeTextView = 0x7f0a070e;
    /**
     * subscriptionTermsView (0x7f0a0710) is set here from a literal. subscriptionTermsTextView
     * near the end is a different field that copies its value from another class.
     */
    public static int subscriptionTermsView = 0x7f0a0710;
    public static int summarySession = 0x7f0a0711;
    /**
     * The switchCombinedChart entries fill 0x0714 to 0x0717 in the word order Four, One, Three,
     * Two. switchMode follows at 0x0718.
     */
    public static int switchCombinedChartFour = 0x7f0a0714;
    public static int switchCombinedChartOne = 0x7f0a0715;
    public static int switchCombinedChartThree = 0x7f0a0716;
    public static int switchCombinedChartTwo = 0x7f0a0717;
    public static int switchMode = 0x7f0a0718;
    /**
     * tabBl (0x071a) comes before tabBle (0x071b) because it is a prefix of it. tabWifi (0x071f)
     * is two past tabLayout (0x071d), and no field here holds 0x071e.
     */
    public static int tabBl = 0x7f0a071a;
    public static int tabBle = 0x7f0a071b;
    public static int tabConnectTypes = 0x7f0a071c;
    public static int tabLayout = 0x7f0a071d;
    public static int tabWifi = 0x7f0a071f;
    public static int tailLeftTire = 0x7f0a0731;
    public static int tailRightTire = 0x7f0a0732;
    /**
     * termAndConditionsTextView, termAndConditionsView and termTextView fill 0x0733 to 0x0735.
     * They are different fields from tvTerm near the end.
     */
    public static int termAndConditionsTextView = 0x7f0a0733;
    public static int termAndConditionsView = 0x7f0a0734;
    public static int termTextView = 0x7f0a0735;
    /**
     * text (0x0737) is a prefix of textFuelLevel (0x073a) and textView (0x073f), so it sorts
     * first. textFuelLevel differs from progressFuelLevel (0x7f0a064f).
     */
    public static int text = 0x7f0a0737;
    public static int textFuelLevel = 0x7f0a073a;
    public static int textView = 0x7f0a073f;
    public static int tirePressureSession = 0x7f0a074e;
    /**
     * title (0x074f) leads the title entries. titleData is 0x0754 and titleIcon is 0x0756, so the
     * run skips 0x0755.
     */
    public static int title = 0x7f0a074f;
    public static int titleCarColor = 0x7f0a0750;
    public static int titleCarOptional = 0x7f0a0751;
    public static int titleCarType = 0x7f0a0752;
    public static int titleCurrentVehicle = 0x7f0a0753;
    public static int titleData = 0x7f0a0754;
    public static int titleIcon = 0x7f0a0756;
    public static int titleOnTop = 0x7f0a0757;
    public static int titleProtocol = 0x7f0a0758;
    public static int titleTypes = 0x7f0a0759;
    public static int tlLiveData = 0x7f0a075b;
    public static int toolbar = 0x7f0a075f;
    public static int trialBtn = 0x7f0a0774;
    public static int trialDesc = 0x7f0a0775;
    public static int trimBank1 = 0x7f0a0777;
    public static int trimBank2 = 0x7f0a0778;
    public static int tvAccess = 0x7f0a0779;
    public static int tvConnect = 0x7f0a077a;
    public static int tvDateTime = 0x7f0a077b;
    public static int tvDoneDesc = 0x7f0a077c;
    public static int tvFileName = 0x7f0a077d;
    public static int tvFileSize = 0x7f0a077e;
    public static int tvOkay = 0x7f0a077f;
    public static int tvOr = 0x7f0a0780;
    public static int tvRecommended = 0x7f0a0782;
    public static int tvSelectType = 0x7f0a0783;
    public static int tvSequenceTextContent = 0x7f0a0784;
    public static int tvStandard = 0x7f0a0785;
    public static int tvSubTitle = 0x7f0a0786;
    public static int tvTextContent = 0x7f0a0789;
    public static int tvTitle = 0x7f0a078a;
    /**
     * tv_content (0x078b) follows tvTitle (0x078a) because 'T' sorts before '_'. tv_hint (0x078e)
     * is three higher.
     */
    public static int tv_content = 0x7f0a078b;
    public static int tv_hint = 0x7f0a078e;
    public static int tv_item = 0x7f0a078f;
    /**
     * tv_title (0x7f0a0790) and tvTitle (0x7f0a078a) differ, as do txtTitle (0x7f0a07da) and title
     * (0x7f0a074f). A view tagged with one of these ids will not match a check against any of the
     * others.
     */
    public static int tv_title = 0x7f0a0790;
    /**
     * txtAddNewCar (0x0791) follows tv_title (0x0790) because at the second character 'v' (118)
     * sorts before 'x' (120).
     */
    public static int txtAddNewCar = 0x7f0a0791;
    public static int txtAdvanced = 0x7f0a0792;
    public static int txtCancel = 0x7f0a0793;
    public static int txtCancelClear = 0x7f0a0794;
    public static int txtCarBrandFuelType = 0x7f0a0795;
    public static int txtCarBrandModel = 0x7f0a0796;
    public static int txtCarBrandModelAsterisk = 0x7f0a0797;
    public static int txtCarBrandTitle = 0x7f0a0798;
    public static int txtCarBrandYear = 0x7f0a0799;
    public static int txtCarName = 0x7f0a079a;
    public static int txtCarVin = 0x7f0a079b;
    public static int txtChooseCarBrand = 0x7f0a079c;
    public static int txtChooseCarFuelType = 0x7f0a079d;
    public static int txtChooseCarModel = 0x7f0a079e;
    public static int txtChooseCarYear = 0x7f0a079f;
    /**
     * The txtCombinedChartSensorDisplayName ids (0x07a0 to 0x07a3) and the txtCombinedChartValue
     * ids (0x07a4 to 0x07a7) both use Four, One, Three, Two order. Each word's name id and value
     * id therefore differ by 4; for example, Two is 0x07a3 and 0x07a7.
     */
    public static int txtCombinedChartSensorDisplayNameFour = 0x7f0a07a0;
    public static int txtCombinedChartSensorDisplayNameOne = 0x7f0a07a1;
    public static int txtCombinedChartSensorDisplayNameThree = 0x7f0a07a2;
    public static int txtCombinedChartSensorDisplayNameTwo = 0x7f0a07a3;
    public static int txtCombinedChartValueFour = 0x7f0a07a4;
    public static int txtCombinedChartValueOne = 0x7f0a07a5;
    public static int txtCombinedChartValueThree = 0x7f0a07a6;
    public static int txtCombinedChartValueTwo = 0x7f0a07a7;
    public static int txtConfirm = 0x7f0a07a8;
    public static int txtContent = 0x7f0a07a9;
    public static int txtDemoCar = 0x7f0a07aa;
    public static int txtDescription = 0x7f0a07ab;
    public static int txtDescriptionTrial = 0x7f0a07ac;
    public static int txtDialogCancel = 0x7f0a07ad;
    public static int txtDialogExit = 0x7f0a07ae;
    public static int txtDiscountDescription = 0x7f0a07af;
    public static int txtDiscountPercent = 0x7f0a07b0;
    public static int txtEditCarSave = 0x7f0a07b1;
    public static int txtExportStatus = 0x7f0a07b2;
    public static int txtHeader = 0x7f0a07b3;
    public static int txtHelpUsGrow = 0x7f0a07b4;
    public static int txtHelpUsGrowDesc = 0x7f0a07b5;
    /**
     * txtHowToStep1All (0x7f0a07b6) and txtHowToStep2Bl (0x7f0a07b7) are separate from step1
     * (0x7f0a06ff) and step2 (0x7f0a0700).
     */
    public static int txtHowToStep1All = 0x7f0a07b6;
    public static int txtHowToStep2Bl = 0x7f0a07b7;
    public static int txtInfoSensorContent = 0x7f0a07b8;
    public static int txtInfoSensorOK = 0x7f0a07b9;
    public static int txtInfoSensorTitle = 0x7f0a07ba;
    public static int txtItemDisplayName = 0x7f0a07bb;
    public static int txtItemPid = 0x7f0a07bc;
    public static int txtItemSensorDisplayName = 0x7f0a07bd;
    public static int txtItemSeparatedTitle = 0x7f0a07be;
    public static int txtItemSeparatedUnit = 0x7f0a07bf;
    public static int txtItemSeparatedValue = 0x7f0a07c0;
    public static int txtItemSeparatedValueStr = 0x7f0a07c1;
    public static int txtItemValue = 0x7f0a07c2;
    public static int txtNewCarRegister = 0x7f0a07c3;
    public static int txtNewCarWhyRegister = 0x7f0a07c4;
    /**
     * txtNo (0x07c5) is a prefix of txtNoManageSubscription (0x07c6) and sorts before it. txtYes
     * (0x7f0a07e1) is a separate value.
     */
    public static int txtNo = 0x7f0a07c5;
    public static int txtNoManageSubscription = 0x7f0a07c6;
    /**
     * txtOK (0x7f0a07c7), tvOkay (0x7f0a077f) and txtInfoSensorOK (0x7f0a07b9) are three different
     * ids.
     */
    public static int txtOK = 0x7f0a07c7;
    public static int txtOffer = 0x7f0a07c8;
    public static int txtPrice = 0x7f0a07c9;
    /**
     * The eight txtPro entries fill 0x07ca to 0x07d1 in alphabetical word order. So txtProOne is
     * 0x07cd, txtProTwo is 0x07d1, and txtProThree is 0x07d0, below Two.
     */
    public static int txtProEight = 0x7f0a07ca;
    public static int txtProFive = 0x7f0a07cb;
    public static int txtProFour = 0x7f0a07cc;
    public static int txtProOne = 0x7f0a07cd;
    public static int txtProSeven = 0x7f0a07ce;
    public static int txtProSix = 0x7f0a07cf;
    public static int txtProThree = 0x7f0a07d0;
    public static int txtProTwo = 0x7f0a07d1;
    /**
     * txtProgressCurrent (0x07d2) follows txtProTwo because after "txtPro" uppercase 'T' (84)
     * sorts before lowercase 'g' (103).
     */
    public static int txtProgressCurrent = 0x7f0a07d2;
    public static int txtSpecial = 0x7f0a07d3;
    /**
     * The six txtTimer entries fill 0x07d4 to 0x07d9 in the order Hour1, Hour2, Minute1, Minute2,
     * Second1, Second2.
     */
    public static int txtTimerHour1 = 0x7f0a07d4;
    public static int txtTimerHour2 = 0x7f0a07d5;
    public static int txtTimerMinute1 = 0x7f0a07d6;
    public static int txtTimerMinute2 = 0x7f0a07d7;
    public static int txtTimerSecond1 = 0x7f0a07d8;
    public static int txtTimerSecond2 = 0x7f0a07d9;
    public static int txtTitle = 0x7f0a07da;
    public static int txtToolTipText = 0x7f0a07db;
    /**
     * txtUnitFirst, txtUnitSecond and txtUnitThird (0x07dc to 0x07de) are followed by txtUnitTitle
     * (0x07df) because "Th" sorts before "Ti". imgUnit (0x7f0a0388) is another id.
     */
    public static int txtUnitFirst = 0x7f0a07dc;
    public static int txtUnitSecond = 0x7f0a07dd;
    public static int txtUnitThird = 0x7f0a07de;
    public static int txtUnitTitle = 0x7f0a07df;
    public static int txtWelcome = 0x7f0a07e0;
    public static int txtYes = 0x7f0a07e1;
    public static int unitsSession = 0x7f0a07e4;
    public static int unknownSessionFooter = 0x7f0a07e6;
    /**
     * valueProtocolType (0x07ec) sorts before valueTimeout (0x07ed), while btnProtocolTimeout
     * (0x0110) sorts before btnProtocolType (0x0111). Each field takes its place from its own full
     * name.
     */
    public static int valueProtocolType = 0x7f0a07ec;
    public static int valueTimeout = 0x7f0a07ed;
    /**
     * viewCenter, viewOnTop and viewPager fill 0x07fa to 0x07fc. viewOnTop differs from titleOnTop
     * (0x7f0a0757), and viewPager differs from dashboardPager (0x7f0a0184).
     */
    public static int viewCenter = 0x7f0a07fa;
    public static int viewOnTop = 0x7f0a07fb;
    public static int viewPager = 0x7f0a07fc;
    public static int vpDevices = 0x7f0a0807;
    public static int vpDiagnostic = 0x7f0a0808;
    public static int vpInstruction = 0x7f0a0809;
    public static int vpLiveData = 0x7f0a080a;
    /**
     * wormDotsIndicator holds the highest literal value, 0x7f0a0813, so the literal ids span low
     * halves from 64 (actionBtn) to 2067. It differs from indicatorView (0x7f0a0390).
     */
    public static int wormDotsIndicator = 0x7f0a0813;

    // Ids the code reads that the table above lacks, taken from R.
    public static int endSkuView = ai.fenribex.obdandroid.features.R.id.endSkuView;
    /**
     * Static fields initialize in textual order, so these twelve copies run after every literal
     * above; none of them reads a ViewIds field, so that order changes no value. If a copied field
     * is a compile-time constant, the compiler embeds its value here. Otherwise it is read when
     * ViewIds initializes, which can initialize the class that declares it. Nothing in this file
     * gives these twelve the positive, non-zero values the literals have.
     */
    public static int iconImage = ai.fenribex.obdandroid.features.R.id.iconImage;
    /**
     * img_background copies its value from another class, so only that source field decides
     * whether it equals background (0x7f0a009f).
     */
    public static int img_background = ai.fenribex.obdandroid.features.R.id.img_background;
    public static int layout = ai.fenribex.obdandroid.features.R.id.layout;
    /**
     * listSetingView keeps this spelling, which matches the field it copies. It is a different
     * field from listView (0x7f0a04c0).
     */
    public static int listSetingView = ai.fenribex.obdandroid.features.R.id.listSetingView;
    /**
     * loadingTitleTextView sits in this trailing group, which keeps its own name order from
     * endSkuView onward, rather than between loadingView and lottieArrow in the table above.
     */
    public static int loadingTitleTextView = ai.fenribex.obdandroid.features.R.id.loadingTitleTextView;
    public static int nameTextView = ai.fenribex.obdandroid.features.R.id.nameTextView;
    /**
     * progressView is a different field from progress_bar (0x7f0a0651) and loadingView
     * (0x7f0a04ce).
     */
    public static int progressView = ai.fenribex.obdandroid.features.R.id.progressView;
    public static int spin_kit = ai.fenribex.obdandroid.features.R.id.spin_kit;
    public static int subscriptionTermsTextView = ai.fenribex.obdandroid.features.R.id.subscriptionTermsTextView;
    public static int tvPrivacy = ai.fenribex.obdandroid.features.R.id.tvPrivacy;
    /**
     * tvPrivacy and tvTerm are fields separate from privacyPolicyTextView (0x7f0a064a) and
     * termTextView (0x7f0a0735). Each copies its value from a field of the same name in another
     * class.
     */
    public static int tvTerm = ai.fenribex.obdandroid.features.R.id.tvTerm;
}
