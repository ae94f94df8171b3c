package adapters;

/**
 * Provides the adapters; handed in by the caller.
 */
public interface AdapterProvider {
}
