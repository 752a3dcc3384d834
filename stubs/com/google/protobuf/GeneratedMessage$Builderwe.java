// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.protobuf;

public final class GeneratedMessage$Builderwe {
    public static String bGetMaxUserProperties() {
        return "GeneratedMessage$Builderwe.bGetMaxUserProperties";
    }

    public static String dORemove() {
        return "GeneratedMessage$Builderwe.dORemove";
    }

    public static String dValueOf() {
        return "GeneratedMessage$Builderwe.dValueOf";
    }

    public static String getParticipantListGet() {
        return "GeneratedMessage$Builderwe.getParticipantListGet";
    }

    public static String getRecordingRoleZza() {
        return "GeneratedMessage$Builderwe.getRecordingRoleZza";
    }

    public static String getStatCdZzawv() {
        return "GeneratedMessage$Builderwe.getStatCdZzawv";
    }

    public static String getTitleA() {
        return "GeneratedMessage$Builderwe.getTitleA";
    }

    public static String getVRoomNoT() {
        return "GeneratedMessage$Builderwe.getVRoomNoT";
    }

    public static String jNewInstance() {
        return "GeneratedMessage$Builderwe.jNewInstance";
    }

    public static String jOnWindowFocusChanged() {
        return "GeneratedMessage$Builderwe.jOnWindowFocusChanged";
    }

    public static String onCompletedToStringUtf8() {
        return "GeneratedMessage$Builderwe.onCompletedToStringUtf8";
    }
}
