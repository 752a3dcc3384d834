package unnamed;

/**
 * The values are assigned in a static block, so they are not compile-time constants and are read
 * at runtime instead of inlined.
 */
public final class CardViewColors {
    public static final int cardview_dark_background;
    public static final int cardview_light_background;
    public static final int cardview_shadow_end_color;
    public static final int cardview_shadow_start_color;

    static {
        cardview_dark_background = 2131099715;
        cardview_light_background = 2131099716;
        cardview_shadow_end_color = 2131099717;
        cardview_shadow_start_color = 2131099718;
    }
}
