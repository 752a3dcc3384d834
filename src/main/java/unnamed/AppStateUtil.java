/*
 * Derives all three values from the single isSau preference. With it set, auth type, lock policy
 * and time slot are 1, 2 and 1; without it, all three are 0.
 */
package unnamed;

/**
 * Lock and sign-in state derived from the stored preferences. A user signed in through the SSO
 * agent (auth type 1) has the agent's common lock password as character password when the lock
 * type says so (lock policy 2); anyone else unlocks with the PIN (policy 0). The agent keeps the
 * last-used time per auth type.
 */
public class AppStateUtil {

    public static int getAuthType() {
        return PreferenceUtil.getInstance().isSau() ? 1 : 0;
    }

    public static int getLockPolicy() {
        return getAuthType() == 1 ? 2 : 0;
    }

    public static int getTimeSlot() {
        return getAuthType();
    }
}
