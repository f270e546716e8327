/*
 * Builds an int table once, when the class loads, sized by the length of the array from i_2.d(9).
 * It fills nine slots with 1 through 9, visiting indices in the order 0, 1, 6, 2, 3, 4, 5, 7, 8,
 * so slot 6 holds 3 and slot 2 holds 4.
 */
package app.enums;

import p.i_2;

public abstract class OrdinalIndexMap {
    public static final int[] ORDINAL_MAP;

    static {
        int[] ordinalMap = new int[i_2.d(9).length];

        // Each store sits in its own try, so a NoSuchFieldError skips only that entry. Slots never
        // written keep Java's default of 0.
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            ordinalMap[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }

        ORDINAL_MAP = ordinalMap;
    }
}
