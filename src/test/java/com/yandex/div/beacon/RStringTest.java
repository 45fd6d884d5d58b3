/*
 * Checks by reflection that every field declared in R$string is a public static final int whose
 * upper 16 bits equal 0x7f12, and that no two fields share a value.
 */
package com.yandex.div.beacon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RStringTest {

    @Test
    public void eachFieldIsAUniqueStringResourceId() throws IllegalAccessException {
        Map<Integer, String> namesById = new HashMap<>();
        for (Field field : R$string.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            assertTrue(field.getName(), Modifier.isPublic(modifiers)
                    && Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers));
            assertEquals(field.getName(), int.class, field.getType());
            int id = field.getInt(null);
            // The unsigned shift keeps only the upper 16 bits, so 0x7f120003 yields 0x7f12.
            assertEquals(field.getName(), 0x7f12, id >>> 16);
            // put returns the name already stored under this ID, so non-null means a duplicate.
            String other = namesById.put(id, field.getName());
            assertTrue(field.getName() + " shares its ID with " + other, other == null);
        }
        // Stops an empty class from passing because the loop never ran.
        assertTrue(namesById.size() > 0);
    }
}
