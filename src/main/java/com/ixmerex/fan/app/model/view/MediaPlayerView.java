/*
 * Declares an empty interface with no methods to implement.
 */
package com.ixmerex.fan.app.model.view;

public interface MediaPlayerView {
}
