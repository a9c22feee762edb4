package omega1001.consoledialog;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Scanner;

import omega1001.consoledialog.annotations.Parameter;
import omega1001.consoledialog.annotations.Select;
import omega1001.consoledialog.hooks.AfterSelectionAction;
import omega1001.consoledialog.hooks.BeforeSelectionAction;
import omega1001.consoledialog.hooks.ErrorHandler;
import omega1001.consoledialog.hooks.SelectionFormater;
import omega1001.consoledialog.hooks.defaults.DefaultErrorHandler;
import omega1001.consoledialog.hooks.defaults.DefaultSelectionFormater;
import omega1001.consoledialog.input.GenericInputReader;
import omega1001.consoledialog.input.modules.ArrayReaderModule;
import omega1001.consoledialog.input.modules.IntegerReaderModule;
import omega1001.consoledialog.input.modules.StringReaderModule;
import omega1001.consoledialog.input.modules.SubDialogFallback;

/**
 * Builder class for the generation of the dialog code. You just have to provide a stream
 * to read from and to write to
 * @param <T> : Type of the enclosed class
 */
public class ConsoleDialog<T> {
	/**
	 * <p>Type of the functionality</p>
	 * <p>Use this with the {@link #may} array to specify which type of functions should be used</p>
	 *
	 * <p><strong>EXIT</strong> : Offers an option to return from this dialog if out of a subdialog</p>
	 * <p><strong>CREATE</strong> : Enables / disables the creation println</p>
	 * <p><strong>EXECUTE</strong> : The user can be presented all methods besides the getters /
	 * setters</p>
	 * <p><strong>GET</strong> : Offers the user the getter methods</p>
	 * <p><strong>SET</strong> : Offers the user the setter methods</p>
	 * <p><strong>REPLACE</strong> : Puts the create option into the list of options</p>
	 * <p><strong>STATIC</strong> : Displays the static methods</p>
	 */
	public enum ActionType{
		CREATE, EXECUTE, GET, SET, REPLACE, STATIC, EXIT
	}

	private final boolean autoCreate;
	private final ActionType[] may;

	private BeforeSelectionAction beforeSelectionAction;
	private AfterSelectionAction afterSelectionAction;
	private ErrorHandler errorHandler;
	private SelectionFormater selectionFormater;

	private DialogContainer<T> container = null;

	private T obj = null;

	static {
		GenericInputReader.addModule(
				/**
				 * @see StringReaderModule
				 */
				new StringReaderModule());
		GenericInputReader.addModule(
				/**
				 * @see IntegerReaderModule
				 */
				new IntegerReaderModule());
		GenericInputReader.addModule(
				/**
				 * @see ArrayReaderModule
				 */
				new ArrayReaderModule());

		GenericInputReader.setFallback(
				/**
				 *	@see SubDialogFallback#getInstance()
				 */
				SubDialogFallback.getInstance());

	}

	{
		// Defaults are set in an instance initializer so that both constructors get them; the
		// setters can replace them later.
		errorHandler = new DefaultErrorHandler();
		selectionFormater = new DefaultSelectionFormater();
	}

	/**
	 * Initializes the newly created dialog.
	 * @param subject : The type of the subject of this dialog
	 * @param autoCreate : <i>true</i> if the dialog should automatically run through the constructors
	 * @param may : Specifies what {@link ActionType} are allowed for this dialog
	 */
	public ConsoleDialog(Class<T> subject, boolean autoCreate, ActionType ...may) {
		if(subject == null) {
			throw new IllegalArgumentException("Subject class must not be null");
		}
		if(subject.isInterface() || Modifier.isAbstract(subject.getModifiers())) {
			throw new IllegalArgumentException("Mannaged type must be a concret type");
		}
		if(!Modifier.isPublic(subject.getModifiers())) {
			throw new IllegalArgumentException("Mannaged type must be public");
		}
		// A null or empty list of actions means every ActionType is allowed.
		if(may == null || may.length == 0)
			this.may = ActionType.values();
		else
			this.may = may;
		container = new DialogContainer<>(subject);
		// Without a public constructor the Create container is empty, and auto creation would hand
		// run an empty list whose get(0) throws, so auto creation is switched off then.
		this.autoCreate = container.getConstructors().size() > 0 ? autoCreate : false;
	}

	/**
	 * Calls {@link #ConsoleDialog(Class, boolean, ActionType...)} with autoCreate = false and no
	 * restrictions on the {@link #may}
	 * @param subject : Type of the enclosed class
	 */
	public ConsoleDialog(Class<T> subject) {
		this(subject, false);
	}

