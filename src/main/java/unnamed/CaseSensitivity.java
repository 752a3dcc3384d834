/*
 * Enum pairing each case-sensitivity choice with a boolean flag, readable through the public field
 * or the getter.
 */
package unnamed;

public enum CaseSensitivity {

    SENSITIVE(true),
    INSENSITIVE(false);

    public final boolean sensitive;

    CaseSensitivity(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public boolean isSensitive() {
        return sensitive;
    }
}
