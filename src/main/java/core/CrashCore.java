package core;

import state.SharedState;

import tasks.TaskImpl;

/**
 * The crash reporting core.
 */
public final class CrashCore {
	public final ReportSender reportSender;
	/**
	 * Its value goes with the reports.
	 */
	public final SharedState appData = new SharedState();
	/**
	 * Completed after the start-up send.
	 */
	public final TaskImpl startupSignal = new TaskImpl();

	public CrashCore(ReportSender reportSender) {
		this.reportSender = reportSender;
	}

	/**
	 * Throws unless a report sender was given. The constructor accepts null, so this check is the
	 * only guard.
	 */
	public static void ensureReady(CrashCore core) {
		if (core.reportSender == null)
			throw new IllegalStateException("The crash core has no report sender");
	}
}
