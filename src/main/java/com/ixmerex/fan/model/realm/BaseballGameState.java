/*
 * The baseball part of a game's state; every field may be null. Inning progress is text matching
 * InningProgress names. ModelUtil.toList can unwrap the occupied-base wrappers into plain numbers.
 */
package com.ixmerex.fan.model.realm;

import java.util.List;

public class BaseballGameState {

    private String inningProgress;
    private List<RealmInteger> occupiedBases;
    private Integer outs;
    private Integer strikes;
    private Integer balls;
    private BatterOrPitcher batter;
    private BatterOrPitcher pitcher;

    public String getInningProgress() {
        return inningProgress;
    }

    public List<RealmInteger> getOccupiedBases() {
        return occupiedBases;
    }

    public Integer getOuts() {
        return outs;
    }

    public Integer getStrikes() {
        return strikes;
    }

    public Integer getBalls() {
        return balls;
    }

    public BatterOrPitcher getBatter() {
        return batter;
    }

    public BatterOrPitcher getPitcher() {
        return pitcher;
    }
}
