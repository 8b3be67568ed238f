// Stand-in for an unidentified renamed library lookup interface (G4.n_2): e looks a value up by its parameter.
package G4;

public interface n_2 {
    Object e(Object param);
}
