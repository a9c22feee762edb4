/*
 * Starts a console dialog over a PersoneHandler whose employee and room lists supply the @Select
 * choices, and also holds a recursive merge sort for int arrays.
 */
package lantetia;

import java.awt.print.PrinterException;

import omega1001.consoledialog.ConsoleDialog;
import omega1001.consoledialog.input.GenericInputReader;

import ueb14.Mitarbeiter;
import ueb14.Raum;

public class Test {
	public static void main(String[] args) throws PrinterException {
		ConsoleDialog<PersoneHandler> c = new ConsoleDialog<>(PersoneHandler.class, true);
		// The lambdas fetch the handler through c.getObj() only when they are evaluated, not when
		// they are registered.
		GenericInputReader.addSelectionList(()-> c.getObj().getMitarbeiter(), Mitarbeiter.class);
		GenericInputReader.addSelectionList(()-> c.getObj().getRaume(), Raum.class);
		c.run(System.in, System.out, System.err);
	}
	
	public static int[] merge(int[] a, int[] b) {
		int[] m = new int[(a.length + b.length)];
		int i1 = 0, i2 = 0, p = 0;
		while(true) {
			if(i1 < a.length && i2 < b.length) {
				m[p++] =  (a[i1] < b[i2]) ? a[i1++] : b[i2++]; 
			} else if(i1 < a.length || i2 < b.length) {
				m[p++] = (i1 < a.length) ? a[i1++] : b[i2++];
			} else {
				break;
			}
		}
		return m;
	}
	
	public static int[] split(int s, int l, int[] arr) {
		int[] r = new int[l - s];
		for(int i = s; i < l; i++) {
			r[i - s] = arr[i];
		}
		return r;
	}
	
	public static int[] mergeSort(int[] arr) {
		// Arrays of length 0 or 1 are returned as they are; for length 5 the halves are indices 0
		// to 1 and 2 to 4.
		if(arr.length <= 1) return arr;
		return merge(mergeSort(split(0, arr.length / 2, arr)), mergeSort(split(arr.length / 2, arr.length, arr)));
	}
}
