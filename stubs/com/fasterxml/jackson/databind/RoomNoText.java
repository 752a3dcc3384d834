// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.fasterxml.jackson.databind;

public final class RoomNoText {
    public static String roomNoKey() {
        return "RoomNoText.roomNoKey";
    }
}
