package omega1001.consoledialog.hooks;

import java.io.PrintStream;
import java.lang.reflect.Executable;
import java.util.Scanner;

import omega1001.consoledialog.ConsoleDialog;

/**
 * <p> Pointer to a Lambda call,
 * repeatedly called by ConsoleDialog when this interface
 * is set as an after-selection action for it. </p>
 *
 * @see omega1001.consoledialog.ConsoleDialog#setAfterSelectionAction(AfterSelectionAction)
 */
public interface AfterSelectionAction {

  /**
   * Hook point to the update function of ConsoleDialog after the
   * user has made his choice.
   * @param in The Scanner used by the ConsoleDialog
   * @param out The output stream used by the ConsoleDialog
   * @param err The error stream used by the ConsoleDialog
   * @param e The selected method or constructor
   * @param action The type of the selected action
   */
  public abstract boolean doAction(Scanner in, PrintStream out, PrintStream err, Executable e, ConsoleDialog.ActionType action);
}
