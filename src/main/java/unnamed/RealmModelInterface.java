/*
 * Accessors for five time-zone fields, each with a realmGet$ getter and a matching realmSet$
 * setter of the same type.
 */
package unnamed;

public abstract interface RealmModelInterface
{
  public abstract String realmGet$mContinentalCode();

  /**
   * A boxed Boolean, so the summer-time flag can be null as well as true or false.
   */
  public abstract Boolean realmGet$mIsSummerTime();

  public abstract String realmGet$mTimeZone();

  public abstract String realmGet$mTimeZoneId();

  public abstract String realmGet$mTimeZoneName();

  public abstract void realmSet$mContinentalCode(String paramString);

  public abstract void realmSet$mIsSummerTime(Boolean paramBoolean);

  public abstract void realmSet$mTimeZone(String paramString);

  public abstract void realmSet$mTimeZoneId(String paramString);

  public abstract void realmSet$mTimeZoneName(String paramString);
}
