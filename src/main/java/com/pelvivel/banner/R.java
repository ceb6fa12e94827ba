package com.pelvivel.banner;

public final class R {
    private R() {}

    public static final class array {
        public static final int banner_url = 2130903040;

        private array() {}
    }

    public static final class attr {
        public static final int banner_auto_play = 2130968643;
        public static final int banner_default_image = 2130968644;
        public static final int banner_expose_width = 2130968645;
        public static final int banner_interval_time = 2130968646;
        public static final int banner_multi_anim = 2130968647;
        public static final int banner_mz_anim = 2130968648;
        public static final int banner_mz_overlap = 2130968649;
        public static final int banner_page_spacing = 2130968650;
        public static final int banner_scroll_time = 2130968651;
        public static final int banner_show_indicator = 2130968652;
        public static final int banner_show_model = 2130968653;
        public static final int banner_single_anim = 2130968654;
        public static final int indicator_default_drawable = 2130968979;
        public static final int indicator_default_height = 2130968980;
        public static final int indicator_default_width = 2130968981;
        public static final int indicator_margin_bottom = 2130968982;
        public static final int indicator_select_drawable = 2130968983;
        public static final int indicator_select_height = 2130968984;
        public static final int indicator_select_width = 2130968985;
        public static final int indicator_space = 2130968986;

        private attr() {}
    }

    public static final class drawable {
        public static final int no_banner = 2131230927;
        public static final int shape_banner_default_indicator = 2131231047;
        public static final int shape_banner_select_indicator = 2131231048;

        private drawable() {}
    }

    public static final class id {
        public static final int Accordion = 2131361793;
        public static final int Alpha = 2131361794;
        public static final int BackgroundToForeground = 2131361797;
        public static final int CubeIn = 2131361799;
        public static final int CubeOut = 2131361800;
        public static final int Default = 2131361801;
        public static final int DepthPage = 2131361802;
        public static final int FlipHorizontal = 2131361804;
        public static final int FlipVertical = 2131361805;
        public static final int ForegroundToBackground = 2131361806;
        public static final int MZ_EFFECT = 2131361809;
        public static final int Multi = 2131361810;
        public static final int Non = 2131361811;
        public static final int RotateDown = 2131361812;
        public static final int RotateUp = 2131361813;
        public static final int RotateY = 2131361814;
        public static final int ScaleIn = 2131361817;
        public static final int ScaleInOut = 2131361818;
        public static final int ScaleY = 2131361819;
        public static final int Single = 2131361820;
        public static final int Stack = 2131361821;
        public static final int Tablet = 2131361824;
        public static final int ZoomIn = 2131361825;
        public static final int ZoomOut = 2131361826;
        public static final int ZoomOutSlide = 2131361827;
        public static final int banner_vp = 2131361899;
        public static final int default_iv = 2131361970;
        public static final int indicator_ll = 2131362098;
        public static final int only_one_pager = 2131362215;

        private id() {}
    }

    public static final class layout {
        public static final int merge_banner = 2131558513;

        private layout() {}
    }

    public static final class styleable {
        public static final int[] Banner = new int[]{2130968643, 2130968644, 2130968645, 2130968646, 2130968647,
                2130968648, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968979,
                2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986};
        public static final int Banner_banner_auto_play = 0;
        public static final int Banner_banner_default_image = 1;
        public static final int Banner_banner_expose_width = 2;
        public static final int Banner_banner_interval_time = 3;
        public static final int Banner_banner_multi_anim = 4;
        public static final int Banner_banner_mz_anim = 5;
        public static final int Banner_banner_mz_overlap = 6;
        public static final int Banner_banner_page_spacing = 7;
        public static final int Banner_banner_scroll_time = 8;
        public static final int Banner_banner_show_indicator = 9;
        public static final int Banner_banner_show_model = 10;
        public static final int Banner_banner_single_anim = 11;
        public static final int Banner_indicator_default_drawable = 12;
        public static final int Banner_indicator_default_height = 13;
        public static final int Banner_indicator_default_width = 14;
        public static final int Banner_indicator_margin_bottom = 15;
        public static final int Banner_indicator_select_drawable = 16;
        public static final int Banner_indicator_select_height = 17;
        public static final int Banner_indicator_select_width = 18;
        public static final int Banner_indicator_space = 19;

        private styleable() {}
    }
}
