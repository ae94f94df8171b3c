/*
 * Immutable trio of collection switches; TaggedHelper's default settings turn on reports only,
 * leaving ANRs and build IDs off.
 */
package features;

public final class FeatureSettings {
	public final boolean collectReports;
	public final boolean collectAnrs;
	public final boolean collectBuildIds;

	public FeatureSettings(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
		this.collectReports = collectReports;
		this.collectAnrs = collectAnrs;
		this.collectBuildIds = collectBuildIds;
	}
}
