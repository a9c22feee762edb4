package omega1001.consoledialog.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker element, used to mark a method or constructor as the default choice
 * for it's class, it'll be called using a no-arg version of said methods or constructors.
 *
 * If no methods are marked as default, the ConsoleDialogue will allow users to use no-arg 
 * versions of the available methods, and a no-arg constructor Passing elements as arguments
 * cannot be done through {@link omega1001.consoledialog.ConsoleDialog} for non-static methods. 
 *
 */ 
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Default {

}
