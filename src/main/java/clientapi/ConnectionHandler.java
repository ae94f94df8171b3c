package clientapi;

import callbacks.ConnectionFailureListener;

/**
 * Handles a failed connection; handed in by the caller.
 */
public interface ConnectionHandler extends ConnectionFailureListener {
}
