/*
 * Holds integer resource identifiers as public static final int fields, grouped by name prefix.
 * The class cannot be instantiated. The abc_ constants run consecutively from 2131951625 to
 * 2131951651, one apart, in the order they are declared.
 */
package app.resources;

public final class AppResourceIds {
    public static final int abc_action_bar_home_description = 2131951625;
    public static final int abc_action_bar_up_description = 2131951626;
    public static final int abc_action_menu_overflow_description = 2131951627;
    public static final int abc_action_mode_done = 2131951628;
    public static final int abc_activity_chooser_view_see_all = 2131951629;
    public static final int abc_activitychooserview_choose_application = 2131951630;
    public static final int abc_capital_off = 2131951631;
    public static final int abc_capital_on = 2131951632;
    public static final int abc_menu_alt_shortcut_label = 2131951633;
    public static final int abc_menu_ctrl_shortcut_label = 2131951634;
    public static final int abc_menu_delete_shortcut_label = 2131951635;
    public static final int abc_menu_enter_shortcut_label = 2131951636;
    public static final int abc_menu_function_shortcut_label = 2131951637;
    public static final int abc_menu_meta_shortcut_label = 2131951638;
    public static final int abc_menu_shift_shortcut_label = 2131951639;
    public static final int abc_menu_space_shortcut_label = 2131951640;
    public static final int abc_menu_sym_shortcut_label = 2131951641;
    public static final int abc_prepend_shortcut_label = 2131951642;
    public static final int abc_search_hint = 2131951643;
    public static final int abc_searchview_description_clear = 2131951644;
    public static final int abc_searchview_description_query = 2131951645;
    public static final int abc_searchview_description_search = 2131951646;
    public static final int abc_searchview_description_submit = 2131951647;
    public static final int abc_searchview_description_voice = 2131951648;
    public static final int abc_shareactionprovider_share_with = 2131951649;
    public static final int abc_shareactionprovider_share_with_application = 2131951650;
    public static final int abc_toolbar_collapse_description = 2131951651;
    /**
     * These three are blank finals assigned in the static block, so they are not compile-time
     * constants. Code that reads them loads this class and sees the value at run time, while the
     * literal-initialised fields are inlined into the classes that use them.
     */
    public static final int permission_not_available_message;
    public static final int permission_not_available_open_settings_option;
    public static final int permission_not_available_title;
    /**
     * search_menu_title and status_bar_notification_info_overflow fall outside the abc_ run, so
     * the ids do not form one contiguous block.
     */
    public static final int search_menu_title = 2131952709;
    public static final int status_bar_notification_info_overflow = 2131952828;

    static {
        // The three values are consecutive, one apart. Each blank final must be assigned exactly
        // once here, or the class does not compile.
        permission_not_available_message = 2131952555;
        permission_not_available_open_settings_option = 2131952556;
        permission_not_available_title = 2131952557;
    }

    /**
     * The private constructor leaves the class as a holder of constants only.
     */
    private AppResourceIds() {
    }
}
