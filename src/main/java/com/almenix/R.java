package com.almenix;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010017;
        public static final int adUnitId = 0x7f010018;
        public static final int auxiliary_view_position = 0x7f010015;
        public static final int cameraBearing = 0x7f01001a;
        public static final int cameraTargetLat = 0x7f01001b;
        public static final int cameraTargetLng = 0x7f01001c;
        public static final int cameraTilt = 0x7f01001d;
        public static final int cameraZoom = 0x7f01001e;
        public static final int confirm_logout = 0x7f01000c;
        public static final int done_button_background = 0x7f010006;
        public static final int done_button_text = 0x7f010004;
        public static final int extra_fields = 0x7f010001;
        public static final int fetch_user_info = 0x7f01000d;
        public static final int foreground_color = 0x7f010012;
        public static final int horizontal_alignment = 0x7f010016;
        public static final int is_cropped = 0x7f010011;
        public static final int login_text = 0x7f01000e;
        public static final int logout_text = 0x7f01000f;
        public static final int mapType = 0x7f010019;
        public static final int multi_select = 0x7f010007;
        public static final int object_id = 0x7f010013;
        public static final int preset_size = 0x7f010010;
        public static final int radius_in_meters = 0x7f010008;
        public static final int results_limit = 0x7f010009;
        public static final int search_text = 0x7f01000a;
        public static final int show_pictures = 0x7f010000;
        public static final int show_search_box = 0x7f01000b;
        public static final int show_title_bar = 0x7f010002;
        public static final int style = 0x7f010014;
        public static final int title_bar_background = 0x7f010005;
        public static final int title_text = 0x7f010003;
        public static final int uiCompass = 0x7f01001f;
        public static final int uiRotateGestures = 0x7f010020;
        public static final int uiScrollGestures = 0x7f010021;
        public static final int uiTiltGestures = 0x7f010022;
        public static final int uiZoomControls = 0x7f010023;
        public static final int uiZoomGestures = 0x7f010024;
        public static final int useViewLifecycle = 0x7f010025;
        public static final int zOrderOnTop = 0x7f010026;
    }
    public static final class color {
        public static final int ScenarioDarkGrey = 0x7f060017;
        public static final int ScenarioFacebook = 0x7f06001a;
        public static final int ScenarioGreen = 0x7f06001b;
        public static final int ScenarioIntermediaryGrey = 0x7f060016;
        public static final int ScenarioLightGrey = 0x7f060015;
        public static final int ScenarioOrange = 0x7f060018;
        public static final int ScenarioOrangeLight = 0x7f060019;
        public static final int White = 0x7f06001c;
        public static final int com_facebook_blue = 0x7f060002;
        public static final int com_facebook_likeboxcountview_border_color = 0x7f060009;
        public static final int com_facebook_likeboxcountview_text_color = 0x7f06000a;
        public static final int com_facebook_likebutton_text_color = 0x7f060008;
        public static final int com_facebook_likeview_text_color = 0x7f060007;
        public static final int com_facebook_loginview_text_color = 0x7f060006;
        public static final int com_facebook_picker_search_bar_background = 0x7f060000;
        public static final int com_facebook_picker_search_bar_text = 0x7f060001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f060004;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f060003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f060005;
        public static final int common_action_bar_splitter = 0x7f060014;
        public static final int common_signin_btn_dark_text_default = 0x7f06000b;
        public static final int common_signin_btn_dark_text_disabled = 0x7f06000d;
        public static final int common_signin_btn_dark_text_focused = 0x7f06000e;
        public static final int common_signin_btn_dark_text_pressed = 0x7f06000c;
        public static final int common_signin_btn_default_background = 0x7f060013;
        public static final int common_signin_btn_light_text_default = 0x7f06000f;
        public static final int common_signin_btn_light_text_disabled = 0x7f060011;
        public static final int common_signin_btn_light_text_focused = 0x7f060012;
        public static final int common_signin_btn_light_text_pressed = 0x7f060010;
        public static final int common_signin_btn_text_dark = 0x7f06001d;
        public static final int common_signin_btn_text_light = 0x7f06001e;
    }
    public static final class dimen {
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f050015;
        public static final int com_facebook_likeboxcountview_border_width = 0x7f050016;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f050014;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f050013;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f050018;
        public static final int com_facebook_likeboxcountview_text_size = 0x7f050017;
        public static final int com_facebook_likebutton_compound_drawable_padding = 0x7f050011;
        public static final int com_facebook_likebutton_padding_bottom = 0x7f050010;
        public static final int com_facebook_likebutton_padding_left = 0x7f05000d;
        public static final int com_facebook_likebutton_padding_right = 0x7f05000e;
        public static final int com_facebook_likebutton_padding_top = 0x7f05000f;
        public static final int com_facebook_likebutton_text_size = 0x7f050012;
        public static final int com_facebook_likeview_edge_padding = 0x7f05000b;
        public static final int com_facebook_likeview_internal_padding = 0x7f05000c;
        public static final int com_facebook_likeview_text_size = 0x7f05000a;
        public static final int com_facebook_loginview_compound_drawable_padding = 0x7f050008;
        public static final int com_facebook_loginview_padding_bottom = 0x7f050007;
        public static final int com_facebook_loginview_padding_left = 0x7f050004;
        public static final int com_facebook_loginview_padding_right = 0x7f050005;
        public static final int com_facebook_loginview_padding_top = 0x7f050006;
        public static final int com_facebook_loginview_text_size = 0x7f050009;
        public static final int com_facebook_picker_divider_width = 0x7f050001;
        public static final int com_facebook_picker_place_image_size = 0x7f050000;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f05001b;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f05001a;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f050019;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f05001c;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f050003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f050002;
        public static final int font_intermediary = 0x7f05001e;
        public static final int font_intermediary_large = 0x7f05001f;
        public static final int font_large = 0x7f050020;
        public static final int font_normal = 0x7f05001d;
        public static final int list_item_sub_title = 0x7f050022;
        public static final int list_item_title = 0x7f050021;
    }
    public static final class drawable {
        public static final int back = 0x7f020000;
        public static final int checked = 0x7f020001;
        public static final int com_facebook_button_blue = 0x7f020002;
        public static final int com_facebook_button_blue_focused = 0x7f020003;
        public static final int com_facebook_button_blue_normal = 0x7f020004;
        public static final int com_facebook_button_blue_pressed = 0x7f020005;
        public static final int com_facebook_button_check = 0x7f020006;
        public static final int com_facebook_button_check_off = 0x7f020007;
        public static final int com_facebook_button_check_on = 0x7f020008;
        public static final int com_facebook_button_grey_focused = 0x7f020009;
        public static final int com_facebook_button_grey_normal = 0x7f02000a;
        public static final int com_facebook_button_grey_pressed = 0x7f02000b;
        public static final int com_facebook_button_like = 0x7f02000c;
        public static final int com_facebook_button_like_background = 0x7f02000d;
        public static final int com_facebook_button_like_background_selected = 0x7f02000e;
        public static final int com_facebook_button_like_icon = 0x7f02000f;
        public static final int com_facebook_button_like_icon_selected = 0x7f020010;
        public static final int com_facebook_button_like_pressed = 0x7f020011;
        public static final int com_facebook_button_like_selected = 0x7f020012;
        public static final int com_facebook_close = 0x7f020013;
        public static final int com_facebook_inverse_icon = 0x7f020014;
        public static final int com_facebook_list_divider = 0x7f020015;
        public static final int com_facebook_list_section_header_background = 0x7f020016;
        public static final int com_facebook_loginbutton_silver = 0x7f020017;
        public static final int com_facebook_logo = 0x7f020018;
        public static final int com_facebook_picker_default_separator_color = 0x7f020053;
        public static final int com_facebook_picker_item_background = 0x7f020019;
        public static final int com_facebook_picker_list_focused = 0x7f02001a;
        public static final int com_facebook_picker_list_longpressed = 0x7f02001b;
        public static final int com_facebook_picker_list_pressed = 0x7f02001c;
        public static final int com_facebook_picker_list_selector = 0x7f02001d;
        public static final int com_facebook_picker_list_selector_background_transition = 0x7f02001e;
        public static final int com_facebook_picker_list_selector_disabled = 0x7f02001f;
        public static final int com_facebook_picker_magnifier = 0x7f020020;
        public static final int com_facebook_picker_top_button = 0x7f020021;
        public static final int com_facebook_place_default_icon = 0x7f020022;
        public static final int com_facebook_profile_default_icon = 0x7f020023;
        public static final int com_facebook_profile_picture_blank_portrait = 0x7f020024;
        public static final int com_facebook_profile_picture_blank_square = 0x7f020025;
        public static final int com_facebook_tooltip_black_background = 0x7f020026;
        public static final int com_facebook_tooltip_black_bottomnub = 0x7f020027;
        public static final int com_facebook_tooltip_black_topnub = 0x7f020028;
        public static final int com_facebook_tooltip_black_xout = 0x7f020029;
        public static final int com_facebook_tooltip_blue_background = 0x7f02002a;
        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f02002b;
        public static final int com_facebook_tooltip_blue_topnub = 0x7f02002c;
        public static final int com_facebook_tooltip_blue_xout = 0x7f02002d;
        public static final int com_facebook_top_background = 0x7f02002e;
        public static final int com_facebook_top_button = 0x7f02002f;
        public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f020030;
        public static final int common_signin_btn_icon_dark = 0x7f020031;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020032;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020033;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020034;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020035;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020036;
        public static final int common_signin_btn_icon_focus_light = 0x7f020037;
        public static final int common_signin_btn_icon_light = 0x7f020038;
        public static final int common_signin_btn_icon_normal_dark = 0x7f020039;
        public static final int common_signin_btn_icon_normal_light = 0x7f02003a;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02003b;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02003c;
        public static final int common_signin_btn_text_dark = 0x7f02003d;
        public static final int common_signin_btn_text_disabled_dark = 0x7f02003e;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02003f;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020040;
        public static final int common_signin_btn_text_disabled_light = 0x7f020041;
        public static final int common_signin_btn_text_focus_dark = 0x7f020042;
        public static final int common_signin_btn_text_focus_light = 0x7f020043;
        public static final int common_signin_btn_text_light = 0x7f020044;
        public static final int common_signin_btn_text_normal_dark = 0x7f020045;
        public static final int common_signin_btn_text_normal_light = 0x7f020046;
        public static final int common_signin_btn_text_pressed_dark = 0x7f020047;
        public static final int common_signin_btn_text_pressed_light = 0x7f020048;
        public static final int en = 0x7f020049;
        public static final int fr = 0x7f02004a;
        public static final int ic_launcher = 0x7f02004b;
        public static final int ic_plusone_medium_off_client = 0x7f02004c;
        public static final int ic_plusone_small_off_client = 0x7f02004d;
        public static final int ic_plusone_standard_off_client = 0x7f02004e;
        public static final int ic_plusone_tall_off_client = 0x7f02004f;
        public static final int orange_button = 0x7f020050;
        public static final int star = 0x7f020051;
        public static final int typewriter = 0x7f020052;
    }
    public static final class id {
        public static final int adView = 0x7f040011;
        public static final int authButton = 0x7f04004a;
        public static final int backToUserHome = 0x7f040030;
        public static final int bottom = 0x7f040006;
        public static final int box_count = 0x7f040005;
        public static final int button = 0x7f040004;
        public static final int center = 0x7f040009;
        public static final int com_facebook_body_frame = 0x7f040025;
        public static final int com_facebook_button_xout = 0x7f040027;
        public static final int com_facebook_login_activity_progress_bar = 0x7f040015;
        public static final int com_facebook_picker_activity_circle = 0x7f040014;
        public static final int com_facebook_picker_checkbox = 0x7f040017;
        public static final int com_facebook_picker_checkbox_stub = 0x7f04001b;
        public static final int com_facebook_picker_divider = 0x7f04001f;
        public static final int com_facebook_picker_done_button = 0x7f04001e;
        public static final int com_facebook_picker_image = 0x7f040018;
        public static final int com_facebook_picker_list_section_header = 0x7f04001c;
        public static final int com_facebook_picker_list_view = 0x7f040013;
        public static final int com_facebook_picker_profile_pic_stub = 0x7f040019;
        public static final int com_facebook_picker_row_activity_circle = 0x7f040016;
        public static final int com_facebook_picker_search_text = 0x7f040024;
        public static final int com_facebook_picker_title = 0x7f04001a;
        public static final int com_facebook_picker_title_bar = 0x7f040021;
        public static final int com_facebook_picker_title_bar_stub = 0x7f040020;
        public static final int com_facebook_picker_top_bar = 0x7f04001d;
        public static final int com_facebook_search_bar_view = 0x7f040023;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f040029;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f040028;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f040026;
        public static final int com_facebook_usersettingsfragment_login_button = 0x7f04002c;
        public static final int com_facebook_usersettingsfragment_logo_image = 0x7f04002a;
        public static final int com_facebook_usersettingsfragment_profile_name = 0x7f04002b;
        public static final int completedScenarios = 0x7f04002d;
        public static final int completedScenariosListView = 0x7f04002e;
        public static final int content_frame = 0x7f040012;
        public static final int facebook_logout_button = 0x7f040032;
        public static final int friend_name = 0x7f040053;
        public static final int friend_stars = 0x7f040055;
        public static final int friend_stars_drawable = 0x7f040054;
        public static final int hybrid = 0x7f04000f;
        public static final int inline = 0x7f040007;
        public static final int large = 0x7f040002;
        public static final int left = 0x7f04000a;
        public static final int noCompletedScenarios = 0x7f04002f;
        public static final int none = 0x7f04000c;
        public static final int normal = 0x7f040001;
        public static final int percentTextView = 0x7f040049;
        public static final int picker_subtitle = 0x7f040022;
        public static final int progressBar = 0x7f040033;
        public static final int rankListView = 0x7f040031;
        public static final int right = 0x7f04000b;
        public static final int root = 0x7f040010;
        public static final int satellite = 0x7f04000d;
        public static final int scenario_StarsIcon = 0x7f040037;
        public static final int scenario_StarsIcon2 = 0x7f040050;
        public static final int scenario_StarsIcon3 = 0x7f040051;
        public static final int scenario_back = 0x7f040045;
        public static final int scenario_bottomContainer = 0x7f04003b;
        public static final int scenario_changeLogs = 0x7f04004c;
        public static final int scenario_description = 0x7f04003a;
        public static final int scenario_descriptionContainer = 0x7f040039;
        public static final int scenario_gotonext = 0x7f04003f;
        public static final int scenario_id = 0x7f040036;
        public static final int scenario_maskedName = 0x7f04003d;
        public static final int scenario_maskedNameContainer = 0x7f04003c;
        public static final int scenario_name = 0x7f040052;
        public static final int scenario_next = 0x7f040043;
        public static final int scenario_nomore = 0x7f040044;
        public static final int scenario_playContainer = 0x7f040034;
        public static final int scenario_score = 0x7f040042;
        public static final int scenario_stars = 0x7f040038;
        public static final int scenario_successContainer = 0x7f040041;
        public static final int scenario_titleContainer = 0x7f040035;
        public static final int scenario_userInput = 0x7f040040;
        public static final int scenario_validate = 0x7f04003e;
        public static final int small = 0x7f040000;
        public static final int standard = 0x7f040003;
        public static final int starsTextView = 0x7f040048;
        public static final int terrain = 0x7f04000e;
        public static final int top = 0x7f040008;
        public static final int userStatesListView = 0x7f04004f;
        public static final int userhome_changeuser = 0x7f040046;
        public static final int userhome_rank = 0x7f04004b;
        public static final int userhome_start = 0x7f04004d;
        public static final int userhome_username = 0x7f040047;
        public static final int userhome_viewhistory = 0x7f04004e;
        public static final int userstate_cultureimage = 0x7f040056;
        public static final int userstate_name = 0x7f040057;
    }
    public static final class integer {
        public static final int google_play_services_version = 0x7f090000;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int com_facebook_friendpickerfragment = 0x7f030001;
        public static final int com_facebook_login_activity_layout = 0x7f030002;
        public static final int com_facebook_picker_activity_circle_row = 0x7f030003;
        public static final int com_facebook_picker_checkbox = 0x7f030004;
        public static final int com_facebook_picker_image = 0x7f030005;
        public static final int com_facebook_picker_list_row = 0x7f030006;
        public static final int com_facebook_picker_list_section_header = 0x7f030007;
        public static final int com_facebook_picker_search_box = 0x7f030008;
        public static final int com_facebook_picker_title_bar = 0x7f030009;
        public static final int com_facebook_picker_title_bar_stub = 0x7f03000a;
        public static final int com_facebook_placepickerfragment = 0x7f03000b;
        public static final int com_facebook_placepickerfragment_list_row = 0x7f03000c;
        public static final int com_facebook_search_bar_layout = 0x7f03000d;
        public static final int com_facebook_tooltip_bubble = 0x7f03000e;
        public static final int com_facebook_usersettingsfragment = 0x7f03000f;
        public static final int fragment_completed_scenarios = 0x7f030010;
        public static final int fragment_rank = 0x7f030011;
        public static final int fragment_scenario = 0x7f030012;
        public static final int fragment_scenarioreadonly = 0x7f030013;
        public static final int fragment_userhome = 0x7f030014;
        public static final int fragment_userstates = 0x7f030015;
        public static final int list_item_completed_scenario = 0x7f030016;
        public static final int list_item_rank = 0x7f030017;
        public static final int list_item_userstate = 0x7f030018;
    }
    public static final class string {
        public static final int app_name = 0x7f070039;
        public static final int auth_client_needs_enabling_title = 0x7f070032;
        public static final int auth_client_needs_installation_title = 0x7f070033;
        public static final int auth_client_needs_update_title = 0x7f070034;
        public static final int auth_client_play_services_err_notification_msg = 0x7f070035;
        public static final int auth_client_requested_by_msg = 0x7f070036;
        public static final int auth_client_using_bad_version_title = 0x7f070031;
        public static final int back_button = 0x7f070050;
        public static final int backtomenu_button = 0x7f07004a;
        public static final int button_facebook_login = 0x7f07003c;
        public static final int button_userhome_rank = 0x7f07003d;
        public static final int com_facebook_choose_friends = 0x7f070011;
        public static final int com_facebook_dialogloginactivity_ok_button = 0x7f070000;
        public static final int com_facebook_image_download_unknown_error = 0x7f07001c;
        public static final int com_facebook_internet_permission_error_message = 0x7f070015;
        public static final int com_facebook_internet_permission_error_title = 0x7f070014;
        public static final int com_facebook_like_button_liked = 0x7f070002;
        public static final int com_facebook_like_button_not_liked = 0x7f070001;
        public static final int com_facebook_loading = 0x7f070013;
        public static final int com_facebook_loginview_cancel_action = 0x7f070008;
        public static final int com_facebook_loginview_log_in_button = 0x7f070004;
        public static final int com_facebook_loginview_log_out_action = 0x7f070007;
        public static final int com_facebook_loginview_log_out_button = 0x7f070003;
        public static final int com_facebook_loginview_logged_in_as = 0x7f070005;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f070006;
        public static final int com_facebook_logo_content_description = 0x7f070009;
        public static final int com_facebook_nearby = 0x7f070012;
        public static final int com_facebook_picker_done_button_text = 0x7f070010;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f07000e;
        public static final int com_facebook_placepicker_subtitle_format = 0x7f07000d;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f07000f;
        public static final int com_facebook_requesterror_password_changed = 0x7f070018;
        public static final int com_facebook_requesterror_permissions = 0x7f07001a;
        public static final int com_facebook_requesterror_reconnect = 0x7f070019;
        public static final int com_facebook_requesterror_relogin = 0x7f070017;
        public static final int com_facebook_requesterror_web_login = 0x7f070016;
        public static final int com_facebook_tooltip_default = 0x7f07001b;
        public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f07000a;
        public static final int com_facebook_usersettingsfragment_logged_in = 0x7f07000b;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f07000c;
        public static final int common_google_play_services_enable_button = 0x7f070023;
        public static final int common_google_play_services_enable_text = 0x7f070022;
        public static final int common_google_play_services_enable_title = 0x7f070021;
        public static final int common_google_play_services_install_button = 0x7f070020;
        public static final int common_google_play_services_install_text_phone = 0x7f07001e;
        public static final int common_google_play_services_install_text_tablet = 0x7f07001f;
        public static final int common_google_play_services_install_title = 0x7f07001d;
        public static final int common_google_play_services_invalid_account_text = 0x7f070029;
        public static final int common_google_play_services_invalid_account_title = 0x7f070028;
        public static final int common_google_play_services_network_error_text = 0x7f070027;
        public static final int common_google_play_services_network_error_title = 0x7f070026;
        public static final int common_google_play_services_unknown_issue = 0x7f07002a;
        public static final int common_google_play_services_unsupported_date_text = 0x7f07002d;
        public static final int common_google_play_services_unsupported_text = 0x7f07002c;
        public static final int common_google_play_services_unsupported_title = 0x7f07002b;
        public static final int common_google_play_services_update_button = 0x7f07002e;
        public static final int common_google_play_services_update_text = 0x7f070025;
        public static final int common_google_play_services_update_title = 0x7f070024;
        public static final int common_signin_button_text = 0x7f07002f;
        public static final int common_signin_button_text_long = 0x7f070030;
        public static final int content_description_culture = 0x7f070052;
        public static final int content_history_noitems = 0x7f070040;
        public static final int content_new_stuff = 0x7f07003a;
        public static final int content_scenario_nomore = 0x7f07003f;
        public static final int content_score_1 = 0x7f070041;
        public static final int content_score_2 = 0x7f070042;
        public static final int content_score_3 = 0x7f070043;
        public static final int content_userhome_didyouknow = 0x7f07003e;
        public static final int continue_button = 0x7f07004d;
        public static final int createuser_button = 0x7f070053;
        public static final int facebook_app_id = 0x7f070038;
        public static final int found_button = 0x7f07004f;
        public static final int hint_itis = 0x7f070049;
        public static final int next_button = 0x7f070051;
        public static final int play_button = 0x7f07004e;
        public static final int server_root_url = 0x7f070037;
        public static final int title_congrats = 0x7f070048;
        public static final int title_history = 0x7f070047;
        public static final int title_new_stuff = 0x7f07003b;
        public static final int title_userhome_didyouknow = 0x7f070045;
        public static final int title_userhome_staytuned = 0x7f070044;
        public static final int toast_failed = 0x7f070046;
        public static final int validate_button = 0x7f07004c;
        public static final int viewhistory_button = 0x7f07004b;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080003;
        public static final int AppTheme = 0x7f080004;
        public static final int ScenarioOrangeButton = 0x7f080005;
        public static final int com_facebook_loginview_default_style = 0x7f080000;
        public static final int com_facebook_loginview_silver_style = 0x7f080001;
        public static final int tooltip_bubble_text = 0x7f080002;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.almenix:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.almenix:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010017, 0x7f010018
        };
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr name com.almenix:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.


          @attr name com.almenix:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 1;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.almenix:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.almenix:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.almenix:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.almenix:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.almenix:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.almenix:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.almenix:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.almenix:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.almenix:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.almenix:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.almenix:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.almenix:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.almenix:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.almenix:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
            0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
            0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
            0x7f010025, 0x7f010026
        };
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr name com.almenix:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.


          @attr name com.almenix:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
        /** Attributes that can be used with a com_facebook_friend_picker_fragment.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_friend_picker_fragment_multi_select com.almenix:multi_select}</code></td><td></td></tr>
           </table>
           @see #com_facebook_friend_picker_fragment_multi_select
         */
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#multi_select}
          attribute's value can be found in the {@link #com_facebook_friend_picker_fragment} array.


          @attr name com.almenix:multi_select
        */
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        /** Attributes that can be used with a com_facebook_like_view.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_like_view_auxiliary_view_position com.almenix:auxiliary_view_position}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_like_view_foreground_color com.almenix:foreground_color}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_like_view_horizontal_alignment com.almenix:horizontal_alignment}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_like_view_object_id com.almenix:object_id}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_like_view_style com.almenix:style}</code></td><td></td></tr>
           </table>
           @see #com_facebook_like_view_auxiliary_view_position
           @see #com_facebook_like_view_foreground_color
           @see #com_facebook_like_view_horizontal_alignment
           @see #com_facebook_like_view_object_id
           @see #com_facebook_like_view_style
         */
        public static final int[] com_facebook_like_view = {
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016
        };
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#auxiliary_view_position}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          @attr name com.almenix:auxiliary_view_position
        */
        public static final int com_facebook_like_view_auxiliary_view_position = 3;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#foreground_color}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          @attr name com.almenix:foreground_color
        */
        public static final int com_facebook_like_view_foreground_color = 0;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#horizontal_alignment}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          @attr name com.almenix:horizontal_alignment
        */
        public static final int com_facebook_like_view_horizontal_alignment = 4;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#object_id}
          attribute's value can be found in the {@link #com_facebook_like_view} array.


          @attr name com.almenix:object_id
        */
        public static final int com_facebook_like_view_object_id = 1;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#style}
          attribute's value can be found in the {@link #com_facebook_like_view} array.

          @attr name com.almenix:style
        */
        public static final int com_facebook_like_view_style = 2;
        /** Attributes that can be used with a com_facebook_login_view.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_login_view_confirm_logout com.almenix:confirm_logout}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_login_view_fetch_user_info com.almenix:fetch_user_info}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_login_view_login_text com.almenix:login_text}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_login_view_logout_text com.almenix:logout_text}</code></td><td></td></tr>
           </table>
           @see #com_facebook_login_view_confirm_logout
           @see #com_facebook_login_view_fetch_user_info
           @see #com_facebook_login_view_login_text
           @see #com_facebook_login_view_logout_text
         */
        public static final int[] com_facebook_login_view = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#confirm_logout}
          attribute's value can be found in the {@link #com_facebook_login_view} array.


          @attr name com.almenix:confirm_logout
        */
        public static final int com_facebook_login_view_confirm_logout = 0;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#fetch_user_info}
          attribute's value can be found in the {@link #com_facebook_login_view} array.


          @attr name com.almenix:fetch_user_info
        */
        public static final int com_facebook_login_view_fetch_user_info = 1;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#login_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.


          @attr name com.almenix:login_text
        */
        public static final int com_facebook_login_view_login_text = 2;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#logout_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.


          @attr name com.almenix:logout_text
        */
        public static final int com_facebook_login_view_logout_text = 3;
        /** Attributes that can be used with a com_facebook_picker_fragment.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_done_button_background com.almenix:done_button_background}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_done_button_text com.almenix:done_button_text}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_extra_fields com.almenix:extra_fields}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_show_pictures com.almenix:show_pictures}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_show_title_bar com.almenix:show_title_bar}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_title_bar_background com.almenix:title_bar_background}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_picker_fragment_title_text com.almenix:title_text}</code></td><td></td></tr>
           </table>
           @see #com_facebook_picker_fragment_done_button_background
           @see #com_facebook_picker_fragment_done_button_text
           @see #com_facebook_picker_fragment_extra_fields
           @see #com_facebook_picker_fragment_show_pictures
           @see #com_facebook_picker_fragment_show_title_bar
           @see #com_facebook_picker_fragment_title_bar_background
           @see #com_facebook_picker_fragment_title_text
         */
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#done_button_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name com.almenix:done_button_background
        */
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#done_button_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.


          @attr name com.almenix:done_button_text
        */
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#extra_fields}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.


          @attr name com.almenix:extra_fields
        */
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#show_pictures}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.


          @attr name com.almenix:show_pictures
        */
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#show_title_bar}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.


          @attr name com.almenix:show_title_bar
        */
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#title_bar_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name com.almenix:title_bar_background
        */
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#title_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.


          @attr name com.almenix:title_text
        */
        public static final int com_facebook_picker_fragment_title_text = 3;
        /** Attributes that can be used with a com_facebook_place_picker_fragment.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_place_picker_fragment_radius_in_meters com.almenix:radius_in_meters}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_place_picker_fragment_results_limit com.almenix:results_limit}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_place_picker_fragment_search_text com.almenix:search_text}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_place_picker_fragment_show_search_box com.almenix:show_search_box}</code></td><td></td></tr>
           </table>
           @see #com_facebook_place_picker_fragment_radius_in_meters
           @see #com_facebook_place_picker_fragment_results_limit
           @see #com_facebook_place_picker_fragment_search_text
           @see #com_facebook_place_picker_fragment_show_search_box
         */
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#radius_in_meters}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.


          @attr name com.almenix:radius_in_meters
        */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#results_limit}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.


          @attr name com.almenix:results_limit
        */
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#search_text}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.


          @attr name com.almenix:search_text
        */
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#show_search_box}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.


          @attr name com.almenix:show_search_box
        */
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        /** Attributes that can be used with a com_facebook_profile_picture_view.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_facebook_profile_picture_view_is_cropped com.almenix:is_cropped}</code></td><td></td></tr>
           <tr><td><code>{@link #com_facebook_profile_picture_view_preset_size com.almenix:preset_size}</code></td><td></td></tr>
           </table>
           @see #com_facebook_profile_picture_view_is_cropped
           @see #com_facebook_profile_picture_view_preset_size
         */
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010010, 0x7f010011
        };
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#is_cropped}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.


          @attr name com.almenix:is_cropped
        */
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        /**
          <p>This symbol is the offset where the {@link com.almenix.R.attr#preset_size}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.

          @attr name com.almenix:preset_size
        */
        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }
}
