/*
 * Only a url. The image loader treats a null or empty url as no image.
 */
package com.ixmerex.fan.model.realm;

public class Attachment {

    private String url;

    public String getUrl() {
        return url;
    }
}
