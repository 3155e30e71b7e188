/*
 * Returns true when it has consumed a back press; AppTest shows that the home then stays open.
 */
package unnamed;

public interface AppBackHandler {
	boolean handleBack();
}
