package apierror;

import connectivity.ConnectionOutcome;

/**
 * A call to the services that failed; the code of its status says why.
 */
public class ApiFailure extends Exception {
	public final ConnectionOutcome status;

	public ApiFailure(ConnectionOutcome status) {
		// The code leads the message, e.g. code 15 gives "15: API call failed".
		super(status.code + ": API call failed");
		this.status = status;
	}
}
