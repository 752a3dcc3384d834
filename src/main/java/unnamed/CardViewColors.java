/*
 * Exposes four card view colour resource IDs from R.color as static final ints, assigned once in
 * the static initializer when the class is first loaded rather than as inline constants.
 */
package unnamed;

import com.lansabex.meeting.R;

public final class CardViewColors {
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;

    static {
        cardview_dark_background = R.color.cardview_dark_background;
        cardview_light_background = R.color.cardview_light_background;
        cardview_shadow_end_color = R.color.cardview_shadow_end_color;
        cardview_shadow_start_color = R.color.cardview_shadow_start_color;
    }
}
