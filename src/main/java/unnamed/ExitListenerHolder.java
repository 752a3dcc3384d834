/*
 * Keeps at most one exit listener in a static field shared by the whole process, so assigning a
 * new one replaces the previous one.
 */
package unnamed;

/**
 * The exit listener of the join screen; null when nobody listens.
 */
public class ExitListenerHolder {
    public static ExitListener listener;
}
