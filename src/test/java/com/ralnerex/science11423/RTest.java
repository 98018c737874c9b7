/*
 * Checks by reflection that every id in each nested class of R has top byte 0x7f, shares one type
 * byte per class, distinct across classes, and never repeats.
 */
package com.ralnerex.science11423;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreInAppPackageWithOneTypeBytePerTypeAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>(), typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The second byte is the type byte, so 0x7f020001 gives 0x02; a class without public
            // fields would fail here.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            assertTrue(type + " shares a type byte", typeBytes.add(typeByte));
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), typeByte, (id >>> 16) & 0xff);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertTrue(f.getName() + " stands twice", ids.add(id));
            }
        }
        // This requires exactly eight nested classes.
        assertEquals(8, typeBytes.size());
    }
}
