package measurement;

import android.content.Context;

import java.net.URI;
import java.net.URISyntaxException;

public final class MeasurementUtils {
	private final Context context;
	private final MeasurementLogger logger;

	public MeasurementUtils(Context context, MeasurementLogger logger) {
		this.context = context;
		this.logger = logger;
	}

	public Context getContext() {
		return context;
	}

	public MeasurementLogger getLogger() {
		return logger;
	}

	/**
	 * True when the link parses to a URI with a scheme and a host.
	 */
	public boolean isValidDeepLink(String link) {
		try {
			// A null link throws NullPointerException; only a parse error returns false.
			URI uri = new URI(link);
			// Needs both a scheme and a host, so "mailto:x" fails because it has no host.
			return uri.getScheme() != null && uri.getHost() != null;
		} catch (URISyntaxException e) {
			return false;
		}
	}
}