	/**
	 * Executes the dialog
	 * @param in : Inputstream to read from
	 * @param out : Where to write the user interface to
	 * @param err : Where to write the error messages to
	 */
	public void run(InputStream in, PrintStream out, PrintStream err) {
		run(new Scanner(in), out, err);
	}

	/**
	 * Executes the dialog
	 * @param sc : {@link Scanner} to read the input from
	 * @param out : Where to write the user interface to
	 * @param err : Where to write the error messages to
	 */
	public void run(Scanner sc, PrintStream out, PrintStream err) {
		boolean exit = false;
		// The loop ends only when selection throws InterruptedException, which doSelect does only
		// for 0 with EXIT allowed.
		while(!exit) {
			MethodContainer mCont;
			Executable exe = null;
			try {
				mCont = selectMethodContainer(sc, out, err);
			} catch (InterruptedException e) {
				exit = true;
				continue;
			}

			// A null container means the number did not map to any printed entry.
			if(mCont == null) {
				err.println("Invalid option");
				continue;
			}
			// Overloads share one menu entry, so several versions need a second choice; a single
			// version is taken directly.
			if(mCont.getMethods().size() > 1) {
				exe = subselect(sc, out, mCont.getMethodName(), mCont.getMethods());
			}
			else {
				exe = mCont.getMethods().get(0);
			}

			// Returning false from the hook skips execution and goes back to the menu.
			if(afterSelectionAction != null
					&& !afterSelectionAction.doAction(sc, out, err, exe, mCont.getType()))
				continue;

			try {
				Object res = execute(sc, out, exe);
				// execute maps void and null results to Void.class, so the formatter always gets
				// an object.
				out.println("Result : ".concat(selectionFormater.formatResult(res)));
			}
			catch(Throwable e) {
				// Reflection wraps exceptions thrown by the invoked code; unwrapping lets the
				// handler see the original one.
				if(e instanceof InvocationTargetException) {
					errorHandler.handle(((InvocationTargetException)e).getTargetException(), out,
							err);
				}
				else {
					errorHandler.handle(e, out, err);
				}
			}

		}
	}

	/**
	 * Starts the details of the user interface. Executed only if nessasary.
	 * @param in : Scanner to read the input from
	 * @param out : Where to write the user interface to
	 * @param err : Where to write the error output to
	 * @return : {@link MethodContainer} of the selection
	 * @throws InterruptedException : If a user selection ended the program
	 */
	private MethodContainer selectMethodContainer(Scanner in, PrintStream out, PrintStream err)
			throws InterruptedException {
		// While no object exists, auto creation skips the menu and offers the constructors on
		// every pass until one succeeds.
		if(obj == null && autoCreate)
			return container.getConstructors();
		if(beforeSelectionAction != null)
			beforeSelectionAction.doAction(in, out, err);
		printSelection(out);
		return doSelect(in);
	}

	/**
	 * Prints the selection the user can select from using the specified {@link SelectionFormater}
	 * @param out : Where to write the user interface to
	 */
	private void printSelection(PrintStream out) {
		// The order here (Exit 0, statics, Create, execute, getters, setters) must match doSelect
		// exactly, or numbers select the wrong entry.
		out.println(selectionFormater.getSelectionHead(obj));
		if(arrayContains(may, ActionType.EXIT))
			printMethod(out, 0, "Exit");
		/*
		 * count is used to determine the position of the method in the printed list so everything
		 * matches up
		 */
		int count = 1;
		if(arrayContains(may, ActionType.STATIC))
			count = printMethod(out, count, container.getStatics());
		// Create is offered while no object exists; once one exists it shows as Recreate only if
		// REPLACE is allowed.
		if(obj == null || arrayContains(may, ActionType.REPLACE))
			if(arrayContains(may, ActionType.CREATE) && container.getConstructors().size() > 0)
				count = printMethod(out, count, obj == null ? "Create" : "Recreate");
		if(obj != null) {
			if(arrayContains(may, ActionType.EXECUTE))
				count = printMethod(out, count, container.getExecute());
			if(arrayContains(may, ActionType.GET))
				count = printMethod(out, count, container.getGettter());
			if(arrayContains(may, ActionType.SET))
				count = printMethod(out, count, container.getSetter());
		}
		out.println(selectionFormater.getSelectionFoot(obj));
	}

	/**
	 * Delegates the parameters into individual calls to {@link #printMethod(PrintStream, int, String)}
	 * @param out : Where to print the message
	 * @param count : Offset that shall be used for creating the list
	 * @param containers : List of {@link MethodContainer} to print
	 * @return : <code>MethodContainer.length + count</code>
	 * @see #printMethod(PrintStream, int, String)
	 */
	private int printMethod(PrintStream out, int count, MethodContainer[] containers) {
		// Returns count plus the number of containers, so the next block continues numbering.
		for(MethodContainer c : containers)
			count = printMethod(out, count, c.getMethodName());
		return count;
	}

