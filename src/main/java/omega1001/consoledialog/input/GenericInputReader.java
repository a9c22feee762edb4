package omega1001.consoledialog.input;

import java.io.PrintStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import omega1001.consoledialog.utils.ValueDelegator;

/**
 * Static registry of input modules and selection lists, shared by every caller in the process.
 */
public class GenericInputReader {
	/** Readers managing the selections */
	private static List<SelectionListModule<?>> selections = new LinkedList<>();
	
	/** Readers that will query user */
	private static List<GenericInputReaderModule<?>> modules = new LinkedList<>();
	
	/** The default fallback, used when no other reader handles a specifid type*/
	private static final GenericInputReaderModule<?> DEFAULT_FALLBACK = new GenericInputReaderModule<Object>(){

		@Override
		public boolean isApplicant(Class<?> klass) {
			return true;
		}
		
		@Override
		public Object read(Scanner in, PrintStream out, String inputName, Class<?> type) {
			throw new UnsupportedOperationException("No module to handle this kind of input : "+type.getName());
		}
		
	};
	
	private static GenericInputReaderModule<?> fallback = DEFAULT_FALLBACK;
	
	/** Adds a new module to effectively ask the user for input if said module is applicable */
	public static void addModule(GenericInputReaderModule<?> reader){
		modules.add(reader);
	}
	
	
	/** Gives a Collection to search for selections */
	public static void addSelectionList(ValueDelegator<?> d, Class<?> c){
		// The first existing list whose type is assignable from c takes the delegator, so values
		// for a subtype can join a supertype's list.
		for(SelectionListModule<?> slm : selections)
			if(slm.isApplicant(c)){
				slm.addDelegator(d);
				return;
			}
		SelectionListModule<?> m = new SelectionListModule<>(c);
		m.addDelegator(d);
		selections.add(m);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T selectFromList(Class<T> type, Scanner in, PrintStream out, String inputName){
		// Lists are tried in registration order. A null chosen from a list is returned as-is,
		// without falling back to readInput.
		for(SelectionListModule<?> s : selections)
			if(s.isApplicant(type))
				return (T)s.read(in, out, inputName, type);
		return readInput(type, in, out, inputName);
	}

	@SuppressWarnings("unchecked")
	public static <T> T readInput(Class<T> type, Scanner in, PrintStream out, String inputName) {
		out.println("Input value of type "+type.getName());
		// Modules are tried in insertion order, so earlier additions take precedence for
		// overlapping types.
		for(GenericInputReaderModule<?> m : modules)
			if(m.isApplicant(type)){
				return ((GenericInputReaderModule<T>)m).read(in, out, inputName, type);
			}
		// The default fallback accepts every type and then throws, so the final throw is reached
		// only with a replacement fallback.
		synchronized(fallback){
			if(fallback.isApplicant(type))
				return ((GenericInputReaderModule<T>)fallback).read(in, out, inputName, type);
		}
		throw new UnsupportedOperationException("Found no applicant module");
	}

	public static GenericInputReaderModule<?> getFallback() {
		return fallback;
	}

	/** Sets the reader used when no other module handles the requested type. */
	public static void setFallback(GenericInputReaderModule<?> fallback) {
		GenericInputReader.fallback = fallback;
	}

	/**
	 * Lets callers restore the built-in fallback after setFallback.
	 */
	public static GenericInputReaderModule<?> getDefaultFallback() {
		return DEFAULT_FALLBACK;
	}

}
