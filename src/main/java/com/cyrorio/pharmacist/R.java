package com.cyrorio.pharmacist;

public final class R {
  public static final class attr {
    private attr() {}

    public static int emptyHintColor = 0x7f0301e6;

    public static int emptyHintSize = 0x7f0301e7;

    public static int filledTextColor = 0x7f030232;

    public static int filledTextSize = 0x7f030233;

    public static int kswAnimationDuration = 0x7f0302e4;

    public static int kswBackColor = 0x7f0302e5;

    public static int kswBackDrawable = 0x7f0302e6;

    public static int kswBackRadius = 0x7f0302e7;

    public static int kswFadeBack = 0x7f0302e8;

    public static int kswTextAdjust = 0x7f0302e9;

    public static int kswTextExtra = 0x7f0302ea;

    public static int kswTextOff = 0x7f0302eb;

    public static int kswTextOn = 0x7f0302ec;

    public static int kswTextThumbInset = 0x7f0302ed;

    public static int kswThumbColor = 0x7f0302ee;

    public static int kswThumbDrawable = 0x7f0302ef;

    public static int kswThumbHeight = 0x7f0302f0;

    public static int kswThumbMargin = 0x7f0302f1;

    public static int kswThumbMarginBottom = 0x7f0302f2;

    public static int kswThumbMarginLeft = 0x7f0302f3;

    public static int kswThumbMarginRight = 0x7f0302f4;

    public static int kswThumbMarginTop = 0x7f0302f5;

    public static int kswThumbRadius = 0x7f0302f6;

    public static int kswThumbRangeRatio = 0x7f0302f7;

    public static int kswThumbWidth = 0x7f0302f8;

    public static int kswTintColor = 0x7f0302f9;

    public static int paddingVerticalCustomHasText = 0x7f03041e;

    public static int paddingVerticalCustomNoText = 0x7f03041f;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f050021;

    public static int colorBlack = 0x7f050030;

    public static int colorPrimary = 0x7f050031;

    public static int colorTransparent = 0x7f050032;

    public static int colorWhite = 0x7f050033;

    public static int color_2d2d2d = 0x7f050034;

    public static int color_f76d6f = 0x7f050035;

    public static int ksw_md_ripple_checked = 0x7f0500a6;

    public static int ksw_md_ripple_normal = 0x7f0500a7;

    public static int ksw_md_solid_checked = 0x7f0500a8;

    public static int ksw_md_solid_checked_disable = 0x7f0500a9;

    public static int ksw_md_solid_disable = 0x7f0500aa;

    public static int ksw_md_solid_normal = 0x7f0500ab;

    public static int ksw_md_solid_shadow = 0x7f0500ac;

    public static int page_bg_f6f8fb = 0x7f0503e9;

    public static int purple_200 = 0x7f0503f2;

    public static int purple_500 = 0x7f0503f3;

    public static int purple_700 = 0x7f0503f4;

    public static int teal_200 = 0x7f050402;

    public static int teal_700 = 0x7f050403;

    public static int white = 0x7f050406;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f060051;

    public static int activity_vertical_margin = 0x7f060052;

    public static int ksw_md_thumb_ripple_size = 0x7f0600a1;

    public static int ksw_md_thumb_shadow_inset = 0x7f0600a2;

    public static int ksw_md_thumb_shadow_inset_bottom = 0x7f0600a3;

    public static int ksw_md_thumb_shadow_inset_top = 0x7f0600a4;

    public static int ksw_md_thumb_shadow_offset = 0x7f0600a5;

    public static int ksw_md_thumb_shadow_size = 0x7f0600a6;

    public static int ksw_md_thumb_solid_inset = 0x7f0600a7;

    public static int ksw_md_thumb_solid_size = 0x7f0600a8;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_bottom_dialog = 0x7f07007a;

    public static int bg_e4eeff_10 = 0x7f07007b;

    public static int bg_f76d6f_9 = 0x7f07007c;

    public static int bg_logo_color_21 = 0x7f07007d;

    public static int bg_stroke_333194fe_8 = 0x7f07007e;

    public static int bg_stroke_e7e7e7_10 = 0x7f07007f;

