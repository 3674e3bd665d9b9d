/*
 * Base of schedule items such as Game, with an id, a tournament name and a boxed stamp that may be
 * null.
 */
package com.ixmerex.fan.model.realm;

/**
 * Something on the school's schedule, as the data server sends it; {@code _ts} is the server's
 * last-change stamp.
 */
public class Event {

    private String id;
    private Long _ts;
    private String tournamentName;

    public String getId() {
        return id;
    }

    public Long get_ts() {
        return _ts;
    }

    public String getTournamentName() {
        return tournamentName;
    }
}
