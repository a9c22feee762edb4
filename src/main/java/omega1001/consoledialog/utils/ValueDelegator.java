package omega1001.consoledialog.utils;

/**
 * Java Interface to delegate Methods as functions with a value of the generic <code>T</code><br>
 * For more information see {@link ValueDelegator#get}
 * @param <T> Datatype you want to be returned by the method specified with {@link ValueDelegator#get}
 */
@FunctionalInterface
public interface ValueDelegator<T>{
	/**
	 * The Method that represents the value to return<br>
	 * E.g: To call the <code>getObject()</code> method get <code>getObject</code> as {@link ValueDelegator}<br>
	 * Example: <code>
	 * () -> objA.getObject()</code>
	 * @return the value desired
	 */
	public T get();
}
