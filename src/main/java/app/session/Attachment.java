package app.session;

/**
 * What SessionHandle.attach takes; no member of it is called.
 */
public interface Attachment {
}
