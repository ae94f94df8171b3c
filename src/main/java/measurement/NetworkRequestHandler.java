package measurement;

import java.util.Map;

/**
 * Handles a network response; handed in by the caller.
 */
public interface NetworkRequestHandler {
	/**
	 * error, body and headers may each be null.
	 */
	void handleResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
