/*
 * One-shot task whose state is guarded by its own monitor: complete or fail may be called once in
 * total, and isSuccessful needs completion with no cancel and no exception.
 */
package tasks;

/**
 * A task that ends once: with a result, with an exception, or canceled.
 */
public final class TaskImpl implements TaskHandle {
	private boolean complete;
	private Object result;
	private Exception exception;
	public boolean canceled;

	public synchronized boolean isComplete() {
		return complete;
	}

	@Override
	public synchronized boolean isSuccessful() {
		return complete && !canceled && exception == null;
	}

	@Override
	public synchronized Exception getException() {
		return exception;
	}

	public synchronized Object getResult() {
		return result;
	}

	public synchronized void complete(Object result) {
		// end() runs first, so a second completion throws before it can overwrite the stored
		// result or exception.
		end();
		this.result = result;
	}

	public synchronized void fail(Exception exception) {
		end();
		this.exception = exception;
	}

	private void end() {
		if (complete)
			throw new IllegalStateException("Task is already complete");
		complete = true;
	}
}
