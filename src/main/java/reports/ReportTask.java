package reports;

/**
 * Sends cached reports once the settings are known.
 */
public final class ReportTask {
	/**
	 * The crash core.
	 */
	public final Object core;

	/**
	 * core is stored as given, untyped and unchecked.
	 */
	public ReportTask(Object core) {
		this.core = core;
	}
}
