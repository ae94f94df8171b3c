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

import collection.CompactMap;

import com.google.android.gms.internal.ads.gi;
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
	 * Selects which role this instance plays; each constructor or factory fixes it, e.g. 3 for the
	 * font provider client, 5 for the output writer, 9 for the main-thread handler, 18 for a
	 * consent flag, 19 for the deferred deep link response.
	 */
	public final int type;
	public Object target;

	public static volatile TaggedDispatcher instance;

	public TaggedDispatcher(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	public static TaggedDispatcher ofSingleChar(String query) {
		// Only a string of exactly one character is decoded; null, empty or longer input gives
		// UNINITIALIZED.
		ConsentState flag = !TextUtils.isEmpty(query) && query.length() <= 1 ? ConsentCodes.fromChar(query.charAt(0)) : ConsentState.UNINITIALIZED;
		return new TaggedDispatcher(18, flag);
	}

	public final void writeInt64NoTag(long paramLong, int paramInt) throws IOException {
		((n_2)this.target).X(paramLong, paramInt);
	}

	/**
	 * Every failure yields an empty map rather than an exception: no client, null cursor, no rows,
	 * an incomplete read or a RemoteException.
	 */
	public final Object readConfiguration() {
		Object errorMessage;
		d5_2 loader = (d5_2)this.target;
		ContentProviderClient contentProvider = loader.w.acquireUnstableContentProviderClient(loader.x);
		if (contentProvider == null) {
			Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values");
			errorMessage = (Map)Collections.emptyMap();
		} else {
			try {
				// Column 0 is the key and column 1 the value; a repeated key keeps the value from
				// the later row.
				try (Cursor cursor = contentProvider.query(loader.x, d5_2.E, null, null, null)) {
					String key, value;
					Map<String, String> resultMap;
					if (cursor == null) {
						Log.w("ConfigurationContentLdr", "ContentProvider query returned null cursor, using default values");
						resultMap = Collections.emptyMap();
						return resultMap;
					}
					int cursorSize = cursor.getCount();
					if (cursorSize == 0) {
						resultMap = Collections.emptyMap();
						return resultMap;
					}
					// Small results use the compact map, larger ones a HashMap sized to fit.
					if (cursorSize <= 256) {
						resultMap = (Map<String, String>)new CompactMap(cursorSize);
					} else {
						// With load factor 1.0 the table never resizes while filling, e.g. 300
						// rows give a 512-slot table whose threshold is also 512.
						resultMap = new HashMap<>(cursorSize, 1.0f);
					}
					while (cursor.moveToNext()) {
						key = cursor.getString(0);
						value = cursor.getString(1);
						resultMap.put(key, value);
					}
					// Stopping before the end means the provider went away mid-read, so partial
					// results are dropped rather than returned.
					if (!cursor.isAfterLast()) {
						Log.w("ConfigurationContentLdr", "Cursor read incomplete (ContentProvider dead?), using default values");
						resultMap = Collections.emptyMap();
						return resultMap;
					}
					return resultMap;
				}
			} catch (RemoteException remoteException) {
				Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", (Throwable)remoteException);
				errorMessage = Collections.emptyMap();
			} finally {
				// Runs on every path after acquisition, including the early returns, and after the
				// cursor has already been closed.
				contentProvider.release();
			}
		}
		return errorMessage;
	}

	/**
	 * A non-empty id is stored before the switch, so code 8157 stores it and then clears it again.
	 * Codes not listed are ignored.
	 */
	public final void onOverlayEvent(x11 paramX11) {
		OverlayEventReporter reporter = (OverlayEventReporter)this.target;
		int i = paramX11.a;
		String str = paramX11.b;
		boolean bool = TextUtils.isEmpty(str) ^ true;
		if (bool) {
			gi flag = ni.Pa;
			if (!((Boolean)AdsFlags.instance.store.get(flag)).booleanValue())
				reporter.overlayId = str;
		}
		switch (i) {
			default:
				return;
			case 8152:
				str = "onLMDOverlayOpened";
				break;
			case 8153:
				str = "onLMDOverlayClicked";
				break;
			case 8155:
				str = "onLMDOverlayClose";
				break;
			case 8157:
				reporter.overlayId = null;
				reporter.listener = null;
				reporter.active = false;
				return;
			case 8160:
			case 8161:
			case 8162: {
				HashMap<String, String> hashMap = new HashMap<>();
				// The error value is the numeric event code, so 8160, 8161 and 8162 stay
				// distinguishable.
				hashMap.put("error", String.valueOf(paramX11.a));
				reporter.reportWithParams("onLMDOverlayFailedToOpen", hashMap);
				return;
			}
		}
		reporter.report(str);
	}

	/**
	 * A missing settings_version or features object throws JSONException; session and every other
	 * field fall back to defaults.
	 */
	public final AppSettings parseSettings(JSONObject paramJSONObject) throws JSONException {
		int i = paramJSONObject.getInt("settings_version");
		TaggedHelper transform;
		// Only settings version 3 is read from the JSON; any other version falls back to defaults.
		if (i != 3) {
			Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", /* tr */ null);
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
				paramJSONObject.optInt("settings_version", 0);
				int cacheDuration = paramJSONObject.optInt("cache_duration", 3600);
				double uploadRate = paramJSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0);
				double backoffBase = paramJSONObject.optDouble("on_demand_backoff_base", 1.2);
				int backoffStep = paramJSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
				int maxCustomExceptionEvents = (paramJSONObject.has("session") ? paramJSONObject.getJSONObject("session") : new JSONObject())
						.optInt("max_custom_exception_events", 8);
				SessionLimits sessionLimits = new SessionLimits(maxCustomExceptionEvents, 4);
				JSONObject features = paramJSONObject.getJSONObject("features");
				boolean collectReports = features.optBoolean("collect_reports", true);
				boolean collectAnrs = features.optBoolean("collect_anrs", false);
				boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
				FeatureSettings featureSettings = new FeatureSettings(collectReports, collectAnrs, collectBuildIds);
				// Widening to long before the multiply keeps large durations from overflowing int,
				// e.g. the default 3600 adds 3,600,000 ms to now.
				long cacheDurationSeconds = cacheDuration;
				long expiresAt;
				if (paramJSONObject.has("expires_at")) {
					// An explicit expires_at is used as given and is not combined with
					// cache_duration.
					expiresAt = paramJSONObject.optLong("expires_at");
				} else {
					expiresAt = cacheDurationSeconds * 1000L + System.currentTimeMillis();
				}
				settings = new AppSettings(expiresAt, sessionLimits, featureSettings, uploadRate, backoffBase, backoffStep);
				break;
			}
		}
		return settings;
	}

	/**
	 * A null client or a RemoteException gives a null cursor, so callers must handle null.
	 */
	@Override
	public final Cursor query(Uri paramUri, String[] paramArrayOfString1, String[] paramArrayOfString2) {
		ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
		if (contentProviderClient == null)
			return null;
		try {
			return contentProviderClient.query(paramUri, paramArrayOfString1, "query = ?", paramArrayOfString2, null, null);
		} catch (RemoteException remoteException) {
			Log.w("FontsProvider", "Unable to query the content provider", (Throwable)remoteException);
			return null;
		}
	}

	public final void writeBool(int paramInt, boolean paramBoolean) throws IOException {
		((n_2)this.target).G(paramInt, paramBoolean);
	}

	@Override
	public final void onConnectionFailed(ConnectionOutcome outcome) {
		((ConnectionHandler) this.target).onConnectionFailed(outcome);
	}

	/**
	 * Releases the client acquired in the (Context, Uri) constructor; a failed acquisition leaves
	 * nothing to release.
	 */
	@Override
	public final void close() {
		ContentProviderClient contentProviderClient = (ContentProviderClient)this.target;
		if (contentProviderClient != null)
			contentProviderClient.release();
	}

	@Override
	public final void onEvent(Bundle paramBundle) {
		AnalyticsBridgeImpl bridge = (AnalyticsBridgeImpl)this.target;
		// Mutates the caller's bundle by adding _r before logging it under the clx origin.
		if (!EventFilter.restrictedOrigins.contains("clx") && EventFilter.acceptsParams(paramBundle)) {
			paramBundle.putLong("_r", 1L);
			m1_2 client = (m1_2)bridge.measurement.client;
			client.f(new a2_2(client, "clx", "_ae", paramBundle, true));
		}
	}

	@Override
	public final void onResponse(String paramString, int paramInt, Throwable paramThrowable, byte[] paramArrayOfbyte, Map paramMap) {
		switch (this.type) {
			case 19:
				MeasurementRuntime runtime = (MeasurementRuntime)this.target;
				MeasurementConfig config = runtime.config;
				boolean bool = true;
				// Only 200, 204 and 304 with no exception count as success.
				if (paramInt != 200 && paramInt != 204 && paramInt != 304 || paramThrowable != null) {
					bool = false;
				} else {
					bool = true;
				} 
				if (!bool) {
					MeasurementLogger logger = runtime.logger;
					MeasurementRuntime.ensureActive(logger);
					logger.warning.logTwo(Integer.valueOf(paramInt), paramThrowable, "Network Request for Deferred Deep Link failed. response, exception");
					return;
				} 
				MeasurementRuntime.ensureInitialized(runtime.prefs);
				// Marked as fetched before the body is parsed, so an empty, malformed or invalid
				// response is not retried through this flag.
				runtime.prefs.deepLinkFetched.set(true);
				if (paramArrayOfbyte != null && paramArrayOfbyte.length != 0) {
					// Decoded with the platform default charset, which on Android is UTF-8.
					String str1 = new String(paramArrayOfbyte);
					MeasurementLogger logger = runtime.logger;
					try {
						JSONObject jSONObject = new JSONObject(str1);
						String str6 = jSONObject.optString("deeplink", "");
						if (TextUtils.isEmpty(str6)) {
							MeasurementRuntime.ensureActive(logger);
							logger.info.log("Deferred Deep Link is empty.");
							return;
						} 
						String str7 = jSONObject.optString("gclid", "");
						String str8 = jSONObject.optString("gbraid", "");
						String str9 = jSONObject.optString("gad_source", "");
						double d = jSONObject.optDouble("timestamp", 0.0D);
						Bundle bundle = new Bundle();
						u9.a();
						ConfigFlag flag = ConfigFlags.DEEP_LINK_GBRAID;
						// gbraid and gad_source are forwarded only when this flag is on; gclid is
						// always added.
						if (config.isEnabled((String)null, flag)) {
							MeasurementRuntime.ensureInitialized(runtime.utils);
							if (!runtime.utils.isValidDeepLink(str6)) {
								MeasurementRuntime.ensureActive(logger);
								logger.warning.logThree("Deferred Deep Link validation failed. gclid, gbraid, deep link", str7, str8, str6);
								return;
							} 
							if (!TextUtils.isEmpty(str8))
								bundle.putString("gbraid", str8); 
							if (!TextUtils.isEmpty(str9))
								bundle.putString("gad_source", str9); 
						} else {
							MeasurementRuntime.ensureInitialized(runtime.utils);
							if (!runtime.utils.isValidDeepLink(str6)) {
								MeasurementRuntime.ensureActive(logger);
								logger.warning.logTwo(str7, str6, "Deferred Deep Link validation failed. gclid, deep link");
								return;
							} 
						} 
						u9.a();
						config.getFlag(flag);
						bundle.putString("gclid", str7);
						String str10 = "ddp";
						bundle.putString("_cis", str10);
						// The campaign event is logged before persisting, so it is sent even if
						// the commit below fails.
						runtime.events.logEvent("auto", "_cmp", bundle);
						MeasurementRuntime.ensureInitialized(runtime.utils);
						if (TextUtils.isEmpty(str6))
							return; 
						MeasurementUtils utils = runtime.utils;
						try {
							Context context = utils.getContext();
							String str11 = "google.analytics.deferred.deeplink.prefs";
							SharedPreferences sharedPreferences = context.getSharedPreferences(str11, 0);
							SharedPreferences.Editor edit = sharedPreferences.edit();
							edit.putString("deeplink", str6);
							// Stored as raw double bits, so readers must convert back with
							// Double.longBitsToDouble.
							long l = Double.doubleToRawLongBits(d);
							edit.putLong("timestamp", l);
							bool = edit.commit();
						} catch (RuntimeException runtimeException) {
							MeasurementLogger utilsLogger = utils.getLogger();
							utilsLogger.error.logOne(runtimeException, "Failed to persist Deferred Deep Link. exception");
							bool = false;
						} 
						// The broadcast is sent only after the link and timestamp were committed.
						if (!bool)
							return; 
						Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
						utils.getContext().sendBroadcast(intent);
					} catch (JSONException jSONException) {
						MeasurementRuntime.ensureActive(logger);
						logger.error.logOne(jSONException, "Failed to parse the Deferred Deep Link response. exception");
					} 
				} else {
					MeasurementRuntime.ensureActive(runtime.logger);
					runtime.logger.info.log("Deferred Deep Link response empty.");
				} 
				break;
			default:
				((NetworkRequestHandler) this.target).handleResponse(paramString, paramInt, paramThrowable, paramArrayOfbyte, paramMap);
				return;
		}
	}

	/**
	 * Successful or canceled tasks and non-ApiFailure errors pass through unchanged; codes 17 and
	 * 43001 to 43003 retry through the fallback source.
	 */
	@Override
	public final Object continueAfter(TaskHandle paramTask) {
		AppSetIdSource source = (AppSetIdSource)this.target;
		TaskHandle task = paramTask;
		if (task.isSuccessful() || ((TaskImpl) task).canceled)
			return task; 
		Exception exception = task.getException();
		if (exception instanceof ApiFailure) {
			int i = ((ApiFailure)exception).status.code;
			switch (i) {
				default:
					return task;
				// Codes 15 and 43000 are replaced by exceptions with readable messages instead of
				// falling back.
				case 15:
					exception = new Exception("The operation to get app set ID timed out. Please try again later.");
					return mi1.l(exception);
				case 43000:
					exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
					return mi1.l(exception);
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
		String pkg = ((Context) ((InstanceProvider) target).get()).getPackageName();
		// A @Provides method must not return null, so a null package name fails here.
		if (pkg == null)
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		return (Object) pkg;
	}

	@Override
	public final void onResultReceived(int paramInt, Object paramObject) {
		// The diagnostic is recorded before the receiver's result code is set.
		ProfileLog.DEFAULT_DIAGNOSTICS.onResultReceived(paramInt, paramObject);
		((ProfileInstallReceiver) target).setResultCode(paramInt);
	}

	@Override
	public final int getWeight(Object paramObject) {
		return ((FontEntry)paramObject).weight;
	}

	@Override
	public final boolean isItalic(Object paramObject) {
		return ((FontEntry)paramObject).italic;
	}

	/**
	 * With null settings no cached reports are sent and startupSignal is not completed.
	 */
	@Override
	public final TaskImpl continueOnSuccess(Object paramObject) {
		AppSettings settings = (AppSettings)paramObject;
		if (settings == null) {
			Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", /* tr */ null);
			return mi1.m(null);
		} 
		ReportTask task = (ReportTask)this.target;
		// The core must be ready before reports are sent, and startupSignal completes only after
		// sending.
		CrashCore.ensureReady((CrashCore)task.core);
		CrashCore core = (CrashCore)task.core;
		core.reportSender.send(null, core.appData.value);
		((CrashCore)task.core).startupSignal.complete(null);
		return mi1.m(null);
	}

	public final void writeMessage(int paramInt, ByteString paramName) throws IOException {
		((n_2) target).I(paramInt, paramName);
	}

	/**
	 * The double is passed as its raw IEEE 754 bit pattern through the same call as writeUInt64.
	 */
	public final void writeDouble(int paramInt, double paramDouble) throws IOException {
		n_2 output = (n_2)this.target;
		long l = Double.doubleToRawLongBits(paramDouble);
		output.M(l, paramInt);
	}

	public final void writeInt32(int paramInt1, int paramInt2) throws IOException {
		((n_2)this.target).O(paramInt1, paramInt2);
	}

	public final void writeFixed32(int paramInt1, int paramInt2) throws IOException {
		((n_2)this.target).K(paramInt1, paramInt2);
	}

	public final void writeUInt64(long paramLong, int paramInt) throws IOException {
		((n_2)this.target).M(paramLong, paramInt);
	}

	/**
	 * The float travels as raw bits through the same call as writeFixed32.
	 */
	public final void writeFloat(float paramFloat, int paramInt) throws IOException {
		n_2 output = (n_2)this.target;
		int i = Float.floatToRawIntBits(paramFloat);
		output.K(paramInt, i);
	}

	/**
	 * The body must be written between the start-group and end-group tags.
	 */
	public final void writeGroup(int paramInt, h1_2 paramSchema, Object paramObject) throws IOException {
		n_2 output = (n_2)this.target;
		MessageLite message = (MessageLite)paramObject;
		output.U(paramInt, WireFormat.WIRETYPE_START_GROUP);
		paramSchema.b(message, output.c);
		output.U(paramInt, WireFormat.WIRETYPE_END_GROUP);
	}

	/**
	 * Enums take the same call as writeInt32.
	 */
	public final void writeEnum(int paramInt1, int paramInt2) throws IOException {
		((n_2)this.target).O(paramInt1, paramInt2);
	}

	/**
	 * Same call as writeInt64NoTag.
	 */
	public final void writeInt64(long paramLong, int paramInt) throws IOException {
		((n_2)this.target).X(paramLong, paramInt);
	}

	public final void writeMessageField(int paramInt, h1_2 paramSchema, Object paramObject) throws IOException {
		((n_2)this.target).Q(paramInt, (MessageLite)paramObject, paramSchema);
	}

	public final void writeFixed32Value(int paramInt1, int paramInt2) throws IOException {
		((n_2)this.target).K(paramInt1, paramInt2);
	}

	public final void writeUInt64Value(long paramLong, int paramInt) throws IOException {
		((n_2)this.target).M(paramLong, paramInt);
	}

	/**
	 * Arithmetic shift spreads the sign bit, so -1 becomes 1, 1 becomes 2 and -2 becomes 3.
	 */
	public final void writeSInt32(int paramInt1, int paramInt2) throws IOException {
		// ZigZag encoding
		((n_2)this.target).V(paramInt1, paramInt2 >> 31 ^ paramInt2 << 1);
	}

	/**
	 * Same mapping with a 63-bit shift, e.g. -1L becomes 1L.
	 */
	public final void writeSInt64(long paramLong, int paramInt) throws IOException {
		// ZigZag encoding
		((n_2)this.target).X(paramLong >> 63 ^ paramLong << 1, paramInt);
	}

	public final void writeInt32Value(int paramInt1, int paramInt2) throws IOException {
		((n_2)this.target).V(paramInt1, paramInt2);
	}

    public TaggedDispatcher(AdapterProvider adaptersProvider) {
		this.type = 21;
		this.target = adaptersProvider;
    }

	/**
	 * The client may be null when no provider matches; query and close both handle that.
	 */
	public TaggedDispatcher(Context application, Uri packageUri) {
		this.type = 3;
		this.target = application.getContentResolver().acquireUnstableContentProviderClient(packageUri);
	}

    /**
     * Registers itself as output.c, which writeGroup hands to the schema; a null output throws.
     */
    public TaggedDispatcher(n_2 output) {
        this.type = 5;
        if (output != null) {
            this.target = output;
            output.c = this;
        } else {
            throw new NullPointerException("output");
        }
    }

	/**
	 * Key events go over the flutter/keyevent channel encoded as JSON.
	 */
	public TaggedDispatcher(MessageTransport messenger) {
		this.type = 29;
		this.target = new MessageChannel(messenger, "flutter/keyevent", JsonCodec.INSTANCE, null);
	}

    /**
     * 9 builds an async main-looper Handler, 10 a SharedState, 24 leaves target null, 28 takes the
     * injector's loader, anything else an empty HashMap.
     */
    public TaggedDispatcher(int paramInt) 
    {
        this.type = paramInt;
        if (paramInt != 9) {
			if (paramInt != 10) {
				if (paramInt != 24) {
					if (paramInt != 28) {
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
		// If reflection fails the Handler falls back to a plain, non-async one.
		if (Build.VERSION.SDK_INT >= 28)
			handler = HandlerApi28.createAsync(looper);
		else
			try
			{
				// Before API 28 the async Handler constructor is hidden, so it is reached through reflection.
				Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(new Class[] { Looper.class, Handler.Callback.class, boolean.class });
				handler = constructor.newInstance(new Object[] { looper, null, Boolean.TRUE });
			}
			catch (IllegalAccessException | InstantiationException | NoSuchMethodException e1)
			{
				Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e1);
				handler = new Handler(looper);
			}
			catch (InvocationTargetException invocationTargetException)
			{
				// The constructor's own exception is rethrown unchanged when unchecked, otherwise
				// wrapped.
				Throwable throwable1 = invocationTargetException.getCause();
				if (throwable1 instanceof RuntimeException)
					throw (RuntimeException)throwable1;
				if (throwable1 instanceof Error)
					throw (Error)throwable1;
				throw new RuntimeException(throwable1);
			}
		this.target = handler;
    }

	public TaggedDispatcher(ClassLoader loader) {
		this.type = 8;
		this.target = loader;
	}
}
