package com.lanrano.himachalpradeshhmis;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 2130903040;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static final int help_content = 2130903043;
        public static final int initial_slider_values = 2130903044;
        public static final int preloaded_fonts = 2130903045;
        public static final int select_hospital = 2130903046;

        private array() {
        }
    }

    public static final class attr {
        public static final int gp_color = 2130969146;
        public static final int gp_duration = 2130969147;
        public static final int gp_figure_padding = 2130969148;
        public static final int gp_number_of_angles = 2130969149;
        public static final int gp_style = 2130969150;
        public static final int gp_type = 2130969151;
        public static final int libIZO_clearIconTint = 2130969328;
        public static final int libIZO_hideShowPasswordIconTint = 2130969329;
        public static final int libIZO_setBackgroundColor = 2130969330;
        public static final int libIZO_setBorderColor = 2130969331;
        public static final int libIZO_setBorderView = 2130969332;
        public static final int libIZO_setClearIconVisible = 2130969333;
        public static final int libIZO_setCornerRadius = 2130969334;
        public static final int libIZO_setCursorColor = 2130969335;
        public static final int libIZO_setFont = 2130969336;
        public static final int libIZO_setPrefix = 2130969337;
        public static final int libIZO_setPrefixTextColor = 2130969338;
        public static final int libIZO_setStrokeWidth = 2130969339;

        private attr() {
        }
    }

    public static final class color {
        public static final int amp_transparent = 2131099675;
        public static final int black = 2131099682;
        public static final int colorAccent = 2131099698;
        public static final int colorPrimary = 2131099699;
        public static final int colorPrimaryDark = 2131099700;
        public static final int gold = 2131099762;
        public static final int green = 2131099764;
        public static final int ic_launcher_background = 2131099768;
        public static final int loginBkColor = 2131099770;
        public static final int primaryTextColor = 2131100425;
        public static final int red = 2131100437;
        public static final int smiley_color = 2131100444;
        public static final int smiley_color2 = 2131100445;
        public static final int stroke_color = 2131100446;
        public static final int white = 2131100487;
        public static final int whiteCardColor = 2131100488;

        public static final int whiteTextColor = 2131100489;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int headerTextSize = 2131165335;
        public static final int loginCardRadius = 2131165346;
        public static final int loginViewsMargin = 2131165347;
        public static final int nav_header_height = 2131165967;
        public static final int nav_header_vertical_spacing = 2131165968;
        public static final int newsMoreTextSize = 2131165969;
        public static final int pager_dot_size = 2131165990;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int abha_icon = 2131230841;
        public static final int about = 2131230842;
        public static final int address = 2131230843;
        public static final int advice = 2131230844;
        public static final int appointment_background = 2131230848;
        public static final int baseline_access_time_24 = 2131230851;
        public static final int baseline_access_time_24_ = 2131230852;
        public static final int baseline_arrow_back_24 = 2131230853;
        public static final int baseline_close_18 = 2131230854;
        public static final int baseline_date_range_24 = 2131230855;
        public static final int baseline_local_hospital_24 = 2131230856;
        public static final int baseline_my_location_24 = 2131230857;
        public static final int baseline_navigation_24 = 2131230858;
        public static final int baseline_qr_code_scanner_24 = 2131230859;
        public static final int baseline_search_24 = 2131230860;
        public static final int book_appointment = 2131230861;
        public static final int box = 2131230862;
        public static final int button_shape = 2131230872;
        public static final int cake = 2131230873;
        public static final int calendar = 2131230874;

        public static final int cell_shape = 2131230875;
        public static final int dashboard = 2131230900;
        public static final int defaultiocon = 2131230901;
        public static final int derpartment_background = 2131230902;
        public static final int digital_mission = 2131230908;
        public static final int doctor = 2131230909;
        public static final int doctor_icon = 2131230910;
        public static final int email = 2131230913;
        public static final int examination = 2131230914;
        public static final int filter = 2131230916;
        public static final int gender = 2131230917;
        public static final int gradient_spinner = 2131230920;
        public static final int graph = 2131230921;
        public static final int help = 2131230922;
        public static final int home = 2131230923;
        public static final int hospital = 2131230924;

        public static final int hospital_info = 2131230925;
        public static final int hp_gov_logo = 2131230926;
        public static final int hp_gov_logo_new = 2131230927;
        public static final int hp_hfw_logo = 2131230928;
        public static final int hp_hfw_logo_new = 2131230929;
        public static final int ic_baseline_arrow_drop_down_24 = 2131230932;
        public static final int ic_down_thumb = 2131230945;
        public static final int ic_flash_on_black_24dp = 2131230947;
        public static final int ic_highlight_off_black_24dp = 2131230948;
        public static final int ic_home_black_24dp = 2131230949;
        public static final int ic_info_black_24dp = 2131230950;
        public static final int ic_keyboard_arrow_right_gray_24dp = 2131230951;
        public static final int ic_language = 2131230953;
        public static final int ic_language_new_icon = 2131230954;
        public static final int ic_launcher_background = 2131230955;
        public static final int ic_launcher_foreground = 2131230956;
        public static final int ic_login_bk = 2131230958;

        public static final int ic_patient_registration = 2131230967;
        public static final int ic_person_black_24dp = 2131230968;
        public static final int ic_thumb_up = 2131230972;
        public static final int ic_visibility_off = 2131230973;
        public static final int ic_visibility_on = 2131230974;
        public static final int lab_enquiry = 2131230977;
        public static final int labreport = 2131230978;
        public static final int left_arrow = 2131230979;
        public static final int list = 2131230980;
        public static final int location = 2131230981;
        public static final int login_button_bk = 2131230982;
        public static final int login_shape_bk = 2131230983;
        public static final int logo = 2131230984;
        public static final int logout = 2131230985;
        public static final int maritalstatus = 2131230997;
        public static final int menu = 2131231008;
        public static final int mobile_no = 2131231009;

        public static final int nhm_gov_logo_new = 2131231048;
        public static final int nhm_logo = 2131231049;
        public static final int no_internet_connection = 2131231050;
        public static final int pdf = 2131231064;
        public static final int pills = 2131231066;
        public static final int product = 2131231068;
        public static final int registration = 2131231071;
        public static final int regsa = 2131231072;
        public static final int relation = 2131231073;
        public static final int scan = 2131231078;
        public static final int screenshot = 2131231079;
        public static final int search_input_style = 2131231081;
        public static final int selection_background = 2131231082;
        public static final int share_icon = 2131231084;
        public static final int side_nav_bar = 2131231085;
        public static final int slot_background_selector = 2131231086;
        public static final int spinner_background = 2131231087;
        public static final int stamp = 2131231088;
        public static final int stamp1 = 2131231089;
        public static final int swap = 2131231091;
        public static final int tariff = 2131231092;
        public static final int thumbs_up = 2131231094;
        public static final int toolbarlogo = 2131231098;
        public static final int user = 2131231120;
        public static final int usericon = 2131231121;
        public static final int vertical_line = 2131231122;
        public static final int electronic = 2131231123;

        private drawable() {
        }
    }

    public static final class font {
        public static final int alata = 2131296256;
        public static final int dmsansbold = 2131296257;
        public static final int dmsansmedium = 2131296258;
        public static final int dmsansregular = 2131296259;
        public static final int lucidasans = 2131296260;
        public static final int roboto = 2131296262;
        public static final int roboto_medium = 2131296263;

        private font() {
        }
    }

    public static final class id {
        public static final int RelativeLayout1 = 2131361801;
        public static final int ScanMe = 2131361807;
        public static final int Success = 2131361808;
        public static final int abhacount = 2131361817;
        public static final int abhaimage = 2131361818;
        public static final int abneg = 2131361819;
        public static final int aboutus = 2131361820;
        public static final int abpos = 2131361821;
        public static final int actionSave = 2131361859;
        public static final int actionToggleAutoScaleMinMax = 2131361860;
        public static final int actionToggleBarBorders = 2131361861;
        public static final int actionToggleHighlight = 2131361862;
        public static final int actionToggleIcons = 2131361863;
        public static final int actionTogglePinch = 2131361864;
        public static final int actionToggleValues = 2131361865;
        public static final int action_add_line = 2131361867;
        public static final int action_animate = 2131361868;
        public static final int action_point_color = 2131361885;
        public static final int action_reset = 2131361886;
        public static final int action_shape_circles = 2131361887;
        public static final int action_shape_diamond = 2131361888;
        public static final int action_shape_square = 2131361889;
        public static final int action_toggle_area = 2131361891;
        public static final int action_toggle_axes = 2131361892;
        public static final int action_toggle_axes_names = 2131361893;
        public static final int action_toggle_cubic = 2131361894;
        public static final int action_toggle_gradient = 2131361895;
        public static final int action_toggle_labels = 2131361896;
        public static final int action_toggle_lines = 2131361897;
        public static final int action_toggle_points = 2131361898;
        public static final int action_toggle_selection_mode = 2131361899;
        public static final int action_toggle_touch_zoom = 2131361900;
        public static final int action_zoom_both = 2131361901;
        public static final int action_zoom_horizontal = 2131361902;
        public static final int action_zoom_vertical = 2131361903;
        public static final int agemonth = 2131361912;
        public static final int aneg = 2131361920;
        public static final int animateX = 2131361923;
        public static final int animateXY = 2131361924;
        public static final int animateY = 2131361925;
        public static final int apos = 2131361928;
        public static final int back = 2131361936;
        public static final int barcode_scanner = 2131361937;
        public static final int bedstatus = 2131361940;
        public static final int bloodbankcount = 2131361945;
        public static final int bneg = 2131361946;
        public static final int bookAppoinment = 2131361947;
        public static final int bpos = 2131361953;
        public static final int btn_cancel = 2131361954;
        public static final int btn_create = 2131361956;
        public static final int btn_done = 2131361957;
        public static final int btn_flash = 2131361959;
        public static final int btn_login = 2131361960;
        public static final int btn_ok = 2131361962;
        public static final int btn_register = 2131361963;
        public static final int btn_save_receipt = 2131361964;
        public static final int btn_success = 2131361965;
        public static final int button1 = 2131361967;
        public static final int button2 = 2131361968;
        public static final int calendarDayText = 2131361971;
        public static final int card = 2131361975;

        public static final int cardView = 2131361976;
        public static final int card_onboardlive = 2131361977;
        public static final int card_registration = 2131361978;
        public static final int card_total_abha = 2131361979;
        public static final int card_total_bloodbank = 2131361980;
        public static final int card_total_ipd = 2131361981;
        public static final int card_total_issuetopatient = 2131361982;
        public static final int card_total_lab = 2131361983;
        public static final int card_total_opd = 2131361984;
        public static final int card_total_ot = 2131361985;
        public static final int card_total_patientattended = 2131361986;
        public static final int card_total_scanshare = 2131361987;
        public static final int category = 2131361989;
        public static final int chart = 2131361998;

        public static final int cirLoginButton = 2131362004;
        public static final int closeHelpButton = 2131362010;
        public static final int closeIcon = 2131362011;
        public static final int container = 2131362020;
        public static final int content_frame = 2131362023;
        public static final int cv1 = 2131362036;
        public static final int cv10 = 2131362037;
        public static final int cv2 = 2131362038;
        public static final int cv3 = 2131362039;
        public static final int cv4 = 2131362040;
        public static final int cv5 = 2131362041;
        public static final int cv6 = 2131362042;
        public static final int cv7 = 2131362043;
        public static final int cv8 = 2131362044;
        public static final int cv9 = 2131362045;
        public static final int datalistitemcard = 2131362048;
        public static final int datalistview = 2131362049;
        public static final int date = 2131362050;
        public static final int department_list = 2131362058;
        public static final int dislist = 2131362074;
        public static final int distname = 2131362075;
        public static final int eage = 2131362087;
        public static final int editText2 = 2131362095;
        public static final int editTextEmail = 2131362097;
        public static final int editTextPassword = 2131362098;
        public static final int edt_address = 2131362108;
        public static final int edt_mobile_no = 2131362109;
        public static final int edt_otp = 2131362110;
        public static final int eemail = 2131362111;
        public static final int efname = 2131362112;
        public static final int emobile = 2131362115;

        public static final int etSearch = 2131362124;
        public static final int fathername = 2131362129;
        public static final int graph = 2131362155;
        public static final int headertext = 2131362161;
        public static final int heading = 2131362162;
        public static final int headingtv1 = 2131362163;
        public static final int headingtv2 = 2131362164;
        public static final int headingtv3 = 2131362165;
        public static final int help_content = 2131362166;
        public static final int hospadd = 2131362176;
        public static final int hospemail = 2131362177;
        public static final int hospitalName = 2131362179;
        public static final int hosplist = 2131362180;
        public static final int hospname = 2131362181;
        public static final int hospphone = 2131362182;
        public static final int hosptype = 2131362183;
        public static final int imageViee = 2131362192;
        public static final int img_background = 2131362199;
        public static final int img_is_uploaded = 2131362200;
        public static final int img_qr_code = 2131362201;
        public static final int img_registration = 2131362202;
        public static final int instructions = 2131362208;
        public static final int ipdcount = 2131362211;
        public static final int issuetopatientcount = 2131362213;
        public static final int iv_hp_health = 2131362216;
        public static final int iv_language = 2131362217;
        public static final int iv_nhm_hp = 2131362218;
        public static final int kite = 2131362221;
        public static final int labcount = 2131362222;
        public static final int labs_listview = 2131362224;
        public static final int livehospcount = 2131362239;

        public static final int llContainer = 2131362240;
        public static final int ll_Search = 2131362241;
        public static final int ll_language = 2131362242;
        public static final int ll_mobile_no = 2131362243;
        public static final int ll_name = 2131362244;
        public static final int ll_otp = 2131362245;
        public static final int ll_registration_form = 2131362246;
        public static final int ll_scanner = 2131362247;
        public static final int ll_tv2 = 2131362248;
        public static final int ll_tv3 = 2131362249;
        public static final int lldate = 2131362250;
        public static final int llspinner = 2131362251;
        public static final int lv = 2131362258;
        public static final int lv_report_list = 2131362259;
        public static final int lv_rxlistview = 2131362260;
        public static final int m1 = 2131362263;
        public static final int m10 = 2131362264;
        public static final int m11 = 2131362265;
        public static final int m12 = 2131362266;
        public static final int m13 = 2131362267;
        public static final int m14 = 2131362268;
        public static final int m15 = 2131362269;
        public static final int m16 = 2131362270;
        public static final int m17 = 2131362271;
        public static final int m18 = 2131362272;
        public static final int m19 = 2131362273;
        public static final int m2 = 2131362274;
        public static final int m20 = 2131362275;
        public static final int m21 = 2131362276;
        public static final int m22 = 2131362277;
        public static final int m23 = 2131362278;
        public static final int m24 = 2131362279;
        public static final int m3 = 2131362280;
        public static final int m4 = 2131362282;
        public static final int m5 = 2131362283;
        public static final int m6 = 2131362284;
        public static final int m7 = 2131362285;
        public static final int m8 = 2131362286;
        public static final int m9 = 2131362287;
        public static final int main = 2131362288;
        public static final int maritalstatus = 2131362289;

        public static final int materialSuccess = 2131362300;
        public static final int menu_english = 2131362323;
        public static final int menu_hindi = 2131362324;
        public static final int mothername = 2131362336;
        public static final int nameTxt = 2131362362;
        public static final int no_enquiry_found = 2131362376;
        public static final int no_record_found = 2131362377;
        public static final int nodata = 2131362378;
        public static final int norecordcard = 2131362380;
        public static final int onboardhospcount = 2131362391;
        public static final int oneg = 2131362392;
        public static final int opdcount = 2131362393;
        public static final int opos = 2131362408;
        public static final int otcount = 2131362409;
        public static final int parameterslist = 2131362415;
        public static final int pat_category = 2131362421;
        public static final int patientattendedcount = 2131362424;
        public static final int patientdetails = 2131362425;
        public static final int pb = 2131362426;
        public static final int pdfView = 2131362427;
        public static final int proceedButton = 2131362435;
        public static final int progress_view = 2131362442;
        public static final int progressbar = 2131362443;
        public static final int propellantTxt = 2131362444;
        public static final int r1 = 2131362446;
        public static final int radioGroup = 2131362448;
        public static final int radioselectGeneral = 2131362449;
        public static final int radioselectspecial = 2131362451;
        public static final int range_labels_layout = 2131362452;
        public static final int range_slider = 2131362453;
        public static final int scansharecount = 2131362475;
        public static final int sdistrict = 2131362482;
        public static final int selectHospital = 2131362493;
        public static final int select_hospital = 2131362495;
        public static final int select_hospitalName = 2131362496;
        public static final int select_hospital_label = 2131362497;
        public static final int sgender = 2131362501;
        public static final int slider = 2131362513;
        public static final int slider_layout = 2131362514;
        public static final int slotList = 2131362515;
        public static final int speaker_relative_layout = 2131362522;
        public static final int speaker_relative_layout1 = 2131362523;
        public static final int spinner1 = 2131362525;
        public static final int spinner2 = 2131362526;
        public static final int spinner_department = 2131362529;
        public static final int spinner_type = 2131362530;
        public static final int spousename = 2131362536;
        public static final int sstate = 2131362544;
        public static final int tariff_list = 2131362575;
        public static final int tariff_name = 2131362576;
        public static final int testname = 2131362578;
        public static final int text = 2131362579;
        public static final int text1 = 2131362580;
        public static final int text2 = 2131362581;
        public static final int textInputEmail = 2131362583;
        public static final int textInputLayout = 2131362584;
        public static final int textInputLayoutOTP = 2131362585;
        public static final int textInputPassword = 2131362586;
        public static final int textView = 2131362587;
        public static final int textView1 = 2131362592;
        public static final int title = 2131362608;
        public static final int titleHelp = 2131362610;
        public static final int titlesContainer = 2131362612;
        public static final int toolbar = 2131362615;
        public static final int top10diagnosis = 2131362618;
        public static final int top10drugs = 2131362619;
        public static final int top10itemcard = 2131362620;
        public static final int top10test = 2131362621;
        public static final int totalbbitemcard = 2131362623;
        public static final int totalmoduleitemcard = 2131362624;
        public static final int totalmodules = 2131362625;
        public static final int triangle = 2131362637;
        public static final int tv1 = 2131362638;
        public static final int tv10 = 2131362639;
        public static final int tv11 = 2131362640;
        public static final int tv12 = 2131362641;
        public static final int tv13 = 2131362642;
        public static final int tv14 = 2131362643;
        public static final int tv15 = 2131362644;
        public static final int tv16 = 2131362645;
        public static final int tv17 = 2131362646;
        public static final int tv18 = 2131362647;
        public static final int tv19 = 2131362648;
        public static final int tv2 = 2131362649;
        public static final int tv20 = 2131362650;
        public static final int tv3 = 2131362651;
        public static final int tv4 = 2131362652;
        public static final int tv5 = 2131362653;
        public static final int tv6 = 2131362654;
        public static final int tv7 = 2131362655;
        public static final int tv8 = 2131362656;
        public static final int tv9 = 2131362657;
        public static final int tvAptDate = 2131362658;
        public static final int tvAptDateValue = 2131362659;
        public static final int tvAptNo = 2131362660;
        public static final int tvAptNoValue = 2131362661;
        public static final int tvAptTime = 2131362662;
        public static final int tvAptTimeValue = 2131362663;
        public static final int tvDeptName = 2131362664;
        public static final int tvDeptNameValue = 2131362665;
        public static final int tvDeptname = 2131362666;
        public static final int tvHeading = 2131362667;
        public static final int tvHospName = 2131362668;
        public static final int tvHospNameValue = 2131362669;
        public static final int tvInstruction = 2131362670;
        public static final int tvInstruction1 = 2131362671;
        public static final int tvName = 2131362672;
        public static final int tvNameValue = 2131362673;
        public static final int tvRoomNo = 2131362674;
        public static final int tvRoomNoValue = 2131362675;
        public static final int tvTokenNo = 2131362676;
        public static final int tvTokenNoValue = 2131362677;
        public static final int tv_crno = 2131362678;
        public static final int tv_crnoValue = 2131362679;
        public static final int tv_date = 2131362680;
        public static final int tv_dept_name = 2131362681;
        public static final int tv_exit = 2131362682;
        public static final int tv_fasting = 2131362683;
        public static final int tv_is_appt_based = 2131362684;
        public static final int tv_lab_name = 2131362685;
        public static final int tv_message = 2131362686;
        public static final int tv_nrp = 2131362687;
        public static final int tv_opd_icon = 2131362688;
        public static final int tv_opd_name = 2131362689;
        public static final int tv_parameter_name = 2131362690;
        public static final int tv_patient_name = 2131362691;
        public static final int tv_pdf = 2131362692;
        public static final int tv_reenter_mobileno = 2131362693;
        public static final int tv_registration_details = 2131362694;
        public static final int tv_room_code = 2131362695;
        public static final int tv_room_name = 2131362696;
        public static final int tv_roster_type = 2131362697;
        public static final int tv_selected_language = 2131362698;
        public static final int tv_shift_time = 2131362699;
        public static final int tv_status = 2131362700;
        public static final int tv_tariff_charge = 2131362701;
        public static final int tv_test_charge = 2131362702;
        public static final int tv_test_high_range = 2131362703;
        public static final int tv_test_low_range = 2131362704;
        public static final int tv_test_name = 2131362705;
        public static final int tv_test_result = 2131362706;
        public static final int tv_timer = 2131362707;
        public static final int tv_title = 2131362708;
        public static final int tv_tnc = 2131362709;
        public static final int tv_unit_days = 2131362710;
        public static final int tv_unit_name = 2131362711;
        public static final int tv_update = 2131362712;
        public static final int tv_value = 2131362713;
        public static final int tv_visit_no = 2131362714;
        public static final int view1 = 2131362725;
        public static final int webview = 2131362736;
        public static final int weekcalendarView = 2131362737;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_abha_card = 2131558431;
        public static final int activity_aboutus = 2131558432;
        public static final int activity_apointment_details = 2131558434;
        public static final int activity_appointment = 2131558435;
        public static final int activity_barchart = 2131558436;
        public static final int activity_booked_appointment = 2131558437;
        public static final int activity_booked_eregistration = 2131558438;
        public static final int activity_create_abha = 2131558439;
        public static final int activity_create_phr_address = 2131558440;
        public static final int activity_dashboard = 2131558444;
        public static final int activity_datalist = 2131558445;
        public static final int activity_doctor_desk = 2131558446;
        public static final int activity_doctor_login = 2131558447;
        public static final int activity_eregistration = 2131558449;
        public static final int activity_eregistration_detail = 2131558450;
        public static final int activity_estamping = 2131558451;
        public static final int activity_estampings = 2131558452;
        public static final int activity_hospitalinfo = 2131558453;
        public static final int activity_labenquiry = 2131558454;
        public static final int activity_labreports = 2131558455;

        public static final int activity_line_chart = 2131558456;
        public static final int activity_login_main_screen = 2131558458;
        public static final int activity_login_with_abha_address = 2131558459;
        public static final int activity_opdenquiry = 2131558465;
        public static final int activity_parametersview = 2131558466;
        public static final int activity_registration = 2131558470;
        public static final int activity_registration_summary = 2131558471;
        public static final int activity_response_abha_address_creation = 2131558472;
        public static final int activity_result = 2131558473;
        public static final int activity_rxlistview = 2131558475;
        public static final int activity_save_ereg = 2131558476;

        public static final int activity_select_cr = 2131558478;
        public static final int activity_show_abha_address2 = 2131558479;
        public static final int activity_simple_scanner = 2131558480;
        public static final int activity_slot = 2131558482;
        public static final int activity_splash_screen = 2131558483;
        public static final int activity_tariffenquiry = 2131558484;
        public static final int activity_viewpdf = 2131558488;
        public static final int app_update_dialog = 2131558492;
        public static final int appointment_list = 2131558493;

        public static final int appointment_status = 2131558494;
        public static final int calendar_day_layout = 2131558495;
        public static final int calendar_day_title_text = 2131558496;
        public static final int calendar_day_titles_container = 2131558497;
        public static final int datalist_listview = 2131558499;
        public static final int e_stamping_dialog = 2131558516;

        public static final int fragment_line_chart = 2131558518;
        public static final int geometric_progress_layout = 2131558519;
        public static final int help_bottom_sheet = 2131558520;
        public static final int historyview_row = 2131558521;
        public static final int labenquiry_listview = 2131558524;
        public static final int labreports_listview = 2131558525;
        public static final int layout_appoinment_slots = 2131558526;
        public static final int layout_appointment_list = 2131558527;
        public static final int layout_dashboard = 2131558528;
        public static final int layout_doctor_login = 2131558529;
        public static final int opdenquiry_listview = 2131558596;
        public static final int report_list_params_view = 2131558597;
        public static final int row_spinner = 2131558598;
        public static final int row_textview = 2131558599;
        public static final int rx_listview = 2131558600;
        public static final int select_cr_list_model = 2131558601;
        public static final int tariffenquiry_listview = 2131558606;
        public static final int topt10_listview = 2131558607;
        public static final int totalbb_listview = 2131558608;
        public static final int totalmodule_listview = 2131558609;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bar = 2131689472;
        public static final int line_chart = 2131689473;
        public static final int menu_language = 2131689474;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;

        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int prodssl = 2131886086;
        public static final int rx_prd = 2131886087;
        public static final int uatssl = 2131886088;

        private raw() {
        }
    }

    public static final class string {
        public static final int Loading____ = 2131951617;
        public static final int _91 = 2131951622;
        public static final int a_neg = 2131951623;
        public static final int a_pos = 2131951624;
        public static final int ab_neg = 2131951625;
        public static final int ab_pos = 2131951626;
        public static final int abha = 2131951654;
        public static final int aboutus = 2131951656;
        public static final int aboutus_feature = 2131951657;
        public static final int actionSave = 2131951658;
        public static final int actionToggleAutoScale = 2131951659;
        public static final int actionToggleBarBorders = 2131951660;
        public static final int actionToggleHighlight = 2131951661;
        public static final int actionToggleIcons = 2131951662;
        public static final int actionTogglePinch = 2131951663;
        public static final int actionToggleValues = 2131951664;
        public static final int age = 2131951668;
        public static final int all = 2131951669;
        public static final int animateX = 2131951672;
        public static final int animateXY = 2131951673;
        public static final int animateY = 2131951674;
        public static final int app_name = 2131951675;

        public static final int appointment = 2131951678;
        public static final int appointment_date = 2131951679;
        public static final int appointment_no = 2131951680;
        public static final int appointment_slip = 2131951681;
        public static final int appointment_time = 2131951682;
        public static final int ask_for_registration = 2131951683;
        public static final int ask_for_select_hospital = 2131951684;
        public static final int b_neg = 2131951685;
        public static final int b_pos = 2131951686;

        public static final int bed_status = 2131951688;
        public static final int bmed = 2131951689;
        public static final int bmw_waste_gen = 2131951690;
        public static final int book_appoinment = 2131951691;
        public static final int book_registration = 2131951692;
        public static final int change = 2131951706;
        public static final int city_village = 2131951710;
        public static final int confirm = 2131951732;
        public static final int confirm_opd_registration = 2131951733;

        public static final int continue_ = 2131951735;
        public static final int cr_no = 2131951736;
        public static final int cr_number = 2131951737;
        public static final int create_profile = 2131951738;
        public static final int createabha = 2131951739;
        public static final int createnow = 2131951740;
        public static final int crno_nav = 2131951741;
        public static final int cssd_request_item = 2131951742;
        public static final int dashboard = 2131951743;

        public static final int days = 2131951744;
        public static final int department_Name = 2131951748;
        public static final int department_name = 2131951749;
        public static final int department_names = 2131951750;
        public static final int desc_book_appointment = 2131951751;
        public static final int desc_lab_enquiry = 2131951752;
        public static final int desc_lab_reports = 2131951753;
        public static final int desc_my_appointments = 2131951754;
        public static final int desc_opd_enquiry = 2131951755;
        public static final int desc_qr_scanner = 2131951756;
        public static final int desc_registration = 2131951757;
        public static final int desc_rx_reports = 2131951758;
        public static final int desc_scan_and_share = 2131951759;
        public static final int desc_tariff_enquiry = 2131951760;
        public static final int diet_kitchen = 2131951761;
        public static final int directtohospital = 2131951762;
        public static final int dismiss = 2131951763;

        public static final int district_name = 2131951764;
        public static final int e_registration_slip = 2131951766;
        public static final int enter_again = 2131951767;
        public static final int enter_tariff_name_to_search = 2131951768;
        public static final int enter_your_mobile_number_to_login = 2131951769;
        public static final int fasting = 2131951785;
        public static final int fathername = 2131951786;
        public static final int features = 2131951787;
        public static final int gcm_defaultSenderId = 2131951788;
        public static final int gender = 2131951789;


        public static final int general = 2131951790;

        public static final int generate = 2131951791;
        public static final int google_api_key = 2131951792;
        public static final int google_app_id = 2131951793;
        public static final int google_crash_reporting_api_key = 2131951794;
        public static final int google_storage_bucket = 2131951795;
        public static final int health_worker_s_login = 2131951796;

        public static final int help_close_button = 2131951797;
        public static final int help_title = 2131951798;

        public static final int himachal_pradesh = 2131951800;
        public static final int hmis = 2131951801;

        public static final int hmis_dashboard = 2131951802;

        public static final int hmis_nhm_hp = 2131951803;
        public static final int hosp_name = 2131951804;
        public static final int hospadd = 2131951805;
        public static final int hospemail = 2131951806;
        public static final int hospital = 2131951807;
        public static final int hospital_name = 2131951808;
        public static final int hospital_names = 2131951809;
        public static final int hospital_type = 2131951810;

        public static final int hospitalselect = 2131951811;
        public static final int hospphone = 2131951812;
        public static final int indent_store = 2131951816;

        public static final int ipd_billing = 2131951820;
        public static final int ipd_drdesk = 2131951821;
        public static final int issue_to_patient = 2131951822;

        public static final int kindly_select_hospital = 2131951825;
        public static final int lab_enquiry = 2131951826;
        public static final int lab_report = 2131951827;
        public static final int lab_reports = 2131951828;
        public static final int laundry_request = 2131951829;

        public static final int live = 2131951839;

        public static final int loading = 2131951840;

        public static final int location_permission_failed = 2131951841;
        public static final int location_room = 2131951842;
        public static final int login = 2131951843;
        public static final int login_as_patient = 2131951844;
        public static final int login_background = 2131951845;
        public static final int login_password_hint = 2131951847;
        public static final int login_signup_hint = 2131951848;

        public static final int mail = 2131951922;

        public static final int mothername = 2131951945;
        public static final int mrd_case_sheet = 2131951946;
        public static final int my_appointments = 2131952009;
        public static final int name = 2131952011;
        public static final int nav_mobile_no = 2131952012;
        public static final int navigation_drawer_close = 2131952013;
        public static final int navigation_drawer_open = 2131952014;
        public static final int nearby_hospital = 2131952016;
        public static final int nearby_hospital_not_found = 2131952017;
        public static final int no_data_found = 2131952018;
        public static final int no_enquires_found = 2131952019;
        public static final int no_hospital_select = 2131952020;
        public static final int no_of_bag_issued = 2131952021;
        public static final int no_of_camp = 2131952022;
        public static final int no_of_donor = 2131952023;
        public static final int no_of_emg_opd = 2131952024;
        public static final int no_of_ipd = 2131952025;
        public static final int no_of_lab_test = 2131952026;
        public static final int no_of_major_ot = 2131952027;
        public static final int no_of_minor_ot = 2131952028;
        public static final int no_of_reg_opd = 2131952029;
        public static final int no_of_supra_major_ot = 2131952030;
        public static final int no_record_found = 2131952031;


        public static final int no_reports_found = 2131952032;

        public static final int note = 2131952034;
        public static final int note1 = 2131952035;
        public static final int nrp = 2131952036;
        public static final int o_neg = 2131952037;
        public static final int o_pos = 2131952038;
        public static final int occupied_bed = 2131952039;
        public static final int on_board = 2131952040;
        public static final int onboarding = 2131952041;
        public static final int onboarding_description_1 = 2131952042;
        public static final int onboarding_description_2 = 2131952043;
        public static final int onboarding_description_3 = 2131952044;
        public static final int onboarding_heading_1 = 2131952045;
        public static final int onboarding_heading_2 = 2131952046;
        public static final int onboarding_heading_3 = 2131952047;
        public static final int online_opd_registration = 2131952048;

        public static final int opd_already_registered_instructions = 2131952049;
        public static final int opd_already_registered_message = 2131952050;
        public static final int opd_billing = 2131952051;
        public static final int opd_drdesk = 2131952052;
        public static final int opd_enquiry = 2131952053;
        public static final int opd_name = 2131952054;
        public static final int opd_registration_instructions = 2131952055;
        public static final int or = 2131952056;

        public static final int patient_attended = 2131952062;
        public static final int patient_home = 2131952063;
        public static final int patient_name = 2131952064;
        public static final int patient_registered_successfully = 2131952065;
        public static final int patientdetail = 2131952066;

        public static final int please_enter_otp_received_on_your_mobile_number = 2131952068;

        public static final int please_note_down_the_cr_number_for_future_reference_it_will_be_used_for_maintaining_your_medical_records = 2131952069;
        public static final int prescription = 2131952070;
        public static final int proceed = 2131952071;
        public static final int profile = 2131952072;
        public static final int project_id = 2131952073;

        public static final int register = 2131952079;
        public static final int register_yourself = 2131952080;
        public static final int registration = 2131952081;
        public static final int registration_instructions = 2131952082;
        public static final int registration_success_message = 2131952083;
        public static final int report_date = 2131952084;
        public static final int reports = 2131952085;
        public static final int room = 2131952086;
        public static final int room_code = 2131952087;
        public static final int roster_type = 2131952088;
        public static final int rx = 2131952089;



        public static final int save_receipt = 2131952091;
        public static final int scan_and_stamp = 2131952092;

        public static final int search_by_test_name = 2131952094;
        public static final int search_by_unit_name = 2131952095;
        public static final int search_department_or_consultant = 2131952096;
        public static final int search_district = 2131952097;
        public static final int search_hospital = 2131952098;

        public static final int searching_nearby_hospital = 2131952101;

        public static final int select = 2131952104;
        public static final int select_department = 2131952105;
        public static final int select_district = 2131952106;
        public static final int select_hospital = 2131952107;
        public static final int select_type = 2131952108;

        public static final int selected_hospital = 2131952110;
        public static final int service_about_us = 2131952111;
        public static final int service_about_us_desc = 2131952112;
        public static final int service_area_req = 2131952113;
        public static final int service_hospital_info = 2131952114;
        public static final int service_hospital_info_desc = 2131952115;
        public static final int service_logout = 2131952116;
        public static final int service_logout_desc = 2131952117;
        public static final int service_navigate_to_hospital = 2131952118;
        public static final int service_navigate_to_hospital_desc = 2131952119;
        public static final int shift_time = 2131952120;

        public static final int skip = 2131952124;
        public static final int slash = 2131952125;
        public static final int special = 2131952126;
        public static final int splash = 2131952127;
        public static final int spousename = 2131952128;
        public static final int staff_login = 2131952129;
        public static final int staffdashboard = 2131952130;


        public static final int sugam_swasthya = 2131952135;
        public static final int support_text = 2131952136;
        public static final int switch_add_profile = 2131952137;

        public static final int tap_here_to_register_a_new_patient = 2131952140;
        public static final int tariff_charges = 2131952141;
        public static final int tariff_enquiry = 2131952142;

        public static final int test_name = 2131952146;
        public static final int text_add_icon = 2131952147;
        public static final int text_back_icon = 2131952148;
        public static final int text_filter_icon = 2131952149;
        public static final int text_heart_icon = 2131952150;
        public static final int text_search_icon = 2131952151;

        public static final int title_enter_new_cr = 2131952155;

        public static final int title_home = 2131952157;
        public static final int today_abha = 2131952158;
        public static final int today_admission = 2131952159;
        public static final int today_emergency = 2131952160;
        public static final int today_investigation = 2131952161;
        public static final int today_opd = 2131952162;
        public static final int today_ot = 2131952163;
        public static final int today_s_abha = 2131952164;
        public static final int today_s_admission = 2131952165;
        public static final int today_s_bank_bank = 2131952166;
        public static final int today_s_bed_status = 2131952167;
        public static final int today_s_investigation = 2131952168;
        public static final int today_s_issue_to_patient = 2131952169;
        public static final int today_s_opd = 2131952170;
        public static final int today_s_ot = 2131952171;
        public static final int today_s_patient_attended = 2131952172;
        public static final int today_s_scan_share = 2131952173;
        public static final int today_s_top_10_diagnosis = 2131952174;
        public static final int today_s_top_10_drugs = 2131952175;
        public static final int today_s_total_module = 2131952176;
        public static final int today_scan_share = 2131952177;
        public static final int todays_s_top_10_test = 2131952178;
        public static final int token_no = 2131952179;

        public static final int total_abha = 2131952182;
        public static final int total_bed = 2131952183;
        public static final int total_blood_bank = 2131952184;
        public static final int total_ipd = 2131952185;
        public static final int total_issue_to_patient = 2131952186;
        public static final int total_lab = 2131952187;
        public static final int total_opd = 2131952188;
        public static final int total_ot = 2131952189;
        public static final int total_patient_attended = 2131952190;
        public static final int total_running_modules = 2131952191;
        public static final int total_scan_share = 2131952192;
        public static final int total_top_10_diagnosis_in_hospital = 2131952193;
        public static final int total_top_10_drugs_issued_in_hospital = 2131952194;
        public static final int total_top_10_test_in_hospital = 2131952195;
        public static final int transport_trip_request = 2131952196;
        public static final int tv_age = 2131952197;
        public static final int tv_email = 2131952198;
        public static final int tv_last_name = 2131952199;
        public static final int tv_mobile_number = 2131952200;
        public static final int tv_tnc = 2131952201;
        public static final int unable_to_register_patient = 2131952211;
        public static final int unit = 2131952212;
        public static final int update = 2131952213;
        public static final int username = 2131952214;
        public static final int vacant_bed = 2131952215;
        public static final int visit_date = 2131952216;
        public static final int visit_no = 2131952217;
        public static final int link = 2131952218;
        public static final int create = 2131952219;
        public static final int no = 2131952220;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017163;
        public static final int AppTheme_NoActionBar = 2132017164;
        public static final int MyButton = 2132017469;
        public static final int MyMaterialTheme = 2132017470;

        public static final int MyShapeAppearance = 2132017471;

        public static final int TextAppearance_Tooltip = 2132017689;
        public static final int headerText = 2132018295;
        public static final int headerTextPrimary = 2132018296;
        public static final int linearParent = 2132018297;
        public static final int loginButton = 2132018298;
        public static final int loginCard = 2132018299;
        public static final int loginParent = 2132018300;
        public static final int modifiedEditText = 2132018301;
        public static final int parent = 2132018302;

        public static final int viewParent = 2132018309;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CustomEditText_android_inputType = 5;
        public static final int CustomEditText_android_padding = 0;
        public static final int CustomEditText_android_paddingBottom = 4;
        public static final int CustomEditText_android_paddingLeft = 1;
        public static final int CustomEditText_android_paddingRight = 3;
        public static final int CustomEditText_android_paddingTop = 2;
        public static final int CustomEditText_libIZO_clearIconTint = 6;
        public static final int CustomEditText_libIZO_hideShowPasswordIconTint = 7;
        public static final int CustomEditText_libIZO_setBackgroundColor = 8;
        public static final int CustomEditText_libIZO_setBorderColor = 9;
        public static final int CustomEditText_libIZO_setBorderView = 10;

        public static final int CustomEditText_libIZO_setClearIconVisible = 11;
        public static final int CustomEditText_libIZO_setCornerRadius = 12;


        public static final int CustomEditText_libIZO_setCursorColor = 13;
        public static final int CustomEditText_libIZO_setFont = 14;

        public static final int CustomEditText_libIZO_setPrefix = 15;
        public static final int CustomEditText_libIZO_setPrefixTextColor = 16;
        public static final int CustomEditText_libIZO_setStrokeWidth = 17;

        public static final int GeometricProgressView_gp_color = 0;

        public static final int GeometricProgressView_gp_duration = 1;

        public static final int GeometricProgressView_gp_figure_padding = 2;

        public static final int GeometricProgressView_gp_number_of_angles = 3;

        public static final int GeometricProgressView_gp_style = 4;

        public static final int GeometricProgressView_gp_type = 5;
        public static final int[] CustomEditText = {16842965, 16842966, 16842967, 16842968, 16842969, 16843296, R.attr.libIZO_clearIconTint, R.attr.libIZO_hideShowPasswordIconTint, R.attr.libIZO_setBackgroundColor, R.attr.libIZO_setBorderColor, R.attr.libIZO_setBorderView, R.attr.libIZO_setClearIconVisible, R.attr.libIZO_setCornerRadius, R.attr.libIZO_setCursorColor, R.attr.libIZO_setFont, R.attr.libIZO_setPrefix, R.attr.libIZO_setPrefixTextColor, R.attr.libIZO_setStrokeWidth};
        public static final int[] GeometricProgressView = {R.attr.gp_color, R.attr.gp_duration, R.attr.gp_figure_padding, R.attr.gp_number_of_angles, R.attr.gp_style, R.attr.gp_type};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int file_paths = 2132148226;

        public static final int locales_config = 2132148229;
        public static final int provider_paths = 2132148230;

        private xml() {
        }
    }
}
