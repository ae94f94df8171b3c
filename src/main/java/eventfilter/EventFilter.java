package eventfilter;

import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Decides which events may be logged.
 */
public final class EventFilter {
	/**
	 * The origins that may not log; empty until filled.
	 */
	public static final Set<String> restrictedOrigins = new CopyOnWriteArraySet<>();

	private static final int MAX_EVENT_PARAMS = 25;

	private EventFilter() {
	}

	/**
	 * False for a null bundle, or one with no room left for one more parameter.
	 */
	public static boolean acceptsParams(Bundle params) {
		// Strictly less than 25: a bundle with 24 parameters passes and one with 25 fails, leaving
		// room for one more.
		return params != null && params.size() < MAX_EVENT_PARAMS;
	}
}