	/**
	 * Performs the actual writeing of the details of {@link #printMethod(PrintStream, int, MethodContainer[])}
	 * @param out : {@link PrintStream} to write to
	 * @param count : Offset
	 * @param name : Name of the method to print
	 * @return : <i>count++</i>
	 */
	private int printMethod(PrintStream out, int count, String name) {
		out.print(selectionFormater.format(count, name));
		out.print(selectionFormater.getSelectionSepperator());
		count++;
		return count;
	}

	/**
	 * @param arr : Array of {@link ActionType} to search through
	 * @param obj : Object to search for
	 * @return : <i>true</i> if <i>arr</i> coontains <i>obj</i>
	 * @see #run(Scanner, PrintStream, PrintStream)
	 */
	private boolean arrayContains(ActionType[] arr, ActionType obj) {
		for(ActionType t : arr) {
			// Null entries in the allowed actions are skipped.
			if(t == null)
				continue;
			if(t.equals(obj))
				return true;
		}
		return false;
	}

	/**
	 * Executes the selected function
	 * @param sc : Scanner to read the input from for the parameters
	 * @param out : Printstream to write the query messages to
	 * @param exe : {@link Executable} which describes the method to be called
	 * @return : The result of the exeution
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 * @throws IllegalArgumentException
	 * @throws InvocationTargetException
	 * @throws ClassNotFoundException - Should never heppen
	 */
	private Object execute(Scanner sc, PrintStream out, Executable exe)
			throws InstantiationException,
	IllegalAccessException, IllegalArgumentException,
	InvocationTargetException, ClassNotFoundException {
		// Arguments are read before dispatch; the Parameter annotation, if present, must give one
		// name per parameter in order.
		Object[] params = getParameters(sc, out, exe.getParameters(), exe.getAnnotation(Parameter.class));
		if(exe instanceof Constructor<?>) {
			Constructor<?> c = (Constructor<?>)exe;
			// The constructor comes from the container built for the subject class, and the new
			// instance becomes the dialog's object, which unlocks the instance menus.
			obj = (T)c.newInstance(params);
			return obj;
		}
		else if(exe instanceof Method){
			Method m = (Method)exe;
			// For static methods Method.invoke ignores the target, so obj may still be null here.
			Object res = m.invoke(obj, params);
			// Void and null results become Void.class so callers never print null.
			return res != null ? res : Void.class;
		}
		return Void.class;
	}

	/**
	 * @param sc : Scanner to read the arguments from
	 * @param out : {@link PrintStream} to write the query messages to
	 * @param parameters : List of the formal parameters
	 * @param ant : {@link Parameter} annotation to get the names
	 * @return : List of the actual parameters
	 * @throws ClassNotFoundException - Should never happen
	 */
	private Object[] getParameters(Scanner sc, PrintStream out,
			java.lang.reflect.Parameter parameters[], Parameter ant)
					throws ClassNotFoundException {
		Object[] res = new Object[parameters.length];
		for(int i = 0; i < parameters.length; i++) {
			// A true Select value makes the user pick from a list instead of typing a value.
			boolean select = parameters[i].isAnnotationPresent(Select.class) ?
					parameters[i].getAnnotation(Select.class).value() : false;
			// A varargs parameter's type is already the array class, e.g. String[] or int[].
			if(select)
				res[i] = GenericInputReader.selectFromList(parameters[i].getType(), sc, out,
						ant != null ? ant.names()[i] : parameters[i].getName());
			else
				res[i] = GenericInputReader.readInput(parameters[i].getType(), sc, out,
						ant != null ? ant.names()[i] : parameters[i].getName());
		}
		return res;
	}

