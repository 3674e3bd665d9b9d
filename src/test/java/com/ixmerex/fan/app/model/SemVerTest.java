/*
 * Checks that SemVer compares versions part by part as numbers, so 1.10.0 is above 1.9.3. It also
 * checks that an equal or newer installed version needs no upgrade and that missing parts print as
 * zero.
 */
package com.ixmerex.fan.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SemVerTest {

    @Test
    public void comparesEachPartAsANumber() {
        assertTrue(new SemVer("1.10.0").isUpgradeNeeded("1.9.3"));
        assertTrue(new SemVer("2.0").isUpgradeNeeded("1.99.99"));
        assertFalse(new SemVer("1.2.3").isUpgradeNeeded("1.2.3"));
        assertFalse(new SemVer("1.2.3").isUpgradeNeeded("1.3.0-beta"));
        assertEquals("2.0.0", new SemVer("2").toString());
    }
}
