/*
 * Runs the settings parser, the single-character consent factory and the protobuf field writer,
 * and prints each result to standard output instead of asserting it.
 */
package app.adapter;

import androidx.datastore.preferences.protobuf.n_2;

import java.io.ByteArrayOutputStream;

import measurement.TaggedHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import settings.AppSettings;

/**
 * Uses three roles as a caller would and prints what comes back; run with {@code mvn test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		AppSettings settings = new TaggedDispatcher(0, new TaggedHelper(0)).parseSettings(new JSONObject("{settings_version:3,expires_at:1700000000000,features:{collect_anrs:true}}"));
		System.out.println("settings: expires at " + settings.expiresAt + ", collect ANRs " + settings.featureSettings.collectAnrs + ", upload rate " + settings.uploadRate);

		// Prints the target that the dispatcher's single-character factory builds from the string
		// "1".
		System.out.println("consent '1': " + TaggedDispatcher.ofSingleChar("1").target);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		n_2 output = new n_2(bytes);
		TaggedDispatcher writer = new TaggedDispatcher(output);
		// In protobuf wire format these writes give 08 96 01 (field 1, varint 150), 10 01 (field
		// 2, -1 zigzag-encoded to 1) and 18 01 (field 3, true).
		writer.writeInt32(1, 150);
		writer.writeSInt32(2, -1);
		writer.writeBool(3, true);
		output.flush();
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes.toByteArray())
			hex.append(String.format("%02x ", b));
		System.out.println("protobuf fields: " + hex.toString().trim());
	}
}
