package messaging;

/**
 * Carries channel messages; handed in by the caller.
 */
public interface MessageTransport {
}
