package measurement;

import android.content.Context;

import com.google.android.gms.internal.measurement.m1_2;

/**
 * The measurement components that the deferred deep link response works with.
 */
public final class MeasurementRuntime {
	public final MeasurementConfig config = new MeasurementConfig();
	public final MeasurementLogger logger = new MeasurementLogger();
	public final MeasurementPrefs prefs = new MeasurementPrefs();
	public final MeasurementUtils utils;
	/**
	 * The measurement client that events are logged through.
	 */
	public final m1_2 events;

	public MeasurementRuntime(Context context, m1_2 client) {
		// Utils gets the same logger instance as this runtime.
		this.utils = new MeasurementUtils(context, logger);
		this.events = client;
	}

	/**
	 * Throws only when the component is null.
	 */
	public static void ensureActive(Object component) {
		if (component == null)
			throw new IllegalStateException("Component not created");
	}

	/**
	 * Does the same null check as ensureActive; only the message differs.
	 */
	public static void ensureInitialized(Object component) {
		if (component == null)
			throw new IllegalStateException("Component not initialized");
	}
}
