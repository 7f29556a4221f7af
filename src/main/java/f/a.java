/*
 * Cloneable interface declaring two no-argument accessors and one method taking a value.
 */
package f;

public interface a extends Cloneable {
    d_2 N();

    e_2 e();

    void z(b_2 value);
}
