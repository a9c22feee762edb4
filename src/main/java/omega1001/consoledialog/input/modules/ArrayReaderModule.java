/*
 * Reads an array of any component type: it asks for a non-negative size, then reads each element
 * through GenericInputReader using the component type.
 */
package omega1001.consoledialog.input.modules;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.Scanner;

import omega1001.consoledialog.input.GenericInputReader;
import omega1001.consoledialog.input.GenericInputReaderModule;

public class ArrayReaderModule implements GenericInputReaderModule<Object> {

	@Override
	public boolean isApplicant(Class<?> klass) {
		return klass.isArray();
	}

	@Override
	public Object read(Scanner in, PrintStream out, String inputName, Class<?> type) {
		// A negative size is asked again, as Array.newInstance would throw for it.
		int size;
		do
			size = GenericInputReader.readInput(int.class, in, out, "size");
		while(size < 0);
		// Array.newInstance also builds primitive arrays, and Array.set unboxes each value read,
		// so an int[] is filled from the Integer values.
		Object arr = Array.newInstance(type.getComponentType(), size);
		for(int i=0;i<size;i++)
			Array.set(arr, i, GenericInputReader.readInput(type.getComponentType(), in, out, "Value no "+i));
		return type.cast(arr);
	}
	
}
