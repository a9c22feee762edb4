package ueb14;

/**
 * Ein Mitarbeiter, der Räume reservieren kann.
 */
public class Mitarbeiter {
	private String vorname;
	private String nachname;

	public Mitarbeiter(String vorname, String nachname) {
		this.vorname = vorname;
		this.nachname = nachname;
	}

	/**
	 * Trägt die Reservierung beim Raum ein, so dass dessen toString sie zeigt.
	 */
	public void reserviere(Raum raum, Uhrzeit start, Uhrzeit ende, String beschreibung) {
		raum.reservierungen.add(start + " - " + ende + " " + this + ": " + beschreibung);
	}

	@Override
	public String toString() {
		return this.vorname + " " + this.nachname;
	}
}
