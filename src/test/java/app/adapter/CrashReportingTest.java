/*
 * Tests settings parsing by the tag-0 dispatcher over a TaggedHelper, and the start-up send over a
 * ReportTask: version 3 JSON is read field by field, other versions get
 * TaggedHelper.defaultSettings, version 3 without features throws, and cached reports go out only
 * once settings arrive.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import core.CrashCore;

import java.util.ArrayList;
import java.util.List;

import measurement.TaggedHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reports.ReportTask;

import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class CrashReportingTest {
	private final TaggedDispatcher parser = new TaggedDispatcher(0, new TaggedHelper(0));

	@Test
	public void version3SettingsAreRead() throws Exception {
		AppSettings settings = parser.parseSettings(new JSONObject("{settings_version:3,expires_at:1234,session:{max_custom_exception_events:16},features:{collect_anrs:true}}"));
		assertEquals(1234L, settings.expiresAt);
		assertEquals(16, settings.sessionLimits.maxCustomExceptionEvents);
		assertTrue(settings.featureSettings.collectAnrs);
		long before = System.currentTimeMillis();
		settings = parser.parseSettings(new JSONObject("{settings_version:3,cache_duration:10,features:{}}"));
		// With cache_duration 10 and no expires_at, the expiry must fall within now plus 10000 ms,
		// so the duration counts in seconds; bounding it by times taken before and after the call
		// keeps the check independent of timing.
		assertTrue(settings.expiresAt >= before + 10000L && settings.expiresAt <= System.currentTimeMillis() + 10000L);
	}

	@Test
	public void otherVersionsGiveDefaults() throws Exception {
		long before = System.currentTimeMillis();
		AppSettings settings = parser.parseSettings(new JSONObject("{settings_version:2,cache_duration:10,features:{collect_anrs:true}}"));
		// Version 2 with cache_duration 10 still expires at least an hour out (3600000 ms) and
		// keeps collect_anrs false, so none of its JSON is used.
		assertTrue(settings.expiresAt >= before + 3600000L);
		assertEquals(8, settings.sessionLimits.maxCustomExceptionEvents);
		assertFalse(settings.featureSettings.collectAnrs);
	}

	@Test(expected = JSONException.class)
	public void missingFeaturesThrow() throws Exception {
		parser.parseSettings(new JSONObject("{settings_version:3}"));
	}

	@Test
	public void startupSendsCachedReportsOnlyWithSettings() throws Exception {
		List<Object> sent = new ArrayList<>();
		CrashCore core = new CrashCore((sessionId, appData) -> sent.add(appData));
		core.appData.value = "app data";
		TaggedDispatcher startup = new TaggedDispatcher(0, new ReportTask(core));
		// With a null result nothing is sent and the start-up signal stays incomplete.
		startup.continueOnSuccess(null);
		assertTrue(sent.isEmpty());
		assertFalse(core.startupSignal.isComplete());
		startup.continueOnSuccess(parser.parseSettings(new JSONObject("{settings_version:3,features:{}}")));
		// Once settings are passed, the sender receives the value held in core.appData and the
		// start-up signal completes successfully.
		assertEquals(List.of("app data"), sent);
		assertTrue(core.startupSignal.isSuccessful());
	}
}
