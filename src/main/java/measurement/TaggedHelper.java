package measurement;

import features.FeatureSettings;

import sessionconfig.SessionLimits;

import settings.AppSettings;

/**
 * A helper whose role is selected by {@code type}; as a time source it gives the current time.
 */
public final class TaggedHelper {
	public final int type;

	public TaggedHelper(int type) {
		this.type = type;
	}

	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * The values that settings fall back to, cached for 3600 s from the source's now.
	 */
	public static AppSettings defaultSettings(TaggedHelper timeSource) {
		// The settings expire in an hour (now + 3,600,000 ms). Limits are 8 custom exceptions and
		// 4 sessions, and only reports are collected.
		return new AppSettings(timeSource.currentTimeMillis() + 3600 * 1000L, new SessionLimits(8, 4), new FeatureSettings(true, false, false), 10.0, 1.2, 60);
	}
}
