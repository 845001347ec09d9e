package com.example.fanu;

public final class R {
    public static final class array {
        public static final int drawer_list = 0x7f040005;
        public static final int feedback_level = 0x7f040002;
        public static final int feedback_recall = 0x7f040003;
        public static final int feedback_type = 0x7f040001;
        public static final int planets_array = 0x7f040004;
        public static final int setting_push = 0x7f040006;
        public static final int setting_universial = 0x7f040007;
        public static final int setting_voice = 0x7f040008;
        public static final int type = 0x7f040000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int actionbar_background = 0x7f050006;
        public static final int app_background = 0x7f050000;
        public static final int button_pushdown = 0x7f050003;
        public static final int divider = 0x7f050009;
        public static final int drawer_background = 0x7f050007;
        public static final int drawer_text = 0x7f050008;
        public static final int dropdown_textcolor = 0x7f050005;
        public static final int inform_background = 0x7f050001;
        public static final int inform_container = 0x7f05000b;
        public static final int inform_tp = 0x7f050002;
        public static final int main_divider = 0x7f05000a;
        public static final int no_color = 0x7f050004;
        public static final int setting_item = 0x7f05000c;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin = 0x7f060001;
        public static final int inform_bottom_margin = 0x7f060003;
        public static final int inform_divider = 0x7f060004;
        public static final int inform_margin = 0x7f060002;
    }
    public static final class drawable {
        public static final int action_add = 0x7f020000;
        public static final int action_search = 0x7f020001;
        public static final int actionbaricon = 0x7f020002;
        public static final int app_background = 0x7f020003;
        public static final int avatar = 0x7f020004;
        public static final int avatarexample = 0x7f020005;
        public static final int drawer_shadow = 0x7f020006;
        public static final int earth = 0x7f020007;
        public static final int ic_drawer = 0x7f020008;
        public static final int ic_launcher = 0x7f020009;
        public static final int ic_pulltorefresh_arrow = 0x7f02000a;
        public static final int jupiter = 0x7f02000b;
        public static final int mars = 0x7f02000c;
        public static final int mercury = 0x7f02000d;
        public static final int neptune = 0x7f02000e;
        public static final int repeat_bg = 0x7f02000f;
        public static final int saturn = 0x7f020010;
        public static final int spinner = 0x7f020011;
        public static final int uranus = 0x7f020012;
        public static final int venus = 0x7f020013;
    }
    public static final class id {
        public static final int action_add = 0x7f0a001b;
        public static final int action_settings = 0x7f0a001a;
        public static final int action_websearch = 0x7f0a001c;
        public static final int bt_load = 0x7f0a000e;
        public static final int content = 0x7f0a0016;
        public static final int content_frame = 0x7f0a0001;
        public static final int divider = 0x7f0a0019;
        public static final int drawer_layout = 0x7f0a0000;
        public static final int imageView1 = 0x7f0a0005;
        public static final int imageView2 = 0x7f0a0006;
        public static final int inform_position = 0x7f0a0013;
        public static final int inform_time = 0x7f0a0012;
        public static final int inform_title = 0x7f0a0011;
        public static final int informid = 0x7f0a0014;
        public static final int left_drawer = 0x7f0a0002;
        public static final int linear = 0x7f0a0018;
        public static final int listView1 = 0x7f0a0008;
        public static final int listView2 = 0x7f0a0017;
        public static final int myInform = 0x7f0a0010;
        public static final int pg = 0x7f0a000f;
        public static final int pull_to_refresh_header = 0x7f0a0009;
        public static final int pull_to_refresh_image = 0x7f0a000b;
        public static final int pull_to_refresh_progress = 0x7f0a000a;
        public static final int pull_to_refresh_text = 0x7f0a000c;
        public static final int pull_to_refresh_updated_at = 0x7f0a000d;
        public static final int scrollView1 = 0x7f0a0015;
        public static final int textView1 = 0x7f0a0003;
        public static final int textView2 = 0x7f0a0004;
        public static final int textView3 = 0x7f0a0007;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int drawer_list = 0x7f030001;
        public static final int drawer_list_item = 0x7f030002;
        public static final int drawer_title = 0x7f030003;
        public static final int inform_fragment = 0x7f030004;
        public static final int inform_headview = 0x7f030005;
        public static final int inform_moredata = 0x7f030006;
        public static final int inform_view = 0x7f030007;
        public static final int setting_mainpage = 0x7f030008;
        public static final int settinglist = 0x7f030009;
    }
    public static final class menu {
        public static final int main = 0x7f090000;
    }
    public static final class string {
        public static final int action_add = 0x7f070009;
        public static final int action_settings = 0x7f070002;
        public static final int action_websearch = 0x7f070008;
        public static final int app_name = 0x7f070000;
        public static final int app_not_available = 0x7f07000a;
        public static final int databasename = 0x7f070001;
        public static final int drawer_close = 0x7f070007;
        public static final int drawer_open = 0x7f070006;
        public static final int info_part1 = 0x7f07000d;
        public static final int info_part2 = 0x7f07000e;
        public static final int play_talk = 0x7f07000c;
        public static final int prompt = 0x7f07000f;
        public static final int temp_temp = 0x7f07000b;
        public static final int title_section1 = 0x7f070003;
        public static final int title_section2 = 0x7f070004;
        public static final int title_section3 = 0x7f070005;
        public static final int version_name = 0x7f070010;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f080000;
        public static final int AppTheme = 0x7f080004;
        public static final int dropdown_style = 0x7f080003;
        public static final int my_actionbar_style = 0x7f080002;
        public static final int my_actionbar_titlestyle = 0x7f080001;
    }
}
