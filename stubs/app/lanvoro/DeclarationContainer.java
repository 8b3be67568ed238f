// Stand-in for kotlin-stdlib's kotlin.jvm.internal.ClassBasedDeclarationContainer under its renamed name.
package app.lanvoro;

public interface DeclarationContainer {
    Class getJavaClass();
}
