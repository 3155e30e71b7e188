/*
 * Caps badge counts for display. For example, 99 gives "99" and 102 gives "99+".
 */
package unnamed;

public class NumberFormatter {

	public static String format(long number) {
		return number > 99 ? "99+" : String.valueOf(number);
	}
}
