/*
 * Checks that TypeConver's list-to-column and column-to-list conversions are exact inverses,
 * including entries with commas, quotes, a closing bracket and an empty string, and that an empty
 * list comes back with size zero.
 */
package com.welbera.mobile.renririo2.model.dao.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class TypeConverTest {

    @Test
    public void listAndColumnTextAreExactInverses() {
        TypeConver conver = new TypeConver();
        ArrayList<String> list = new ArrayList<>(Arrays.asList("/a/b,1.jpg", "", "say \"hi\"", "x]y"));
        assertEquals(list, conver.convertToEntityProperty(conver.convertToDatabaseValue(list)));

        ArrayList<String> empty = conver.convertToEntityProperty(conver.convertToDatabaseValue(new ArrayList<>()));
        assertEquals(0, empty.size());
    }
}
