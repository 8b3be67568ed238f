// Stand-in for Material's FloatingActionButtonImplLollipop (package-private there) under its short name.
package U1;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class m_2 extends k_2 {
    public m_2(FloatingActionButton view) {
        super(view);
    }
}
