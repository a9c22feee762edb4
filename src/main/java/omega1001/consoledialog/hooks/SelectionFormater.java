package omega1001.consoledialog.hooks;

import java.lang.reflect.Executable;

/**
 * <p> Internal interface for method formating. </p>
 */
public interface SelectionFormater {
	/**
	 * Creates a String reprensentation of elem, to be included in a dialog list.
	 * @param entry the position of the entry in the dialogue's list.
	 * @param elem the current element to put in the list (can be a method, field ...)
	 * @return the formated string
	 */
	public abstract String format(int entry, String elem);
	
	/**
	 * Creates a String representation for a sublist entry
	 * @param entry The number of the entry
	 * @param elem The element currently selected
	 * @return A formated String corresponding to the current object
	 */
	public abstract String formatSubList(int entry, Executable elem);
	
	/**
	 * Hook called during the dialog to format the result of the current method.
	 * If no append ocurred, then this will not be called.
	 * @param elem the element of which the toString method will be displayed on screen.
	 * @return A format corresponding to this object
	 */
	public abstract String formatResult(Object elem);
	
	/**
	 * @return The Separator between the 2 columns of the dialog list.
	 */
	public abstract String getSelectionSepperator();
	
	
	/**
	 * Get the head of the selection list
	 * @param obj The object of this dialog
	 * @return the string that must be printed before the dialog's selection-phase
	 */
	public abstract String getSelectionHead(Object obj);
	
	
	/**
	 * Get the foot of the selection list
	 * @param obj The object of this dialog
	 * @return the string that must be printed after the dialog's selection-phase
	 */
	public abstract String getSelectionFoot(Object obj);
}
