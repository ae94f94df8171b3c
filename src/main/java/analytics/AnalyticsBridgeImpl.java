package analytics;

/**
 * Bridges a crash reporter's events to measurement.
 */
public final class AnalyticsBridgeImpl {
	public final Measurement measurement;

	/**
	 * The client is passed straight to Measurement, with no null check here.
	 */
	public AnalyticsBridgeImpl(Object client) {
		this.measurement = new Measurement(client);
	}

	public static final class Measurement {
		/**
		 * The measurement client.
		 */
		public final Object client;

		public Measurement(Object client) {
			this.client = client;
		}
	}
}