    public static int bg_white_10 = 0x7f070080;

    public static int bg_white_28 = 0x7f070081;

    public static int bg_workbenches_top = 0x7f070082;

    public static int forget_et_bg = 0x7f070097;

    public static int ic_dashboard_black_24dp = 0x7f0700a1;

    public static int ic_home_black_24dp = 0x7f0700a4;

    public static int ic_launcher_background = 0x7f0700a6;

    public static int ic_launcher_foreground = 0x7f0700a7;

    public static int ic_notifications_black_24dp = 0x7f0700b0;

    public static int ic_point_blue = 0x7f0700b1;

    public static int ksw_md_thumb = 0x7f0700b3;

    public static int login_et_bg = 0x7f0700b4;

    public static int mine_top_bg = 0x7f0700cb;

    public static int progress_horizontal = 0x7f0700ff;

    public static int selector_icon_home_tab = 0x7f070100;

    public static int selector_icon_im_tab = 0x7f070101;

    public static int selector_icon_mine_tab = 0x7f070102;

    public static int selector_password_show = 0x7f070103;

    public static int selector_password_show_white = 0x7f070104;

    public static int selector_protocol_checkbox = 0x7f070105;

    public static int selector_switch_bar_color = 0x7f070106;

    public static int selector_tab_color = 0x7f070107;

    public static int tab_indicator_list = 0x7f070109;

    public static int tool_btn_bg = 0x7f07010b;
  }

  public static final class font {
    private font() {}

    public static int medium = 0x7f080000;

    public static int regular = 0x7f080001;
  }

  public static final class id {
    private id() {}

    public static int baseLineUser = 0x7f090065;

    public static int base_activity_content = 0x7f090066;

    public static int btn = 0x7f090077;

    public static int btnImNotify = 0x7f090078;

    public static int btnPicInquiry = 0x7f090079;

    public static int btnSysNotify = 0x7f09007a;

    public static int btnVideoInquiry = 0x7f09007b;

    public static int btn_confirm = 0x7f09007c;

    public static int button = 0x7f09007d;

    public static int button1 = 0x7f09007e;

    public static int button2 = 0x7f09007f;

    public static int card1 = 0x7f090085;

    public static int card2 = 0x7f090086;

    public static int card3 = 0x7f090087;

    public static int container = 0x7f09009e;

    public static int ctlUser = 0x7f0900a7;

    public static int desc = 0x7f0900b3;

    public static int etChatId = 0x7f0900db;

    public static int etCode = 0x7f0900dc;

    public static int etPassWord = 0x7f0900dd;

    public static int etPassWordConfirm = 0x7f0900de;

    public static int etPassWordOld = 0x7f0900df;

    public static int etPhone = 0x7f0900e0;

    public static int flContainer = 0x7f0900ef;

    public static int item_root = 0x7f090115;

    public static int ivAdd = 0x7f090117;

    public static int ivBack = 0x7f090118;

    public static int ivCa = 0x7f090119;

    public static int ivCacheArrow = 0x7f09011a;

    public static int ivHi = 0x7f09011b;

    public static int ivLogo = 0x7f09011c;

    public static int ivNoReceive = 0x7f09011d;

    public static int ivPatientHead = 0x7f09011e;

    public static int ivPhysicianAgreementArrow = 0x7f09011f;

    public static int ivPrescription = 0x7f090120;

    public static int ivProtocol = 0x7f090121;

    public static int ivRealNameArrow = 0x7f090122;

    public static int ivSet = 0x7f090123;

    public static int ivShowPassWord = 0x7f090124;

    public static int ivShowPassWordNew = 0x7f090125;

    public static int ivShowPassWordNewConfirm = 0x7f090126;

    public static int ivShowPassWordOld = 0x7f090127;

    public static int ivSignArrow = 0x7f090128;

    public static int ivSignAuthorizationArrow = 0x7f090129;

    public static int ivSignFreeArrow = 0x7f09012a;

    public static int ivSignPic = 0x7f09012b;

    public static int ivState = 0x7f09012c;

    public static int ivText = 0x7f09012d;

    public static int ivTitle = 0x7f09012e;

    public static int ivUserHead = 0x7f09012f;

