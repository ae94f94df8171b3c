/*
 * Callback that receives the parameters of one event as a Bundle.
 */
package events;

import android.os.Bundle;

public interface AnalyticsEventListener {
	void onEvent(Bundle params);
}
