/*
 * Declares no members, so it holds nothing and does nothing.
 */
package com.dranotix.presencesdk.util;

public final class ScreenshotObserverKt {
}
