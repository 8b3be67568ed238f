// Stand-in for Material's com.google.android.material.shape.Shapeable under its renamed name.
package shape;

import com.google.android.material.shape.Shapeable;

public interface ShapeModelTarget extends Shapeable {
}