	/**
	 * @param sc : Scanner to read the selection from
	 * @return : {@link MethodContainer} of the selection or <i>null</i> on an invalid input
	 * @throws InterruptedException : If 0 is entered and #may contains exit
	 * @see #run(Scanner, PrintStream, PrintStream)
	 */
	private MethodContainer doSelect(Scanner sc) throws InterruptedException {
		// A non-numeric token becomes -1 and is rejected as invalid below.
		int selection = sc.hasNextInt() ? sc.nextInt() : -1;
		// Consumes the rest of the line so the next read starts on a fresh line.
		sc.nextLine();
		// 0 exits only when EXIT is allowed; otherwise it becomes -1 below and is rejected as
		// invalid.
		if(arrayContains(may, ActionType.EXIT))
			if(selection == 0)
				throw new InterruptedException("QUIT: Found option QUIT was selected by user");
		// Shift to zero-based, then subtract each block's size in printing order. Example: 2
		// statics plus Create, input 4 gives 3, minus 2 statics gives 1, minus Create gives 0, the
		// first execute entry.
		selection--;
		if(selection < 0)
			return null;
		if(arrayContains(may, ActionType.STATIC))
			if(obj == null || arrayContains(may, ActionType.STATIC)) {
				if(selection < container.getStatics().length) {
					return container.getStatics()[selection];
				}
				else
					selection -= container.getStatics().length;
			}
		if(arrayContains(may, ActionType.CREATE))
			if(obj == null || arrayContains(may, ActionType.REPLACE))
				if(arrayContains(may, ActionType.CREATE) && container.getConstructors().size() > 0) {
					if(selection == 0)
						return container.getConstructors();
					else
						selection--;
				}
		if(obj != null) {
			if(arrayContains(may, ActionType.EXECUTE)) {
				if(selection < container.getExecute().length) {
					return container.getExecute()[selection];
				}
				else
					selection -= container.getExecute().length;
			}
			if(arrayContains(may, ActionType.GET)) {
				if(selection < container.getGettter().length) {
					return container.getGettter()[selection];
				}
				else
					selection -= container.getGettter().length;
			}
			if(arrayContains(may, ActionType.SET)) {
				if(selection < container.getSetter().length) {
					return container.getSetter()[selection];
				}
				else
					selection -= container.getSetter().length;
			}
		}
		// The number lies past every printed block.
		return null;
	}

	/**
	 * Extra selection for a specific name
	 * @param sc : Scanner to read input from
	 * @param out : Output pritnstream to write the list to
	 * @param methodName : Selected method name
	 * @param executables : List of valid {@link Executable} at this position
	 * @return : The selected {@link Executable}
	 */
	private Executable subselect(Scanner sc, PrintStream out, String methodName, List<Executable> executables) {
		out.println("Which version would you like?");
		for(int i = 0; i < executables.size(); i++)
			printMethodHead(i, methodName, executables.get(i), out);

		int selection = -1;
		// Repeats until the index is in range, skipping non-numeric lines; these versions are
		// numbered from 0, unlike the main menu.
		while(selection < 0 || selection >= executables.size()) {
			out.print("> ");
			if(sc.hasNextInt())
				selection = sc.nextInt();
			sc.nextLine();
		}
		return executables.get(selection);
	}

	/**
	 * Helper method for the printing of a method selection.
	 * @param count : Offset
	 * @param methodName : Name of the method
	 * @param executable : Current {@link Executable}
	 * @param out : Where to write the output into
	 */
	private void printMethodHead(int count, String methodName, Executable executable, PrintStream out) {
		StringBuilder sb = new StringBuilder();
		sb.append(count).append(" ").append(methodName).append("(");
		Parameter pn = executable.getAnnotation(Parameter.class);
		for(int j = 0; j < executable.getParameters().length; j++) {
			java.lang.reflect.Parameter p = executable.getParameters()[j];
			sb.append(p.getType().getName()).append(" : ")
			.append(pn != null ? pn.names()[j] : p.getName())
			.append(",");
		}
		// Drops the trailing comma unless there are no parameters, e.g. "0 add(int : a,int : b,"
		// becomes "0 add(int : a,int : b)".
		if(sb.charAt(sb.length() - 1) != '(')
			sb.setLength(sb.length() - 1);
		sb.append(")");
		out.println(sb);
	}

	public T getObj() {
		return obj;
	}

	public BeforeSelectionAction getBeforeSelectionAction() {
		return beforeSelectionAction;
	}

	public void setBeforeSelectionAction(BeforeSelectionAction beforeSelectionAction) {
		this.beforeSelectionAction = beforeSelectionAction;
	}

	public AfterSelectionAction getAfterSelectionAction() {
		return afterSelectionAction;
	}

	public void setAfterSelectionAction(AfterSelectionAction afterSelectionAction) {
		this.afterSelectionAction = afterSelectionAction;
	}

	public ErrorHandler getErrorHandler() {
		return errorHandler;
	}

	public void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	public SelectionFormater getSelectionFormater() {
		return selectionFormater;
	}

	public void setSelectionFormater(SelectionFormater selectionFormater) {
		this.selectionFormater = selectionFormater;
	}

	public ActionType[] getMay() {
		return may;
	}

	/**
	 * A non-null object skips auto creation and shows the instance menus on the next pass.
	 */
	public void setObj(T obj) {
		this.obj = obj;
	}

}
