/*
 * Callback that receives a network response's URL, status, error, body and headers.
 */
package measurement;

import java.util.Map;

public interface NetworkResponseListener {
	void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
