// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class TimeZoneFieldNames {
    public static String continentalCodeField() {
        return "TimeZoneFieldNames.continentalCodeField";
    }

    public static String summerTimeField() {
        return "TimeZoneFieldNames.summerTimeField";
    }

    public static String timeZoneIdField() {
        return "TimeZoneFieldNames.timeZoneIdField";
    }
}
