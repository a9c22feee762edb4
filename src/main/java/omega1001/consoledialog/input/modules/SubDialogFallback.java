/*
 * Builds a value of a concrete class by running a nested ConsoleDialog on it and returning the
 * object that dialog holds. One shared instance serves every caller, and each nested dialog prints
 * a hint before its selection step.
 */
package omega1001.consoledialog.input.modules;

import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.util.Scanner;

import omega1001.consoledialog.ConsoleDialog;
import omega1001.consoledialog.hooks.BeforeSelectionAction;
import omega1001.consoledialog.input.GenericInputReaderModule;

public class SubDialogFallback implements GenericInputReaderModule<Object> {

	private final static SubDialogFallback INSTANCE = new SubDialogFallback();
		
	
	private final static BeforeSelectionAction BFS = new BeforeSelectionAction(){
		
		@Override
		public void doAction(Scanner in, PrintStream out, PrintStream err) {
			out.println("If this object is correct, enter 0 to exit this sub dialog");
		}
		
	};
	
	private SubDialogFallback() {
	}
		
	@Override
	public boolean isApplicant(Class<?> type) {
		// Interfaces and abstract classes are refused because they cannot be instantiated
		// directly.
		if(type.isInterface() || Modifier.isAbstract(type.getModifiers()))
			return false;
		return true;
	}

	@Override
	public Object read(Scanner in, PrintStream out, String inputName, Class<?> type) {
		out.println("Creating element of type "+type.getName());
		ConsoleDialog<?> cd = new ConsoleDialog<>(type, true);
		cd.setBeforeSelectionAction(BFS);
		// Output and error both go to out.
		cd.run(in, out, out);
		return cd.getObj();
	}

	public static SubDialogFallback getInstance() {
		return INSTANCE;
	}

}
