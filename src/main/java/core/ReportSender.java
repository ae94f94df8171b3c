package core;

/**
 * Sends the cached crash reports; handed in by the caller.
 */
public interface ReportSender {
	/**
	 * appData is what CrashCore.appData held when the send happened.
	 */
	void send(String sessionId, Object appData);
}
