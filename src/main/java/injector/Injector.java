package injector;

/**
 * Holds the class loader that injected classes come from.
 */
public final class Injector {
	/**
	 * An eager singleton that holds the loader that loaded Injector itself.
	 */
	private static final Injector INSTANCE = new Injector(Injector.class.getClassLoader());

	public final ClassLoader loader;

	private Injector(ClassLoader loader) {
		this.loader = loader;
	}

	public static Injector getInstance() {
		return INSTANCE;
	}
}
