package state;

/**
 * A holder of a value shared between components.
 */
public final class SharedState {
	/**
	 * volatile, so a write on one thread is visible to other threads.
	 */
	public volatile Object value;
}
