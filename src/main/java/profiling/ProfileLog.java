package profiling;

import android.util.Log;

import diagnostics.ProfileDiagnostics;

public final class ProfileLog {
	/**
	 * Writes each result code it is given to the log.
	 */
	public static final ProfileDiagnostics DEFAULT_DIAGNOSTICS = new ProfileDiagnostics() {
		@Override
		public void logProfileCompressed() {
			Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
		}

		@Override
		public void onResultReceived(int code, Object data) {
			// Only the code is logged. data is ignored, so null is fine.
			Log.d("ProfileInstaller", "RESULT " + code);
		}
	};

	private ProfileLog() {
	}
}
