package omega1001.consoledialog.hooks;

import java.io.PrintStream;
import java.util.Scanner;

/**
 * <p> Pointer to a Lambda call,
 * repeatedly called by ConsoleDialog when this interface
 * is set as a before-selection action for it. </p>
 * @see omega1001.consoledialog.ConsoleDialog#setBeforeSelectionAction(BeforeSelectionAction)
 */
public interface BeforeSelectionAction {

  /**
   * Hook point to the update function of ConsoleDialog before it asks
   * user to input his choice.
   * @param in The Scanner used by the ConsoleDialog
   * @param out The output stream used by the ConsoleDialog
   * @param err The error stream used by the ConsoleDialog
   */
  public abstract void doAction(Scanner in, PrintStream out, PrintStream err);
}
