// Stand-in for the measurement SDK's internals: the loader of configuration rows from a content provider.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class d5_2 {
	public static final String[] E = {"key", "value"};
	public final ContentResolver w;
	public final Uri x;

	public d5_2(ContentResolver resolver, Uri uri) {
		this.w = resolver;
		this.x = uri;
	}
}
