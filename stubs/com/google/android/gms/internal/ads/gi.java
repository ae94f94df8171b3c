// Stand-in for the ads SDK's internals: an ads flag with its default value.
package com.google.android.gms.internal.ads;

public final class gi {
	public final Object defaultValue;

	public gi(Object defaultValue) {
		this.defaultValue = defaultValue;
	}
}
