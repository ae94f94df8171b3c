// Stand-in for the measurement SDK's internals: the client of the measurement service, which is not
// rebuilt; it keeps each event that reaches it in {@code events}.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class m1_2 {
	public final List<a2_2> events = new ArrayList<>();

	/**
	 * Runs the call.
	 */
	public final void f(a2_2 call) {
		call.run();
	}

	public final void logEvent(String origin, String name, Bundle params) {
		f(new a2_2(this, origin, name, params, true));
	}
}
