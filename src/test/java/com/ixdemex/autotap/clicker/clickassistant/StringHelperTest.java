/*
 * Unit tests of StringHelper's static formatting and arithmetic helpers, run without any Android
 * screen.
 */
package com.ixdemex.autotap.clicker.clickassistant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.util.StringHelper;

public class StringHelperTest {
    @Test
    public void durationsShowAsHoursMinutesAndSeconds() {
        assertEquals("01:02:03", StringHelper.formatDuration(3723));
        assertEquals("00:00:00", StringHelper.formatDuration(0));
        // 360059 s is 100 h 0 min 59 s, and the hours field grows past two digits rather than
        // wrapping.
        assertEquals("100:00:59", StringHelper.formatDuration(360059));
    }

    @Test
    public void theArithmeticAndTextHelpers() {
        assertEquals(25f, StringHelper.mapRange(3, 1, 10, 5), 0f);
        assertEquals(11, StringHelper.scaleInt(7, 3, 2, 1));
        assertEquals(6, StringHelper.lengthPlus(null, 2));
        StringBuilder builder = new StringBuilder("a");
        // appendTwo both returns the joined text and changes the builder it was given, as the next
        // assertion shows.
        assertEquals("abc", StringHelper.appendTwo(builder, "b", "c"));
        assertEquals("abc", builder.toString());
        assertEquals("id=42", StringHelper.formatIntString(2, "id=", 42));
        assertEquals("x1y2", StringHelper.formatMixed(2, "x", 1, "y", 2));
        // A null argument is appended as the text "null".
        assertEquals("pnull", StringHelper.concatUri("p", null));
    }
}
