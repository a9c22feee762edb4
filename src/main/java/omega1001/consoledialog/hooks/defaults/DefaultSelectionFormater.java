/*
 * Turns the dialog's pieces into text: numbered menu entries, one line per method overload with
 * its parameter types and names, results, and a head line naming the current object with a "> "
 * prompt below it.
 */
package omega1001.consoledialog.hooks.defaults;

import java.lang.reflect.Executable;

import omega1001.consoledialog.hooks.SelectionFormater;

/**
 * <p> Default selection formater, prints one numbered entry a line. </p>
 */
public class DefaultSelectionFormater implements SelectionFormater{

	@Override
	public String format(int entry, String elem) {
		return entry + " : " + elem;
	}

	@Override
	public String formatSubList(int entry, Executable elem) {
		StringBuilder sb = new StringBuilder();
		sb.append(entry).append(" ").append(elem.getName()).append("(");
		for(java.lang.reflect.Parameter p : elem.getParameters())
			sb.append(p.getType().getName()).append(" : ").append(p.getName()).append(",");
		// Cuts the comma after the last parameter, so join(String, int) shows as
		// join(java.lang.String : text,int : times); with no parameters the last char is '(' and
		// nothing is cut.
		if(sb.charAt(sb.length() - 1) != '(')
			sb.setLength(sb.length() - 1);
		return sb.append(")").toString();
	}

	/**
	 * ConsoleDialog hands in Void.class for a void method or a null result.
	 */
	@Override
	public String formatResult(Object elem) {
		return Void.class.equals(elem) ? "void" : String.valueOf(elem);
	}

	@Override
	public String getSelectionSepperator() {
		return System.lineSeparator();
	}

	@Override
	public String getSelectionHead(Object obj) {
		return obj == null ? "No object created yet" : "Current object : " + obj;
	}

	@Override
	public String getSelectionFoot(Object obj) {
		return "> ";
	}
}
