/*
 * Maps ClientType ordinals to case numbers 1 to 3 and leaves 0 for any other constant. Each entry
 * sits in its own try, so a NoSuchFieldError for one constant missing at runtime skips only that
 * entry.
 */
package unnamed;

/**
 * Maps client type constants to switch case indexes.
 */
public class ClientTypeSwitchMap {
    public static final int[] SWITCH_MAP = new int[ClientType.values().length];

    static {
        try {
            SWITCH_MAP[ClientType.PUSH_CLIENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ClientType.SDK_CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ClientType.LIGHT_APP_CLIENT_NEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
