/*
 * Exercises, under Robolectric, several roles that TaggedDispatcher takes on depending on which
 * constructor builds it: querying a content provider by font name, reading a font's weight and
 * style, forwarding a connection failure, supplying the package name, decoding a one-character
 * consent flag, and building a target object for numeric roles. Each test builds its own
 * instances.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import channels.MessageChannel;

import connectivity.ConnectionOutcome;

import fonts.FontEntry;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import measurement.ConsentState;

import messaging.JsonCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.SharedState;

@RunWith(RobolectricTestRunner.class)
public class SmallRolesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void fontProviderClientQueriesByName() {
		// The provider must be registered under this authority before the client queries it, or
		// the URI would not resolve.
		Robolectric.setupContentProvider(RowsProvider.class, "fonts.test");
		// Static fields on the provider carry the rows it returns and record the selection it
		// receives, so assertions can read them after the query.
		RowsProvider.rows = new String[][] {{"Roboto", "400"}};
		Uri uri = Uri.parse("content://fonts.test/fonts");
		TaggedDispatcher client = new TaggedDispatcher(context, uri);
		try (Cursor cursor = client.query(uri, null, new String[] {"Roboto"})) {
			assertTrue(cursor.moveToFirst());
			assertEquals("400", cursor.getString(1));
		}
		// The name is passed as a bound argument to a placeholder selection rather than written
		// into the selection text.
		assertEquals("query = ?", RowsProvider.selection);
		assertEquals("Roboto", RowsProvider.selectionArgs[0]);
		client.close();
		uri = Uri.parse("content://nobody.test/fonts");
		// An authority with no registered provider yields a null cursor instead of an exception.
		assertNull(new TaggedDispatcher(context, uri).query(uri, null, null));
	}

	@Test
	public void fontStyleAndConnectionFailureAndPackageName() {
		TaggedDispatcher reader = new TaggedDispatcher(0, null);
		FontEntry font = new FontEntry(700, true);
		assertEquals(700, reader.getWeight(font));
		assertTrue(reader.isItalic(font));

		AtomicReference<ConnectionOutcome> failed = new AtomicReference<>();
		ConnectionOutcome outcome = new ConnectionOutcome(7);
		// The casts pick the constructor overload; the method reference records whatever outcome
		// is forwarded.
		new TaggedDispatcher(0, (clientapi.ConnectionHandler) failed::set).onConnectionFailed(outcome);
		assertSame(outcome, failed.get());

		assertEquals(context.getPackageName(), new TaggedDispatcher(0, (di.InstanceProvider) () -> context).get());
	}

	@Test
	public void consentFlagDecodesOnlyOneKnownChar() {
		assertEquals(ConsentState.GRANTED, TaggedDispatcher.ofSingleChar("1").target);
		assertEquals(ConsentState.UNINITIALIZED, TaggedDispatcher.ofSingleChar("x").target);
		// Only a string of exactly one known character decodes, so both an unknown character and a
		// longer string fall back to UNINITIALIZED.
		assertEquals(ConsentState.UNINITIALIZED, TaggedDispatcher.ofSingleChar("11").target);
	}

	@Test
	public void constructorRolesBuildTheirTargets() {
		assertSame(Looper.getMainLooper(), ((Handler) new TaggedDispatcher(9).target).getLooper());
		assertTrue(new TaggedDispatcher(10).target instanceof SharedState);
		assertNull(new TaggedDispatcher(24).target);
		// Role 28 hands back the injector's existing loader rather than building a new one.
		assertSame(injector.Injector.getInstance().loader, new TaggedDispatcher(28).target);
		assertTrue(new TaggedDispatcher(1).target instanceof HashMap);
		// A null transport is still accepted when building the channel.
		MessageChannel channel = (MessageChannel) new TaggedDispatcher((messaging.MessageTransport) null).target;
		assertEquals("flutter/keyevent", channel.name);
		assertSame(JsonCodec.INSTANCE, channel.codec);
		assertEquals(21, new TaggedDispatcher((adapters.AdapterProvider) null).type);
	}
}
