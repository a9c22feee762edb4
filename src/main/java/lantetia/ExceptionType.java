package lantetia;

/**
 * Art eines Fehlers, deren Text MyException in ihre Meldung aufnimmt.
 */
public enum ExceptionType {
	FALSCHE_EINGABE("Falsche Eingabe");

	private final String message;

	private ExceptionType(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}
}
