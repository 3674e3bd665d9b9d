package com.google.android.gms.ads.impl;

/**
 *  Wrapper class for internal resources used in the Google Mobile Ads SDK.
 */
public final class R {
    private R() {}

    /**
     *  Wrapper class for internal id resources used in the Google Mobile Ads SDK.
     */
    public static final class id {
        private id() {}

        public static final int offline_dialog_advertiser_name = 2131363199;
        public static final int offline_dialog_image = 2131363200;
        public static final int offline_dialog_text = 2131363201;
    }

    /**
     *  Wrapper class for internal layout resources used in the Google Mobile Ads SDK.
     */
    public static final class layout {
        private layout() {}

        public static final int offline_ads_dialog = 2131558717;
    }

    /**
     *  Wrapper class for internal drawable resources used in the Google Mobile Ads SDK.
     */
    public static final class drawable {
        private drawable() {}

        public static final int admob_close_button_black_circle_white_cross = 2131230852;
        public static final int admob_close_button_white_circle_black_cross = 2131230853;
        public static final int admob_close_button_white_cross = 2131230854;
        public static final int offline_dialog_background = 2131231631;
        public static final int offline_dialog_default_icon_42dp = 2131231632;
    }

    /**
     *  Wrapper class for internal string resources used in the Google Mobile Ads SDK.
     */
    public static final class string {
        private string() {}

        public static final int native_body = 2131952453;
        public static final int native_headline = 2131952454;
        public static final int native_media_view = 2131952455;
        public static final int notifications_permission_confirm = 2131952506;
        public static final int notifications_permission_decline = 2131952507;
        public static final int notifications_permission_title = 2131952508;
        public static final int offline_dialog_image_description = 2131952511;
        public static final int offline_dialog_text = 2131952512;
        public static final int offline_notification_title = 2131952514;
        public static final int offline_notification_title_with_advertiser = 2131952515;
        public static final int offline_opt_in_confirm = 2131952516;
        public static final int offline_opt_in_decline = 2131952517;
        public static final int offline_opt_in_message = 2131952518;
        public static final int offline_opt_in_title = 2131952519;
        public static final int s1 = 2131952688;
        public static final int s2 = 2131952689;
        public static final int s3 = 2131952690;
        public static final int s4 = 2131952691;
        public static final int s5 = 2131952692;
        public static final int s6 = 2131952693;
        public static final int s7 = 2131952694;
        public static final int watermark_label_prefix = 2131953808;
    }
}
