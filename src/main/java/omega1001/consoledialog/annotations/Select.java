package omega1001.consoledialog.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Markes a parameter to be selectable, the {@link omega1001.consoledialog.ConsoleDialog}
 * Will call methods annotated as @Parameter before asking user for the 
 * value of the parameter annotated with @Select on the given objet's interface
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface Select {
	/**
	 * @return a boolean, sets wheter the parameter must(true) or can(false) be selected by the user
	 * Selctable parameters will be proposed to the user  
	 */
	public abstract boolean value() default true;
}
