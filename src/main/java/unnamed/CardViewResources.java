package unnamed;

public final class CardViewResources
{
  /**
   * Resource id constants. Each must equal the id the app's resource table assigns.
   */
  public static final int cardview_compat_inset_shadow;
  public static final int cardview_default_elevation = 2131165362;
  public static final int cardview_default_radius = 2131165363;

  static
  {
    cardview_compat_inset_shadow = 2131165361;
  }
}
