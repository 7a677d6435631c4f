// Stand-in for a UMP consent SDK internal (not served here): a provider whose a() returns the object it provides.
package E2;

public interface L_2 {
    Object a();
}
