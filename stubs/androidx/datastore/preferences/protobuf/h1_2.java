// Stand-in for the data store's protobuf internals: a message schema, handed in by the caller.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public interface h1_2 {
	/**
	 * Writes the fields of {@code message} through {@code writer}.
	 */
	void b(Object message, Object writer) throws IOException;
}
