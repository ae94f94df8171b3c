// Stand-in for the ads SDK's internals: an overlay event.
package com.google.android.gms.internal.ads;

public final class x11 {
	/**
	 * The event code.
	 */
	public final int a;
	/**
	 * The overlay id.
	 */
	public final String b;

	public x11(int a, String b) {
		this.a = a;
		this.b = b;
	}
}
