// Stand-in for lifecycle 2.5's ViewModelProvider.Factory.create(Class, CreationExtras) under its R8 names N_2.g
// (lifecycle 2.3.1 here has no CreationExtras).
package androidx.lifecycle;

import lifecycle.viewmodel.MutableExtras;

public interface N_2 {
    L_2 g(Class modelClass, MutableExtras extras);
}
