package messaging;

/**
 * Encodes channel messages as JSON.
 */
public final class JsonCodec {
	/**
	 * A stateless singleton; the private constructor keeps this the only instance.
	 */
	public static final JsonCodec INSTANCE = new JsonCodec();

	private JsonCodec() {
	}
}
