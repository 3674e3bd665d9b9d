package listeners;

/**
 * Listener handed to SessionHandle.setListener; no member of it is called.
 */
public interface SessionListener {
}
