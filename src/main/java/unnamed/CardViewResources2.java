/*
 * Re-exports four card view style resource ids from the app's R.style as constants for use by
 * other code.
 */
package unnamed;

import com.lansabex.meeting.R;

public final class CardViewResources2 {
    public static final int Base_CardView = R.style.Base_CardView;
    public static final int CardView = R.style.CardView;
    public static final int CardView_Dark = R.style.CardView_Dark;
    public static final int CardView_Light = R.style.CardView_Light;
}
