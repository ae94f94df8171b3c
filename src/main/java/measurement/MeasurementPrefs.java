package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AtomicBoolean, so the fetched mark can be set safely from any thread.
 */
public final class MeasurementPrefs {
	/**
	 * Set once the deferred deep link has been fetched.
	 */
	public final AtomicBoolean deepLinkFetched = new AtomicBoolean();
}
