/*
 * Reads whole-number input for both int and Integer parameters, consuming the rest of the line
 * after the number.
 */
package omega1001.consoledialog.input.modules;

import java.util.Scanner;

import omega1001.consoledialog.input.AbstractGenericInputReaderModule;

public class IntegerReaderModule extends AbstractGenericInputReaderModule<Integer>{

	@Override
	protected boolean isValid(Integer result) {
		if(result != null)
			return true;
		return false;
	}

	@Override
	protected Integer readFromScanner(Scanner in) {
		int res = in.nextInt();
		// Discards the remainder of the line so the next nextLine read starts on fresh input.
		in.nextLine();
		return res;
	}

	@Override
	public boolean isApplicant(Class<?> type) {
		if(!Integer.class.equals(type) && !int.class.equals(type))
			return false;
		return true;
	}
}
