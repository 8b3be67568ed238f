// Stand-in for an renamed library holder read only by MessageRouter's kind 2 (nothing creates that kind): its lock a.
package b;

public final class a_2 {
    public final Object a = new Object();
}
