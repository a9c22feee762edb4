/*
 * Holds the employees and rooms a console dialog works on and passes a room booking to the chosen
 * employee. The getters return the live lists, so anything added later through addRaum or
 * addMitarbeiter shows up in them.
 */
package lantetia;

import java.util.ArrayList;
import java.util.List;

import omega1001.consoledialog.annotations.Select;

import ueb14.Mitarbeiter;
import ueb14.Raum;
import ueb14.Uhrzeit;

public class PersoneHandler {
	private List<Mitarbeiter> mitarbeiter = new ArrayList<>();
	private List<Raum> raume = new ArrayList<>();

	public PersoneHandler() {
	}

	public List<Mitarbeiter> getMitarbeiter() {
		return this.mitarbeiter;
	}
	
	public List<Raum> getRaume() {
		return this.raume;
	}
	
	public void addRaum(Raum raum) {
		this.raume.add(raum);
	}
	
	public void addMitarbeiter(Mitarbeiter mitarbeiter) {
		this.mitarbeiter.add(mitarbeiter);
	}
	public void reservieren(@Select Raum raum, 
			@Select Mitarbeiter mitarbeiter, 
			Uhrzeit start, Uhrzeit end, String beschreibung) {
		// A null employee makes the booking do nothing, while the room is passed on without a
		// check.
		if(mitarbeiter != null)
			mitarbeiter.reserviere(raum, start, end, beschreibung);
	}
}
