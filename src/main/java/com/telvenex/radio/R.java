package com.telvenex.radio;

public final class R {
    public static final class anim {
        public static final int fade_in = 2130771968;
    }
    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130837504;
        public static final int font = 2130837505;
        public static final int fontProviderAuthority = 2130837506;
        public static final int fontProviderCerts = 2130837507;
        public static final int fontProviderFetchStrategy = 2130837508;
        public static final int fontProviderFetchTimeout = 2130837509;
        public static final int fontProviderPackage = 2130837510;
        public static final int fontProviderQuery = 2130837511;
        public static final int fontStyle = 2130837512;
        public static final int fontWeight = 2130837513;
        public static final int keylines = 2130837514;
        public static final int layout_anchor = 2130837515;
        public static final int layout_anchorGravity = 2130837516;
        public static final int layout_behavior = 2130837517;
        public static final int layout_dodgeInsetEdges = 2130837518;
        public static final int layout_insetEdge = 2130837519;
        public static final int layout_keyline = 2130837520;
        public static final int statusBarBackground = 2130837521;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130903040;
    }
    public static final class color {
        public static final int notification_action_color_filter = 2130968576;
        public static final int notification_icon_bg_color = 2130968577;
        public static final int ripple_material_light = 2130968578;
        public static final int secondary_text_default_material_light = 2130968579;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131034112;
        public static final int compat_button_inset_vertical_material = 2131034113;
        public static final int compat_button_padding_horizontal_material = 2131034114;
        public static final int compat_button_padding_vertical_material = 2131034115;
        public static final int compat_control_corner_material = 2131034116;
        public static final int notification_action_icon_size = 2131034117;
        public static final int notification_action_text_size = 2131034118;
        public static final int notification_big_circle_margin = 2131034119;
        public static final int notification_content_margin_start = 2131034120;
        public static final int notification_large_icon_height = 2131034121;
        public static final int notification_large_icon_width = 2131034122;
        public static final int notification_main_column_padding_top = 2131034123;
        public static final int notification_media_narrow_margin = 2131034124;
        public static final int notification_right_icon_size = 2131034125;
        public static final int notification_right_side_padding_top = 2131034126;
        public static final int notification_small_icon_background_padding = 2131034127;
        public static final int notification_small_icon_size_as_large = 2131034128;
        public static final int notification_subtext_size = 2131034129;
        public static final int notification_top_pad = 2131034130;
        public static final int notification_top_pad_large_text = 2131034131;
    }
    public static final class drawable {
        public static final int back_inactivo = 2131099648;
        public static final int background = 2131099649;
        public static final int btn_back = 2131099650;
        public static final int btn_back2 = 2131099651;
        public static final int btn_facebook = 2131099652;
        public static final int btn_menu_off = 2131099653;
        public static final int btn_play = 2131099654;
        public static final int btn_settings = 2131099655;
        public static final int btn_share = 2131099656;
        public static final int btn_stop = 2131099657;
        public static final int btn_twitter = 2131099658;
        public static final int btn_twitter2 = 2131099659;
        public static final int fbbtn_inactivo = 2131099660;
        public static final int ic_stat_name = 2131099661;
        public static final int icon = 2131099662;
        public static final int logo = 2131099663;
        public static final int menu_off_inactivo = 2131099664;
        public static final int myprogress = 2131099665;
        public static final int notification_action_background = 2131099666;
        public static final int notification_bg = 2131099667;
        public static final int notification_bg_low = 2131099668;
        public static final int notification_bg_low_normal = 2131099669;
        public static final int notification_bg_low_pressed = 2131099670;
        public static final int notification_bg_normal = 2131099671;
        public static final int notification_bg_normal_pressed = 2131099672;
        public static final int notification_icon_background = 2131099673;
        public static final int notification_template_icon_bg = 2131099674;
        public static final int notification_template_icon_low_bg = 2131099675;
        public static final int notification_tile_bg = 2131099676;
        public static final int notify_panel_notification_icon_bg = 2131099677;
        public static final int play_inactivo = 2131099678;
        public static final int progress1 = 2131099679;
        public static final int radialback = 2131099680;
        public static final int seek_handler = 2131099681;
        public static final int settings_inactivo = 2131099682;
        public static final int share_inactivo = 2131099683;
        public static final int stop_inactivo = 2131099684;
        public static final int thumb = 2131099685;
        public static final int thumb_disable = 2131099686;
        public static final int thumb_focused = 2131099687;
        public static final int thumb_normal = 2131099688;
        public static final int thumb_pressed = 2131099689;
        public static final int twbtn_inactivo = 2131099690;
        public static final int twitter = 2131099691;
    }
    public static final class id {
        public static final int BtnPlay = 2131165184;
        public static final int BtnStop = 2131165185;
        public static final int Instagram = 2131165186;
        public static final int LinearLayout01 = 2131165187;
        public static final int LinearLayout01W = 2131165188;
        public static final int MainPlayer = 2131165189;
        public static final int action_container = 2131165190;
        public static final int action_divider = 2131165191;
        public static final int action_image = 2131165192;
        public static final int action_text = 2131165193;
        public static final int actions = 2131165194;
        public static final int activityTitle = 2131165195;
        public static final int all = 2131165196;
        public static final int artistName = 2131165197;
        public static final int async = 2131165198;
        public static final int base = 2131165199;
        public static final int basea = 2131165200;
        public static final int blocking = 2131165201;
        public static final int bottom = 2131165202;
        public static final int btnOff = 2131165203;
        public static final int btnShare = 2131165204;
        public static final int center = 2131165205;
        public static final int center_horizontal = 2131165206;
        public static final int center_vertical = 2131165207;
        public static final int chronometer = 2131165208;
        public static final int clip_horizontal = 2131165209;
        public static final int clip_vertical = 2131165210;
        public static final int dialogButton = 2131165211;
        public static final int end = 2131165212;
        public static final int fill = 2131165213;
        public static final int fill_horizontal = 2131165214;
        public static final int fill_vertical = 2131165215;
        public static final int forever = 2131165216;
        public static final int icon = 2131165217;
        public static final int icon_group = 2131165218;
        public static final int info = 2131165219;
        public static final int italic = 2131165220;
        public static final int left = 2131165221;
        public static final int line1 = 2131165222;
        public static final int line3 = 2131165223;
        public static final int linearLayout1 = 2131165224;
        public static final int linearLayout1BDa = 2131165225;
        public static final int linearLayout1a = 2131165226;
        public static final int linearLayout1b = 2131165227;
        public static final int linearLayout1j = 2131165228;
        public static final int logo = 2131165229;
        public static final int logo2 = 2131165230;
        public static final int nameholder = 2131165231;
        public static final int nameholdera = 2131165232;
        public static final int none = 2131165233;
        public static final int normal = 2131165234;
        public static final int notification_background = 2131165235;
        public static final int notification_main_column = 2131165236;
        public static final int notification_main_column_container = 2131165237;
        public static final int progressBar1 = 2131165238;
        public static final int progressbar_Horizontal = 2131165239;
        public static final int right = 2131165240;
        public static final int right_icon = 2131165241;
        public static final int right_side = 2131165242;
        public static final int start = 2131165243;
        public static final int tag_transition_group = 2131165244;
        public static final int text = 2131165245;
        public static final int text2 = 2131165246;
        public static final int textView1 = 2131165247;
        public static final int time = 2131165248;
        public static final int title = 2131165249;
        public static final int top = 2131165250;
        public static final int trackName = 2131165251;
        public static final int volumebar = 2131165252;
        public static final int webview = 2131165253;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131230720;
    }
    public static final class layout {
        public static final int dialog = 2131296256;
        public static final int notification_action = 2131296257;
        public static final int notification_action_tombstone = 2131296258;
        public static final int notification_template_custom_big = 2131296259;
        public static final int notification_template_icon_group = 2131296260;
        public static final int notification_template_part_chronometer = 2131296261;
        public static final int notification_template_part_time = 2131296262;
        public static final int playerfinal = 2131296263;
        public static final int splashscreen = 2131296264;
        public static final int webview = 2131296265;
    }
    public static final class string {
        public static final int about_us = 2131361792;
        public static final int app_name = 2131361793;
        public static final int artistname_tex_color = 2131361794;
        public static final int artistname_text_size = 2131361795;
        public static final int button_label = 2131361796;
        public static final int deprecation = 2131361797;
        public static final int dialog_button_label = 2131361798;
        public static final int beltavo = 2131361799;
        public static final int exit_msj = 2131361800;
        public static final int follow_us = 2131361801;
        public static final int hello_world = 2131361802;
        public static final int like_us = 2131361803;
        public static final int loading = 2131361804;
        public static final int menu_settings = 2131361805;
        public static final int radiocounter_tex_color = 2131361806;
        public static final int radiocounter_text_size = 2131361807;
        public static final int radioname_tex_color = 2131361808;
        public static final int radioname_text_size = 2131361809;
        public static final int radiostatus_tex_color = 2131361810;
        public static final int radiostatus_text_size = 2131361811;
        public static final int share_msj = 2131361812;
        public static final int share_via = 2131361813;
        public static final int st_buffering = 2131361814;
        public static final int st_connecting = 2131361815;
        public static final int st_error = 2131361816;
        public static final int st_noconnection = 2131361817;
        public static final int st_paused = 2131361818;
        public static final int st_playing = 2131361819;
        public static final int st_ready = 2131361820;
        public static final int st_stopped = 2131361821;
        public static final int status_bar_notification_info_overflow = 2131361822;
        public static final int trackname_tex_color = 2131361823;
        public static final int trackname_text_size = 2131361824;
        public static final int version = 2131361825;
        public static final int volume = 2131361826;
    }
    public static final class style {
        public static final int AppBaseTheme = 2131427328;
        public static final int AppTheme = 2131427329;
        public static final int CustomProgressBar = 2131427330;
        public static final int TextAppearance_Compat_Notification = 2131427331;
        public static final int TextAppearance_Compat_Notification_Info = 2131427332;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427333;
        public static final int TextAppearance_Compat_Notification_Time = 2131427334;
        public static final int TextAppearance_Compat_Notification_Title = 2131427335;
        public static final int Widget_Compat_NotificationActionContainer = 2131427336;
        public static final int Widget_Compat_NotificationActionText = 2131427337;
        public static final int Widget_Support_CoordinatorLayout = 2131427338;
    }
    public static final class styleable {
        /* Attributes that can be used with a CoordinatorLayout. */
        public static final int[] CoordinatorLayout = { 0x7f01000a, 0x7f010011 };
        /* Attributes that can be used by children of a CoordinatorLayout. */
        public static final int[] CoordinatorLayout_Layout = { 0x010100b3, 0x7f01000b, 0x7f01000c, 0x7f01000d,
                0x7f01000e, 0x7f01000f, 0x7f010010 };
        /* The following constants provide indices for attributes that can be used by children of a CoordinatorLayout. */
        /**
         <p>This symbol is the offset where the {@link android.R.attr#layout_gravity}
         attribute's value can be found in the {@link #CoordinatorLayout_Layout} array.

         @attr name android:layout_gravity
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        /**
         An anchor view that another view should be positioned relative to.

         <p>This value should be the <code>android:id</code> value of a descendant
         (not necessarily a <em>direct</em> child) of the CoordinatorLayout being configured.
         If the anchor view is not a direct child, the
         {@link #CoordinatorLayout_Layout_layout_anchorGravity anchor gravity} should
         be manually set to a non-zero value.
         */
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        /**
         A {@link android.view.Gravity gravity} value describing which edge of
         the anchor view the associated view should be positioned relative to.

         <p>If an {@link #CoordinatorLayout_Layout_layout_anchor anchor} view
         is set, only a single anchorGravity value may be used. Use a value of
         <code>0</code> to allow a view to overlap its anchor view.
         */
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        /**
         The class name of a Behavior class defining special runtime behavior
         for this child view.
         */
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        /**
         Whether this child should account for space defined as inset edges
         on the CoordinatorLayout.
         */
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        /**
         Describes how incoming child views should be inset by other views
         along the edges of the CoordinatorLayout.
         */
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        /**
         A keyline identifier to use as a positioning reference for this view.
         */
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        /**
         Specifies one or more keyline {@link android.view.View View} dimension guidelines for
         child views of this CoordinatorLayout. Keylines are non-scrolling snap points along
         a given axis that its children should be placed in relation to.
         */
        public static final int CoordinatorLayout_keylines = 0;
        /**
         A drawable to draw in the region of the status bar inset at the
         top of the view. Only effective when
         <code>android:fitsSystemWindows="true"</code>.
         */
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /* Attributes that can be used with a FontFamily. */
        public static final int[] FontFamily = { 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
                0x7f010007 };
        /**
         The authority to use to retrieve the fonts.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
         The list of base64 sets of certificate hashes for app signature.
         */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
         The strategy for fetching the fonts.
         */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
         The maximum amount of time to block on content download, in milliseconds.
         */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
         The app package for the authority.
         */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
         The query to be sent over to the provider.
         */
        public static final int FontFamily_fontProviderQuery = 5;
        /* Attributes that can be used with a FontFamilyFont. */
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x7f010001, 0x7f010008,
                0x7f010009 };
        /**
         The identifier for the font resource.
         */
        public static final int FontFamilyFont_android_font = 0;
        /**
         The thickness of the font.
         */
        public static final int FontFamilyFont_android_fontWeight = 1;
        /**
         The style of the font, normal or italic.
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        /* The following constants provide indices for attributes that can be used by FontFamilyFont. */
        /**
         The font file.
         */
        public static final int FontFamilyFont_font = 3;
        /**
         The style of the font.
         */
        public static final int FontFamilyFont_fontStyle = 4;
        /**
         The thickness of the font.
         */
        public static final int FontFamilyFont_fontWeight = 5;
    };
}
