// Stand-in for kotlin's Function0 as the first commit calls it (b: invoke).
package G4;

public interface a_2 {
    Object b();
}
