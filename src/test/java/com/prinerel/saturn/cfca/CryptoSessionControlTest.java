/*
 * Checks that two successive requests to the CryptoSessionControl singleton both return a non-null
 * session.
 */
package com.prinerel.saturn.cfca;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class CryptoSessionControlTest {

    @Test
    public void opensSessionOnSoftwareDeviceEachCall() throws Exception {
        assertNotNull(CryptoSessionControl.getInstance().getSession());
        assertNotNull(CryptoSessionControl.getInstance().getSession());
    }
}