    public static int ivVersionArrow = 0x7f090130;

    public static int iv_radio_button = 0x7f090131;

    public static int linBg = 0x7f09013a;

    public static int linHome = 0x7f09013b;

    public static int linMine = 0x7f09013c;

    public static int linProtocol = 0x7f09013d;

    public static int linSignPic = 0x7f09013e;

    public static int llBottom = 0x7f090145;

    public static int llStates = 0x7f090146;

    public static int ll_password_login = 0x7f090147;

    public static int navigation_dashboard = 0x7f090190;

    public static int navigation_home = 0x7f090192;

    public static int navigation_notifications = 0x7f090194;

    public static int paint_view = 0x7f0901ba;

    public static int pdfViewFullscreen = 0x7f0901c3;

    public static int progressBar = 0x7f0901ce;

    public static int recyclerView = 0x7f0901d7;

    public static int relAboutUs = 0x7f0901d8;

    public static int relAppProtocol = 0x7f0901d9;

    public static int relAppVersion = 0x7f0901da;

    public static int relCa = 0x7f0901db;

    public static int relCache = 0x7f0901dc;

    public static int relCancelAccount = 0x7f0901dd;

    public static int relChangePassword = 0x7f0901de;

    public static int relChangePhone = 0x7f0901df;

    public static int relDataProtocol = 0x7f0901e0;

    public static int relInfoList = 0x7f0901e1;

    public static int relLaw = 0x7f0901e2;

    public static int relNoData = 0x7f0901e3;

    public static int relNotifySet = 0x7f0901e4;

    public static int relPhysicianAgreement = 0x7f0901e5;

    public static int relPrescription = 0x7f0901e6;

    public static int relProtocol = 0x7f0901e7;

    public static int relRealName = 0x7f0901e8;

    public static int relSet = 0x7f0901e9;

    public static int relSign = 0x7f0901ea;

    public static int relSignAuthorization = 0x7f0901eb;

    public static int relSignFree = 0x7f0901ec;

    public static int relToolBar = 0x7f0901ed;

    public static int rv_reasons = 0x7f0901f9;

    public static int sb_text = 0x7f0901fd;

    public static int scrimView = 0x7f090200;

    public static int smartRefreshLayout = 0x7f09021f;

    public static int tabLayout = 0x7f090245;

    public static int topView = 0x7f090274;

    public static int tvAdmission = 0x7f090283;

    public static int tvAllNum = 0x7f090284;

    public static int tvCache = 0x7f090285;

    public static int tvCancel = 0x7f090286;

    public static int tvClearCache = 0x7f090287;

    public static int tvClearSign = 0x7f090288;

    public static int tvConfirm = 0x7f090289;

    public static int tvConfirmSign = 0x7f09028a;

    public static int tvContent = 0x7f09028b;

    public static int tvCurrentUrl = 0x7f09028c;

    public static int tvDesc = 0x7f09028d;

    public static int tvDesc3 = 0x7f09028e;

    public static int tvDoctor = 0x7f09028f;

    public static int tvForget = 0x7f090290;

    public static int tvGetSms = 0x7f090291;

    public static int tvGoCode = 0x7f090292;

    public static int tvGoDetail = 0x7f090293;

    public static int tvGoPassWord = 0x7f090294;

    public static int tvHint = 0x7f090295;

    public static int tvId = 0x7f090296;

    public static int tvInComingNumber = 0x7f090297;

    public static int tvLastMsg = 0x7f090298;

    public static int tvLastMsgTime = 0x7f090299;

    public static int tvLine1 = 0x7f09029a;

    public static int tvLine2 = 0x7f09029b;

    public static int tvLogin = 0x7f09029c;

    public static int tvLogout = 0x7f09029d;

    public static int tvMonthNum = 0x7f09029e;

    public static int tvName = 0x7f09029f;

    public static int tvNoReceive = 0x7f0902a0;

    public static int tvPass = 0x7f0902a1;

    public static int tvPatientAge = 0x7f0902a2;

    public static int tvPatientName = 0x7f0902a3;

    public static int tvPatientSex = 0x7f0902a4;

