package unnamed;

/**
 * Host of a fingerprint request: FingerprintUtil hands it the result code of each identify.
 */
public interface FingerprintHostActivity {
    void onFingerprintResult(int reason);
}
