/*
 * Casts untyped objects to the platform PlaybackState or PlaybackState.CustomAction and returns
 * one field per method, so callers can hold these framework objects as Object. Each method throws
 * ClassCastException for any other type.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public class PlaybackStateAccessor {
	public static long getActions2(Object obj) {
		return ((PlaybackState) obj).getActions();
	}

	public static long getActiveQueueItemId2(Object obj) {
		return ((PlaybackState) obj).getActiveQueueItemId();
	}

	public static long getBufferedPosition2(Object obj) {
		return ((PlaybackState) obj).getBufferedPosition();
	}

	public static List<Object> getCustomActions2(Object obj) {
		// The double cast only retypes the list to Object elements; the elements stay CustomAction
		// instances, which are meant for the CustomActionAccessor methods.
		return  (List<Object>) (List) ((PlaybackState) obj).getCustomActions();
	}

	public static CharSequence getErrorMessage2(Object obj) {
		return ((PlaybackState) obj).getErrorMessage();
	}

	public static long getLastPositionUpdateTime2(Object obj) {
		return ((PlaybackState) obj).getLastPositionUpdateTime();
	}

	public static float getPlaybackSpeed2(Object obj) {
		return ((PlaybackState) obj).getPlaybackSpeed();
	}

	public static long getPosition2(Object obj) {
		return ((PlaybackState) obj).getPosition();
	}

	public static int getState2(Object obj) {
		return ((PlaybackState) obj).getState();
	}
	/**
	 * Applies the same cast-and-read pattern to the custom actions returned by getCustomActions2.
	 */
	public static final class CustomActionAccessor {
		public static String getAction2(Object obj) {
			return ((PlaybackState.CustomAction) obj).getAction();
		}

		public static Bundle getExtras3(Object obj) {
			return ((PlaybackState.CustomAction) obj).getExtras();
		}

		public static int getIcon2(Object obj) {
			return ((PlaybackState.CustomAction) obj).getIcon();
		}

		public static CharSequence getName2(Object obj) {
			return ((PlaybackState.CustomAction) obj).getName();
		}
	}
}
