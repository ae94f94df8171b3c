package measurement;

/**
 * A named measurement flag with its default.
 */
public final class ConfigFlag {
	/**
	 * Map keys compare by identity, because equals is not overridden.
	 */
	public final String name;
	public final boolean defaultValue;

	public ConfigFlag(String name, boolean defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}
}
