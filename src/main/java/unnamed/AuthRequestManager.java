/*
 * One eagerly created instance holds a single flag that starts false and changes only through
 * setPending or the public field.
 */
package unnamed;

/**
 * Remembers whether an authentication request started for result (request 9898) is still
 * waiting, so the host activity consumes its one result instead of closing.
 */
public class AuthRequestManager {
    public static final AuthRequestManager instance = new AuthRequestManager();
    public boolean pending = false;

    public static AuthRequestManager getInstance() {
        return instance;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
