/*
 * Offers the user a numbered choice among values of one type, gathered from registered delegators.
 * It also offers a null entry and an entry for building a new value through a sub dialog.
 */
package omega1001.consoledialog.input;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import omega1001.consoledialog.input.modules.SubDialogFallback;
import omega1001.consoledialog.utils.ValueDelegator;

public class SelectionListModule<T> {
	private final List<ValueDelegator<?>> list = new LinkedList<>();
	private final Class<T> managedType;
	
	public SelectionListModule(Class<T> managedType) {
		this.managedType = managedType;
	}
	
	
	public boolean isApplicant(Class<?> type) {
		return managedType.isAssignableFrom(type);
	}
	
	public void addDelegator(ValueDelegator<?> d){
		this.list.add(d);
	}
	
	@SuppressWarnings("unchecked")
	private List<T> list(Class<?> type){
		List<T> res = new ArrayList<>();
		for(ValueDelegator<?> d : list){
			Object o = d.get();
			if(type.isInstance(o))
				res.add((T)o);
			else
				if(o instanceof Collection){
					for(Object o2 : (Collection<?>)o)
						if(type.isInstance(o2))
							res.add((T)o2);
				}
		}
		return res;
	}
	
	@SuppressWarnings("unchecked")
	public T read(Scanner in, PrintStream out, String inputName, Class<?> type) {
		// Only values of the requested type are offered; with none, 0 and 1 are still offered.
		List<T> objs = list(type);
		Integer s;
		do{
			out.println("0 : null");
			out.println("1 : new");
			for(int i=0;i<objs.size();i++){
				out.print(i+2);
				out.print(" : ");
				out.println(objs.get(i));
			}
			s = GenericInputReader.readInput(Integer.class, in, out, inputName);
		}while(s<0 || s>= objs.size()+2);
		if(s.intValue()== 0) return null;
		if(s.intValue() == 1) return (T)SubDialogFallback.getInstance().read(in, out, inputName, type);
		// Listed values start at entry 2, so entry 2 maps to index 0.
		return objs.get(s-2);
	}

}