    public static int tvPhysicianAgreementStatus = 0x7f0902a5;

    public static int tvPrescibe = 0x7f0902a6;

    public static int tvProtocol = 0x7f0902a7;

    public static int tvRealName = 0x7f0902a8;

    public static int tvRealNameStatus = 0x7f0902a9;

    public static int tvRealNameTitle = 0x7f0902aa;

    public static int tvReject = 0x7f0902ab;

    public static int tvRx = 0x7f0902ac;

    public static int tvSave = 0x7f0902ad;

    public static int tvSignAuthorizationStatus = 0x7f0902ae;

    public static int tvSignFreeStatus = 0x7f0902af;

    public static int tvSignStatus = 0x7f0902b0;

    public static int tvSms = 0x7f0902b1;

    public static int tvStartRp = 0x7f0902b2;

    public static int tvStartRpDesc = 0x7f0902b3;

    public static int tvState = 0x7f0902b4;

    public static int tvStatus = 0x7f0902b5;

    public static int tvTime = 0x7f0902b6;

    public static int tvTitle = 0x7f0902b7;

    public static int tvTodayNum = 0x7f0902b8;

    public static int tvVersion = 0x7f0902b9;

    public static int tvWeb = 0x7f0902ba;

    public static int tv_reason_text = 0x7f0902bb;

    public static int tv_title = 0x7f0902bc;

    public static int tv_work_company = 0x7f0902bd;

    public static int tvcCountDown = 0x7f0902be;

    public static int type = 0x7f0902bf;

    public static int viewBgTop = 0x7f0902c7;

    public static int viewLine = 0x7f0902c8;

    public static int viewPage = 0x7f0902c9;

    public static int webView = 0x7f0902d3;
  }

  public static final class layout {
    private layout() {}

    public static int activity_base_toolbar = 0x7f0c001c;

    public static int activity_ca = 0x7f0c001d;

    public static int activity_change_password = 0x7f0c001e;

    public static int activity_change_phone = 0x7f0c001f;

    public static int activity_conversation = 0x7f0c0020;

    public static int activity_forget_password = 0x7f0c0022;

    public static int activity_login_password = 0x7f0c0023;

    public static int activity_login_sms = 0x7f0c0024;

    public static int activity_main = 0x7f0c0025;

    public static int activity_notify_set = 0x7f0c0026;

    public static int activity_prescription_detail = 0x7f0c0027;

    public static int activity_prescription_list = 0x7f0c0028;

    public static int activity_protocol_list = 0x7f0c0029;

    public static int activity_service_set = 0x7f0c002a;

    public static int activity_set = 0x7f0c002b;

    public static int activity_sign = 0x7f0c002c;

    public static int activity_web = 0x7f0c002d;

    public static int activity_welcome = 0x7f0c002e;

    public static int bottom_sheet_cancel_reason = 0x7f0c002f;

    public static int dialog_agreement = 0x7f0c0040;

    public static int dialog_ca_auth = 0x7f0c0041;

    public static int dialog_common_bottom = 0x7f0c0042;

    public static int dialog_update = 0x7f0c0043;

    public static int fragment_home = 0x7f0c0044;

    public static int fragment_mine = 0x7f0c0045;

    public static int fragment_prescrption_list = 0x7f0c0046;

    public static int fragment_workbenches = 0x7f0c0047;

    public static int item_cancel_reason = 0x7f0c004b;

    public static int item_msg = 0x7f0c004c;

    public static int item_prescription_list = 0x7f0c004d;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_default_patient = 0x7f0f0000;

    public static int ic_doctor_default = 0x7f0f0001;

    public static int ic_inquiry = 0x7f0f0002;

    public static int ic_launcher = 0x7f0f0003;

    public static int ic_launcher_foreground = 0x7f0f0004;

    public static int ic_launcher_round = 0x7f0f0005;

    public static int ic_logo = 0x7f0f0006;

    public static int ic_no_msg = 0x7f0f0007;

    public static int ic_pass = 0x7f0f0008;

    public static int ic_password = 0x7f0f0009;

    public static int ic_password_no_show = 0x7f0f000a;

    public static int ic_password_no_show_white = 0x7f0f000b;

