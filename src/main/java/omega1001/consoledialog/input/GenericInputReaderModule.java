/*
 * Contract for one input reader: isApplicant tells which types read can produce.
 */
package omega1001.consoledialog.input;

import java.io.PrintStream;
import java.util.Scanner;

public interface GenericInputReaderModule<T> {
	
	public boolean isApplicant(Class<?> klass);
	public T read(Scanner in, PrintStream out, String inputName, Class<?> type);
}
