/*
 * Abstract hook that receives a SecurityResult when an item is attached.
 */
package unnamed;

public abstract class BaseListener {
    public abstract void onItemAttached(SecurityResult result);
}