    public static int ic_password_show = 0x7f0f000c;

    public static int ic_password_show_white = 0x7f0f000d;

    public static int ic_phone = 0x7f0f000e;

    public static int ic_reject = 0x7f0f000f;

    public static int ic_search = 0x7f0f0010;

    public static int ic_select = 0x7f0f0011;

    public static int ic_sign = 0x7f0f0012;

    public static int ic_sms = 0x7f0f0013;

    public static int ic_tab_home_select = 0x7f0f0014;

    public static int ic_tab_home_unselect = 0x7f0f0015;

    public static int ic_tab_im_select = 0x7f0f0016;

    public static int ic_tab_im_unselect = 0x7f0f0017;

    public static int ic_tab_mine_select = 0x7f0f0018;

    public static int ic_tab_mine_unselect = 0x7f0f0019;

    public static int ic_unchecked = 0x7f0f001a;

    public static int ic_waiting = 0x7f0f001b;

    public static int ic_welcome_text = 0x7f0f001c;

    public static int ic_work_no_receive = 0x7f0f001d;

    public static int login_hi = 0x7f0f001e;

    public static int login_title = 0x7f0f001f;

    public static int mine_arrow = 0x7f0f0020;

    public static int mine_ca = 0x7f0f0021;

    public static int mine_contact = 0x7f0f0022;

    public static int mine_prescription = 0x7f0f0023;

    public static int mine_protocol = 0x7f0f0024;

    public static int mine_qa = 0x7f0f0025;

    public static int mine_service_set = 0x7f0f0026;

    public static int mine_set = 0x7f0f0027;

    public static int protocol_checked = 0x7f0f0028;

    public static int protocol_unchecked = 0x7f0f0029;

    public static int tool_back = 0x7f0f002a;

    public static int tool_dividing_line = 0x7f0f002b;
  }

  public static final class string {
    private string() {}

    public static int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f110141;

    public static int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f110142;

    public static int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f110143;

    public static int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f110144;

    public static int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110145;

    public static int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110146;

    public static int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f110147;

    public static int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110148;

    public static int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f110149;

    public static int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f11014a;

    public static int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f11014b;

    public static int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f11014c;

    public static int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f11014d;

    public static int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f11014e;

    public static int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f11014f;

    public static int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f110150;

    public static int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f110151;

    public static int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f110152;

    public static int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f110153;

    public static int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f110154;

    public static int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f110155;

    public static int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f110156;

    public static int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110157;

    public static int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110158;

    public static int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110159;

    public static int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f11015a;

    public static int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f11015b;

    public static int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f11015c;

    public static int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f11015d;

    public static int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f11015e;

    public static int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f11015f;

    public static int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f110160;

    public static int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f110161;

    public static int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f110162;

    public static int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f110163;

    public static int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f110164;

    public static int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f110165;

    public static int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f110166;

    public static int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f110167;

    public static int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f110168;

    public static int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f110169;

    public static int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f11016a;

    public static int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f11016b;

    public static int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f11016c;

    public static int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f11016d;

    public static int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f11016e;

    public static int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f11016f;

    public static int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f110170;

    public static int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f110171;

    public static int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f110172;

    public static int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f110173;

    public static int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f110174;

    public static int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f110175;

    public static int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f110176;

    public static int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f110177;

    public static int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f110178;

    public static int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f110179;

    public static int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f11017a;

    public static int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f11017b;

    public static int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 0x7f11017c;

    public static int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f11017d;

    public static int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 0x7f11017e;

    public static int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 0x7f11017f;

    public static int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110180;

    public static int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110181;

    public static int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 0x7f110182;

    public static int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f110183;

    public static int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 0x7f110184;

    public static int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 0x7f110185;

    public static int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f110186;

    public static int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f110187;

    public static int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 0x7f110188;

    public static int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f110189;

    public static int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f11018a;

    public static int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f11018b;

    public static int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f11018c;

    public static int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f11018d;

    public static int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f11018e;

    public static int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 0x7f11018f;

    public static int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 0x7f110190;

    public static int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 0x7f110191;

    public static int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110192;

    public static int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110193;

    public static int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110194;

    public static int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110195;

