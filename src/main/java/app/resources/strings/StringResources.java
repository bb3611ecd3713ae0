/*
 * Holds integer identifiers for user-interface text such as action-bar, search-view, share and
 * color-picker dialog labels, one public static final int per entry. Most are compile-time
 * constants, so Java copies their values into any class that reads them; the three color-picker
 * fields are instead set in a static block.
 */
package app.resources.strings;

/**
 * Declared final, so the class cannot be subclassed.
 */
public final class StringResources
{
    public static final int abc_action_bar_home_description = 2131755018;
    public static final int abc_action_bar_up_description = 2131755019;
    public static final int abc_action_menu_overflow_description = 2131755020;
    public static final int abc_action_mode_done = 2131755021;
    public static final int abc_activity_chooser_view_see_all = 2131755022;
    public static final int abc_activitychooserview_choose_application = 2131755023;
    public static final int abc_capital_off = 2131755024;
    public static final int abc_capital_on = 2131755025;
    public static final int abc_search_hint = 2131755036;
    public static final int abc_searchview_description_clear = 2131755037;
    public static final int abc_searchview_description_query = 2131755038;
    public static final int abc_searchview_description_search = 2131755039;
    public static final int abc_searchview_description_submit = 2131755040;
    public static final int abc_searchview_description_voice = 2131755041;
    public static final int abc_shareactionprovider_share_with = 2131755042;
    public static final int abc_shareactionprovider_share_with_application = 2131755043;
    public static final int abc_toolbar_collapse_description = 2131755044;
    /**
     * These three blank finals are not compile-time constants, so callers read them from this
     * class at run time rather than copying them in.
     */
    public static final int colorpicker_dialog_cancel;
    public static final int colorpicker_dialog_ok;
    public static final int colorpicker_dialog_title;
    public static final int search_menu_title = 2131755465;
    public static final int status_bar_notification_info_overflow = 2131755486;
    
    /**
     * Runs once when the class is first initialized, before any read of the three blank finals;
     * Java requires each to be assigned exactly once here.
     */
    static 
    {
        colorpicker_dialog_cancel = 2131755142;
        colorpicker_dialog_ok = 2131755143;
        colorpicker_dialog_title = 2131755144;
    }
}
