/*
 * Walks every nested class of R by reflection and checks each public field's id: top byte 0x7f, a
 * second byte shared within a class but distinct between classes, and no id repeated. A HashMap
 * put returning a previous value marks each clash.
 */
package com.dorlalia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdHasPackageByteItsClassTypeByteAndStandsOnce() throws IllegalAccessException {
    Map<Integer, String> classByType = new HashMap<>();
    Map<Integer, String> fieldById = new HashMap<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      assertTrue(type.getSimpleName() + " holds no id", fields.length > 0);
      // Bits 16 to 23 hold the type byte, so 0x7f020003 yields 0x02; the first field fixes the
      // value the class's other fields must match.
      int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
      String other = classByType.put(typeByte, type.getSimpleName());
      assertNull("type byte shared by " + other + " and " + type.getSimpleName(), other);
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        // The unsigned shift fills with zeros, so the top byte compares as 0x7f rather than a
        // sign-extended value.
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        assertEquals(name + " type byte", typeByte, (id >>> 16) & 0xff);
        String twin = fieldById.put(id, name);
        assertNull(name + " repeats the id of " + twin, twin);
      }
    }
    // The map holds one entry per nested class, since any shared type byte already failed above.
    assertEquals(7, classByType.size());
  }
}
