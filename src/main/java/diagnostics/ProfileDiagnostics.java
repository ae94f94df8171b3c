package diagnostics;

/**
 * Receives the diagnostics and results of profile installation.
 */
public interface ProfileDiagnostics {
	void logProfileCompressed();

	/**
	 * code is the result of an install step; data may be null.
	 */
	void onResultReceived(int code, Object data);
}
