/*
 * Derives a follow-on value from a task handle, whether it succeeded or failed.
 */
package tasks;

public interface TaskContinuation {
	Object continueAfter(TaskHandle task);
}
