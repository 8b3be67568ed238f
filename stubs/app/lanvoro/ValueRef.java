// Stand-in for kotlin-stdlib's kotlin.jvm.internal.Ref.ObjectRef under a third renamed name: R3.o_2 (element a).
package app.lanvoro;

public final class ValueRef extends R3.o_2 {
}
