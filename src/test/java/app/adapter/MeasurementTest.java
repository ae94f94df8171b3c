/*
 * Exercises four dispatcher roles: reading key/value rows from a content provider into a map,
 * logging a crash event with origin clx unless that origin is restricted, handling a deferred deep
 * link response, and handing other responses to a NetworkRequestHandler; events are read back from
 * the client's list.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import analytics.AnalyticsBridgeImpl;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.m1_2;

import eventfilter.EventFilter;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import measurement.ConfigFlags;
import measurement.MeasurementRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final m1_2 client = new m1_2();

	@Test
	public void configurationRowsBecomeAMap() {
		Robolectric.setupContentProvider(RowsProvider.class, "config.test");
		// Key a appears twice and the expected map keeps the later value 3, so later rows
		// overwrite earlier ones.
		RowsProvider.rows = new String[][] {{"a", "1"}, {"b", "2"}, {"a", "3"}};
		Object config = new TaggedDispatcher(0, new d5_2(app.getContentResolver(), Uri.parse("content://config.test/flags"))).readConfiguration();
		assertEquals(Map.of("a", "3", "b", "2"), config);
		// An authority with no provider registered yields an empty map, not an exception.
		assertEquals(Collections.emptyMap(), new TaggedDispatcher(0, new d5_2(app.getContentResolver(), Uri.parse("content://nobody.test/flags"))).readConfiguration());
	}

	@Test
	public void crashEventIsLoggedUnlessClxIsRestricted() {
		TaggedDispatcher listener = new TaggedDispatcher(0, new AnalyticsBridgeImpl(client));
		listener.onEvent(new Bundle());
		a2_2 event = client.events.get(0);
		assertEquals("clx", event.origin);
		assertEquals("_ae", event.name);
		assertEquals(1L, event.params.getLong("_r"));
		// restrictedOrigins is a static set shared by all tests, so it is cleared in finally even
		// if the call throws.
		EventFilter.restrictedOrigins.add("clx");
		try {
			listener.onEvent(new Bundle());
		} finally {
			EventFilter.restrictedOrigins.clear();
		}
		// The count stays at 1, so the call made while clx was restricted logged nothing.
		assertEquals(1, client.events.size());
	}

	private static byte[] link(String deeplink) {
		return ("{\"deeplink\":\"" + deeplink + "\",\"gclid\":\"g1\",\"gbraid\":\"b1\",\"timestamp\":12.5}").getBytes();
	}

	@Test
	public void deferredDeepLinkIsLoggedStoredAndBroadcast() {
		MeasurementRuntime runtime = new MeasurementRuntime(app, client);
		TaggedDispatcher listener = new TaggedDispatcher(19, runtime);
		listener.onResponse("url", 200, null, link("app://shop/item"), null);
		Bundle params = client.events.get(0).params;
		assertEquals("_cmp", client.events.get(0).name);
		assertEquals("g1", params.getString("gclid"));
		assertEquals("b1", params.getString("gbraid"));
		SharedPreferences prefs = app.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0);
		assertEquals("app://shop/item", prefs.getString("deeplink", null));
		// The double timestamp 12.5 is stored as its long bit pattern, hence longBitsToDouble
		// before comparing.
		assertEquals(12.5, Double.longBitsToDouble(prefs.getLong("timestamp", 0)), 0);
		assertEquals("android.google.analytics.action.DEEPLINK_ACTION", shadowOf(app).getBroadcastIntents().get(0).getAction());
		assertTrue(runtime.prefs.deepLinkFetched.get());

		// DEEP_LINK_GBRAID defaults to true; setting it false in runtime.config drops gbraid from
		// the next event.
		runtime.config.values.put(ConfigFlags.DEEP_LINK_GBRAID, false);
		listener.onResponse("url", 200, null, link("app://shop/item"), null);
		assertNull(client.events.get(1).params.getString("gbraid"));
	}

	@Test
	public void invalidOrFailedDeepLinkLogsNothing() {
		MeasurementRuntime runtime = new MeasurementRuntime(app, client);
		new TaggedDispatcher(19, runtime).onResponse("url", 200, null, link("no link"), null);
		// A link that does not parse to a URI with both scheme and host, and a 500 status, each
		// log no event.
		new TaggedDispatcher(19, runtime).onResponse("url", 500, null, link("app://shop/item"), null);
		assertTrue(client.events.isEmpty());
	}

	@Test
	public void otherTypesHandOnTheResponse() {
		AtomicInteger status = new AtomicInteger();
		// With tag 7 the dispatcher hands the response to the wrapped handler, which records the
		// status 204.
		new TaggedDispatcher(7, (measurement.NetworkRequestHandler) (url, code, error, body, headers) -> status.set(code)).onResponse("url", 204, null, null, null);
		assertEquals(204, status.get());
	}
}
