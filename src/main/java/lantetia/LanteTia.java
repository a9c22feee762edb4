package lantetia;

import java.util.Scanner;

public class LanteTia {
	private Scanner input = new Scanner(System.in);
	
	private long teilersumme;
	private String prüfziffer;
	private double nullstellen;
	
	private static long laufvariable;
	private static long ergebnis;
	private static long isbn;
	private static String str_isbn = "";
	private static String str_pruef = "";
	
	private static double erfasseP;
	private static double erfasseQ;
	private static double x1;
	private static double x2;
	private static double wurzel;	
	private static double wurzelterm;
	private static String str_nst = "";
	
	private static final int MIN_TEILERSUMME = 1;
	
	private static final long MIN_ISBN = 100000000;
	private static final long MAX_ISBN = 999999999;
	
	private static final double EPSILON = 1.0E-9;
	

	public LanteTia() {
		
	}
	
	/**
	 * Sums every divisor including the number itself, e.g. 6 gives 1+2+3+6 = 12. Inputs of 0 or
	 * less give 0. Results go through static fields shared by all calls.
	 */
	public static void teilersumme(long teilersumme){
		ergebnis = 0;
		
		laufvariable = teilersumme;
		
		while(laufvariable > 0){						//Teilersumme berechnung bis Laufvariable Null ist
			
			if (teilersumme % laufvariable == 0)		//Wenn kein Rest bleibt summiere die Teilersumme fort
				ergebnis += laufvariable;				//damit es die Berechnung fortfahren kann
														//danach verringere die laufvariable um 1
														//und beginne Berechnung bis Laufvariable Null ergibt
														//somit wird nur bei korrekten Nenner aufsummiert
			if(laufvariable >= 1)
				laufvariable -= 1;																
		}
		
		System.out.println("Die Teilersumme von " + teilersumme + " ist " + ergebnis);	
	}
		
	public static void isbn(long isbn){
		laufvariable = isbn;
		str_isbn = Long.toString(isbn);
		
		int i = 9;
		
		// Only nine-digit values are accepted. A long cannot keep leading zeros, so the range
		// starts at 100000000.
		if((isbn >= MIN_ISBN) && (isbn <= MAX_ISBN)){
			
			isbn = 0;
			
			// Digits are weighted 9 down to 1 from the right, so the first digit counts once. For
			// 123456789 the sum is 1*1+2*2+...+9*9 = 285, and 285 % 11 = 10.
			while(laufvariable > 0){
				isbn += (laufvariable % 10) * i; 
				laufvariable = laufvariable / 10; 
				i = i - 1; 
			}
			// Remainder 10 does not fit in one digit, so it is written as X.
			if(isbn % 11 == 10)
				str_pruef = "X";
			
			else
				str_pruef = Long.toString(isbn % 11);
			
			str_isbn = str_isbn + str_pruef;
			System.out.println("ISBN-string: " + str_isbn);
	
		}else{
				System.out.println("Bitte geben sie eine 9-Stellige ISBN-Nummer ein!");
		}
	}
	
	public static void nullstellen(double erfasseP, double erfasseQ){
	
		// This is the discriminant (p/2)² - q of x² + px + q = 0.
		wurzelterm = erfasseP/2 * (erfasseP/2) - erfasseQ;
		
		if(wurzelterm >= -EPSILON){
			
			// Values just below zero are rounding errors of a double root, so they count as zero.
			wurzel = Math.sqrt(Math.max(wurzelterm, 0));
			
			x1 = (-erfasseP/2) + wurzel;
			x2 = (-erfasseP/2) - wurzel;
			
			// Values within EPSILON of zero count as one double root.
			if((wurzelterm >= -EPSILON) && (wurzelterm <= EPSILON))
				System.out.println("D=0: Es existiert 1 doppelte Nullstelle");
			
			else
				System.out.println("D>0: Es existieren 2 reelle Nullstellen");
			
			
			str_nst = "Für P = "+ Double.toString(erfasseP) + " und Q = " + Double.toString(erfasseQ) + " sind die Lösungen: x1 = " + Double.toString(x1) + " und x2 = " + Double.toString(x2);
			System.out.println(str_nst);
		
			
		}else
			System.out.println("D<0: Es existieren 2 komplexe Nullstellen");
		
	}
	
	
}
