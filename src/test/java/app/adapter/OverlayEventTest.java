/*
 * Tests how the tag-0 dispatcher turns overlay events into reporter calls: codes 8152 and 8161 are
 * reported, code 1 is ignored, 8157 clears the reporter, and with a certain ads flag set the
 * overlay ID is not stored.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import adsconfig.AdsFlags;

import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.x11;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import overlay.OverlayEventReporter;

@RunWith(RobolectricTestRunner.class)
public class OverlayEventTest {
	private final List<String> reported = new ArrayList<>();
	private final OverlayEventReporter reporter = new OverlayEventReporter();
	private final TaggedDispatcher listener = new TaggedDispatcher(0, reporter);

	{
		// The listener records the event name followed by its parameter map, so an empty map gives
		// e.g. onLMDOverlayOpened{}.
		reporter.listener = (event, params) -> reported.add(event + params);
		reporter.active = true;
	}

	@Test
	public void eventsAreReportedAndCloseClears() {
		listener.onOverlayEvent(new x11(8152, "o1"));
		listener.onOverlayEvent(new x11(8161, null));
		listener.onOverlayEvent(new x11(1, null));
		// Code 8161 reports itself as an error parameter, and code 1 produces no report at all.
		assertEquals(List.of("onLMDOverlayOpened{}", "onLMDOverlayFailedToOpen{error=8161}"), reported);
		assertEquals("o1", reporter.overlayId);
		listener.onOverlayEvent(new x11(8157, "o2"));
		assertNull(reporter.overlayId);
		assertNull(reporter.listener);
		assertFalse(reporter.active);
	}

	@Test
	public void flagPaKeepsIdsFromBeingStored() {
		// AdsFlags.instance is a shared singleton, so its map is cleared in finally to leave later
		// tests on the defaults.
		AdsFlags.instance.store.values.put(ni.Pa, true);
		try {
			listener.onOverlayEvent(new x11(8153, "o1"));
		} finally {
			AdsFlags.instance.store.values.clear();
		}
		assertNull(reporter.overlayId);
		assertTrue(reported.contains("onLMDOverlayClicked{}"));
	}
}
