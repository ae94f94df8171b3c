/*
 * Immutable crash-reporting settings: an expiry in epoch milliseconds, session limits, feature
 * switches, and upload and backoff numbers; the defaults expire one hour after the time source's
 * now, with rate 10.0, base 1.2 and step 60.
 */
package settings;

import features.FeatureSettings;

import sessionconfig.SessionLimits;

public final class AppSettings {
	public final long expiresAt;
	public final SessionLimits sessionLimits;
	public final FeatureSettings featureSettings;
	public final double uploadRate;
	public final double backoffBase;
	public final int backoffStep;

	public AppSettings(long expiresAt, SessionLimits sessionLimits, FeatureSettings featureSettings, double uploadRate, double backoffBase, int backoffStep) {
		this.expiresAt = expiresAt;
		this.sessionLimits = sessionLimits;
		this.featureSettings = featureSettings;
		this.uploadRate = uploadRate;
		this.backoffBase = backoffBase;
		this.backoffStep = backoffStep;
	}
}