    public static int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f110196;

    public static int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f110197;

    public static int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f110198;

    public static int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 0x7f110199;

    public static int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 0x7f11019a;

    public static int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f11019b;

    public static int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f11019c;

    public static int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f11019d;

    public static int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f11019e;

    public static int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f11019f;

    public static int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 0x7f1101a0;

    public static int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f1101a1;

    public static int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 0x7f1101a2;

    public static int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 0x7f1101a3;

    public static int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f1101a4;

    public static int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 0x7f1101a5;

    public static int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f1101a6;

    public static int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f1101a7;

    public static int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 0x7f1101a8;

    public static int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 0x7f1101a9;

    public static int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f1101aa;

    public static int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 0x7f1101ab;

    public static int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f1101ac;

    public static int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f1101ad;

    public static int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f1101ae;

    public static int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 0x7f1101af;

    public static int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 0x7f1101b0;

    public static int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f1101b1;

    public static int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 0x7f1101b2;

    public static int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 0x7f1101b3;

    public static int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 0x7f1101b4;

    public static int app_name = 0x7f1101b6;

    public static int net_error_no_msg = 0x7f110252;

    public static int title_dashboard = 0x7f110275;

    public static int title_home = 0x7f110276;

    public static int title_notifications = 0x7f110277;

    public static int tool_state_net_error_msg = 0x7f110278;

    public static int tool_state_net_error_tip = 0x7f110279;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f12000b;

    public static int EditTextHintStyle = 0x7f120128;

    public static int SwitchButtonMD = 0x7f1201c0;

    public static int TabListSelectedTextStyle = 0x7f1201c5;

    public static int TabListTextStyle = 0x7f1201c6;

    public static int Theme_云小医医生端 = 0x7f1202cb;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CustomHintEditText = { 0x7f0301e6, 0x7f0301e7, 0x7f030232, 0x7f030233, 0x7f03041e,
        0x7f03041f };

    public static int CustomHintEditText_emptyHintColor = 0;

    public static int CustomHintEditText_emptyHintSize = 1;

    public static int CustomHintEditText_filledTextColor = 2;

    public static int CustomHintEditText_filledTextSize = 3;

    public static int CustomHintEditText_paddingVerticalCustomHasText = 4;

    public static int CustomHintEditText_paddingVerticalCustomNoText = 5;

    public static int[] SwitchButton = { 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e8, 0x7f0302e9,
        0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0, 0x7f0302f1, 0x7f0302f2,
        0x7f0302f3, 0x7f0302f4, 0x7f0302f5, 0x7f0302f6, 0x7f0302f7, 0x7f0302f8, 0x7f0302f9 };

    public static int SwitchButton_kswAnimationDuration = 0;

    public static int SwitchButton_kswBackColor = 1;

    public static int SwitchButton_kswBackDrawable = 2;

    public static int SwitchButton_kswBackRadius = 3;

    public static int SwitchButton_kswFadeBack = 4;

    public static int SwitchButton_kswTextAdjust = 5;

    public static int SwitchButton_kswTextExtra = 6;

    public static int SwitchButton_kswTextOff = 7;

    public static int SwitchButton_kswTextOn = 8;

    public static int SwitchButton_kswTextThumbInset = 9;

    public static int SwitchButton_kswThumbColor = 10;

    public static int SwitchButton_kswThumbDrawable = 11;

    public static int SwitchButton_kswThumbHeight = 12;

    public static int SwitchButton_kswThumbMargin = 13;

    public static int SwitchButton_kswThumbMarginBottom = 14;

    public static int SwitchButton_kswThumbMarginLeft = 15;

    public static int SwitchButton_kswThumbMarginRight = 16;

    public static int SwitchButton_kswThumbMarginTop = 17;

    public static int SwitchButton_kswThumbRadius = 18;

    public static int SwitchButton_kswThumbRangeRatio = 19;

    public static int SwitchButton_kswThumbWidth = 20;

    public static int SwitchButton_kswTintColor = 21;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140001;

    public static int file_paths = 0x7f140002;

    public static int network_security_config = 0x7f140007;

    public static int util_code_provider_paths = 0x7f140008;
  }
}
