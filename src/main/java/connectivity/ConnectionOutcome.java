package connectivity;

/**
 * The outcome of a call to the services.
 */
public final class ConnectionOutcome {
	/**
	 * Status code; ApiFailure puts it at the front of its message.
	 */
	public final int code;

	public ConnectionOutcome(int code) {
		this.code = code;
	}
}
