// Stand-in for the data store's protobuf internals: the output that a field writer writes through,
// handed on to the shaded CodedOutputStream.
package androidx.datastore.preferences.protobuf;

import app.adapter.TaggedDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class n_2 {
	private final CodedOutputStream out;
	/**
	 * The writer registered on this output.
	 */
	public Object c;

	public n_2(OutputStream stream) {
		this.out = CodedOutputStream.newInstance(stream);
	}

	public final void flush() throws IOException {
		out.flush();
	}

	public final void X(long value, int fieldNumber) throws IOException {
		out.writeUInt64(fieldNumber, value);
	}

	public final void M(long value, int fieldNumber) throws IOException {
		out.writeFixed64(fieldNumber, value);
	}

	public final void K(int fieldNumber, int value) throws IOException {
		out.writeFixed32(fieldNumber, value);
	}

	public final void O(int fieldNumber, int value) throws IOException {
		out.writeInt32(fieldNumber, value);
	}

	public final void V(int fieldNumber, int value) throws IOException {
		out.writeUInt32(fieldNumber, value);
	}

	public final void G(int fieldNumber, boolean value) throws IOException {
		out.writeBool(fieldNumber, value);
	}

	public final void I(int fieldNumber, ByteString value) throws IOException {
		out.writeBytes(fieldNumber, value);
	}

	public final void U(int fieldNumber, int wireType) throws IOException {
		out.writeTag(fieldNumber, wireType);
	}

	/**
	 * The body is written first through a writer of its own, so that its length can lead it.
	 */
	public final void Q(int fieldNumber, MessageLite message, h1_2 schema) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		n_2 bodyOutput = new n_2(body);
		schema.b(message, new TaggedDispatcher(bodyOutput));
		bodyOutput.flush();
		out.writeByteArray(fieldNumber, body.toByteArray());
	}
}
