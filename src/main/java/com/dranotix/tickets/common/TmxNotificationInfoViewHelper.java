package com.dranotix.tickets.common;

/**
 * Extracts parts from a message holding one HTML link of the form <a href='url'>text</a>; only the
 * first link is considered.
 */
class TmxNotificationInfoViewHelper {
    private static final String HYPER_LINK_PREFIX = "href='";
    private static final String HYPER_LINK_SUFFIX = "'>";
    private static final String LINK_TAG_START = "<a href";
    private static final String LINK_TAG_END = "</a>";


    TmxNotificationInfoViewHelper() {

    }

    String getMessageLink(String message) {
        if (message == null || message.isEmpty()) {
            return "";
        }
        String messageLink = "";
        // When the suffix is absent indexOf gives -1, so start becomes 1 and fails the
        // greater-than-3 check.
        int start = message.indexOf(HYPER_LINK_SUFFIX) + HYPER_LINK_SUFFIX.length();
        int end = message.indexOf(LINK_TAG_END);
        if (start > 3 && end != -1 && end > start) {
            // The trailing underscore is part of the returned value; callers get the link text
            // plus "_".
            messageLink = message.substring(start, end) + "_";
        }
        return messageLink;
    }

    /**
     * Parse dynamic message to extract url
     *
     * @param message full dynamic message containing a hyperlink
     * @return just the url from the link found in the params- empty string if link not found
     */
    String getUrlFromDynamicString(String message) {
        if (message == null || message.isEmpty()) {
            return "";
        }

        // A missing prefix gives start 5, which the greater-than-5 check rejects.
        int start = message.indexOf(HYPER_LINK_PREFIX) + HYPER_LINK_PREFIX.length();
        int end = message.indexOf(HYPER_LINK_SUFFIX);
        String url = "";
        if (start > 5 && end != -1 && end > start) {
            url = message.substring(start, end);
        }
        return url;
    }

    /**
     * Method will take a message containing a hyperlink and remove the hyperlink
     *
     * @param message Message Containing a hyperlink
     * @param append  text that replaces the hyperlink
     * @return full string message with the hyperlink replaced
     */
    String removeHtmlFromDynamicString(String message, String append) {
        // Null or empty input returns the message unchanged, including null.
        if (message == null || message.isEmpty() || append == null || append.isEmpty()) {
            return message;
        }

        int startHref = message.indexOf(LINK_TAG_START);
        // A missing end tag gives endHref 3, rejected by the length-plus-one check below.
        int endHref = message.indexOf(LINK_TAG_END) + LINK_TAG_END.length();
        String finalMessage = message;
        if (startHref != -1 && endHref > LINK_TAG_END.length() + 1 && endHref > startHref) {
            // Skips one extra character after the closing tag, clamped so a tag at the very end
            // does not overflow.
            finalMessage = message.substring(0, startHref) + append + message.substring(Math.min(endHref + 1, message.length()));
        }
        return finalMessage;
    }
}
