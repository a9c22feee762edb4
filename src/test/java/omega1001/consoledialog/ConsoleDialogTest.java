/*
 * Drives ConsoleDialog over small sample classes, with a Scanner on fixed input and captured out
 * and err streams. The tests cover menu numbering before and after an object exists, restricted
 * action sets, the @Parameter, @Default, @Ignore and @Select annotations, and the unwrapped
 * exception given to an error handler. They also check selection lists filtered by type and the
 * reading of primitive varargs.
 */
package omega1001.consoledialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Scanner;

import org.junit.jupiter.api.Test;

import omega1001.consoledialog.ConsoleDialog.ActionType;
import omega1001.consoledialog.annotations.Default;
import omega1001.consoledialog.annotations.Ignore;
import omega1001.consoledialog.annotations.Parameter;
import omega1001.consoledialog.annotations.Select;
import omega1001.consoledialog.input.GenericInputReader;

class ConsoleDialogTest {

	public static class Counter {
		private int value;

		public static String version() {
			return "v1";
		}

		@Parameter(names = {"amount"})
		public int add(int step) {
			return value += step;
		}

		public String join(String text) {
			return text;
		}

		@Default
		public String join(String text, int times) {
			return text.repeat(times);
		}

		public void fail() {
			throw new IllegalStateException("broken");
		}

		@Ignore
		public void hidden() {
		}

		public int getValue() {
			return value;
		}

		public void setValue(int value) {
			this.value = value;
		}
	}

	public static class Animal {
		private final String name;

		public Animal(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static class Dog extends Animal {
		public Dog(String name) {
			super(name);
		}
	}

	public static class Cat extends Animal {
		public Cat(String name) {
			super(name);
		}
	}

	public static class Shelter {
		public String adopt(@Select Dog dog) {
			return "adopted " + dog;
		}

		public int sum(int... values) {
			int sum = 0;
			for(int v : values)
				sum += v;
			return sum;
		}
	}

	/**
	 * JUnit's default lifecycle makes a new test instance per test method, so each test starts
	 * with empty buffers.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final ByteArrayOutputStream err = new ByteArrayOutputStream();

	private String run(ConsoleDialog<?> dialog, String input) {
		dialog.run(new Scanner(input), new PrintStream(out, true), new PrintStream(err, true));
		return out.toString();
	}

	@Test
	void menuIsNumberedInBlocks() {
		// Before an object exists only Exit, the static version and Create are listed. After
		// choosing 2, the instance methods follow with both join overloads shown once and hidden
		// left out. Then 1 gives v1, 3 with 5 gives 5, and 9 and abc each write Invalid option to
		// err.
		String shown = run(new ConsoleDialog<>(Counter.class), "2\n1\n3\n5\n9\nabc\n0\n");
		assertTrue(shown.startsWith("No object created yet\n0 : Exit\n1 : version\n2 : Create\n> \n"));
		assertTrue(shown.contains("1 : version\n2 : Recreate\n3 : add\n4 : fail\n5 : join\n"
				+ "6 : getValue\n7 : setValue\n> \n"));
		assertFalse(shown.contains("hidden"));
		assertTrue(shown.contains("Result : v1"));
		assertTrue(shown.contains("Enter : amount-> Result : 5"));
		assertEquals("Invalid option\nInvalid option\n", err.toString());
	}

	@Test
	void restrictedMenuNumbersOnlyAllowedActions() {
		// Only EXIT and EXECUTE are allowed, so the numbering skips version and Recreate and add
		// becomes 1. Adding 4 to the starting value 0 gives 4.
		String shown = run(new ConsoleDialog<>(Counter.class, true, ActionType.EXECUTE, ActionType.EXIT),
				"1\n4\n0\n");
		assertTrue(shown.contains("\n0 : Exit\n1 : add\n2 : fail\n3 : join\n> \n"));
		assertTrue(shown.contains("Result : 4"));
	}

	@Test
	void overloadIsChosenDefaultFirstAndBlankStringAskedAgain() {
		// The @Default overload is listed first as 0. A blank text is asked for again, then ab
		// with 3 gives ababab.
		String shown = run(new ConsoleDialog<>(Counter.class, true), "5\nx\n0\n \nab\n3\n0\n");
		assertTrue(shown.contains("Which version would you like?\n"
				+ "0 join(java.lang.String : text,int : times)\n1 join(java.lang.String : text)\n"));
		assertTrue(shown.contains("Enter : text-> -> Input value"));
		assertTrue(shown.contains("Result : ababab"));
	}

	@Test
	void errorHandlerGetsUnwrappedException() {
		Throwable[] handled = new Throwable[1];
		ConsoleDialog<Counter> dialog = new ConsoleDialog<>(Counter.class, true);
		// Returning false is the handler's answer to the dialog. The test records the
		// IllegalStateException thrown by fail itself, not a reflection wrapper around it.
		dialog.setErrorHandler((e, o, r) -> {
			handled[0] = e;
			return false;
		});
		run(dialog, "4\n0\n");
		assertEquals(IllegalStateException.class, handled[0].getClass());
		assertEquals("broken", handled[0].getMessage());
	}

	@Test
	void selectionOffersOnlyTheRequestedTypeAndNewWhenNoneFits() {
		// Only a Cat is supplied for Animal, and adopt asks for a Dog, so Tom must not be offered.
		GenericInputReader.addSelectionList(() -> List.of(new Cat("Tom")), Animal.class);
		// After choosing adopt, 1 picks new, and a Dog is built from the name Rex.
		String shown = run(new ConsoleDialog<>(Shelter.class, true), "2\n1\nRex\n0\n0\n");
		assertTrue(shown.contains("0 : null\n1 : new\nInput value"));
		assertFalse(shown.contains("Tom"));
		assertTrue(shown.contains("Result : adopted Rex"));
	}

	@Test
	void primitiveVarargsAreReadAsArray() {
		// The 2 is read as the element count, then 3 and 4 are summed to 7.
		String shown = run(new ConsoleDialog<>(Shelter.class, true), "3\n2\n3\n4\n0\n");
		assertTrue(shown.contains("Result : 7"));
	}
}
