/*
 * Contract for controlling a session: attaching an Attachment, setting its level, state and
 * listener, and stopping or closing it.
 */
package app.session;

import listeners.SessionListener;

public interface SessionHandle {
    void attach(Attachment attachment);

    void close();

    void setLevel(int level);

    void setListener(SessionListener listener);

    void setState(int state);

    void stop();
}
