/*
 * Declares an empty interface with no methods, so it carries no behaviour of its own.
 */
package f;

public interface d_2 {
}
