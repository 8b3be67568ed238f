// Stand-in for an unidentified renamed library type (m4.O_2), the parameter of G4.n_2's lookup.
package m4;

public class O_2 {
}
