/*
 * Reads one line of text, for String parameters only.
 */
package omega1001.consoledialog.input.modules;

import java.util.Scanner;

import omega1001.consoledialog.input.AbstractGenericInputReaderModule;

public class StringReaderModule extends AbstractGenericInputReaderModule<String>{
	@Override
	protected boolean isValid(String result){
		// Lines that are empty or hold only spaces and tabs are rejected, so the base loop asks
		// again.
		if(result != null && !"".equals(result.replaceAll("[ \t]", "")))
			return true;
		return false;
	}

	@Override
	protected String readFromScanner(Scanner in) {
		return in.nextLine();
	}

	@Override
	public boolean isApplicant(Class<?> type) {
		return String.class.equals(type);
	}
}
