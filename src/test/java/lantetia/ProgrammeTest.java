/*
 * Runs the MathDialog and lantetia.Test programs through their main methods with scripted standard
 * input and checks their captured console output. It also calls mergeSort and the MyException
 * constructors directly and compares their results.
 */
package lantetia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.jupiter.api.Test;

/**
 * Startet die Programme wie ein Benutzer, mit vorgegebener Eingabe.
 */
class ProgrammeTest {

	private interface Programm {
		void start() throws Exception;
	}

	/**
	 * Swaps System.in and System.out for in-memory streams, runs the program, and restores both in
	 * finally, so a failing program does not leave later tests on redirected streams. Input bytes
	 * and output text both use the platform's default charset, so they match.
	 */
	private static String starte(Programm programm, String eingabe) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream ausgabe = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(eingabe.getBytes()));
		System.setOut(new PrintStream(ausgabe, true));
		try {
			programm.start();
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return ausgabe.toString();
	}

	@Test
	void mathDialogRechnetJedeFunktion() throws Exception {
		// Each menu number is followed by the values that function reads, including a too long
		// ISBN and non-numeric entries, and the script ends with the 0 that prints Programmende.
		String ausgabe = starte(() -> MathDialog.main(new String[0]),
				"1\n6\n2\n123456789\n2\n12345\n3\n2\n-3\n3\n0.49\n-1.4\n3\n1\n0\nabc\n1\nxyz\n0\n");
		assertTrue(ausgabe.contains("Die Teilersumme von 6 ist 12"));
		assertTrue(ausgabe.contains("ISBN-string: 123456789X"));
		assertTrue(ausgabe.contains("Bitte geben sie eine 9-Stellige ISBN-Nummer ein!"));
		assertTrue(ausgabe.contains("Für P = -3.0 und Q = 2.0 sind die Lösungen: x1 = 2.0 und x2 = 1.0"));
		assertTrue(ausgabe.contains("D=0: Es existiert 1 doppelte Nullstelle"));
		assertTrue(ausgabe.contains("x1 = 0.7 und x2 = 0.7"));
		assertTrue(ausgabe.contains("D<0: Es existieren 2 komplexe Nullstellen"));
		assertTrue(ausgabe.contains("InputMismatchException\nBitte geben Sie ihren Wert in Zahlen"));
		assertTrue(ausgabe.endsWith("Programmende\n"));
		// Endet die Eingabe ohne 0, endet auch das Programm.
		String ohneEnde = assertTimeoutPreemptively(Duration.ofSeconds(10),
				() -> starte(() -> MathDialog.main(new String[0]), "1\n6\n"));
		assertTrue(ohneEnde.contains("Die Teilersumme von 6 ist 12"));
	}

	@Test
	void reservierungErscheintAmRaum() throws Exception {
		String ausgabe = starte(() -> lantetia.Test.main(new String[0]),
				"3\nR1\n0\n3\nR2\n0\n2\nMax\nMuster\n0\n2\nEva\nEins\n0\n"
				+ "4\n3\n2\n9\n15\n0\n10\n45\n0\nPlanung\n6\n0\n");
		// The expected text follows Raum.toString and Mitarbeiter.reserviere: R1 stays empty, and
		// R2 holds one entry whose times Uhrzeit pads to 09:15 and 10:45.
		assertTrue(ausgabe.contains("Result : [Raum R1 Reservierungen: [], "
				+ "Raum R2 Reservierungen: [09:15 - 10:45 Max Muster: Planung]]"));
	}

	@Test
	void mergeSortSortiert() {
		assertArrayEquals(new int[] {1, 2, 2, 3, 5}, lantetia.Test.mergeSort(new int[] {5, 2, 3, 1, 2}));
		// An empty array must come back as an empty array.
		assertArrayEquals(new int[0], lantetia.Test.mergeSort(new int[0]));
	}

	@Test
	void myExceptionNenntTyp() {
		assertEquals("FEHLER : Falsche Eingabe -> Wert fehlt",
				new MyException(ExceptionType.FALSCHE_EINGABE, "Wert fehlt").getMessage());
		// With a null type the message is the bare text, without the FEHLER prefix.
		assertEquals("Wert fehlt", new MyException("Wert fehlt", null).getMessage());
	}
}
