/*
 * Holds the rewards introduction image as an Attachment, with no setter.
 */
package com.ixmerex.fan.model.realm;

public class RewardsConfiguration {

    private Attachment introductionImage;

    public Attachment getIntroductionImage() {
        return introductionImage;
    }
}
