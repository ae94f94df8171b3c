/*
 * Each instance carries a numeric role tag and a target object, and most methods serve one role by
 * casting target to the type that role needs. The roles include protobuf field writers that
 * forward to an output target, a content-provider configuration loader and font query, settings
 * JSON parsing, overlay event reporting, deferred deep link response handling, app set ID error
 * fallback, and several one-line delegations. The constructors set both tag and target, and the
 * int-only constructor builds the target from the tag. If a method's cast does not match the
 * target, the call fails with ClassCastException. Only onResponse reads the tag to choose its
 * behaviour.
 */
package app.adapter;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import adapters.AdapterProvider;

import adsconfig.AdsFlags;

import analytics.AnalyticsBridgeImpl;

import androidx.collection.ArrayMap;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.WireFormat;
import androidx.datastore.preferences.protobuf.h1_2;
import androidx.datastore.preferences.protobuf.n_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import apierror.ApiFailure;

import appset.AppSetIdSource;

import callbacks.ConnectionFailureListener;

import channels.MessageChannel;

import clientapi.ConnectionHandler;

import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.x11;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.u9;

import compat.HandlerApi28;

import connectivity.ConnectionOutcome;

import core.CrashCore;

import di.InstanceProvider;

import diagnostics.ProfileDiagnostics;

import eventfilter.EventFilter;

import events.AnalyticsEventListener;

import features.FeatureSettings;

import fontprovider.ContentQuery;

import fonts.FontEntry;

import fontstyle.FontStyleReader;

import inject.ValueSource;

import injector.Injector;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import measurement.ConfigFlag;
import measurement.ConfigFlags;
import measurement.ConsentCodes;
import measurement.ConsentState;
import measurement.MeasurementConfig;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.NetworkRequestHandler;
import measurement.NetworkResponseListener;
import measurement.TaggedHelper;

import messaging.JsonCodec;
import messaging.MessageTransport;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlayEventReporter;

import profiling.ProfileLog;

import reports.ReportTask;

import sessionconfig.SessionLimits;

import settings.AppSettings;

import state.SharedState;

import tasks.ResultContinuation;
import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskImpl;

/**
 * Shared implementation whose role is selected by {@code type}; {@code target} holds the object
 * the selected role works on.
 */
public final class TaggedDispatcher implements ProfileDiagnostics, ContentQuery, FontStyleReader, ValueSource, ConnectionFailureListener, ResultContinuation, NetworkResponseListener, AnalyticsEventListener, TaskContinuation
{
	/**
	 * Role tag fixed at construction. onResponse branches on it, and the int-only constructor uses
	 * it to build the target.
	 */
	public final int type;
	/**
	 * Left non-final, and null when the int-only constructor gets tag 24. query and close accept a
	 * null client; the other methods assume a target of their type.
	 */
	public Object target;

	public static volatile TaggedDispatcher instance;

