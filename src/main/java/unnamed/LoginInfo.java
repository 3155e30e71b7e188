/*
 * Empty type that is passed to onVerify.
 */
package unnamed;

public class LoginInfo {
}
