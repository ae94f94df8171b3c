// Stand-in for the data store's protobuf internals: the charset constant, handed on to the shaded Internal.
package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

public final class d0_2 {
	public static final Charset a = Internal.UTF_8;

	private d0_2() {
	}
}
