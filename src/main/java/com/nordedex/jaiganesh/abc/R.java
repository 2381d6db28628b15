package com.nordedex.jaiganesh.abc;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }

    public static final class drawable {
        public static final int back = 0x7f020000;

        public static final int front = 0x7f020001;

        public static final int ic_action_search = 0x7f020002;

        public static final int ic_launcher = 0x7f020003;

        public static final int icon = 0x7f020004;

        public static final int menubgg = 0x7f020005;
    }

    public static final class id {
        public static final int ab = 0x7f070003;

        public static final int back = 0x7f070005;

        public static final int in = 0x7f070006;

        public static final int lin = 0x7f070002;

        public static final int menu_settings = 0x7f070007;

        public static final int textAreaScroller = 0x7f070000;

        public static final int txt = 0x7f070004;

        public static final int widget36 = 0x7f070001;
    }

    public static final class layout {
        public static final int aboutus = 0x7f030000;

        public static final int aboutus1 = 0x7f030001;

        public static final int activity_main = 0x7f030002;

        public static final int frontpage = 0x7f030003;

        public static final int info = 0x7f030004;
    }

    public static final class menu {
        public static final int activity_main = 0x7f060000;
    }

    public static final class string {
        public static final int app_name = 0x7f040000;

        public static final int hello_world = 0x7f040001;

        public static final int menu_settings = 0x7f040002;

        public static final int title_activity_main = 0x7f040003;
    }

    public static final class style {
        public static final int AppTheme = 0x7f050000;
    }
}
