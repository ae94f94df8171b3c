/*
 * Read-only view of whether a task succeeded and of its exception.
 */
package tasks;

public interface TaskHandle {
	boolean isSuccessful();

	Exception getException();
}
