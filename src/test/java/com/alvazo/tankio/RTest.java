/*
 * Checks the built APK against the resource class by searching aapt's text output for expected
 * substrings.
 */
package com.alvazo.tankio;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    private static String dump(String what) throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", what, "target/tankio.apk").start();
        // The \\A delimiter matches only at input start, so next() returns the whole output as one
        // token.
        return new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        String resources = dump("resources");
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Pads the id to eight hex digits, so 255 prints as 0x000000ff, then appends
                // nested class and field names.
                String line = String.format("0x%08x com.alvazo.tankio:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(line, resources.contains(line));
            }
        }
    }

    @Test
    public void manifestShowsNameIconBanner() throws Exception {
        assertTrue(dump("badging").contains("label='tankio' icon='res/drawable/app_icon.png'"
                + " banner='res/drawable/app_banner.png'"));
    }
}
