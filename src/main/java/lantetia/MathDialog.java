package lantetia;

import java.util.InputMismatchException;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class MathDialog {
	private Scanner input = new Scanner(System.in);
	
	private static final int TEILERSUMME_BERECHNEN = 1;
	private static final int ISBN_BERECHNEN = 2;
	private static final int PQ_NST_BERECHNEN = 3;
	private static final int PROGRAMMENDE = 0;
	
	public MathDialog() {
		
	}
	
	/**
	 * startet das Programm und verzweigt
	 * 
	 */
	public void start(){
		int funktion = -1;
			
			
		// The loop ends after 0 is read or when the input ends; starting at -1 makes it run at least
		// once. After an exception the previous choice is kept.
		while(funktion != PROGRAMMENDE){	
			try{
				funktion = einlesenFunktion();
				ausfuehrenFunktion(funktion);
			}catch(InputMismatchException e) {
				System.out.println(e + "\nBitte geben Sie ihren Wert in Zahlen von 0 bis 9 ein!");
				// A failed nextLong or nextDouble leaves the bad token in the Scanner; discarding
				// it stops the next read from failing on the same token.
				input.next();
			} catch (NoSuchElementException e) {
				// The input has ended, so no 0 can follow.
				funktion = PROGRAMMENDE;
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}		
	}
	
	/**
	 * 
	 * @return Laufvariable für die Funktion
	 */
	public int einlesenFunktion(){
		System.out.print("1) Teilersumme berechnen \n"
					   + "2) Prüfsumme einer 10-St. ISBN berechnen (also bitte 9 Zahlen eingeben)\n"
					   + "3) Die Nullstellen von gegebenen P & Q berechnen \n"
					   + "0) Programmende \n"
					   + "Auswahl: ");
		
		// Non-integer tokens are skipped here, so nextInt below cannot throw
		// InputMismatchException.
		while(!input.hasNextInt())
			input.next();
		
		return input.nextInt();		
	}
	
	/**
	 * Funtion startet eine bestimmte Funktion, der Laufwariable übereinstimmt
	 * @param funktion
	 */
	private void ausfuehrenFunktion(int funktion){
		// Values other than 0 to 3 do nothing, and the menu is shown again.
		if(funktion == TEILERSUMME_BERECHNEN )
			LanteTia.teilersumme(erfasseTeilersumme());
		
		else if(funktion == ISBN_BERECHNEN)
			LanteTia.isbn(erfasseIsbn());
		
		else if(funktion == PQ_NST_BERECHNEN){
			System.out.println("Beginne Einlesen von p und q ");
			// q is read before p, but both are passed to nullstellen as (p, q).
			double q = erfasseQ();
			System.out.println("q: " + q);
			double p = erfasseP();
			System.out.println("p: " + p);
			LanteTia.nullstellen(p, q);
			
		}else if(funktion == PROGRAMMENDE){
			System.out.println("Programmende");			
		}
	}
	
	/**
	 * @return einzulesende Zahl für die Teilersumme
	 */
	private long erfasseTeilersumme(){
		System.out.print("Teilsersumme von: ");
		return input.nextLong();
	}
	
	/**
	 * @return Zahl für ISBN - Prüfsummenbrechung
	 */
	private long erfasseIsbn(){
		System.out.print("ISBN-Prüfsumme berechnen von: ");
		return input.nextLong();
	}
	
	/**
	 * @return Zahl von P
	 */
	private double erfasseP(){
		System.out.print("Bitte geben sie den Wert von P ein: ");
		return input.nextDouble();
	}
	
	/**
	 * @return Zahl von Q
	 */
	private double erfasseQ(){
		System.out.print("Bitte geben sie den Wert von Q ein: ");
		return input.nextDouble();
	}
	
	public static void main(String[] args) {
		new MathDialog().start();
	}
}
