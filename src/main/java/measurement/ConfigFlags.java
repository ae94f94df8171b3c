package measurement;

/**
 * Shared flag instances. Look values up with these exact objects.
 */
public final class ConfigFlags {
	/**
	 * Forwards gbraid and gad_source with a deferred deep link.
	 */
	public static final ConfigFlag DEEP_LINK_GBRAID = new ConfigFlag("measurement.deep_link.gbraid", true);

	private ConfigFlags() {
	}
}
