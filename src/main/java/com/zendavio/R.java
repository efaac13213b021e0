package com.zendavio;

public final class R {
    public static final class attr {
        public static final int headerWidth = 0x7f010026;
        public static final int hourHeight = 0x7f010027;
        public static final int horizontalDivider = 0x7f010028;
        /**
         * The text size used for the cell texts
         */
        public static final int labelTextSize = 0x7f010029;
        /**
         * The padding between the left side and the numbers.
         */
        public static final int labelPaddingLeft = 0x7f01002a;
        /**
         * The color used for the cell texts
         */
        public static final int labelColor = 0x7f01002b;
        /**
         * The color used for the lines between cells
         */
        public static final int dividerColor = 0x7f01002c;
        /**
         * Start Hour
         */
        public static final int startHour = 0x7f01002d;
        /**
         * End Hour
         */
        public static final int endHour = 0x7f01002e;
        public static final int columns = 0x7f010025;
        /**
         * Size of ad
         */
        public static final int adSize = 0x7f010000;
        /**
         * Sizes of supported ads
         */
        public static final int adSizes = 0x7f010001;
        /**
         * Ad unit ID
         */
        public static final int adUnitId = 0x7f010002;
        /**
         * True to adjust the ImageView height to match the aspect ratio of the image it displays.
         */
        public static final int imageAspectRatioAdjust = 0x7f010003;
        /**
         * The ratio of the ImageView width to its height.  If imageAspectRatioAdjust is set to true, this value is ignored.
         */
        public static final int imageAspectRatio = 0x7f010004;
        /**
         * Circle crop
         */
        public static final int circleCrop = 0x7f010005;
        /**
         * Type of map tiles to display.
         */
        public static final int mapType = 0x7f010006;
        /**
         * Camera bearing, in degrees.
         */
        public static final int cameraBearing = 0x7f010007;
        /**
         * Latitude of the target of the camera.
         */
        public static final int cameraTargetLat = 0x7f010008;
        /**
         * Longitude of the target of the camera.
         */
        public static final int cameraTargetLng = 0x7f010009;
        /**
         * Angle, in degrees, of the camera angle from the nadir (directly facing the Earth).
         */
        public static final int cameraTilt = 0x7f01000a;
        /**
         * Zoom level near the center of the screen.
         */
        public static final int cameraZoom = 0x7f01000b;
        /**
         * Enable Lite mode.
         */
        public static final int liteMode = 0x7f01000c;
        /**
         * Enable compass.
         */
        public static final int uiCompass = 0x7f01000d;
        /**
         * Enable rotate gestures.
         */
        public static final int uiRotateGestures = 0x7f01000e;
        /**
         * Enable scroll gestures.
         */
        public static final int uiScrollGestures = 0x7f01000f;
        /**
         * Enable tilt gestures.
         */
        public static final int uiTiltGestures = 0x7f010010;
        /**
         * Enable zoom controls.
         */
        public static final int uiZoomControls = 0x7f010011;
        /**
         * Enable zoom gestures.
         */
        public static final int uiZoomGestures = 0x7f010012;
        /**
         * Use the MapFragment's view lifecycle rather than the Fragment's lifecycle.
         */
        public static final int useViewLifecycle = 0x7f010013;
        /**
         * zOrderOnTop
         */
        public static final int zOrderOnTop = 0x7f010014;
        /**
         * Enable the map toolbar.
         */
        public static final int uiMapToolbar = 0x7f010015;
        public static final int appTheme = 0x7f010016;
        public static final int environment = 0x7f010017;
        public static final int fragmentStyle = 0x7f010018;
        public static final int fragmentMode = 0x7f010019;
        public static final int buyButtonHeight = 0x7f01001a;
        public static final int buyButtonWidth = 0x7f01001b;
        public static final int buyButtonText = 0x7f01001c;
        /**
         * Returns a value indicating the appearance that the button should have.
         * <p>This is an enumeration.
         * <br><b>Must be one of the following constant values.</b>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>light</code></td><td>0</td><td></td></tr>
         * <tr><td><code>dark</code></td><td>1</td><td></td></tr>
         * <tr><td><code>classic</code></td><td>2</td><td></td></tr>
         * <tr><td><code>grayscale</code></td><td>3</td><td></td></tr>
         * <tr><td><code>monochrome</code></td><td>4</td><td></td></tr>
         * </table>
         */
        public static final int buyButtonAppearance = 0x7f01001d;
        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f01001f;
        public static final int maskedWalletDetailsTextAppearance = 0x7f01001e;
        /**
         * Returns a value indicating the background of the masked wallet details views.
         */
        public static final int maskedWalletDetailsBackground = 0x7f010020;
        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f010021;
        /**
         * Returns a value indicating the background of the button in the masked wallet details views.
         */
        public static final int maskedWalletDetailsButtonBackground = 0x7f010022;
        public static final int maskedWalletDetailsLogoTextColor = 0x7f010023;
        /**
         * Returns a value indicating the type of the Android Pay logo in the masked wallet details views.
         * <p>This is an enumeration.
         * <br><b>Must be one of the following constant values.</b>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>none</code></td><td>0</td><td></td></tr>
         * <tr><td><code>classic</code></td><td>1</td><td></td></tr>
         * <tr><td><code>inverse</code></td><td>2</td><td></td></tr>
         * <tr><td><code>monochrome</code></td><td>3</td><td></td></tr>
         * </table>
         */
        public static final int maskedWalletDetailsLogoImageType = 0x7f010024;
    }
    public static final class color {
        public static final int background1 = 0x7f09001c;
        public static final int background2 = 0x7f09001d;
        public static final int background3 = 0x7f09001e;
        /**
         * <p>Should read as follows: <b>dark text on a light background.</b>
         * <p>Usage:
         * <ul>
         * <li>Text in standard sign-in buttons, such as {@link com.google.android.gms.common.SignInButton}.
         * <li>Background for sign-in buttons in pressed state, such as {@link com.google.android.gms.common.SignInButton}.
         * </ul>
         */
        public static final int common_signin_btn_dark_text_default = 0x7f090000;
        /**
         * <p>Should read as follows: <b>dark text on a light background.</b>
         * <p>Usage:
         * <ul>
         * <li>Text in pressed standard sign-in buttons, such as {@link com.google.android.gms.common.SignInButton}.
         * <li>Background for sign-in buttons in default state, such as {@link com.google.android.gms.common.SignInButton}.
         * </ul>
         */
        public static final int common_signin_btn_dark_text_pressed = 0x7f090001;
        /**
         * <p>Should read as follows: <b>dark text on a light background.</b>
         * <p>Usage:
         * <ul>
         * <li>Text in disabled standard sign-in buttons, such as {@link com.google.android.gms.common.SignInButton}.
         * </ul>
         */
        public static final int common_signin_btn_dark_text_disabled = 0x7f090002;
        /**
         * <p>Should read as follows: <b>dark text on a light background.</b>
         * <p>Usage:
         * <ul>
         * <li>Text in focused standard sign-in buttons, such as {@link com.google.android.gms.common.SignInButton}.
         * </ul>
         */
        public static final int common_signin_btn_dark_text_focused = 0x7f090003;
        /**
         * <p>Should read as follows: <b>light text on a dark background.</b>
         * <p>Usage:
         * <ul>
         * <li>Text in standard sign-in buttons, such as {@link com.google.android.gms.common.SignInButton}.
         * <li>Background for sign-in buttons in pressed state, such as {@link com.google.android.gms.common.SignInButton}.
         * </ul>
         */
        public static final int common_signin_btn_light_text_default = 0x7f090004;
        /**
         * <p>Should read as follows: <b>light text on a dark background.</b>
         * <p>Usage:
         * <ul>
         * <li>Text in pressed standard sign-in buttons, such as {@link com.google.android.gms.common.SignInButton}.
         * <li>Background for sign-in buttons in default state, such as {@link com.google.android.gms.common.SignInButton}.
         * </ul>
         */
        public static final int common_signin_btn_light_text_pressed = 0x7f090005;
        /**
         * <p>Should read as follows: <b>light text on a dark background.</b>
         * <p>Usage:
         * <ul>
         * <li>Text in disabled standard sign-in buttons, such as {@link com.google.android.gms.common.SignInButton}.
         * </ul>
         */
        public static final int common_signin_btn_light_text_disabled = 0x7f090006;
        /**
         * <p>Should read as follows: <b>light text on a dark background.</b>
         * <p>Usage:
         * <ul>
         * <li>Text in focused standard sign-in buttons, such as {@link com.google.android.gms.common.SignInButton}.
         * </ul>
         */
        public static final int common_signin_btn_light_text_focused = 0x7f090007;
        public static final int common_action_bar_splitter = 0x7f090009;
        public static final int common_signin_btn_default_background = 0x7f090008;
        public static final int wallet_bright_foreground_holo_dark = 0x7f09000a;
        public static final int wallet_dim_foreground_holo_dark = 0x7f09000b;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f09000c;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f09000d;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f09000e;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f09000f;
        public static final int wallet_bright_foreground_holo_light = 0x7f090010;
        public static final int wallet_hint_foreground_holo_light = 0x7f090011;
        public static final int wallet_hint_foreground_holo_dark = 0x7f090012;
        public static final int wallet_highlighted_text_holo_dark = 0x7f090014;
        public static final int wallet_highlighted_text_holo_light = 0x7f090013;
        public static final int wallet_holo_blue_light = 0x7f090015;
        public static final int wallet_link_text_light = 0x7f090016;
        public static final int title_background = 0x7f090017;
        public static final int title_text_alt = 0x7f090019;
        public static final int title_text = 0x7f090018;
        public static final int foreground1 = 0x7f09001a;
        public static final int foreground2 = 0x7f09001b;
        public static final int title_separator = 0x7f09001f;
        public static final int text_fg = 0x7f090020;
        public static final int light_blue_bg = 0x7f090021;
        public static final int violet_bg = 0x7f090022;
        public static final int webview_bg = 0x7f090023;
        public static final int transparent = 0x7f090024;
        public static final int common_signin_btn_text_dark = 0x7f090025;
        public static final int common_signin_btn_text_light = 0x7f090026;
        /**
         * <p>Only use against wallet_bright_foreground_holo_light </p>
         */
        public static final int wallet_primary_text_holo_light = 0x7f090027;
        /**
         * <p>Only use against wallet_bright_foreground_holo_dark </p>
         */
        public static final int wallet_secondary_text_holo_dark = 0x7f090028;
    }
    public static final class dimen {
        public static final int title_height = 0x7f0b0000;
        public static final int text_size_mini = 0x7f0b0001;
        public static final int text_size_small = 0x7f0b0002;
        public static final int text_size_medium = 0x7f0b0003;
        public static final int text_size_medium_1 = 0x7f0b0004;
        public static final int text_size_large = 0x7f0b0005;
    }
    public static final class drawable {
        public static final int airport_services_default = 0x7f020000;
        public static final int airport_services_default_1 = 0x7f020001;
        public static final int atal_sarige_default = 0x7f020002;
        public static final int back = 0x7f020003;
        public static final int big_circle_default = 0x7f020004;
        public static final int blank = 0x7f020005;
        /**
         * A button-like image used to bookmark an item
         */
        public static final int bookmark = 0x7f020006;
        public static final int bookmark_default = 0x7f020007;
        public static final int bookmark_pressed = 0x7f020008;
        public static final int btn_bg_pressed = 0x7f020009;
        public static final int btn_bg_selected = 0x7f02000a;
        public static final int bus_stop = 0x7f02000b;
        public static final int button1_default = 0x7f02000c;
        public static final int button1_pressed = 0x7f02000d;
        public static final int button1_selected = 0x7f02000e;
        public static final int button2_default = 0x7f02000f;
        public static final int button2_pressed = 0x7f020010;
        public static final int button2_selected = 0x7f020011;
        public static final int button3_default = 0x7f020012;
        public static final int button3_pressed = 0x7f020013;
        public static final int button3_selected = 0x7f020014;
        public static final int button4_default = 0x7f020015;
        public static final int button4_pressed = 0x7f020016;
        public static final int button4_selected = 0x7f020017;
        public static final int close = 0x7f020018;
        public static final int comment_icon = 0x7f020019;
        public static final int comment_icon2 = 0x7f02001a;
        public static final int comment_icon3 = 0x7f02001b;
        public static final int common_full_open_on_phone = 0x7f02001c;
        public static final int common_ic_googleplayservices = 0x7f02001d;
        public static final int common_signin_btn_icon_dark = 0x7f02001e;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f02001f;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020020;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020021;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020022;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020023;
        public static final int common_signin_btn_icon_focus_light = 0x7f020024;
        public static final int common_signin_btn_icon_light = 0x7f020025;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020026;
        public static final int common_signin_btn_icon_normal_light = 0x7f020027;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f020028;
        public static final int common_signin_btn_icon_pressed_light = 0x7f020029;
        public static final int common_signin_btn_text_dark = 0x7f02002a;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02002b;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02002c;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02002d;
        public static final int common_signin_btn_text_disabled_light = 0x7f02002e;
        public static final int common_signin_btn_text_focus_dark = 0x7f02002f;
        public static final int common_signin_btn_text_focus_light = 0x7f020030;
        public static final int common_signin_btn_text_light = 0x7f020031;
        public static final int common_signin_btn_text_normal_dark = 0x7f020032;
        public static final int common_signin_btn_text_normal_light = 0x7f020033;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020034;
        public static final int common_signin_btn_text_pressed_light = 0x7f020035;
        public static final int connect = 0x7f020036;
        public static final int connect1 = 0x7f020037;
        public static final int correct = 0x7f020038;
        public static final int current_realtime = 0x7f020039;
        public static final int current_realtime_1 = 0x7f02003a;
        public static final int current_realtime_2 = 0x7f02003b;
        public static final int current_realtime_3 = 0x7f02003c;
        public static final int current_realtime_4 = 0x7f02003d;
        public static final int evo_revo_incr_default = 0x7f02003e;
        public static final int evo_revo_incr_pressed = 0x7f02003f;
        public static final int evo_revo_incr_selected = 0x7f020040;
        public static final int eye_spy = 0x7f020041;
        public static final int forward = 0x7f020042;
        public static final int forward_bk = 0x7f020043;
        public static final int from_to_exchange = 0x7f020044;
        public static final int green1 = 0x7f020045;
        public static final int green3 = 0x7f020046;
        public static final int home_button1 = 0x7f020047;
        public static final int home_button2 = 0x7f020048;
        public static final int home_button3 = 0x7f020049;
        public static final int home_button4 = 0x7f02004a;
        public static final int home_button5 = 0x7f02004b;
        public static final int home_button6 = 0x7f02004c;
        public static final int ic_launcher = 0x7f02004d;
        public static final int ic_plusone_medium_off_client = 0x7f02004e;
        public static final int ic_plusone_small_off_client = 0x7f02004f;
        public static final int ic_plusone_standard_off_client = 0x7f020050;
        public static final int ic_plusone_tall_off_client = 0x7f020051;
        public static final int icon = 0x7f020052;
        public static final int in = 0x7f020053;
        public static final int jv_services_default = 0x7f020054;
        public static final int left = 0x7f020055;
        public static final int light_bulb_default = 0x7f020056;
        public static final int light_bulb_default_1 = 0x7f020057;
        public static final int light_bulb_pressed = 0x7f020058;
        public static final int light_bulb_selected = 0x7f020059;
        public static final int m1 = 0x7f02005a;
        public static final int m10 = 0x7f02005b;
        public static final int m100 = 0x7f02005c;
        public static final int m11 = 0x7f02005d;
        public static final int m12 = 0x7f02005e;
        public static final int m13 = 0x7f02005f;
        public static final int m14 = 0x7f020060;
        public static final int m15 = 0x7f020061;
        public static final int m16 = 0x7f020062;
        public static final int m17 = 0x7f020063;
        public static final int m18 = 0x7f020064;
        public static final int m19 = 0x7f020065;
        public static final int m2 = 0x7f020066;
        public static final int m20 = 0x7f020067;
        public static final int m21 = 0x7f020068;
        public static final int m22 = 0x7f020069;
        public static final int m23 = 0x7f02006a;
        public static final int m24 = 0x7f02006b;
        public static final int m25 = 0x7f02006c;
        public static final int m26 = 0x7f02006d;
        public static final int m27 = 0x7f02006e;
        public static final int m28 = 0x7f02006f;
        public static final int m29 = 0x7f020070;
        public static final int m3 = 0x7f020071;
        public static final int m30 = 0x7f020072;
        public static final int m31 = 0x7f020073;
        public static final int m32 = 0x7f020074;
        public static final int m33 = 0x7f020075;
        public static final int m34 = 0x7f020076;
        public static final int m35 = 0x7f020077;
        public static final int m36 = 0x7f020078;
        public static final int m37 = 0x7f020079;
        public static final int m38 = 0x7f02007a;
        public static final int m39 = 0x7f02007b;
        public static final int m4 = 0x7f02007c;
        public static final int m40 = 0x7f02007d;
        public static final int m41 = 0x7f02007e;
        public static final int m42 = 0x7f02007f;
        public static final int m43 = 0x7f020080;
        public static final int m44 = 0x7f020081;
        public static final int m45 = 0x7f020082;
        public static final int m46 = 0x7f020083;
        public static final int m47 = 0x7f020084;
        public static final int m48 = 0x7f020085;
        public static final int m49 = 0x7f020086;
        public static final int m5 = 0x7f020087;
        public static final int m50 = 0x7f020088;
        public static final int m51 = 0x7f020089;
        public static final int m52 = 0x7f02008a;
        public static final int m53 = 0x7f02008b;
        public static final int m54 = 0x7f02008c;
        public static final int m55 = 0x7f02008d;
        public static final int m56 = 0x7f02008e;
        public static final int m57 = 0x7f02008f;
        public static final int m58 = 0x7f020090;
        public static final int m59 = 0x7f020091;
        public static final int m6 = 0x7f020092;
        public static final int m60 = 0x7f020093;
        public static final int m61 = 0x7f020094;
        public static final int m62 = 0x7f020095;
        public static final int m63 = 0x7f020096;
        public static final int m64 = 0x7f020097;
        public static final int m65 = 0x7f020098;
        public static final int m66 = 0x7f020099;
        public static final int m67 = 0x7f02009a;
        public static final int m68 = 0x7f02009b;
        public static final int m69 = 0x7f02009c;
        public static final int m7 = 0x7f02009d;
        public static final int m70 = 0x7f02009e;
        public static final int m71 = 0x7f02009f;
        public static final int m72 = 0x7f0200a0;
        public static final int m73 = 0x7f0200a1;
        public static final int m74 = 0x7f0200a2;
        public static final int m75 = 0x7f0200a3;
        public static final int m76 = 0x7f0200a4;
        public static final int m77 = 0x7f0200a5;
        public static final int m78 = 0x7f0200a6;
        public static final int m79 = 0x7f0200a7;
        public static final int m8 = 0x7f0200a8;
        public static final int m80 = 0x7f0200a9;
        public static final int m81 = 0x7f0200aa;
        public static final int m82 = 0x7f0200ab;
        public static final int m83 = 0x7f0200ac;
        public static final int m84 = 0x7f0200ad;
        public static final int m85 = 0x7f0200ae;
        public static final int m86 = 0x7f0200af;
        public static final int m87 = 0x7f0200b0;
        public static final int m88 = 0x7f0200b1;
        public static final int m89 = 0x7f0200b2;
        public static final int m9 = 0x7f0200b3;
        public static final int m90 = 0x7f0200b4;
        public static final int m91 = 0x7f0200b5;
        public static final int m92 = 0x7f0200b6;
        public static final int m93 = 0x7f0200b7;
        public static final int m94 = 0x7f0200b8;
        public static final int m95 = 0x7f0200b9;
        public static final int m96 = 0x7f0200ba;
        public static final int m97 = 0x7f0200bb;
        public static final int m98 = 0x7f0200bc;
        public static final int m99 = 0x7f0200bd;
        public static final int map = 0x7f0200be;
        public static final int mapold = 0x7f0200bf;
        public static final int marker = 0x7f0200c0;
        public static final int mofusil_services_default = 0x7f0200c1;
        public static final int month = 0x7f0200c2;
        public static final int mybmtc = 0x7f0200c3;
        public static final int old1 = 0x7f0200c4;
        public static final int or = 0x7f0200c5;
        public static final int ord_1 = 0x7f0200c6;
        public static final int ord_10 = 0x7f0200c7;
        public static final int ord_11 = 0x7f0200c8;
        public static final int ord_12 = 0x7f0200c9;
        public static final int ord_13 = 0x7f0200ca;
        public static final int ord_14 = 0x7f0200cb;
        public static final int ord_15 = 0x7f0200cc;
        public static final int ord_2 = 0x7f0200cd;
        public static final int ord_3 = 0x7f0200ce;
        public static final int ord_4 = 0x7f0200cf;
        public static final int ord_5 = 0x7f0200d0;
        public static final int ord_6 = 0x7f0200d1;
        public static final int ord_7 = 0x7f0200d2;
        public static final int ord_8 = 0x7f0200d3;
        public static final int ord_9 = 0x7f0200d4;
        public static final int ord_services_default = 0x7f0200d5;
        public static final int ord_services_default_1 = 0x7f0200d6;
        public static final int out = 0x7f0200d7;
        public static final int points = 0x7f0200d8;
        public static final int powered_by_google_dark = 0x7f0200d9;
        public static final int powered_by_google_light = 0x7f0200da;
        public static final int pushpak_volvo_default = 0x7f0200db;
        public static final int red2 = 0x7f0200dc;
        public static final int red4 = 0x7f0200dd;
        public static final int rel_map_default = 0x7f0200de;
        public static final int rel_map_pressed = 0x7f0200df;
        public static final int rel_map_selected = 0x7f0200e0;
        /**
         * Bitmap to be used to turn on the reminder
         */
        public static final int reminder_set = 0x7f0200e1;
        /**
         * Bitmap to be used to turn off the reminder
         */
        public static final int reminder_unset = 0x7f0200e2;
        public static final int right = 0x7f0200e3;
        public static final int sms = 0x7f0200e4;
        public static final int spacer = 0x7f0200e5;
        public static final int splash = 0x7f0200e6;
        public static final int stack_default = 0x7f0200e7;
        public static final int stack_pressed = 0x7f0200e8;
        public static final int stack_selected = 0x7f0200e9;
        public static final int star_bookmark = 0x7f0200ea;
        public static final int star_bookmark_selected = 0x7f0200eb;
        public static final int stars_default = 0x7f0200ec;
        public static final int stars_pressed = 0x7f0200ed;
        public static final int stars_selected = 0x7f0200ee;
        public static final int tab1 = 0x7f0200ef;
        public static final int tab2 = 0x7f0200f0;
        public static final int tab3 = 0x7f0200f1;
        public static final int tab_bg_selected = 0x7f0200f2;
        public static final int tab_bg_selector = 0x7f0200f3;
        public static final int tab_bg_unselected = 0x7f0200f4;
        public static final int tab_divider = 0x7f0200f5;
        public static final int tab_text_selector = 0x7f0200f6;
        /**
         * Bitmap to be used to denote time
         */
        public static final int time = 0x7f0200f7;
        public static final int title_about = 0x7f0200f8;
        public static final int title_about_alt = 0x7f0200f9;
        public static final int title_about_default = 0x7f0200fa;
        public static final int title_button = 0x7f0200fb;
        public static final int title_home = 0x7f0200fc;
        public static final int title_home_alt = 0x7f0200fd;
        public static final int title_home_default = 0x7f0200fe;
        public static final int title_logo = 0x7f0200ff;
        public static final int title_logo_default = 0x7f020100;
        public static final int title_logo_pressed = 0x7f020101;
        public static final int title_logo_selected = 0x7f020102;
        public static final int title_search = 0x7f020103;
        public static final int title_search_alt = 0x7f020104;
        public static final int title_search_default = 0x7f020105;
        public static final int trip_stoptime_bg = 0x7f020106;
        public static final int trip_stoptime_bg_first = 0x7f020107;
        public static final int trip_stoptime_bg_last = 0x7f020108;
        public static final int venn_2_default = 0x7f020109;
        public static final int venn_2_pressed = 0x7f02010a;
        public static final int venn_2_selected = 0x7f02010b;
        public static final int walk = 0x7f02010c;
    }
    public static final class id {
        public static final int none = 0x7f080000;
        public static final int normal = 0x7f080003;
        public static final int satellite = 0x7f080004;
        public static final int terrain = 0x7f080005;
        public static final int hybrid = 0x7f080006;
        /**
         * AppTheme selection options
         */
        public static final int holo_dark = 0x7f080007;
        public static final int holo_light = 0x7f080008;
        /**
         * WalletFragmentEnvironment selection options
         */
        public static final int production = 0x7f080009;
        public static final int sandbox = 0x7f08000a;
        public static final int strict_sandbox = 0x7f08000b;
        /**
         * Fixed frame sizes:
         */
        public static final int match_parent = 0x7f08000e;
        public static final int wrap_content = 0x7f08000f;
        public static final int buyButton = 0x7f08000c;
        public static final int selectionDetails = 0x7f08000d;
        /**
         * Wallet Fragment Styles.
         */
        public static final int buy_with_google = 0x7f080010;
        public static final int buy_now = 0x7f080011;
        public static final int book_now = 0x7f080012;
        public static final int donate_with_google = 0x7f080013;
        /**
         * WalletFragmentStyle styles.
         */
        public static final int classic = 0x7f080014;
        public static final int grayscale = 0x7f080015;
        public static final int monochrome = 0x7f080016;
        public static final int title_container = 0x7f080017;
        public static final int title_logo = 0x7f080018;
        public static final int title_text = 0x7f080019;
        public static final int dialog_discard_confirm = 0x7f08001a;
        public static final int dialog_moderator = 0x7f08001b;
        public static final int dialog_wave = 0x7f08001c;
        public static final int blocks_ruler = 0x7f08001d;
        public static final int blocks_now = 0x7f08001e;
        public static final int reverse = 0x7f080021;
        public static final int bookmark = 0x7f080022;
        public static final int correct = 0x7f080023;
        public static final int DetailedView = 0x7f080024;
        public static final int adjust_height = 0x7f080002;
        public static final int adjust_width = 0x7f080001;
        public static final int adViewBookmark = 0x7f080025;
        public static final int adView1 = 0x7f080026;
        public static final int gallery = 0x7f080027;
        public static final int gallery_detailed = 0x7f080028;
        public static final int TableLayout11 = 0x7f08002d;
        public static final int SelectRangeFROM = 0x7f08002f;
        public static final int SelectRangeTO = 0x7f080032;
        public static final int TableLayout1 = 0x7f08002e;
        public static final int backFromTolist1 = 0x7f080031;
        public static final int backFromTolist2 = 0x7f080034;
        public static final int SpinnerTo = 0x7f080033;
        public static final int SpinnerFrom = 0x7f080030;
        public static final int EditMid = 0x7f080035;
        public static final int SpinnerMid = 0x7f080036;
        public static final int TableLayout2 = 0x7f080037;
        public static final int adViewF2Activity = 0x7f08003a;
        public static final int backFromTo3 = 0x7f080039;
        public static final int TableLayout3 = 0x7f08003b;
        public static final int backFromTo4 = 0x7f08003d;
        public static final int SelectLoc = 0x7f08003e;
        public static final int SpinnerLocation = 0x7f08003f;
        public static final int toggleButton1 = 0x7f080040;
        public static final int SelectArea = 0x7f080041;
        public static final int SpinnerCamera = 0x7f080042;
        public static final int DetailedCam = 0x7f080043;
        public static final int layout2 = 0x7f080044;
        public static final int myMap = 0x7f080045;
        public static final int Current_Location = 0x7f080048;
        public static final int layout1 = 0x7f080049;
        public static final int myReminderUnset = 0x7f080046;
        public static final int myReminderSet = 0x7f080047;
        public static final int User_Updates = 0x7f08004b;
        public static final int editNickName = 0x7f08004d;
        public static final int SelectLoc1 = 0x7f08004e;
        public static final int nickName = 0x7f08004c;
        public static final int eye_spy = 0x7f08004a;
        public static final int emailNickName = 0x7f08004f;
        public static final int SelectLoc2 = 0x7f080050;
        public static final int auto_location_reminder = 0x7f08007d;
        public static final int button_location_reminder_set = 0x7f08007e;
        public static final int button_location_reminder_unset = 0x7f08007f;
        public static final int myPoints = 0x7f080051;
        public static final int redeemPoints = 0x7f080052;
        public static final int syncreal = 0x7f080053;
        public static final int db1_root = 0x7f080054;
        public static final int adViewHome = 0x7f080055;
        public static final int home_btn_feature1 = 0x7f080056;
        public static final int home_btn_feature2 = 0x7f080057;
        public static final int home_btn_feature3 = 0x7f080058;
        public static final int home_btn_feature4 = 0x7f080059;
        public static final int home_btn_feature8 = 0x7f08005a;
        public static final int home_btn_feature6 = 0x7f08005b;
        public static final int home_btn_feature9 = 0x7f08005c;
        public static final int home_btn_feature5 = 0x7f08005d;
        public static final int bookmarkSearch = 0x7f080061;
        public static final int reverseSearch = 0x7f080060;
        public static final int correctSearch = 0x7f080062;
        public static final int Autocomplete1 = 0x7f08005f;
        public static final int currentLoc = 0x7f080073;
        public static final int Layout_Spotter = 0x7f08006e;
        public static final int map = 0x7f08006d;
        public static final int tbllayout1 = 0x7f08006c;
        public static final int id1 = 0x7f08006f;
        public static final int dialog_textNickName = 0x7f080070;
        public static final int postNickName = 0x7f080071;
        public static final int SpinnerBusSpot_1 = 0x7f080072;
        public static final int SpinnerAt = 0x7f080074;
        public static final int SpinnerDirection = 0x7f080075;
        public static final int postSpotted = 0x7f080076;
        public static final int mapview = 0x7f080077;
        public static final int smsord = 0x7f08007b;
        public static final int back = 0x7f08007c;
        public static final int SelectRange = 0x7f080078;
        public static final int progress = 0x7f080079;
        public static final int seekBar1 = 0x7f08007a;
        public static final int action_settings = 0x7f080082;
        public static final int tabsLayout = 0x7f080080;
        public static final int tabsText = 0x7f080081;
        public static final int RouteList = 0x7f08002a;
        public static final int TimingsList = 0x7f08002b;
        public static final int adViewF2Activity4 = 0x7f08002c;
        public static final int listbus = 0x7f080038;
        public static final int listbusspecific = 0x7f08003c;
        public static final int SelectBusNo = 0x7f08001f;
        public static final int SpinnerBookmark = 0x7f080020;
        public static final int SelectRangeFROMAll = 0x7f08005e;
        public static final int buttonTimings = 0x7f080064;
        public static final int DetailedAll = 0x7f080063;
        public static final int SpinnerBusNo = 0x7f080029;
        public static final int tvchild1 = 0x7f080065;
        public static final int tvchild2 = 0x7f080066;
        public static final int tvchild3 = 0x7f080067;
        public static final int tvchild4 = 0x7f080068;
        public static final int tvchild5 = 0x7f080069;
        public static final int tvchild6 = 0x7f08006a;
        public static final int tvchild7 = 0x7f08006b;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_about = 0x7f030000;
        public static final int activity_bookmark = 0x7f030001;
        public static final int activity_f1 = 0x7f030002;
        public static final int activity_f2 = 0x7f030003;
        public static final int activity_f3 = 0x7f030004;
        public static final int activity_f4 = 0x7f030005;
        public static final int activity_f5 = 0x7f030006;
        public static final int activity_f7 = 0x7f030007;
        public static final int activity_f8 = 0x7f030008;
        public static final int activity_f9 = 0x7f030009;
        public static final int activity_home = 0x7f03000a;
        public static final int activity_search = 0x7f03000b;
        public static final int child_layout = 0x7f03000c;
        public static final int dialog_layout = 0x7f03000d;
        public static final int dialog_nick = 0x7f03000e;
        public static final int dialog_spotted = 0x7f03000f;
        public static final int location_layout = 0x7f030010;
        public static final int main = 0x7f030011;
        public static final int maplayout = 0x7f030012;
        public static final int ord = 0x7f030013;
        public static final int reminder_layout = 0x7f030014;
        public static final int route_layout = 0x7f030015;
        public static final int splash = 0x7f030016;
        public static final int tabs_bg = 0x7f030017;
        public static final int timings_layout = 0x7f030018;
    }
    public static final class menu {
        public static final int main = 0x7f0c0000;
    }
    public static final class raw {
        public static final int as = 0x7f050000;
        public static final int bc = 0x7f050001;
        public static final int bias = 0x7f050002;
        public static final int bus_1 = 0x7f050003;
        public static final int bus_10 = 0x7f050004;
        public static final int bus_11 = 0x7f050005;
        public static final int bus_12 = 0x7f050006;
        public static final int bus_13 = 0x7f050007;
        public static final int bus_14 = 0x7f050008;
        public static final int bus_15 = 0x7f050009;
        public static final int bus_2 = 0x7f05000a;
        public static final int bus_3 = 0x7f05000b;
        public static final int bus_4 = 0x7f05000c;
        public static final int bus_5 = 0x7f05000d;
        public static final int bus_6 = 0x7f05000e;
        public static final int bus_7 = 0x7f05000f;
        public static final int bus_8 = 0x7f050010;
        public static final int bus_9 = 0x7f050011;
        public static final int fares = 0x7f050012;
        public static final int feeder = 0x7f050013;
        public static final int gtm_analytics = 0x7f050014;
        public static final int jv = 0x7f050015;
        public static final int latlon = 0x7f050016;
        public static final int list = 0x7f050017;
        public static final int mbs = 0x7f050018;
        public static final int nonoper = 0x7f050019;
        public static final int pushpak = 0x7f05001a;
        public static final int stud = 0x7f05001b;
        public static final int timings = 0x7f05001c;
        public static final int timings_detail = 0x7f05001d;
        public static final int volvo = 0x7f05001e;
    }
    public static final class string {
        public static final int store_picture_title = 0x7f070000;
        public static final int store_picture_message = 0x7f070001;
        public static final int common_google_play_services_notification_ticker = 0x7f070006;
        public static final int common_google_play_services_notification_needs_installation_title = 0x7f070007;
        public static final int common_google_play_services_notification_needs_update_title = 0x7f070008;
        public static final int common_android_wear_notification_needs_update_text = 0x7f070009;
        public static final int common_google_play_services_needs_enabling_title = 0x7f07000a;
        public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f07000b;
        public static final int common_google_play_services_install_title = 0x7f07000c;
        public static final int common_google_play_services_install_text_phone = 0x7f07000d;
        public static final int common_google_play_services_install_text_tablet = 0x7f07000e;
        public static final int common_google_play_services_install_button = 0x7f07000f;
        public static final int common_google_play_services_enable_title = 0x7f070010;
        public static final int common_google_play_services_enable_text = 0x7f070011;
        public static final int common_google_play_services_enable_button = 0x7f070012;
        public static final int common_google_play_services_update_title = 0x7f070013;
        public static final int common_android_wear_update_title = 0x7f070014;
        public static final int common_google_play_services_update_text = 0x7f070015;
        public static final int common_android_wear_update_text = 0x7f070016;
        public static final int common_google_play_services_network_error_title = 0x7f070017;
        public static final int common_google_play_services_network_error_text = 0x7f070018;
        public static final int common_google_play_services_invalid_account_title = 0x7f070019;
        public static final int common_google_play_services_invalid_account_text = 0x7f07001a;
        public static final int common_google_play_services_unknown_issue = 0x7f07001b;
        public static final int common_google_play_services_unsupported_title = 0x7f07001c;
        public static final int common_google_play_services_unsupported_text = 0x7f07001d;
        public static final int common_google_play_services_update_button = 0x7f07001e;
        public static final int common_signin_button_text = 0x7f07001f;
        public static final int common_signin_button_text_long = 0x7f070020;
        public static final int wallet_buy_button_place_holder = 0x7f070022;
        public static final int common_open_on_phone = 0x7f070021;
        public static final int hello = 0x7f070023;
        public static final int about_intro = 0x7f070053;
        public static final int admob_banner = 0x7f070055;
        public static final int admob_interstitial = 0x7f070056;
        public static final int app_name = 0x7f070058;
        public static final int feedback_comments = 0x7f070057;
        public static final int trackingId = 0x7f070059;
        public static final int create_calendar_title = 0x7f070004;
        public static final int create_calendar_message = 0x7f070005;
        public static final int accept = 0x7f070002;
        public static final int decline = 0x7f070003;
        public static final int points_note = 0x7f070024;
        public static final int description_logo = 0x7f070025;
        public static final int description_about = 0x7f070026;
        public static final int description_home = 0x7f070027;
        public static final int description_search = 0x7f070028;
        public static final int description_feature1 = 0x7f070029;
        public static final int description_feature2 = 0x7f07002a;
        public static final int description_feature3 = 0x7f07002b;
        public static final int description_feature4 = 0x7f07002c;
        public static final int description_feature5 = 0x7f07002d;
        public static final int description_feature6 = 0x7f07002e;
        public static final int description_feature7 = 0x7f07002f;
        public static final int description_feature8 = 0x7f070030;
        public static final int description_feature9 = 0x7f070031;
        public static final int description_feature10 = 0x7f070032;
        public static final int description_feature11 = 0x7f070033;
        public static final int description_feature12 = 0x7f070034;
        public static final int title_about = 0x7f070035;
        public static final int title_home = 0x7f070036;
        public static final int title_search = 0x7f070037;
        public static final int title_feature1 = 0x7f070038;
        public static final int title_feature2 = 0x7f070039;
        public static final int title_feature3 = 0x7f07003a;
        public static final int title_feature4 = 0x7f07003b;
        public static final int title_feature5 = 0x7f07003c;
        public static final int title_feature6 = 0x7f07003d;
        public static final int title_feature7 = 0x7f07003e;
        public static final int title_feature8 = 0x7f07003f;
        public static final int title_feature9 = 0x7f070040;
        public static final int title_feature10 = 0x7f070041;
        public static final int title_feature11 = 0x7f070042;
        public static final int title_feature12 = 0x7f070043;
        public static final int title_feature13 = 0x7f070044;
        public static final int default_intro = 0x7f070045;
        public static final int feature1_intro = 0x7f070046;
        public static final int feature2_intro = 0x7f070047;
        public static final int feature3_intro = 0x7f070048;
        public static final int feature4_intro = 0x7f070049;
        public static final int feature5_intro = 0x7f07004a;
        public static final int feature6_intro = 0x7f07004b;
        public static final int feature7_intro = 0x7f07004c;
        public static final int feature8_intro = 0x7f07004d;
        public static final int feature9_intro = 0x7f07004e;
        public static final int feature10_intro = 0x7f07004f;
        public static final int feature11_intro = 0x7f070050;
        public static final int feature12_intro = 0x7f070051;
        public static final int feature13_intro = 0x7f070052;
        public static final int search_intro = 0x7f070054;
    }
    public static final class style {
        public static final int Theme_IAPTheme = 0x7f060000;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 0x7f060001;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f060002;
        public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f060003;
        public static final int WalletFragmentDefaultStyle = 0x7f060004;
        public static final int Theme = 0x7f060005;
        public static final int Theme_D1t = 0x7f060006;
        public static final int Theme_D1 = 0x7f060007;
        public static final int Theme_D2 = 0x7f060008;
        public static final int Theme_D1dialog = 0x7f060009;
        public static final int Theme_D1tranlucent = 0x7f06000a;
        public static final int HomeButton = 0x7f06000b;
        public static final int HomeButton_1 = 0x7f06000c;
        public static final int HomeButton_Landing = 0x7f06000d;
        public static final int HomeButton_Landing_1 = 0x7f06000e;
        public static final int HomeButton_Landing_2 = 0x7f06000f;
        public static final int HomeButton_Landing_small = 0x7f060010;
        public static final int TitleBar = 0x7f060011;
        public static final int TitleBarMini = 0x7f060012;
        public static final int TitleBarAction = 0x7f060013;
        public static final int TitleBarProgressIndicator = 0x7f060014;
        public static final int TitleBarSeparator = 0x7f060015;
        public static final int TitleBarLogo = 0x7f060016;
        public static final int TitleBarSpring = 0x7f060017;
        public static final int TitleBarText = 0x7f060018;
        public static final int TextBody = 0x7f060019;
        public static final int Points = 0x7f06001a;
        public static final int Points_notes = 0x7f06001b;
        /**
         * Base application theme, dependent on API level.
         */
        public static final int AppBaseTheme = 0x7f06001c;
    }
    public static final class styleable {
        /**
         * The AdsAttrs are the set of attributes that can be used with the
         * {@link com.google.android.gms.ads.AdView} XML tag.
         * <p>This can be used inside of your Activity's content view XML file to embed the
         * AdView with the given ad size and ad unit ID. For example:
         * <pre>
         * &lt;com.google.android.gms.ads.AdView
         * android:id="@+id/ad"
         * android:layout_width="fill_parent"
         * android:layout_height="wrap_content"
         * ads:adSize="BANNER"
         * ads:adUnitId="MY_AD_UNIT_ID" /&gt;
         * </pre>
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int[] BlocksLayout = {
            0x7f010025
        };
        public static final int[] HelloGallery = {
            android.R.attr.galleryItemBackground
        };
        public static final int[] LoadingImageView = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
         * The MapAttrs are the set of attributes that can be used with the
         * {@link com.google.android.gms.maps.MapView} XML tag or
         * {@link com.google.android.gms.maps.GoogleMapOptions} object.
         * <p>This can be used inside the content view XML file of your Activity to make a Google
         * Maps Android API v2 Map object with the given camera specifications and
         * map attributes. For example:
         * <pre>
         * &lt;com.google.android.gms.maps.MapView
         * android:id="@+id/map"
         * android:layout_width="fill_parent"
         * android:layout_height="fill_parent"
         * mapType="satellite"
         * cameraTargetLat="48.8577"
         * cameraTargetLng="2.295"
         * cameraZoom="13"
         * uiMapToolbar="true"/&gt;
         * </pre>
         */
        public static final int[] MapAttrs = {
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f,
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015
        };
        /**
         * Attributes that can be used with a TimeRulerView.
         * <p>These include:
         * <p>
         * <li><code>{@link #TimeRulerView_headerWidth}</code></li>
         * <li><code>{@link #TimeRulerView_hourHeight}</code></li>
         * <li><code>{@link #TimeRulerView_horizontalDivider}</code></li>
         * <li><code>{@link #TimeRulerView_labelTextSize}</code></li>
         * <li><code>{@link #TimeRulerView_labelPaddingLeft}</code></li>
         * <li><code>{@link #TimeRulerView_labelColor}</code></li>
         * <li><code>{@link #TimeRulerView_dividerColor}</code></li>
         * <li><code>{@link #TimeRulerView_startHour}</code></li>
         * <li><code>{@link #TimeRulerView_endHour}</code></li>
         * </p>
         */
        public static final int[] TimeRulerView = {
            0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a,
            0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e
        };
        public static final int[] WalletFragmentOptions = {
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019
        };
        /**
         * Attrs for Android Pay Wallet Fragment. Describes the style of the fragment when it is
         * added to client's layout.
         */
        public static final int[] WalletFragmentStyle = {
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e,
            0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
            0x7f010024
        };
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.ads.AdsAttrs_adSize}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         * <p>This should be set to the desired ad size, such as "BANNER", "LARGE_BANNER",
         * "FULL_BANNER", "LEADERBOARD", "SEARCH", "WIDE_SKYSCRAPER", "MEDIUM_RECTANGLE", or "SMART"
         * for a smart banner size. For custom ad sizes, initialize this attribute as "WIDTHxHEIGHT",
         * such as "320x50".
         */
        public static final int AdsAttrs_adSize = 0;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.ads.AdsAttrs_adSizes}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         * <p>In conjunction with ads:adSize version, this should be set to a comma-seperated list
         * of desired ad sizes. Ad units that support multiple ad sizes will choose an ad best
         * matching the container view. Only one of either this or adSize should be set.
         */
        public static final int AdsAttrs_adSizes = 1;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.ads.AdsAttrs_adUnitId}
         * attribute's value can be found in the {@link #AdsAttrs} array.
         * <p>This should be set to the ad unit ID provided by AdMob.
         */
        public static final int AdsAttrs_adUnitId = 2;
        public static final int BlocksLayout_columns = 0;
        /**
         * The drawable used as background of each gallery items
         */
        public static final int HelloGallery_android_galleryItemBackground = 0;
        /**
         * <p>This symbol is the offset where the {@link com.zendavio.R.attr#imageAspectRatioAdjust}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * <p>True to adjust the ImageView height to match the aspect ratio of the image it displays.
         */
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        /**
         * <p>This symbol is the offset where the {@link com.zendavio.R.attr#imageAspectRatio}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * <p>The ratio of the ImageView width to its height.  If imageAspectRatioAdjust is set to true,
         * this value is ignored.
         */
        public static final int LoadingImageView_imageAspectRatio = 1;
        /**
         * <p>This symbol is the offset where the {@link com.zendavio.R.attr#circleCrop}
         * attribute's value can be found in the {@link #LoadingImageView} array.
         *
         * <p>Circle crop
         */
        public static final int LoadingImageView_circleCrop = 2;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_mapType}
         * attribute's value can be found in the {@link #MapAttrs} array.
         * <p>Must be one of the following constant values.
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         * <tr><td><code>none</code></td><td>0</td><td></td></tr>
         * <tr><td><code>normal</code></td><td>1</td><td></td></tr>
         * <tr><td><code>satellite</code></td><td>2</td><td></td></tr>
         * <tr><td><code>terrain</code></td><td>3</td><td></td></tr>
         * <tr><td><code>hybrid</code></td><td>4</td><td></td></tr>
         * </table>
         */
        public static final int MapAttrs_mapType = 0;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_cameraBearing}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraBearing = 1;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_cameraTargetLat}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_cameraTargetLng}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_cameraTilt}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTilt = 4;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_cameraZoom}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraZoom = 5;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_liteMode}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_liteMode = 6;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_uiCompass}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiCompass = 7;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_uiRotateGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiRotateGestures = 8;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_uiScrollGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiScrollGestures = 9;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_uiTiltGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiTiltGestures = 10;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_uiZoomControls}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomControls = 11;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_uiZoomGestures}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomGestures = 12;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_useViewLifecycle}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_useViewLifecycle = 13;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_zOrderOnTop}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_zOrderOnTop = 14;
        /**
         * <p>This symbol is the offset where the {@link com.google.android.gms.maps.MapAttrs_uiMapToolbar}
         * attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiMapToolbar = 15;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#headerWidth}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_headerWidth = 0;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#hourHeight}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_hourHeight = 1;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#horizontalDivider}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_horizontalDivider = 2;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#labelTextSize}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_labelTextSize = 3;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#labelPaddingLeft}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_labelPaddingLeft = 4;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#labelColor}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_labelColor = 5;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#dividerColor}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_dividerColor = 6;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#startHour}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_startHour = 7;
        /**
         * <p>this symbol is the offset where the {@link com.zendavio.R.attr#endHour}
         * attribute's value can be found in the {@link #TimeRulerView} array.
         */
        public static final int TimeRulerView_endHour = 8;
        /**
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentOptions
         *          [fragment:appTheme=&quot;holo_dark&quot;|&quot;holo_light&gt;&quot;]
         *          [fragment:environment=&quot;production|sandbox|strict_sandbox&quot;] 
         *          [fragment:fragmentStyle=&quot;string value&quot;] 
         *          [fragment:fragmentMode=&quot;buy_button|selection_details&quot;] /&gt;
         * </pre>
         */
        public static final int WalletFragmentOptions_appTheme = 0;
        /**
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentOptions
         *          [fragment:appTheme=&quot;holo_dark&quot;|&quot;holo_light&gt;&quot;]
         *          [fragment:environment=&quot;production|sandbox|strict_sandbox&quot;] 
         *          [fragment:fragmentStyle=&quot;string value&quot;] 
         *          [fragment:fragmentMode=&quot;buy_button|selection_details&quot;] /&gt;
         * </pre>
         */
        public static final int WalletFragmentOptions_environment = 1;
        /**
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentOptions
         *          [fragment:appTheme=&quot;holo_dark&quot;|&quot;holo_light&gt;&quot;]
         *          [fragment:environment=&quot;production|sandbox|strict_sandbox&quot;] 
         *          [fragment:fragmentStyle=&quot;string value&quot;] 
         *          [fragment:fragmentMode=&quot;buy_button|selection_details&quot;] /&gt;
         * </pre>
         */
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        /**
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentOptions
         *          [fragment:appTheme=&quot;holo_dark&quot;|&quot;holo_light&gt;&quot;]
         *          [fragment:environment=&quot;production|sandbox|strict_sandbox&quot;] 
         *          [fragment:fragmentStyle=&quot;string value&quot;] 
         *          [fragment:fragmentMode=&quot;buy_button|selection_details&quot;] /&gt;
         * </pre>
         */
        public static final int WalletFragmentOptions_fragmentMode = 3;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_buyButtonText = 2;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        /**
         * <p>Defines the default styles for Android Pay Wallet fragments in this activity.
         *       Client could reference these values in Java using R.style.WalletFragmentDefaultStyle,
         *       R.style.WalletFragmentDefaultDetailsTextAppearance, ...
         * <p>Syntax:
         * <pre>
         *      &lt;WalletFragmentStyle
         *          [fragment:buyButtonHeight=&quot;string value&quot;] 
         *          [fragment:buyButtonWidth=&quot;string value&quot;] 
         *          [fragment:buyButtonText=&quot;buy_with_google | buy_now | book_now | donate_with_google&quot;] 
         *          [fragment:buyButtonAppearance=&quot;light | dark | classic | grayscale | monochrome&quot;] 
         *          [fragment:maskedWalletDetailsTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsHeaderTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsButtonTextAppearance=&quot;string value&quot;] 
         *          [fragment:maskedWalletDetailsButtonBackground=&quot;color | drawable | gradient&quot;] 
         *          [fragment:maskedWalletDetailsLogoTextColor=&quot;color&quot;] 
         *          [fragment:maskedWalletDetailsLogoImageType=&quot;none | classic | inverse | monochrome&quot;] /&gt;
         * </pre>
         *
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonHeight
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonWidth
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonText
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_buyButtonAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
         * @attr ref com.google.android.gms.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
         */
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
    }
    public static final class xml {
        /**
         * The Google Analytics configuration files
         */
        public static final int app_tracker = 0x7f040000;
        public static final int global_tracker = 0x7f040001;
    }
}
