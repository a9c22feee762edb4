/*
 * Template for typed readers: read prompts once, then repeats the arrow prompt and the scanner
 * read until the subclass's isValid accepts the value.
 */
package omega1001.consoledialog.input;

import java.io.PrintStream;
import java.util.Scanner;

public abstract class AbstractGenericInputReaderModule<T> implements GenericInputReaderModule<T> {

	@Override
	public T read(Scanner in, PrintStream out, String inputName, Class<?> type) {
		out.print("Enter : "+inputName);
		T result = null;
		while(result == null){
			out.print("-> ");
			result = this.readFromScanner(in);
			// A rejected value becomes null, which keeps the loop going.
			if(!this.isValid(result))
				result = null;
		}
		return result;
	}
	
	protected abstract boolean isValid(T result);
	protected abstract T readFromScanner(Scanner in);
}
