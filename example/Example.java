/*
 * Reads one static int field of a nested R class by reflection and prints it as eight hex digits;
 * any argument count but two exits with status 2.
 */
import java.lang.reflect.Field;

/** Prints the id of one resource, found by type and name in R, as Android looks a resource up by name. */
public class Example {
  public static void main(String[] args) throws ReflectiveOperationException {
    if (args.length != 2) {
      System.err.println("usage: java -cp target/classes example/Example.java TYPE NAME");
      System.exit(2);
    }
    // The '$' forms the nested class's binary name, such as R$string; an unknown type or field
    // name throws out of main.
    Field field = Class.forName("com.dorlalia.R$" + args[0]).getField(args[1]);
    System.out.printf("R.%s.%s = 0x%08x%n", args[0], args[1], field.getInt(null));
  }
}