	public TaggedDispatcher(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Creates a tag-18 dispatcher whose target is a ConsentState parsed from at most one
	 * character.
	 */
	public static TaggedDispatcher ofSingleChar(String query) {
		// The value is parsed only when the query has exactly one character. For example, "x" goes
		// to ConsentCodes.fromChar('x'), while null, "" or "xy" all give UNINITIALIZED.
		ConsentState flag = !TextUtils.isEmpty(query) && query.length() <= 1 ? ConsentCodes.fromChar(query.charAt(0)) : ConsentState.UNINITIALIZED;
		return new TaggedDispatcher(18, flag);
	}

	/**
	 * Same forwarding call as writeInt64, so both produce identical output for the same value and
	 * field.
	 */
	public final void writeInt64NoTag(long value, int fieldNumber) throws IOException {
		((n_2)this.target).X(value, fieldNumber);
	}

	/**
	 * Returns a key-to-value map read from the loader's content provider. Every failure path
	 * returns an empty map, and callers treat that as "use default values".
	 */
	public final Object readConfiguration() {
		Object defaults;
		d5_2 loader = (d5_2)this.target;
		// The client is unstable and may be null when the provider cannot be reached. That case is
		// handled before any query is made.
		ContentProviderClient contentProvider = loader.w.acquireUnstableContentProviderClient(loader.x);
		if (contentProvider == null) {
			Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
			defaults = Collections.emptyMap();
		} else {
			try {
				// Try-with-resources closes the cursor. The outer finally still releases the
				// client when one of the early returns below runs.
				try (Cursor cursor = contentProvider.query(loader.x, d5_2.E, null, null, null)) {
					String key, value;
					Map<String, String> resultMap;
					if (cursor == null) {
						Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
						return Collections.emptyMap();
					}
					// Zero rows is treated the same as a missing cursor and gives an empty map.
					int cursorSize = cursor.getCount();
					if (cursorSize == 0) {
						return Collections.emptyMap();
					}
					// Small results use an ArrayMap, larger ones a HashMap sized to fit.
					if (cursorSize <= 256) {
						resultMap = new ArrayMap<>(cursorSize);
					} else {
						// With load factor 1.0 and capacity equal to the row count, 300 rows fit
						// without a rehash.
						resultMap = new HashMap<>(cursorSize, 1.0f);
					}
					// Column 0 is the key and column 1 the value. If two rows share a key, the
					// later row overwrites the earlier one.
					while (cursor.moveToNext()) {
						key = cursor.getString(0);
						value = cursor.getString(1);
						resultMap.put(key, value);
					}
					// moveToNext can return false before reaching the end when the provider dies
					// mid-read. The partial map is discarded rather than returned.
					if (!cursor.isAfterLast()) {
						Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
						return Collections.emptyMap();
					}
					return resultMap;
				}
			} catch (RemoteException remoteException) {
				// Only RemoteException is caught here. Other exceptions from the query propagate,
				// after the finally block releases the client.
				Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", remoteException);
				defaults = Collections.emptyMap();
			} finally {
				contentProvider.release();
			}
		}
		return defaults;
	}

	/**
	 * Maps an overlay event code to a reported event name. It also records the overlay id unless
	 * the ads flag read from the store is true.
	 */
	public final void onOverlayEvent(x11 event) {
		OverlayEventReporter reporter = (OverlayEventReporter)this.target;
		int code = event.a;
		String overlayId = event.b;
		// Runs before the code switch, so the id is stored even for codes that report nothing.
		if (!TextUtils.isEmpty(overlayId)) {
			if (!(Boolean)AdsFlags.instance.store.get(ni.Pa))
				reporter.overlayId = overlayId;
		}
		String eventName;
		switch (code) {
			// Codes not listed below are ignored and nothing is reported.
			default:
				return;
			case 8152:
				eventName = "onLMDOverlayOpened";
				break;
			case 8153:
				eventName = "onLMDOverlayClicked";
				break;
			case 8155:
				eventName = "onLMDOverlayClose";
				break;
			case 8157:
				// This code clears the reporter's id, listener and active state without reporting
				// anything.
				reporter.overlayId = null;
				reporter.listener = null;
				reporter.active = false;
				return;
			case 8160:
			case 8161:
			case 8162: {
				HashMap<String, String> params = new HashMap<>();
				// The raw event code goes into the "error" parameter. For example, code 8161 is
				// reported as error=8161.
				params.put("error", String.valueOf(event.a));
				reporter.reportWithParams("onLMDOverlayFailedToOpen", params);
				return;
			}
		}
		// Reached only by the three cases that set eventName and then break.
		reporter.report(eventName);
	}

	/**
	 * Parses a settings version 3 JSON object into AppSettings. getInt and getJSONObject throw
	 * JSONException when "settings_version" or "features" is missing.
	 */
	public final AppSettings parseSettings(JSONObject json) throws JSONException {
		int version = json.getInt("settings_version");
		TaggedHelper transform;
		// Only settings version 3 is read from the JSON; any other version falls back to defaults.
		if (version != 3) {
			Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", /* tr */ null);
			// The tag chosen here decides which branch of the switch below runs. Tag 19 means
			// defaults built from the target helper.
			transform = new TaggedHelper(19);
		} else {
			transform = new TaggedHelper(20);
		}
		TaggedHelper timeSource = (TaggedHelper)this.target;
		AppSettings settings;
		switch (transform.type) {
			case 19:
				settings = TaggedHelper.defaultSettings(timeSource);
				break;
			default: {
				json.optInt("settings_version", 0);
				// Every optional field falls back to the default given here when it is absent.
				int cacheDuration = json.optInt("cache_duration", 3600);
				double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
				double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
				int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
				// A missing "session" object is replaced by an empty one, so the limit falls back
				// to 8.
				int maxCustomExceptionEvents = (json.has("session") ? json.getJSONObject("session") : new JSONObject())
						.optInt("max_custom_exception_events", 8);
				SessionLimits sessionLimits = new SessionLimits(maxCustomExceptionEvents, 4);
				JSONObject features = json.getJSONObject("features");
				boolean collectReports = features.optBoolean("collect_reports", true);
				boolean collectAnrs = features.optBoolean("collect_anrs", false);
				boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
				FeatureSettings featureSettings = new FeatureSettings(collectReports, collectAnrs, collectBuildIds);
				long expiresAt;
				if (json.has("expires_at")) {
					expiresAt = json.optLong("expires_at");
				} else {
					// Without an explicit expiry, the settings expire cache_duration seconds from
					// now. The default of 3600 gives now + 3,600,000 ms.
					expiresAt = cacheDuration * 1000L + System.currentTimeMillis();
				}
				settings = new AppSettings(expiresAt, sessionLimits, featureSettings, uploadRate, backoffBase, backoffStep);
				break;
			}
		}
		return settings;
	}

	@Override
	public final Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
		// The client was acquired by the (Context, Uri) constructor and may be null.
		ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
		if (contentProviderClient == null)
			return null;
		try {
			// The selection fixes the where-clause to "query = ?". The first selection argument
			// fills the placeholder.
			return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
		} catch (RemoteException remoteException) {
			Log.w("FontsProvider", "Unable to query the content provider", remoteException);
			return null;
		}
	}

