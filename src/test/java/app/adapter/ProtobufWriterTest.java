/*
 * Checks the bytes the field writer produces for each scalar type and for group and message
 * fields, against a hand-written protobuf wire-format hex string.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.h1_2;
import androidx.datastore.preferences.protobuf.n_2;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtobufWriterTest {
	@Test
	public void fieldsAreWrittenInWireFormat() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		n_2 output = new n_2(bytes);
		TaggedDispatcher writer = new TaggedDispatcher(output);
		// The schema writes field 1 = 150 through the same writer, so the group and the message
		// both contain 08 96 01.
		h1_2 schema = (message, fieldWriter) -> ((TaggedDispatcher) fieldWriter).writeInt32(1, 150);
		MessageLite message = PreferencesProto.Value.getDefaultInstance();
		writer.writeInt32(1, 150);
		writer.writeSInt32(2, -1);
		writer.writeDouble(3, 1.0);
		writer.writeBool(4, true);
		writer.writeGroup(5, schema, message);
		writer.writeMessageField(6, schema, message);
		output.flush();
		// Reading by field: 0896 01 is int32 150, 1001 is sint32 -1 zigzagged to 1, 19 plus eight
		// bytes is double 1.0, 2001 is true, 2b…2c are the start and end tags of group 5, and 3203
		// gives message 6 its length 3; the %0Nx width keeps the leading zero that BigInteger
		// would drop.
		assertEquals("089601100119000000000000f03f20012b0896012c3203089601", String.format("%0" + bytes.size() * 2 + "x", new BigInteger(1, bytes.toByteArray())));
	}
}
