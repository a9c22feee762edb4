package omega1001.consoledialog;

import java.lang.reflect.Executable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import omega1001.consoledialog.ConsoleDialog.ActionType;
import omega1001.consoledialog.annotations.Default;

/**
 * Collects all methods with the same name as a list
 */
public class MethodContainer {
	/**
	 * A Default-annotated version sorts first; otherwise same-named versions sort by fewer
	 * parameters first.
	 */
	private static Comparator<Executable> cmp = new Comparator<Executable>() {
		@Override
		public int compare(Executable o1, Executable o2) {
			if(o1.getAnnotation(Default.class) != null && o2.getAnnotation(Default.class) == null)
				return -1;
			if(o2.getAnnotation(Default.class) != null && o1.getAnnotation(Default.class) == null)
				return 1;
			int c = o1.getName().compareTo(o2.getName());
			if(c == 0)
				return Integer.compare(o1.getParameterCount(), o2.getParameterCount());
			else
				return c;
		}
	};

	private final String methodName;
	private final ActionType type;
	/**
	 * getMethods returns this live list, kept sorted by add.
	 */
	private List<Executable> methods = new ArrayList<>();

	public MethodContainer(String methodName, ActionType type) {
		this.methodName = methodName;
		this.type = type;
	}

	/**
	 * Adds the supplied Executable to the list an orders it afterwards
	 * The order done in {@link #cmp}
	 * @param e : Executable to add
	 * @return : <i>true</i> if the list was changed
	 */
	public boolean add(Executable e) {
		// The list is sorted after every add, so index 0 is always the preferred version.
		boolean res = methods.add(e);
		if(res)
			Collections.sort(methods, cmp);
		return res;
	}

	public String getMethodName() {
		return methodName;
	}

	public List<Executable> getMethods() {
		return methods;
	}

	public ActionType getType() {
		return type;
	}

	/**
	 * @return : Size of the internal list
	 */
	public int size() {
		return methods.size();
	}

}
