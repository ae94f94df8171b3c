// Stand-in for the measurement SDK's internals: its flag loading, which has nothing to do here.
package com.google.android.gms.internal.measurement;

public final class u9 {
	private u9() {
	}

	public static void a() {
	}
}
