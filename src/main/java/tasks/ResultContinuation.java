/*
 * Continues with a new task built from a previous task's successful result.
 */
package tasks;

public interface ResultContinuation {
	TaskImpl continueOnSuccess(Object result);
}
