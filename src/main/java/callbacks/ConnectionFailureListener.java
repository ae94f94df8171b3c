/*
 * Callback that receives the outcome of a failed connection to the services.
 */
package callbacks;

import connectivity.ConnectionOutcome;

public interface ConnectionFailureListener {
	void onConnectionFailed(ConnectionOutcome outcome);
}