	public final void writeBool(int fieldNumber, boolean value) throws IOException {
		((n_2)this.target).G(fieldNumber, value);
	}

	@Override
	public final void onConnectionFailed(ConnectionOutcome outcome) {
		((ConnectionHandler) this.target).onConnectionFailed(outcome);
	}

	@Override
	public final void close() {
		// Releases the client taken in the (Context, Uri) constructor. The null check covers a
		// failed acquire.
		ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
		if (contentProviderClient != null)
			contentProviderClient.release();
	}

	@Override
	public final void onEvent(Bundle params) {
		AnalyticsBridgeImpl bridge = (AnalyticsBridgeImpl)this.target;
		// Forwards only when the "clx" origin is not restricted and the filter accepts the params.
		// Otherwise the event is dropped.
		if (!EventFilter.restrictedOrigins.contains("clx") && EventFilter.acceptsParams(params)) {
			// Adds "_r"=1 to the caller's bundle before it is handed to the measurement client as
			// an "_ae" event from origin "clx".
			params.putLong("_r", 1L);
			m1_2 client = (m1_2)bridge.measurement.client;
			client.f(new a2_2(client, "clx", "_ae", params, true));
		}
	}

	@Override
	public final void onResponse(String url, int status, Throwable error, byte[] body, Map headers) {
		// Tag 19 handles a deferred deep link response. Any other tag passes all arguments to the
		// target's handleResponse.
		switch (this.type) {
			case 19:
				MeasurementRuntime runtime = (MeasurementRuntime)this.target;
				MeasurementConfig config = runtime.config;
				// Only 200, 204 or 304 with no error counts as success. For example, a 200
				// response that comes with an exception still fails.
				boolean success = (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_NO_CONTENT || status == HttpURLConnection.HTTP_NOT_MODIFIED) && error == null;
				if (!success) {
					MeasurementLogger logger = runtime.logger;
					MeasurementRuntime.ensureActive(logger);
					logger.warning.logTwo(status, error, "Network Request for Deferred Deep Link failed. response, exception");
					return;
				} 
				MeasurementRuntime.ensureInitialized(runtime.prefs);
				// The fetched flag is set before the body is checked, so an empty or unparseable
				// body still marks the link as fetched.
				runtime.prefs.deepLinkFetched.set(true);
				if (body != null && body.length != 0) {
					String responseText = new String(body);
					MeasurementLogger logger = runtime.logger;
					try {
						JSONObject json = new JSONObject(responseText);
						String deepLink = json.optString("deeplink", "");
						if (TextUtils.isEmpty(deepLink)) {
							MeasurementRuntime.ensureActive(logger);
							logger.info.log("Deferred Deep Link is empty.");
							return;
						} 
						String gclid = json.optString("gclid", "");
						String gbraid = json.optString("gbraid", "");
						String gadSource = json.optString("gad_source", "");
						double timestamp = json.optDouble("timestamp", 0.0D);
						Bundle bundle = new Bundle();
						u9.a();
						ConfigFlag flag = ConfigFlags.DEEP_LINK_GBRAID;
						// With the gbraid flag on, gbraid and gad_source are added when non-empty.
						// In both branches the link must pass validation before anything is
						// logged.
						if (config.isEnabled(null, flag)) {
							MeasurementRuntime.ensureInitialized(runtime.utils);
							if (!runtime.utils.isValidDeepLink(deepLink)) {
								MeasurementRuntime.ensureActive(logger);
								logger.warning.logThree("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
								return;
							} 
							if (!TextUtils.isEmpty(gbraid))
								bundle.putString("gbraid", gbraid); 
							if (!TextUtils.isEmpty(gadSource))
								bundle.putString("gad_source", gadSource); 
						} else {
							MeasurementRuntime.ensureInitialized(runtime.utils);
							if (!runtime.utils.isValidDeepLink(deepLink)) {
								MeasurementRuntime.ensureActive(logger);
								logger.warning.logTwo(gclid, deepLink, "Deferred Deep Link validation failed. gclid, deep link");
								return;
							} 
						} 
						u9.a();
						config.getFlag(flag);
						// gclid is always put, even when empty, together with "_cis"="ddp" for the
						// "_cmp" event.
						bundle.putString("gclid", gclid);
						bundle.putString("_cis", "ddp");
						runtime.events.logEvent("auto", "_cmp", bundle);
						MeasurementRuntime.ensureInitialized(runtime.utils);
						if (TextUtils.isEmpty(deepLink))
							return; 
						MeasurementUtils utils = runtime.utils;
						try {
							Context context = utils.getContext();
							SharedPreferences sharedPreferences = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE);
							SharedPreferences.Editor edit = sharedPreferences.edit();
							edit.putString("deeplink", deepLink);
							// The double timestamp is stored as its raw 64-bit pattern, so a
							// reader must decode it with Double.longBitsToDouble. A timestamp of
							// 0.0 is stored as 0L.
							edit.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
							// commit writes synchronously and returns whether the write succeeded.
							// That result reuses success to decide whether to broadcast.
							success = edit.commit();
						} catch (RuntimeException runtimeException) {
							utils.getLogger().error.logOne(runtimeException, "Failed to persist Deferred Deep Link. exception");
							success = false;
						} 
						if (!success)
							return; 
						// The broadcast goes out only after the link is persisted, so receivers
						// can read it from the preferences.
						Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
						utils.getContext().sendBroadcast(intent);
					} catch (JSONException e) {
						MeasurementRuntime.ensureActive(logger);
						logger.error.logOne(e, "Failed to parse the Deferred Deep Link response. exception");
					} 
				} else {
					MeasurementRuntime.ensureActive(runtime.logger);
					runtime.logger.info.log("Deferred Deep Link response empty.");
				} 
				break;
			default:
				((NetworkRequestHandler) this.target).handleResponse(url, status, error, body, headers);
				return;
		}
	}

