package ueb14;

import java.util.ArrayList;
import java.util.List;

/**
 * Ein Raum mit den für ihn gemachten Reservierungen.
 */
public class Raum {
	private String bezeichnung;
	/**
	 * Jede Reservierung als Text: von, bis, wer und Beschreibung. Mitarbeiter.reserviere trägt sie ein.
	 */
	final List<String> reservierungen = new ArrayList<>();

	public Raum(String bezeichnung) {
		this.bezeichnung = bezeichnung;
	}

	@Override
	public String toString() {
		return "Raum " + this.bezeichnung + " Reservierungen: " + this.reservierungen;
	}
}
