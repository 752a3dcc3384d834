/*
 * Single-method contract reporting whether a condition is currently enabled.
 */
package unnamed;

public interface ConditionCheck {
    boolean isEnabled();
}
