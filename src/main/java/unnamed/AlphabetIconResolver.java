/*
 * Maps a numeric sequence to a drawable resource ID for a letter icon, in either a small set
 * (LIST) or a large set (VIDEO). The values 65 to 90 are the character codes of 'A' to 'Z', so an
 * uppercase char can be passed directly. Any other value falls back to the same placeholder that
 * getDefaultProfileResId gives for that style.
 */
package unnamed;

import com.lansabex.meeting.R;

public class AlphabetIconResolver {

    /**
     * LIST selects the alphabet_* drawables and VIDEO selects the alphabet_big_* drawables.
     */
    public enum AlphabetStyle {
        LIST,
        VIDEO
    }

    /**
     * Returns the placeholder used when no letter icon applies. LIST and any other style hit the
     * default branch. A null style throws NullPointerException, because Java switches on enums
     * call ordinal().
     */
    public static int getDefaultProfileResId(AlphabetStyle style) {

        switch (style) {
            case VIDEO:
                return R.drawable.alphabet_big_phonebook;
            default:
                return R.drawable.alphabet_profile;
        }

    }

    /**
     * Result for a style and code. For example, (LIST, 66) gives alphabet_b, (VIDEO, 90) gives
     * alphabet_big_z, and (LIST, 48) gives alphabet_profile.
     */
    public static int getAlphabetIconResId(AlphabetStyle style, int sequence) {

        // Codes above 200 are shifted down once, so 266 becomes 66 and resolves to the B icon.
        // Exactly 200 is not shifted and falls to the default. 466 becomes 266, which has no case,
        // so it also gets the placeholder.
        if (sequence > 200) {
            sequence -= 200;
        }

        // With only two constants, default runs only if the enum gains a value. A null style
        // throws NullPointerException here.
        switch (style) {
            case LIST:
                return resolveListStyle(sequence);
            case VIDEO:
                return resolveVideoStyle(sequence);
            default:
                return R.drawable.alphabet_profile;
        }

    }

    /**
     * 65 through 90 map in order to alphabet_a through alphabet_z. Lowercase codes such as 97 have
     * no case.
     */
    private static int resolveListStyle(int sequence) {
        switch (sequence) {
            case 65:
                return R.drawable.alphabet_a;
            case 66:
                return R.drawable.alphabet_b;
            case 67:
                return R.drawable.alphabet_c;
            case 68:
                return R.drawable.alphabet_d;
            case 69:
                return R.drawable.alphabet_e;
            case 70:
                return R.drawable.alphabet_f;
            case 71:
                return R.drawable.alphabet_g;
            case 72:
                return R.drawable.alphabet_h;
            case 73:
                return R.drawable.alphabet_i;
            case 74:
                return R.drawable.alphabet_j;
            case 75:
                return R.drawable.alphabet_k;
            case 76:
                return R.drawable.alphabet_l;
            case 77:
                return R.drawable.alphabet_m;
            case 78:
                return R.drawable.alphabet_n;
            case 79:
                return R.drawable.alphabet_o;
            case 80:
                return R.drawable.alphabet_p;
            case 81:
                return R.drawable.alphabet_q;
            case 82:
                return R.drawable.alphabet_r;
            case 83:
                return R.drawable.alphabet_s;
            case 84:
                return R.drawable.alphabet_t;
            case 85:
                return R.drawable.alphabet_u;
            case 86:
                return R.drawable.alphabet_v;
            case 87:
                return R.drawable.alphabet_w;
            case 88:
                return R.drawable.alphabet_x;
            case 89:
                return R.drawable.alphabet_y;
            case 90:
                return R.drawable.alphabet_z;
            // Matches getDefaultProfileResId(LIST).
            default:
                return R.drawable.alphabet_profile;
        }
    }

    /**
     * Same 65–90 mapping as resolveListStyle, but onto the alphabet_big_* drawables.
     */
    private static int resolveVideoStyle(int sequence) {
        switch (sequence) {
            case 65:
                return R.drawable.alphabet_big_a;
            case 66:
                return R.drawable.alphabet_big_b;
            case 67:
                return R.drawable.alphabet_big_c;
            case 68:
                return R.drawable.alphabet_big_d;
            case 69:
                return R.drawable.alphabet_big_e;
            case 70:
                return R.drawable.alphabet_big_f;
            case 71:
                return R.drawable.alphabet_big_g;
            case 72:
                return R.drawable.alphabet_big_h;
            case 73:
                return R.drawable.alphabet_big_i;
            case 74:
                return R.drawable.alphabet_big_j;
            case 75:
                return R.drawable.alphabet_big_k;
            case 76:
                return R.drawable.alphabet_big_l;
            case 77:
                return R.drawable.alphabet_big_m;
            case 78:
                return R.drawable.alphabet_big_n;
            case 79:
                return R.drawable.alphabet_big_o;
            case 80:
                return R.drawable.alphabet_big_p;
            case 81:
                return R.drawable.alphabet_big_q;
            case 82:
                return R.drawable.alphabet_big_r;
            case 83:
                return R.drawable.alphabet_big_s;
            case 84:
                return R.drawable.alphabet_big_t;
            case 85:
                return R.drawable.alphabet_big_u;
            case 86:
                return R.drawable.alphabet_big_v;
            case 87:
                return R.drawable.alphabet_big_w;
            case 88:
                return R.drawable.alphabet_big_x;
            case 89:
                return R.drawable.alphabet_big_y;
            case 90:
                return R.drawable.alphabet_big_z;
            // Matches getDefaultProfileResId(VIDEO), so both paths give the same placeholder for
            // an unknown code.
            default:
                return R.drawable.alphabet_big_phonebook;
        }
    }
}
