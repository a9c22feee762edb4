package omega1001.consoledialog.hooks;

import java.io.PrintStream;

/**
 * <p> Base interface for a lambda iterface used by console dialogsto handle
 * Exceptions. </p>
 */
public interface ErrorHandler {
	/**
	 * Called by the RunDialog method of ConsoleDialog to handle exceptions thrown
	 * during the called method's execution.
	 * 
	 * @param e the exception thrown by the thread 
	 * @param out The Console's OutputStream
	 * @param err The Console's ErrorStream
	 * @return A boolean, determines wheather the default behaviour is used or not.
	 */
	public boolean handle(Throwable e, PrintStream out, PrintStream err);
}
