package unnamed;

/**
 * Accessor whose parameter names say nothing about meaning; go by each implementation.
 */
public interface SettingsAccessor {

    int readInt(String stubA);
    int encodeFlag(boolean stubA);
    int mapCode(int stubA);
    int hashKey(String stubA);
    int toIntFlag(boolean stubA);
    int lengthOf(String stubA);
    int indexOf(String stubA);
    int lookupId(String stubA);
    int count();
    int sizeOf(String stubA);
    int size();
    int getState();
    void setFlags(boolean stubA, boolean stubB);
    int getStatus();
}
