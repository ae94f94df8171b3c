/*
 * Holds an overlay's ID, its listener and an active flag; report sends the event with an empty
 * parameter map, and nothing is sent while no listener is set.
 */
package overlay;

import java.util.Collections;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Reports overlay events to its listener.
 */
public final class OverlayEventReporter {
	public String overlayId;
	public BiConsumer<String, Map<String, String>> listener;
	public boolean active;

	public void report(String event) {
		reportWithParams(event, Collections.emptyMap());
	}

	public void reportWithParams(String event, Map<String, String> params) {
		if (listener != null)
			listener.accept(event, params);
	}
}
