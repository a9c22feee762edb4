package omega1001.consoledialog.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to configure a method, allow users to choose the parameters' names when 
 * requesting parameters from the user.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Parameter {
	/**
	 * @return a string array containing parameter to call this method's parameter.
	 *			If less names are specified on this array than the number of 
	 *			parameters in said method, the remaining parameters' names 
	 *			will be set to 'parameter_$(paramterNumber)'
	 *			The first parameter is No-1
	 */ 
	public abstract String[] names();
}
