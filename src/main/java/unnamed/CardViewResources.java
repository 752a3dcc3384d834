/*
 * Exposes three CardView dimension resource ids as static constants, taken from the app's R.dimen,
 * for code that reads them through this class.
 */
package unnamed;

import com.lansabex.meeting.R;

public final class CardViewResources
{
  public static final int cardview_compat_inset_shadow;
  public static final int cardview_default_elevation = R.dimen.cardview_default_elevation;
  public static final int cardview_default_radius = R.dimen.cardview_default_radius;

  static
  {
    cardview_compat_inset_shadow = R.dimen.cardview_compat_inset_shadow;
  }
}
