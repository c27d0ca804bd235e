/*
 * Uses reflection to check the int fields of R's nested classes, skipping styleable: every value
 * has top byte 0x7f and is unique, and each class uses its own single second byte. It also checks
 * the AdsAttrs index constants.
 */
package com.ixveno;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            if (c == R.styleable.class) continue;
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // The second byte is taken here: 0x7f010002 >> 16 gives 0x7f01, and the mask
                // leaves 0x01.
                own.add((id >> 16) & 0xff);
                assertTrue(f.getName(), ids.add(id));
            }
            assertEquals(c.getName(), 1, own.size());
            // Since own holds one byte, addAll returns false only when an earlier class already
            // used it.
            assertTrue(c.getName(), types.addAll(own));
        }
    }

    @Test
    public void adsAttrsIndexesPickAttrsInAscendingOrder() {
        int[] t = R.styleable.AdsAttrs;
        assertEquals(R.attr.adSize, t[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, t[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, t[R.styleable.AdsAttrs_adUnitId]);
        // The strict comparison also fails on repeated entries.
        for (int i = 1; i < t.length; i++) assertTrue(t[i - 1] < t[i]);
    }
}
