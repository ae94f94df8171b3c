package measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The measurement flags in force.
 */
public final class MeasurementConfig {
	public final Map<ConfigFlag, Boolean> values = new ConcurrentHashMap<>();

	public boolean isEnabled(String appId, ConfigFlag flag) {
		// appId is not consulted, so all apps share one value per flag.
		return getFlag(flag);
	}

	/**
	 * The value set for the flag, else its default.
	 */
	public boolean getFlag(ConfigFlag flag) {
		Boolean value = values.get(flag);
		return value != null ? value : flag.defaultValue;
	}
}
