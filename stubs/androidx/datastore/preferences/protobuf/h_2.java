// Stand-in for the data store's protobuf internals: a bytes value, holding the shaded ByteString.
package androidx.datastore.preferences.protobuf;

public final class h_2 {
	public final ByteString bytes;

	public h_2(ByteString bytes) {
		this.bytes = bytes;
	}
}
