// Stand-in for the ads SDK's internals: the ads flags that this layer reads.
package com.google.android.gms.internal.ads;

public final class ni {
	/**
	 * When on, overlay ids are not stored; off by default.
	 */
	public static final gi Pa = new gi(Boolean.FALSE);

	private ni() {
	}
}
