/*
 * Stores an hour and a minute and prints each zero-padded to two digits, so 9 and 15 show as
 * 09:15.
 */
package ueb14;

/**
 * Eine Uhrzeit, angezeigt als hh:mm.
 */
public class Uhrzeit {
	private int stunde;
	private int minute;

	public Uhrzeit(int stunde, int minute) {
		this.stunde = stunde;
		this.minute = minute;
	}

	@Override
	public String toString() {
		return String.format("%02d:%02d", this.stunde, this.minute);
	}
}
