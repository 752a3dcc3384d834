/*
 * Contract for adding and removing SecurityResult observers; each implementation decides how the
 * observers are stored.
 */
package unnamed;

public interface ItemObserver
{
  public abstract void registerObserver(SecurityResult paramSecurityResult);

  public abstract void unregisterObserver(SecurityResult paramSecurityResult);
}
