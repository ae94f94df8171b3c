// Stand-in for the measurement SDK's internals: the log-event call, which hands its event to its
// client when run.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a2_2 implements Runnable {
	public final m1_2 client;
	public final String origin;
	public final String name;
	public final Bundle params;

	public a2_2(m1_2 client, String origin, String name, Bundle params, boolean foreground) {
		this.client = client;
		this.origin = origin;
		this.name = name;
		this.params = params;
	}

	@Override
	public void run() {
		client.events.add(this);
	}
}
