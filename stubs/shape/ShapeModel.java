// Stand-in for Material's com.google.android.material.shape.ShapeAppearanceModel under its renamed name.
package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeModel extends ShapeAppearanceModel {
}
