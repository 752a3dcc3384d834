/*
 * Re-exports a fixed set of R.string resource ids as constants with the same names, so other code
 * can refer to them through this class. Most fields are assigned at declaration, and the rest are
 * blank finals set in the static block. Both forms yield the same int as the matching R.string
 * field.
 */
package unnamed;

import com.lansabex.meeting.R;

/**
 * Declared final so it cannot be subclassed; all of its fields are static.
 */
public final class ResourceIds {
   /**
    * Each initialized field copies the R.string id of the same name, so passing either one to
    * getString gives the same text.
    */
   public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
   /**
    * A blank final: declared here without a value and assigned once in the static block below.
    * Java rejects the class if that assignment is missing or repeated.
    */
   public static final int abc_action_bar_up_description;
   public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
   public static final int abc_action_mode_done = R.string.abc_action_mode_done;
   public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
   public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
   public static final int abc_capital_off = R.string.abc_capital_off;
   public static final int abc_capital_on = R.string.abc_capital_on;
   public static final int abc_font_family_body_1_material = R.string.abc_font_family_body_1_material;
   public static final int abc_font_family_body_2_material = R.string.abc_font_family_body_2_material;
   public static final int abc_font_family_button_material = R.string.abc_font_family_button_material;
   public static final int abc_font_family_caption_material = R.string.abc_font_family_caption_material;
   public static final int abc_font_family_display_1_material = R.string.abc_font_family_display_1_material;
   public static final int abc_font_family_display_2_material = R.string.abc_font_family_display_2_material;
   public static final int abc_font_family_display_3_material = R.string.abc_font_family_display_3_material;
   public static final int abc_font_family_display_4_material = R.string.abc_font_family_display_4_material;
   public static final int abc_font_family_headline_material = R.string.abc_font_family_headline_material;
   public static final int abc_font_family_menu_material = R.string.abc_font_family_menu_material;
   public static final int abc_font_family_subhead_material = R.string.abc_font_family_subhead_material;
   public static final int abc_font_family_title_material = R.string.abc_font_family_title_material;
   /**
    * This run of shortcut labels, through abc_prepend_shortcut_label, is made up entirely of blank
    * finals, and each one has a matching line in the static block.
    */
   public static final int abc_menu_alt_shortcut_label;
   public static final int abc_menu_ctrl_shortcut_label;
   public static final int abc_menu_delete_shortcut_label;
   public static final int abc_menu_enter_shortcut_label;
   public static final int abc_menu_function_shortcut_label;
   public static final int abc_menu_meta_shortcut_label;
   public static final int abc_menu_shift_shortcut_label;
   public static final int abc_menu_space_shortcut_label;
   public static final int abc_menu_sym_shortcut_label;
   public static final int abc_prepend_shortcut_label;
   /**
    * Initialized fields resume here; abc_searchview_description_search is the only blank final
    * among the search view entries.
    */
   public static final int abc_search_hint = R.string.abc_search_hint;
   public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
   public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
   public static final int abc_searchview_description_search;
   public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
   public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
   public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
   public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
   public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
   /**
    * The last two entries drop the abc_ prefix but follow the same rule: same name, same id.
    */
   public static final int search_menu_title = R.string.search_menu_title;
   public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

   static {
      // Runs once at class initialization, after the field initializers above in textual order,
      // and assigns the twelve blank finals. Adding a new blank final means adding its assignment
      // here too.
      abc_action_bar_up_description = R.string.abc_action_bar_up_description;
      abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
      abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
      abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
      abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
      abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
      abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
      abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
      abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
      abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
      abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
      abc_searchview_description_search = R.string.abc_searchview_description_search;
   }
}
