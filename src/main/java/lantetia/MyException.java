package lantetia;

public class MyException extends RuntimeException {
	private ExceptionType type;
	public MyException() {
	}

	public MyException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public MyException(ExceptionType type, String message) {
		super(message);
		this.type = type;
	}

	public MyException(Throwable cause) {
		super(cause);
	}
	
	@Override
	public String getMessage() {
		// The format is "FEHLER : <type message> -> <message>". Only the constructor taking an
		// ExceptionType sets type; without it the plain message is returned.
		if(this.type == null)
			return super.getMessage();
		return "FEHLER : ".concat(this.type.getMessage()).concat(" -> ").concat(super.getMessage());
	}
}
