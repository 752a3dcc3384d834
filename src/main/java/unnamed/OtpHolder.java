/*
 * Jackson-bound holder whose otp field maps the JSON property "otp".
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OtpHolder {
    @JsonProperty("otp")
    public String otp;

    public String getOtp() {
        return otp;
    }
}
