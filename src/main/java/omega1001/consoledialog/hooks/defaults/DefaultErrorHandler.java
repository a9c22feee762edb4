package omega1001.consoledialog.hooks.defaults;

import java.io.PrintStream;

import omega1001.consoledialog.hooks.ErrorHandler;

/**
 * <p> Default error handler, prints the stack trace. </p>
 */
public class DefaultErrorHandler implements ErrorHandler{
	
	/**
	 * Writes the trace to the dialog's error stream, not System.err.
	 */
	@Override
	public boolean handle(Throwable e, PrintStream out, PrintStream err) {
		e.printStackTrace(err);
		return false;
	}
}