	@Override
	public final Object continueAfter(TaskHandle task) {
		AppSetIdSource source = (AppSetIdSource)this.target;
		if (task.isSuccessful() || ((TaskImpl) task).canceled)
			return task; 
		Exception exception = task.getException();
		if (exception instanceof ApiFailure) {
			switch (((ApiFailure)exception).status.code) {
				default:
					return task;
				// Codes 15 and 43000 pass a new Exception with a retry message to mi1.l and return
				// the result of that call.
				case 15:
					return mi1.l(new Exception("The operation to get app set ID timed out. Please try again later."));
				case 43000:
					return mi1.l(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
				// These four codes break out of the switch and retry through the source's fallback
				// fetchInfo.
				case 43001:
				case 43002:
				case 43003:
				case 17:
					break;
			} 
			task = source.fallback.fetchInfo();
		} 
		return task;
	}

	@Override
	public final void logProfileCompressed() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public final Object get() {
		// Resolves the Context from the provider and returns its package name. A null name becomes
		// an NPE with a message in the style of a provider method.
		String pkg = ((Context) ((InstanceProvider) target).get()).getPackageName();
		if (pkg == null)
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		return pkg;
	}

	@Override
	public final void onResultReceived(int code, Object data) {
		// The result is logged through the default diagnostics before being applied as the
		// receiver's result code.
		ProfileLog.DEFAULT_DIAGNOSTICS.onResultReceived(code, data);
		((ProfileInstallReceiver) target).setResultCode(code);
	}

	@Override
	public final int getWeight(Object font) {
		return ((FontEntry)font).weight;
	}

	@Override
	public final boolean isItalic(Object font) {
		return ((FontEntry)font).italic;
	}

	@Override
	public final TaskImpl continueOnSuccess(Object result) {
		AppSettings settings = (AppSettings)result;
		// A null settings result logs a warning and returns mi1.m(null) without sending cached
		// reports.
		if (settings == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", /* tr */ null);
			return mi1.m(null);
		} 
		ReportTask task = (ReportTask)this.target;
		CrashCore core = (CrashCore)task.core;
		// Readiness is ensured before sending. startupSignal completes only after the send call
		// returns.
		CrashCore.ensureReady(core);
		core.reportSender.send(null, core.appData.value);
		core.startupSignal.complete(null);
		return mi1.m(null);
	}

	public final void writeMessage(int fieldNumber, ByteString value) throws IOException {
		((n_2) target).I(fieldNumber, value);
	}

	/**
	 * The double goes out as its raw 64-bit pattern through the same call as writeUInt64. For
	 * example, 1.0 is sent as 0x3FF0000000000000.
	 */
	public final void writeDouble(int fieldNumber, double value) throws IOException {
		((n_2)this.target).M(Double.doubleToRawLongBits(value), fieldNumber);
	}

	public final void writeInt32(int fieldNumber, int value) throws IOException {
		((n_2)this.target).O(fieldNumber, value);
	}

	/**
	 * Shares the call with writeFloat and writeFixed32Value.
	 */
	public final void writeFixed32(int fieldNumber, int value) throws IOException {
		((n_2)this.target).K(fieldNumber, value);
	}

	public final void writeUInt64(long value, int fieldNumber) throws IOException {
		((n_2)this.target).M(value, fieldNumber);
	}

	/**
	 * The float is sent as its raw 32-bit pattern through the fixed 32-bit call. For example, 1.0f
	 * is sent as 0x3F800000.
	 */
	public final void writeFloat(float value, int fieldNumber) throws IOException {
		((n_2)this.target).K(fieldNumber, Float.floatToRawIntBits(value));
	}

	/**
	 * The body must be written between the start-group and end-group tags.
	 */
	public final void writeGroup(int fieldNumber, h1_2 schema, Object value) throws IOException {
		n_2 output = (n_2)this.target;
		// Field c on the output was set to this dispatcher by the output constructor, so the
		// schema writes the group body back through this same writer.
		output.U(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
		schema.b((MessageLite)value, output.c);
		output.U(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
	}

	/**
	 * Enum values are written through the same call as writeInt32, so a negative enum value is
	 * handled like a negative int.
	 */
	public final void writeEnum(int fieldNumber, int value) throws IOException {
		((n_2)this.target).O(fieldNumber, value);
	}

	public final void writeInt64(long value, int fieldNumber) throws IOException {
		((n_2)this.target).X(value, fieldNumber);
	}

	public final void writeMessageField(int fieldNumber, h1_2 schema, Object value) throws IOException {
		((n_2)this.target).Q(fieldNumber, (MessageLite)value, schema);
	}

	public final void writeFixed32Value(int fieldNumber, int value) throws IOException {
		((n_2)this.target).K(fieldNumber, value);
	}

	public final void writeUInt64Value(long value, int fieldNumber) throws IOException {
		((n_2)this.target).M(value, fieldNumber);
	}

	public final void writeSInt32(int fieldNumber, int value) throws IOException {
		// ZigZag encoding
		((n_2)this.target).V(fieldNumber, value >> 31 ^ value << 1);
	}

	public final void writeSInt64(long value, int fieldNumber) throws IOException {
		// ZigZag encoding
		((n_2)this.target).X(value >> 63 ^ value << 1, fieldNumber);
	}

	/**
	 * Writes the value without ZigZag, through the same call writeSInt32 uses after encoding.
	 */
	public final void writeInt32Value(int fieldNumber, int value) throws IOException {
		((n_2)this.target).V(fieldNumber, value);
	}

    public TaggedDispatcher(AdapterProvider adaptersProvider) {
		this.type = 21;
		this.target = adaptersProvider;
    }

	public TaggedDispatcher(Context application, Uri packageUri) {
		this.type = 3;
		// May store null when no provider matches the URI. query and close tolerate that, and
		// close should be called to release the client.
		this.target = application.getContentResolver().acquireUnstableContentProviderClient(packageUri);
	}

    public TaggedDispatcher(n_2 output) {
        this.type = 5;
        if (output != null) {
            this.target = output;
            // Links the output back to this dispatcher, which writeGroup relies on when it passes
            // output.c to the schema.
            output.c = this;
        } else {
            throw new NullPointerException("output");
        }
    }

	public TaggedDispatcher(MessageTransport messenger) {
		this.type = 29;
		// The target is a JSON-coded channel named "flutter/keyevent" on the given messenger.
		this.target = new MessageChannel(messenger, "flutter/keyevent", JsonCodec.INSTANCE, null);
	}

    public TaggedDispatcher(int type) 
    {
        this.type = type;
        // Tag 9 builds an async main-looper Handler, 10 a SharedState, 24 leaves target null, 28
        // takes the injector's loader, and any other tag gets an empty HashMap.
        if (type != 9) {
			if (type != 10) {
				if (type != 24) {
					if (type != 28) {
						this.target = new HashMap<String, Object>();
						return;
					}
					this.target = Injector.getInstance().loader;
					return;
				}
				return;
			}
			this.target = new SharedState();
			return;
		}
		Looper looper = Looper.getMainLooper();
		Handler handler;
		// From API 28 the async handler comes from HandlerApi28.createAsync. Older versions use
		// the reflective path below.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			handler = HandlerApi28.createAsync(looper);
		else
			try
			{
				// Before API 28 the async Handler constructor is hidden, so it is reached through reflection.
				Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(new Class[] { Looper.class, Handler.Callback.class, boolean.class });
				// The third argument, TRUE, asks for asynchronous messages. The null callback
				// leaves message handling to the Handler itself.
				handler = constructor.newInstance(new Object[] { looper, null, Boolean.TRUE });
			}
			catch (IllegalAccessException | InstantiationException | NoSuchMethodException e)
			{
				Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
				// Falls back to an ordinary synchronous Handler when the hidden constructor cannot
				// be reached.
				handler = new Handler(looper);
			}
			catch (InvocationTargetException invocationTargetException)
			{
				// Unwraps the constructor's own failure, so RuntimeExceptions and Errors are
				// rethrown as they are. Checked causes are wrapped in a RuntimeException.
				Throwable cause = invocationTargetException.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException)cause;
				if (cause instanceof Error)
					throw (Error)cause;
				throw new RuntimeException(cause);
			}
		this.target = handler;
    }

	public TaggedDispatcher(ClassLoader loader) {
		this.type = 8;
		this.target = loader;
	}
}
