package di;

import inject.ValueSource;

/**
 * Provides an instance; handed in by the caller.
 */
public interface InstanceProvider extends ValueSource {
}
