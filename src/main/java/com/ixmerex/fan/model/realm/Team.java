/*
 * Read-only team data: id, names, two Attachment images and the sport string, which DataService
 * matches case-insensitively when listing teams by sport. The id is the key DataService stores
 * teams under.
 */
package com.ixmerex.fan.model.realm;

public class Team {

    private String id;
    private String name;
    private String nicknameShort;
    private Attachment sportIconImage;
    private Attachment logoImage;
    private String sport;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNicknameShort() {
        return nicknameShort;
    }

    public Attachment getSportIconImage() {
        return sportIconImage;
    }

    public Attachment getLogoImage() {
        return logoImage;
    }

    public String getSport() {
        return sport;
    }
}
