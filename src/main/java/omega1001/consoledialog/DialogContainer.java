package omega1001.consoledialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import omega1001.consoledialog.ConsoleDialog.ActionType;
import omega1001.consoledialog.annotations.Ignore;

/**
 * <p>Used to prevent a new reading of the Method list for every call</p>
 * <p>Makes sure that only public Executables are in this container</p>
 * @param <T> - Generic type of the managed class
 * @see ConsoleDialog
 */
public class DialogContainer<T> {
	/**
	 * HashMap values come in no fixed order, so sorting by name keeps menu numbering stable
	 * between runs.
	 */
	private static Comparator<MethodContainer> cmp = new Comparator<MethodContainer>() {
		@Override
		public int compare(MethodContainer o1, MethodContainer o2) {
			return o1.getMethodName().compareTo(o2.getMethodName());
		}
	};

	/**
	 * Always present even when the class has no public constructor; callers check its size before
	 * offering it.
	 */
	private MethodContainer constructors = new MethodContainer("Create", ActionType.CREATE);
	private MethodContainer[] gettter, setter, execute, statics;

	/**
	 * Creates a facade above the java Class.
	 * @param subject : Class to be wrapped in
	 */
	public DialogContainer(Class<T> subject) {
		// Only public constructors are kept, since the dialog invokes them reflectively.
		for(Constructor<?> c : subject.getDeclaredConstructors())
			if(Modifier.isPublic(c.getModifiers()))
				constructors.add(c);
		// getDeclaredMethods leaves out inherited methods, so superclass methods never appear in
		// the menu.
		fill(subject.getDeclaredMethods());
	}

	/**
	 * Cathegorizes the list of methods into different types
	 * @param declaredMethods : Classes methods to be cathegorized
	 */
	private void fill(Method[] declaredMethods) {
		Map<String,MethodContainer> getters = new HashMap<>();
		Map<String,MethodContainer> setters = new HashMap<>();
		Map<String,MethodContainer> executes = new HashMap<>();
		Map<String,MethodContainer> statics = new HashMap<>();

		for(Method m : declaredMethods) {
			// Don't care about methods flagged with Ignore
			if(m.isAnnotationPresent(Ignore.class)
					// We are never interessted in inner methods
					|| !Modifier.isPublic(m.getModifiers()))
				continue;
			// Static is checked first, so a static getX lands among the statics; getters and
			// setters are told apart only by the name prefix.
			if(Modifier.isStatic(m.getModifiers()))
				insertInto(statics, m, ActionType.STATIC);
			else if(m.getName().startsWith("get"))
				insertInto(getters, m, ActionType.GET);
			else if(m.getName().startsWith("set"))
				insertInto(setters, m, ActionType.SET);
			else
				insertInto(executes, m, ActionType.EXECUTE);
		}

		gettter = getters.values().toArray(new MethodContainer[getters.size()]);
		setter = setters.values().toArray(new MethodContainer[setters.size()]);
		execute = executes.values().toArray(new MethodContainer[executes.size()]);
		this.statics = statics.values().toArray(new MethodContainer[statics.size()]);
		Arrays.sort(gettter, cmp);
		Arrays.sort(setter, cmp);
		Arrays.sort(execute, cmp);
		Arrays.sort(this.statics, cmp);
	}

	/**
	 * Delegates the inserting of Methods
	 * @param map : Map to put the Method in
	 * @param m : Method to put
	 * @param type : Type of actual method
	 */
	private void insertInto(Map<String, MethodContainer> map, Method m, ActionType type) {
		// Overloads with the same name in the same category collect into one container.
		MethodContainer c = map.get(m.getName());
		if(c != null)
			// Just a further method version
			c.add(m);
		else {
			// First contact with the method
			c = new MethodContainer(m.getName(), type);
			c.add(m);
			map.put(m.getName(), c);
		}
	}

	public MethodContainer getConstructors() {
		return constructors;
	}

	public MethodContainer[] getGettter() {
		return gettter;
	}

	public MethodContainer[] getSetter() {
		return setter;
	}

	public MethodContainer[] getExecute() {
		return execute;
	}

	public MethodContainer[] getStatics() {
		return statics;
	}

}
